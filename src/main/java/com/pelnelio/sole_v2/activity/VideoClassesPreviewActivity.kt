/*
 * Runs a full-screen, looping preview of one video class, capped at 180000 ms. onCreate hides the
 * system bars, reads the video id from the intent, builds the ExoPlayer and moves parts of its
 * controller, then requests the video detail. On result code "1" a coroutine is launched with the
 * response data. setVideoUrl turns such data into an HLS source that sends signed cookies, merged
 * with a SubRip subtitle when one matches the locale or English. The lifecycle methods resume,
 * pause and release the single player held by binding.playerView.
 */
package com.pelnelio.sole_v2.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UriUtil
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerControlView

import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.databinding.ActivityVideoClassesPreviewBinding
import com.pelnelio.sole_v2.extension.getParentView
import com.pelnelio.sole_v2.extension.getPrivateObject
import com.pelnelio.sole_v2.inputFilter.ExoPlayerDurationTextViewInputFilter
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.widget.MyDefaultTimeBar02

import java.util.Formatter
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The activity is its own click listener, so the close button registered in onStart is handled by
 * onClick.
 */
class VideoClassesPreviewActivity : BaseActivity(), View.OnClickListener
{
    lateinit var binding: ActivityVideoClassesPreviewBinding
        private set

    // Set once in onCreate from the VIDEO_ID extra, or an empty string when the extra is missing;
    // that value is sent unchanged in the detail request.
    lateinit var videoId: String
        private set

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@VideoClassesPreviewActivity,
            R.layout.activity_video_classes_preview
        )

        // Lets content draw under the system bars and hides them; with the transient behaviour a
        // swipe shows them only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        ViewCompat.requestApplyInsets(window.decorView)

        window.statusBarColor = Color.TRANSPARENT

        UiTool.adjustFontScale(this@VideoClassesPreviewActivity, resources.configuration)

        videoId = intent.getStringExtra(VIDEO_ID) ?: ""
        Timber.d("onCreate videoId=$videoId")

        // The player must exist before callApi, because the response path attaches media to
        // binding.playerView.player, and a null player there would leave nothing to play.
        initExoPlayer()

        callApi()
    }

    override fun onStart()
    {
        super.onStart()

        // The listener is set again on every onStart; a second registration on the same view only
        // replaces the first.
        binding.close.setOnClickListener(this@VideoClassesPreviewActivity)
    }

    override fun onResume()
    {
        super.onResume()

        // The bars are hidden again each time the activity returns to the foreground, since
        // onCreate only hides them once.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

        // Before setVideoUrl has set a source, play only raises playWhenReady and nothing is
        // shown.
        if (binding.playerView.player?.isPlaying != true)
        {
            binding.playerView.player?.play()
        }
    }

    override fun onPause()
    {
        super.onPause()

        binding.playerView.player?.pause()
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // After release the player cannot be reused, so a recreated activity builds a new one in
        // initExoPlayer.
        binding.playerView.player?.stop()
        binding.playerView.player?.release()
    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            R.id.close ->
            {
                // Close only goes back; playback ends through onPause and onDestroy.
                onBackPressed()
            }
        }
    }

    private fun initExoPlayer()
    {
        val exoPlayer = ExoPlayer.Builder(this@VideoClassesPreviewActivity).build()
        // With playWhenReady set, the prepare in setVideoUrl starts playback as soon as enough
        // media is buffered.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.addListener(exoPlayerListener)

        binding.playerView.apply {
            player = exoPlayer
            showController()

            // The controller view is looked up through getPrivateObject by the name "controller";
            // every later controller step is skipped if it comes back null.
            val controllerView = this.getPrivateObject("controller") as PlayerControlView?

            val durationLimit: Long = 180000
            // The time bar is told to show at most 180000 ms (180 seconds), whatever the real
            // length of the video.
            controllerView?.findViewById<MyDefaultTimeBar02?>(R.id.exo_progress)?.maxDurationMs = durationLimit

            val durationView = controllerView?.getPrivateObject("durationView") as TextView?
            val formatBuilder = controllerView?.getPrivateObject("formatBuilder") as StringBuilder
            val formatter = controllerView?.getPrivateObject("formatter") as Formatter
            // The duration filter is appended to any filters the duration view already has, so
            // those keep working.
            val inputFilterList: MutableList<InputFilter> = durationView?.filters?.toMutableList() ?: mutableListOf()
            inputFilterList.add(ExoPlayerDurationTextViewInputFilter(
                maxDurationMs = durationLimit,
                formatBuilder = formatBuilder,
                formatter = formatter
            ))
            durationView?.filters = inputFilterList.toTypedArray()

            controllerView?.setProgressUpdateListener { position: Long, bufferedPosition: Long ->

                Timber.d("ProgressUpdateListener position=$position | bufferedPosition=$bufferedPosition")

                // Example: at position 180500 the player seeks back to its default position, so
                // the visible 180-second range repeats like a loop.
                if (position > durationLimit)
                {
                    exoPlayer.seekToDefaultPosition()
                }
            }

            // White text on the black_80000000 background colour, with no window colour and no
            // edge effect.
            val subtitleColor = CaptionStyleCompat(
                Color.WHITE,
                getColor(R.color.black_80000000),
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE,
                Color.WHITE,
                null
            )
            subtitleView?.setStyle(subtitleColor)
            subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)

            //確保播放時，字幕位在播放條上面
            subtitleView?.setBottomPaddingFraction(0.0f)

            val barLayoutView = controllerView?.findViewById<LinearLayoutCompat?>(R.id.barLayout)
            // The controller's bar layout is moved out of its own ConstraintLayout into
            // mainLayout, so it can be pinned to the screen's bottom edge.
            if (barLayoutView != null)
            {
                val parentView = barLayoutView.getParentView()
                if (parentView is ConstraintLayout)
                {
                    val constraintSet = ConstraintSet()
                    // The clone is taken before addView, and the later applyTo adds constraints
                    // only for the moved view.
                    constraintSet.clone(binding.mainLayout)

                    //先把它移出
                    parentView.removeView(barLayoutView)

                    //再把它又加回去
                    binding.mainLayout.addView(barLayoutView)

                    constraintSet.connect(barLayoutView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(barLayoutView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(barLayoutView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    constraintSet.applyTo(binding.mainLayout)

                    val lp = barLayoutView.layoutParams
                    if (lp is ConstraintLayout.LayoutParams)
                    {
                        // Margins of 16 on each side and 36 at the bottom; the global layout
                        // listener adds the 36 to the subtitle padding.
                        lp.marginStart = resources.getDimensionPixelSize(R.dimen.margin_16)
                        lp.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_16)
                        lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_36)
                    }

                    barLayoutView.requestLayout()
                }
            }

            val subtitleView = this.subtitleView
            val subtitleParentView = subtitleView?.getParentView()
            // The subtitle view is moved into mainLayout only if it is not already there, so a
            // second call would not detach it from its new parent.
            if (subtitleView != null && subtitleParentView != null && subtitleParentView.id != R.id.mainLayout)
            {
                //先把它移出
                subtitleParentView.removeView(subtitleView)

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainLayout)

                //再把它又加回去
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                // The subtitle view fills mainLayout, so its bottom padding alone decides how high
                // the captions sit.
                binding.mainLayout.addView(subtitleView, layoutParams)

                constraintSet.connect(subtitleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(subtitleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(subtitleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.connect(subtitleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                constraintSet.applyTo(binding.mainLayout)

                subtitleView.requestLayout()
            }

            // Removing before adding keeps a single registration of the listener if this block
            // runs more than once.
            barLayoutView?.viewTreeObserver?.removeOnGlobalLayoutListener(barLayoutOnGlobalLayoutListener)
            barLayoutView?.viewTreeObserver?.addOnGlobalLayoutListener(barLayoutOnGlobalLayoutListener)
        }
    }

    private fun callApi()
    {
        // With no logged-in account the request is never sent, and no dialog is shown.
        val memberId = Global.getLoginAccountNo()
        if (memberId.isNullOrEmpty())
            return

        val data = GetVideoDetailApiData.RequestBodyData(
            accountNo = memberId,
            videoId = videoId,
            lang = getString(R.string.api_lang_code)
        )

        Execute.getInstance().getVideoDetail(
            data,
            object : Callback<GetVideoDetailApiData.ResponseData>
            {
                override fun onResponse(
                    call: Call<GetVideoDetailApiData.ResponseData>,
                    response: Response<GetVideoDetailApiData.ResponseData>
                )
                {
                    try
                    {
                        val sysResponseData = response.body()?.sysResponseData
                        val resultCode = response.body()?.sysResponseMessage?.code

                        // Only code "1" together with non-null data starts playback; the block
                        // gets this activity and the data.
                        if (resultCode == "1" && sysResponseData != null)
                        {
                            lifecycleScope.launch(
                                block = VideoClassesPreviewActivityCallApiOnResponseClosure1x1(this@VideoClassesPreviewActivity, sysResponseData)
                            )
                        }
                        else
                        {
                            // Code "1500" shows the not-subscriber dialog; any other code or a
                            // missing body is ignored without feedback.
                            when (response.body()?.sysResponseMessage?.code)
                            {
                                "1500" -> {
                                    showCustomOneBtnDialog(
                                        title = null,
                                        message = getString(R.string.not_a_subscriber),
                                        btnText = getString(R.string.ok),
                                        listener = null
                                    )
                                }
                            }
                        }
                    }
                    catch (e: Exception)
                    {
                        Timber.e(e)
                    }
                }

                override fun onFailure(
                    call: Call<GetVideoDetailApiData.ResponseData>,
                    t: Throwable
                )
                {
                    // Network or conversion failures log the throwable and show a single-button
                    // network error dialog.
                    Timber.e(t)

                    showCustomOneBtnDialog(
                        title = null,
                        message = getString(R.string.network_exception),
                        btnText = getString(R.string.confirm),
                        listener = null
                    )
                }
            }
        )
    }

    internal fun setVideoUrl(sysResponseData: GetVideoDetailApiData.ResponseData.SysResponseData)
    {
        val videoUrl = sysResponseData.videoUrl

        // Only a non-empty network URL is accepted; otherwise the player keeps no media and stays
        // idle.
        if (videoUrl.isNullOrEmpty() || !URLUtil.isNetworkUrl(videoUrl))
            return

        val okHttpClientFactory = OkHttpClient.Builder().apply {
            // OkHttp pool of at most 10 idle connections, each kept for 5 minutes, and 30-second
            // connect, write and read timeouts.
            connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))

            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()

        // Each signed cookie becomes "name=value;Path=p;Domain=d;" plus "Secure;" and "HttpOnly;"
        // when those flags are true. The pieces are joined with no separator, as each already ends
        // in ";". A null list gives an empty header value.
        val cookieString = sysResponseData.signedCookieInfos?.filterNotNull()?.joinToString(separator = "") {

            val name = it.name
            val value = it.value
            val path = it.path
            val domain = it.domain?.replace("https://", "")

            buildString {
                append("$name=$value;")
                append("Path=$path;")
                append("Domain=$domain;")

                if (it.isSecure == true)
                {
                    append("Secure;")
                }

                if (it.isHttpOnly == true)
                {
                    append("HttpOnly;")
                }
            }
        } ?: ""

        // The Cookie header goes on every request made by this data source factory, so playlist
        // and segment requests all carry the signed cookies.
        val requestHeadList = mapOf(
            "Cookie" to cookieString
        )

        val okHttpDataSourceFactory = OkHttpDataSource.Factory(okHttpClientFactory)
            .setDefaultRequestProperties(requestHeadList)

        val hlsMediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .build()

        val hlsMediaSource = HlsMediaSource.Factory(okHttpDataSourceFactory)
            .createMediaSource(hlsMediaItem)

        // Null subtitle entries are dropped, and a null list is treated as empty, which leads to
        // no subtitle.
        val subtitles = sysResponseData.subtitles?.filterNotNull() ?: listOf()

        // The locale code is compared with the tag in lower case, with "-" replaced by "_".
        // Example: tag "zh-TW" becomes "zh_tw" and matches the code "zh_TW". The subtitle URL must
        // also be absolute.
        var matchedSubtitle = subtitles.find {
            !it.langTag.isNullOrEmpty() && getString(R.string.locale_code).lowercase() == it.langTag?.lowercase()?.replace("-", "_") && UriUtil.isAbsolute(it.url)
        }

        // With no locale match, an absolute-URL subtitle tagged "en" (in any case) is used
        // instead.
        if (matchedSubtitle == null)
        {
            matchedSubtitle = subtitles.find {
                it.langTag?.lowercase() == "en" && UriUtil.isAbsolute(it.url)
            }
        }

        val subtitleConfiguration = when (matchedSubtitle != null)
        {
            true -> {
                // The subtitle is read as SubRip and marked default, so it is shown without the
                // user picking a track.
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(matchedSubtitle.url))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setLanguage(matchedSubtitle.langTag)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT) //顯示
                    .build()
            }

            false -> {
                null
            }
        }

        // The subtitle is loaded as one sample of unset duration through a separate data source
        // factory on the same client, without the Cookie header.
        val subtitleSource: SingleSampleMediaSource? = when (subtitleConfiguration != null)
        {
            true -> {
                val okHttpDataSourceFactory2 = OkHttpDataSource.Factory(okHttpClientFactory)

                SingleSampleMediaSource.Factory(okHttpDataSourceFactory2)
                    .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
            }

            false -> {
                null
            }
        }

        // Without a subtitle only the HLS source is set; otherwise MergingMediaSource plays video
        // and subtitle as one item.
        if (subtitleSource == null)
        {
            (binding.playerView.player as ExoPlayer?)?.setMediaSource(hlsMediaSource)
        }
        else
        {
            (binding.playerView.player as ExoPlayer?)?.setMediaSource(MergingMediaSource(hlsMediaSource, subtitleSource))
        }

        binding.playerView.player?.prepare()
        binding.playerView.player?.play()
    }

    private val exoPlayerListener = object : Player.Listener
    {
        override fun onEvents(player: Player, events: Player.Events)
        {
            super.onEvents(player, events)

            // Each event flag in this callback batch is logged by index.
            for (i in 0 until events.size())
            {
                Timber.d("onEvents i=$i events=${events[i]}")
            }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int)
        {
            super.onSurfaceSizeChanged(width, height)
            Timber.d("onSurfaceSizeChanged width=$width | height=$height")
        }

        override fun onVideoSizeChanged(videoSize: VideoSize)
        {
            super.onVideoSizeChanged(videoSize)
            Timber.d("onVideoSizeChanged videoSize=$videoSize")
        }

        override fun onPlaybackStateChanged(playbackState: Int)
        {
            super.onPlaybackStateChanged(playbackState)
            Timber.d("onPlaybackStateChanged playbackState=$playbackState")

            //播放結束時從頭重播
            if (playbackState == Player.STATE_ENDED)
            {
                // On STATE_ENDED playback restarts from the default position, so the preview keeps
                // looping.
                binding.playerView.player?.seekToDefaultPosition()
                binding.playerView.player?.play()
            }
        }

        override fun onPlayerError(error: PlaybackException)
        {
            super.onPlayerError(error)
            Timber.e("onPlayerError error=$error")
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int)
        {
            super.onTimelineChanged(timeline, reason)
            Timber.d("onTimelineChanged timeline=$timeline | reason=$reason")
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int)
        {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            Timber.d("onPositionDiscontinuity oldPosition=$oldPosition | newPosition=$newPosition | reason=$reason")
        }
    }

    private val barLayoutOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener
    {
        override fun onGlobalLayout()
        {
            // The bar is looked up in mainLayout, where initExoPlayer moved it; if it is not
            // there, nothing changes.
            val barLayoutView = binding.mainLayout.findViewById<LinearLayoutCompat?>(R.id.barLayout) ?: return

            val subTitleView = binding.playerView.subtitleView ?: return

            // Example: a bar measuring 120 px plus a 108 px bottom margin gives 228 px of bottom
            // padding for the subtitle view.
            val height = barLayoutView.measuredHeight + ((barLayoutView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            // The padding only ever grows: a smaller or zero height leaves the current bottom
            // padding as it is.
            if (height > 0 && height > subTitleView.paddingBottom)
            {
                subTitleView.setPaddingRelative(
                    subTitleView.paddingStart,
                    subTitleView.paddingTop,
                    subTitleView.paddingEnd,
                    height
                )
            }
        }
    }

    companion object
    {
        private const val VIDEO_ID = "VIDEO_ID" //影片的 Id。

        @JvmStatic
        fun getNewInstance(context: Context, videoId: String): Intent
        {
            // The returned Intent carries the video id that onCreate reads into videoId.
            return Intent(context, VideoClassesPreviewActivity::class.java).apply {

                putExtra(VIDEO_ID, videoId)
                // An existing instance in the task is brought to the front instead of a new one
                // being created.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }
}
