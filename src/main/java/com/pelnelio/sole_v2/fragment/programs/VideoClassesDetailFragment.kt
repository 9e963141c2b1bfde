/*
 * Shows the detail page of one video class and lets the user start a workout with it. onCreate
 * reads the class id from the arguments. initViews sets up the player and then calls callApi,
 * whose response stores the detail data and posts setDataToViews to fill the text views and load
 * the looping intro video. The player is played, paused and released in step with the fragment's
 * lifecycle. The start button hands the loaded data to the app's workout manager and then opens
 * either the workout activity or the Bluetooth page.
 */
package com.pelnelio.sole_v2.fragment.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassDetailApiData
import com.pelnelio.sole_v2.data.videoClass.VideoClassesDetailData
import com.pelnelio.sole_v2.databinding.FragmentVideoClassesDetailBinding
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.tools.TimeTools
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VideoClassesDetailFragment : BaseFragment() {
  private var binding: FragmentVideoClassesDetailBinding? = null
  /**
   * Set only from the arguments written by newInstance; if the key is missing, the id is an empty
   * string.
   */
  private lateinit var videoClassesId: String
  private var videoClassesDetailData: VideoClassesDetailData? = null

  /**
   * True when onCreateView inflated a new binding, false when it reused the one kept from an
   * earlier view.
   */
  private var isCreateBinding = false

  /**
   * Only logs player events; playback errors are logged and never shown to the user.
   */
  private val exoPlayerListener = object : Player.Listener {

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
      super.onSurfaceSizeChanged(width, height)
      Timber.d("onSurfaceSizeChanged width=$width | height=$height")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
      super.onVideoSizeChanged(videoSize)
      Timber.d("onVideoSizeChanged videoSize=$videoSize")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      super.onPlaybackStateChanged(playbackState)
      Timber.d("onPlaybackStateChanged playbackState=$playbackState")
    }

    override fun onPlayerError(error: PlaybackException) {
      super.onPlayerError(error)
      Timber.e("onPlayerError error=$error")
    }

  }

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

    arguments?.let {
      videoClassesId = it.getString(KEY_VIDEO_CLASSES_ID, "")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // 先將已添加的子 fragment ViedView 從 container 中移除
    // Remove the added sub-fragment ViendView from the container first
    binding?.root?.apply {
      // The binding outlives onDestroyView, so a reused root may still sit in its old parent.
      // Android refuses to attach a view that already has a parent, so it is detached first.
      // endViewTransition ends any pending removal animation so removeView takes effect at once.
      val parent = parent
      if (parent != null && parent is ViewGroup) {
        (this.parent as? ViewGroup)?.run {
          endViewTransition(binding!!.root)
          removeView(binding!!.root)
        }
      }
    }
    if (binding == null) {
      // Expects a non-null container; attachToRoot is false because the fragment manager attaches
      // the returned view itself.
      binding = FragmentVideoClassesDetailBinding.inflate(inflater, container!!, false)
      isCreateBinding = true
    } else {
      isCreateBinding = false
    }

    return binding!!.root
  }

  override fun initViews() {
    // Statusbar height
    setStatusBarViewHeight(binding!!.statusBarHeight)

    binding?.back?.setOnClickListener(this)
    binding?.run { binding?.start?.setOnClickListener(this@VideoClassesDetailFragment) }

    // Init exoplayer
    initExoPlayer()

    // Runs after initExoPlayer so that setDataToViews finds a player to give the media item to.
    callApi()
  }

  override fun onResume() {
    super.onResume()
    binding?.playerView?.run {
      player?.play()
    }
  }

  override fun onPause() {
    super.onPause()
    binding?.playerView?.run {
      player?.pause()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding?.playerView?.run {
      player?.stop()
      player?.release()
    }
  }

  override fun onClick(c: View?) {
    when (c?.id) {
      R.id.back -> activity?.onBackPressed()
      R.id.start -> {
        // Taps before the detail has loaded are ignored.
        val data = videoClassesDetailData ?: return

        val myApp = activity.application as MyApplication
        val srvoWorkoutManager = myApp.srvoWorkoutManager
        //如果手機已經連接上機台，就不用掃描藍芽裝置 | If the phone is already connected to the machine, there is no need to scan for Bluetooth devices
        if (BleManager.getInstance().isConnectedSrvo) {
          srvoWorkoutManager.workoutType = SrvoWorkoutType.VIDEO_CLASSES
          srvoWorkoutManager.videoClassesData = data
          activity.startActivity(SrvoWorkoutActivity.getNewInstance(activity))

        } else {
          srvoWorkoutManager.workoutType = SrvoWorkoutType.VIDEO_CLASSES
          srvoWorkoutManager.videoClassesData = data
          activity.changeFragmentManager.changePage(BluetoothFragment.newInstance(false, true, false))
        }
      }
    }
  }

  private fun initExoPlayer() {
    val c = context ?: return

    val builder = ExoPlayer.Builder(c)
    val exoPlayer = builder.build()
    // With playWhenReady set, playback starts by itself once prepare in setDataToViews has
    // buffered the video.
    exoPlayer.playWhenReady = true
    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE    //重複播放一個項目 | Repeat one item
    exoPlayer.addListener(exoPlayerListener)
    binding?.playerView?.player = exoPlayer
  }

  private fun callApi() {
    activity.showLoadDialog()

    val requestBodyData = GetVideoClassDetailApiData.RequestBodyData(videoClassesId)

    Execute.getInstance()
      .getVideoClassDetail(requestBodyData, object : Callback<GetVideoClassDetailApiData.ResponseData> {
        override fun onResponse(
          call: Call<GetVideoClassDetailApiData.ResponseData>,
          response: Response<GetVideoClassDetailApiData.ResponseData>
        ) {
          // The server signals success with code "1"; an empty body gives a null code and falls to
          // the error dialog.
          val code = response.body()?.sysResponseMessage?.code

          if (code == "1") {
            videoClassesDetailData = response.body()?.sysResponseData

            // launchWhenCreated holds the view update until the lifecycle is at least CREATED,
            // since the callback may arrive when the fragment is in another state.
            lifecycleScope.launchWhenCreated {
              setDataToViews()
            }
          } else {
            // Confirming the dialog clicks the back button, which leaves the page.
            activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm)) { _, _ ->
              binding?.back?.performClick()
            }
          }

          // Closes the loading dialog on both the success and the error path.
          activity.cancelLoadDialog()
        }

        override fun onFailure(call: Call<GetVideoClassDetailApiData.ResponseData>, t: Throwable) {
          Timber.e(t)

          activity.cancelLoadDialog()
          // A transport failure gives the same dialog and exit as a non-success code.
          activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm)) { _, _ ->
            binding?.back?.performClick()
          }
        }
      })

  }

  fun setDataToViews()  {
    val context = context ?: return
    val data = videoClassesDetailData ?: return

    // 設置 VideoClasses 名稱
    binding?.name?.text = data.className
    
    // 設置 accessory 名稱
    var accessoryString = ""


    // Labels are joined with " / " and no separator is placed before the first, so two accessories
    // A and B give "A / B". An empty list gives an empty text.
    data.getAccessoryTypeList().forEach {
      if (accessoryString.isNotEmpty())
        accessoryString += " / "
      accessoryString += context.getString(it.stringId)
    }
    binding?.accessories?.text = accessoryString

    // 設置時間
    binding?.time?.text = TimeTools.secToTime(data.realClassTime ?: 0, false)

    // 設置 muscleGroup 名稱
    var muscleGroupString = ""
    data.getMuscleGroupTypeList().forEach {
      if (muscleGroupString.isNotEmpty())
        muscleGroupString += " / "
      muscleGroupString += context.getString(it.stringId)
    }
    binding?.focus?.text = muscleGroupString

    // instructor 名稱
    binding?.instructor?.text = data.instructorName

    // Exoplayer
    data.introVideoUrl?.let {
      // Start exoplayer
      if (!URLUtil.isNetworkUrl(it)) return

      val mediaItem = MediaItem.fromUri(it)
      binding?.playerView?.player?.setMediaItem(mediaItem)
      binding?.playerView?.player?.prepare()
    }
  }


  companion object {
    private const val KEY_VIDEO_CLASSES_ID = "VIDEO_CLASSES_ID"

    /**
     * Creates the fragment with the class id stored under KEY_VIDEO_CLASSES_ID, which onCreate
     * reads back.
     */
    fun newInstance(videoClassesId: String) =
      VideoClassesDetailFragment().apply {
        arguments = Bundle().apply {
          putString(KEY_VIDEO_CLASSES_ID, videoClassesId)
        }
      }
  }
}
