/*
 * Shows one program for editing, lets the user save it to the server, or branches into a full edit
 * screen. The program arrives as a JSON string in the arguments and is parsed once in onCreate
 * into srvoProgram, which every later step reads. initViews fills a three-part list of header,
 * segment info and footer from that object. Save posts the segments and rest times and, on
 * success, puts the program into the activity-scoped view model before going back. The footer
 * click also writes to that view model before opening NewProgramFragment.
 */
package com.pelnelio.sole_v2.fragment.programs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.program.ProgramInfoAdapter
import com.pelnelio.sole_v2.adapter.program.edit.EditProgramBottomAdapter
import com.pelnelio.sole_v2.adapter.program.edit.EditProgramTopAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.program.UpdatePresetProgramApiData
import com.pelnelio.sole_v2.databinding.FragmentEditProgramBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProgramFragment : BaseFragment() {

    /**
     * Kept across view recreation, so returning from the back stack reuses the same inflated
     * layout and adapters instead of inflating again.
     */
    private var binding: FragmentEditProgramBinding? = null
    private var isCreateBinding = false

    internal val srvoProgramViewModel: SrvoProgramViewModel by activityViewModels()
    var srvoProgram: SrvoProgramData? = null

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val jsonString = bundle.getString(KEY_PROGRAM_STRING) ?: ""
            // Without arguments nothing is parsed and srvoProgram stays null, so the list gets no
            // data and save does nothing.
            srvoProgram = Gson().fromJson(jsonString, SrvoProgramData::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A reused root may still be attached to the previous container. Android refuses to add a
        // view that already has a parent, so the root is detached first. endViewTransition ends
        // any running exit transition so the removal takes effect.
        binding?.root?.let { view ->
            view.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.endViewTransition(view)
                    parent.removeView(view)
                }
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_program, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)
        binding?.txtCancel?.setOnClickListener(this)
        binding?.txtSave?.setOnClickListener(this)

        initRecycleView()
    }

    private fun initRecycleView() {
        // Checks avoid replacing the layout manager and adapter when the binding is reused, which
        // would drop the list's existing adapters and state.
        if(binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context)
        }

        // 關閉項目變更動畫
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        if(binding?.recyclerView?.adapter !is ConcatAdapter) {
            // Adapter order fixes row order: header, then one row per segment, then the footer.
            binding?.recyclerView?.adapter = ConcatAdapter(
                EditProgramTopAdapter(this),
                ProgramInfoAdapter(this),
                EditProgramBottomAdapter(this, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        // The footer hands a modified copy of the program to the full editor. The
                        // first segment is flagged as custom-selected, and the id and name are
                        // cleared on this same object. A later save from this screen then finds no
                        // programId and sends nothing.
                        MixpanelHelper.trackMixpanelEvent(activity as Activity, "Click", "tag_6.6.3")

                        srvoProgram?.apply {
                            segmentList?.get(0)?.apply {
                                isCustomUserSelected = true
                                setIsSelected(true)
                            }
                            programId = null
                            programName = null
                        }
                        srvoProgramViewModel.srvoProgram = srvoProgram
                        activity.changeFragmentManager.changePage(NewProgramFragment.newInstance(NewProgramFragment.ShowType.EDIT))
                    }

                    override fun onClick(pos: Int, data: String?) {

                    }

                })
            )
        }

        // 顯示資訊
        if(binding?.recyclerView?.adapter is ConcatAdapter) {
            // Header and footer each get a one-item list holding the whole program.
            val dataList = mutableListOf<SrvoProgramData?>()
            var isShowSpeedLabel = false

            srvoProgram?.let { data ->
                dataList.add(data)
                // 沒有 segment 時不更新列表
                val segmentList = data.segmentList ?: return
                segmentList.forEach {
                    // The speed label is shown if any segment has more than one exercise. For
                    // segments with 1, 3 and 1 exercises, the flag becomes true at the second one.
                    if((it.exerciseList?.size ?: 0) > 1) {
                        isShowSpeedLabel = true
                        return@forEach
                    }
                }
            }

            (binding?.recyclerView?.adapter as ConcatAdapter).apply {
                adapters.find { it is EditProgramTopAdapter }?.apply {
                    if(this is EditProgramTopAdapter) {
                        // Each adapter scrolls back to the top once its new list has been applied.
                        submitList(dataList) {
                            binding?.recyclerView?.scrollToPosition(0)
                        }
                    }
                }

                adapters.find { it is ProgramInfoAdapter }?.apply {
                    if(this is ProgramInfoAdapter) {
                        // The flag is set before the list is submitted, so rows bound from this
                        // list already see it.
                        setShow(isShowSpeedLabel)
                        submitList(srvoProgram?.segmentList) {
                            binding?.recyclerView?.scrollToPosition(0)
                        }
                    }
                }

                adapters.find { it is EditProgramBottomAdapter }?.apply {
                    if(this is EditProgramBottomAdapter) {
                        submitList(dataList) {
                            binding?.recyclerView?.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.txt_cancel -> { activity.onBackPressed() }
            R.id.txt_save -> { callUpdatePresetProgram() }
        }
    }

    private fun callUpdatePresetProgram() {
        // The guard and request building run on the IO dispatcher. The network result comes back
        // through the Retrofit callback, not the coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
            // A missing or empty user id ends the save without feedback, and so does a missing
            // programId.
            if(guseruuid.isNullOrEmpty()) { return@launch }
            srvoProgram?.programId?.let { programId ->
                val data = UpdatePresetProgramApiData.RequestBodyData(
                    guseruuid,
                    programId,
                    srvoProgram?.segmentList ?: listOf(),
                    srvoProgram?.segmentRestTime ?: 60,
                    srvoProgram?.setsRestTime ?: 30
                )
                activity.showLoadDialog()
                Execute.getInstance().updatePresetProgram(data, object: Callback<UpdatePresetProgramApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<UpdatePresetProgramApiData.ResponseData>,
                        response: Response<UpdatePresetProgramApiData.ResponseData>
                    ) {
                        activity.cancelLoadDialog()
                        // Only code "1" counts as success. Any other code, or a missing body,
                        // shows the update-failed dialog and keeps the user on this screen.
                        if(response.body()?.sysResponseMessage?.code == "1") {
                            // The saved program is published to the shared view model before
                            // leaving, so the previous screen can read the edited version.
                            srvoProgramViewModel.srvoProgram = srvoProgram
                            activity.onBackPressed()
                        } else {
                            activity.showCustomOneBtnDialog(null, activity.getString(R.string.update_program_failed), activity.getString(R.string.confirm), null)
                        }
                    }

                    override fun onFailure(
                        call: Call<UpdatePresetProgramApiData.ResponseData>,
                        t: Throwable
                    ) {
                        // Transport failures close the loading dialog too, so it never stays open
                        // after either callback.
                        activity.cancelLoadDialog()
                        activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                    }
                })
            }
        }
    }

    companion object {
        const val KEY_PROGRAM_STRING = "PROGRAM_STRING"

        /**
         * Callers pass the program already serialized to JSON, and onCreate parses it back with
         * Gson into SrvoProgramData.
         */
        fun newInstance(jsonString: String): EditProgramFragment {
            return EditProgramFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROGRAM_STRING, jsonString)
                }
            }
        }
    }

}
