/*
 * Lets the user build or edit a custom workout program as an ordered list of segments, shown in
 * one RecyclerView made of a header adapter, a per-segment adapter and a footer adapter. The
 * working program lives in the activity-scoped SrvoProgramViewModel. Each toolbar action (delete,
 * copy, add, up, down) finds the segment flagged isCustomUserSelected, edits a new list, writes it
 * back to the view model and calls setDataToRecycleView. That method resubmits copies to the three
 * adapters and then refreshes the toolbar icons and the save button. Saving or deleting the whole
 * program runs on the IO dispatcher and hands the server result to separate callback objects.
 */
package com.pelnelio.sole_v2.fragment.programs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.pelnelio.sole_v2.adapter.program.newProgram.NewProgramBottomAdapter
import com.pelnelio.sole_v2.adapter.program.newProgram.NewProgramInfoAdapter
import com.pelnelio.sole_v2.adapter.program.newProgram.NewProgramTopAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.program.AddCustProgramApiData
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import com.pelnelio.sole_v2.data.program.UpdateCustProgramApiData
import com.pelnelio.sole_v2.databinding.FragmentNewProgramBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewProgramFragment : BaseFragment() {

    /**
     * Kept across view destruction, so a fragment returning from the back stack reuses the same
     * view tree instead of inflating a new one.
     */
    private var binding: FragmentNewProgramBinding? = null
    /**
     * True only when the latest onCreateView inflated a fresh binding, and false when it reused
     * the kept one.
     */
    private var isCreateBinding: Boolean = false

    val srvoProgramViewModel: SrvoProgramViewModel by activityViewModels()

    /**
     * Starts as NEW and is replaced in onCreate by the value passed to newInstance.
     */
    var showType: ShowType = ShowType.NEW
    /**
     * The canDelete, canUp and canDown gates are recomputed by checkUiImg and checked by onClick
     * before acting. They start true, so the buttons work before the first check runs.
     */
    private var canDelete: Boolean = true
    private var canUp: Boolean = true
    private var canDown: Boolean = true
    /**
     * Adapter row to scroll to once the segment list is applied. The header adapter always gets a
     * one-item list, so segment index i sits at row i + 1.
     */
    private var scrollPos: Int = 0

    enum class ShowType {
        NEW, EDIT
    }

    companion object {
        const val KEY_SHOW_TYPE = "showType"

        /**
         * Stores the enum by its name as a string, and onCreate parses it back.
         */
        fun newInstance(showType: ShowType): NewProgramFragment {
            val fragment = NewProgramFragment()

            val args = Bundle()
            args.putString(KEY_SHOW_TYPE, showType.name)

            fragment.arguments = args

            return fragment
        }
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unknown name matches no enum value, so showType stays NEW.
        arguments?.getString(KEY_SHOW_TYPE)?.let { type ->
            ShowType.values().find { it.name == type }?.let { showType = it }
        }

        // Only a new program clears the shared view model. EDIT keeps whatever program the
        // previous screen left there.
        if (showType == ShowType.NEW) srvoProgramViewModel.resetSrvoProgramDataToDefault()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A kept binding's root can still be attached to its old container, for example during an
        // exit transition. Ending the transition and detaching the root avoids the "child already
        // has a parent" error when it is returned again.
        binding?.root?.let { view ->
            (view.parent as? ViewGroup)?.run {
                endViewTransition(view)
                removeView(view)
            }
        }

        if (binding == null) {
            isCreateBinding = true
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, com.pelnelio.sole_v2.R.layout.fragment_new_program, container, false)
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {

        // binding!! relies on onCreateView having already set binding.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.txtCancel?.setOnClickListener(this)
        binding?.txtSave?.setOnClickListener(this)
        binding?.delete?.setOnClickListener(this)
        binding?.copy?.setOnClickListener(this)
        binding?.add?.setOnClickListener(this)
        binding?.up?.setOnClickListener(this)
        binding?.down?.setOnClickListener(this)

        when (showType) {
            ShowType.NEW -> {
                binding?.topBarTitle?.setText(R.string.new_program)
            }

            ShowType.EDIT -> {
                binding?.topBarTitle?.setText(R.string.edit_program)
            }
        }

        initRecycleView()
        setDataToRecycleView()
    }

    private fun initRecycleView() {
        // 設置 RecyclerView 的 layoutManager
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context)
        }

        // 禁止RecyclerView播放動畫
        (binding?.recyclerView?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // 將 adapter 設置到 RecyclerView
        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            binding?.recyclerView?.apply {
                val newProgramTopAdapter = NewProgramTopAdapter(this@NewProgramFragment)
                val newProgramInfoAdapter = NewProgramInfoAdapter(this@NewProgramFragment)
                // The footer click ignores the position. It only opens a confirmation dialog, and
                // deleteProgram runs only from the positive button.
                val newProgramBottomAdapter = NewProgramBottomAdapter(this@NewProgramFragment, object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        activity.showCustomDialog(
                            getString(R.string.delete_program_02),
                            getString(R.string.delete_program_msg01),
                            getString(R.string.delete),
                            { _: DialogInterface, _: Int -> deleteProgram() },
                            getString(R.string.keep),
                            null
                        )
                    }

                    override fun onClick(position: Int, value: String) {}
                })

                // The order fixes the row layout: the header row first, then one row per segment,
                // then the footer.
                adapter = ConcatAdapter(newProgramTopAdapter, newProgramInfoAdapter, newProgramBottomAdapter)
            }
        }
    }

    /**
     * Locks on the fragment instance, so two calls cannot interleave their submissions to the
     * three adapters.
     */
    @Synchronized
    fun setDataToRecycleView() {
        val adapters = binding?.recyclerView?.adapter
        // With no program in the view model, a default SrvoProgramData fills the header and yields
        // an empty segment list.
        val srvoProgram = srvoProgramViewModel.srvoProgram ?: SrvoProgramData()

        if (adapters is ConcatAdapter) {
            adapters.adapters.filterIsInstance<NewProgramTopAdapter>().firstOrNull()?.let { adapter ->
                adapter.submitList(listOf(srvoProgram.copy()))
            }

            adapters.adapters.filterIsInstance<NewProgramInfoAdapter>().firstOrNull()?.let { adapter ->
                val segmentList = srvoProgram.segmentList ?: emptyList()
                // Each segment is round-tripped through Gson to build independent deep copies. The
                // toolbar actions mutate segment objects in place, so this keeps the old and new
                // lists that the adapter compares from sharing objects. A segment that fails to
                // serialize or parse is logged and dropped by mapNotNull.
                val deepSegmentList = segmentList.mapNotNull { segment ->
                    val json = try {
                        Gson().toJson(segment)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }

                    json?.let {
                        try {
                            Gson().fromJson(it, SrvoProgramData.Segment::class.java)
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        }
                    }
                }

                // Scrolling runs in the commit callback, after the new list has been applied, so
                // the target row already exists.
                adapter.submitList(deepSegmentList) {
                    binding?.recyclerView?.scrollToPosition(scrollPos)
                }
            }

            adapters.adapters.filterIsInstance<NewProgramBottomAdapter>().firstOrNull()?.let { adapter ->
                val segmentList = srvoProgram.segmentList ?: emptyList()
                // The footer gets zero or one placeholder item. It is hidden only when there is
                // exactly one segment and it has no exercises, such as a fresh new program. Both
                // an empty list and several segments give listOf("1").
                val list = if (segmentList.size == 1) {
                    if (segmentList[0].exerciseList.isNullOrEmpty()) {
                        emptyList<String>()
                    } else {
                        listOf("1")
                    }
                } else {
                    listOf("1")
                }

                adapter.submitList(list)
            }

            // checkUiImg posts its work to a coroutine on the main dispatcher, while
            // checkSaveEnable runs at once and also resubmits the footer list.
            checkUiImg()
            checkSaveEnable()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtCancel -> {
                when (showType) {
                    ShowType.NEW -> {
                        activity.onBackPressed()
                    }

                    ShowType.EDIT -> {
                        // Cancelling an edit puts the original program reference back into the
                        // view model, discarding the working copy, before returning to
                        // ProgramsInfoFragment.
                        srvoProgramViewModel.srvoProgram = srvoProgramViewModel.srvoProgramOriginal
                        activity.changeFragmentManager?.backToFragment(ProgramsInfoFragment::class.java, null)
                    }
                }
            }

            R.id.txtSave -> {
                addOrUpdateCustProgram()
            }

            R.id.delete -> {
                // canDelete is false only when the lone segment has no exercises, as set by
                // checkUiImg.
                if (!canDelete) return

                activity.showCustomDialog(
                    getString(R.string.delete_segment),
                    getString(R.string.delete_segment_msg),
                    getString(R.string.delete),
                    { _: DialogInterface, _: Int ->
                        srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                            val segmentList = srvoProgramData.segmentList ?: emptyList()
                            // The selected segment is found by its flag, not by position. If no
                            // segment is flagged, the dialog action does nothing.
                            val customPos = segmentList.indexOfFirst { it.isCustomUserSelected }

                            if (customPos != -1) {
                                val list = segmentList.toMutableList()

                                when (customPos) {
                                    // A lone segment is emptied and reset to 3 rounds rather than
                                    // removed, so the list never becomes empty. Otherwise the
                                    // selection moves to the next segment (when deleting the
                                    // first) or the previous one, then the selected segment is
                                    // removed. Example: [A, B*, C] becomes [A*, C]. Only the list
                                    // is new; the flags are set on the shared segment objects.
                                    0 -> {
                                        if (list.size <= 1) {
                                            list[customPos].exerciseList = emptyList()
                                            list[customPos].rounds = 3
                                        } else {
                                            list[customPos + 1].isCustomUserSelected = true
                                            list[customPos + 1].setIsSelected(true)
                                            list.removeAt(customPos)
                                        }
                                    }
                                    else -> {
                                        list[customPos - 1].isCustomUserSelected = true
                                        list[customPos - 1].setIsSelected(true)
                                        list.removeAt(customPos)
                                    }
                                }

                                srvoProgramData.segmentList = list
                                srvoProgramViewModel.srvoProgram = srvoProgramData

                                // Rebuilds all three adapters, icons and the save state from the
                                // edited program.
                                setDataToRecycleView()
                            }
                        }
                    },
                    getString(R.string.keep),
                    null
                )
            }

            R.id.copy -> {
                srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                    val segmentList = srvoProgramData.segmentList ?: emptyList()
                    val customPos = segmentList.indexOfFirst { it.isCustomUserSelected }

                    if (customPos != -1) {
                        val list = segmentList.toMutableList()
                        // The duplicate is a Gson deep copy, so later edits to it leave the source
                        // segment untouched.
                        val json = try {
                            Gson().toJson(list[customPos])
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        }

                        json?.let {
                            val segment = try {
                                Gson().fromJson(it, SrvoProgramData.Segment::class.java)
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            } ?: return@let

                            segment.isCustomUserSelected = false
                            segment.setIsSelected(false)

                            // The unselected copy is inserted before the original, which stays
                            // selected and moves one index down. Example: [A, B*] copied at index
                            // 1 gives [A, B', B*]. scrollPos is then 3, the row of B* behind the
                            // header.
                            list.add(customPos, segment)
                            srvoProgramData.segmentList = list
                            srvoProgramViewModel.srvoProgram = srvoProgramData

                            scrollPos = customPos + 2
                            setDataToRecycleView()
                        }
                    }
                }
            }

            R.id.add -> {
                srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                    val segmentList = srvoProgramData.segmentList ?: emptyList()
                    // Without a flagged segment the new one goes after index 0. Indexing
                    // segmentList[newPos] assumes at least one segment exists.
                    val newPos = segmentList.indexOfFirst { it.isCustomUserSelected }.let {
                        if (it >= 0) it else 0
                    }

                    segmentList[newPos].isCustomUserSelected = false
                    segmentList[newPos].setIsSelected(false)

                    val newSegment = SrvoProgramData.Segment().apply {
                        isCustomUserSelected = true
                        setIsSelected(true)
                        exerciseList = emptyList()
                        rounds = 3
                    }

                    // The new segment becomes the only selected one and is placed right after the
                    // previously selected segment. Example: [A*, B] gives [A, N*, B] with
                    // scrollPos 2, the row of N.
                    val list = srvoProgramData.segmentList?.toMutableList() ?: mutableListOf()
                    list.add(newPos + 1, newSegment)

                    srvoProgramData.segmentList = list
                    srvoProgramViewModel.srvoProgram = srvoProgramData

                    scrollPos = newPos + 2
                    setDataToRecycleView()
                }
            }

            R.id.up -> {
                if (!canUp) return

                srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                    val segmentList = srvoProgramData.segmentList ?: emptyList()
                    // With no flagged segment the index falls back to 0, which the up branch
                    // treats as the top, so nothing moves.
                    val customPos = segmentList.indexOfFirst { it.isCustomUserSelected }.let {
                        if (it >= 0) it else 0
                    }
                    val list = srvoProgramData.segmentList?.toMutableList() ?: mutableListOf()

                    // Swapping with the previous segment moves the selected one up. At index 0 the
                    // list is still rewritten and the screen refreshed. scrollPos = customPos is
                    // the row of the moved segment's new index customPos - 1. For example, index 2
                    // moves to 1, which is row 2.
                    when (customPos) {
                        0 -> {}
                        else -> Collections.swap(list, customPos, customPos - 1)
                    }

                    srvoProgramData.segmentList = list
                    srvoProgramViewModel.srvoProgram = srvoProgramData

                    scrollPos = customPos
                    setDataToRecycleView()
                }
            }

            R.id.down -> {
                if (!canDown) return

                srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                    val segmentList = srvoProgramData.segmentList ?: emptyList()
                    val customPos = segmentList.indexOfFirst { it.isCustomUserSelected }.let {
                        if (it >= 0) it else 0
                    }
                    val list = srvoProgramData.segmentList?.toMutableList() ?: mutableListOf()

                    // The swap happens only when a following segment exists, so the last segment
                    // stays put. scrollPos customPos + 2 is the row of its new index customPos +
                    // 1.
                    when (customPos + 1) {
                        in segmentList.indices -> Collections.swap(list, customPos, customPos + 1)
                    }

                    srvoProgramData.segmentList = list
                    srvoProgramViewModel.srvoProgram = srvoProgramData

                    scrollPos = customPos + 2
                    setDataToRecycleView()
                }
            }

            else -> {}
        }
    }

    /**
     * Recomputes the three gates from the selected segment's place in the list and swaps each
     * button image to match. The _01 drawables pair with an allowed action and the _02 drawables
     * with a blocked one.
     */
    fun checkUiImg() {
        lifecycleScope.launch(Dispatchers.Main) {
            srvoProgramViewModel.srvoProgram?.let { srvoProgramData ->
                val segmentList = srvoProgramData.segmentList ?: emptyList()
                val customPos = segmentList.indexOfFirst { it.isCustomUserSelected }

                // With no selected segment, the gates and icons keep their previous state.
                if (customPos == -1) return@launch

                when {
                    // With several segments, up is blocked only at the first, down only at the
                    // last, and delete is always allowed.
                    segmentList.size > 1 -> {
                        when (customPos) {
                            0 -> {
                                canUp = false
                                binding?.up?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_up_02))
                            }

                            else -> {
                                canUp = true
                                binding?.up?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_up_01))
                            }
                        }

                        when (customPos) {
                            segmentList.size - 1 -> {
                                canDown = false
                                binding?.down?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_down_02))
                            }

                            else -> {
                                canDown = true
                                binding?.down?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_down_01))
                            }
                        }

                        canDelete = true
                        binding?.delete?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_delete_01))
                    }

                    // A lone segment can only be at index 0 and cannot move. Delete is allowed
                    // only when the segment has exercises, because deleting a lone segment just
                    // empties it.
                    customPos == 0 -> {
                        canUp = false
                        canDown = false
                        binding?.up?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_up_02))
                        binding?.down?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_down_02))

                        if (segmentList[customPos].exerciseList.isNullOrEmpty()) {
                            canDelete = false
                            binding?.delete?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_delete_02))
                        } else {
                            canDelete = true
                            binding?.delete?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_program_delete_01))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the program to the server: an add when it has no programId yet, otherwise an update.
     * Every guard returns quietly before the loading dialog is shown.
     */
    fun addOrUpdateCustProgram() {
        lifecycleScope.launch(Dispatchers.IO) {
            // 取得 guseruuid
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid

            // Nothing is sent without a logged-in user id from Global's member data.
            if (guseruuid.isNullOrEmpty()) return@launch

            val langCode = getString(R.string.api_lang_code)
            val programName = srvoProgramViewModel.srvoProgram?.programName ?: ""
            // The defaults of 60 segment-rest and 30 sets-rest apply only when the view model
            // holds no program.
            val segmentRestTime = srvoProgramViewModel.srvoProgram?.segmentRestTime ?: 60
            val setsRestTime = srvoProgramViewModel.srvoProgram?.setsRestTime ?: 30
            val programId = srvoProgramViewModel.srvoProgram?.programId ?: ""

            val segmentList = srvoProgramViewModel.srvoProgram?.segmentList ?: emptyList()
            if (segmentList.isEmpty()) return@launch  // Segment 為空，不執行任何任務

            // Only segments with exercises are sent. Example: [A with 2, B with 0, C with 1] sends
            // [A, C], and a list with no exercises at all sends nothing.
            val validSegmentList = segmentList.filter { !it.exerciseList.isNullOrEmpty() }
            if (validSegmentList.isEmpty()) return@launch  // 沒有含 exerciseList 的 Segment，不執行任何任務
            if (validSegmentList[0].exerciseList.isNullOrEmpty()) return@launch  // 取第一個 Segment 的 exerciseList，若為空，則不執行任何任務

            // A blank name is replaced by a numbered one based on the count of existing custom
            // programs. For example, 4 existing programs give "Custom #5".
            val customProgramName = programName.ifEmpty { "Custom #" + (srvoProgramViewModel.customProgramSize + 1) }
            val segmentListFilter = validSegmentList

            activity.showLoadDialog() // 顯示讀取中 Dialog

            // An empty programId marks a program not yet stored on the server.
            if (programId.isEmpty()) {
                val requestBodyData = AddCustProgramApiData.RequestBodyData(
                    homeUserId = guseruuid,
                    lang = langCode,
                    name = customProgramName,
                    segmentList = segmentListFilter,
                    segmentRestTime = segmentRestTime,
                    setsRestTime = setsRestTime
                )

                // The server response is handled by the callback object built with this fragment.
                Execute.getInstance().addCustProgramApiData(requestBodyData, NewProgramFragmentAddOrUpdateCustProgramClosure1x1(this@NewProgramFragment))
            } else {
                val requestBodyData = UpdateCustProgramApiData.RequestBodyData(
                    homeUserId = guseruuid,
                    lang = langCode,
                    id = programId,
                    name = customProgramName,
                    segmentList = segmentListFilter,
                    segmentRestTime = segmentRestTime,
                    setsRestTime = setsRestTime
                )

                Execute.getInstance().updateCustProgram(requestBodyData, NewProgramFragmentAddOrUpdateCustProgramClosure1x2(this@NewProgramFragment))
            }
        }
    }

    /**
     * Deletes the whole program: locally through a callback when it was never saved, or through
     * the server when it has a programId.
     */
    fun deleteProgram() {
        lifecycleScope.launch (Dispatchers.IO) {
            val programId = srvoProgramViewModel.srvoProgram?.programId ?: ""

            if (programId.isEmpty()) {
                // No server call is made here. The NewProgramFragmentDeleteProgramClosure1x1 block
                // runs on the main dispatcher instead.
                withContext(Dispatchers.Main, NewProgramFragmentDeleteProgramClosure1x1(this@NewProgramFragment))
            } else {
                // 取得 guseruuid
                val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid

                // Without a logged-in user id nothing happens, not even the loading dialog.
                if (guseruuid.isNullOrEmpty()) return@launch

                activity.showLoadDialog() // 顯示讀取中 Dialog

                val requestBody = DeleteCustProgramApiData.RequestBodyData(
                    homeUserId = guseruuid,
                    id = programId
                )

                // The result is handled by the callback object built with this fragment.
                Execute.getInstance().deleteCustProgram(requestBody, NewProgramFragmentDeleteProgramClosure1x2(this@NewProgramFragment))
            }
        }
    }

    /**
     * Uses the same test as the guards in addOrUpdateCustProgram. Save is enabled exactly when at
     * least one segment has exercises, so an enabled button never leads to a silently skipped
     * save.
     */
    fun checkSaveEnable() {
        val srvoProgram = srvoProgramViewModel.srvoProgram
        val segmentList = srvoProgram?.segmentList ?: emptyList()
        val validSegmentList = segmentList.filter { !it.exerciseList.isNullOrEmpty() }
        val isSegmentListNotEmpty = segmentList.isNotEmpty()           // Segment 是否為空，若為空，則 false
        val isValidSegmentListNotEmpty = validSegmentList.isNotEmpty() && isSegmentListNotEmpty  // 有 exerciseList 的 Segment 清單，若為空，則為 false
        val isValidNotNullOrEmpty = !validSegmentList.firstOrNull()?.exerciseList.isNullOrEmpty() && isValidSegmentListNotEmpty  // 取得第一個 Segment 的 exerciseList，若為空，則 false

        if (isValidNotNullOrEmpty) {
            binding?.txtSave?.isEnabled = true
            binding?.txtSave?.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227))
        } else {
            binding?.txtSave?.isEnabled = false
            binding?.txtSave?.setTextColor(ContextCompat.getColor(activity, R.color.red_299d2227))
        }

        // The footer is resubmitted by the same one-empty-segment rule that setDataToRecycleView
        // uses, so calling this alone still keeps the footer in step with the segments.
        val bottomAdapter = (binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<NewProgramBottomAdapter>()?.firstOrNull()
        bottomAdapter?.run {
            if (segmentList.size == 1) {
                if (!segmentList[0].exerciseList.isNullOrEmpty()) {
                    bottomAdapter.submitList(listOf("1"))
                } else {
                    bottomAdapter.submitList(emptyList<String>())
                }
            } else {
                bottomAdapter.submitList(listOf("1"))
            }
        }
    }
}
