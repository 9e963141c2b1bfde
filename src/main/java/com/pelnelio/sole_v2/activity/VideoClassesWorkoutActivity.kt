/*
 * Plays a class video from a signed-cookie HLS stream in a Media3 ExoPlayer, with optional SubRip
 * subtitles, and shows workout metrics fed by BLE fitness-machine, heart-rate and wearable
 * callbacks. onCreate copies the intent extras into the view model and BleDataManager, binds the
 * music service, registers listeners and builds the player. It also starts the video-detail and
 * music-token requests, and the detail response, through its LiveData observer, calls setVideoUrl
 * to load the media. The view model's workoutStatusType (INIT, RUN, PAUSE, STOP) drives the play
 * and pause buttons, the blurred still frame and the touch overlay; button clicks, showTopToStart
 * and machine-status callbacks set it. Finishing goes through a dialog into endFinish, which stops
 * the timer, may disconnect devices, reports completion and then runs a delayed main-thread
 * closure.
 */
package com.pelnelio.sole_v2.activity

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.TypedValue
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.webkit.URLUtil
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerControlView
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.data.HrData
import com.valtedor.ble.data.YogaWorkoutData
import com.valtedor.ble.manager.BleDataManager
import com.valtedor.ble.type.BleFtmsMachineType
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData
import com.pelnelio.sole_v2.data.videoClass.CompletedClassEventApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.databinding.ActivityVideoClassesWorkoutBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.extension.getPrivateObject
import com.pelnelio.sole_v2.extension.getParentView
import com.pelnelio.sole_v2.extension.isScreenOrientationPortrait
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.listener.WearHRListener
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.manager.VideoClassesWorkoutManager
import com.pelnelio.sole_v2.service.FeedFMPlayerService
import com.pelnelio.sole_v2.service.WearListenerService
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.tools.WearDataTool
import com.pelnelio.sole_v2.type.ClassesType
import com.pelnelio.sole_v2.type.WearStatusType
import com.pelnelio.sole_v2.viewModel.VideoClassesWorkoutActivityViewModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.ScanResult
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * One onClick handles every tappable view, keyed on the view id, so each new button needs both a
 * setOnClickListener call in onCreate and a branch in onClick.
 */
class VideoClassesWorkoutActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned once in onCreate by DataBindingUtil. Every listener and runnable below reads it, so
     * none of them may run before setContentView.
     */
    lateinit var binding: ActivityVideoClassesWorkoutBinding
        private set

    /**
     * Keys for the intent extras. They are private, so callers build the intent through
     * getNewInstance, and onCreate reads each key back only if hasExtra finds it.
     */
    companion object {
        private const val VIDEO_ID = "VIDEO_ID"
        private const val CLASS_ID = "CLASS_ID"
        private const val CLASS_NAME = "CLASS_NAME"
        private const val CLASSES_TYPE = "CLASSES_TYPE"
        private const val FULL_SWEET_FTMS_MACHINE_TYPE = "FULL_SWEET_FTMS_MACHINE_TYPE"

        @JvmStatic
        fun getNewInstance(context: Context): Intent {
            val intent = Intent(context, VideoClassesWorkoutActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }

        @JvmStatic
        fun getNewInstance(context: Context, videoId: String, classId: String, className: String?, classesType: ClassesType, fullSweetFtmsMachineType: BleFtmsMachineType?): Intent {
            val intent = Intent(context, VideoClassesWorkoutActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra(VIDEO_ID, videoId)
            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(CLASS_NAME, className)
            intent.putExtra(CLASSES_TYPE, classesType)
            fullSweetFtmsMachineType?.let {
                intent.putExtra(FULL_SWEET_FTMS_MACHINE_TYPE,it)
            }
            return intent
        }
    }

    /**
     * Scoped by viewModels(), so it outlives configuration changes. That is why onCreate fetches
     * data only when the LiveData values are still null, and resets the workout manager only when
     * savedInstanceState is null.
     */
    val viewModel: VideoClassesWorkoutActivityViewModel by viewModels()

    /**
     * Set in serviceConnection.onServiceConnected and cleared on disconnect. It is null until the
     * asynchronous bind completes, so every use goes through a safe call.
     */
    var feedFMPlayerService : FeedFMPlayerService? = null
        private set
    var wearListenerService: WearListenerService? = null
    /**
     * Highest whole playback second that the progress listener has seen. It never goes down, so a
     * seek back keeps the furthest point: playing to 300 s and then seeking back 10 s leaves it at
     * 300. endFinish sends the completion event only when it is above 0.
     */
    var maxElapsedTimeInSec = 0L

    /**
     * Added to the player in initExoPlayer and removed in onDestroy before release. It keeps the
     * play/pause buttons and the background music in step with the player and refreshes the blur
     * snapshot.
     */
    private val exoPlayerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)

            // Logs each event code in this batch; events.get(i) gives the i-th code.
            var i = 0
            while (i < events.size()) {
                Timber.d("exoPlayerListener -> onEvents i=$i events=${events.get(i)}")
                i++
            }

            // When the batch holds any of these event codes, Util.shouldShowPlayButton decides
            // from the player's play-when-ready and playback state which of play or pause to show.
            // The music player is paused or resumed to match, but only when the detail response
            // has isEnabledBackgroundMusic set to true.
            if (events.containsAny(4, 5, 13)) {
                val isShouldShowPlayButton = Util.shouldShowPlayButton(player)
                this@VideoClassesWorkoutActivity.getMyApplication()
                Timber.d("exoPlayerListener -> onEvents isShouldShowPlayButton=$isShouldShowPlayButton | player.isPlaying=${player.isPlaying} | player.isLoading=${player.isLoading}")

                if (isShouldShowPlayButton == true) {
                    binding.play.visibility = View.VISIBLE
                    binding.pause.visibility = View.GONE
                    viewModel.sysResponseData.value?.let {
                        if (it.isEnabledBackgroundMusic == true) {
                            feedFMPlayerService?.videoFeedFMPlayer?.pause()
                        }
                    }
                } else {
                    binding.play.visibility = View.GONE
                    binding.pause.visibility = View.VISIBLE
                    viewModel.sysResponseData.value?.let {
                        // Music is not started once the activity is destroyed, even if a player
                        // event still arrives.
                        if(!this@VideoClassesWorkoutActivity.isDestroyed) {
                            if (it.isEnabledBackgroundMusic == true) {
                                feedFMPlayerService?.videoFeedFMPlayer?.play()
                            }
                        }
                    }
                }
            }

            // For these event codes, launches the closure object built with this activity, run
            // once the lifecycle is at least CREATED.
            if (events.containsAny(11, 26)) {
                this@VideoClassesWorkoutActivity.lifecycleScope.launchWhenCreated(
                    VideoClassesWorkoutActivityExoPlayerListenerOnEventsClosure1x1(this@VideoClassesWorkoutActivity)
                )
            }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)

            Timber.d("exoPlayerListener -> onSurfaceSizeChanged width=$width | height=$height")
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)

            Timber.d("exoPlayerListener -> onVideoSizeChanged videoSize width=${videoSize.width} | height=${videoSize.height} | pixelWidthHeightRatio=${videoSize.pixelWidthHeightRatio}")

            // grayTone is nullable in the binding, so this only runs in layouts that contain it.
            // Its width follows the video's aspect ratio at its current measured height: 1080 px
            // high with a 1920x1080 video gives (1080 × 1920/1080) = 1920 px.
            binding.grayTone?.let {
                val width = (it.measuredHeight.toDouble() * (videoSize.width.toDouble() / videoSize.height.toDouble())).toInt()

                Timber.d("exoPlayerListener -> onVideoSizeChanged grayTone.measuredHeight=${it.measuredHeight}")

                it.layoutParams.width = width
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            Timber.d("exoPlayerListener -> onPlaybackStateChanged playbackState=$playbackState")

            // On STATE_ENDED, playback restarts from the default position and plays again.
            when (playbackState) {
                Player.STATE_ENDED -> {
                    binding.playerView.player?.seekToDefaultPosition()
                    binding.playerView.player?.play()
                }
            }

            when (playbackState) {
                // On STATE_READY, waits 100 ms so the surface has drawn, then refreshes the paused
                // still frame if the blur image is showing. The cast needs the PlayerView's
                // surface to be a TextureView; the nullable cast only allows a null view.
                Player.STATE_READY -> {
                    binding.root.postDelayed({
                        if (binding.videoBlurImageView.visibility == View.VISIBLE) {
                            binding.videoBlurImageView.setImageBitmap((binding.playerView.videoSurfaceView as TextureView?)?.bitmap)
                            binding.blurView.invalidate()
                        }
                    }, 100)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            Timber.e("exoPlayerListener -> onPlayerError error=$error")
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)

            Timber.d("exoPlayerListener -> onTimelineChanged timeline=$timeline | reason=$reason")
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)

            Timber.d("exoPlayerListener -> onPositionDiscontinuity oldPosition=$oldPosition | newPosition=$newPosition | reason=$reason")
        }
    }

    /**
     * Pads the subtitle view so captions stay clear of the control bar and the info rows. Portrait
     * grows only the bottom padding; landscape sets equal start and end padding. It is registered
     * on infoLayout01, infoLayout02 and the bar, so it runs after any of them is laid out.
     */
    private val infoLayout01And02OnGlobalLayoutListener: OnGlobalLayoutListener = OnGlobalLayoutListener {
        if (this@VideoClassesWorkoutActivity.isScreenOrientationPortrait()) {

            // No subtitle view means there is nothing to pad.
            if (binding.playerView.subtitleView == null) {
                return@OnGlobalLayoutListener
            }

            var barTopBasedBandHeight = 0
            var infoTopBasedBandHeight = 0
            var size = 0

            // The bar's band is its height plus its bottom margin, e.g. 120 + 36 = 156 px.
            binding.playerControlLayout.findViewById<LinearLayoutCompat>(R.id.barLayout)?.let {
                barTopBasedBandHeight = it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }

            // infoLayout02 counts only while it is visible; the yoga layout hides it.
            if (binding.infoLayout02?.visibility == View.VISIBLE) {
                infoTopBasedBandHeight = (binding.infoLayout02?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                infoTopBasedBandHeight += (binding.infoLayout02?.measuredHeight ?: 0)
            }

            // The taller band wins: bar 156 px and info row 216 px give a padding of 216 px.
            size = Math.max(barTopBasedBandHeight, infoTopBasedBandHeight)

            if (size > 0) {
                // Padding is only raised, never lowered. When the bar later shrinks, the larger
                // padding stays, and skipping equal values avoids a setPadding that would start
                // another layout pass.
                if (size > binding.playerView.subtitleView?.paddingBottom ?: 0) {
                    binding.playerView.subtitleView?.setPaddingRelative(
                        binding.playerView.subtitleView?.paddingStart ?: 0,
                        binding.playerView.subtitleView?.paddingTop ?: 0,
                        binding.playerView.subtitleView?.paddingEnd ?: 0,
                        size
                    )
                }
            }

        } else {
            // Landscape: the info rows sit at the sides, so the caption area is narrowed
            // horizontally instead.
            if(binding.infoLayout01.visibility == View.VISIBLE || binding.infoLayout02.visibility == View.VISIBLE) {
                val info01HorizontalBasedBandSize = if(binding.infoLayout01.measuredWidth > 0) binding.infoLayout01.measuredWidth else 0
                val info02HorizontalBasedBandSize = if(binding.infoLayout02.measuredWidth > 0) binding.infoLayout02.measuredWidth else 0
                val layoutParams01 = binding.infoLayout01.layoutParams
                // Each side band is the row's measured width plus a margin from infoLayout01's
                // params; a width of 0 adds nothing.
                val startHorizontalBasedBandSize = info01HorizontalBasedBandSize + if(layoutParams01 is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams01) else 0
                val endHorizontalBasedBandSize = info02HorizontalBasedBandSize + if(layoutParams01 is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(layoutParams01) else 0

                val size = Math.max(startHorizontalBasedBandSize, endHorizontalBasedBandSize)

                if(size < 0) {
                    return@OnGlobalLayoutListener
                }

                binding.playerView.subtitleView?.let { subtitleView ->
                    val positionArray = IntArray(2)
                    subtitleView.getLocationInWindow(positionArray)

                    // If the subtitle view's left edge in the window is already past the wider
                    // band, the captions do not overlap, so side padding is cleared. Otherwise
                    // both sides get the band size, e.g. 240 px each.
                    if(positionArray[0] >= size) {
                        // Returns early when the padding already has the wanted values, because
                        // setPaddingRelative triggers a relayout and this listener would run again
                        // for each one.
                        if(subtitleView.paddingStart == 0 && subtitleView.paddingEnd == 0) {
                            return@let
                        }

                        subtitleView.setPaddingRelative(
                            0,
                            subtitleView.paddingTop,
                            0,
                            subtitleView.paddingBottom
                        )
                    } else {
                        if (subtitleView.paddingStart == size && subtitleView.paddingEnd == size) {
                            return@let
                        }

                        Timber.d("subtitleView.paddingBottom=${subtitleView.paddingBottom}")

                        subtitleView.setPaddingRelative(
                            size,
                            subtitleView.paddingTop,
                            size,
                            subtitleView.paddingBottom
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the touch overlay. The click handlers and the RUN state post it with a 5000 ms delay,
     * and they call removeCallbacks first so each tap restarts the full 5 seconds.
     */
    private val hideTouchRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.root.removeCallbacks(this)
            // postValue hands the change to the main thread, where the isTouchLayoutShow observer
            // sets the overlay to GONE.
            viewModel.isTouchLayoutShow.postValue(false)
        }
    }

    /**
     * Keeps the finish button fully rounded by setting its radius to half its measured height,
     * e.g. 48 px gives 24f. The radius is only written when it differs, so repeated layout passes
     * do not reassign it.
     */
    private val finishOnGlobalLayoutListener = OnGlobalLayoutListener {
        if(binding.finish.measuredHeight > 0 && binding.finish.measuredHeight > 0) {
            if(binding.finish.radius <= 0) {
                binding.finish.radius = binding.finish.measuredHeight / 2f
            } else {
                if(binding.finish.radius != binding.finish.measuredHeight / 2f) {
                    binding.finish.radius = binding.finish.measuredHeight / 2f
                }
            }
        }
    }

    /**
     * Only heart-rate data, FTMS data, fitness-machine status and training status are handled; the
     * other callbacks are empty. It is registered in onCreate (removed first, then added) and
     * removed in onDestroy.
     */
    private val bluetoothCallbackListener = object : BluetoothCallbackListener {
        override fun onScan() {

        }

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {

        }

        override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {

        }

        override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {

        }

        override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {

        }

        override fun onSrvoDeviceReady(macAddress: String) {

        }

        override fun onReceiveHrData(hrDataJsonStr: String?) {
            // Null payloads are dropped. A non-null JSON string goes to a closure on the IO
            // dispatcher together with this activity.
            hrDataJsonStr?.let {
                this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = VideoClassesWorkoutActivityBluetoothCallbackListenerOnReceiveHrDataClosure1x1(it, this@VideoClassesWorkoutActivity)
                )
            }
        }

        // The previous statuses let the handlers react to changes, not just to the current level.
        // Both start null, so the first callback of each kind is compared against null.
        private var oldFitnessMachineStatus: FitnessMachineStatusType? = null
        private var oldTrainingStatusType: TrainingStatusType? = null

        override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) {
            // The old value is passed before it is overwritten; swapping these two lines would
            // make every comparison see equal values.
            checkFtmsPausedOrPlay(fitnessMachineStatusType, oldFitnessMachineStatus)
            oldFitnessMachineStatus = fitnessMachineStatusType
        }

        override fun onReceiveFtmsData(ftmsDataStr: String?, className: String?) {
            // Both the data string and the class name must be non-null before the IO closure is
            // launched.
            ftmsDataStr?.let { ftmsData ->
                className?.let { name ->
                    this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = VideoClassesWorkoutActivityBluetoothCallbackListenerOnReceiveFtmsDataClosure1x1(name, ftmsData, this@VideoClassesWorkoutActivity)
                    )
                }
            }
        }

        override fun onReceiveSrvoData(srvoData: String?, className: String?) {

        }

        override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) {
            // The start cover is checked first, then the finish transition with the previous
            // value. checkFtmsFinish returns early on the first status because the old value is
            // still null.
            checkFtmsHiddenTopToStart(trainingStatusType)
            checkFtmsFinish(trainingStatusType, oldTrainingStatusType)
            oldTrainingStatusType = trainingStatusType
        }

        override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) {

        }
    }

    private val videoClassesWorkoutManagerListener = object : VideoClassesWorkoutManager.Listener {
        override fun onNextTime(timeSec: Long, data: YogaWorkoutData) {
            // Moves each onNextTime callback onto the main dispatcher, passing the YogaWorkoutData
            // to a closure with this activity.
            this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                Dispatchers.Main,
                block = VideoClassesWorkoutActivityVideoClassesWorkoutManagerListenerOnNextTimeClosure1x1(this@VideoClassesWorkoutActivity, data)
            )
        }
    }

    private val serviceConnection = object : ServiceConnection {
        // Only a FeedFMPlayerService.LocalBinder is accepted. Once the service is held,
        // setFeedFMPlayer creates its player if none exists, which is needed because both LiveData
        // observers may already have run while the service was still null.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is FeedFMPlayerService.LocalBinder) {
                feedFMPlayerService = service.getService()
                setFeedFMPlayer()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            feedFMPlayerService = null
        }
    }


    /**
     * Added to the application's wearServiceManager in onCreate and removed in onDestroy. onStart
     * and onStop do nothing here.
     */
    val wearDataListener: WearHRListener = object : WearHRListener {
        override fun wearDataReceive(heartRate: Int) {
            // Each wearable heart rate is wrapped in a new HrData with only hr set, then handed to
            // viewModel.setHrData.
            viewModel.setHrData(HrData().also {
                it.hr = heartRate
            })
        }

        override fun onStart() {

        }

        override fun onStop() {

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_classes_workout)

        // Draws edge to edge and hides both system bars; a swipe brings them back as transient
        // bars. onResume repeats this because the bars can return while the activity is in the
        // background.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        controller.hide(WindowInsetsCompat.Type.systemBars())
        ViewCompat.requestApplyInsets(window.decorView)

        // 0 is a fully transparent status bar colour.
        window.statusBarColor = 0

        UiTool.adjustFontScale(this, this.resources.configuration)

        if(intent.hasExtra(VIDEO_ID)) {
            viewModel.videoId = intent.getStringExtra(VIDEO_ID)
        }

        // The class id and, below, the class name and type are also pushed into the BleDataManager
        // singleton, so data it handles for this session carries them.
        if(intent.hasExtra(CLASS_ID)) {
            viewModel.classId = intent.getStringExtra(CLASS_ID)

            BleDataManager.getInstance().setClassId(viewModel.classId)
        }

        if(intent.hasExtra(CLASS_NAME)) {
            viewModel.className = intent.getStringExtra(CLASS_NAME)

            BleDataManager.getInstance().setClassName(viewModel.className)
        }

        if(intent.hasExtra(CLASSES_TYPE)) {
            // API 33 and up use the typed getSerializableExtra. Older versions cast the result,
            // and a wrong type throws into the catch, which leaves classesType unset.
            try {
                viewModel.classesType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(CLASSES_TYPE, ClassesType::class.java)
                } else {
                    intent.getSerializableExtra(CLASSES_TYPE) as ClassesType
                })

                BleDataManager.getInstance().setClassType(viewModel.classesType?.name)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }

        if(intent.hasExtra(FULL_SWEET_FTMS_MACHINE_TYPE)) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(FULL_SWEET_FTMS_MACHINE_TYPE, BleFtmsMachineType::class.java)
            } else {
                intent.getSerializableExtra(FULL_SWEET_FTMS_MACHINE_TYPE) as? BleFtmsMachineType
            })?.let {
                viewModel.fullSweetFtmsMachineType = it
            }
        }

        // BIND_AUTO_CREATE starts the service if needed. The bind finishes asynchronously in
        // serviceConnection and is undone by unbindService in onDestroy.
        bindService(Intent(this, FeedFMPlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)



        // Removing before adding keeps a single registration if onCreate runs again on the same
        // manager instance. The same pattern is used for the finish layout listener, BleManager
        // and the workout manager.
        getMyApplication().wearServiceManager.removeListener(wearDataListener)
        getMyApplication().wearServiceManager.addListener(wearDataListener)



        binding.mainLayout.setOnClickListener(this)
        binding.playerView.setOnClickListener(this)
        binding.touchLayout.setOnClickListener(this)
        binding.play.setOnClickListener(this)
        binding.pause.setOnClickListener(this)
        binding.back10.setOnClickListener(this)
        binding.forth10.setOnClickListener(this)
        binding.finish.setOnClickListener(this)
        binding.ble.setOnClickListener(this)

        binding.topToStartLayout.setOnClickListener(this)
        binding.topToStartTopBarLayout.setOnClickListener(this)
        binding.topToStartClose.setOnClickListener(this)

        binding.musicVolume.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Timber.d("musicVolume -> onProgressChanged progress=$progress | fromUser=$fromUser")
                // Only user drags change the music volume. Setting progress from SharedPreferences
                // below reports fromUser = false, so it moves the thumb without calling setVolume.
                if(fromUser) {
                    feedFMPlayerService?.videoFeedFMPlayer?.setVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Timber.d("musicVolume -> onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Timber.d("musicVolume -> onStopTrackingTouch")
            }
        })
        binding.musicVolume.progress = SharedPreferencesHelper.getFeedFmPlayerVolume(this)

        binding.finish.viewTreeObserver.removeOnGlobalLayoutListener(finishOnGlobalLayoutListener)
        binding.finish.viewTreeObserver.addOnGlobalLayoutListener(finishOnGlobalLayoutListener)

        // Builds the player that setVideoUrl loads into; setVideoUrl is reached through the
        // sysResponseData observer registered below.
        initExoPlayer()
        initBlurView()

        viewModel.isTouchLayoutShow.observe(this) {
            if(it) {
                binding.touchLayout.visibility = View.VISIBLE
            } else {
                binding.touchLayout.visibility = View.GONE
            }
        }

        // A new observer also receives the latest value, so after a rotation the retained detail
        // response reloads the video. setVideoUrl then seeks to the position saved in
        // onSaveInstanceState.
        viewModel.sysResponseData.observe(this) {
            setVideoUrl()
            setFeedFMPlayer()
        }

        viewModel.videoFeedFmTokenData.observe(this) {
            setFeedFMPlayer()
        }

        // Each state sets the overlay, the buttons and the blur, then launches a closure on IO.
        // RUN removes the blur and arms the 5 s auto-hide. PAUSE freezes the current TextureView
        // frame under an enabled blur and keeps the overlay shown. STOP removes the blur.
        viewModel.workoutStatusType.observe(this, object : Observer<WorkoutStatusType> {
            override fun onChanged(value: WorkoutStatusType) {
                when (value) {
                    WorkoutStatusType.INIT -> {
                        binding.videoBlurImageView.visibility = View.GONE
                        binding.videoBlurImageView.setImageDrawable(null)
                        binding.blurView.visibility = View.GONE
                        binding.blurView.setBlurEnabled(false)
                    }
                    WorkoutStatusType.RUN -> {
                        binding.layout01.visibility = View.VISIBLE

                        binding.videoBlurImageView.visibility = View.GONE
                        binding.videoBlurImageView.setImageDrawable(null)
                        binding.blurView.visibility = View.GONE
                        binding.blurView.setBlurEnabled(false)

                        binding.play.visibility = View.GONE
                        binding.pause.visibility = View.VISIBLE

                        binding.root.removeCallbacks(hideTouchRunnable)
                        binding.root.postDelayed(hideTouchRunnable, 5000)

                        this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = VideoClassesWorkoutActivityOnCreateOnChangedClosure4x1(this@VideoClassesWorkoutActivity)
                        )
                    }
                    WorkoutStatusType.PAUSE -> {
                        binding.layout01.visibility = View.VISIBLE

                        // The blur view blurs mainLayout01, so a still bitmap of the current frame
                        // is placed there while paused. onResume and STATE_READY refresh it after
                        // 100 ms.
                        binding.videoBlurImageView.visibility = View.VISIBLE
                        binding.videoBlurImageView.setImageBitmap((binding.playerView.videoSurfaceView as TextureView?)?.bitmap)
                        binding.blurView.visibility = View.VISIBLE
                        binding.blurView.setBlurEnabled(true)

                        binding.root.removeCallbacks(hideTouchRunnable)
                        viewModel.isTouchLayoutShow.postValue(true)

                        binding.play.visibility = View.VISIBLE
                        binding.pause.visibility = View.GONE

                        try {
                            this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = VideoClassesWorkoutActivityOnCreateOnChangedClosure4x2(this@VideoClassesWorkoutActivity)
                            )
                        } catch (exception: Exception) {
                            Timber.e(exception)
                        }
                    }
                    WorkoutStatusType.STOP -> {
                        binding.layout01.visibility = View.VISIBLE

                        binding.videoBlurImageView.visibility = View.GONE
                        binding.videoBlurImageView.setImageDrawable(null)
                        binding.blurView.visibility = View.GONE
                        binding.blurView.setBlurEnabled(false)

                        try {
                            this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = VideoClassesWorkoutActivityOnCreateOnChangedClosure4x3(this@VideoClassesWorkoutActivity)
                            )
                        } catch (exception: Exception) {
                            Timber.e(exception)
                        }
                    }
                }
            }
        })

        viewModel.info01Title.observe(this) {
            binding.info01Title.text = it
        }

        viewModel.info01Value.observe(this) {
            // A null or empty value is shown as "-", which is why posting null clears a tile; the
            // same rule applies to all six values.
            binding.info01Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        viewModel.info02Title.observe(this) {
            binding.info02Title.text = it
        }

        viewModel.info02Value.observe(this) {
            binding.info02Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        viewModel.info03Title.observe(this) {
            binding.info03Title.text = it
        }

        viewModel.info03Value.observe(this) {
            binding.info03Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        viewModel.info04Title.observe(this) {
            binding.info04Title.text = it
        }

        viewModel.info04Value.observe(this) {
            binding.info04Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        viewModel.info05Title.observe(this) {
            binding.info05Title.text = it
        }

        viewModel.info05Value.observe(this) {
            binding.info05Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        viewModel.info06Title.observe(this) {
            binding.info06Title.text = it
        }

        viewModel.info06Value.observe(this) {
            binding.info06Value.text = if(it.isNullOrEmpty()) "-" else it
        }

        // Chooses the metric titles and visible rows from the class type, which was read from the
        // intent above.
        initInfoViews()

        // Fetched only when the retained view model has no data yet, so a rotation does not send
        // the requests again.
        if(viewModel.sysResponseData.value == null) {
            callApi()
        }

        if(viewModel.videoFeedFmTokenData.value == null) {
            getVideoFeedFmToken()
        }

        // A fresh launch only. Machine classes (T, ELP, RW, CY, or no type) start info01 as "-",
        // while time-based classes start it at secToTime(0). The shared workout manager is reset
        // and given this class's id, type and name.
        if(savedInstanceState == null) {
            when (viewModel.classesType) {
                ClassesType.T,
                ClassesType.ELP,
                ClassesType.RW,
                ClassesType.CY,
                null -> {
                    viewModel.info01Value.postValue(null)
                }
                ClassesType.S,
                ClassesType.FS,
                ClassesType.BX,
                ClassesType.YO,
                ClassesType.M,
                ClassesType.ST,
                ClassesType.SV -> {
                    viewModel.info01Value.postValue(UnitConversion.secToTime(0))
                }
                else -> {

                }
            }
            viewModel.info02Value.postValue(null)
            viewModel.info03Value.postValue(null)
            viewModel.info04Value.postValue(null)
            viewModel.info05Value.postValue(null)
            viewModel.info06Value.postValue(null)

            getMyApplication().videoClassesWorkoutManager.reset()
            getMyApplication().videoClassesWorkoutManager.classId = viewModel.classId
            getMyApplication().videoClassesWorkoutManager.classesType = viewModel.classesType
            getMyApplication().videoClassesWorkoutManager.className = viewModel.className
        }

        // When heart-rate data has already been seen, cancel then start restarts the countdown
        // from its full length.
        if(viewModel.isHaveHrData) {
            viewModel.hrCountDownTimer.cancel()
            viewModel.hrCountDownTimer.start()
        }

        binding.topToStartTitle.text = viewModel.className
        // Decides whether the tap-to-start cover or the controls appear, and needs classesType and
        // the BLE state that were set above.
        showTopToStart()

        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
        BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener)

        getMyApplication().videoClassesWorkoutManager.removeListener(videoClassesWorkoutManagerListener)
        getMyApplication().videoClassesWorkoutManager.addListener(videoClassesWorkoutManagerListener)
    }

    override fun onStart() {
        super.onStart()

        setScreenOn(true)
    }

    override fun onResume() {
        super.onResume()

        WindowCompat.setDecorFitsSystemWindows(window, false)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        controller.hide(WindowInsetsCompat.Type.systemBars())

        binding.root.postDelayed({
            if (binding.videoBlurImageView.visibility == View.VISIBLE) {
                binding.videoBlurImageView.setImageBitmap((binding.playerView.videoSurfaceView as TextureView?)?.bitmap)
                binding.blurView.invalidate()
            }
        }, 100)
    }

    override fun onStop() {
        super.onStop()

        setScreenOn(false)

        if (!isChangingConfigurations && !isFinishing) {
            // Leaving for real (not rotating, not finishing) runs the pause branch, so the video,
            // the music and the timer stop and the state becomes PAUSE.
            onClick(binding.pause)
        }

        // Runs on every stop, including rotation. The try only covers the launch call; the
        // wearable command itself runs later on IO.
        try {
            this@VideoClassesWorkoutActivity.lifecycleScope.launch(Dispatchers.IO) {
                WearDataTool.callWearCommand(
                    WearStatusType.MACHINE_IS_STOP.id,
                    this@VideoClassesWorkoutActivity.getMyApplication()
                )
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Consumed and cleared by setVideoUrl, which seeks there once the media has been reloaded.
        viewModel.exoPlayerCurrentPosition = binding.playerView.player?.currentPosition
    }

    override fun onDestroy() {
        super.onDestroy()

        // The BLE listener goes first, then the player listener is removed before stop and
        // release, so no callbacks reach a torn-down UI.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)

        binding.playerView.player?.removeListener(exoPlayerListener)
        binding.playerView.player?.stop()
        binding.playerView.player?.release()

        viewModel.hrCountDownTimer.cancel()

        getMyApplication().videoClassesWorkoutManager.removeListener(videoClassesWorkoutManagerListener)
        getMyApplication().wearServiceManager.removeListener(wearDataListener)
        // Pairs with bindService in onCreate.
        unbindService(serviceConnection)
    }

    override fun onBackPressed() {
        // Back runs the same path as the finish button, so it shows the confirmation dialog
        // instead of closing directly.
        binding.finish.performClick()
    }

    /**
     * Shows, hides or re-arms the overlay, drives play and pause, seeks by 10 s, finishes, opens
     * the Bluetooth screen, or leaves the start cover. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.mainLayout -> {
                binding.root.removeCallbacks(hideTouchRunnable)
                binding.root.postDelayed(hideTouchRunnable, 5000)
                viewModel.isTouchLayoutShow.postValue(true)
            }
            R.id.playerView -> {
                binding.root.removeCallbacks(hideTouchRunnable)
                binding.root.postDelayed(hideTouchRunnable, 5000)
                viewModel.isTouchLayoutShow.postValue(true)
            }
            R.id.touchLayout -> {
                // While paused the overlay stays up, so tapping it does nothing; in other states
                // the tap hides it at once.
                if (viewModel.workoutStatusType.value == WorkoutStatusType.PAUSE) {
                    return
                }
                binding.root.removeCallbacks(hideTouchRunnable)
                viewModel.isTouchLayoutShow.postValue(false)
            }
            R.id.play -> {
                binding.root.removeCallbacks(hideTouchRunnable)
                binding.root.postDelayed(hideTouchRunnable, 5000)

                // Starts the video, resumes music if enabled, and posts RUN. Time-based classes,
                // including FS, also start the workout manager's timer; machine classes and null
                // do not.
                binding.playerView.player?.play()

                viewModel.sysResponseData.value?.let {
                    if(it.isEnabledBackgroundMusic == true) {
                        feedFMPlayerService?.videoFeedFMPlayer?.play()
                    }
                }

                binding.play.visibility = View.GONE
                binding.pause.visibility = View.VISIBLE

                viewModel.workoutStatusType.postValue(WorkoutStatusType.RUN)

                when (viewModel.classesType) {
                    ClassesType.T,
                    ClassesType.ELP,
                    ClassesType.RW,
                    ClassesType.CY,
                    null -> {

                    }
                    ClassesType.S,
                    ClassesType.BX,
                    ClassesType.YO,
                    ClassesType.M,
                    ClassesType.ST,
                    ClassesType.SV -> {
                        getMyApplication().videoClassesWorkoutManager.startTimer()
                    }
                    ClassesType.FS -> {
                        getMyApplication().videoClassesWorkoutManager.startTimer()
                    }
                    else -> {

                    }
                }
            }
            // Mirrors play: the auto-hide is cancelled and the overlay shown instead of re-armed,
            // and the timer is stopped for time-based classes and FS.
            R.id.pause -> {
                binding.root.removeCallbacks(hideTouchRunnable)

                binding.playerView.player?.pause()

                viewModel.sysResponseData.value?.let {
                    if(it.isEnabledBackgroundMusic == true) {
                        feedFMPlayerService?.videoFeedFMPlayer?.pause()
                    }
                }

                viewModel.isTouchLayoutShow.postValue(true)

                binding.play.visibility = View.VISIBLE
                binding.pause.visibility = View.GONE

                viewModel.workoutStatusType.postValue(WorkoutStatusType.PAUSE)

                when (viewModel.classesType) {
                    ClassesType.T,
                    ClassesType.ELP,
                    ClassesType.RW,
                    ClassesType.CY,
                    null -> {

                    }
                    ClassesType.S,
                    ClassesType.BX,
                    ClassesType.YO,
                    ClassesType.M,
                    ClassesType.ST,
                    ClassesType.SV -> {
                        getMyApplication().videoClassesWorkoutManager.stopTimer()
                    }
                    ClassesType.FS -> {
                        getMyApplication().videoClassesWorkoutManager.stopTimer()
                    }
                    else -> {

                    }
                }
            }
            R.id.back10 -> {
                // Steps by the 10 000 ms increments configured in initExoPlayer.
                binding.playerView.player?.seekBack()
            }
            R.id.forth10 -> {
                binding.playerView.player?.seekForward()
            }
            R.id.finish -> {
                viewModel.sysResponseData.value?.let {
                    if(it.isEnabledBackgroundMusic == true) {
                        feedFMPlayerService?.videoFeedFMPlayer?.pause()
                    }
                }

                // There are three dialogs. With FTMS connected and training not IDLE, "end and
                // save" calls endFinish(true, true, true). Connected but IDLE gives
                // endFinish(false, true, true). Not connected gives a finish-or-stay dialog.
                // "Close video" calls endFinish(false, false, false), which skips the history
                // closure and the device disconnect.
                if(BleManager.getInstance().isConnectedFtms) {
                    if(BleDataManager.getInstance().nowTrainingStatusType != TrainingStatusType.IDLE) {
                        showCustomDialog(
                            getString(R.string.video_classes_disconnect_save_title),
                            getString(R.string.video_classes_disconnect_save_msg),

                            getString(R.string.end_and_save),
                            DialogInterface.OnClickListener { _, _ ->
                                endFinish(true, true, true)
                            },
                            getString(R.string.close_video),
                            DialogInterface.OnClickListener { _, _ ->
                                endFinish(false, false, false)
                            }
                        )
                    } else {
                        showCustomDialog(
                            getString(R.string.video_classes_disconnect_save_title),
                            getString(R.string.video_classes_disconnect_save_msg),

                            getString(R.string.end_and_save),
                            DialogInterface.OnClickListener { _, _ ->
                                endFinish(false, true, true)
                            },
                            getString(R.string.close_video),
                            DialogInterface.OnClickListener { _, _ ->
                                endFinish(false, false, false)
                            }
                        )
                    }
                } else {

                    showCustomDialog(
                        getString(R.string.finish_workout_02),
                        getString(R.string.video_classes_finish_workout_msg),
                        getString(R.string.finish_02),
                        DialogInterface.OnClickListener { _, _ ->
                            endFinish(false, true, true)
                        },
                        getString(R.string.stay),
                        null
                    )
                }

                // The stop command goes to the wearable as soon as the dialog appears, whichever
                // button is later chosen, even "stay".
                try {
                    this@VideoClassesWorkoutActivity.lifecycleScope.launch(Dispatchers.IO) {
                        WearDataTool.callWearCommand(
                            WearStatusType.MACHINE_IS_STOP.id,
                            this@VideoClassesWorkoutActivity.getMyApplication()
                        )
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
            R.id.ble -> {
                // Passes this activity twice to build MainActivity's Bluetooth-screen intent.
                startActivity(MainActivity.newIntentToBluetoothFragment(this, this))
            }
            R.id.topToStartLayout -> {
                // Starts the timer for time-based classes, hides the cover, shows the controls,
                // then clicks play, which posts RUN and starts playback.
                when (viewModel.classesType) {
                    ClassesType.T,
                    ClassesType.ELP,
                    ClassesType.RW,
                    ClassesType.CY,
                    null -> {

                    }
                    ClassesType.S,
                    ClassesType.BX,
                    ClassesType.YO,
                    ClassesType.M,
                    ClassesType.ST,
                    ClassesType.SV -> {
                        getMyApplication().videoClassesWorkoutManager.startTimer()
                    }
                    ClassesType.FS -> {
                        getMyApplication().videoClassesWorkoutManager.startTimer()
                    }
                    else -> {

                    }
                }

                binding.topToStartLayout.visibility = View.GONE
                binding.playerControlLayout.visibility = View.VISIBLE

                binding.play.performClick()
            }
            R.id.topToStartClose -> {
                finish()
            }
        }
    }

    /**
     * hasGoHistory picks which closure MainActivity launches; isDisconnectDevice drops the FTMS
     * and heart-rate links that are connected. The timer is stopped first for time-based classes
     * and FS.
     */
    private fun endFinish(isStopFtms: Boolean, hasGoHistory: Boolean, isDisconnectDevice: Boolean) {
        when (viewModel.classesType) {
            ClassesType.T,
            ClassesType.ELP,
            ClassesType.RW,
            ClassesType.CY,
            null -> {

            }
            ClassesType.S,
            ClassesType.BX,
            ClassesType.YO,
            ClassesType.M,
            ClassesType.ST,
            ClassesType.SV -> {
                getMyApplication().videoClassesWorkoutManager.stopTimer()
            }
            ClassesType.FS -> {
                getMyApplication().videoClassesWorkoutManager.stopTimer()
            }
            else -> {

            }
        }

        if(isDisconnectDevice) {
            if (BleManager.getInstance().isConnectedFtms) {
                BleManager.getInstance().bleFtmsDisconnect()
            }

            if (BleManager.getInstance().isConnectedHr) {
                BleManager.getInstance().bleHrDisconnect()
            }
        }

        val userId = Global.getLoginAccountNo()
        // The completion event is sent with the class id in the video-id slot.
        val videoId = viewModel.classId
        val elapsedTimeMillis = binding.playerView.player?.currentPosition
        val durationMillis = binding.playerView.player?.duration ?: 0L
        // The duration is reported in whole seconds: 1 830 500 ms gives 1830 s. An unknown
        // (C.TIME_UNSET) or non-positive duration gives 0, and then no event is sent.
        val durationSeconds = if (durationMillis != C.TIME_UNSET && durationMillis > 0) {
            (durationMillis / 1000L)
        } else {
            0L
        }

        if(!userId.isNullOrEmpty()) {
            // Sent only when logged in, with a class id, a known duration and at least one second
            // watched. maxElapsedTimeInSec is the furthest second reached, not the current
            // position.
            if(!videoId.isNullOrEmpty() && durationSeconds > 0 && maxElapsedTimeInSec > 0L) {
                Execute.getInstance().completedClassEvent(
                    CompletedClassEventApiData.RequestBodyData(
                        userId,
                        videoId,
                        durationSeconds,
                        maxElapsedTimeInSec,
                        getString(R.string.api_lang_code)
                    ), VideoClassesWorkoutActivityEndFinishClosure()
                )
            }
        }

        if(hasGoHistory) {
            // Nothing is launched when the application has no MainActivity reference.
            getMyApplication().mainActivity?.let { mainActivity ->
                mainActivity.lifecycleScope.launch(block = VideoClassesWorkoutActivityEndFinishClosure2x1(mainActivity))
            }
        } else {
            getMyApplication().mainActivity?.let { mainActivity ->
                mainActivity.lifecycleScope.launch(block = VideoClassesWorkoutActivityEndFinishClosure3x1(mainActivity))
            }
        }

        // Music is paused again here for every path, including callers that skipped the pause in
        // the finish click.
        feedFMPlayerService?.videoFeedFMPlayer?.pause()

        this.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)

            // After 500 ms on IO, the last step runs on the main thread in a closure holding this
            // activity.
            withContext(Dispatchers.Main, VideoClassesWorkoutActivityEndFinishClosure4x1(this@VideoClassesWorkoutActivity))
        }
    }



    @UnstableApi
    private fun initExoPlayer() {
        Timber.d("initExoPlayer")

        // The 10 000 ms increments back the back10 and forth10 buttons.
        val player = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()

        // Nothing plays until the play branch, showTopToStart or setVideoUrl's state sync starts
        // it. REPEAT_MODE_ONE loops the single item.
        player.playWhenReady = false
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.volume = 1f

        player.addListener(exoPlayerListener)

        binding.playerView.player = player

        // showController comes before the controller is looked up with getPrivateObject, so the
        // control view exists when its progress listener and bar are taken.
        binding.playerView.showController()
        val controller = binding.playerView.getPrivateObject("controller") as PlayerControlView?

        controller?.setProgressUpdateListener { position, bufferedPosition ->
            Timber.d("ProgressUpdateListener position=$position | bufferedPosition=$bufferedPosition")
            // Converts the position and duration to whole seconds (65 400 ms gives 65), raises
            // maxElapsedTimeInSec when passed, and gives both to the music player. Unknown or
            // non-positive values count as 0.
            val durationMillis = binding.playerView.player?.duration ?: 0L
            val durationSeconds = if (durationMillis != C.TIME_UNSET && durationMillis > 0) {
                (durationMillis / 1000L).toLong()
            } else {
                0L
            }
            val elapsedSeconds = if (position != C.TIME_UNSET && position > 0) {
                (position / 1000L).toLong()
            } else {
                0L
            }

            if(elapsedSeconds > maxElapsedTimeInSec) {
                maxElapsedTimeInSec = elapsedSeconds
            }

            feedFMPlayerService?.videoFeedFMPlayer?.switchStationByRemainingTime(elapsedSeconds, durationSeconds)
        }

        // The controller's barLayout is moved into playerControlLayout, so its layout and margins
        // are set by this activity.
        val controlButtonsParent = controller?.findViewById<LinearLayoutCompat>(R.id.barLayout)

        controlButtonsParent?.let { parentV ->
            parentV.getParentView()?.let {
                if (it is ConstraintLayout) {
                    // The constraint set is cloned before the view is added, then the controller's
                    // id is pinned to the parent's start, end and bottom and applied.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.playerControlLayout)

                    // 從原來的佈局中刪除按鈕
                    it.removeView(parentV)
                    // 將按鈕添加到新的約束佈局中
                    binding.playerControlLayout.addView(parentV)

                    // 調整約束條件
                    constraintSet.connect(controller!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(controller.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(controller.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    constraintSet.applyTo(binding.playerControlLayout)

                    (parentV.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        // Portrait uses 16 dp side and 36 dp bottom margins; landscape uses 72 dp
                        // sides and 14 dp bottom. The infoLayout listener reads this bottom
                        // margin.
                        if(this@VideoClassesWorkoutActivity.isScreenOrientationPortrait()) {
                            it.marginStart = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_16)
                            it.marginEnd = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_16)
                            it.bottomMargin = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_36)
                        } else {
                            it.marginStart = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_72)
                            it.marginEnd = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_72)
                            it.bottomMargin = resources.getDimensionPixelSize(com.pelnelio.sole_v2.R.dimen.margin_14)
                        }
                    }

                    parentV.requestLayout()
                }
            }
        }

        // White text on the black_80000000 background, with a transparent window, no edge and the
        // default typeface.
        val userDefaultsCaptionStyle = CaptionStyleCompat(
            Color.WHITE,
            getColor(R.color.black_80000000), //backgroundColor
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_NONE,
            Color.WHITE,
            null
        )

        binding.playerView.subtitleView?.setStyle(userDefaultsCaptionStyle)
        binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // A bottom padding fraction of 0 leaves all caption spacing to
        // infoLayout01And02OnGlobalLayoutListener.
        binding.playerView.subtitleView?.setBottomPaddingFraction(0f)

        val cc = binding.playerView.subtitleView
        val subtitleViewParent = if (cc is View) {
            cc.getParentView()
        } else {
            null
        }

        if(cc is View && subtitleViewParent != null) {
            // Moves the subtitle view into mainLayout01 at match-parent size, pinned on all four
            // sides, unless it is already there, so captions cover the whole video area. The
            // parent check makes this a one-time move.
            if (subtitleViewParent.id != R.id.mainLayout01) {
                subtitleViewParent.removeView(cc)
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainLayout01)

                binding.mainLayout01.addView(cc, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

                // 調整約束條件
                constraintSet.connect(cc.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(cc.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(cc.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.connect(cc.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                constraintSet.applyTo(binding.mainLayout01)

                cc.requestLayout()
            }
        }

        // The bar's layout changes also run a closure holding the bar, the subtitle view and this
        // activity.
        controlButtonsParent?.let {
            val subtitleViewTreeObserver = it.viewTreeObserver
            subtitleViewTreeObserver?.addOnGlobalLayoutListener(
                VideoClassesWorkoutActivityInitExoPlayerClosure2x1(it, cc, this@VideoClassesWorkoutActivity)
            )
        }

        // All three views get the same subtitle-padding listener, so a size change in any of them
        // repads the captions.
        binding.infoLayout01.viewTreeObserver.removeOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)
        binding.infoLayout01.viewTreeObserver.addOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)

        binding.infoLayout02.viewTreeObserver.removeOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)
        binding.infoLayout02.viewTreeObserver.addOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)

        controlButtonsParent?.viewTreeObserver?.removeOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)
        controlButtonsParent?.viewTreeObserver?.addOnGlobalLayoutListener(infoLayout01And02OnGlobalLayoutListener)
    }

    /**
     * FS classes use the connected machine's type, with stepper or no type falling back to the
     * yoga rows. A null classesType hides both info rows, and that also turns off the landscape
     * subtitle padding.
     */
    private fun initInfoViews() {
        when (viewModel.classesType) {
            ClassesType.T -> {
                initInfoTreadmillViews()
            }
            ClassesType.CY -> {
                initInfoBikeViews()
            }
            ClassesType.ELP -> {
                initInfoEllipticalViews()
            }
            ClassesType.RW -> {
                initInfoRowerViews()
            }
            ClassesType.S,
            ClassesType.BX,
            ClassesType.YO,
            ClassesType.M,
            ClassesType.ST,
            ClassesType.SV -> {
                initInfoYogaViews()
            }
            ClassesType.FS -> {
                when(viewModel.fullSweetFtmsMachineType) {
                    null -> {
                        initInfoYogaViews()
                    }
                    BleFtmsMachineType.ELLIPTICAL -> {
                        initInfoEllipticalViews()
                    }
                    BleFtmsMachineType.TREADMILL -> {
                        initInfoTreadmillViews()
                    }
                    BleFtmsMachineType.BIKE -> {
                        initInfoBikeViews()
                    }
                    BleFtmsMachineType.ROWER -> {
                        initInfoRowerViews()
                    }
                    BleFtmsMachineType.STEPPER -> {
                        initInfoYogaViews()
                    }
                    else -> {

                    }
                }
            }
            null -> {
                binding.infoLayout01.visibility = View.GONE
                binding.infoLayout02.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    private fun initInfoTreadmillViews() {
        binding.infoLayout01.visibility = View.VISIBLE
        binding.info01.visibility = View.VISIBLE
        // Global.getUnitType() true selects the mph, mi and per-mi titles; false selects km/h, km
        // and per-km.
        if(Global.getUnitType()) {
            viewModel.info01Title.postValue(getString(R.string.video_classes_workout_activity_mph_speed))
        } else {
            viewModel.info01Title.postValue(getString(R.string.video_classes_workout_activity_kmh_speed))
        }
        binding.info02.visibility = View.VISIBLE
        if(Global.getUnitType()) {
            viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_mi_distance))
        } else {
            viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_km_distance))
        }
        binding.info03.visibility = View.VISIBLE
        viewModel.info03Title.postValue(getString(R.string.calories_02))

        binding.infoLayout02.visibility = View.VISIBLE
        binding.info04.visibility = View.VISIBLE
        viewModel.info04Title.postValue(getString(R.string.video_classes_workout_activity_incline))
        binding.info05.visibility = View.VISIBLE
        if(Global.getUnitType()) {
            viewModel.info05Title.postValue(getString(R.string.per_mi))
        } else {
            viewModel.info05Title.postValue(getString(R.string.per_km))
        }
        binding.info06.visibility = View.VISIBLE
        viewModel.info06Title.postValue(getString(R.string.video_classes_workout_activity_heart_rate))
    }

    private fun initInfoBikeViews() {
        binding.infoLayout01.visibility = View.VISIBLE
        binding.info01.visibility = View.VISIBLE
        viewModel.info01Title.postValue(getString(R.string.resistance_02))
        binding.info02.visibility = View.VISIBLE
        if(Global.getUnitType()) {
            viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_mi_distance))
        } else {
            viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_km_distance))
        }
        binding.info03.visibility = View.VISIBLE
        viewModel.info03Title.postValue(getString(R.string.calories_02))

        binding.infoLayout02.visibility = View.VISIBLE
        binding.info04.visibility = View.VISIBLE
        viewModel.info04Title.postValue(getString(R.string.watts))
        binding.info05.visibility = View.VISIBLE
        viewModel.info05Title.postValue(getString(R.string.video_classes_workout_activity_rpm_speed))
        binding.info06.visibility = View.VISIBLE
        viewModel.info06Title.postValue(getString(R.string.video_classes_workout_activity_heart_rate))
    }

    private fun initInfoEllipticalViews() {
        binding.infoLayout01.visibility = View.VISIBLE
        binding.info01.visibility = View.VISIBLE
        viewModel.info01Title.postValue(getString(R.string.resistance_02))
        binding.info02.visibility = View.VISIBLE
        viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_incline))
        binding.info03.visibility = View.VISIBLE
        viewModel.info03Title.postValue(getString(R.string.calories_02))

        binding.infoLayout02.visibility = View.VISIBLE
        binding.info04.visibility = View.VISIBLE
        viewModel.info04Title.postValue(getString(R.string.watts))
        binding.info05.visibility = View.VISIBLE
        viewModel.info05Title.postValue(getString(R.string.video_classes_workout_activity_rpm_speed))
        binding.info06.visibility = View.VISIBLE
        viewModel.info06Title.postValue(getString(R.string.video_classes_workout_activity_heart_rate))
    }

    private fun initInfoRowerViews() {
        binding.infoLayout01.visibility = View.VISIBLE
        binding.info01.visibility = View.VISIBLE
        viewModel.info01Title.postValue(getString(R.string.resistance_02))
        binding.info02.visibility = View.VISIBLE
        viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_m_distance))
        binding.info03.visibility = View.VISIBLE
        viewModel.info03Title.postValue(getString(R.string.spm02))

        binding.infoLayout02.visibility = View.VISIBLE
        binding.info04.visibility = View.VISIBLE
        viewModel.info04Title.postValue(getString(R.string.watts))
        binding.info05.visibility = View.VISIBLE
        viewModel.info05Title.postValue(getString(R.string.per_500m))
        binding.info06.visibility = View.VISIBLE
        viewModel.info06Title.postValue(getString(R.string.video_classes_workout_activity_heart_rate))
    }

    /**
     * Only the top row is used (time, heart rate, calories). Hiding infoLayout02 also removes it
     * from the portrait subtitle-padding sum.
     */
    private fun initInfoYogaViews() {
        binding.infoLayout01.visibility = View.VISIBLE
        binding.info01.visibility = View.VISIBLE
        viewModel.info01Title.postValue(getString(R.string.time))
        binding.info02.visibility = View.VISIBLE
        viewModel.info02Title.postValue(getString(R.string.video_classes_workout_activity_heart_rate))
        binding.info03.visibility = View.VISIBLE
        viewModel.info03Title.postValue(getString(R.string.calories_02))

        binding.infoLayout02.visibility = View.GONE
    }

    /**
     * Needs a non-empty account and video id; otherwise no request is sent. Code "1" with data
     * posts sysResponseData and so loads the video. "1500" shows the dialog, any other code is
     * only ignored, and a transport failure shows the network dialog.
     */
    private fun callApi() {
        val videoId = viewModel.videoId
        val account = Global.getLoginAccountNo()
        account ?: return
        if(account.isEmpty()) return
        if(!videoId.isNullOrEmpty()) {
            Execute.getInstance()
                .getVideoDetail(
                    GetVideoDetailApiData.RequestBodyData(
                        account,
                        videoId,
                        getString(R.string.api_lang_code)
                    ), object : Callback<GetVideoDetailApiData.ResponseData> {
                        override fun onResponse(
                            call: Call<GetVideoDetailApiData.ResponseData>,
                            response: Response<GetVideoDetailApiData.ResponseData>
                        ) {
                            try {
                                val responseData = response.body()?.sysResponseData
                                if (response.body()?.sysResponseMessage?.code == "1" && responseData != null) {
                                    viewModel.sysResponseData.postValue(responseData)
                                } else if(response.body()?.sysResponseMessage?.code == "1500") { //User is not subscriber
                                    this@VideoClassesWorkoutActivity.showCustomOneBtnDialog(
                                        null,
                                        getString(R.string.not_a_subscriber),
                                        getString(R.string.ok),
                                        null
                                    )
                                }
                            } catch (exception: Exception) {
                                Timber.e(exception)
                            }
                        }

                        override fun onFailure(
                            call: Call<GetVideoDetailApiData.ResponseData>,
                            t: Throwable
                        ) {
                            Timber.e(t)
                            this@VideoClassesWorkoutActivity.showCustomOneBtnDialog(
                                null,
                                getString(R.string.network_exception),
                                getString(R.string.confirm),
                                null
                            )
                        }
                    })
        }
    }

    @UnstableApi
    private fun setVideoUrl() {
        // Stops when the URL is empty or not http(s). Otherwise it builds an OkHttp client with up
        // to 10 idle connections kept for 5 minutes and 30 s timeouts, and loads the HLS stream
        // with the signed cookies.
        viewModel.sysResponseData.value?.let { it ->
            if(it.videoUrl.isNullOrEmpty()) return@let
            if(!URLUtil.isNetworkUrl(it.videoUrl)) return@let

            val client = OkHttpClient.Builder().apply {
                connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                connectTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build()

            var cookieString = ""

            it.signedCookieInfos?.filterNotNull()?.let {
                it.forEach {
                    cookieString += "${it.name}=${it.value};Path=${it.path};Domain=${it.domain?.replace("https://", "")};"
                    if (it.isSecure == true) {
                        cookieString += "Secure;"
                    }
                    if (it.isHttpOnly == true) {
                        cookieString += "HttpOnly;"
                    }
                }
            }

            val dataSourceFactory: DataSource.Factory =
                OkHttpDataSource.Factory(client).setDefaultRequestProperties(mapOf("Cookie" to cookieString))

            val mediaSource: MediaSource =
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.Builder().setUri(it.videoUrl).build())

            // Prefer subtitles in the app's locale, otherwise fall back to English
            val subtitleMediaSource = (it.subtitles?.filterNotNull()?.firstOrNull { subtitle ->
                subtitle.langTag.isNullOrEmpty().not() && (getString(R.string.locale_code).lowercase() == subtitle.langTag?.lowercase()?.replace("-", "_") && UriUtil.isAbsolute(subtitle.url))
            } ?: it.subtitles?.filterNotNull()?.firstOrNull { subtitle ->
                subtitle.langTag?.lowercase() == "en" && UriUtil.isAbsolute(subtitle.url)
            })?.let { subtitle ->
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.url))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setLanguage(subtitle.langTag)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
            }?.let {
                // The matched subtitle is a SubRip track marked default, loaded as a single sample
                // with unknown duration. A langTag matches when it equals the locale code once
                // lowercased and "-" becomes "_": "zh-TW" gives "zh_tw". This factory sends no
                // Cookie header.
                SingleSampleMediaSource.Factory(OkHttpDataSource.Factory(client)).createMediaSource(
                    it,
                    C.TIME_UNSET
                )
            }

            // With no usable subtitle only the video is set; otherwise the two sources are merged
            // into one.
            if (subtitleMediaSource == null) {
                (binding.playerView.player as ExoPlayer?)?.setMediaSource(mediaSource)
            } else {
                (binding.playerView.player as ExoPlayer?)?.setMediaSource(MergingMediaSource(mediaSource, subtitleMediaSource))
            }

            binding.playerView.player?.prepare()

            // Playback follows the current state: RUN plays, PAUSE pauses, and INIT or STOP leave
            // playWhenReady as it is; the music follows when it is enabled.
            viewModel.workoutStatusType.value?.let {
                if(it == WorkoutStatusType.RUN) {
                    binding.playerView.player?.play()
                    viewModel.sysResponseData.value?.let {
                        if(it.isEnabledBackgroundMusic == true) {
                            feedFMPlayerService?.videoFeedFMPlayer?.play()
                        }
                    }
                } else if (it == WorkoutStatusType.PAUSE){
                    binding.playerView.player?.pause()
                    viewModel.sysResponseData.value?.let {
                        if(it.isEnabledBackgroundMusic == true) {
                            feedFMPlayerService?.videoFeedFMPlayer?.pause()
                        }
                    }
                }
            }

            // Returns to the position saved in onSaveInstanceState, then clears it, so a later
            // reload from a new detail response starts at the default position.
            if(viewModel.exoPlayerCurrentPosition != null) {
                binding.playerView.player?.seekTo(viewModel.exoPlayerCurrentPosition!!)
            } else {
                binding.playerView.player?.seekToDefaultPosition()
            }

            viewModel.exoPlayerCurrentPosition = null
        }
    }

    private fun initBlurView() {
        val windowBackground = window?.decorView?.background

        val blurView = binding.blurView

        // API 31 and up use RenderEffectBlur; older versions use RenderScriptBlur. Either one
        // blurs mainLayout01 with radius 4, updates automatically, and clears each frame with the
        // window background.
        val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }

        blurView.setupWith(binding.mainLayout01, blurAlgorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurAutoUpdate(true)
            .setBlurRadius(4f)
    }

    @Synchronized
    private fun checkFtmsPausedOrPlay(nowFitnessMachineStatus: FitnessMachineStatusType?, oldFitnessMachineStatus: FitnessMachineStatusType?) {
        this@VideoClassesWorkoutActivity.lifecycleScope.launch(
            Dispatchers.Main,
            block = VideoClassesWorkoutActivityCheckFtmsPausedOrPlayClosure(nowFitnessMachineStatus, oldFitnessMachineStatus, this@VideoClassesWorkoutActivity)
        )
    }

    /**
     * Reacts only to a change from any non-IDLE state to IDLE. A null old status, as on the first
     * callback, or an IDLE-to-IDLE repeat does nothing.
     */
    private fun checkFtmsFinish(nowTrainingStatusType: TrainingStatusType?, oldTrainingStatusType: TrainingStatusType?) {
        nowTrainingStatusType ?: return
        oldTrainingStatusType ?: return
        if (nowTrainingStatusType == TrainingStatusType.IDLE) {
            if (oldTrainingStatusType != TrainingStatusType.IDLE) {
                this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = VideoClassesWorkoutActivityCheckFtmsFinishClosure(nowTrainingStatusType, oldTrainingStatusType, this@VideoClassesWorkoutActivity)
                )
            }
        }
    }

    private fun showTopToStart() {
        // Only in INIT. Machine classes and FS skip the cover when FTMS is connected and training
        // is not IDLE: a user pause, user stop or safety-key stop posts PAUSE, and any other
        // status plays and posts RUN. Otherwise, and for every time-based class or null type, the
        // cover is shown and the controls are hidden.
        if(viewModel.workoutStatusType.value == WorkoutStatusType.INIT) {
            when (viewModel.classesType) {
                ClassesType.T,
                ClassesType.ELP,
                ClassesType.RW,
                ClassesType.CY,
                ClassesType.FS -> {
                    if (BleManager.getInstance().isConnectedFtms) {
                        val nowTrainingStatus = BleDataManager.getInstance().nowTrainingStatusType

                        Timber.d("showTopToStart nowTrainingStatusType=$nowTrainingStatus")
                        if (nowTrainingStatus != TrainingStatusType.IDLE && nowTrainingStatus != null) {
                            Timber.d("showTopToStart 02")

                            binding.topToStartLayout.visibility = View.GONE
                            binding.playerControlLayout.visibility = View.VISIBLE

                            val nowFitnessMachineStatus = BleDataManager.getInstance().nowFitnessMachineStatusType

                            if (nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER ||
                                nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_THE_USER ||
                                nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY
                            ) {
                                Timber.d("showTopToStart 03")

                                binding.playerView.player?.pause()

                                viewModel.sysResponseData.value?.let {
                                    if(it.isEnabledBackgroundMusic == true) {
                                        feedFMPlayerService?.videoFeedFMPlayer?.pause()
                                    }
                                }

                                viewModel.workoutStatusType.postValue(WorkoutStatusType.PAUSE)
                            } else {
                                Timber.d("showTopToStart 04")

                                binding.playerView.player?.play()

                                viewModel.sysResponseData.value?.let {
                                    if(it.isEnabledBackgroundMusic == true) {
                                        feedFMPlayerService?.videoFeedFMPlayer?.play()
                                    }
                                }

                                viewModel.workoutStatusType.postValue(WorkoutStatusType.RUN)
                            }
                        } else {
                            Timber.d("showTopToStart 01")
                            binding.topToStartLayout.visibility = View.VISIBLE
                            binding.playerControlLayout.visibility = View.GONE
                        }
                    } else {
                        Timber.d("showTopToStart 05")
                        binding.topToStartLayout.visibility = View.VISIBLE
                        binding.playerControlLayout.visibility = View.GONE
                    }
                }
                ClassesType.S,
                ClassesType.BX,
                ClassesType.YO,
                ClassesType.M,
                ClassesType.ST,
                ClassesType.SV,
                null -> {
                    Timber.d("showTopToStart 06")
                    binding.topToStartLayout.visibility = View.VISIBLE
                    binding.playerControlLayout.visibility = View.GONE
                }
                else -> {

                }
            }
        }
    }

    /**
     * When training leaves IDLE while the start cover is visible, a closure on the main dispatcher
     * gets the new status.
     */
    private fun checkFtmsHiddenTopToStart(nowTrainingStatusType: TrainingStatusType?) {
        nowTrainingStatusType ?: return
        if (nowTrainingStatusType != TrainingStatusType.IDLE) {
            if (binding.topToStartLayout.visibility == View.VISIBLE) {
                this@VideoClassesWorkoutActivity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = VideoClassesWorkoutActivityCheckFtmsHiddenTopToStartClosure(nowTrainingStatusType, this@VideoClassesWorkoutActivity)
                )
            }
        }
    }

    /**
     * Needs a non-empty account. Only code "1" with data posts the token, and that observer then
     * calls setFeedFMPlayer. Other codes are ignored, and a failure shows the network dialog.
     */
    private fun getVideoFeedFmToken() {
        val userId = Global.getLoginAccountNo()
        userId ?: return
        if(userId.isEmpty()) return
        Execute.getInstance()
            .getVideoFeedFmToken(
                GetVideoFeedFmTokenApiData.RequestBodyData(
                    userId,
                    getString(R.string.api_lang_code)
                ), object : Callback<GetVideoFeedFmTokenApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetVideoFeedFmTokenApiData.ResponseData>,
                        response: Response<GetVideoFeedFmTokenApiData.ResponseData>
                    ) {
                        try {
                            val responseData = response.body()?.sysResponseData
                            if (response.body()?.sysResponseMessage?.code == "1" && responseData != null) {
                                viewModel.videoFeedFmTokenData.postValue(responseData)
                            }
                        } catch (exception: Exception) {
                            Timber.e(exception)
                        }
                    }

                    override fun onFailure(
                        call: Call<GetVideoFeedFmTokenApiData.ResponseData>,
                        t: Throwable
                    ) {
                        Timber.e(t)
                        this@VideoClassesWorkoutActivity.showCustomOneBtnDialog(
                            null,
                            getString(R.string.network_exception),
                            getString(R.string.confirm),
                            null
                        )
                    }
                })
    }

    /**
     * Creates the service's player only when it has none, so repeated calls from the service
     * connection and both observers make one player. It does nothing until the service is bound.
     */
    private fun setFeedFMPlayer() {
        if(feedFMPlayerService?.videoFeedFMPlayer == null) {
            feedFMPlayerService?.createFeedFMPlayer()
        }
    }

    /**
     * Three results. True when training is not IDLE and the machine is paused or stopped by the
     * user or the safety key. False when it is not IDLE and was started or resumed. Null
     * otherwise, including IDLE.
     */
    @Synchronized
    private fun isFtmsPaused(): Boolean? {
        val nowFitnessMachineStatus = BleDataManager.getInstance().nowFitnessMachineStatusType
        val nowTrainingStatusType = BleDataManager.getInstance().nowTrainingStatusType

        var isPaused: Boolean? = null

        if (nowTrainingStatusType != TrainingStatusType.IDLE) {
            if (nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER ||
                nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_THE_USER ||
                nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY
            ) {
                isPaused = true
            } else if (nowFitnessMachineStatus == FitnessMachineStatusType.FITNESS_MACHINE_STARTED_OR_RESUMED_BY_THE_USER) {
                isPaused = false
            }
        }

        return isPaused
    }

    /**
     * The view model starts at INIT. Play clicks and showTopToStart post RUN, pause clicks, onStop
     * and showTopToStart post PAUSE, and each value changes the UI in onCreate's observer.
     */
    enum class WorkoutStatusType {
        INIT,
        RUN,
        PAUSE,
        STOP
    }
}
