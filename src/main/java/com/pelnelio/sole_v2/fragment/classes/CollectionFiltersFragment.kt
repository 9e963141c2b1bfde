/*
 * Shows a filter screen where the user picks class types (activities) and instructors, then hands
 * those choices back to the collections list. Earlier choices arrive as two JSON array strings in
 * the arguments and are parsed in onCreate. When each network list arrives, items matching an
 * earlier choice are pre-marked, and the list goes to its own adapter inside one ConcatAdapter.
 * From then on the adapters hold the live selection state, and apply, clear and checkSelect each
 * read it by finding the adapter by type. Apply writes the selected lists, plus page 1, into the
 * CollectionsFragment found by tag under MainFragment.
 */
package com.pelnelio.sole_v2.fragment.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.collectionFilter.CollectionFilterActivityAdapter
import com.pelnelio.sole_v2.adapter.classes.collectionFilter.CollectionFilterInstructorAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.FragmentCollectionFiltersBinding
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CollectionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CollectionFiltersFragment: BaseFragment() {

    /**
     * The keys are shared by newInstance, which writes them, and onCreate, which reads them; each
     * value is a JSON array string.
     */
    companion object {
        const val KEY_ACTIVITY_DATA = "KEY_ACTIVITY_DATA"
        const val KEY_INSTRUCTOR_DATA = "KEY_INSTRUCTOR_DATA"

        /**
         * Each string should be a JSON array whose objects Gson can map to the matching data
         * class; a null or empty string yields no preselected items for that list.
         */
        fun newInstance(activityJsonString: String, instructorsJsonString: String) : CollectionFiltersFragment {
            val fragment = CollectionFiltersFragment()
            val bundle = Bundle().apply {
                putString(KEY_ACTIVITY_DATA, activityJsonString)
                putString(KEY_INSTRUCTOR_DATA, instructorsJsonString)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept across view recreation so onCreateView can return the same root and its RecyclerView
     * state; null only before the first inflation.
     */
    var binding: FragmentCollectionFiltersBinding? = null
    /**
     * True when the last onCreateView inflated a new binding, false when it returned the existing
     * one.
     */
    private var isCreateBinding: Boolean = false

    /**
     * Preselected items parsed from the arguments; they are only used as a lookup of earlier
     * selections when the server lists arrive, not shown directly.
     */
    var activityData: MutableList<GetClassTypeListApiData.ClassTypeListData> = ArrayList()
    var instructorData: MutableList<GetClassInstructorsApiData.GetClassInstructorsData> = ArrayList()

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lists are parsed in onCreate so the earlier choices are ready before either network
        // response calls setDataToActivityList or setDataToInstructorList.
        arguments?.let {
            val activityJsonString = it.getString(KEY_ACTIVITY_DATA)
            if (!activityJsonString.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val jsonArray = JSONArray(activityJsonString)
                    // Each element is turned back into a string and parsed by Gson on its own. The
                    // first element that fails aborts the loop, and so does a JSON null, because
                    // Gson returns null and the !! throws. Elements parsed before it stay: for
                    // three elements with a bad second one, activityData keeps one item.
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.get(i)
                        val data = gson.fromJson(obj.toString(), GetClassTypeListApiData.ClassTypeListData::class.java)
                        activityData.add(data!!)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Uses its own try block, so a malformed activity string does not stop the instructor
            // list from being parsed.
            val instructorJsonString = it.getString(KEY_INSTRUCTOR_DATA)
            if (!instructorJsonString.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val jsonArray = JSONArray(instructorJsonString)
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.get(i)
                        val data = gson.fromJson(obj.toString(), GetClassInstructorsApiData.GetClassInstructorsData::class.java)
                        instructorData.add(data!!)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Detach the reused root from its previous parent before returning it again
        binding?.let {
            val parent = if (it.root.parent != null && it.root.parent is ViewGroup){
                it.root.parent as ViewGroup
            }else{
                null
            }
            parent?.let { viewGroup ->
                viewGroup.endViewTransition(binding!!.root)
                viewGroup.removeView(binding!!.root)
            }
        }
        // Inflation happens only once per fragment instance; later calls reuse the binding, and
        // isCreateBinding records which case occurred.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_collection_filters,
                container,
                false
            )
            isCreateBinding = true
        }else{
            isCreateBinding = false
        }
        return binding!!.root
    }

    /**
     * Runs every time the view is set up, so both lists are requested again even when the binding
     * and adapters are reused.
     */
    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.applyBtn?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.cancel?.setOnClickListener(this)

        initRecyclerView()

        getClassesType()

        getClassInstructors()

    }

    private fun initRecyclerView() {
        // The checks keep the existing layout manager and ConcatAdapter on a reused binding
        // instead of replacing them and their data.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager){
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            binding?.recyclerView?.adapter = ConcatAdapter(
                CollectionFilterActivityAdapter(this, CollectionFiltersFragmentInitRecyclerViewClosure()),
                CollectionFilterInstructorAdapter(this, CollectionFiltersFragmentInitRecyclerViewClosure2())
            )
        }

    }

    /**
     * Cancel goes back, clear deselects everything, and apply sends the current adapter selections
     * to CollectionsFragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                activity.onBackPressed()
            }
            R.id.clear -> {
                reSetFilter()
            }
            R.id.applyBtn -> {

                // The selected items are gathered on the IO dispatcher. If the RecyclerView has no
                // ConcatAdapter, the coroutine returns before any hand-off or the closing closure
                // runs.
                lifecycleScope.launch(Dispatchers.IO) {
                    val activityList: ArrayList<GetClassTypeListApiData.ClassTypeListData> = arrayListOf()
                    val instructorList: ArrayList<GetClassInstructorsApiData.GetClassInstructorsData> = arrayListOf()
                    val adapter: ConcatAdapter? = binding?.recyclerView?.adapter as? ConcatAdapter
                    if (adapter == null) {
                        return@launch
                    }
                    val adapters = adapter.adapters
                    // find returns the first adapter of that type; initRecyclerView adds exactly
                    // one adapter of each type.
                    val filterActivityAdapter = adapters.find { it is CollectionFilterActivityAdapter } as? CollectionFilterActivityAdapter
                    if (filterActivityAdapter != null) {
                        val data = filterActivityAdapter.getDataList()
                        for (item in data) {
                            if (item.isSelect) {
                                activityList.add(item)
                            }
                        }
                    }
                    val filterInstructorAdapter = adapters.find { it is CollectionFilterInstructorAdapter } as? CollectionFilterInstructorAdapter
                    if (filterInstructorAdapter != null) {
                        val data = filterInstructorAdapter.getDataList()
                        for (item in data) {
                            if (item.isSelect) {
                                instructorList.add(item)
                            }
                        }
                    }

                    // MainFragment and CollectionsFragment are looked up by tag in two fragment
                    // managers. If either is missing or of another type, no filters are written,
                    // but the Main-thread closure below still runs.
                    val fragment = activity.changeFragmentManager.getFragmentManager().findFragmentByTag("MainFragment")
                    if (fragment is MainFragment) {
                        val fragment1 = fragment.changeChildFragmentManager.getChildFragmentManager().findFragmentByTag("CollectionsFragment")
                        if (fragment1 is CollectionsFragment) {
                            fragment1.activityData = activityList
                            fragment1.instructorData = instructorList
                            // The new lists replace CollectionsFragment's filters outright, so an
                            // empty list means no filter of that kind, and its page goes back to
                            // 1.
                            fragment1.page = 1
                        }
                    }

                    // The closure runs on the main thread only after the filter lists and page
                    // have been assigned.
                    withContext(Dispatchers.Main, CollectionFiltersFragmentOnClickClosure1x1(this@CollectionFiltersFragment))
                }
            }
        }
    }

    /**
     * Receives the fresh class-type list from getClassesType and copies earlier selections onto it
     * before handing it to the activity adapter.
     */
    fun setDataToActivityList(data: List<GetClassTypeListApiData.ClassTypeListData>) {
        // Launched on Main in lifecycleScope, so the adapter is updated on the UI thread and the
        // update is dropped if the fragment's lifecycle has been destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (activityData.isNotEmpty()) {
                for (item in activityData) {
                    for (itemD in data) {
                        // Items are matched by code across both lists. Example: activityData = [X
                        // selected] and data = [X, Y] gives X isSelect = true and leaves Y as the
                        // server sent it. If activityData holds the same code twice, the later
                        // entry wins.
                        if (item.code == itemD.code) {
                            itemD.isSelect = item.isSelect
                        }
                    }
                }
            }

            val adapter: ConcatAdapter? = binding?.recyclerView?.adapter as? ConcatAdapter
            if (adapter != null) {
                val adapters = adapter.adapters
                val filterActivityAdapter = adapters.find { it is CollectionFilterActivityAdapter } as? CollectionFilterActivityAdapter
                filterActivityAdapter?.setDataList(data)
            }

        }
    }

    /**
     * Same merge as setDataToActivityList, matching instructors by instructorId against
     * instructorData.
     */
    fun setDataToInstructorList(data: List<GetClassInstructorsApiData.GetClassInstructorsData>) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (instructorData.isNotEmpty()) {
                for (item in instructorData) {
                    for (itemD in data) {
                        if (item.instructorId == itemD.instructorId) {
                            itemD.isSelect = item.isSelect
                        }
                    }
                }
            }

            val adapter: ConcatAdapter? = binding?.recyclerView?.adapter as? ConcatAdapter
            if (adapter != null) {
                val adapters = adapter.adapters
                val filterInstructorAdapter = adapters.find { it is CollectionFilterInstructorAdapter } as? CollectionFilterInstructorAdapter
                filterInstructorAdapter?.setDataList(data)
            }

        }
    }

    /**
     * Returns silently when no login account number is stored or it is empty. The context check
     * keeps getString from running on a detached fragment.
     */
    private fun getClassesType() {
        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) {
            return
        }
        if (context != null) {
            val langCode = getString(R.string.api_lang_code)
            val requestBodyData = GetClassTypeListApiData.RequestBodyData(accountNo, langCode)
            Execute.getInstance().getClassTypeList(requestBodyData, object: Callback<GetClassTypeListApiData.ResponseData>{
                override fun onResponse(
                    call: Call<GetClassTypeListApiData.ResponseData>,
                    response: Response<GetClassTypeListApiData.ResponseData>
                ) {
                    val data = response.body()?.sysResponseData
                    val code = response.body()?.sysResponseMessage?.code
                    // Only a response code of "1" with non-null data counts as success; an HTTP
                    // error gives a null body and falls through to the network error dialog.
                    if (code == "1" && data != null) {
                        setDataToActivityList(data)
                    } else {
                        activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(
                            R.string.confirm), null)
                    }
                }

                override fun onFailure(
                    call: Call<GetClassTypeListApiData.ResponseData>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(
                        R.string.confirm), null)
                }

            })

        }
    }

    /**
     * Unlike getClassesType, this request shows the loading dialog. The two requests run in
     * parallel, so the dialog closes when the instructor response arrives, whether or not the
     * class types have loaded.
     */
    fun getClassInstructors() {
        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) {
            return
        }
        if (context != null) {
            activity?.showLoadDialog()
            val langCode = getString(R.string.api_lang_code)
            val requestBodyData = GetClassInstructorsApiData.RequestBodyData(accountNo, langCode)
            Execute.getInstance().getClassInstructors(requestBodyData, object: Callback<GetClassInstructorsApiData.ResponseData>{
                override fun onResponse(
                    call: Call<GetClassInstructorsApiData.ResponseData>,
                    response: Response<GetClassInstructorsApiData.ResponseData>
                ) {
                    // The loader is cancelled before branching so it closes on both the success
                    // and the error path; onFailure cancels it too.
                    activity?.cancelLoadDialog()
                    val data = response.body()?.sysResponseData
                    val code = response.body()?.sysResponseMessage?.code
                    if (code == "1" && data != null) {
                        setDataToInstructorList(data)
                    } else {
                        activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(
                            R.string.confirm), null)
                    }
                }

                override fun onFailure(
                    call: Call<GetClassInstructorsApiData.ResponseData>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity?.cancelLoadDialog()
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(
                        R.string.confirm), null)
                }

            })

        }
    }

    /**
     * Colours the clear label red when any item in either adapter is selected, otherwise gray;
     * with no ConcatAdapter it stays gray.
     */
    fun checkSelect() {
        var hasSelect = false
        val adapter: ConcatAdapter? = binding?.recyclerView?.adapter as? ConcatAdapter
        if (adapter != null) {
            val adapters = adapter.adapters
            val filterActivityAdapter = adapters.find { it is CollectionFilterActivityAdapter } as? CollectionFilterActivityAdapter
            if (filterActivityAdapter != null) {
                val data = filterActivityAdapter.getDataList()
                val dataSelect = data.any { it.isSelect }
                if (dataSelect) {
                    hasSelect = true
                }
            }
            val filterInstructorAdapter = adapters.find { it is CollectionFilterInstructorAdapter } as? CollectionFilterInstructorAdapter
            if (filterInstructorAdapter != null) {
                val data = filterInstructorAdapter.getDataList()
                val dataSelect = data.any { it.isSelect }
                if (dataSelect) {
                    hasSelect = true
                }
            }
        }
        if (hasSelect) {
            binding?.txtClear?.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227))
            return
        }
        binding?.txtClear?.setTextColor(ContextCompat.getColor(activity, R.color.gray_bcbcbc))
    }

    /**
     * Builds deselected copies of both adapter lists on IO, then passes each adapter and its new
     * list to a closure launched on Main.
     */
    private fun reSetFilter() {
        lifecycleScope.launch(Dispatchers.IO) {
            val adapter: ConcatAdapter? = binding?.recyclerView?.adapter as? ConcatAdapter
            if (adapter == null) {
                return@launch
            }
            val adapters = adapter.adapters
            val filterActivityAdapter = adapters.find { it is CollectionFilterActivityAdapter } as? CollectionFilterActivityAdapter
            if (filterActivityAdapter != null) {
                val data = filterActivityAdapter.getDataList()
                val data1: ArrayList<GetClassTypeListApiData.ClassTypeListData> = arrayListOf()
                for (item in data) {
                    // copy(isSelect = false) makes new data-class instances, so the items
                    // currently held by the adapter are not changed while this list is built.
                    data1.add(item.copy(isSelect = false))
                }
                // The activity and instructor hand-offs are launched as two separate Main
                // coroutines, each paired with its own adapter and list.
                lifecycleScope.launch(Dispatchers.Main, block = CollectionFiltersFragmentReSetFilterClosure1x1(filterActivityAdapter, data1))
            }
            val filterInstructorAdapter = adapters.find { it is CollectionFilterInstructorAdapter } as? CollectionFilterInstructorAdapter
            if (filterInstructorAdapter != null) {
                val data = filterInstructorAdapter.getDataList()
                val data2: ArrayList<GetClassInstructorsApiData.GetClassInstructorsData> = arrayListOf()
                for (item in data) {
                    data2.add(item.copy(isSelect = false))
                }
                lifecycleScope.launch(Dispatchers.Main, block = CollectionFiltersFragmentReSetFilterClosure1x2(filterInstructorAdapter, data2))
            }
        }

    }

}
