/*
 * Shows the screen before a servo workout starts: the current weight, the training mode and a
 * voice-prompt toggle, and it reacts to taps on them. When the user taps start, it asks the
 * workout manager to begin, starts timing, queues spoken announcements and switches to
 * SrvoWorkoutFragment. A listener on the manager's listener list keeps the weight and mode views
 * in step while the screen lives. The binding survives view recreation, so one-time setup in
 * initViews runs only when a fresh view was inflated.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.MainActivity
import com.pelnelio.sole_v2.databinding.FragmentSrvoTopToStartBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.manager.SrvoWorkoutManager
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

class SrvoTopToStartFragment : SrvoBaseFragment() {
    /**
     * Kept across onCreateView calls and reused when the view is recreated, so view state survives
     * returning from the weight or mode pages.
     */
    private var binding: FragmentSrvoTopToStartBinding? = null

    /**
     * True only when the latest onCreateView inflated a new binding; initViews reads it to run the
     * manager reset and other one-time setup just once per inflation.
     */
    private var isCreateBinding = false

    private val isNotAddToBackStack = true

    private val isNotAnimations = true

    private val isAppearanceStatusBarBlack = false

    /**
     * Fixed flags read by the base fragment; each override returns the matching constant field
     * above.
     */
    override fun isNotAddToBackStack(): Boolean {
        return isNotAddToBackStack
    }
    override fun isNotAnimations(): Boolean {
        return isNotAnimations
    }
    override fun isAppearanceStatusBarBlack(): Boolean {
        return isAppearanceStatusBarBlack
    }


    companion object {
        fun newInstance() = SrvoTopToStartFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the list, removes this listener and then re-adds it, so it appears exactly once
        // even if onCreate runs again, then assigns the copy back instead of mutating the
        // manager's list in place.
        getMyApplication()?.srvoWorkoutManager?.listenerList?.toMutableList()?.let {
            it.remove(srvoWorkoutManagerListener)
            it.add(srvoWorkoutManagerListener)
            getMyApplication()?.srvoWorkoutManager?.listenerList = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root may still be attached to the previous container; endViewTransition clears
        // any pending transition so removeView takes effect, since Android throws when a view that
        // already has a parent is added again.
        binding?.run {
            (root.parent as? ViewGroup)?.run {
                endViewTransition(root)
                removeView(root)
            }
        }

        // Inflates only when no binding exists yet; otherwise returns the retained one and marks
        // it as not newly created.
        binding = if (binding == null) {
            isCreateBinding = true
            DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_top_to_start, container, false)
        } else {
            isCreateBinding = false
            binding!!
        }

        return binding!!.root
    }

    /**
     * Click listeners are set on every call, but resetting the manager, the cancel-radius
     * listener, the TTS default and the card visibility happen only for a freshly inflated
     * binding.
     */
    override fun initViews() {
        binding?.cancel?.setOnClickListener(this)
        binding?.ble?.setOnClickListener(this)
        binding?.tapToStart?.setOnClickListener(this)
        binding?.weightLayout?.setOnClickListener(this)
        binding?.modeLayout?.setOnClickListener(this)
        binding?.ttsOnOff?.setOnClickListener(this)

        if(isCreateBinding){
            val srvoWorkoutManager = getMyApplication()?.srvoWorkoutManager
            // Global.getUnitType() true means imperial units, false means metric; the manager also
            // receives this fragment's lifecycleScope.
            srvoWorkoutManager?.reset(if(Global.getUnitType())SrvoUnitsType.IMPERIAL else SrvoUnitsType.METRIC, lifecycleScope)

            //設定cancel圓角狀態
            binding?.cancel?.viewTreeObserver?.removeOnGlobalLayoutListener(cancelOnGlobalLayoutListener)
            // Removing first stops the same listener from being registered twice on the observer.
            binding?.cancel?.viewTreeObserver?.addOnGlobalLayoutListener(cancelOnGlobalLayoutListener)

            // Voice prompts are switched on each time a new view is inflated, whatever the earlier
            // setting was.
            getMyApplication()?.isTtsOnOff = true

            // INVISIBLE rather than GONE, so program workouts hide the card but keep its space in
            // the layout.
            binding?.materialCardView?.visibility = if(srvoWorkoutManager?.isProgramWorkout == true) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Keeps the cancel card pill-shaped by setting its corner radius to half its measured height,
     * e.g. a height of 96 px gives a radius of 48.
     */
    private val cancelOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val h = binding?.cancel?.measuredHeight ?: 0

            // Before the first measure the height is 0, so nothing is set until a real size
            // exists.
            if(h <= 0){
                return
            }

            if((binding?.cancel?.radius ?: 0f) <= 0){

                binding?.cancel?.radius = h / 2f
                return
            }

            // The listener stays attached and fires on every layout pass, so the radius is written
            // only when the height has changed.
            if(binding?.cancel?.radius != h / 2f){
                binding?.cancel?.radius = h / 2f
            }
        }
    }

    /**
     * Refreshes the displays each time the screen becomes visible, because the weight, mode or TTS
     * flag may have changed on another page.
     */
    override fun onStart() {
        super.onStart()
        setWeightToViews()
        setTrainingModeToViews()
        seTttsOnOffView()
    }

    /**
     * Unregisters in onDestroy, matching the registration in onCreate, so the manager stops
     * calling back into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        getMyApplication()?.srvoWorkoutManager?.listenerList?.toMutableList()?.let {
            it.remove(srvoWorkoutManagerListener)
            getMyApplication()?.srvoWorkoutManager?.listenerList = it
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.cancel -> {
                srvoWorkoutActivity?.finish()
            }

            R.id.ble -> {
                val act = srvoWorkoutActivity ?: return
                // Opens the Bluetooth page in MainActivity, with the workout activity passed as
                // both arguments.
                act.startActivity(MainActivity.newIntentToBluetoothFragment(act, act))
            }

            R.id.tapToStart -> {
                val srvoWorkoutManager = getMyApplication()?.srvoWorkoutManager ?: return
                // Nothing happens unless the manager accepts the start; timing, speech and the
                // page change all follow only a true result.
                if(srvoWorkoutManager.tapToStart()){

                    val exercisesData = getMyApplication()?.srvoWorkoutManager?.exercisesData

                    srvoWorkoutActivity?.startWorkoutTiming()

                    exercisesData?.name?.let { srvoWorkoutActivity?.ttsSpeak(it) }

                    val ctx = context
                    // Without a context the strings for speech cannot be loaded, so the
                    // announcements are skipped and only the page is changed.
                    if(ctx == null)
                    {
                        srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(
                            SrvoWorkoutFragment.newInstance())
                        return
                    }

                    if(srvoWorkoutManager.isProgramWorkout)
                    {
                        srvoWorkoutActivity?.ttsSpeak(ctx.getString(R.string.tts_let_s_begin))


                        val seg = srvoWorkoutManager.programNowSegmentExerciseData

                        // Sets the manager's per-side flag from the current segment before the
                        // workout page shows the weight.
                        srvoWorkoutManager.isPerSide = (seg?.weightSideType == SrvoProgramWeightSideType.PER_SIDE)

                        val weightConvertToPerSideKg = seg?.weightConvertToPerSideKg
                        val unit = seg?.setValueUnitType
                        // If the segment has no set value, a default is used: 60 for a
                        // seconds-based set, 10 for reps or no unit.
                        val value = seg?.setValue ?: when(unit){
                            SrvoProgramExerciseSetValueUnit.SECONDS -> 60.0
                            else ->10.0
                        }


                        val exerciseName = seg?.exerciseName ?: ""

                        // Builds the spoken set phrase. Reps use the whole number; seconds are
                        // split into minutes and seconds, e.g. 90 gives m=1 and s=30 and both
                        // phrases, 60 gives only the minute phrase, and 0 gives an empty string. A
                        // null unit gives an empty phrase.
                        val set = when(unit){
                            SrvoProgramExerciseSetValueUnit.REPS -> ctx.getString(R.string.tts_valueStr_reps, value.toInt().toString())

                            SrvoProgramExerciseSetValueUnit.SECONDS -> {
                                val setInt = value.toInt()
                                val m = try{
                                    setInt / 60
                                } catch (e: java.lang.Exception) {
                                    Timber.e(e)
                                    0
                                }

                                val s = try{
                                    setInt % 60
                                } catch (e: java.lang.Exception) {
                                    Timber.e(e)
                                    0
                                }

                                var str = ""
                                if(m > 0){
                                    str += ctx.getString(R.string.tts_valueStr_minute, m.toString())
                                }

                                if(s > 0){
                                    str += ctx.getString(R.string.tts_valueStr_second, s.toString())
                                }

                                str

                            }
                            null -> ""
                        }


                        // The imperial "0" pattern with CEILING rounds up to a whole pound; the
                        // metric "0.#" pattern rounds up to one decimal, e.g. 12.34 becomes "12.4"
                        // and 12.0 becomes "12". Fallback weights are used when the segment has
                        // none.
                        val weight: String = if (Global.getUnitType()) {
                            val df = DecimalFormat("0")
                            df.roundingMode = RoundingMode.CEILING
                            df.format(UnitConversion.getSrvoFilterWeightLb(weightConvertToPerSideKg?.toDouble() ?: UnitConversion.getKg(4.0)))
                        } else {
                            val df = DecimalFormat("0.#")
                            df.roundingMode = RoundingMode.CEILING
                            df.format(UnitConversion.getSrvoFilterWeightKg(weightConvertToPerSideKg?.toDouble() ?: 1.5))
                        }

                        val unitLocal = if (Global.getUnitType()) {
                            ctx.getString(R.string.tts_pound)
                        } else {
                            ctx.getString(R.string.tts_kilogram)
                        }

                        // Warm-up segments are announced without a weight; other segments use SSML
                        // wrapped in speak tags, with a 500 ms pause after the exercise name.
                        if(seg?.isWarmUp == true)
                        {
                            srvoWorkoutActivity?.ttsSpeak(ctx.getString(R.string.tts_str06_of_exercise_name, set, exerciseName))
                        }
                        else
                        {
                            srvoWorkoutActivity?.ttsSpeak(
                                "<speak>" + ctx.getString(
                                    R.string.tts_str01_of_exercise_name_with_weightStr_unit,
                                    set,
                                    "$exerciseName <break time='500ms'/>",
                                    weight,
                                    unitLocal,
                                ) + "</speak>"
                            )
                        }

                    }
                    else
                    {
                        // Non-program workouts announce only the set number, with 1 used when the
                        // manager is unavailable.
                        val setIndex = getMyApplication()?.srvoWorkoutManager?.setIndex ?: 1
                        srvoWorkoutActivity?.ttsSpeak(ctx.getString(R.string.tts_set_number_begin, setIndex))
                    }

                    // The page change comes last, after the speech has been requested.
                    srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(
                        SrvoWorkoutFragment.newInstance())
                }
            }

            R.id.weightLayout ->{
                // During video classes the weight page is blocked while no servo device is
                // connected.
                if(getMyApplication()?.srvoWorkoutManager?.isClassesPageVideoClasses == true &&
                    BleManager.getInstance().isConnectedSrvo == false) return

                val trainingModeType = getMyApplication()?.srvoWorkoutManager?.trainingModeType
                // In isokinetic mode the weight area chooses a speed, so the speed selection page
                // opens instead of the weight page.
                if(trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE){
                    srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(SrvoSelectIsokineticFragment.newInstance())
                    return
                }

                srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(SrvoSetWeightFragment.newInstance(SrvoMotorType.ALL))
            }

            // The mode page is blocked under the same video-class and connection rule as the
            // weight page.
            R.id.modeLayout ->{
                if(getMyApplication()?.srvoWorkoutManager?.isClassesPageVideoClasses == true &&
                    BleManager.getInstance().isConnectedSrvo == false) return

                srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(SrvoSelectModeFragment.newInstance())
            }

            R.id.ttsOnOff ->{
                getMyApplication()?.let {
                    // Flips the application-wide flag, then updates the icon to match.
                    it.isTtsOnOff = !it.isTtsOnOff
                }
                seTttsOnOffView()
            }
        }
    }

    /**
     * launchWhenCreated delays the update until the lifecycle is at least CREATED, so listener
     * calls that arrive early wait. In isokinetic mode an isokineticValue of 1 shows slow and any
     * other value shows fast, with unit and side hidden. Otherwise weightLeft is shown per side or
     * doubled as a total, e.g. 7.5 gives "7.5" or "15.0", and the visibility hidden by the
     * isokinetic branch is restored.
     */
    private fun setWeightToViews() = lifecycleScope.launchWhenCreated {
        // When unitsType is null the unit text is left unchanged.
        when(getMyApplication()?.srvoWorkoutManager?.unitsType){
            SrvoUnitsType.METRIC -> binding?.weightUnit?.setText(R.string.kg)
            SrvoUnitsType.IMPERIAL -> binding?.weightUnit?.setText(R.string.lb)
            else -> {}
        }

        if(getMyApplication()?.srvoWorkoutManager?.trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE){
            binding?.weight?.text = if(getMyApplication()?.srvoWorkoutManager?.isokineticValue == 1) getString(R.string.slow) else getString(R.string.fast)

            context?.let {
                binding?.weight?.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding?.weightUnit?.visibility = View.GONE
                binding?.weightSide?.visibility = View.GONE
            }
        }
        else{
            val df = DecimalFormat("0.0")
            binding?.weight?.text = when(getMyApplication()?.srvoWorkoutManager?.isPerSide){
                true -> df.format(getMyApplication()?.srvoWorkoutManager?.weightLeft ?: 0f)
                else -> df.format((getMyApplication()?.srvoWorkoutManager?.weightLeft ?: 0f) * 2)
            }

            context?.let {
                binding?.weightUnit?.visibility = View.VISIBLE
                binding?.weightSide?.visibility = View.VISIBLE

                binding?.weight?.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding?.weightUnit?.setTextColor(ContextCompat.getColor(it, R.color.white))

                if(getMyApplication()?.srvoWorkoutManager?.isPerSide == true){
                    binding?.weightSide?.text = getString(R.string.per_side)
                }
                else{
                    binding?.weightSide?.text = getString(R.string.total02)
                }
            }
        }
    }

    /**
     * Unlike the other updaters this waits for STARTED. Any mode other than eccentric or
     * isokinetic, including null, is shown as standard.
     */
    fun setTrainingModeToViews() {
        lifecycleScope.launchWhenStarted {
            when(getMyApplication()?.srvoWorkoutManager?.trainingModeType){
                SrvoTrainingModeType.ECCENTRIC_MODE -> binding?.mode?.setText(R.string.eccentric_mode_02)
                SrvoTrainingModeType.ISOKINETIC_MODE -> binding?.mode?.setText(R.string.isokinetic_mode_02)
                else -> binding?.mode?.setText(R.string.standard_mode_02)
            }
        }
    }

    /**
     * The icon always mirrors the application's isTtsOnOff flag at the time the coroutine runs.
     */
    private fun seTttsOnOffView() = lifecycleScope.launchWhenCreated {
        getMyApplication()?.let {
            val isOn = it.isTtsOnOff
            binding?.ttsOnOff?.setImageResource(if(isOn) R.drawable.tts_on else R.drawable.tts_off)
        }
    }

    /**
     * Updates only the slow or fast text, using the same rule as setWeightToViews, and leaves
     * colors and visibility as they are.
     */
    fun setIsokineticView() {
        lifecycleScope.launchWhenCreated {
            binding?.weight?.text = if(getMyApplication()?.srvoWorkoutManager?.isokineticValue == 1) getString(R.string.slow) else getString(R.string.fast)
        }
    }

    //region SrvoWorkoutManagerListener
    private val srvoWorkoutManagerListener = object : SrvoWorkoutManager.Listener {

        // Either side's weight change redraws the whole weight block, though the shown value comes
        // from weightLeft alone.
        override fun onWeightLeft(weightLeft: Float) {
            setWeightToViews()
        }

        override fun onWeightRight(weightRight: Float) {
            setWeightToViews()
        }

        // A mode change also redraws the weight block, because its content and visibility depend
        // on the mode.
        override fun onTrainingMode(trainingModeType: SrvoTrainingModeType) {
            setTrainingModeToViews()
            setWeightToViews()
        }

        // Program progress, timing, break, status and rep events do not affect this screen, so
        // they are ignored.
        override fun onProgramExerciseIndexChange(programExerciseIndex: Int) {}
        override fun onProgramSegmentIndexChange(programSegmentIndex: Int){}
        override fun onProgramExerciseTimeSec(programExerciseTimeSec: Int){}
        override fun onSetIndex(setIndex: Int){}
        override fun onWorkoutTimeSec(workoutTimeSec: Long){}
        override fun onBreakChange(isBreak: Boolean){}
        override fun onBreakTimeSec(breakTimeSec: Long){}
        override fun onWorkoutStatusTypeChange(workoutStatusType: SrvoWorkoutStatusType, isDiff: Boolean){}
        override fun onRepsChange(reps: Int, isDiff: Boolean){}

    }
    //endregion

}
