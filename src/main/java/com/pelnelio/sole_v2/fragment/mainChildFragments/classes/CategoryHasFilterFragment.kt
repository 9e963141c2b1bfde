/*
 * Shows a paged list of classes for one class type, narrowed by filter criteria that arrive as
 * JSON in the fragment arguments, with a chip bar that lists the active criteria. onCreate reads
 * the type, filter and class-type data from the arguments. onCreateView reuses the cached binding
 * so the list survives view recreation. On first creation, initViews sets up the RecyclerView, the
 * chip bar and loads page 1. Scrolling to the bottom asks getClassesList for the next page. Only
 * one request runs at a time, and each successful response is handed to setRecycleView and
 * advances page.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.CategoryAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.data.classes.GetClassListApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.FragmentCategoryHasFilterBinding
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesFilterFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.type.ClassFilterDifficultyType
import com.pelnelio.sole_v2.type.ClassFilterDurationType
import com.pelnelio.sole_v2.type.ClassFilterMusicType
import com.pelnelio.sole_v2.type.ClassFilterWorkoutType

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CategoryHasFilterFragment : ChildBaseFragment() {
    /**
     * Non-null while a class-list request is in flight; getClassesList returns early while it is
     * set, and both callbacks reset it to null, so at most one request runs at a time.
     */
    private var apiGetClassListCall: Call<GetClassListApiData.ResponseData>? = null

    /**
     * Set to true when onCreateView inflated a fresh binding and to false when it reused the
     * cached one.
     */
    private var isCreateBinding = false
    /**
     * Kept after the view is destroyed so the same view tree, with its adapter and scroll state,
     * is returned on the next onCreateView; readable from outside but assigned only here.
     */
    var binding: FragmentCategoryHasFilterBinding? = null
        private set

    private var filterData: ClassesFilterApiData.ClassesFilterData? = null
    /**
     * Class type sent to the list API and passed on to the filter page; stays "T" when the
     * argument is absent.
     */
    private var classesTypeNow = "T"
    private var classTypeListData: GetClassTypeListApiData.ClassTypeListData? = null

    /**
     * Next page number to request; reset to 1 in initViews and incremented only after a successful
     * response, so a failed page is requested again on the next scroll.
     */
    private var page = 1

    companion object {
        private const val KEY_CLASSES_TYPE = "KEY_CLASSES_TYPE"
        private const val KEY_JSON_STRING = "KEY_JSON_STRING"
        private const val KEY_JSON_CLASS_TYPE_LIST_DATA = "KEY_JSON_CLASS_TYPE_LIST_DATA"
        /**
         * dataString is parsed back into ClassesFilterData in onCreate, and classTypeListData
         * travels as Gson JSON; when it is null the key is omitted and classTypeListData stays
         * null, leaving the title empty.
         */
        fun newInstance(classesType: String, dataString: String, classTypeListData: GetClassTypeListApiData.ClassTypeListData?): CategoryHasFilterFragment {
            val fragment = CategoryHasFilterFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CLASSES_TYPE, classesType)
            bundle.putString(KEY_JSON_STRING, dataString)
            if (classTypeListData != null) {
                bundle.putString(KEY_JSON_CLASS_TYPE_LIST_DATA, Gson().toJson(classTypeListData))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unparsable JSON string is only logged, so filterData stays null;
        // getClassesList then sends no filter fields and setFilterLayout hides the chip bar.
        arguments?.let { bundle ->
            classesTypeNow = bundle.getString(KEY_CLASSES_TYPE) ?: "T"
            val jsonToData = bundle.getString(KEY_JSON_STRING)
            if (!jsonToData.isNullOrEmpty()) {
                try {
                    filterData = Gson().fromJson(jsonToData, ClassesFilterApiData.ClassesFilterData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                Timber.d("filterData : $filterData")
            }
            val jsonToClassTypeListData = bundle.getString(KEY_JSON_CLASS_TYPE_LIST_DATA)
            if (!jsonToClassTypeListData.isNullOrEmpty()) {
                try {
                    classTypeListData = Gson().fromJson(jsonToClassTypeListData, GetClassTypeListApiData.ClassTypeListData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root can still be attached to the previous container, and adding a view that
        // already has a parent throws IllegalStateException. So any pending removal transition is
        // ended and the root is detached before it is returned again.
        if (binding != null) {
            (binding?.root?.parent as? ViewGroup)?.let {
                it.endViewTransition(binding!!.root)
                it.removeView(binding!!.root)
            }
        }

        // Inflating only when no binding exists keeps the loaded list; isCreateBinding records
        // which path was taken.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_has_filter, container, false)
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

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViews() {
        // Runs on every call, so the status bar spacer and title are refreshed even for a reused
        // view.
        setStatusBarViewHeight(binding!!.statusBarHeight)
        binding?.title?.text = classTypeListData?.name

        // Listeners, the adapter and the first load are set up only when isFirstCreate is true, so
        // returning to a reused view does not reload page 1 or stack more scroll listeners.
        if (isFirstCreate) {
            binding?.back?.setOnClickListener(this)
            binding?.LLFilters?.setOnClickListener(this)
            initRecyclerView()
            // With a null total the results label reads "0" until a response arrives.
            setFilterLayout(null)
            apiGetClassListCall = null
            page = 1
            // Starts from an empty list with isInit true before the first request is sent.
            setRecycleView(emptyList(), null, true)
            getClassesList(classesTypeNow, true)
        }
    }

    /**
     * RecyclerView Setting
     */
    private fun initRecyclerView() {
        //初始化RecyclerView
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            // A reused binding keeps its layout manager, so one is created only when missing.
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        // Turning off change animations keeps rows from flashing when items are updated.
        binding?.recyclerView?.apply {
            //滾動監聽器
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false only when the list cannot move further down.
                    // When scrolling stops at the bottom, the next page is requested, and the
                    // in-flight guard in getClassesList drops repeats.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && binding?.recyclerView?.canScrollVertically(1) == false) {
                        getClassesList(classesTypeNow, false)
                    }
                }
            })
        }
        if (binding?.recyclerView?.adapter !is CategoryAdapter) {
            // The adapter is created only once; a tap serializes the tapped ClassesData to JSON
            // and opens the class content page, but only when the item has a classId.
            binding?.recyclerView?.adapter = CategoryAdapter(this, object : OnItemClickListener {
                override fun onClick(pos: Int) {
                    (binding?.recyclerView?.adapter as? CategoryAdapter)?.let { adapter ->
                        val item: ClassesData = adapter.currentList[pos]
                        val jsonToClassesData = Gson().toJson(item)
                        item.classId?.let { classId ->
                            //前往課程內容頁
                            activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(classId, jsonToClassesData, ClassesContentFragment.ComeInType.Init.toString()))
                        }
                    }
                }
                // The two-argument click is not used by this list.
                override fun onClick(pos: Int, string: String?) {}
            })
        }
    }

    /**
     * Does nothing when no adapter is attached. The update runs in a coroutine on lifecycleScope,
     * so it is tied to this fragment's lifecycle and stops with it.
     */
    private fun setRecycleView(data: List<ClassesData>, total: Int?, isInit: Boolean) {
        val adapter = binding?.recyclerView?.adapter ?: return
        lifecycleScope.launch(block = CategoryHasFilterFragmentSetRecycleViewClosure(adapter, isInit, this, data, total))
    }

    /**
     * Back closes child pages down to ClassesFragment. The filter bar passes the current filter as
     * JSON to a new filter page, together with the class type, and closes this page first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                Timber.e("關閉")
                changeChildFragmentManager?.closePageTo(ClassesFragment::class.java)
            }
            R.id.LLFilters -> {
                val jsonToFilterData = Gson().toJson(filterData)
                changeChildFragmentManager?.closePage()
                activity?.changeFragmentManager?.changePage(ClassesFilterFragment.newInstance(classesTypeNow ,jsonToFilterData, classTypeListData))
            }
        }
    }

    /**
     * 抓取課程列表
     */
    private fun getClassesList(classTypes: String, isInit: Boolean) {
        // Quietly skips the request when the fragment is detached, hidden or being removed, or
        // when no account is logged in, so scroll events in those states load nothing.
        if (context == null) {return}
        if (!isVisible) {return}
        if (isDetached) {return}
        if (isRemoving) {return}
        val accountNo = Global.getLoginAccountNo()
        if (accountNo.isNullOrEmpty()) {return}
        val getClassListParameter = GetClassListApiData.RequestBodyData(accountNo, classTypes, getString(R.string.api_lang_code))
        //過濾邏輯判斷
        filterData?.let {
            getClassListParameter.keyword = it.keyword ?: ""
            if (!it.durations.isNullOrEmpty()) {
                var item = ""
                for (data in it.durations ?: emptyList()) {
                    if (item.isEmpty()) {
                        item = data.key ?: continue
                    } else {
                        item += ",${data.key}"
                    }
                }
                getClassListParameter.durations = item
            }
            if (!it.difficulties.isNullOrEmpty()) {
                var item = ""
                for (data in it.difficulties ?: emptyList()) {
                    if (item.isEmpty()) {
                        item = data.key ?: continue
                    } else {
                        item += ",${data.key}"
                    }
                }
                getClassListParameter.difficulties = item
            }
            // Instructors are joined by instructor_id rather than by key.
            if (!it.instructors.isNullOrEmpty()) {
                var item = ""
                for (data in it.instructors ?: emptyList()) {
                    if (item.isEmpty()) {
                        item = data.instructor_id ?: continue
                    } else {
                        item += ",${data.instructor_id}"
                    }
                }
                getClassListParameter.instructorIds = item
            }
            if (!it.workout_types.isNullOrEmpty()) {
                var item = ""
                for (data in it.workout_types ?: emptyList()) {
                    if (item.isEmpty()) {
                        item = data.key ?: continue
                    } else {
                        item += ",${data.key}"
                    }
                }
                getClassListParameter.workoutTypes = item
            }
            if (!it.music_genres.isNullOrEmpty()) {
                var item = ""
                for (data in it.music_genres ?: emptyList()) {
                    if (item.isEmpty()) {
                        item = data.key ?: continue
                    } else {
                        item += ",${data.key}"
                    }
                }
                getClassListParameter.musicGenres = item
            }
        }
        //更新下個page
        getClassListParameter.page = page
        if (apiGetClassListCall != null) {return}
        // The blocking loading dialog appears only for the initial load; later pages load
        // silently.
        if (isInit) {activity?.showLoadDialog()}
        // The callback runs after the response arrives and clears apiGetClassListCall first, so
        // the next scroll can start a new request even if handling the body fails.
        apiGetClassListCall = Execute.getInstance().getClassList(getClassListParameter, object : Callback<GetClassListApiData.ResponseData> {
            override fun onResponse(call: Call<GetClassListApiData.ResponseData>, response: Response<GetClassListApiData.ResponseData>) {
                apiGetClassListCall = null
                activity?.cancelLoadDialog()
                // Success requires code "1" and a non-null data list; total falls back to 0. After
                // a success on page 1, page becomes 2 for the next scroll. Any other case shows
                // the network error dialog and leaves page unchanged.
                val data = response.body()?.sysResponseData?.data
                val total = response.body()?.sysResponseData?.total ?: 0
                val code = response.body()?.sysResponseMessage?.code
                if (code == "1" && data != null) {
                    setRecycleView(data, total, isInit)
                    page++
                } else {
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                }
            }

            // A transport failure clears the guard, hides the dialog and shows the same error
            // dialog as a rejected response.
            override fun onFailure(call: Call<GetClassListApiData.ResponseData>, t: Throwable) {
                apiGetClassListCall = null
                Timber.e(t)
                activity?.cancelLoadDialog()
                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    //調整FilterTab
    fun setFilterLayout(totalSize: Int?) {
        //在這裡先清除所有filters
        Timber.e("setFilterLayout")
        // Chips are always cleared and the bar hidden first, so a null filterData or one whose
        // criteria are all empty ends with the bar hidden and no leftover chips.
        binding?.filtersTabLayout?.removeAllViews()
        binding?.filtersTab?.visibility = View.GONE
        filterData?: return
        filterData?.apply {
            if (keyword.isNullOrEmpty() &&
                durations.isNullOrEmpty() &&
                difficulties.isNullOrEmpty() &&
                instructors.isNullOrEmpty() &&
                workout_types.isNullOrEmpty() &&
                music_genres.isNullOrEmpty())
                return
        }

        binding?.filtersTab?.visibility = View.VISIBLE

        // The first item is the count label, for example a totalSize of 12 shows "12" followed by
        // the results string; null shows 0.
        val resultsTextView = TextView(activity)
        val paramResults = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {}
        resultsTextView.layoutParams = paramResults
        resultsTextView.text = "${totalSize ?: 0} ${getString(R.string.results)}"
        resultsTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_grey_2f3031))
        resultsTextView.typeface = ResourcesCompat.getFont(activity, R.font.roboto_bold)
        resultsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_11))
        binding?.filtersTabLayout?.addView(resultsTextView)

        // Chip text is collected in a fixed order: keyword, durations, difficulties, instructors,
        // workout types, then music genres.
        val itemStringList = mutableListOf<String>()
        filterData?.keyword?.let { keyword ->
            if (keyword.isNotEmpty()) {
                itemStringList.add(keyword)
            }
        }
        // Each key is matched against the enum's apiValue. An unknown key falls back to the first
        // listed default (FIVE_MIN here, then BEGINNER, ENDURANCE and TOP_40 below), so every key
        // still yields a chip. Duration chips add the minutes string after the label.
        if (!filterData?.durations.isNullOrEmpty()) {
            filterData?.durations?.forEach { duration ->
                val stringKey = ClassFilterDurationType.values().find { type -> type.apiValue == duration.key }?.stringKey ?: ClassFilterDurationType.FIVE_MIN.stringKey
                itemStringList.add(getString(stringKey) + " " + getString(R.string.min))
            }
        }
        if (!filterData?.difficulties.isNullOrEmpty()) {
            filterData?.difficulties?.forEach { difficulty ->
                val stringKey = ClassFilterDifficultyType.values().find { type -> type.apiValue == difficulty.key }?.stringKey ?: ClassFilterDifficultyType.BEGINNER.stringKey
                itemStringList.add(getString(stringKey))
            }
        }
        // Instructors are shown by name, and one without a name adds no chip.
        if (!filterData?.instructors.isNullOrEmpty()) {
            filterData?.instructors?.forEach { instructor ->
                instructor.instructor_name?.let { itemStringList.add(it) }
            }
        }
        if (!filterData?.workout_types.isNullOrEmpty()) {
            filterData?.workout_types?.forEach { workoutType ->
                val stringKey = ClassFilterWorkoutType.values().find { type -> type.apiValue == workoutType.key }?.stringKey ?: ClassFilterWorkoutType.ENDURANCE.stringKey
                itemStringList.add(getString(stringKey))
            }
        }
        if (!filterData?.music_genres.isNullOrEmpty()) {
            filterData?.music_genres?.forEach { musicGenre ->
                val stringKey = ClassFilterMusicType.values().find { type -> type.apiValue == musicGenre.key }?.stringKey ?: ClassFilterMusicType.TOP_40.stringKey
                itemStringList.add(getString(stringKey))
            }
        }
        // Each criterion becomes its own styled TextView with 6dp side padding, added after the
        // count label in the Flexbox.
        itemStringList.forEach { filterString ->
            val filterTextView = TextView(activity)
            val paramInner = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {}
            filterTextView.layoutParams = paramInner
            filterTextView.text = filterString
            filterTextView.setPadding(UiTool.convertDpToPixel(6f, activity).toInt(), 0, UiTool.convertDpToPixel(6f, activity).toInt(), 0)
            filterTextView.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227))
            filterTextView.typeface = ResourcesCompat.getFont(activity, R.font.roboto_bold)
            filterTextView.setBackgroundResource(R.drawable.bg_corner30_ffdcdc)
            filterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_11))
            binding?.filtersTabLayout?.addView(filterTextView)
        }

        // The clear-all chip shares the LayoutParams object of the results label and is always
        // added last.
        val clearAllTextView = TextView(activity)
        clearAllTextView.layoutParams = paramResults
        clearAllTextView.text = getString(R.string.clear_all)
        clearAllTextView.setPadding(UiTool.convertDpToPixel(6f, activity).toInt(), 0, UiTool.convertDpToPixel(6f, activity).toInt(), 0)
        clearAllTextView.setTextColor(ContextCompat.getColor(activity, R.color.gray_808080))
        clearAllTextView.typeface = ResourcesCompat.getFont(activity, R.font.roboto_bold)
        clearAllTextView.setBackgroundResource(R.drawable.bg_corner30_1a808080)
        clearAllTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_11))
        // Acts only when the activity's current fragment is a MainFragment. It then goes back to
        // CategoryFragment in that fragment's child manager with no data, leaving this filtered
        // page.
        clearAllTextView.setOnClickListener {
            val lastFragment = activity.changeFragmentManager.nowFragment
            when (lastFragment) {
                is MainFragment -> { lastFragment.changeChildFragmentManager.backToFragment(CategoryFragment::class.java, null) }
            }
        }
        binding?.filtersTabLayout?.addView(clearAllTextView)

    }

    /**
     * Base-class hooks: each of the three returns false.
     */
    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }
}
