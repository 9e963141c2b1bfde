/*
 * Shows a filter screen for classes as one RecyclerView whose ConcatAdapter stacks five sections:
 * keyword, duration, difficulty, instructor and workout type. Arguments carry the class type, the
 * previous filter as JSON and a class type list, and all are decoded in onCreate. initViews builds
 * the adapters, then requests fresh filter options from the server; setDataToRecyclerView copies
 * the earlier selections onto those options by key and hands the lists to the section adapters.
 * Apply gathers the selected items from the adapters and returns to MainFragment, opening either
 * the filtered category page or the plain one. Clear unselects everything, and checkSelect colours
 * the clear label by whether anything is selected.
 */
package com.pelnelio.sole_v2.fragment.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterClassNameAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDifficultyAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDurationAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterInstructorAdapter
import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterWorkoutTypeAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.FragmentClassesFiltersBinding
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CategoryFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CategoryHasFilterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ClassesFilterFragment : BaseFragment() {

    /**
     * Kept across onCreateView calls so a recreated view reuses the same inflated layout and
     * attached adapters; isCreateBinding records whether the latest onCreateView inflated a new
     * one.
     */
    var binding: FragmentClassesFiltersBinding? = null
    private var isCreateBinding = false

    /**
     * Previous filter decoded from arguments. Its keyword and isSelect flags seed the fresh server
     * options. Stays null when no JSON was passed or parsing failed.
     */
    var filterData: ClassesFilterApiData.ClassesFilterData? = null
    /**
     * Defaults to "T" when no type was passed; it is forwarded unchanged to
     * CategoryHasFilterFragment on apply.
     */
    var classesTypeNow = "T"
    /**
     * Not used to build this screen; it is only carried through to CategoryHasFilterFragment.
     */
    var classTypeListData: GetClassTypeListApiData.ClassTypeListData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classesTypeNow = it.getString(KEY_CLASSES_TYPE) ?: "T"
            // let runs even for a missing key, and isNullOrEmpty then skips a null or empty
            // string, leaving filterData null.
            it.getString(KEY_JSON_STRING).let { jsonStr ->
                if (!jsonStr.isNullOrEmpty()) {
                    try {
                        filterData = Gson().fromJson(jsonStr, ClassesFilterApiData.ClassesFilterData::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    Timber.d("filterData : $filterData")
                }
            }
            it.getString(KEY_JSON_CLASS_TYPE_LIST_DATA).let { jsonStr ->
                if (!jsonStr.isNullOrEmpty()) {
                    try {
                        // Decoded from the JSON that newInstance produced with Gson, so both sides
                        // must keep the same field names.
                        classTypeListData = Gson().fromJson(jsonStr, GetClassTypeListApiData.ClassTypeListData::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Reuse the existing view: detach it from its previous parent first
        binding?.let {
            (it.root.parent as? ViewGroup)?.apply {
                this.endViewTransition(it.root)
                removeView(it.root)
            }
        }

        // Inflate only on the first call; later calls hand back the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes_filters, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        activity.setStatusBarIcon(true)
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)

        //Listener
        binding?.applyBtn?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.cancel?.setOnClickListener(this)

        // The adapters must exist before the request starts, because the response is written into
        // the adapters already attached to the list.
        initRecyclerView()
        getFilterData_2()
    }

    private fun initRecyclerView() {

        // Without a context, nothing is set up, and the list keeps whatever layout manager and
        // adapter it already has.
        val context = context ?: return

        // Type checks keep the existing layout manager and adapter when the binding is reused, so
        // selections already held by the section adapters survive view recreation.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        // Built once. The order given here is the order of sections on screen. The keyword section
        // starts from the previous keyword; the other sections get their lists later from
        // setDataToRecyclerView.
        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            binding?.recyclerView?.adapter = ConcatAdapter(
                ClassesFilterClassNameAdapter(this@ClassesFilterFragment, filterData?.keyword),
                ClassesFilterDurationAdapter(this@ClassesFilterFragment, ClassesFilterFragmentInitRecyclerViewClosure()),
                ClassesFilterDifficultyAdapter(this@ClassesFilterFragment, ClassesFilterFragmentInitRecyclerViewClosure2()),
                ClassesFilterInstructorAdapter(this@ClassesFilterFragment, ClassesFilterFragmentInitRecyclerViewClosure3()),
                ClassesFilterWorkoutTypeAdapter(this@ClassesFilterFragment, ClassesFilterFragmentInitRecyclerViewClosure4()),
            )
        }
    }

    /**
     * Merges old selections into fresh options. For each category with old items, every old item
     * is compared against every new item, and isSelect is copied where the key matches
     * (instructor_id for instructors). Example: old durations [a selected] and new [a, b] leave
     * new a selected and b as the server sent it. Old items missing from the new list are dropped.
     * If filterData is null, only the keyword is set.
     */
    fun setDataToRecyclerView(data: ClassesFilterApiData.ClassesFilterData) {
        // 資料搬移
        lifecycleScope.launch(Dispatchers.IO) {

            // The keyword always comes from the previous filter, so it is null when there was
            // none.
            data.keyword = filterData?.keyword
            filterData?.let { nowFilterData ->
                if (!nowFilterData.durations.isNullOrEmpty()) {
                    nowFilterData.durations!!.forEach { nowFilterDuration ->
                        if (!data.durations.isNullOrEmpty()) {
                            data.durations!!.forEach { newDuration ->
                                if (newDuration.key == nowFilterDuration.key) {
                                    newDuration.isSelect = nowFilterDuration.isSelect
                                }
                            }
                        }
                    }
                }
                if (!nowFilterData.difficulties.isNullOrEmpty()) {
                    nowFilterData.difficulties!!.forEach { nowFilterDifficulty ->
                        if (!data.difficulties.isNullOrEmpty()) {
                            data.difficulties!!.forEach { newDifficulty ->
                                if (newDifficulty.key == nowFilterDifficulty.key) {
                                    newDifficulty.isSelect = nowFilterDifficulty.isSelect
                                }
                            }
                        }
                    }
                }
                if (!nowFilterData.instructors.isNullOrEmpty()) {
                    nowFilterData.instructors!!.forEach { nowFilterInstructor ->
                        if (!data.instructors.isNullOrEmpty()) {
                            data.instructors!!.forEach { newInstructor ->
                                if (newInstructor.instructor_id == nowFilterInstructor.instructor_id) {
                                    newInstructor.isSelect = nowFilterInstructor.isSelect
                                }
                            }
                        }
                    }
                }
                if (!nowFilterData.workout_types.isNullOrEmpty()) {
                    nowFilterData.workout_types!!.forEach { nowFilterWorkoutType ->
                        if (!data.workout_types.isNullOrEmpty()) {
                            data.workout_types!!.forEach { newWorkoutType ->
                                if (newWorkoutType.key == nowFilterWorkoutType.key) {
                                    newWorkoutType.isSelect = nowFilterWorkoutType.isSelect
                                }
                            }
                        }
                    }
                }
                // music_genres are merged into data as well, but none of the section adapters
                // below is given them.
                if (!nowFilterData.music_genres.isNullOrEmpty()) {
                    nowFilterData.music_genres!!.forEach { nowFilterMusicGenre ->
                        if (!data.music_genres.isNullOrEmpty()) {
                            data.music_genres!!.forEach { newWorkoutType ->
                                if (newWorkoutType.key == nowFilterMusicGenre.key) {
                                    newWorkoutType.isSelect = nowFilterMusicGenre.isSelect
                                }
                            }
                        }
                    }
                }
            }

            // UI更新
            lifecycle.withCreated {
                // withCreated runs this block on the main thread once the lifecycle is at least
                // CREATED, so adapter changes happen off the IO thread used for merging.
                binding?.recyclerView?.adapter?.let {
                    if (it is ConcatAdapter) {
                        // Sections are found by type, not position, so reordering the
                        // ConcatAdapter does not break this. A missing section is simply skipped.
                        val classNameAdapter = it.adapters.firstOrNull { it is ClassesFilterClassNameAdapter }
                        if (classNameAdapter is ClassesFilterClassNameAdapter) {
                            classNameAdapter.classNameFilterKeyword = data.keyword
                            // The keyword section is only redrawn at its first row after its
                            // keyword changes.
                            classNameAdapter.notifyItemChanged(0)
                        }
                        val durationAdapter = it.adapters.firstOrNull { it is ClassesFilterDurationAdapter }
                        if (durationAdapter is ClassesFilterDurationAdapter) {
                            durationAdapter.dataList = data.durations.orEmpty()
                        }
                        val difficultyAdapter = it.adapters.firstOrNull { it is ClassesFilterDifficultyAdapter }
                        if (difficultyAdapter is ClassesFilterDifficultyAdapter) {
                            difficultyAdapter.dataList = data.difficulties.orEmpty()
                        }
                        val workoutTypesAdapter = it.adapters.firstOrNull { it is ClassesFilterWorkoutTypeAdapter }
                        if (workoutTypesAdapter is ClassesFilterWorkoutTypeAdapter) {
                            workoutTypesAdapter.setDataList(data.workout_types.orEmpty())
                        }
                        val instructorAdapter = it.adapters.firstOrNull { it is ClassesFilterInstructorAdapter }
                        if (instructorAdapter is ClassesFilterInstructorAdapter) {
                            instructorAdapter.dataList = data.instructors.orEmpty()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                // Leaves the screen without applying or keeping any change.
                activity?.onBackPressed()
            }
            R.id.clear -> {
                reSetFilter()
            }
            // A fresh ClassesFilterData is built here (a local that shadows the field), starting
            // with an empty keyword and empty lists. Each section then contributes its keyword or
            // only its selected items. music_genres stay empty because no section supplies them.
            R.id.applyBtn -> {
                // 送出搜尋
                val filterData = ClassesFilterApiData.ClassesFilterData(
                    "",
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                )
                (binding?.recyclerView?.adapter as? ConcatAdapter)?.let { concatAdapter ->

                    val classNameAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterClassNameAdapter }
                    if (classNameAdapter is ClassesFilterClassNameAdapter) {
                        filterData.keyword = classNameAdapter.classNameFilterKeyword
                    }
                    val durationAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDurationAdapter }
                    if (durationAdapter is ClassesFilterDurationAdapter) {
                        filterData.durations = durationAdapter.dataList.filter { it.isSelect }.toMutableList()
                    }
                    val difficultyAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDifficultyAdapter }
                    if (difficultyAdapter is ClassesFilterDifficultyAdapter) {
                        filterData.difficulties = difficultyAdapter.dataList.filter { it.isSelect }.toMutableList()
                    }
                    val workoutTypeAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterWorkoutTypeAdapter }
                    if (workoutTypeAdapter is ClassesFilterWorkoutTypeAdapter) {
                        filterData.workout_types = workoutTypeAdapter.getDataList().filter { it.isSelect }.toMutableList()
                    }
                    val instructorAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterInstructorAdapter }
                    if (instructorAdapter is ClassesFilterInstructorAdapter) {
                        filterData.instructors = instructorAdapter.dataList.filter { it.isSelect }.toMutableList()
                    }
                }
                Timber.e("data : $filterData")

                // check empty data
                if (!filterData.keyword.isNullOrEmpty() ||
                    !filterData.durations.isNullOrEmpty() ||
                    !filterData.difficulties.isNullOrEmpty() ||
                    !filterData.instructors.isNullOrEmpty() ||
                    !filterData.workout_types.isNullOrEmpty() ||
                    !filterData.music_genres.isNullOrEmpty()
                ) {
                    // go filterFragment
                    val jsonStr = Gson().toJson(filterData)
                    // If anything is set, the app goes back to MainFragment and, once there, swaps
                    // its child page for CategoryHasFilterFragment with the JSON. Example: keyword
                    // "" and one selected difficulty make difficulties non-empty, so this branch
                    // runs.
                    activity.changeFragmentManager.backToFragment(MainFragment::class.java) {
                        val nowF = activity.changeFragmentManager.nowFragment

                        if (nowF is MainFragment) {
                            nowF.changeChildFragmentManager.changePage(CategoryHasFilterFragment.newInstance(classesTypeNow, jsonStr, classTypeListData))
                        }
                    }
                } else {
                    // go categoryFragment
                    activity.changeFragmentManager.backToFragment(MainFragment::class.java) {
                        val nowF = activity.changeFragmentManager.nowFragment

                        if (nowF is MainFragment) {

                            // With nothing selected, the child stack returns to CategoryFragment
                            // only when a CategoryHasFilterFragment is found by its simple class
                            // name tag; otherwise the child page is left as it is.
                            if (nowF.childFragmentManager.findFragmentByTag(CategoryHasFilterFragment::class.simpleName) != null) {
                                nowF.changeChildFragmentManager.backToFragment(CategoryFragment::class.java, null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These three base-class hooks all answer false; what each answer changes is decided by
     * BaseFragment.
     */
    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    /**
     * Sends no request unless there is a non-empty login account number and the fragment still has
     * a context. The load dialog opened here is closed in both callbacks.
     */
    private fun getFilterData_2() {
        val uid = Global.getLoginAccountNo() ?: return
        if (uid.isEmpty()) return

        if (context == null) return
        activity?.showLoadDialog()
        // The language code comes from a string resource, so the request follows the app's current
        // locale.
        val data = ClassesFilterApiData.RequestBodyData(uid, getString(R.string.api_lang_code))
        Execute.getInstance().getClassFilterData(data, object : Callback<ClassesFilterApiData.ResponseData> {
            override fun onResponse(call: Call<ClassesFilterApiData.ResponseData>, response: Response<ClassesFilterApiData.ResponseData>) {

                activity?.cancelLoadDialog()

                val data = response.body()?.sysResponseData
                val msgCode = response.body()?.sysResponseMessage?.code

                // Success needs both code "1" and a non-null payload. A null body, an HTTP error
                // or any other code falls to the network exception dialog.
                if (msgCode == "1" && data != null) {
                    setDataToRecyclerView(data)
                } else {
                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            }

            // Transport failures are logged and shown with the same dialog as a rejected response.
            override fun onFailure(call: Call<ClassesFilterApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
                activity?.cancelLoadDialog()
                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Only the duration, difficulty, workout type and instructor sections count; a typed keyword
     * alone leaves the label grey.
     */
    fun checkSelect() {
        // select need change color
        var filterSelect = false

        (binding?.recyclerView?.adapter as? ConcatAdapter)?.let { concatAdapter ->
            val durationAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDurationAdapter }
            if (durationAdapter is ClassesFilterDurationAdapter) {
                if (durationAdapter.dataList.any { it.isSelect }) {
                    filterSelect = true
                }
            }
            val difficultyAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDifficultyAdapter }
            if (difficultyAdapter is ClassesFilterDifficultyAdapter) {
                if (difficultyAdapter.dataList.any { it.isSelect }) {
                    filterSelect = true
                }
            }
            val workoutTypeAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterWorkoutTypeAdapter }
            if (workoutTypeAdapter is ClassesFilterWorkoutTypeAdapter) {
                if (workoutTypeAdapter.getDataList().any { it.isSelect }) {
                    filterSelect = true
                }
            }
            val instructorAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterInstructorAdapter }
            if (instructorAdapter is ClassesFilterInstructorAdapter) {
                if (instructorAdapter.dataList.any { it.isSelect }) {
                    filterSelect = true
                }
            }
        }

        // The clear label is red when any item is selected and grey otherwise.
        binding?.txtClear?.setTextColor(ContextCompat.getColor(activity, if (filterSelect) R.color.red_9d2227 else R.color.gray_bcbcbc))
    }

    /**
     * Unselected copies are built on the IO dispatcher and assigned on the main thread through
     * withCreated. This method does not call checkSelect itself.
     */
    private fun reSetFilter() {

        lifecycleScope.launch(Dispatchers.IO) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)?.let { concatAdapter ->

                // 資料清除
                val classNameAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterClassNameAdapter }
                if (classNameAdapter is ClassesFilterClassNameAdapter) {
                    // The keyword is cleared at once, and only the redraw of its row is posted to
                    // the main thread.
                    classNameAdapter.classNameFilterKeyword = null
                    lifecycle.withCreated {
                        classNameAdapter.notifyItemChanged(0)
                    }
                }

                val durationAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDurationAdapter }
                if (durationAdapter is ClassesFilterDurationAdapter) {
                    // copy(isSelect = false) builds new item objects, so the adapter receives a
                    // new list rather than items changed in place.
                    val resetData = arrayListOf<ClassesFilterApiData.ClassesFilterItemData>()
                    durationAdapter.dataList.forEach {
                        resetData.add(it.copy(isSelect = false))
                    }
                    lifecycle.withCreated {
                        durationAdapter.dataList = resetData
                    }
                }

                val difficultyAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterDifficultyAdapter }
                if (difficultyAdapter is ClassesFilterDifficultyAdapter) {
                    val resetData = arrayListOf<ClassesFilterApiData.ClassesFilterItemData>()
                    difficultyAdapter.dataList.forEach {
                        resetData.add(it.copy(isSelect = false))
                    }
                    lifecycle.withCreated {
                        difficultyAdapter.dataList = resetData
                    }
                }

                val workoutTypesAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterWorkoutTypeAdapter }
                if (workoutTypesAdapter is ClassesFilterWorkoutTypeAdapter) {
                    val resetData = arrayListOf<ClassesFilterApiData.ClassesFilterItemData>()
                    workoutTypesAdapter.getDataList().forEach {
                        resetData.add(it.copy(isSelect = false))
                    }
                    lifecycle.withCreated {
                        workoutTypesAdapter.setDataList(resetData)
                    }
                }

                val instructorAdapter = concatAdapter.adapters.firstOrNull { it is ClassesFilterInstructorAdapter }
                if (instructorAdapter is ClassesFilterInstructorAdapter) {
                    // Instructors use their own item type, so their list is built separately from
                    // the other sections.
                    val resetData = arrayListOf<ClassesFilterApiData.ClassesFilterInstructorData>()
                    instructorAdapter.dataList.forEach {
                        resetData.add(it.copy(isSelect = false))
                    }
                    lifecycle.withCreated {
                        instructorAdapter.dataList = resetData
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; they must match on both sides.
         */
        private const val KEY_CLASSES_TYPE = "KEY_CLASSES_TYPE"
        private const val KEY_JSON_STRING = "KEY_JSON_STRING"
        private const val KEY_JSON_CLASS_TYPE_LIST_DATA = "KEY_JSON_CLASS_TYPE_LIST_DATA"

        /**
         * The class type is always stored. The filter JSON and class type list are stored only
         * when non-null, so a null leaves onCreate at its defaults. The class type list is turned
         * into JSON here and decoded back in onCreate.
         */
        fun newInstance(classesType: String, dataString: String?, classTypeListData: GetClassTypeListApiData.ClassTypeListData?): ClassesFilterFragment {
            val fragment = ClassesFilterFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CLASSES_TYPE, classesType)
            if (dataString != null) {
                bundle.putString(KEY_JSON_STRING, dataString)
            }
            if (classTypeListData != null) {
                bundle.putString(KEY_JSON_CLASS_TYPE_LIST_DATA, Gson().toJson(classTypeListData))
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
