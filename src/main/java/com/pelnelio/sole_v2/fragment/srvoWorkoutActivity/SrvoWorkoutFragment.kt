/*
 * Live workout screen for the SRVO device: it shows reps, set, elapsed and break time, weight and
 * training mode, steps through program exercises and plays the video for video classes. Workout
 * state lives in the application's SrvoWorkoutManager. The fragment registers managerListener in
 * initViews and removes it in onDestroy, and each listener callback moves to the main dispatcher
 * to repaint only the affected views. Buttons become SrvoCmd motor commands sent through the BLE
 * device manager plus matching manager state changes. The device's own motor state, mode and
 * safety changes come in through checkWorkoutStatusType, trainingModeChangeToPause and
 * safetyFeatureEnableChangeToPause. The binding is kept across view re-creation, and the one-time
 * setup runs only for a freshly inflated binding.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.MainActivity
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.databinding.FragmentSrvoWorkoutBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.manager.SrvoWorkoutManager
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramBreakType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseMovementType
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * SRVO 訓練中頁面：次數、組數、計時、休息、重量與模式，課程（Program）動作切換與影音課程播放
 */
class SrvoWorkoutFragment : SrvoBaseFragment() {

    /**
     * Kept after the view is destroyed so onCreateView can hand back the same view tree; the
     * private setter leaves outside code read-only access.
     */
    var binding: FragmentSrvoWorkoutBinding? = null
        private set
    /**
     * True only when onCreateView has just inflated. initViews does its one-time setup (listener
     * registration, visibility, video) only then; a reused binding only gets click listeners
     * again.
     */
    private var isCreateBinding = false

    /** 設定重量或模式時會暫停再啟動馬達，期間忽略裝置的馬達狀態變化 */
    var isSetWeightIgnoreMotorStateChange: Boolean = false
        private set

    /**
     * Lets outside callers raise the flag; checkWorkoutStatusType clears it once the motor reports
     * START.
     */
    fun setSetWeightIgnoreMotorStateChange(isIgnore: Boolean) {
        isSetWeightIgnoreMotorStateChange = isIgnore
    }

    /**
     * Looked up on each access, so it is null whenever the application or its manager is missing,
     * and callers bail out early.
     */
    private val manager: SrvoWorkoutManager? get() = myApplication?.srvoWorkoutManager
    /**
     * Null when no BLE service is present; the safe calls then skip the commands.
     */
    private val srvoDeviceManager get() = BleManager.getInstance().bleService?.srvoDeviceManager

    override fun isNotAddToBackStack() = true
    override fun isNotAnimations() = true
    override fun isAppearanceStatusBarBlack() = false

    companion object {
        fun newInstance() = SrvoWorkoutFragment()
        /**
         * The switch-sides hint stays visible for 3000 ms.
         */
        private const val SWITCH_SIDES_SHOW_MILLIS = 3000L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Detaches a reused root from its former parent before returning it, since a view can have
        // only one parent.
        binding?.root?.let {
            (it.parent as? ViewGroup)?.run {
                endViewTransition(it)
                removeView(it)
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_workout, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        val b = binding ?: return
        // Click listeners are set on every call, even for a reused binding.
        listOf(b.back, b.next, b.breakBtn, b.backToWorkBtn, b.resetRepsBtn, b.pause, b.play, b.finish,
            b.selectExercise, b.ble, b.ttsOnOff, b.weightLayout, b.modeLayout).forEach { it.setOnClickListener(this) }
        if (!isCreateBinding) return
        val manager = manager ?: return
        // Replaces the list with a modified copy; removing before adding keeps managerListener
        // from being registered twice.
        manager.listenerList = manager.listenerList.toMutableList().apply {
            remove(managerListener)
            add(managerListener)
        }
        // SrvoWorkoutFragmentInitViewsInitScaleOnGlobalLayoutListenerClosure4x1 runs on global
        // layout passes of breakBtnLayout, when sizes are known.
        b.breakBtnLayout.viewTreeObserver.addOnGlobalLayoutListener(
            SrvoWorkoutFragmentInitViewsInitScaleOnGlobalLayoutListenerClosure4x1(requireContext(), this)
        )
        val isProgram = manager.isProgramWorkout
        val isVideo = manager.isVideoClassesWorkout
        // Previous, next and the progress card exist only for programs. Reset reps exists only for
        // workouts that are neither program nor video.
        b.back.isVisible = isProgram
        b.next.isVisible = isProgram
        b.cardProgress.isVisible = isProgram
        b.selectExercise.isVisible = manager.workoutType == SrvoWorkoutType.EXERCISE
        b.resetRepsBtn.isVisible = !isProgram && !isVideo
        b.videoLayout.isVisible = isVideo
        b.img.isVisible = !isVideo
        // Shown for video classes from the classes page; slider progress goes straight to the
        // background music player's setVolume.
        b.musicVolumeLayout.isVisible = manager.isClassesPageVideoClasses
        b.musicVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                srvoWorkoutActivity?.feedFMPlayerService?.videoFeedFMPlayer?.setVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // initVideo runs first so that setStatusToViews below finds a player to play or pause.
        if (isVideo) initVideo()
        setExerciseToViews()
        setWeightToViews()
        setModeToViews()
        setBreakToViews(manager.isBreak)
        setStatusToViews()
        setTtsOnOffView()
        b.set.text = getString(R.string.set) + " " + manager.setIndex
        b.time.text = UnitConversion.secToTime(manager.workoutTimeSec.toInt())
    }

    override fun onStart() {
        super.onStart()
        val manager = manager ?: return
        // The flag is cleared before the refresh so each change is handled once.
        if (manager.exercisesDataChange) {
            manager.exercisesDataChange = false
            // SrvoWorkoutFragmentOnStartClosure runs on the IO dispatcher while the exercise views
            // update at once; the second coroutine waits until the fragment is resumed before
            // running its block.
            lifecycleScope.launch(Dispatchers.IO, block = SrvoWorkoutFragmentOnStartClosure(manager, this))
            setExerciseToViews()
            lifecycleScope.launch { withResumed(SrvoWorkoutFragmentOnStartInvokeSuspendInlinedWithResumedClosure2x1(this@SrvoWorkoutFragment)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by replacing the list with a copy minus managerListener, mirroring the add
        // in initViews.
        manager?.let { it.listenerList = it.listenerList.toMutableList().apply { remove(managerListener) } }
        // Drops a pending switch-sides runnable so it does not run after the fragment is gone.
        binding?.root?.removeCallbacks(switchSidesHiddenRunnable)
        // Releases the ExoPlayer from initVideo; does nothing when there is no player.
        binding?.playerView?.player?.release()
    }

    override fun onClick(v: View?) {
        val manager = manager ?: return
        when (v?.id) {
            R.id.back -> manager.checkProgramToPreviousExercise()
            R.id.next -> manager.checkProgramToNextExercise()
            R.id.breakBtn -> {
                // Ignored while already on break. isBreak is set before the commands, so repeated
                // taps do not send them twice.
                if (manager.isBreak) return
                manager.isBreak = true
                lifecycleScope.launch(Dispatchers.IO) {
                    // Pauses the motor, then resets reps 100 ms later on the IO dispatcher,
                    // keeping the two commands apart.
                    srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.PAUSE))
                    delay(100L)
                    srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
                }
            }
            R.id.backToWorkBtn -> {
                // Programs resume through the manager. Otherwise, with no device only the break
                // flag clears; with a device, SrvoWorkoutFragmentOnClickClosure3 runs on IO with
                // that device manager.
                if (manager.isProgramWorkout) {
                    manager.programBreakToWork()
                } else {
                    val deviceManager = srvoDeviceManager
                    if (deviceManager == null) manager.isBreak = false
                    else lifecycleScope.launch(Dispatchers.IO, block = SrvoWorkoutFragmentOnClickClosure3(deviceManager, this))
                }
            }
            R.id.resetRepsBtn -> {
                // Resets the device counter and the local count; the local value is zeroed even
                // with no device.
                srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
                manager.reps = 0
            }
            R.id.pause -> pauseWorkout()
            R.id.play -> {
                // Status becomes RUN at once, without waiting for the device to confirm; the play
                // button shows only for program and video workouts.
                srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START))
                manager.workoutStatusType = SrvoWorkoutStatusType.RUN
                srvoWorkoutActivity?.ttsSpeak(getString(R.string.tts_workout_resumed))
            }
            R.id.finish -> {
                // Marking STOP makes checkWorkoutStatusType ignore later motor reports; timing
                // stops before the completion page opens.
                srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.STOP))
                manager.workoutStatusType = SrvoWorkoutStatusType.STOP
                srvoWorkoutActivity?.stopWorkoutTiming()
                srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(SrvoWorkoutCompleteFragment.newInstance())
            }
            R.id.selectExercise -> {
                // Goes on break first so the motor pauses while an exercise is picked in
                // MainActivity; if already on break, no second pause is sent.
                if (!manager.isBreak) binding?.breakBtn?.performClick()
                val act = srvoWorkoutActivity ?: return
                act.startActivity(MainActivity.newIntentToSrvoExerciseSearchFragment(act, act))
            }
            R.id.ble -> {
                val act = srvoWorkoutActivity ?: return
                act.startActivity(MainActivity.newIntentToBluetoothFragment(act, act))
            }
            R.id.ttsOnOff -> {
                // Toggles the app-wide TTS flag; with no application the flag stays as it is, but
                // the icon is still repainted.
                myApplication?.let { it.isTtsOnOff = !it.isTtsOnOff }
                setTtsOnOffView()
            }
            R.id.weightLayout -> {
                // For video classes from the classes page, weight and mode stay locked until an
                // SRVO device is connected.
                if (manager.isClassesPageVideoClasses && !BleManager.getInstance().isConnectedSrvo) return
                // Isokinetic mode picks a speed instead of a weight, so it opens a different page.
                srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(
                    if (manager.trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE) SrvoSelectIsokineticFragment.newInstance()
                    else SrvoSetWeightFragment.newInstance(SrvoMotorType.ALL)
                )
            }
            R.id.modeLayout -> {
                if (manager.isClassesPageVideoClasses && !BleManager.getInstance().isConnectedSrvo) return
                srvoWorkoutActivity?.srvoChangeFragmentManager?.changePage(SrvoSelectModeFragment.newInstance())
            }
        }
    }

    /** 課程與影音課程暫停馬達；其他訓練進入休息 */
    private fun pauseWorkout() {
        val manager = manager ?: return
        // Acts only while RUN and not on break; for example, a tap while PAUSE does nothing.
        if (manager.isBreak || manager.workoutStatusType != SrvoWorkoutStatusType.RUN) return
        // Program and video workouts pause the motor without a break. Other workouts reuse the
        // break button, so a pause becomes a break with a rep reset.
        if (manager.isProgramWorkout || manager.isVideoClassesWorkout) {
            srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.PAUSE))
            manager.workoutStatusType = SrvoWorkoutStatusType.PAUSE
            srvoWorkoutActivity?.ttsSpeak(getString(R.string.tts_workout_pause))
        } else {
            binding?.breakBtn?.performClick()
        }
    }

    /** 依裝置回報的馬達狀態校正運動狀態 */
    fun checkWorkoutStatusType() {
        val manager = manager ?: return
        // Once STOP, or while the status is UNDEFINED, device reports are ignored.
        if (manager.workoutStatusType == SrvoWorkoutStatusType.STOP || manager.workoutStatusType == SrvoWorkoutStatusType.UNDEFINED) return
        when (srvoDeviceManager?.srvoBleDataManager?.motorStateData?.motorStateType) {
            // START always wins and also clears the ignore flag, ending the window opened while
            // weight or mode is being set.
            SrvoMotorStateType.START -> {
                isSetWeightIgnoreMotorStateChange = false
                manager.workoutStatusType = SrvoWorkoutStatusType.RUN
            }
            SrvoMotorStateType.PAUSE, SrvoMotorStateType.STOP -> {
                // A PAUSE or STOP report becomes PAUSE, except during a weight or mode change or a
                // break, where a paused motor is expected.
                if (!isSetWeightIgnoreMotorStateChange && !manager.isBreak) manager.workoutStatusType = SrvoWorkoutStatusType.PAUSE
            }
            else -> {}
        }
    }

    /** 裝置端切換模式時，畫面更新並暫停（課程自行設定每個動作的模式並啟動馬達，不暫停） */
    fun trainingModeChangeToPause() {
        // Moves to the main dispatcher before touching views.
        lifecycleScope.launch(Dispatchers.Main) {
            setModeToViews()
            setWeightToViews()
            // Pauses only for non-program workouts and outside a weight-change window.
            if (!isSetWeightIgnoreMotorStateChange && manager?.isProgramWorkout != true) pauseWorkout()
        }
    }

    /** 安全保護啟動時暫停並提示 */
    fun safetyFeatureEnableChangeToPause() {
        // Safety data is read when the call is made, before the coroutine runs. The tilt flag
        // selects the tilt message; anything else, including null data, selects the static one.
        val data = srvoDeviceManager?.srvoBleDataManager?.safetyFeatureEnableData
        lifecycleScope.launch(Dispatchers.Main) {
            pauseWorkout()
            srvoWorkoutActivity?.ttsSpeak(getString(
                if (data?.isTiltEnable == true) R.string.tts_srvo_tilt_safety_activated else R.string.tts_srvo_static_safety_activated
            ))
        }
    }

    fun setIsokineticView() {
        // Re-renders the weight, which in isokinetic mode shows slow or fast instead of a number.
        lifecycleScope.launch(Dispatchers.Main) { setWeightToViews() }
    }

    //region 畫面
    private fun setExerciseToViews() {
        val manager = manager ?: return
        val b = binding ?: return
        when (manager.workoutType) {
            SrvoWorkoutType.PROGRAM -> {
                val exercise = manager.programNowSegmentExerciseData
                b.name.text = exercise?.exerciseName ?: ""
                exercise?.smallVideoUrl?.let { b.img.setImageURI(Uri.parse(it), null) }
                // Total exercises is the sum over segments of exercise count times rounds, with
                // null rounds counting as 1; for example, 3 exercises × 2 rounds plus 4 × null
                // gives 10. The card updates only when the total is positive.
                val exerciseCount = manager.programData?.segmentList.orEmpty().sumOf { (it.exerciseList?.size ?: 0) * (it.rounds ?: 1) }
                if (exerciseCount > 0) b.cardProgress.setProgressView(exerciseCount, manager.setIndex, 0.0)
            }
            SrvoWorkoutType.EXERCISE -> {
                b.name.text = manager.exercisesData?.name ?: ""
                manager.exercisesData?.videoUrl?.let { b.img.setImageURI(Uri.parse(it), null) }
            }
            // Video classes and freestyle set only a name; initViews hides the image for video.
            SrvoWorkoutType.VIDEO_CLASSES -> b.name.text = manager.videoClassesData?.className ?: ""
            SrvoWorkoutType.FREE_STYLE -> b.name.text = getString(R.string.freestyle)
        }
        // The reps display depends on the current exercise, so it refreshes with it.
        setRepsToViews()
    }

    private fun setRepsToViews() {
        val manager = manager ?: return
        val b = binding ?: return
        val exercise = manager.programNowSegmentExerciseData
        b.reps.text = when {
            // Time-mode program exercises show programExerciseTimeSec as minutes, clamped at 0 so
            // it never goes negative. Rep-mode programs show done/target, such as 4/10; other
            // workouts show the bare count.
            manager.isProgramWorkout && manager.isProgramNowSegmentAndExerciseTimeMode(exercise) ->
                UnitConversion.secToTimeMinute(manager.programExerciseTimeSec.coerceAtLeast(0))
            manager.isProgramWorkout -> "${manager.reps}/${manager.getProgramNowSegmentAndExerciseSetValue(exercise)}"
            else -> manager.reps.toString()
        }
    }

    private fun setWeightToViews() {
        val manager = manager ?: return
        val b = binding ?: return
        // Isokinetic mode has no weight: isokineticValue 1 reads slow and any other value fast,
        // with the unit and side labels hidden.
        if (manager.trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE) {
            b.weight.text = getString(if (manager.isokineticValue == 1) R.string.slow else R.string.fast)
            b.weightUnit.isVisible = false
            b.weightSide.isVisible = false
            return
        }
        // In total mode weightLeft is doubled; for example, 12.5 shows 25.0, always formatted with
        // one decimal.
        b.weight.text = DecimalFormat("0.0").format(if (manager.isPerSide) manager.weightLeft else manager.weightLeft * 2)
        b.weightUnit.isVisible = true
        b.weightSide.isVisible = true
        // The unit and side labels are shown again here because the isokinetic branch hides them.
        b.weightUnit.setText(if (manager.unitsType == SrvoUnitsType.IMPERIAL) R.string.lb else R.string.kg)
        b.weightSide.setText(if (manager.isPerSide) R.string.per_side else R.string.total02)
    }

    private fun setModeToViews() {
        // Any other mode, or a null manager, shows standard.
        binding?.mode?.setText(when (manager?.trainingModeType) {
            SrvoTrainingModeType.ECCENTRIC_MODE -> R.string.eccentric_mode_02
            SrvoTrainingModeType.ISOKINETIC_MODE -> R.string.isokinetic_mode_02
            else -> R.string.standard_mode_02
        })
    }

    private fun setBreakToViews(isBreak: Boolean) {
        val b = binding ?: return
        b.runTitleLayout.isVisible = !isBreak
        b.breakTitleLayout.isVisible = isBreak
        // Programs never show the manual break button.
        b.breakBtn.isVisible = !isBreak && manager?.isProgramWorkout != true
        b.backToWorkBtn.isVisible = isBreak
        // The break time display resets to zero on each switch; onBreakTimeSec fills it in.
        b.breakTime.text = UnitConversion.secToTimeMinute(0)
    }

    private fun setStatusToViews() {
        val manager = manager ?: return
        val b = binding ?: return
        // Pause and play exist only for program and video workouts; both stay hidden otherwise.
        val canPause = manager.isProgramWorkout || manager.isVideoClassesWorkout
        b.pause.isVisible = canPause && manager.workoutStatusType == SrvoWorkoutStatusType.RUN
        b.play.isVisible = canPause && manager.workoutStatusType == SrvoWorkoutStatusType.PAUSE
        // Without a player, only the buttons update.
        val player = b.playerView.player ?: return
        if (manager.workoutStatusType == SrvoWorkoutStatusType.RUN) player.play() else player.pause()
        val feedFMPlayer = srvoWorkoutActivity?.feedFMPlayerService?.videoFeedFMPlayer
        // Background music follows the run state only when the video detail enables it.
        if (manager.videoClassesData?.videoDetailData?.isEnabledBackgroundMusic == true) {
            if (manager.workoutStatusType == SrvoWorkoutStatusType.RUN) feedFMPlayer?.play() else feedFMPlayer?.pause()
        }
    }

    private fun setTtsOnOffView() {
        binding?.ttsOnOff?.setImageResource(if (myApplication?.isTtsOnOff == true) R.drawable.tts_on else R.drawable.tts_off)
    }

    /** 單邊動作進行到一半時提示換邊 */
    private fun checkSwitchSides(doneValue: Int) {
        val manager = manager ?: return
        val exercise = manager.programNowSegmentExerciseData ?: return
        // Only single-side, non-warm-up program exercises get the hint.
        if (!manager.isProgramWorkout || exercise.movementType != SrvoProgramExerciseMovementType.SINGLE_SIDE || exercise.isWarmUp) return
        // Fires exactly at half the set value using integer division: a target of 10 fires at 5,
        // and 9 fires at 4. The value is reps or seconds depending on the caller.
        if (doneValue != manager.getProgramNowSegmentAndExerciseSetValue(exercise) / 2) return
        binding?.switchSidesLayout?.isVisible = true
        // Reposting replaces any pending hide, so the hint stays for 3 s after the latest trigger.
        binding?.root?.removeCallbacks(switchSidesHiddenRunnable)
        binding?.root?.postDelayed(switchSidesHiddenRunnable, SWITCH_SIDES_SHOW_MILLIS)
    }

    /**
     * Posted on the root view; its work is launched in lifecycleScope through
     * SrvoWorkoutFragmentSwitchSidesHiddenRunnableRunClosure1x1.
     */
    private val switchSidesHiddenRunnable = Runnable {
        lifecycleScope.launch(block = SrvoWorkoutFragmentSwitchSidesHiddenRunnableRunClosure1x1(this))
    }
    //endregion

    //region 影音課程
    @androidx.annotation.OptIn(UnstableApi::class)
    private fun initVideo() {
        val b = binding ?: return
        // The player is built and attached before any URL check, so onDestroy can always release
        // it.
        val player = ExoPlayer.Builder(requireContext()).build()
        player.addListener(exoPlayerListener)
        b.playerView.player = player
        // Looks up videoWorkoutLayout inside the PlayerView's layout; if found,
        // SrvoWorkoutFragmentInitExoPlayerClosure3x1 gets it and the subtitle view on each layout
        // pass.
        b.playerView.findViewById<LinearLayoutCompat>(R.id.videoWorkoutLayout)?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(SrvoWorkoutFragmentInitExoPlayerClosure3x1(it, b.playerView.subtitleView))
        }
        val manager = manager ?: return
        val videoClassesData = manager.videoClassesData ?: return
        val streamVideoUrl = videoClassesData.streamVideoUrl
        // A ready stream URL plays directly and skips both API calls, including the music token.
        if (!streamVideoUrl.isNullOrEmpty()) {
            player.setMediaItem(MediaItem.fromUri(streamVideoUrl))
            player.prepare()
            setStatusToViews()
            return
        }
        val accountNo = Global.getLoginAccountNo()
        val videoId = videoClassesData.videoId
        // Without a login account or a video id nothing loads and the player stays empty.
        if (accountNo.isNullOrEmpty() || videoId.isNullOrEmpty()) return
        val lang = getString(R.string.api_lang_code)
        // Video detail request; its callback receives a Runnable that calls setVideoUrl.
        Execute.getInstance().getVideoDetail(
            GetVideoDetailApiData.RequestBodyData(accountNo, videoId, lang),
            SrvoWorkoutFragmentSetVideoUrlClosure(manager, this, requireContext(), Runnable { setVideoUrl() })
        )
        // The music token request runs alongside the detail request, so either may finish first.
        Execute.getInstance().getVideoFeedFmToken(GetVideoFeedFmTokenApiData.RequestBodyData(accountNo, lang), object : Callback<GetVideoFeedFmTokenApiData.ResponseData> {
            override fun onResponse(call: Call<GetVideoFeedFmTokenApiData.ResponseData>, response: Response<GetVideoFeedFmTokenApiData.ResponseData>) {
                val tokenData = response.body()?.sysResponseData ?: return
                // The token is stored only when body data is present and the message code is the
                // string "1"; otherwise it is dropped without logging.
                if (response.body()?.sysResponseMessage?.code != "1") return
                // Stored on the manager's current videoClassesData; if that is null by then, the
                // token is dropped.
                manager.videoClassesData?.videoFeedFmTokenData = tokenData
                lifecycleScope.launch(block = SrvoWorkoutFragmentCallApiGetVideoFeedFmTokenOnResponseClosure1x1(this@SrvoWorkoutFragment))
            }

            override fun onFailure(call: Call<GetVideoFeedFmTokenApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    /** 以課程明細的影片網址與簽章 Cookie 播放 */
    @androidx.annotation.OptIn(UnstableApi::class)
    private fun setVideoUrl() {
        val detail = manager?.videoClassesData?.videoDetailData ?: return
        val videoUrl = detail.videoUrl ?: return
        val cookie = detail.signedCookieInfos.orEmpty().joinToString("") { "${it.name}=${it.value};Path=${it.path};Domain=${it.domain?.replace("https://", "")};" }
        // The data source sends that Cookie header as a default property on its media requests.
        val dataSourceFactory = OkHttpDataSource.Factory(OkHttpClient()).setDefaultRequestProperties(mapOf("Cookie" to cookie))
        // Stops if the view's player is gone or is not an ExoPlayer.
        val player = binding?.playerView?.player as? ExoPlayer ?: return
        player.setMediaSource(DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl)))
        player.prepare()
        // Syncs play or pause with the current run state right after preparing.
        setStatusToViews()
    }

    private val exoPlayerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // Each batch of player events launches
            // SrvoWorkoutFragmentExoPlayerListenerOnEventsClosure1x1 in lifecycleScope.
            lifecycleScope.launch(block = SrvoWorkoutFragmentExoPlayerListenerOnEventsClosure1x1(this@SrvoWorkoutFragment))
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // When the video ends, the workout finishes as if Finish were tapped: motor STOP,
            // timing stopped, completion page.
            if (playbackState == Player.STATE_ENDED) binding?.finish?.performClick()
        }
    }
    //endregion

    private val managerListener = object : SrvoWorkoutManager.Listener {
        // Each listener call is moved onto the main dispatcher in lifecycleScope, so none runs
        // after the fragment is destroyed.
        private fun ui(block: () -> Unit) {
            lifecycleScope.launch(Dispatchers.Main) { block() }
        }

        // Weight changes on either side repaint from manager state; the passed values are unused.
        override fun onWeightLeft(weightLeft: Float) = ui { setWeightToViews() }
        override fun onWeightRight(weightRight: Float) = ui { setWeightToViews() }
        override fun onTrainingMode(trainingModeType: SrvoTrainingModeType) = ui {
            setModeToViews()
            setWeightToViews()
        }
        override fun onProgramExerciseIndexChange(programExerciseIndex: Int) = ui { setExerciseToViews() }
        override fun onProgramSegmentIndexChange(programSegmentIndex: Int) = ui { setExerciseToViews() }
        override fun onProgramExerciseTimeSec(programExerciseTimeSec: Int) = ui {
            setRepsToViews()
            val manager = manager ?: return@ui
            // In time mode the switch-sides check runs on seconds here; in rep mode onRepsChange
            // runs it on reps, so each exercise has one source.
            if (manager.isProgramNowSegmentAndExerciseTimeMode(manager.programNowSegmentExerciseData)) checkSwitchSides(programExerciseTimeSec)
        }
        override fun onSetIndex(setIndex: Int) = ui {
            binding?.set?.text = getString(R.string.set) + " " + setIndex
            // Copies the set label into the player overlay's videoWorkoutSet view when that view
            // exists.
            binding?.playerView?.findViewById<android.widget.TextView>(R.id.videoWorkoutSet)?.text = binding?.set?.text
            setExerciseToViews()
        }
        override fun onWorkoutTimeSec(workoutTimeSec: Long) = ui { binding?.time?.text = UnitConversion.secToTime(workoutTimeSec.toInt()) }
        override fun onBreakChange(isBreak: Boolean) = ui {
            setBreakToViews(isBreak)
            // Speech and the name update happen only when a break starts while the fragment is
            // visible; ending a break only repaints.
            if (!isBreak || !isVisible) return@ui
            val manager = manager ?: return@ui
            srvoWorkoutActivity?.ttsSpeak(getString(
                if (manager.isProgramWorkout && manager.programBreakType == SrvoProgramBreakType.SEGMENT) R.string.tts_segment_completed_you_have_to_drink_some_water_and_recover
                else R.string.tts_well_done_take_a_break
            ))
            if (manager.isProgramWorkout) binding?.name?.text = manager.programNowSegmentExerciseData?.exerciseName ?: ""
        }
        override fun onBreakTimeSec(breakTimeSec: Long) = ui {
            val manager = manager ?: return@ui
            if (!manager.isBreak) return@ui
            // Programs count down: programBreakTimeSec minus elapsed, clamped at 0, so 60 − 45
            // shows 15 seconds. Other workouts count up from the elapsed value.
            val sec = if (manager.isProgramWorkout) (manager.programBreakTimeSec - breakTimeSec).coerceAtLeast(0) else breakTimeSec
            binding?.breakTime?.text = UnitConversion.secToTimeMinute(sec.toInt())
        }
        // Only an actual change (isDiff) repaints the buttons and player state.
        override fun onWorkoutStatusTypeChange(workoutStatusType: SrvoWorkoutStatusType, isDiff: Boolean) = ui { if (isDiff) setStatusToViews() }
        override fun onRepsChange(reps: Int, isDiff: Boolean) = ui {
            setRepsToViews()
            val manager = manager ?: return@ui
            // A rep change feeds the switch-sides check only when isDiff is set and the exercise
            // is not in time mode.
            if (isDiff && !manager.isProgramNowSegmentAndExerciseTimeMode(manager.programNowSegmentExerciseData)) checkSwitchSides(reps)
        }
    }
}
