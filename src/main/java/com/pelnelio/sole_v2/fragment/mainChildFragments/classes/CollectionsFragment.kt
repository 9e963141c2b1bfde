/*
 * Shows a paged list of collections fetched from the backend through Execute.getCollections, in a
 * RecyclerView inside a scroll view. Scrolling to the bottom loads the next page, and a popup
 * switches the sort order. A chip bar shows the active class-type and instructor filters with a
 * result count. The fields page, byDateUploaded, activityData, instructorData and isLoading are
 * shared by the request builder, the response callback and the UI handlers. Every sort change or
 * filter clear sets page back to 1 before calling getCollections, so the next response replaces
 * the list instead of appending to it.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.collections.CollectionsFragmentAdapter
import com.pelnelio.sole_v2.adapter.classes.collections.CustomListAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.CollectionData
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.data.classes.GetCollectionsApiData
import com.pelnelio.sole_v2.databinding.FragmentCollectionsBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.CollectionFiltersFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.tools.UiTool

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CollectionsFragment : ChildBaseFragment() {

    companion object {
        fun newInstance() = CollectionsFragment()
    }

    /**
     * Kept across view recreation: onCreateView reuses this binding's root instead of inflating
     * again, so the list, the scroll position and the filter bar survive.
     */
    var binding: FragmentCollectionsBinding? = null
    /**
     * True only when the latest onCreateView call inflated a new binding, and false when it reused
     * the existing one.
     */
    var isCreateBinding = false
    /**
     * Next page number to request. A successful response increments it, and sort changes and
     * "clear all" reset it to 1. Page 1 makes setCollectionsList replace the list rather than
     * append to it.
     */
    var page = 1
    /**
     * Selects orderBy "latest" when true and "alphabet" when false. It also decides which popup
     * row (0 or 1) is marked as current.
     */
    var byDateUploaded = true
    /**
     * Set to true just before a request and back to false in both callbacks. Only the
     * bottom-scroll listener checks it.
     */
    var isLoading = false

    /**
     * Created on the first createListPopWindow call and reused on later calls.
     */
    lateinit var listPopupWindow: ListPopupWindow

    /**
     * Selected class types. Their codes are joined into the request's class_types, their names
     * become chips, and the list is sent as JSON to the filters screen.
     */
    var activityData = mutableListOf<GetClassTypeListApiData.ClassTypeListData>()
    /**
     * Selected instructors. Their ids are joined into instructor_ids, and their names become chips
     * after the class-type chips.
     */
    var instructorData = mutableListOf<GetClassInstructorsApiData.GetClassInstructorsData>()

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A reused root can still be attached to the previous container. Ending its transition and
        // removing it lets it be returned again, because a view that already has a parent cannot
        // be added to another.
        binding?.let {
            (binding?.root?.parent as? ViewGroup)?.apply {
                endViewTransition(binding?.root!!)
                removeView(binding?.root!!)
            }
        }

        // Inflates only on the first call; later calls hand back the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_collections,
                container,
                false
            )
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    /**
     * Status-bar height and event tracking run every time. Listeners, RecyclerView setup and the
     * first load run only when isFirstCreate is true, so a reused view keeps its loaded pages.
     */
    override fun initViews() {
        binding!!.apply {
            setStatusBarViewHeight(statusBarHeight)
            MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.15.1")
        }

        if (isFirstCreate){

            binding?.back?.setOnClickListener(this)
            binding?.imgSort?.setOnClickListener(this)
            binding?.LLFilters?.setOnClickListener(this)
            // Load the next page once the list has been scrolled to the bottom
            binding?.scrollView?.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (!isLoading && binding?.scrollView?.canScrollVertically(1) == false) {
                    // canScrollVertically(1) is false once the scroll view cannot move further
                    // down. The listener fires on every scroll change, so the isLoading check
                    // stops a second request while one is still pending.
                    getCollections()
                }
            }

            // The adapter must exist before getCollections, because setCollectionsList ignores
            // responses when the RecyclerView has no CollectionsFragmentAdapter.
            initCollectionsRecyclerView()
            // Clears and hides the chip bar when no filters are set. If filters are set, it shows
            // "0" results until the first response arrives.
            setFilterLayout(null)
            getCollections()
        }

    }


    /**
     * Creates the layout manager and adapter only when absent, so repeated calls keep the existing
     * adapter and its list.
     */
    private fun initCollectionsRecyclerView() {

        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations =
            false

        if (binding?.recyclerView?.adapter !is CollectionsFragmentAdapter) {
            binding?.recyclerView?.adapter = CollectionsFragmentAdapter(
                this,
                object : OnItemClickListener {
                    // Resolves the tapped row through the adapter's current list. An out-of-range
                    // position is caught and logged, and nothing opens. A row with a null
                    // collectionId is also ignored.
                    override fun onClick(pos: Int) {
                        if (binding?.recyclerView?.adapter !is CollectionsFragmentAdapter) {
                            return
                        }

                        val currentList =
                            (binding?.recyclerView?.adapter as CollectionsFragmentAdapter).currentList

                        var collectionData: CollectionData? = null
                        try {
                            collectionData = currentList[pos]
                        } catch (e: java.lang.Exception) {
                            Timber.e(e)
                        }


                        if (collectionData == null) {
                            return
                        }

                        collectionData.collectionId?.let {
                            // Opens the collection's detail page with the Init entry type inside
                            // the child fragment manager.
                            changeChildFragmentManager?.changePage(
                                CollectionContentFragment.newInstance(
                                    it,
                                    CollectionContentFragment.ComeInType.Init.toString()
                                )
                            )
                        }
                    }

                    // The string overload is not used by this screen.
                    override fun onClick(pos: Int, string: String?) {
                    }

                },
            )
        }

    }

    /**
     * The page parameter shadows the field, and callers pass the page that was requested. Nothing
     * happens if the adapter is missing. Either way of submitting ends by rebuilding the chip bar
     * with the server's total.
     */
    private fun setCollectionsList(
        collectionData: List<CollectionData>,
        page: Int,
        total: Int
    ) {
        if (binding?.recyclerView?.adapter is CollectionsFragmentAdapter) {
            val adapter = binding?.recyclerView?.adapter as CollectionsFragmentAdapter

            if (page == 1) {
                // Page 1 replaces the whole list. The scroll to the top runs in the submit
                // callback and only when rows came back, so an empty result does not move the
                // view.
                adapter.submitList(collectionData) {
                    if (collectionData.isNotEmpty()) {
                        binding?.scrollView?.scrollTo(0, 0)
                    }
                }
            } else {
                // Later pages append to a copy. For example, 10 shown rows plus 10 new ones submit
                // a new 20-row list, leaving currentList itself untouched.
                val list = adapter.currentList.toMutableList()
                collectionData.forEach {
                    list.add(it)
                }
                adapter.submitList(list)
            }

            setFilterLayout(total)
        }
    }

    /**
     * Handles back, the sort button and the filter row. The filter row serializes both current
     * selections to JSON and opens the filters screen, logging any exception instead of crashing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.back -> {
                activity!!.onBackPressed()
            }

            R.id.imgSort -> {
                createListPopWindow()
            }

            R.id.LLFilters -> {
                try {
                    val json: String = Gson().toJson(activityData)
                    val json2: String = Gson().toJson(instructorData)
                    activity!!.changeFragmentManager.changePage(
                        CollectionFiltersFragment.newInstance(
                            json,
                            json2
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Builds the request from the current fields and posts it. It returns silently when the
     * fragment has no context or no login account number is available.
     */
    fun getCollections() {

        if (context == null) {
            return
        }

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isNullOrEmpty()) {
            return
        }

        // Joins codes with commas and no leading comma. For example, codes A and B give "A,B", and
        // no selection gives an empty string. Instructor ids below are joined the same way.
        var type = ""
        if (!activityData.isNullOrEmpty()) {
            for (l in activityData) {
                if (type.isEmpty()) {
                    type += l.code
                    continue
                }
                type += ",${l.code}"
            }
        }

        var instructor = ""
        if (!instructorData.isNullOrEmpty()) {
            for (l in instructorData) {
                if (instructor.isEmpty()) {
                    instructor += l.instructorId
                    continue
                }
                instructor += ",${l.instructorId}"
            }
        }

        val requestData = GetCollectionsApiData.RequestBodyData(
            accountNo!!,
            this.getString(R.string.api_lang_code)
        )
        requestData.apply {
            // Sends the field value, which the response callback advances after success.
            this.page = this@CollectionsFragment.page
            this.orderBy = if (byDateUploaded) {
                "latest"
            } else {
                "alphabet"
            }
            this.class_types = type
            this.instructor_ids = instructor

        }

        // Cleared in both onResponse and onFailure, so the bottom-scroll trigger works again after
        // any outcome.
        isLoading = true
        Execute.getInstance()
            .getCollections(requestData,
                object : Callback<GetCollectionsApiData.ResponseData> {

                    override fun onResponse(
                        call: Call<GetCollectionsApiData.ResponseData>,
                        response: Response<GetCollectionsApiData.ResponseData>
                    ) {
                        // A null body leaves both values null, which takes the error-dialog
                        // branch.
                        val responseData = response.body()?.sysResponseData
                        val resultCode = response.body()?.sysResponseMessage?.code
                        isLoading = false

                        // Success needs result code "1" and non-null data. The page field is read
                        // at response time and then incremented, so a page-1 response replaces the
                        // list and sets page to 2 for the next scroll load.
                        if (resultCode == "1" && (responseData?.data) != null) {
                            setCollectionsList(responseData.data, page, responseData.total)
                            page += 1
                        } else {
                            // Any other code, a missing body or null data shows the
                            // network-exception dialog, and page stays unchanged.
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception), activity.getString(R.string.confirm),
                                null
                            )
                        }
                    }

                    // Transport failures log the throwable and show the same dialog. The page is
                    // not advanced, so a later bottom scroll retries the same page.
                    override fun onFailure(call: Call<GetCollectionsApiData.ResponseData>, t: Throwable) {
                        isLoading = false
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception), activity.getString(R.string.confirm),
                            null
                        )

                    }

                })
    }

    /**
     * Dismisses an open popup or creates one, then rebuilds its adapter with the current sort
     * marked. It sizes the popup to its widest row, dims the window while showing and restores
     * full opacity on dismiss.
     */
    fun createListPopWindow() {
        val context = getContext() ?: return

        if (::listPopupWindow.isInitialized) {
            listPopupWindow.dismiss()
        } else {
            listPopupWindow = ListPopupWindow(context)
        }

        val position = if (byDateUploaded) {
            0
        } else {
            1
        }

        val items = arrayListOf(
            getString(R.string.by_data_upload),
            getString(R.string.by_alphabet)
        )
        val adapter = CustomListAdapter(context,
            R.layout.adapter_listpopwindow_item,
            items, position)
        // Width comes from measuring the rows, so the popup fits the longer of the two labels.
        listPopupWindow.setWidth(measureContentWidth(context, adapter))
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setAnchorView(binding?.imgSort)
        listPopupWindow.setDropDownGravity(Gravity.END)
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_corner10_white
            )
        )
        // Picking the sort that is already active only closes the popup. Picking the other one
        // switches the order, resets page to 1 so the response replaces the list, and reloads.
        listPopupWindow.setOnItemClickListener { _, view, position, l ->
            when (position) {
                0 -> {
                    if (byDateUploaded) {
                        listPopupWindow.dismiss()
                        return@setOnItemClickListener
                    }

                    byDateUploaded = true
                    page = 1
                    getCollections()
                }
                1 -> {
                    if (!byDateUploaded) {
                        listPopupWindow.dismiss()
                        return@setOnItemClickListener
                    }
                    byDateUploaded = false
                    page = 1
                    getCollections()
                }
            }
            listPopupWindow.dismiss()
        }

        // Restores opacity on every dismissal, including taps outside the popup.
        listPopupWindow.setOnDismissListener { setBackgroundAlpha(1f) }
        setBackgroundAlpha(0.6f)
        listPopupWindow.show()
    }

    /**
     * Measures each adapter row with unconstrained specs and returns the largest measured width.
     * For example, rows of 120 px and 180 px give 180. An empty adapter gives 0.
     */
    private fun measureContentWidth(context: Context, listAdapter: ListAdapter): Int {
        var mMeasureParent: ViewGroup? = null
        var maxWidth = 0
        var itemView: View? = null
        var itemType = 0

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val count = listAdapter.count
        for (i in 0 until count) {
            val positionType = listAdapter.getItemViewType(i)
            // A recycled view is reused only while the view type stays the same; a new type forces
            // getView to build a fresh one.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }

            // A parent is passed so getView can resolve layout params, even though the view is
            // never attached.
            if (mMeasureParent == null) mMeasureParent = FrameLayout(context)
            itemView = listAdapter.getView(i, itemView, mMeasureParent)
            itemView!!.measure(widthMeasureSpec, heightMeasureSpec)

            val itemWidth = itemView.measuredWidth

            if (itemWidth > maxWidth) maxWidth = itemWidth
        }

        return maxWidth
    }


    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    fun setBackgroundAlpha(bgAlpha: Float) {
        // Changes alpha on the activity window's attributes. Assigning them back is what applies
        // the change, so 0.6f dims the whole screen and 1f undoes it.
        val lp: WindowManager.LayoutParams = activity!!.window.attributes
        lp.alpha = bgAlpha
        activity!!.window.attributes = lp
    }

    /**
     * Rebuilds the chip bar from scratch on each call. With no filters it stays hidden. Otherwise
     * it adds a result-count label, one chip per non-null class-type name, then one per non-null
     * instructor name, then "clear all".
     */
    fun setFilterLayout(total: Int?) {
        Timber.e("setFilterLayout")

        binding?.filtersTabLayout?.removeAllViews()
        binding?.filtersTab?.visibility = View.GONE

        if (activityData.isEmpty() && instructorData.isEmpty()) {
            return
        }

        binding?.filtersTab?.visibility = View.VISIBLE

        //result
        val resultTvLayoutParams =
            FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
        val resultTv = TextView(activity)
        resultTv.layoutParams = resultTvLayoutParams
        // A null total shows as 0. For example, total 12 displays "12" followed by the results
        // string.
        resultTv.text = "${total ?: 0} ${getString(R.string.results)}"
        resultTv.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.dark_grey_2f3031
            )
        )
        resultTv.typeface = ResourcesCompat.getFont(
            activity!!,
            R.font.roboto_bold
        )
        resultTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_11))
        binding!!.filtersTabLayout.addView(resultTv)

        //filter
        val list = arrayListOf<String>()
        if (!activityData.isNullOrEmpty()) {
            activityData!!.forEach {
                it.name?.let { it1 -> list.add(it1) }
            }
        }

        if (!instructorData.isNullOrEmpty()) {
            instructorData.forEach {
                it.instructorName?.let { it1 -> list.add(it1) }
            }
        }

        list.forEach {
            val params =
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
            val tv = TextView(activity)
            tv.layoutParams = params
            tv.text = it
            tv.setPadding(UiTool.convertDpToPixel(6F, activity!!
            ).toInt(), 0,
                UiTool.convertDpToPixel(6F, activity!!
                ).toInt(), 0)
            tv.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.red_9d2227
                )
            )
            tv.typeface = ResourcesCompat.getFont(
                activity!!,
                R.font.roboto_bold
            )
            tv.setBackgroundResource(
                R.drawable.bg_corner30_ffdcdc
            )
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_11))

            binding!!.filtersTabLayout.addView(tv)
        }

        //Clear all
        val clearAllTv = TextView(activity)
        clearAllTv.layoutParams = resultTvLayoutParams
        clearAllTv.text = getString(R.string.clear_all)
        clearAllTv.setPadding(UiTool.convertDpToPixel(6F, activity!!
        ).toInt(), 0,
            UiTool.convertDpToPixel(6F, activity!!
            ).toInt(), 0)
        clearAllTv.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.gray_808080
            )
        )
        clearAllTv.typeface = ResourcesCompat.getFont(
            activity!!,
            R.font.roboto_bold
        )
        clearAllTv.setBackgroundResource(
            R.drawable.bg_corner30_1a808080
        )
        clearAllTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_11))
        // Empties both selections, resets page to 1 and reloads. On a successful response,
        // setCollectionsList calls setFilterLayout, which hides the now-empty bar.
        clearAllTv.setOnClickListener {
            activityData.clear()
            instructorData.clear()
            page = 1
            getCollections()
        }
        binding!!.filtersTabLayout.addView(clearAllTv)
    }

    /**
     * Finds the first row with this id, sets isFavorite to false on that object in place and
     * rebinds only that row. No match does nothing, and no new list is submitted.
     */
    fun removeFavorite(collectionId: String) {
        if (binding?.recyclerView?.adapter !is CollectionsFragmentAdapter) {
            return
        }

        val adapter = binding?.recyclerView?.adapter as CollectionsFragmentAdapter

        val currentList = adapter.currentList

        var pos = -1
        for (index in 0 until currentList.size) {
            if (currentList[index].collectionId == collectionId) {
                pos = index
                currentList[index].isFavorite = false
                break
            }
        }

        if (pos != -1) {
            adapter.notifyItemChanged(pos)
        }
    }

    /**
     * Same lookup as removeFavorite, but sets isFavorite to true on the first matching row and
     * rebinds it.
     */
    fun addFavorite(collectionId: String) {
        if (binding?.recyclerView?.adapter !is CollectionsFragmentAdapter) {
            return
        }

        val adapter = binding?.recyclerView?.adapter as CollectionsFragmentAdapter

        val currentList = adapter.currentList

        var pos = -1
        for (index in 0 until currentList.size) {
            if (currentList[index].collectionId == collectionId) {
                pos = index
                currentList[index].isFavorite = true
                break
            }
        }

        if (pos != -1) {
            adapter.notifyItemChanged(pos)
        }
    }

}
