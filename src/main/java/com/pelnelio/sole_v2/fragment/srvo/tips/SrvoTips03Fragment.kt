/*
 * Shows the third page of a tips pager: a searchable exercise list filtered by the selected muscle
 * groups and by the accessories stored for the member. The view binding is kept across
 * onCreateView calls and re-attached, so isCreateBinding tells initViews whether it is seeing a
 * fresh inflate; only then are the search listeners wired and the first search sent.
 * callApiGetExercises builds the request on an IO coroutine, and its Retrofit callback turns the
 * reply into adapter rows that setDataToRecyclerView submits on the main thread. The next button
 * and getExercisesDetail both reach the parent SrvoTipsFragment's ViewPager2; getExercisesDetail
 * hands detail data to the page at index 3.
 */
package com.pelnelio.sole_v2.fragment.srvo.tips

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.MyFragmentPagerAdapter
import com.pelnelio.sole_v2.adapter.SrvoExerciseSearchAdapter
import com.pelnelio.sole_v2.adapter.SrvoExerciseSearchMuscleGroupAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoExerciseSearchAdapterData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips03Binding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SrvoTips03Fragment : BaseFragment() {

    /**
     * Kept for the fragment's whole life rather than cleared with the view, so a later
     * onCreateView hands back the same view tree with its list and listeners already in place;
     * only this class may replace it.
     */
    var binding: FragmentSrvoTips03Binding? = null
        private set

    // 建立binding的事件（Callback、接收API回傳、前一頁的回傳...等）後，無法再取代物件
    private var isCreateBinding: Boolean = false


    /**
     * The three overrides answer BaseFragment's page options with false; what each flag changes is
     * decided in BaseFragment.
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


    ///////////////////////////
    //        Values         //
    ///////////////////////////
    /**
     * True = initViews時重新呼叫API
     * False = 正常
     */
    var isReCallApi = false

    /** 選取的肌肉群組 */
    var selectMuscleGroupTypeList: List<SrvoMuscleGroupType> = listOf()




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // 確認取得的view是否還有parent，有的話就先移除掉（防止重複添加造成的crash）
        binding?.let {
            (binding?.root?.parent?.takeIf { parentView -> parentView is ViewGroup }?.let { parentView -> parentView as ViewGroup })?.let { parentView ->
                parentView.endViewTransition(binding!!.root)
                // endViewTransition runs first so a root still held by a pending removal
                // transition is released; removeView then frees it to be returned and attached
                // again.
                parentView.removeView(binding!!.root)
            }
        }

        // A null binding means first creation: inflate without attaching, since the fragment
        // manager attaches the root, and set isCreateBinding. Otherwise the old binding is reused
        // and the flag is cleared so initViews skips its one-time setup.
        binding = if (binding == null) {
            FragmentSrvoTips03Binding.inflate(inflater, container, false).apply { isCreateBinding = true }
        } else {
            isCreateBinding = false
            binding!!
        }

        return binding!!.root
    }


    /**
     * Runs on every view creation, including reuse, so steps outside the isCreateBinding block
     * must tolerate running again: listener setters replace earlier ones and initRecyclerView
     * checks before adding.
     */
    override fun initViews() {

        // 設置狀態欄的高度
        setStatusBarViewHeight(binding!!.statusBarHeight)


        binding?.next?.setOnClickListener(this)


        // Consumes every touch on onTouchView so it does not reach the views beneath it.
        binding?.onTouchView?.setOnTouchListener { _, _ -> return@setOnTouchListener true }


        // avoid tab touch event
        binding?.tabLayout?.selectTab(binding!!.tabLayout.getTabAt(1))
        // Each tab's view consumes its touches, so the tab row only shows position and pages
        // change through next.
        for (i in 0 until binding!!.tabLayout.tabCount) {
            binding!!.tabLayout.getTabAt(i)?.view?.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        }


        // settings01/settings02 pop view
        with(binding?.settings01?.viewTreeObserver) {
            this?.addOnGlobalLayoutListener(settings01OnGlobalLayoutListener)
        }
        with(binding?.settings02?.viewTreeObserver) {
            // Both views report to the same listener, which needs both measured; whichever
            // finishes layout last lets the positioning run.
            this?.addOnGlobalLayoutListener(settings01OnGlobalLayoutListener)
        }


        // recyclerView
        initRecyclerView()


        // 建立第一次完成initView，此為於父layout，點選next的childLayout，此時還是為一個新的view
        if (isCreateBinding) {
            // Removing before adding keeps the same watcher from being registered twice on this
            // EditText.
            binding?.searchText?.removeTextChangedListener(textWatcher)
            binding?.searchText?.addTextChangedListener(textWatcher)

            // keyCode == 84,66，為軟鍵盤Done
            binding?.searchText?.setOnKeyListener { _, keyCode, event ->
                Timber.d("onKey keyCode=$keyCode | event=$event")

                // Only the key-up half of Search or Enter runs the search, so one press sends one
                // request; returning false leaves the event to the EditText's default handling.
                if (event?.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    callApiGetExercises()
                }

                return@setOnKeyListener false
            }


            // A freshly inflated view sends the first search with the current muscle-group
            // selection.
            callApiGetExercises()
        }
        // isReCallApi lets other code request a refresh on the next initViews; it is reset right
        // after so that refresh is sent once.
        if (isReCallApi) {
            callApiGetExercises()
        }
        isReCallApi = false



        // The arrow colour is set only while the fragment has a context.
        context?.let { safeContext ->
            binding?.popViewArrow?.setColor(ContextCompat.getColor(safeContext, R.color.red_9d2227))
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // next
            R.id.next -> {
                // Moves the parent's ViewPager2 forward one page without smooth scrolling; nothing
                // happens if the parent is not a SrvoTipsFragment or its binding is gone.
                var parentFragment = parentFragment

                if (parentFragment is SrvoTipsFragment) {
                    parentFragment.binding?.viewPager2?.let { viewPager2 ->
                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, false)
                    }
                }
            }

        }
    }


    /**
     * Each step checks first, so a reused view keeps its existing manager, divider and adapters
     * instead of stacking a second divider or replacing the adapters and losing the list.
     */
    private fun initRecyclerView() {
        // layoutManager
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = object : LinearLayoutManager(requireContext()) {}
        }
        // itemDecoration
        if (binding?.recyclerView == null || binding?.recyclerView?.itemDecorationCount!! <= 0) {
            val dividerItemDecoration = DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ColorDrawable(ContextCompat.getColor(activity as Context, R.color.white_e6e6e6)))
            }
            binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        }
        // 防止item改變時，閃爍的問題
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        // adapter
        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            // The muscle-group adapter comes first, so its rows sit above the exercise rows;
            // setDataToRecyclerView later finds the exercise adapter by type, not by position.
            binding?.recyclerView?.adapter = ConcatAdapter(
                SrvoExerciseSearchMuscleGroupAdapter(this),
                SrvoExerciseSearchAdapter(this)
            )
        }
    }


    /**
     * Called from an IO coroutine; it switches to Main because submitList and the adapter must be
     * used on the UI thread. If there is no ConcatAdapter holding a SrvoExerciseSearchAdapter, the
     * list is dropped without notice.
     */
    private suspend fun setDataToRecyclerView(newDataList: List<SrvoExerciseSearchAdapterData>) {
        withContext(Dispatchers.Main) {

            // set adapter data
            (binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.firstOrNull { adapter ->
                return@firstOrNull adapter is SrvoExerciseSearchAdapter
            }?.let { adapter ->
                (adapter as SrvoExerciseSearchAdapter).submitList(newDataList)
            }
        }
    }


    /**
     * Called on the first fresh initViews, on isReCallApi, on every text change and on Search or
     * Enter; each call is an independent request, and each reply replaces the whole exercise list.
     */
    fun callApiGetExercises() {

        lifecycleScope.launch(Dispatchers.IO) {
            var guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
            // Without a member id no request is sent and the list stays as it is.
            if (guseruuid.isNullOrEmpty()) {
                return@launch
            }


            // get RequestBody Data - group
            val muscleGroupTypeList = selectMuscleGroupTypeList.toMutableList()

            // Joins apiValue with commas: types whose apiValue is A and B give "A,B"; an empty
            // selection gives an empty string.
            var groupParam = ""
            muscleGroupTypeList.forEach { type ->
                if (groupParam.isNotEmpty()) {
                    groupParam += ","
                }
                groupParam += type.apiValue
            }


            // get RequestBody Data - search text
            val param: String? = binding?.searchText?.text?.trim()?.toString()


            // get RequestBody Data - accessories
            var accessoriesParam = ""
            // Uses the accessories stored for this member, or every SrvoAccessoryType when none
            // are stored; without a context the parameter stays empty.
            context?.let { safeContext ->
                val selectAccessoryTypeList = SharedPreferencesHelper.getSrvoAccessories(safeContext, guseruuid)
                    ?: SrvoAccessoryType.values().toList().toMutableList()

                selectAccessoryTypeList.forEach { type ->
                    if (accessoriesParam.isNotEmpty()) {
                        accessoriesParam += ","
                    }
                    accessoriesParam += type.apiValue
                }
            }


            // get RequestBody Data - langCode
            val langCode = context?.getString(R.string.api_lang_code) ?: ""


            // api request body data
            val data = SrTrainingGetExercisesApiData.RequestBodyData(
                homeUserId = guseruuid,
                muscleGroupList = groupParam,
                name = param,
                accessoryList = accessoriesParam,
                lang = langCode
            )


            // call api
            Execute.getInstance().getExercises(data, object : Callback<SrTrainingGetExercisesApiData.ResponseData> {
                override fun onResponse(call: Call<SrTrainingGetExercisesApiData.ResponseData>, response: Response<SrTrainingGetExercisesApiData.ResponseData>) {

                    // Retrofit's body() is null for non-2xx replies, so those give an empty list,
                    // the same as a failure.
                    updateSearchAdapterData(muscleGroupTypeList, response.body()?.sysResponseData)
                }

                override fun onFailure(call: Call<SrTrainingGetExercisesApiData.ResponseData>, t: Throwable) {

                    Timber.e(t.fillInStackTrace())
                    // A failed call still submits an empty list, so results from an earlier query
                    // are cleared.
                    updateSearchAdapterData(muscleGroupTypeList, null)
                }


                /**
                 * 觸發更新adapter data
                 * @param muscleGroupTypeList 放置於adapter的"肌肉群組item"
                 * @param sysResponseData api回傳於adapter的"動作搜尋item"
                 */
                fun updateSearchAdapterData(muscleGroupTypeList: MutableList<SrvoMuscleGroupType>, sysResponseData: List<SrTrainingGetExercisesApiData.ResponseData.ResultData>?) {

                    // adapter data: one item per exercise found (the muscle-group item is SrvoExerciseSearchMuscleGroupAdapter's)
                    val newDataList = mutableListOf<SrvoExerciseSearchAdapterData>()

                    // api data callback
                    sysResponseData?.forEach { responseData ->
                        newDataList.add(SrvoExerciseSearchAdapterData(selectMuscleGroupTypeList = muscleGroupTypeList, resultData = responseData))
                    }

                    // Goes through an IO coroutine only to call setDataToRecyclerView, which moves
                    // back to Main itself.
                    lifecycleScope.launch(Dispatchers.IO) {
                        setDataToRecyclerView(newDataList)
                    }
                }
            })
        }
    }


    /**
     * Fetches one exercise's details and passes them to the pager page at index 3; no request is
     * made without a member id, and the language code falls back to empty when detached.
     */
    fun getExercisesDetail(exerciseId: String) {
        val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
        if (guseruuid.isNullOrEmpty()) {

            return
        }
        val langCode = context?.getString(R.string.api_lang_code) ?: ""
        val data = SrTrainingGetExercisesDetailApiData.RequestBodyData(guseruuid, exerciseId, langCode)


        Execute.getInstance().getExercisesDetail(data, object : Callback<SrTrainingGetExercisesDetailApiData.ResponseData> {
            override fun onResponse(call: Call<SrTrainingGetExercisesDetailApiData.ResponseData>, response: Response<SrTrainingGetExercisesDetailApiData.ResponseData>) {

                val sysResponseData = response.body()?.sysResponseData

                // Only message code "1" with data present counts as success; any other reply, and
                // every failure, leaves SrvoTips04Fragment's data unchanged.
                if (response.body()?.sysResponseMessage?.code == "1" && sysResponseData != null) {

                    var parentFragment = parentFragment

                    if (parentFragment is SrvoTipsFragment) {
                        val adapter = parentFragment.binding?.viewPager2?.adapter
                        if (adapter is MyFragmentPagerAdapter) {
                            var fragment: Fragment? = null

                            try {
                                // A missing or wrong entry at index 3 throws; the exception is
                                // logged and fragment stays null, so the type check below skips
                                // it.
                                fragment = adapter.fragments[3] as Fragment

                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            if (fragment is SrvoTips04Fragment) {
                                fragment.exercisesData = sysResponseData
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<SrTrainingGetExercisesDetailApiData.ResponseData>, t: Throwable) {
                Timber.e(t.fillInStackTrace())
            }
        })
    }


    ///////////////////////////
    //        Objects        //
    ///////////////////////////
    /**
     * 輸入監聽事件
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Every edit, each typed character included, starts a new search request.
                callApiGetExercises()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    /**
     * ViewTreeObserver.OnGlobalLayoutListener
     */
    private val settings01OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Centres settings02 over settings01 using screen coordinates, then shows settings02 and
        // popView. Example: settings01 at (100, 300) sized 80x40 with settings02 sized 20x10 gives
        // leftMargin 100 + 40 - 10 = 130 and topMargin 300 + 20 - 5 = 315.
        override fun onGlobalLayout() {

            binding?.let {
                binding?.settings01?.let { settings01View ->

                    var sizeX = settings01View.measuredWidth
                    var sizeY = settings01View.measuredHeight

                    // Until both views have a measured size the listener does nothing and waits
                    // for a later layout pass.
                    if (sizeX > 0 && sizeY > 0) {
                        binding?.settings02?.let { settings02View ->

                            var sizeX02 = settings02View.measuredWidth
                            var sizeY02 = settings02View.measuredHeight

                            if (sizeX02 > 0 && sizeY02 > 0) {

                                val location = IntArray(2)
                                // Screen position of settings01: index 0 is x, index 1 is y.
                                binding?.settings01?.getLocationOnScreen(location)


                                var leftMargin = location[0]
                                var topMargin = location[1]

                                // A position of zero or less means settings01 is not placed on
                                // screen yet, so this pass is skipped.
                                if (topMargin > 0 && leftMargin > 0) {
                                    topMargin += (sizeY / 2) - (sizeY02 / 2)
                                    leftMargin += (sizeX / 2) - (sizeX02 / 2)

                                    val layoutParams = binding?.settings02?.layoutParams
                                    if (layoutParams is ConstraintLayout.LayoutParams) {

                                        // Margins change only when they differ, so the
                                        // requestLayout below does not keep re-running this
                                        // listener; the views are shown on the pass that moves
                                        // settings02.
                                        if (layoutParams.leftMargin != leftMargin || layoutParams.topMargin != topMargin) {
                                            layoutParams.leftMargin = leftMargin
                                            layoutParams.topMargin = topMargin

                                            binding?.settings02?.requestLayout()

                                            binding?.settings02?.visibility = View.VISIBLE
                                            binding?.popView?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Takes no arguments; the muscle-group selection and isReCallApi are set on the instance
         * afterwards.
         */
        @JvmStatic
        fun newInstance() = SrvoTips03Fragment()
    }
}
