/*
 * Shows the detail page of one video class and lets the user start it, preview it or toggle it as
 * a favorite. onCreate reads the class id, an optional JSON copy of ClassesData and the entry type
 * from the arguments. initViews either renders that data at once or first fetches it with
 * getClassDetail; in both paths getSubscriptionStatus follows and closes the loading dialog.
 * setTopImgAndText fills the page and enables the start button by comparing the class type with
 * the machine type stored for the connected Bluetooth device. The click handlers check
 * subscriptionStatus before starting a workout, and keep the favorites list in step with favorite
 * changes when the page was opened from favorites.
 */
package com.pelnelio.sole_v2.fragment.classes

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.valtedor.ble.type.BleFtmsMachineType
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.activity.VideoClassesPreviewActivity
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.classes.ClickClassEventApiData
import com.pelnelio.sole_v2.data.classes.DeleteFavoriteApiData
import com.pelnelio.sole_v2.data.classes.GetClassDetailApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionStatusApiData
import com.pelnelio.sole_v2.data.classes.PostFavoriteApiData
import com.pelnelio.sole_v2.databinding.FragmentClassesContentBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.FavoritesFragment
import com.pelnelio.sole_v2.fragment.subscription.SubscriptionPaywallFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoEntity
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.tools.WearDataTool
import com.pelnelio.sole_v2.type.BluetoothComeClassType
import com.pelnelio.sole_v2.type.ClassFilterDifficultyType
import com.pelnelio.sole_v2.type.ClassFilterDurationType
import com.pelnelio.sole_v2.type.ClassFilterMusicType
import com.pelnelio.sole_v2.type.ClassFilterWorkoutType
import com.pelnelio.sole_v2.type.ClassesType
import com.pelnelio.sole_v2.type.MachineType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.pelnelio.sole_v2.type.WearStatusType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Detail screen for a single class; classesData, subscriptionStatus and the cached binding are
 * shared by the rendering code, the click handlers and the network callbacks.
 */
class ClassesContentFragment : BaseFragment() {

    /**
     * Argument keys used by newInstance and read back in onCreate.
     */
    companion object {
        const val KEY_OBJECT_ID = "KEY_OBJECT_ID"
        const val KEY_JSON_STRING = "KEY_JSON_STRING"
        const val KEY_COME_IN_TYPE = "KEY_COME_IN_TYPE"

        /**
         * jsonString may be null, and onCreate then leaves classesData null so the detail is
         * fetched. comeInTypeString must be the exact name of a ComeInType constant, because
         * onCreate passes it to valueOf, which throws IllegalArgumentException for any other
         * non-empty text.
         */
        fun newInstance(objectID: String, jsonString: String?, comeInTypeString: String) =
            ClassesContentFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_JSON_STRING, jsonString)
                    putString(KEY_OBJECT_ID, objectID)
                    putString(KEY_COME_IN_TYPE, comeInTypeString)
                }
            }
    }

    /**
     * Kept across view recreation, so onCreateView can hand back the same root (and its rendered
     * state) instead of inflating a new layout.
     */
    var binding: FragmentClassesContentBinding? = null
    /**
     * Set to true only on the onCreateView pass that inflated a new binding, and to false when an
     * existing one is reused.
     */
    private var isCreateBinding = false

    /**
     * Sent to the detail, click-event and favorite requests, and passed to
     * FavoritesFragment.hideItem. It stays "" when the argument is missing or empty.
     */
    var objectID = ""

    /**
     * Comes either from the JSON argument or from a successful getClassDetail response. While it
     * is null, the start, preview and favorite clicks do nothing and setTopImgAndText returns
     * without drawing.
     */
    var classesData: ClassesData? = null
    /**
     * Shortened description ending in "..." plus the read_more text; built only when the
     * description wraps past maxLine lines.
     */
    private var elipseString: SpannableString? = null
    /**
     * Full description, kept so a tap on the shortened text can restore it.
     */
    private var notElipseString: SpannableString? = null
    /**
     * Number of description lines shown before the text is cut.
     */
    private val maxLine = 3

    /**
     * Stays -1 until getSubscriptionStatus succeeds. The start button proceeds only when the value
     * is 1 or 3, so -1, or any other value, opens the paywall.
     */
    private var subscriptionStatus = -1

    /**
     * Tells the favorite handlers whether to update FavoritesFragment. With Favorite, a successful
     * add or remove is also applied to that list.
     */
    enum class ComeInType {
        Init,
        Favorite,
    }

    /**
     * Used when the argument is missing or empty.
     */
    private var comeInType = ComeInType.Init

    /**
     * This flag and the next two all return false to BaseFragment.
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

    /**
     * Each argument is applied only when it is present and not empty, so the defaults above remain
     * otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments bundle is read once per fragment instance. A reused binding does not
        // trigger a new read.
        arguments?.let { arguments ->
            arguments.getString(KEY_OBJECT_ID)?.let { objectID ->
                if (objectID.isNotEmpty()) {
                    this.objectID = objectID
                }
            }

            arguments.getString(KEY_JSON_STRING)?.let { jsonString ->
                if (jsonString.isNotEmpty()) {
                    // Gson builds ClassesData from the JSON text, and malformed JSON makes it
                    // throw JsonSyntaxException here. A non-null classesData makes initViews skip
                    // the detail request.
                    classesData =
                        Gson().fromJson<ClassesData>(jsonString, ClassesData::class.java)
                }
            }

            arguments.getString(KEY_COME_IN_TYPE)?.let { comeInTypeString ->
                if (comeInTypeString.isNotEmpty()) {
                    // valueOf matches the exact constant name, for example "Favorite" and not
                    // "favorite".
                    comeInType = ComeInType.valueOf(comeInTypeString)
                }
            }
        }
    }

    /**
     * Reuses the first binding so the page keeps its rendered state when the view is created
     * again, for example after returning from another fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // A view can have only one parent, and adding the cached root to a new container while it
        // is still attached would throw IllegalStateException. The root is therefore detached from
        // any old parent first, and its pending transition is ended so the old parent releases it.
        binding?.root?.parent?.let { binding?.root?.parent }?.let { parent ->
            (parent as? ViewGroup)?.run {
                endViewTransition(binding!!.root)
                removeView(binding!!.root)
            }
        }

        // An existing binding only resets the flag. With no binding, the block after the elvis
        // operator is a lambda that is invoked at once, so it inflates the layout and sets the
        // flag to true.
        binding?.let {
            isCreateBinding = false
        } ?: {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes_content, container, false)
            isCreateBinding = true
        }()

        // binding is non-null here because the branch above inflated it when it was missing.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the status bar icon setting is applied again after returning
        // from other screens.
        activity.setStatusBarIcon(false)
    }

    /**
     * Sends the per-type analytics event, wires the click listeners and starts loading. Which load
     * path runs depends on whether classesData arrived in the arguments.
     */
    override fun initViews() {
        binding!!.let { bind ->
            setStatusBarViewHeight(bind.statusBarHeight)

            // Stays "" when classesData is null, for example when only an object id was passed. No
            // branch below then matches, so no analytics event is sent.
            var classType: String = ""

            classesData?.let {
                classesData ->
                classType = classesData.classType ?: ""
            }

            // Each class type's API value sends its own "Click" event tag. A value that matches
            // none of them sends nothing.
            if (classType == ClassesType.T.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.1.1"
                )
            } else if (classType == ClassesType.SV.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.2.1"
                )
            } else if (classType == ClassesType.ELP.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.3.1"
                )
            } else if (classType == ClassesType.CY.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.4.1"
                )
            } else if (classType == ClassesType.RW.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.5.1"
                )
            } else if (classType == ClassesType.FS.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.6.1"
                )
            } else if (classType == ClassesType.BX.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.7.1"
                )
            } else if (classType == ClassesType.S.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.8.1"
                )
            } else if (classType == ClassesType.ST.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.9.1"
                )
            } else if (classType == ClassesType.YO.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.10.1"
                )
            } else if (classType == ClassesType.M.apiValue) {
                MixpanelHelper.trackMixpanelEvent(
                    activity as Activity,
                    "Click",
                    "tag_1.11.1"
                )
            }

            // Every one of these views reports to this fragment's onClick, which dispatches on the
            // view id. txtDescription gets its listener separately, in getLastIndexForLimit, and
            // only when its text is shortened.
            binding?.back?.setOnClickListener(this)
            binding?.CLWatch?.setOnClickListener(this)
            binding?.CLBleDevice?.setOnClickListener(this)
            binding?.btnStart?.setOnClickListener(this)
            binding?.LLPreview?.setOnClickListener(this)
            binding?.imgFavorite?.setOnClickListener(this)

            // isFirstCreate comes from BaseFragment, and the click event is reported only when it
            // is true, so a reused view does not report it again.
            if (isFirstCreate) {
                getClickClassEvent()
            }

            // Without data, getClassDetail shows the dialog, renders the result and then calls
            // getSubscriptionStatus. With data, the page is drawn at once and the dialog shown
            // here is closed by the subscription callbacks.
            if (classesData == null) {
                getClassDetail()
            } else {
                setTopImgAndText()
                activity.showLoadDialog()
                getSubscriptionStatus()
            }
        }
    }

    /**
     * Handles every listener set in initViews, plus txtDescription once getLastIndexForLimit has
     * registered it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity?.onBackPressed()
            }

            // isSelected is true only while the shortened text is shown. The tap swaps in the full
            // text and clears the flag, so later taps change nothing.
            R.id.txtDescription -> {
                if (v.isSelected) {
                    binding?.txtDescription?.text = notElipseString
                    binding?.txtDescription?.isSelected = false
                }
            }

            // The watch row and the device row open the same Bluetooth page with the same origin
            // type.
            R.id.CL_watch -> {
                activity.changeFragmentManager.changePage(
                    BluetoothFragment.newInstance(BluetoothComeClassType.ClassesContentFragment.toString())
                )
            }

            R.id.CL_bleDevice -> {
                activity.changeFragmentManager.changePage(
                    BluetoothFragment.newInstance(BluetoothComeClassType.ClassesContentFragment.toString())
                )
            }

            // The subscription check runs before the id checks. A user without an accepted status
            // sees the paywall even when the class lacks a video id.
            R.id.btn_start -> {
                val classesData = this.classesData ?: return

                // Only statuses 1 and 3 continue. For example, -1 (the status was never loaded, or
                // the request failed) opens SubscriptionPaywallFragment and stops here.
                if ((subscriptionStatus == 1) || (subscriptionStatus == 3)) {

                } else {
                    activity.changeFragmentManager.changePage(
                        SubscriptionPaywallFragment.newInstance()
                    )
                    return
                }

                // May be null. It is needed only for the stored-device lookup in the FS branch.
                val accountNo = Global.getLoginAccountNo()

                // Without a video id or a class id the click ends silently, with no event and no
                // activity.
                val videoId = classesData.videoId ?: return
                val classId = classesData.classId ?: return
                // A class whose classesType is null is started as YO.
                val classType = (classesData.classesType) ?: ClassesType.YO

                var machineType: BleFtmsMachineType? = null

                // Only FS classes resolve a machine type. The connected FTMS device's address and
                // the account look up the stored device record, and every other class type passes
                // a null machineType.
                if (classType == ClassesType.FS) {
                    val address =
                        BleManager.getInstance().connectedBluetoothDeviceFtms?.address

                    var bleDeviceInfoEntity: BleDeviceInfoEntity? = null

                    if (((address != null) && address.isNotEmpty())
                        && ((accountNo != null) && accountNo.isNotEmpty())
                    ) {
                        // Errors from the database lookup are logged and leave bleDeviceInfoEntity
                        // null, which gives a null machineType below.
                        try {
                            val bleDeviceInfoDao =
                                getMyApplication()?.bleDeviceInfoDatabase?.bleDeviceInfoDao()

                            bleDeviceInfoEntity =
                                bleDeviceInfoDao?.findByAddress(address, accountNo)

                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // Only the five listed stored machine types convert. A missing record or any
                    // other stored type (for example SRVO) gives null.
                    machineType =
                        when (bleDeviceInfoEntity?.machineType02) {
                            MachineType.TREADMILL -> BleFtmsMachineType.TREADMILL
                            MachineType.ELLIPTICAL -> BleFtmsMachineType.ELLIPTICAL
                            MachineType.STEPPER -> BleFtmsMachineType.STEPPER
                            MachineType.ROWER -> BleFtmsMachineType.ROWER
                            MachineType.BIKE -> BleFtmsMachineType.BIKE
                            else -> {
                                null
                            }
                        }
                }

                // A second per-type event, with a tag separate from the one sent in initViews.
                // Unmatched type strings send no event.
                val classTypeString = classesData.classType ?: ""

                when (classTypeString) {
                    ClassesType.T.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.1.1.1"
                        )
                    }

                    ClassesType.SV.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.2.1.1"
                        )
                    }

                    ClassesType.ELP.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.3.1.1"
                        )
                    }

                    ClassesType.CY.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.4.1.1"
                        )
                    }

                    ClassesType.RW.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.5.1.1"
                        )
                    }

                    ClassesType.FS.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.6.1.1"
                        )
                    }

                    ClassesType.BX.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.7.1.1"
                        )
                    }

                    ClassesType.S.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.8.1.1"
                        )
                    }

                    ClassesType.ST.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.9.1.1"
                        )
                    }

                    ClassesType.YO.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.10.1.1"
                        )
                    }

                    ClassesType.M.apiValue -> {
                        MixpanelHelper.trackMixpanelEvent(
                            activity as Activity,
                            "Click",
                            "tag_1.11.1.1"
                        )
                    }
                }

                // SrvoWorkoutActivity.getNewInstance receives only the context, so the class data
                // reaches it through the app-wide srvoWorkoutManager. The manager's workout type
                // and data have to be set before the activity starts.
                if (classType == ClassesType.SV) {
                    val srvoWorkoutManager = getMyApplication()?.srvoWorkoutManager
                    val videoClassesDetailData = classesData.toVideoClassesDetailData()

                    srvoWorkoutManager?.workoutType = SrvoWorkoutType.VIDEO_CLASSES
                    srvoWorkoutManager?.videoClassesData = videoClassesDetailData

                    activity.startActivity(
                        SrvoWorkoutActivity.getNewInstance(activity as Context)
                    )

                } else {
                    // Every other class type goes to the video workout screen. machineType is
                    // non-null only for an FS class whose connected device has a known stored
                    // type.
                    startActivity(
                        VideoClassesWorkoutActivity.getNewInstance(
                            activity as Context, videoId, classId,
                            classesData.className, classType,
                            machineType
                        )
                    )
                }

                // Sends the MACHINE_IS_START wear command on the IO dispatcher after the workout
                // screen is launched, within the fragment's lifecycleScope.
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        WearDataTool.callWearCommand(
                            WearStatusType.MACHINE_IS_START.id,
                            activity as Context
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A preview needs both classesData and its video id; if either is missing nothing
            // happens, not even the analytics event.
            R.id.LL_preview -> {
                classesData?.let {
                    classesData ->
                    classesData.videoId?.let {
                        videoId ->

                        val classType = classesData.classType ?: ""

                        // Preview events use a tag family of their own. Unmatched type strings
                        // send none.
                        when (classType) {
                            ClassesType.T.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.1.1.2"
                                )
                            }

                            ClassesType.SV.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.2.1.2"
                                )
                            }

                            ClassesType.ELP.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.3.1.2"
                                )
                            }

                            ClassesType.CY.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.4.1.2"
                                )
                            }

                            ClassesType.RW.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.5.1.2"
                                )
                            }

                            ClassesType.FS.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.6.1.2"
                                )
                            }

                            ClassesType.BX.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.7.1.2"
                                )
                            }

                            ClassesType.S.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.8.1.2"
                                )
                            }

                            ClassesType.ST.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.9.1.2"
                                )
                            }

                            ClassesType.YO.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.10.1.2"
                                )
                            }

                            ClassesType.M.apiValue -> {
                                MixpanelHelper.trackMixpanelEvent(
                                    activity as Activity,
                                    "Click",
                                    "tag_1.11.1.2"
                                )
                            }
                        }

                        // The preview screen receives only the video id.
                        startActivity(
                            VideoClassesPreviewActivity.getNewInstance(activity as Context, videoId)
                        )
                    }
                }
            }

            // A true isFavorite removes the favorite. false or null adds it.
            R.id.imgFavorite -> {
                classesData?.let { classesData ->
                    if (classesData.isFavorite == true) {
                        deleteFavorite()
                    } else {
                        postFavorite()
                    }
                }
            }
        }
    }

    /**
     * Fills every field of the page from classesData, and sets the Bluetooth rows and the start
     * button state. It is called from initViews and after a successful detail response.
     */
    private fun setTopImgAndText() {

        // Runs on the main dispatcher in the fragment's lifecycleScope, so the view work happens
        // on the UI thread and stops once that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {

            // Reads classesData when the coroutine runs, not when it is launched.
            val classesData = classesData ?: return@launch

            // A null description is measured as "", which fits within maxLine and so shows as
            // empty text.
            binding?.txtDescription?.let { description ->
                getLastIndexForLimit(
                    tv = description, maxLine = maxLine, content = classesData.description ?: ""
                )
            }

            // Stops after the description when the fragment is no longer attached, because the
            // image loads and string lookups below need a context.
            val context = context ?: return@launch

            if (classesData.isFavorite == true) {
                Glide.with(context).load(R.drawable.favorite_on)
                    .into(binding?.imgFavorite!!)
            } else {
                Glide.with(context).load(R.drawable.favorite_off_v2)
                    .into(binding?.imgFavorite!!)
            }

            // The type string is converted to an enum value for the device row and start button
            // logic, and unknown or null strings count as YO. The icon and name blocks below
            // switch on classesData.classesType instead.
            val classTypeEnum: ClassesType =
                ClassesType.values().firstOrNull { classType ->
                    classType.apiValue == classesData.classType
                } ?: ClassesType.YO

            Glide.with(context).load(classesData.backgroundUrl).into(binding?.bg!!)

            binding?.classTitle?.text = classesData.className ?: ""

            // The previous request on the type icon is cleared before the new load. FS shows the
            // local treadmill drawable and every other type loads classTypeIconUrl. Any exception
            // is logged, and the rest of the page still renders.
            try {
                Glide.with(binding?.imgClassType!!).clear(binding?.imgClassType!!)

                when (classesData.classesType) {
                    ClassesType.T -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.CY -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.ELP -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.RW -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.FS -> {
                        Glide.with(binding?.imgClassType!!).load(R.drawable.treadmill)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.S -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.BX -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.YO -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.M -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    ClassesType.ST -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }

                    else -> {
                        Glide.with(binding?.imgClassType!!).load(classesData.classTypeIconUrl)
                            .into(binding?.imgClassType!!)
                    }
                }

            } catch (e: Exception) {
                Timber.e(e)
            }

            // T, CY, ELP, FS and RW show fixed localized names. All other types show the server's
            // classTypeName, or "" when it is null.
            binding?.classTypeName?.text = when (classesData.classesType) {
                ClassesType.S -> {
                    classesData.classTypeName ?: ""
                }

                ClassesType.BX -> {
                    classesData.classTypeName ?: ""
                }

                ClassesType.YO -> {
                    classesData.classTypeName ?: ""
                }

                ClassesType.M -> {
                    classesData.classTypeName ?: ""
                }

                ClassesType.T -> {
                    context.getString(R.string.treadmill)
                }

                ClassesType.CY -> {
                    context.getString(R.string.bike)
                }

                ClassesType.ELP -> {
                    context.getString(R.string.elliptical)
                }

                ClassesType.FS -> {
                    context.getString(R.string.equipment)
                }

                ClassesType.RW -> {
                    context.getString(R.string.rower)
                }

                ClassesType.ST -> {
                    classesData.classTypeName ?: ""
                }

                ClassesType.SV -> {
                    classesData.classTypeName ?: ""
                }

                else -> {
                    classesData.classTypeName ?: ""
                }
            }

            // Joins the type name and the instructor with a bullet; for example, "X" and "Y" give
            // "X • Y".
            binding?.classSubTitle?.text =
                classesData.classTypeName + " " + "\u2022" + " " + classesData.instructorName

            // The connected-device row is shown for T, CY, ELP, RW, FS and SV and hidden for BX,
            // YO, M, S and ST.
            when (classTypeEnum) {
                ClassesType.T -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }

                ClassesType.CY -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }

                ClassesType.ELP -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }

                ClassesType.RW -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }

                ClassesType.FS -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }

                ClassesType.BX -> {
                    binding?.CLBleDevice?.visibility = View.GONE
                }

                ClassesType.YO -> {
                    binding?.CLBleDevice?.visibility = View.GONE
                }

                ClassesType.M -> {
                    binding?.CLBleDevice?.visibility = View.GONE
                }

                ClassesType.S -> {
                    binding?.CLBleDevice?.visibility = View.GONE
                }

                ClassesType.ST -> {
                    binding?.CLBleDevice?.visibility = View.GONE
                }

                ClassesType.SV -> {
                    binding?.CLBleDevice?.visibility = View.VISIBLE
                }
            }

            // The duration text comes from the matching filter type. An unknown value shows
            // FIVE_MIN's text.
            val classDuration = ClassFilterDurationType.values().firstOrNull { duration ->
                duration.apiValue == classesData.duration
            } ?: ClassFilterDurationType.FIVE_MIN

            binding?.duration?.text = classDuration.timeValue

            // An unknown difficulty is shown as BEGINNER, with both its text and its icon.
            val classFilterDifficultyType = ClassFilterDifficultyType.values().firstOrNull { type ->
                type.apiValue == classesData.difficulty
            } ?: ClassFilterDifficultyType.BEGINNER

            binding?.txtDifficulty?.text = getString(classFilterDifficultyType.stringKey)
            binding?.imgDifficulty?.setImageResource(classFilterDifficultyType.imgKey)

            // Only the first accessory entry is read. The amount is shown only when that entry's
            // type is "D" in any case and its amount is non-null; otherwise the row reads
            // not_required. For example, type "d", amount 2 and weight_level "h" give "2 "
            // followed by the weight_level_h string.
            if ((classesData.accessories != null) && classesData.accessories!!.isNotEmpty()) {
                val accessoriesList = classesData.accessories!!.get(0)
                if (((accessoriesList.type ?: "").uppercase() == "D")
                    && (accessoriesList.amount != null)
                ) {
                    // A weight level other than L, M or H keeps this default, the L text.
                    var weightLevelName = getString(R.string.weight_level_l)

                    when ((accessoriesList.weight_level ?: "").uppercase()) {
                        "L" -> {
                            weightLevelName = getString(R.string.weight_level_l)
                        }

                        "M" -> {
                            weightLevelName = getString(R.string.weight_level_m)
                        }

                        "H" -> {
                            weightLevelName = getString(R.string.weight_level_h)
                        }
                    }

                    binding?.txtAccessories?.text =
                        (accessoriesList.amount.toString() + " " + weightLevelName)

                } else {
                    binding?.txtAccessories?.text = getString(R.string.not_required)
                }

            } else {
                binding?.txtAccessories?.text = getString(R.string.not_required)
            }

            // Music and workout type each show their matching filter text, or "-" when nothing
            // matches.
            val classFilterMusicType = ClassFilterMusicType.values().firstOrNull { musicType ->
                musicType.apiValue == classesData.musicGenre
            }

            if (classFilterMusicType != null) {
                binding?.txtMusic?.text = getString(classFilterMusicType.stringKey)

            } else {
                binding?.txtMusic?.text = "-"
            }

            val classFilterWorkoutType = ClassFilterWorkoutType.values().firstOrNull { workType ->
                workType.apiValue == classesData.workoutType
            }

            if (classFilterWorkoutType != null) {
                binding?.txtWorkout?.text = getString(classFilterWorkoutType.stringKey)

            } else {
                binding?.txtWorkout?.text = "-"
            }

            // The code below decides the device name, the arrow icon and whether the start button
            // is enabled, from the devices the BLE service reports as connected.
            val accountNo = Global.getLoginAccountNo()

            val bleService = activity.bleManager.bleService

            val ftmsDeviceManager = bleService?.ftmsDeviceManager
            val connectedBluetoothDeviceFtms = bleService?.connectedBluetoothDeviceFtms

            val hrDeviceManager = bleService?.hrDeviceManager
            val connectedBluetoothDeviceHr = bleService?.connectedBluetoothDeviceHr

            val srvoDeviceManager = bleService?.srvoDeviceManager
            val connectedBluetoothDeviceSrvo = bleService?.connectedBluetoothDeviceSrvo

            // && binds tighter than ||: the branch runs when an FTMS device is connected (for any
            // class type), or when the class is SV and an SRVO device is connected. For an SV
            // class with only an FTMS device connected, the SRVO address is null, no record is
            // found, machineType stays null and the button is disabled.
            if ((ftmsDeviceManager != null) && (connectedBluetoothDeviceFtms != null)
                || ((classTypeEnum == ClassesType.SV) && (srvoDeviceManager != null) && (connectedBluetoothDeviceSrvo != null))
            ) {
                // SV classes check the SRVO device and all others check the FTMS device.
                val address: String? =
                    if (classTypeEnum == ClassesType.SV) {
                        connectedBluetoothDeviceSrvo?.address
                    } else {
                        connectedBluetoothDeviceFtms?.address
                    }

                var bleDeviceInfoEntity: BleDeviceInfoEntity? = null

                // The stored record is looked up only with a non-empty address and account number.
                // A failed lookup is logged and treated as no record.
                if (((address != null) && address.isNotEmpty())
                    && ((accountNo != null) && accountNo.isNotEmpty())
                ) {
                    try {
                        val bleDeviceInfoDao =
                            getMyApplication()?.bleDeviceInfoDatabase?.bleDeviceInfoDao()

                        bleDeviceInfoEntity = bleDeviceInfoDao?.findByAddress(address, accountNo)

                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // A null device name becomes "", and the next assignment then replaces empty text
                // with the R.string.none text.
                binding?.deviceName?.text =
                    (if (classTypeEnum == ClassesType.SV) {
                        srvoDeviceManager?.bluetoothDeviceName
                    } else {
                        ftmsDeviceManager?.bluetoothDeviceName
                    }) ?: ""

                binding?.deviceName?.text =
                    if (binding?.deviceName?.text?.isEmpty() == true) {
                        context.getString(R.string.none)
                    } else {
                        binding?.deviceName?.text
                    }

                // Null when no stored record was found, which fails every machine-specific case
                // below.
                val machineType = bleDeviceInfoEntity?.machineType02

                var enableStartButton = false

                // Equipment classes need the connected machine to match the class type
                enableStartButton = when (classTypeEnum) {
                    // For example, a CY class with a stored BIKE record enables the button, while
                    // the same class with no stored record stays disabled. FS, S, BX, YO, M and ST
                    // are enabled regardless of the device.
                    ClassesType.T -> machineType == MachineType.TREADMILL
                    ClassesType.CY -> machineType == MachineType.BIKE
                    ClassesType.ELP -> machineType == MachineType.ELLIPTICAL
                    ClassesType.FS, ClassesType.S, ClassesType.BX, ClassesType.YO, ClassesType.M, ClassesType.ST -> true
                    ClassesType.RW -> machineType == MachineType.ROWER
                    ClassesType.SV -> machineType == MachineType.SRVO
                }

                // A matching device shows the green circle and enables start, and a mismatch shows
                // the alert icon and disables it.
                if (enableStartButton) {
                    binding?.imgArrow?.setImageResource(R.drawable.green_circle)
                    binding?.btnStart?.isEnabled = true

                } else {
                    binding?.imgArrow?.setImageResource(R.drawable.alert)
                    binding?.btnStart?.isEnabled = false
                }

            } else {
                // With no relevant device connected the button stays enabled for every class type,
                // so the start click then relies only on the subscription check.
                binding?.deviceName?.text = getString(R.string.none)
                binding?.imgArrow?.setImageResource(R.drawable.ic_forward_808080)
                binding?.btnStart?.isEnabled = true
            }

            // The heart-rate row shows the connected device's name only when both the device and
            // its manager exist.
            if ((connectedBluetoothDeviceHr != null) && (hrDeviceManager != null)) {
                binding?.watchName?.text = hrDeviceManager.bluetoothDeviceName
                binding?.imgArrow02?.setImageResource(R.drawable.green_circle)

            } else {
                binding?.watchName?.text = getString(R.string.none)
                binding?.imgArrow02?.setImageResource(R.drawable.ic_forward_808080)
            }

            // Registers a global layout listener on layout01, built with this fragment.
            binding?.layout01?.viewTreeObserver?.addOnGlobalLayoutListener(
                ClassesContentFragmentSetTopImgAndTextClosure1x2x2(this@ClassesContentFragment)
            )
        }
    }

    /**
     * Fetches the class by objectID, but only with a non-empty logged-in account and an attached
     * context. The dialog shown here is cancelled by the subscription callbacks after a response,
     * or directly here on failure.
     */
    private fun getClassDetail() {

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isEmpty()) {
            return
        }

        context?.let { context ->

            activity?.showLoadDialog()

            Execute.getInstance().getClassDetail(
                        GetClassDetailApiData.RequestBodyData(
                            accountNo,
                            getString(R.string.api_lang_code),
                            objectID,
                        ),
                    object : Callback<GetClassDetailApiData.ResponseData> {

                        // The result is stored and drawn only when there is data and the code is
                        // "1". getSubscriptionStatus is still called for any response, so the
                        // dialog shown above is always closed.
                        override fun onResponse(call: Call<GetClassDetailApiData.ResponseData>,
                            response: Response<GetClassDetailApiData.ResponseData>
                        ) {
                            if ((response.body()?.sysResponseData != null) && (response.body()?.sysResponseMessage?.code
                                        == "1")
                            ) {
                                classesData = response.body()?.sysResponseData

                                setTopImgAndText()
                            }

                            getSubscriptionStatus()
                        }

                        // After a transport failure the subscription status is not requested, so
                        // it stays -1 and the start button leads to the paywall.
                        override fun onFailure(call: Call<GetClassDetailApiData.ResponseData>,
                            t: Throwable) {
                            Timber.e(t)
                            activity?.cancelLoadDialog()

                            activity.showCustomOneBtnDialog(null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null,
                            )
                        }
                    })
        }
    }

    /**
     * Loads the subscription status that the start button checks. It is public and is called after
     * the page is drawn or after the detail response.
     */
    fun getSubscriptionStatus() {

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isEmpty()) {
            return
        }

        context?.let { context ->

            Execute.getInstance().getUserSubscriptionStatus(
                GetUserSubscriptionStatusApiData.RequestBodyData(
                    accountNo, getString(R.string.api_lang_code),
                ),

                object : Callback<GetUserSubscriptionStatusApiData.ResponseData> {

                    // The dialog is closed before the result is checked. A success with a null
                    // status stores -1.
                    override fun onResponse(
                        call: Call<GetUserSubscriptionStatusApiData.ResponseData>,
                        response: Response<GetUserSubscriptionStatusApiData.ResponseData>
                    ) {
                        activity?.cancelLoadDialog()

                        if ((response.body()?.sysResponseData != null) && (response.body()?.sysResponseMessage?.code
                                    == "1")
                        ) {
                            response.body()?.sysResponseData?.let { sysResponseData ->
                                subscriptionStatus = sysResponseData.subscriptionStatus ?: -1
                            }

                        } else {
                            // A response with a code other than "1" leaves the previous status in
                            // place and shows the subscription failure dialog.
                            activity.showCustomOneBtnDialog(
                                null, activity.getString(R.string.get_subscription_failed),
                                activity.getString(R.string.confirm),
                                null,
                            )
                        }
                    }

                    // A transport failure also leaves subscriptionStatus as it was.
                    override fun onFailure(
                        call: Call<GetUserSubscriptionStatusApiData.ResponseData>,
                        t: Throwable
                    ) {
                        Timber.e(t)
                        activity?.cancelLoadDialog()

                        activity.showCustomOneBtnDialog(null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null,
                        )
                    }
                })
        }
    }

    /**
     * Reports that this class was opened. No dialog is shown, and the response is handled by the
     * separate callback class passed below.
     */
    fun getClickClassEvent() {

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isEmpty()) {
            return
        }

        context?.let { context ->

            Execute.getInstance().clickClassEvent(
                        ClickClassEventApiData.RequestBodyData(
                            accountNo, getString(R.string.api_lang_code),
                            objectID,
                        ),

                    ClassesContentFragmentGetClickClassEventClosure1x1(),
                )
        }
    }

    /**
     * Adds this class as a favorite, sending objectID and the "C" code. On success the returned
     * favoriteId is kept, and deleteFavorite sends it later.
     */
    fun postFavorite() {

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isEmpty()) {
            return
        }

        context?.let { context ->

            activity?.showLoadDialog()

            Execute.getInstance().postFavorite(
                        PostFavoriteApiData.RequestBodyData(
                            accountNo, getString(R.string.api_lang_code),
                            objectID, "C",
                        ),

                    object : Callback<PostFavoriteApiData.ResponseData> {

                        // The dialog closes first. The stored state changes only when the response
                        // has data and code "1"; any other response shows the network error
                        // dialog.
                        override fun onResponse(call: Call<PostFavoriteApiData.ResponseData>,
                            response: Response<PostFavoriteApiData.ResponseData>
                        ) {
                            activity?.cancelLoadDialog()

                            if ((response.body()?.sysResponseData != null) && (response.body()?.sysResponseMessage?.code == "1")) {
                                response.body()?.sysResponseData?.let { sysResponseData ->
                                    classesData?.favoriteId = sysResponseData.favoriteId

                                    classesData?.isFavorite = true

                                    // The icon change is posted to the root view's message queue,
                                    // so it runs on the UI thread after the current work.
                                    binding?.root?.post {
                                        Glide.with(context).load(R.drawable.favorite_on)
                                            .into(binding?.imgFavorite!!)
                                    }

                                    // The favorites list is found by tag, first "MainFragment" in
                                    // the activity's manager and then "FavoritesFragment" among
                                    // its children. If either one is missing, or the result is not
                                    // a FavoritesFragment, the list is left as it is.
                                    if (comeInType == ComeInType.Favorite) {
                                        val mainFragment =
                                            activity.changeFragmentManager.fragmentManager.findFragmentByTag(
                                                "MainFragment"
                                            )

                                        mainFragment?.let { mainFragment ->
                                            val favoritesFragment =
                                                mainFragment.childFragmentManager.findFragmentByTag(
                                                    "FavoritesFragment"
                                                )

                                            if (favoritesFragment is FavoritesFragment) {
                                                favoritesFragment.addFavorite(sysResponseData)
                                            }
                                        }
                                    }
                                }

                            } else {
                                activity.showCustomOneBtnDialog(null,
                                    activity.getString(R.string.network_exception),
                                    activity.getString(R.string.confirm),
                                    null,
                                )
                            }
                        }

                        override fun onFailure(call: Call<PostFavoriteApiData.ResponseData>,
                            t: Throwable) {
                            Timber.e(t)
                            activity?.cancelLoadDialog()

                            activity.showCustomOneBtnDialog(null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null,
                            )
                        }
                    },
                )
        }
    }

    /**
     * Removes the favorite using the favoriteId from the class data or from an earlier
     * postFavorite. Unlike the other calls, success here requires only code "1" and no response
     * data.
     */
    fun deleteFavorite() {

        val accountNo = Global.getLoginAccountNo() ?: return

        if (accountNo.isEmpty()) {
            return
        }

        context?.let { context ->

            activity?.showLoadDialog()

            Execute.getInstance().deleteFavorite(
                        DeleteFavoriteApiData.RequestBodyData(
                            accountNo, getString(R.string.api_lang_code),
                            classesData?.favoriteId ?: "",
                        ),

                    object : Callback<DeleteFavoriteApiData.ResponseData> {

                        // On success the flag and the icon return to the not-favorite state. When
                        // the page was opened from favorites, the list hides the item with this
                        // objectID.
                        override fun onResponse(
                            call: Call<DeleteFavoriteApiData.ResponseData>,
                            response: Response<DeleteFavoriteApiData.ResponseData>
                        ) {
                            activity?.cancelLoadDialog()

                            if ((response.body()?.sysResponseMessage?.code) == "1") {
                                classesData?.isFavorite = false

                                binding?.root?.post {
                                    Glide.with(context).load(R.drawable.favorite_off_v2)
                                        .into(binding?.imgFavorite!!)
                                }

                                if (comeInType == ComeInType.Favorite) {
                                    val mainFragment =
                                        activity.changeFragmentManager.fragmentManager.findFragmentByTag(
                                            "MainFragment"
                                        )

                                    mainFragment?.let { mainFragment ->
                                        val favoritesFragment =
                                            mainFragment.childFragmentManager.findFragmentByTag(
                                                "FavoritesFragment"
                                            )

                                        if (favoritesFragment is FavoritesFragment) {
                                            favoritesFragment.hideItem(objectID)
                                        }
                                    }
                                }

                            } else {
                                activity.showCustomOneBtnDialog(null,
                                    activity.getString(R.string.network_exception),
                                    activity.getString(R.string.confirm),
                                    null,
                                )
                            }
                        }

                        // A transport failure keeps isFavorite unchanged, so the next tap tries to
                        // delete again.
                        override fun onFailure(call: Call<DeleteFavoriteApiData.ResponseData>,
                            t: Throwable) {
                            Timber.e(t)
                            activity?.cancelLoadDialog()

                            activity.showCustomOneBtnDialog(null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null,
                            )
                        }
                    },
                )
        }
    }

    // Cuts the description to maxLine lines and appends a highlighted "read more" marker
    private fun getLastIndexForLimit(tv: TextView, maxLine: Int, content: String) {

        // The text is measured off-screen with a StaticLayout that uses the view's own paint, so
        // the line breaks match those the TextView would produce at the same width.
        tv.let { tv ->

            val textPaint = tv.paint

            // The width is taken as the screen width minus 68dp, converted to pixels, and not read
            // from the view, so this works before the view has been laid out.
            val width =
                resources.displayMetrics.widthPixels - UiTool.convertDpToPixel(68f, context).toInt()

            StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).apply {
                // Text that fits within maxLine lines is shown in full, with no tap handler.
                if (lineCount > maxLine) {
                    notElipseString = SpannableString(content)

                    // getLineStart(maxLine) is the index of the first character after the last
                    // visible line. For example, with lines starting at 0, 40, 80 and 120, it
                    // returns 120, and lastCharShown is 119.
                    val lastCharShown = getLineStart(maxLine) - 1

                    val readMoreLength = getString(R.string.read_more).length

                    // Room is made for "..." and the read_more text. For example, with
                    // lastCharShown 119 and a 9-character read_more string, substring(0, 107) plus
                    // 3 dots plus 9 characters gives 119 characters, the same length as the
                    // visible lines.
                    val shownText = content.substring(0, lastCharShown - (readMoreLength + 3))
                    val elipseText = shownText + "..." + getString(R.string.read_more)

                    elipseString = SpannableString(elipseText)
                    // Colours the read_more part at the end of the string with red_9d2227, using
                    // the activity as the context for the colour lookup.
                    elipseString!!.setSpan(ForegroundColorSpan(
                            ContextCompat.getColor(activity,
                                R.color.red_9d2227)), elipseText.length - readMoreLength,
                        elipseText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val styleSpan = StyleSpan(Typeface.BOLD)
                    elipseString!!.setSpan(styleSpan, elipseText.length - 9,
                        elipseText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // isSelected marks the shortened state, so onClick restores notElipseString on
                    // the first tap only.
                    tv.text = elipseString
                    tv.setOnClickListener(this@ClassesContentFragment)
                    tv.isSelected = true

                } else {
                    tv.text = content
                    // Removing the listener keeps taps on short text from reaching onClick.
                    tv.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Lets other code close this page the way the back button does: performClick reaches onClick's
     * back branch, which calls onBackPressed.
     */
    fun back() {
        binding?.back?.performClick()
    }
}
