/*
 * Runs a strength workout screen on the SRVO machine: it hosts the workout fragments, reacts to
 * Bluetooth packets, counts workout time and, for some video classes, binds a music streaming
 * service. BleManager passes each SRVO packet to the listener as a JSON string plus a class name.
 * The listener parses it with Gson and writes the result into the application's
 * srvoWorkoutManager, or asks the current fragment to pause or redraw. A background HandlerThread
 * ticks the manager's time counters once per second between startWorkoutTiming and
 * stopWorkoutTiming. A 5 second delay on the root view moves a program on to its next exercise
 * after the rep target is reached.
 */
package com.pelnelio.sole_v2.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.SystemClock
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.dataSrvo.SrvoIsokineticData
import com.valtedor.ble.dataSrvo.SrvoMotorStateData
import com.valtedor.ble.dataSrvo.SrvoSafetyFeatureEnableData
import com.valtedor.ble.dataSrvo.SrvoTrainingData
import com.valtedor.ble.dataSrvo.SrvoTrainingModeData
import com.valtedor.ble.dataSrvo.SrvoWeightSyncData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.TrainingStatusType
import com.google.gson.Gson
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.ActivitySrvoWorkoutBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoTopToStartFragment
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutCompleteFragment
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutFragment
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.manager.SrvoChangeFragmentManager
import com.pelnelio.sole_v2.service.FeedFMPlayerService
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import no.nordicsemi.android.support.v18.scanner.ScanResult
import timber.log.Timber

class SrvoWorkoutActivity : BaseActivity() {
    /**
     * Public to read, so fragments can switch pages, but only this activity assigns it; every
     * packet handler asks it for nowFragment to decide which page to update.
     */
    lateinit var srvoChangeFragmentManager: SrvoChangeFragmentManager
        private set
    private lateinit var binding: ActivitySrvoWorkoutBinding
    /**
     * The last training packet that parsed, kept to compare reps and motorType with the next one;
     * it is null until the first packet arrives.
     */
    private var oldTrainingData: SrvoTrainingData? = null
    /**
     * The timing Handler posts onto this thread's looper, so the per-second counters change off
     * the main thread.
     */
    private lateinit var workoutTimingHandlerThread: HandlerThread
    private lateinit var workoutTimingHandler: Handler

    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected, so it stays null when
     * the service was never bound or has dropped.
     */
    var feedFMPlayerService: FeedFMPlayerService? = null  //串流
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_srvo_workout)

        // The thread must be started before its looper is read, or looper is null and the Handler
        // cannot be built.
        workoutTimingHandlerThread = HandlerThread("SrvoWorkoutActivityWorkoutTimingHandler")
        workoutTimingHandlerThread.start()
        workoutTimingHandler = Handler(workoutTimingHandlerThread.looper)

        // 隱藏狀態列和工具列
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Bars stay hidden and a swipe shows them only briefly, so the workout page keeps the full
        // screen.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        ViewCompat.requestApplyInsets(window.decorView)
        window.statusBarColor = Color.TRANSPARENT

        // 校正 fontScale. 避免系統字體大小設定, 造成 app 內的字體大小不如預期.
        UiTool.adjustFontScale(this, resources.configuration)

        val frameLayoutId = binding.frameLayout.id
        this.srvoChangeFragmentManager = SrvoChangeFragmentManager(this, frameLayoutId)
        // Every workout opens on the start page; onBackPressed and the motor state handling both
        // check for this page.
        this.srvoChangeFragmentManager.changePage(SrvoTopToStartFragment.newInstance())

        val srvoWorkoutManager = this.getMyApplication().srvoWorkoutManager
        if (srvoWorkoutManager.isVideoClassesWorkout) {
            // 串流服務
            val videoClassesData = srvoWorkoutManager.videoClassesData
            // The service is bound only for a video class that has a videoId and no
            // streamVideoUrl; onStart checks the same condition to skip the disconnect dialog.
            if (!videoClassesData?.videoId.isNullOrEmpty() &&
                videoClassesData?.streamVideoUrl.isNullOrEmpty()
            ) {
                val videoFeedFMPlayerServiceIntent = Intent(
                    this,
                    FeedFMPlayerService::class.java
                )
                // BIND_AUTO_CREATE creates the service if it is not running; the player is set up
                // later in serviceConnection, not here.
                this.bindService(
                    videoFeedFMPlayerServiceIntent,
                    this.serviceConnection,
                    BIND_AUTO_CREATE
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The screen is kept on only while the activity is visible; onStop turns this off again.
        this.setScreenOn(true)

        // 從Bluetooth Disconnected, 然後再返回此Activity, 會動到此
        BleManager.getInstance()
            .removeBluetoothCallbackListener(this.bluetoothCallbackListener)
        // Removing before adding keeps one registration when onStart runs again, for example after
        // returning from the Bluetooth page.
        BleManager.getInstance()
            .addBluetoothCallbackListener(this.bluetoothCallbackListener)

        val srvoWorkoutManager = this.getMyApplication().srvoWorkoutManager
        if (srvoWorkoutManager.isVideoClassesWorkout) {
            val videoClassesData = srvoWorkoutManager.videoClassesData
            if (!videoClassesData?.videoId.isNullOrEmpty() &&
                videoClassesData?.streamVideoUrl.isNullOrEmpty()
            ) {
                // For a streaming video class the disconnect check is skipped, so no dialog opens
                // even when the SRVO is not connected.
                return
            }
        }
        val isConnectedSrvo = BleManager.getInstance().isConnectedSrvo
        // This check runs on every start, so coming back without a connection opens the dialog
        // again.
        if (!isConnectedSrvo) {
            this.showSrvoDisconnectedDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        this.setScreenOn(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance()
            .removeBluetoothCallbackListener(this.bluetoothCallbackListener)
        // Timing is stopped before its thread quits, so no tick stays queued on a looper that is
        // going away.
        stopWorkoutTiming()
        workoutTimingHandlerThread.quitSafely()
        removeDelay5SecCheckProgramToNextExerciseRunnable()
        // Unbinds only once the service has connected; if feedFMPlayerService is still null, this
        // step is skipped.
        if (this.feedFMPlayerService != null) this.unbindService(this.serviceConnection)
    }

    // 禁用返回鍵
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored on the start page, and on other pages it works only when the fragment
        // manager reports isAddToBackStack.
        if (this.srvoChangeFragmentManager.nowFragment is SrvoTopToStartFragment) {
            // Do nothing
        } else if (this.srvoChangeFragmentManager.isAddToBackStack) {
            super.onBackPressed()
        }
    }

    private fun showSrvoDisconnectedDialog() {
        // The positive button opens MainActivity on its Bluetooth page to reconnect; the negative
        // button only closes the dialog.
        this.showCustomDialog(
            title = this.getString(R.string.srvo_disconnected),
            message = this.getString(R.string.srvo_disconnected_msg),
            positiveText = this.getString(R.string.bluetooth),
            positiveListener = { _, _ ->
                this.startActivity(
                    MainActivity.newIntentToBluetoothFragment(
                        this,
                        this
                    )
                )
            },
            negativeText = this.getString(R.string.close),
            negativeListener = null
        )
    }

    /**
     * Of all the callbacks, only onDisconnected and onReceiveSrvoData do anything; the other
     * events are accepted and ignored.
     */
    private val bluetoothCallbackListener = object : BluetoothCallbackListener {
        override fun onScan() {
        }

        override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
        }

        override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
        }

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
        }

        override fun onSrvoDeviceReady(macAddress: String) {
        }

        override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
            // Only an SRVO disconnect opens the dialog; other device types are ignored.
            when (deviceType) {
                BluetoothCallbackListener.DeviceType.SRVO -> {
                    this@SrvoWorkoutActivity.showSrvoDisconnectedDialog()
                }

                else -> {}
            }
        }

        override fun onReceiveFtmsData(ftmsData: String?, className: String?) {
        }

        override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) {
        }

        override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) {
        }

        override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) {
        }

        override fun onReceiveHrData(hrDataJsonStr: String?) {
        }

        override fun onReceiveSrvoData(srvoData: String?, className: String?) {
            // Each branch below tests className for one packet type and parses with Gson; a parse
            // failure is logged and that packet is dropped.
            if (srvoData == null || className == null) return

            if (className == SrvoTrainingData::class.java.name) {
                val srvoTrainingData = try {
                    Gson().fromJson(srvoData, SrvoTrainingData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                if (srvoTrainingData != null) {
                    try {
                        val srvoReps = srvoTrainingData.reps

                        // Missing reps, or reps of zero or less, leave the manager unchanged, but
                        // the packet is still saved as oldTrainingData.
                        if (srvoReps != null && srvoReps > 0) {
                            val srvoWorkoutManager =
                                this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager
                            val isProgramWorkout = srvoWorkoutManager.isProgramWorkout
                            val isEndOfRepsModeTarget =
                                srvoWorkoutManager.checkProgramNowExerciseRepsModeCompletion(
                                    reps = srvoReps
                                )

                            // Outside a program, or before the manager reports the rep target as
                            // reached, every positive rep count is recorded as it comes.
                            if (isProgramWorkout && isEndOfRepsModeTarget) {

                                val exerciseReps =
                                    srvoWorkoutManager.getProgramNowSegmentAndExerciseSetValue(
                                        srvoWorkoutManager.programNowSegmentExerciseData
                                    )
                                val oldTrainingData = this@SrvoWorkoutActivity.oldTrainingData
                                // Example with a target of 10: reps 9 is recorded; reps 10 is
                                // recorded and the 5 second check is scheduled; reps 11 is not
                                // recorded and the check runs at once.
                                if (srvoReps <= exerciseReps) {
                                    srvoWorkoutManager.reps = srvoReps
                                    srvoWorkoutManager.addRecordItem(srvoTrainingData)
                                    if (srvoReps == exerciseReps) {
                                        // With no earlier packet, oldTrainingData?.reps is null
                                        // and differs from the positive reps, so the first packet
                                        // at the target always schedules the check; removing first
                                        // keeps only one pending.
                                        if (oldTrainingData?.reps != srvoTrainingData.reps || oldTrainingData?.motorType == srvoTrainingData.motorType) {
                                            this@SrvoWorkoutActivity.removeDelay5SecCheckProgramToNextExerciseRunnable()
                                            this@SrvoWorkoutActivity.binding.root.postDelayed(
                                                this@SrvoWorkoutActivity.delay5SecCheckProgramToNextExerciseRunnable,
                                                5000L
                                            )
                                        }
                                    }
                                } else {
                                    if (oldTrainingData?.reps != srvoTrainingData.reps || oldTrainingData?.motorType == srvoTrainingData.motorType) {
                                        this@SrvoWorkoutActivity.removeDelay5SecCheckProgramToNextExerciseRunnable()
                                        // Above the target the program does not wait 5 seconds:
                                        // any pending delay is removed and the next-exercise check
                                        // runs now.
                                        this@SrvoWorkoutActivity.delay5SecCheckProgramToNextExerciseRunnable.run()
                                    }
                                }
                            } else {
                                srvoWorkoutManager.reps = srvoReps
                                srvoWorkoutManager.addRecordItem(srvoTrainingData)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Saved after the try block, so a failure while recording still updates the
                    // value that the next packet is compared against.
                    this@SrvoWorkoutActivity.oldTrainingData = srvoTrainingData
                }
            }

            if (className == SrvoWeightSyncData::class.java.name) {
                val srvoWeightSyncData = try {
                    Gson().fromJson(srvoData, SrvoWeightSyncData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                if (srvoWeightSyncData != null) {
                    val srvoWeightLeft = srvoWeightSyncData.weightLeft
                    val srvoWeightRight = srvoWeightSyncData.weightRight
                    // Both sides must be present and zero or more; a zero weight is stored, but
                    // one negative or missing side drops the whole update.
                    if (srvoWeightLeft != null && srvoWeightLeft >= 0 && srvoWeightRight != null && srvoWeightRight >= 0) {
                        this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.setWeight(
                            weightLeft = srvoWeightLeft,
                            weightRight = srvoWeightRight
                        )
                    }
                }
            }

            if (className == SrvoMotorStateData::class.java.name) {
                val nowFragment =
                    this@SrvoWorkoutActivity.srvoChangeFragmentManager.nowFragment
                // The runnable reads nowFragment again when it runs, because it may run later,
                // after the page has changed.
                val runnable = Runnable {
                    val currentFragment =
                        this@SrvoWorkoutActivity.srvoChangeFragmentManager.nowFragment

                    if (currentFragment is SrvoWorkoutFragment) {
                        val srvoWorkoutManager =
                            this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager

                        // Motor state changes here drive pause and resume only in a free workout;
                        // program, video class and weight-setting states are left to other code.
                        if (srvoWorkoutManager.isProgramWorkout) return@Runnable
                        if (srvoWorkoutManager.isVideoClassesWorkout) return@Runnable
                        if (currentFragment.isSetWeightIgnoreMotorStateChange) return@Runnable

                        // lifecycle: this is workout page
                        if (this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.workoutTimeSec > 1) {
                            val srvoMotorStateType = try {
                                Gson().fromJson(
                                    srvoData,
                                    SrvoMotorStateData::class.java
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            }?.motorStateType
                            val workoutStatusType =
                                this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.workoutStatusType
                            // START can launch two blocks: one when the status is PAUSE and one
                            // when the manager is in a break; both run if both hold.
                            if (srvoMotorStateType == SrvoMotorStateType.START) {
                                if (workoutStatusType == SrvoWorkoutStatusType.PAUSE) {
                                    // Resume from Pause
                                    currentFragment.lifecycleScope.launchWhenCreated(
                                        SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x1(
                                            this@SrvoWorkoutActivity,
                                            currentFragment
                                        )
                                    )
                                }
                                if (this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isBreak) {
                                    // Resume from Break
                                    currentFragment.lifecycleScope.launchWhenCreated(
                                        SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x2(
                                            this@SrvoWorkoutActivity,
                                            currentFragment
                                        )
                                    )
                                }
                            } else if (srvoMotorStateType == SrvoMotorStateType.STOP || srvoMotorStateType == SrvoMotorStateType.PAUSE) {
                                // STOP or PAUSE during a break launches nothing, so the break is
                                // not turned into a pause.
                                if (!(this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isBreak)) {
                                    // Pause or Stop
                                    currentFragment.lifecycleScope.launchWhenCreated(
                                        SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x3(
                                            this@SrvoWorkoutActivity,
                                            currentFragment
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // On the workout page the runnable runs at once; checkWorkoutStatusType follows
                // only when no break is active after it.
                if (nowFragment is SrvoWorkoutFragment) {
                    // lifecycle: this is workout page
                    runnable.run()
                    if (this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isBreak) {
                        return
                    }
                    nowFragment.checkWorkoutStatusType()
                } else if (!(nowFragment is SrvoTopToStartFragment || nowFragment is SrvoWorkoutCompleteFragment) && !this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isProgramWorkout) {
                    this@SrvoWorkoutActivity.lifecycleScope.launchWhenCreated(
                        SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataClosure1x1(
                            this@SrvoWorkoutActivity,
                            runnable
                        )
                    )
                }
            }

            if (className == SrvoTrainingModeData::class.java.name) {
                val data = try {
                    Gson().fromJson(srvoData, SrvoTrainingModeData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                // The mode is stored only when it parsed and is not null, but the workout page is
                // paused even when parsing failed.
                data?.trainingModeType?.let {
                    this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.trainingModeType =
                        it
                }

                val currentFragment =
                    this@SrvoWorkoutActivity.srvoChangeFragmentManager.nowFragment
                if (currentFragment is SrvoWorkoutFragment) {
                    currentFragment.trainingModeChangeToPause()
                }
            }

            if (className == SrvoSafetyFeatureEnableData::class.java.name) {
                val data = try {
                    Gson().fromJson(srvoData, SrvoSafetyFeatureEnableData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                // Either static or tilt being enabled is enough to pause; a packet with both off,
                // or one that fails to parse, changes nothing.
                if (data != null && (data.isStaticEnable || data.isTiltEnable)) {
                    val currentFragment =
                        this@SrvoWorkoutActivity.srvoChangeFragmentManager.nowFragment
                    if (currentFragment is SrvoWorkoutFragment) {
                        currentFragment.safetyFeatureEnableChangeToPause()
                    }
                }
            }

            if (className == SrvoIsokineticData::class.java.name) {
                val data = try {
                    Gson().fromJson(srvoData, SrvoIsokineticData::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                val currentFragment = this@SrvoWorkoutActivity.srvoChangeFragmentManager.nowFragment
                if (currentFragment is SrvoWorkoutFragment) {
                    // A failed parse or a missing value stores 0; the value is saved only when the
                    // workout or start page is showing to draw it.
                    this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isokineticValue =
                        data?.value ?: 0
                    currentFragment.setIsokineticView()
                }

                if (currentFragment is SrvoTopToStartFragment) {
                    this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.isokineticValue =
                        data?.value ?: 0
                    currentFragment.setIsokineticView()
                }
            }
        }
    }

    /**
     * Stopping first means calling this twice never leaves two tick chains running on the timing
     * thread.
     */
    fun startWorkoutTiming() {
        this.stopWorkoutTiming()
        val uptimeMillis = SystemClock.uptimeMillis()
        val nextExecuteTimeInNanos =
            uptimeMillis + (1000L - uptimeMillis % 1000L)
        if (!this.isDestroyed) {
            this.workoutTimingHandler.postAtTime(
                this.workoutTimingRunnable,
                nextExecuteTimeInNanos
            )
        }
    }

    fun stopWorkoutTiming() {
        // Removes only pending ticks; a tick already running on the timing thread will still post
        // the next one, unless the activity is destroyed.
        this.workoutTimingHandler.removeCallbacks(this.workoutTimingRunnable)
    }

    private val workoutTimingRunnable = object : Runnable {
        override fun run() {
            Timber.d("workoutTimingRunnable")
            // Clearing its own pending copies first keeps only one tick queued, even if
            // startWorkoutTiming posted another.
            this@SrvoWorkoutActivity.workoutTimingHandler.removeCallbacks(this)

            // workoutTimeSec and breakTimeSec both grow on every tick, pause or not;
            // programExerciseTimeSec counts down only while the status is RUN.
            this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.workoutTimeSec++
            this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.breakTimeSec++

            if (this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.workoutStatusType == SrvoWorkoutStatusType.RUN) {
                this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.programExerciseTimeSec--
            }

            val uptimeMillis = SystemClock.uptimeMillis()
            val nextExecuteTimeInNanos =
                uptimeMillis + (1000L - uptimeMillis % 1000L)
            // Once the activity is destroyed the chain ends, because no further tick is posted.
            if (!this@SrvoWorkoutActivity.isDestroyed) {
                this@SrvoWorkoutActivity.workoutTimingHandler.postAtTime(
                    this,
                    nextExecuteTimeInNanos
                )
            }
        }
    }

    fun removeDelay5SecCheckProgramToNextExerciseRunnable() {
        // Posting and removing both use binding.root, so this cancels exactly the delayed check
        // scheduled in onReceiveSrvoData.
        this.binding.root.removeCallbacks(this.delay5SecCheckProgramToNextExerciseRunnable)
    }

    private val delay5SecCheckProgramToNextExerciseRunnable = object : Runnable {
        override fun run() {
            Timber.d("delay5SecCheckProgramToNextExercise")
            // Runs on the main thread through the root view; removing its own copies first stops a
            // second queued check from moving the program on twice.
            this@SrvoWorkoutActivity.binding.root.removeCallbacks(this)
            this@SrvoWorkoutActivity.getMyApplication().srvoWorkoutManager.checkProgramToNextExercise()
        }
    }

    /**
     * 服务连接对象
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // Any other binder type is ignored, so feedFMPlayerService stays null and no player is
            // created.
            if (iBinder is FeedFMPlayerService.LocalBinder) {
                this@SrvoWorkoutActivity.feedFMPlayerService = iBinder.service
                setFeedFMPlayer()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            this@SrvoWorkoutActivity.feedFMPlayerService = null
        }
    }

    /**
     * Synchronized so that two calls cannot both see no player and each create one; nothing
     * happens while the service is null.
     */
    @Synchronized
    fun setFeedFMPlayer() {
        if (feedFMPlayerService?.videoFeedFMPlayer == null) {
            feedFMPlayerService?.createFeedFMPlayer()
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(context: Context): Intent {
            return Intent(context, SrvoWorkoutActivity::class.java).apply {
                // REORDER_TO_FRONT brings a running SrvoWorkoutActivity forward instead of
                // starting another, so its workout state and timing carry on.
                setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
    }
}
