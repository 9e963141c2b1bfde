/*
 * Shows training programs on three pager pages (preset, sports, custom) fed from a single server
 * response. callGetProgram fetches the data and stores it in getProgramData, then setDataToViews
 * splits it into three lists, filters the custom list by the search text and submits all three to
 * the pager adapter. The starting page comes from the arguments read in onCreate and is applied
 * only on the first submission. The binding outlives the view, so onCreateView reuses it, and
 * initViews and initViewPage2 avoid registering listeners, the adapter or the mediator twice.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.viewpage2Adapter.ProgramsViewPage2Adapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.ProgramsViewPage2AdapterData
import com.pelnelio.sole_v2.data.program.GetProgramsApiData
import com.pelnelio.sole_v2.databinding.FragmentProgramsBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.programs.NewProgramFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

class ProgramsFragment : ChildBaseFragment() {
    /**
     * The ordinals double as page indexes (PRESET 0, SPORTS 1, CUSTOM 2), matching the tab labels
     * set in initViewPage2 and the setCurrentItem call in setDataToViews.
     */
    enum class InitShowTabType {
        PRESET, SPORTS, CUSTOM
    }

    /**
     * Kept after the view is destroyed so that onCreateView can hand the same view tree back
     * instead of inflating again.
     */
    var binding: FragmentProgramsBinding? = null
    /**
     * True only when the latest onCreateView inflated a new binding, false when it reused the old
     * one.
     */
    var isCreateBinding = false
    private var tabLayoutMediator: TabLayoutMediator? = null
    internal val srvoProgramViewModel: SrvoProgramViewModel by activityViewModels()
    /**
     * Stays null until a response arrives; setDataToViews treats null as three empty lists.
     */
    var getProgramData: GetProgramsApiData.ResponseData.SysResponseData? = null
    var initShowTabType: InitShowTabType = InitShowTabType.PRESET
    companion object {
        private const val KEY_INIT_SHOW_TAB_TYPE = "KEY_INIT_SHOW_TAB_TYPE"
        @JvmStatic
        fun newInstance(type:InitShowTabType): ProgramsFragment {
            val fragment = ProgramsFragment()
            val bundle = Bundle()
            // The enum is stored by name and matched back against entries in onCreate.
            bundle.putString(KEY_INIT_SHOW_TAB_TYPE, type.name)
            fragment.arguments = bundle
            return fragment
        }
        @JvmStatic
        fun newInstance(programData: GetProgramsApiData.ResponseData.SysResponseData?): ProgramsFragment {
            var initShowTabType: InitShowTabType = InitShowTabType.PRESET
            when (programData?.lastSelectedTrainingCategory) {
                "PP" -> {
                    initShowTabType = InitShowTabType.PRESET
                }
                "S" -> {
                    initShowTabType = InitShowTabType.SPORTS
                }
                "CP" -> {
                    initShowTabType = InitShowTabType.CUSTOM
                }
            }
            return newInstance(initShowTabType)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments == null)
            return
        // A missing or unknown name leaves initShowTabType at PRESET.
        InitShowTabType.entries.firstOrNull { it.name == arguments!!.getString(KEY_INIT_SHOW_TAB_TYPE, "") }?.let { initShowTabType = it }
        // Removing the key means any later onCreate with the same arguments bundle finds nothing
        // and keeps the current value.
        arguments?.remove(KEY_INIT_SHOW_TAB_TYPE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the existing binding: detach its root from the old parent first
        binding?.apply {
            val parentView = root.parent as? ViewGroup
            // Ends any pending exit transition first, so that removeView really detaches the root;
            // a view that still has a parent cannot be returned for a new container.
            parentView?.endViewTransition(root)
            parentView?.removeView(root)
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programs, container, false)
            isCreateBinding = true
        }else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        binding!!.apply {
            setStatusBarViewHeight(statusBarHeight)
            // Removing before adding keeps a single listener when initViews runs again on a reused
            // binding.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            back.setOnClickListener(this@ProgramsFragment)
            add.setOnClickListener(this@ProgramsFragment)
            searchTextDelete.setOnClickListener(this@ProgramsFragment)
            // Only the search action re-filters; other actions return false and keep their default
            // handling.
            edtSearch.setOnEditorActionListener { textView, i, keyEvent ->
                when(i) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Re-filters the cached response and sends no new request.
                        setDataToViews()
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }
        }
        initViewPage2()
        callGetProgram()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }
            R.id.add -> {
                MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.5")
                activity.changeFragmentManager.changePage(NewProgramFragment.newInstance(NewProgramFragment.ShowType.NEW))
            }
            R.id.searchTextDelete -> {
                // An empty query makes setDataToViews show the full custom list again.
                binding?.edtSearch?.setText("")
                setDataToViews()
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        private var tabPosition: Int = 0
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The search bar is shown only on the custom page, the only list that setDataToViews
            // filters.
            when(tab.position) {
                0,1 -> {
                    binding?.LLSearch?.visibility = View.GONE
                }
                2 -> {
                    binding?.LLSearch?.visibility = View.VISIBLE
                }
            }
            tabPosition = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    private fun initViewPage2() {
        binding?.apply {
            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    callGetProgram()
                    // The refresh spinner is hidden after a fixed 2000 ms, whether or not the
                    // request has finished.
                    root.postDelayed({ binding?.swipeRefreshLayout?.isRefreshing = false }, 2000)
                }
            }

            viewPager2.apply {
                // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
                isUserInputEnabled = false
                setPageTransformer(null)
            }
            // Clears the item animator of the pager's internal RecyclerView so that resubmitted
            // lists do not animate.
            for(i in 0 until viewPager2.childCount) {
                val childView = viewPager2.getChildAt(i)
                if (childView is RecyclerView) {
                    childView.itemAnimator = null
                }
            }

            // A reused binding keeps its adapter and current list, so the first-submission check
            // in setDataToViews still fires only once.
            if(viewPager2.adapter !is ProgramsViewPage2Adapter) {
                viewPager2.adapter = ProgramsViewPage2Adapter(this@ProgramsFragment)
            }
            if (tabLayoutMediator == null) {
                // The flags turn on automatic refresh of the tabs when the adapter changes and
                // turn off smooth scrolling on tab clicks.
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, true, false) { tab, position ->
                    Timber.d("TabLayoutMediator -> onConfigureTab tab=${tab} | position=${position}")
                    // With no context attached, the tab is left without a label.
                    context?.let { context ->
                        when (position) {
                            0 -> {
                                tab.text = context.getString(R.string.preset)
                            }

                            1 -> {
                                tab.text = context.getString(R.string.sports)
                            }

                            2 -> {
                                tab.text = context.getString(R.string.custom)
                            }
                        }
                    }
                }
                tabLayoutMediator!!.attach()
            }
        }

    }

    fun callGetProgram() {
        // Returns without a request when there is no member data or the user id is null or empty.
        lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return@launch
            if(guseruuid.isEmpty())
                return@launch
            // The loading dialog is dismissed in both the success and the failure callback.
            activity.showLoadDialog()
            val langCode = getString(R.string.api_lang_code)
            Execute.getInstance().getProgramData(GetProgramsApiData.RequestBodyData(guseruuid, langCode), object : Callback<GetProgramsApiData.ResponseData> {
                override fun onResponse(call: Call<GetProgramsApiData.ResponseData>, response: Response<GetProgramsApiData.ResponseData>) {
                    activity.dismissLoadDialog()
                    // A missing body clears getProgramData, so the next setDataToViews empties all
                    // three pages.
                    getProgramData = response.body()?.sysResponseData
                    setDataToViews()
                }

                override fun onFailure(call: Call<GetProgramsApiData.ResponseData>, t: Throwable) {
                    activity.dismissLoadDialog()
                    // On failure the previous data and pages stay as they were.
                    Timber.e(t)
                }
            })
        }
    }

    fun setDataToViews() {
        var presetPrograms = getProgramData?.preset_program_list ?: emptyList()
        val sportsPrograms = getProgramData?.sport_program_list ?: emptyList()
        // Both the query and the names are lowercased with Locale.ROOT, so "Run" matches "Morning
        // RUN"; while searching, programs with a null name are dropped.
        val search = binding?.edtSearch?.text?.toString()?.lowercase(Locale.ROOT) ?: ""
        val customPrograms = if (search.isNotEmpty()) {
            getProgramData?.custom_program_list?.filter { it.name?.lowercase(Locale.ROOT)?.contains(search) == true }
        } else {
            getProgramData?.custom_program_list
        } ?: emptyList()

        val listSets = arrayListOf(
            ProgramsViewPage2AdapterData(presetPrograms),
            ProgramsViewPage2AdapterData(sportsPrograms),
            ProgramsViewPage2AdapterData(customPrograms)
        )

        when(val adapter = binding?.viewPager2?.adapter) {
            is ProgramsViewPage2Adapter -> {
                lifecycleScope.launch {
                    // The submission waits until the lifecycle is at least CREATED.
                    lifecycle.withCreated {
                        // On the first submission, jump to the requested initial tab
                        adapter.submitList(listSets, if (adapter.currentList.isEmpty()) Runnable {
                            binding?.viewPager2?.setCurrentItem(initShowTabType.ordinal, false)
                        } else null)
                    }
                }

            }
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

}
