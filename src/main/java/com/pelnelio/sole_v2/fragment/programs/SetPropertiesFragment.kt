/*
 * Lets the user set up one exercise, with its training mode, weight and set value, and then stores
 * it in the program held by an activity-scoped view model. The arguments carry the exercise detail
 * and an optional existing exercise as JSON, plus a list position. onCreate builds the working
 * Exercise either from the existing one or from defaults taken from the detail. initViews fills
 * the screen, and onClick opens pickers whose callbacks update the working Exercise and refresh
 * the matching row. Save writes the exercise into the selected segment's list and returns to
 * NewProgramFragment. Weight is stored in kg, and set values for single-side movements are stored
 * doubled and shown halved.
 */
package com.pelnelio.sole_v2.fragment.programs

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.valtedor.ble.type.SrvoTrainingModeType
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.customView.CustomViewSelectMode
import com.pelnelio.sole_v2.data.SrvoProgramData.Segment.Exercise
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData
import com.pelnelio.sole_v2.databinding.FragmentSetPropertiesBinding
import com.pelnelio.sole_v2.dialog.IosTwoPickerForSetValueDialog
import com.pelnelio.sole_v2.dialog.SrvoProgramSetWeightDialog
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fresco.CircleProgressBarDrawable
import com.pelnelio.sole_v2.tools.TimeTools
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramExerciseMovementType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import com.pelnelio.sole_v2.viewModel.SrvoProgramViewModel
import timber.log.Timber

/**
 * Keeps its binding across view re-creation, so the same inflated views and their state are reused
 * when the fragment comes back from the back stack.
 */
class SetPropertiesFragment : BaseFragment() {
    /**
     * newInstance writes arguments under these keys and onCreate reads them back, so both must use
     * the same strings.
     */
    companion object {
        private const val KEY_EXERCISES_DATA_JSON = "EXERCISES_DATA_JSON"
        private const val KEY_EXERCISES_DATA_CUSTOM = "EXERCISES_DATA_CUSTOM"
        private const val KEY_SMALL_VIDEO = "SMALL_VIDEO"
        private const val KEY_EXERCISES_DATA_CUSTOM_POS = "EXERCISES_DATA_CUSTOM_POS"

        // movement value of a single-side exercise
        private const val MOVEMENT_SINGLE_SIDE = 3

        /**
         * Both objects go through Gson so they fit into string arguments. Gson writes a null
         * object as the JSON text null, and that reads back as null. A null customPos is stored as
         * -1, which save treats as adding a new exercise.
         */
        fun newInstance(exercisesData: SysResponseData?, smallVideo: String, customExerciseData: Exercise?, customPos: Int?
        ): SetPropertiesFragment = SetPropertiesFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_EXERCISES_DATA_JSON, Gson().toJson(exercisesData))
                putString(KEY_EXERCISES_DATA_CUSTOM, Gson().toJson(customExerciseData))
                putString(KEY_SMALL_VIDEO, smallVideo)
                putInt(KEY_EXERCISES_DATA_CUSTOM_POS, customPos ?: -1)
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity that uses this view model works
     * on the same program.
     */
    private val srvoProgramViewModel: SrvoProgramViewModel by activityViewModels()

    /**
     * Nullable and kept after the view is destroyed; onCreateView reuses it instead of inflating
     * again.
     */
    private var binding: FragmentSetPropertiesBinding? = null

    /**
     * Exercise detail parsed from the arguments; supplies the name, head info and image, and the
     * defaults for a new exercise.
     */
    private var exercisesData: SysResponseData? = null
    /**
     * Existing exercise when an entry is being edited; null when a new one is being added.
     */
    private var customExercisesData: Exercise? = null
    /**
     * Working copy that every picker callback edits and save writes out. It starts empty and is
     * replaced or filled in onCreate.
     */
    private var programExerciseData: Exercise = Exercise()
    /**
     * -1 means append on save. Any other value is the index in the selected segment's exercise
     * list that save replaces.
     */
    private var customPos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // newInstance always writes this key. If it were missing, getInt would return 0 and
            // save would replace the first entry.
            customPos = getInt(KEY_EXERCISES_DATA_CUSTOM_POS)

            getString(KEY_EXERCISES_DATA_JSON)?.let {
                // If parsing fails, the error is logged and exercisesData stays null, so setup
                // then relies on the custom exercise alone.
                try {
                    exercisesData = Gson().fromJson(it, SysResponseData::class.java)
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                }
            }

            getString(KEY_EXERCISES_DATA_CUSTOM)?.let {
                try {
                    customExercisesData = Gson().fromJson(it, Exercise::class.java)
                } catch (e: Exception) {
                    customExercisesData = null
                    Timber.e(e)
                }
            }

            // Local val lets the nullable property be used inside the lambda without re-reading a
            // mutable var.
            val exercisesData = exercisesData
            // An existing exercise wins and is used as the same object. Defaults are built only
            // when there is none. If both are null, programExerciseData stays an empty Exercise.
            customExercisesData?.let {
                programExerciseData = it
            } ?: exercisesData?.let {
                programExerciseData.exerciseId = it.id
                programExerciseData.exerciseName = it.name
                programExerciseData.movement = it.movement
                programExerciseData.setTrainingModeType(SrvoTrainingModeType.STANDARD_MODE)
                programExerciseData.largeVideoUrl = it.videoUrl
                // Default stored in kg. With the pound flag set it is 4 lb converted to kg;
                // otherwise it is 1.5 kg.
                programExerciseData.weight = if (Global.getUnitType()) UnitConversion.getKg(4.0) else 1.5
                programExerciseData.setWeightSideType(SrvoProgramWeightSideType.PER_SIDE)
                programExerciseData.muscleGroupList = it.muscleGroupList
                programExerciseData.isCustomUserSelected = true

                // Inside arguments.run this getString is the Bundle's, not the fragment's resource
                // lookup. A missing key gives an empty string.
                programExerciseData.smallVideoUrl = getString(KEY_SMALL_VIDEO) ?: ""

                // Warm-ups default to 60 seconds. Other exercises default to reps: 20 for a
                // single-side movement, which setSet halves to show 10 per side, and 10 otherwise.
                when {
                    programExerciseData.isWarmUp -> {
                        programExerciseData.setValue = 60
                        programExerciseData.setValueUnitType = SrvoProgramExerciseSetValueUnit.SECONDS
                    }

                    else -> {
                        when (it.movement) {
                            MOVEMENT_SINGLE_SIDE -> programExerciseData.setValue = 20
                            else -> programExerciseData.setValue = 10
                        }

                        programExerciseData.setValueUnitType = SrvoProgramExerciseSetValueUnit.REPS
                    }
                }
            }
        }
    }

    /**
     * True only when this onCreateView call inflated a new binding; false when the old one was
     * reused.
     */
    private var isCreateBinding = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root can still be attached to its previous container. Ending its transition and
        // removing it first avoids adding a view that already has a parent, which Android rejects.
        binding?.run {
            (root.parent as? ViewGroup)?.let {
                it.endViewTransition(root)
                it.removeView(root)
            }
        }

        // Inflates only the first time; later calls return the same root detached above.
        if (binding == null) {
            binding = FragmentSetPropertiesBinding.inflate(inflater, container, false).apply {
                isCreateBinding = true
            }
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        // All five clickable rows share this fragment as their listener, and onClick dispatches on
        // the view id.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.back?.setOnClickListener(this)
        binding?.save?.setOnClickListener(this)
        binding?.modeLayout?.setOnClickListener(this)
        binding?.weightLayout?.setOnClickListener(this)
        binding?.setLayout?.setOnClickListener(this)

        // The name comes from the detail, so with no detail the text is set to null.
        binding?.exerciseName?.text = exercisesData?.name

        // Warm-ups hide the mode and weight rows and their dividers, which leaves only the set
        // value editable.
        if (programExerciseData.isWarmUp) {
            binding?.modeLayout?.visibility = View.GONE
            binding?.weightLayout?.visibility = View.GONE
            binding?.view1?.visibility = View.GONE
            binding?.view2?.visibility = View.GONE
        }

        // Each of these reads programExerciseData, which onCreate has already prepared.
        setHeadInfo()
        setImg()
        setMode()
        setWeight()
        setSet()

        setSingleView()
    }

    override fun isHaveBottomTabBar() = false

    override fun isNotAddToBackStack() = false

    override fun isNotAnimations() = false

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }

            R.id.save -> {
                // The target segment is the first one flagged isCustomUserSelected. If the program
                // or segment is null, the new list is attached to nothing, and navigation still
                // happens.
                val srvoProgramData = srvoProgramViewModel.srvoProgram
                val selectSegmentData = srvoProgramData?.segmentList?.find { it.isCustomUserSelected }

                // Copies the list so that the segment gets a new list assigned rather than having
                // its old one changed in place.
                val exerciseList = selectSegmentData?.exerciseList?.toMutableList() ?: mutableListOf()
                when {
                    customPos == -1 -> {
                        exerciseList.add(programExerciseData)
                        selectSegmentData?.exerciseList = exerciseList
                    }

                    else -> {
                        // customPos must be a valid index in this list, or the assignment throws
                        // IndexOutOfBoundsException.
                        exerciseList[customPos] = programExerciseData
                        selectSegmentData?.exerciseList = exerciseList
                    }
                }

                // Writes the program back to the view model property after the segment was
                // changed.
                srvoProgramViewModel.srvoProgram = srvoProgramData
                activity?.changeFragmentManager?.backToFragment(NewProgramFragment::class.java, null)
            }

            R.id.modeLayout -> {
                // A missing mode opens the selector as standard, and a missing eccentric
                // percentage is passed as 70.
                val nowSrvoTrainingModeType = programExerciseData.trainingModeType ?: SrvoTrainingModeType.STANDARD_MODE

                activity.changeViewManager.changePage(CustomViewSelectMode(activity, nowSrvoTrainingModeType,
                        object : CustomViewSelectMode.Listener {
                            // Both values are overwritten. A null eccentricModeValue from the
                            // selector clears the stored percentage.
                            override fun onApply(modeType: SrvoTrainingModeType, eccentricModeValue: Int?) {
                                programExerciseData.setTrainingModeType(modeType)
                                programExerciseData.centripetalCentrifugalForcePercent = eccentricModeValue
                                setMode()
                            }
                        }, programExerciseData.centripetalCentrifugalForcePercent ?: 70))
            }

            R.id.weightLayout -> {
                val nowWeightSideType = programExerciseData.weightSideType ?: SrvoProgramWeightSideType.PER_SIDE
                // The dialog starts from the number on screen, which is already in the display
                // unit. If that text is not a number, it falls back to 8 lb total or 4 lb per
                // side, and to 3.0 kg total or 1.5 kg per side.
                val weight = try {
                    binding?.weight?.text?.toString()?.toDouble()
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                } ?: if (Global.getUnitType()) {
                    when (nowWeightSideType) {
                        SrvoProgramWeightSideType.TOTAL -> 8
                        else -> 4
                    }.toDouble()
                } else {
                    when (nowWeightSideType) {
                        SrvoProgramWeightSideType.TOTAL -> 3.0
                        else -> 1.5
                    }
                }
                SrvoProgramSetWeightDialog(activity, Global.getUnitType(), weight, nowWeightSideType,
                    object : SrvoProgramSetWeightDialog.Listener {
                        override fun onApply(dialog: SrvoProgramSetWeightDialog) {
                            val newSideType = dialog.getWeightSideType()
                            val newWeight = dialog.getSelectedWeight()
                            // The side type is stored before the weight, and the label below uses
                            // the same side type.
                            programExerciseData.setWeightSideType(dialog.getWeightSideType())

                            val sideTypeString = when (newSideType) {
                                SrvoProgramWeightSideType.PER_SIDE -> getString(R.string.per_side)
                                else -> getString(R.string.total02)
                            }
                            val unitString = if (Global.getUnitType()) getString(R.string.lb) else getString(R.string.kg)

                            // The shown value stays as picked, and the stored value is converted
                            // to kg in pound mode. For example, picking 8 with pounds shown
                            // displays 8.0 and stores getKg(8.0).
                            when (Global.getUnitType()) {
                                true -> programExerciseData.weight = UnitConversion.getKg(newWeight)
                                else -> programExerciseData.weight = newWeight
                            }

                            binding?.weight?.text = newWeight.toString()
                            binding?.weightUnit?.text = "$unitString $sideTypeString"
                        }
                    }, getString(R.string.weight), true
                ).show()
            }

            R.id.setLayout -> {
                val setValueTypeUnit = programExerciseData.setValueUnitType
                val movementType = programExerciseData.movementType
                // Halving and doubling apply only to single-side exercises that are not warm-ups,
                // so stored values stay totals for both sides.
                val isSingleSideMovement = movementType == SrvoProgramExerciseMovementType.SINGLE_SIDE &&
                        !programExerciseData.isWarmUp

                // The reps choices depend on the movement type, so the lookup below searches this
                // same list.
                val repsList = IosTwoPickerForSetValueDialog.getRepsList(movementType)
                var defaultRepsPos = 0
                var defaultMin = 0
                var defaultSec = 0

                when (setValueTypeUnit) {
                    SrvoProgramExerciseSetValueUnit.SECONDS -> {
                        // For example, a stored 90 on a single-side movement becomes 45, which
                        // gives 0 min 45 s. A two-sided 150 gives 2 min 30 s.
                        var default = programExerciseData.setValue ?: 60
                        if (isSingleSideMovement) default /= 2
                        when {
                            default < 60 -> {
                                defaultMin = 0
                                defaultSec = default
                            }

                            else -> {
                                defaultMin = default / 60
                                defaultSec = default % 60
                            }
                        }
                    }

                    SrvoProgramExerciseSetValueUnit.REPS -> {
                        // For example, a stored 20 on a single-side movement becomes 10, and the
                        // picker starts at the index whose entry is 10. If no entry matches,
                        // position 0 is used.
                        var default = programExerciseData.setValue ?: 10
                        if (isSingleSideMovement) default /= 2
                        for (i in repsList.indices) {
                            if (repsList[i].toInt() == default) {
                                defaultRepsPos = i
                                break
                            }
                        }
                    }

                    else -> {}
                }

                IosTwoPickerForSetValueDialog(activity, defaultRepsPos, defaultMin, defaultSec,
                        object : IosTwoPickerForSetValueDialog.Listener {
                            override fun onApply(dialog: IosTwoPickerForSetValueDialog) {
                                when {
                                    // The reps toggle decides the unit. For single-side movements
                                    // the picked value is doubled back, so picking 12 stores 24.
                                    dialog.binding.reps.isChecked -> {
                                        programExerciseData.setValueUnitType = SrvoProgramExerciseSetValueUnit.REPS
                                        val selectedValue = dialog.getSelectedValue()
                                        programExerciseData.setValue = when {
                                            isSingleSideMovement -> selectedValue * 2
                                            else -> selectedValue
                                        }
                                    }

                                    else -> {
                                        programExerciseData.setValueUnitType = SrvoProgramExerciseSetValueUnit.SECONDS
                                        val selectedTime = dialog.getSelectedTime()
                                        // For example, 1 min 15 s gives 75, which is stored as 150
                                        // for a single-side movement.
                                        val totalSeconds = selectedTime.minute * 60 + selectedTime.second
                                        programExerciseData.setValue = when {
                                            isSingleSideMovement -> totalSeconds * 2
                                            else -> totalSeconds
                                        }
                                    }
                                }

                                // Refreshes only the set row, because the other fields are
                                // unchanged.
                                setSet()
                            }
                        }, setValueTypeUnit, programExerciseData.isWarmUp, isSingleSideMovement, movementType
                ).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setHeadInfo() {
        // Accessory names are joined with commas. When the fragment has no context, the names are
        // skipped.
        var airAssistTypeName = ""
        exercisesData?.getAccessoryTypeList().orEmpty().forEach { accessoryType ->
            if (airAssistTypeName.isNotEmpty()) airAssistTypeName += ", "
            context?.let {
                airAssistTypeName += it.getString(accessoryType.stringId)
            }
        }

        var muscleGroupTypeName = ""
        exercisesData?.getMuscleGroupTypeList().orEmpty().forEach { muscleGroupType ->
            if (muscleGroupTypeName.isNotEmpty()) muscleGroupTypeName += ", "
            context?.let {
                muscleGroupTypeName += it.getString(muscleGroupType.stringId)
            }
        }

        when {
            // With no accessories, only the muscle groups are shown; otherwise the text reads
            // accessories / muscle groups.
            airAssistTypeName.isEmpty() -> {
                binding?.txtHeadInfo?.text = muscleGroupTypeName
            }

            else -> {
                binding?.txtHeadInfo?.text = "$airAssistTypeName / $muscleGroupTypeName"
            }
        }
    }

    private fun setImg() {
        // The exercise's videoUrl is the image source for Fresco. A null URL leaves the image
        // empty.
        exercisesData?.videoUrl?.let { videoUrl ->
            try {
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(videoUrl))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                    .setProgressiveRenderingEnabled(true)
                    .build()

                // The disk-cache check is asynchronous. The subscriber removes the progress bar
                // when the image is cached, and otherwise sets it again.
                val dataSource = Fresco.getImagePipeline().isInDiskCache(request)
                val dataSubscriber = object : BaseDataSubscriber<Boolean>() {
                    override fun onNewResultImpl(dataSource: DataSource<Boolean?>) {
                        // Results that are not final are ignored, so the bar is decided only once
                        // the check completes.
                        if (!dataSource.isFinished()) return

                        val isInDiskCache = dataSource.result
                        if (isInDiskCache != null && isInDiskCache) {
                            binding?.img?.hierarchy?.setProgressBarImage(null)
                        } else {
                            setImgProgressBar()
                        }
                    }

                    override fun onFailureImpl(dataSource: DataSource<Boolean?>) {
                        setImgProgressBar()
                    }
                }

                // Set before subscribing, so an uncached load shows progress from the start. The
                // UI-thread executor lets the callbacks touch views.
                setImgProgressBar()
                dataSource.subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance())

                // Passing the old controller lets Fresco reuse it for the new request, and
                // animated images start playing automatically.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(binding!!.img.controller)
                    .setAutoPlayAnimations(true)
                    .build()

                binding?.img?.controller = controller
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setImgProgressBar() {
        // Does nothing when the fragment has no context.
        context?.let { context ->
            // 自訂ProgressBar
            val progress = CircleProgressBarDrawable().apply {
                circleSize = context.resources.getDimensionPixelSize(R.dimen.img_size_64)
                color = ContextCompat.getColor(context, R.color.red_9d2227)
                backgroundColor = ContextCompat.getColor(context, R.color.white_e6e6e6)
                barWidth = UiTool.convertDpToPixel(8f, context).toInt()
            }
            binding?.img?.hierarchy?.setProgressBarImage(progress)
        }
    }

    private fun setMode() {
        // A null mode is shown as standard, and any other mode leaves the text unchanged.
        when (programExerciseData.trainingModeType ?: SrvoTrainingModeType.STANDARD_MODE) {
            SrvoTrainingModeType.STANDARD_MODE -> binding?.mode?.text = getString(R.string.standard)

            SrvoTrainingModeType.ECCENTRIC_MODE -> binding?.mode?.text = getString(R.string.eccentric)

            SrvoTrainingModeType.ISOKINETIC_MODE -> binding?.mode?.text = getString(R.string.isokinetic)

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWeight() {
        val weightSideType = programExerciseData.weightSideType

        val sideTypeString = when (weightSideType) {
            SrvoProgramWeightSideType.PER_SIDE -> getString(R.string.per_side)

            else -> getString(R.string.total02)
        }
        val unitString = if (Global.getUnitType()) getString(R.string.lb) else getString(R.string.kg)
        // In pound mode the stored kg goes through a per-side or a total conversion, chosen by the
        // side type. In kg mode the stored value is shown directly, and a missing weight shows 0.
        val weight = when {
            Global.getUnitType() -> {
                val kgWeight = programExerciseData.weight ?: 0.0
                when (weightSideType) {
                    SrvoProgramWeightSideType.PER_SIDE -> UnitConversion.getSrvoFilterWeightLb(kgWeight)
                    else -> UnitConversion.getSrvoFilterWeightTotalLb(kgWeight)
                }
            }

            else -> programExerciseData.weight ?: 0
        }

        binding?.weight?.text = weight.toString()
        binding?.weightUnit?.text = "$unitString $sideTypeString"
    }

    @SuppressLint("SetTextI18n")
    private fun setSet() {
        val setValueUnitType = programExerciseData.setValueUnitType
        val setValueUnitTypeApi = setValueUnitType.apiValue

        // A missing setValue defaults to 60 for api value 1 and to 10 otherwise, matching the
        // defaults in onCreate.
        var result = programExerciseData.setValue ?: when {
            setValueUnitTypeApi == 1 -> 60
            else -> 10
        }
        when {
            // Single-side, non-warm-up exercises show half the stored total and reveal the
            // per-side unit label. The division is on integers, so 21 shows 10.
            programExerciseData.movement != MOVEMENT_SINGLE_SIDE || programExerciseData.isWarmUp -> {
                binding?.setUnit?.visibility = View.GONE
            }

            else -> {
                result /= 2
                binding?.setUnit?.visibility = View.VISIBLE
            }
        }

        // Any other api value leaves the text unchanged.
        when (setValueUnitTypeApi) {
            1 -> { // Second
                binding?.set?.text = TimeTools.secToTime(result)
            }

            3 -> { // Reps
                val setUnit02 = getString(R.string.reps_02)
                binding?.set?.text = "$result $setUnit02"
            }

            else -> {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSingleView() {
        when {
            programExerciseData.movement != MOVEMENT_SINGLE_SIDE || programExerciseData.isWarmUp -> {
                binding?.singleSideMsg?.visibility = View.INVISIBLE
            }

            else -> {
                binding?.singleSideMsg?.visibility = View.VISIBLE
            }
        }
    }
}
