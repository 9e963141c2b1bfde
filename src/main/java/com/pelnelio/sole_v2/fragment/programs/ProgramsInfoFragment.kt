/*
 * Shows the details of one workout program and lets the user edit it, start it, or delete it. The
 * program type and id come from the arguments that newInstance sets. The program itself is shared
 * with other screens through the activity-scoped SrvoProgramViewModel, and initRecycleView copies
 * it in whichever direction is needed. It then fills a ConcatAdapter that stacks a header, the
 * segment list and a delete-button row. Fetching and deleting run in coroutines on the IO
 * dispatcher and hand their results to separate callback objects, while the binding is kept so a
 * recreated view reuses the same inflated layout.
 */
package com.pelnelio.sole_v2.fragment.programs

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
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.adapter.program.ProgramInfoAdapter
import com.pelnelio.sole_v2.adapter.program.ProgramInfoTopAdapter
import com.pelnelio.sole_v2.adapter.program.newProgram.NewProgramBottomAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import com.pelnelio.sole_v2.data.program.GetProgramsDetailApiData
import com.pelnelio.sole_v2.databinding.FragmentProgramInfoBinding
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.type.ProgramType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProgramsInfoFragment : BaseFragment() {

    companion object {
        const val KEY_PROGRAM_TYPE = "PROGRAM_TYPE"
        const val KEY_PROGRAM_ID = "PROGRAM_ID"

        /**
         * The type must be the exact name of a ProgramType constant, because onCreate passes it to
         * valueOf.
         */
        fun newInstance(type: String, id: String): ProgramsInfoFragment {
            val fragment = ProgramsInfoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PROGRAM_TYPE, type)
            bundle.putString(KEY_PROGRAM_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept between onCreateView calls so the view tree is inflated once and reattached afterwards;
     * isCreateBinding records whether the current call did the inflating.
     */
    private var binding: FragmentProgramInfoBinding? = null
    private var isCreateBinding: Boolean = false

    /**
     * Stays Preset when the arguments carry no type, and programId stays empty when they carry no
     * id, in which case initViews never fetches details.
     */
    var programType: ProgramType = ProgramType.Preset
    var programId: String = ""
    var srvoProgram: SrvoProgramData? = null
    internal val srvoProgramViewModel: SrvoProgramViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            bundle.getString(KEY_PROGRAM_TYPE)?.let {
                // valueOf throws IllegalArgumentException for any string that is not a constant
                // name, so a bad argument crashes here.
                programType = ProgramType.valueOf(it)
            }
            programId = bundle.getString(KEY_PROGRAM_ID).orEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root may still be attached to the previous container, and a View can only have
        // one parent. Ending any pending transition and removing it first lets it be returned
        // again without an IllegalStateException.
        binding?.let {
            val root = it.root
            val parent = root.parent as? ViewGroup
            parent?.run {
                if (it.root != null) {
                    endViewTransition(it.root)
                    removeView(it.root)
                }
            }
        }

        if (binding == null) {
            isCreateBinding = true
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_info, container, false)
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)
        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.6")

        binding?.let {
            it.back.setOnClickListener(this)
            it.edit.setOnClickListener(this)
            it.start.setOnClickListener(this)

            initRecycleView()

            // isFirstCreate keeps a recreated view from repeating the network fetch; the reused
            // binding already shows the program.
            if (programId.isNotEmpty() && isFirstCreate) {
                callGetProgramDetail()
            }
        }
    }



    fun initRecycleView() {
        // The view model wins when it holds a program, so edits made on another screen show up
        // here on return. Otherwise the local copy is published so later screens see it.
        if (srvoProgramViewModel.srvoProgram != null) {
            srvoProgram = srvoProgramViewModel.srvoProgram
        } else {
            srvoProgramViewModel.srvoProgram = srvoProgram
        }

        // These checks only configure a fresh RecyclerView; a reused binding keeps its layout
        // manager and adapters, and only new lists are submitted below.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context)
        }

        (binding?.recyclerView?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            binding?.recyclerView?.let {
                val clickListener = object : OnItemClickListener {
                    // The position is ignored. The user is always asked to confirm, and
                    // deleteProgram runs only from the Delete button.
                    override fun onClick(position: Int) {
                        val title = getString(R.string.delete_program_02)
                        val msg = getString(R.string.delete_program_msg01)
                        val delete = getString(R.string.delete)
                        val keep = getString(R.string.keep)
                        activity.showCustomDialog(title, msg, delete, { _, _ ->
                            deleteProgram()
                        }, keep, null)
                    }

                    override fun onClick(position: Int, string: String?) {}
                }

                val adapters: Array<RecyclerView.Adapter<*>> = arrayOf(ProgramInfoTopAdapter(this), ProgramInfoAdapter(this), NewProgramBottomAdapter(this, clickListener))
                it.adapter = ConcatAdapter(*adapters)
            }
        }

        (binding?.recyclerView?.adapter as? ConcatAdapter)?.let { concatAdapter ->
            val newList = mutableListOf<Any>()

            // Becomes true if any segment has more than one exercise. For segments with 1, 1 and 2
            // exercises it turns true at the third one and the loop stops.
            var showStandingPlus = false

            srvoProgram?.let { srvoProgram ->
                newList.add(srvoProgram)

                // A null segment list returns from initRecycleView entirely, so none of the three
                // adapters receives a new list.
                val segmentList = srvoProgram.segmentList ?: return
                for (item: SrvoProgramData.Segment in segmentList) {
                    if (item.exerciseList != null && item.exerciseList!!.size > 1) {
                        showStandingPlus = true
                        break
                    }
                }
            }

            // newList holds the program as its single item, or nothing when srvoProgram is null,
            // which leaves the header empty.
            concatAdapter.adapters.firstOrNull {
                it is ProgramInfoTopAdapter
            }?.let {
                (it as ProgramInfoTopAdapter).submitList(newList) {
                    // Scrolling runs in the commit callback, after the diff has been applied, so
                    // the list ends up at the top.
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }

            concatAdapter.adapters.firstOrNull {
                it is ProgramInfoAdapter
            }?.let {
                (it as ProgramInfoAdapter).setShow(showStandingPlus)
                (it as ProgramInfoAdapter).submitList(srvoProgram?.segmentList) {
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }

            concatAdapter.adapters.firstOrNull {
                it is NewProgramBottomAdapter
            }?.let {
                // Only custom programs get the delete button row
                val buttonList = mutableListOf<String>()
                if (programType == ProgramType.Custom) {
                    buttonList.add("1")
                }

                (it as NewProgramBottomAdapter).submitList(buttonList)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }

            R.id.edit -> {
                // Serializing and then parsing builds a separate object graph. srvoProgramOriginal
                // is therefore unaffected by later edits to srvoProgram, and if parsing fails it
                // keeps its previous value.
                val json = Gson().toJson(srvoProgram)

                try {
                    val srvoProgramOriginal = Gson().fromJson(json, SrvoProgramData::class.java)
                    srvoProgramViewModel.srvoProgramOriginal = srvoProgramOriginal
                } catch (e: Exception) {
                    Timber.e(e)
                }

                MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.6.2")

                when (programType) {
                    ProgramType.Preset -> {
                        // Preset programs are handed over as the JSON string. Custom programs go
                        // through the view model instead.
                        activity.changeFragmentManager.changePage(EditProgramFragment.newInstance(json))
                    }

                    ProgramType.Custom -> {
                        // get(0) needs the segment list to hold at least one segment. The first
                        // segment is marked selected before NewProgramFragment opens in EDIT mode.
                        srvoProgram?.segmentList?.get(0)?.isCustomUserSelected = true
                        srvoProgram?.segmentList?.get(0)?.setIsSelected(true)
                        srvoProgramViewModel.srvoProgram = srvoProgram
                        activity.changeFragmentManager.changePage(NewProgramFragment.newInstance(NewProgramFragment.ShowType.EDIT))
                    }

                    else -> {}
                }
            }

            R.id.start -> {
                val myApp = (activity.application as MyApplication)
                val myManager = myApp.srvoWorkoutManager

                MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.6.1")

                // Both branches load the program into the shared workout manager first. With a
                // connected device the workout starts at once; otherwise the Bluetooth screen
                // opens with the manager already prepared.
                if (BleManager.getInstance().isConnectedSrvo) {
                    myManager.workoutType = SrvoWorkoutType.PROGRAM
                    myManager.programData = srvoProgram
                    activity.startActivity(SrvoWorkoutActivity.getNewInstance(activity))
                } else {
                    myManager.workoutType = SrvoWorkoutType.PROGRAM
                    myManager.programData = srvoProgram
                    activity.changeFragmentManager.changePage(BluetoothFragment.newInstance(false, true, false))
                }
            }
        }
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }



    private fun callGetProgramDetail() {
        // Returns without a loading dialog or a request when no member data or user guid is
        // available.
        lifecycleScope.launch(Dispatchers.IO) {
            val profile = Global.getMemberData()
            val guid = profile?.sys_response_data?.guseruuid ?: return@launch

            if (guid.isEmpty()) return@launch

            activity.showLoadDialog()

            // The language code is read from resources, so it follows the device locale.
            val lang = getString(R.string.api_lang_code)
            val reqBodyData = GetProgramsDetailApiData.RequestBodyData(guid, lang, programId)
            Execute.getInstance().getProgramsDetail(reqBodyData, ProgramsInfoFragmentCallGetProgramDetailClosure1x1(this@ProgramsInfoFragment))
        }
    }

    fun deleteProgram() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The id comes from the view model's program, not from the fragment's programId field,
            // which this local shadows. An unsaved program with no id skips the API call and only
            // runs its callback on the main thread.
            val programId = srvoProgramViewModel.srvoProgram?.programId ?: ""
            if (programId.isEmpty()) {
                withContext(Dispatchers.Main, ProgramsInfoFragmentDeleteProgramClosure1x1(this@ProgramsInfoFragment))
            } else {
                val profile = Global.getMemberData()
                val guid = profile?.sys_response_data?.guseruuid ?: return@launch

                // An empty guid ends the coroutine silently, so no loading dialog appears and
                // nothing is deleted.
                if (guid.isEmpty()) return@launch

                activity.showLoadDialog()
                val reqBodyData = DeleteCustProgramApiData.RequestBodyData(guid, programId)
                Execute.getInstance().deleteCustProgram(reqBodyData, ProgramsInfoFragmentDeleteProgramClosure1x2(this@ProgramsInfoFragment))
            }
        }
    }
}
