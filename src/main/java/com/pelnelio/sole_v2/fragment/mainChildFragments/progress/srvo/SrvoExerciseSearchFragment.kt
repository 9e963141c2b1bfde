/*
 * Searches exercises by name and shows the results in a list whose ConcatAdapter puts a
 * muscle-group adapter above the exercise adapter. The search is filtered by the muscle groups
 * passed in the arguments and by the user's saved accessories. newInstance writes the arguments,
 * and onCreate reads them back. onCreateView keeps one binding alive when the view is recreated,
 * and initViews registers listeners and makes the first fetch only when that binding was newly
 * inflated. Typing, pressing Enter or Search, and clearing the query all call callApiGetExercises,
 * which builds the request on an IO coroutine; setDataToRecyclerView submits a result list to the
 * exercise adapter on the main thread.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.BaseActivity.ForegroundColor
import com.pelnelio.sole_v2.adapter.SrvoExerciseSearchAdapter
import com.pelnelio.sole_v2.adapter.SrvoExerciseSearchMuscleGroupAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoExerciseSearchAdapterData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData
import com.pelnelio.sole_v2.databinding.FragmentSrvoExerciseSearchBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.srvo.SrvoExerciseSettingFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class SrvoExerciseSearchFragment : ChildBaseFragment() {

    /**
     * Kept across view recreations and null until the first inflate; other classes can read it,
     * but only this fragment assigns it.
     */
    var binding: FragmentSrvoExerciseSearchBinding? = null
        private set

    /**
     * True only when the latest onCreateView inflated a new binding, so initViews sets up the
     * search field and fetches once per binding.
     */
    private var isCreateBinding: Boolean = false

    /**
     * Set from outside before initViews to force one extra fetch; initViews resets it to false
     * after reading it.
     */
    var isReCallApi: Boolean = false

    /**
     * Stays EXERCISE_LIST when the argument is absent or names no constant.
     */
    var showType: ShowType = ShowType.EXERCISE_LIST

        private set

    /**
     * Muscle groups sent with every request, joined in list order.
     */
    var selectMuscleGroupTypeList: List<SrvoMuscleGroupType> = listOf()
    /**
     * Read from the arguments in onCreate, false when not passed.
     */
    var isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Strings that are not valid constant names are logged and dropped, so one bad entry
            // does not discard the others.
            selectMuscleGroupTypeList = getStringArrayList(KEY_MUSCLE_GROUP_TYPE_LIST).orEmpty().mapNotNull {
                try {
                    SrvoMuscleGroupType.valueOf(it)
                }
                catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                    return@mapNotNull null
                }
            }

            // An unknown name leaves showType at its default.
            getString(KEY_SHOW_TYPE)?.let { showTypeString ->
                ShowType.values().find { it.name == showTypeString }?.let { showTypeEnum ->
                    showType = showTypeEnum
                }
            }

            isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment = getBoolean(KEY_IS_SRVO_WORKOUT_FRAGMENT_TO_SHOW_SRVO_EXERCISE_SEARCH_FRAGMENT, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root may still be attached to the old container. endViewTransition clears any
        // pending removal animation, and removeView detaches it so it can be returned again.
        if (binding != null) {
            var parent: ViewGroup? = null
            if (binding!!.root.parent != null && binding!!.root.parent is ViewGroup) {
                parent = binding!!.root.parent as ViewGroup?
            }
            if (parent != null) {
                parent.endViewTransition(binding!!.root)
                parent.removeView(binding!!.root)
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_srvo_exercise_search, container, false
            )
            isCreateBinding = true
        }
        else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        // Valid only after onCreateView has set the binding.
        val b = binding!!
        setStatusBarViewHeight(b.statusBarHeight)
        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.7")
        // The fragment is the click handler, and onClick dispatches on the view id.
        b.back?.setOnClickListener(this)
        b.settings?.setOnClickListener(this)
        b.searchTextDelete?.setOnClickListener(this)

        initRecyclerView()

        // Skipped on a reused binding, whose listeners and data already exist. Removing the
        // watcher before adding it keeps only one copy registered.
        if (isCreateBinding) {
            b.searchText?.run {
                removeTextChangedListener(textWatcher)
                addTextChangedListener(textWatcher)
                setOnKeyListener { v, keyCode, event ->
                    Timber.d("onKey keyCode=$keyCode | event=$event")

                    // Acting only on ACTION_UP means one key press sends one request, not one for
                    // the down event and one for the up event. Returning false leaves the key to
                    // the EditText's own handling.
                    if (event.action == KeyEvent.ACTION_UP) {
                        when (event.keyCode) {
                            KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_ENTER -> {
                                callApiGetExercises()
                            }
                        }
                    }

                    false
                }
            }

            when (showType) {
                ShowType.EXERCISE_LIST -> {
                    b.topBarTitle?.text = getString(R.string.exercises)
                }
                ShowType.CUSTOM_PROGRAM -> {
                    b.topBarTitle?.text = getString(R.string.select_exercise)
                }
                else -> {}
            }

            callApiGetExercises()
        }

        // Lets another screen, such as settings, request fresh results when this view comes back.
        if (isReCallApi) {
            callApiGetExercises()
        }
        isReCallApi = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }
            R.id.settings -> {
                activity.changeFragmentManager.changePage(SrvoExerciseSettingFragment.newInstance())
            }
            R.id.searchTextDelete -> {
                // Clearing the field sends a request whose name is an empty string.
                binding?.searchText?.setText("")
                callApiGetExercises()
            }
        }
    }

    /**
     * Every edit, including each typed character, starts a new request with the current text.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            callApiGetExercises()
        }
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    /**
     * Each step first checks the existing state, so a reused binding does not stack dividers or
     * lose the adapters and their lists.
     */
    private fun initRecyclerView() {
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.run {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        if ((binding?.recyclerView?.itemDecorationCount ?: 0) <= 0) {
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.white_e6e6e6)))
            binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        // The muscle-group adapter comes first, so its rows appear above the exercises.
        if (binding?.recyclerView?.adapter !is ConcatAdapter) {
            binding?.recyclerView?.adapter = ConcatAdapter(
                SrvoExerciseSearchMuscleGroupAdapter(this),
                SrvoExerciseSearchAdapter(this),
            )
        }
    }

    /**
     * Switches to Main before calling submitList. It finds the exercise adapter by type and does
     * nothing if the binding or the ConcatAdapter is missing.
     */
    internal suspend fun setDataToRecyclerView(newDataList: List<SrvoExerciseSearchAdapterData>) {
        withContext(Dispatchers.Main) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.find { it is SrvoExerciseSearchAdapter }?.let { adapter ->
                (adapter as SrvoExerciseSearchAdapter).submitList(newDataList)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and returns without a request or loading dialog when no user id is
     * available.
     */
    fun callApiGetExercises() {
        lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid

            if (guseruuid.isNullOrEmpty()) {
                return@launch
            }

            activity.showLoadDialog()

            // A copy of the selection is handed to the callback with the request, so later changes
            // to the field do not alter it.
            val muscleGroup: MutableList<SrvoMuscleGroupType> = selectMuscleGroupTypeList.toMutableList()
            // Joins apiValue strings with commas, for example [x, y] gives "x,y". An empty
            // selection gives "".
            var apiMuscleGroup = ""
            muscleGroup.forEach {
                if (apiMuscleGroup.isNotEmpty()) {
                    apiMuscleGroup += ","
                }
                apiMuscleGroup += it.apiValue
            }

            // Null when there is no binding. Otherwise the trimmed query, which may be "".
            var exercise: String? = binding?.searchText?.text?.trim()?.toString()
            var accessory = ""
            var langCode = ""

            // If the fragment has no context, accessory and langCode stay "".
            context?.run {
                // Without saved accessories, every accessory type is sent
                val selectedAccessories = SharedPreferencesHelper.getSrvoAccessories(this, guseruuid) ?: SrvoAccessoryType.values().toMutableList()
                selectedAccessories.forEach {
                    if (accessory.isNotEmpty()) {
                        accessory += ","
                    }
                    accessory += it.apiValue
                }

                langCode = getString(R.string.api_lang_code)
            }

            // Bundles the user id, the joined muscle groups and accessories, the query and the
            // language code into one request body.
            val data = SrTrainingGetExercisesApiData.RequestBodyData(homeUserId = guseruuid, muscleGroupList = apiMuscleGroup, name = exercise, accessoryList = accessory, lang = langCode)

            // The base callback receives the fragment, the request and the muscle-group copy. Both
            // overrides dismiss the loading dialog, and a failure also shows a red network-error
            // snackbar.
            Execute.getInstance().getExercises(data, object : SrTrainingGetExercisesCallback(this@SrvoExerciseSearchFragment, data, muscleGroup) {
                override fun onSuccess(call: Call<SrTrainingGetExercisesApiData.ResponseData>, response: Response<SrTrainingGetExercisesApiData.ResponseData>, requestBodyData: SrTrainingGetExercisesApiData.RequestBodyData, responseData: SrTrainingGetExercisesApiData.ResponseData, reqExerciseMuscleGroup: MutableList<SrvoMuscleGroupType>) {
                    super.onSuccess(call, response, requestBodyData, responseData, reqExerciseMuscleGroup)

                    activity.dismissLoadDialog()
                }

                override fun onFailure(call: Call<SrTrainingGetExercisesApiData.ResponseData>, t: Throwable, requestBodyData: SrTrainingGetExercisesApiData.RequestBodyData) {
                    super.onFailure(call, t, requestBodyData)

                    activity.dismissLoadDialog()
                    activity.showSnackBar(this@SrvoExerciseSearchFragment.getString(R.string.network_error), ForegroundColor.RED)
                }
            })
        }
    }

    /**
     * Chooses the top bar title: "exercises" for EXERCISE_LIST and "select exercise" for
     * CUSTOM_PROGRAM.
     */
    enum class ShowType {
        EXERCISE_LIST, CUSTOM_PROGRAM
    }

    companion object {
        // Keys for passing arguments
        private const val KEY_MUSCLE_GROUP_TYPE_LIST = "MUSCLE_GROUP_TYPE_LIST"
        /**
         * Holds the ShowType constant's name, which onCreate matches back against values().
         */
        private const val KEY_SHOW_TYPE = "SHOW_TYPE"
        private const val KEY_IS_SRVO_WORKOUT_FRAGMENT_TO_SHOW_SRVO_EXERCISE_SEARCH_FRAGMENT = "KEY_IS_SRVO_WORKOUT_FRAGMENT_TO_SHOW_SRVO_EXERCISE_SEARCH_FRAGMENT"

        /**
         * Builds the fragment with its arguments bundle. A null showType is not stored, so
         * onCreate falls back to EXERCISE_LIST.
         */
        @JvmStatic
        fun newInstance(selectMuscleGroupTypeList: List<SrvoMuscleGroupType>, showType: ShowType? = null, isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment: Boolean = false): SrvoExerciseSearchFragment {
            return SrvoExerciseSearchFragment().apply {
                arguments = Bundle().apply {
                    // An empty list is not stored, and onCreate turns the missing key into an
                    // empty list through orEmpty().
                    if (selectMuscleGroupTypeList.isNotEmpty()) {
                        putStringArrayList(KEY_MUSCLE_GROUP_TYPE_LIST, selectMuscleGroupTypeList.map { it.name }.let { ArrayList(it) })
                    }
                    showType?.let { putString(KEY_SHOW_TYPE, it.name) }
                    // Always stored, so onCreate reads the value that was passed in.
                    putBoolean(KEY_IS_SRVO_WORKOUT_FRAGMENT_TO_SHOW_SRVO_EXERCISE_SEARCH_FRAGMENT, isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment)
                }
            }
        }
    }
}
