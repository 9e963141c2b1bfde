/*
 * Plays Feed.fm background music for a video class, picking among the video's intro, mid, main and
 * outro station names. The constructor creates the FeedAudioPlayer, restores the saved volume and
 * registers this object for state, availability and out-of-music events. When the player becomes
 * available, onPlayerAvailable prepares the main station, or the intro station if there is no main
 * one. The isPlay flag, set by play, pause, stop and release, decides in onStateChanged whether
 * the player runs or pauses. Callers pass playback progress to switchStationByRemainingTime to
 * move from intro to mid to outro, and an unavailable player falls back to other stations.
 */
package com.pelnelio.sole_v2.player

import com.google.common.base.Strings
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper

import fm.feed.android.playersdk.AvailabilityListener
import fm.feed.android.playersdk.CachePreparedListener
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.MusicQueuedListener
import fm.feed.android.playersdk.OutOfMusicListener
import fm.feed.android.playersdk.PlayListener
import fm.feed.android.playersdk.State
import fm.feed.android.playersdk.StateListener
import fm.feed.android.playersdk.StationChangedListener
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

import timber.log.Timber

class FeedFMPlayer(
    val myApplication: MyApplication,
    val videoData: GetVideoDetailApiData.ResponseData.SysResponseData,
    token: String,
    secret: String
) : StateListener, AvailabilityListener, OutOfMusicListener {
    // data

    private var isPlay = false

    // FM
    private var defaultVideoStationList : List<String> = emptyList()

    /**
     * Set when the main station is chosen; while true, switchStationByRemainingTime does nothing,
     * so a main-station video keeps one station.
     */
    private var isPlayingMainStation = false
    private val fmPlayer: FeedAudioPlayer

    // Volume
    private var volume = 3

    private val stationChangedListener: StationChangedListener = object : StationChangedListener {
        override fun onStationChanged(station: Station) {
            Timber.d("onStationChanged Station=$station")
        }
    }

    init {
        fmPlayer = FeedAudioPlayer(
            myApplication,
            token, secret
        )

        // Goes through setVolume, so the stored value is clamped to 0..10 and written back to
        // preferences before any station plays.
        setVolume(SharedPreferencesHelper.getFeedFmPlayerVolume(myApplication))
        fmPlayer.secondsOfCrossfade = FM_AUDIO_CROSS_FADE_TIME
        fmPlayer.addStateListener(this)
        fmPlayer.addAvailabilityListener(this)
        fmPlayer.addOutOfMusicListener(this)
        fmPlayer.addStationChangedListener(stationChangedListener)
        // The fallback list is built in the order intro, mid, main, outro, skipping nulls but not
        // empty strings. For example, only main "A" and outro "B" gives [A, B].
        videoData.introFmStation?.let {
            defaultVideoStationList = defaultVideoStationList.toMutableList().apply {
                add(it)
            }
        }
        videoData.midFmStation?.let {
            defaultVideoStationList = defaultVideoStationList.toMutableList().apply {
                add(it)
            }
        }
        videoData.mainFmStation?.let {
            defaultVideoStationList = defaultVideoStationList.toMutableList().apply {
                add(it)
            }
        }
        videoData.outroFmStation?.let {
            defaultVideoStationList = defaultVideoStationList.toMutableList().apply {
                add(it)
            }
        }
        Timber.i("Created FeedFMPlayer")
    }

    private val musicQueuedListener: MusicQueuedListener = object : MusicQueuedListener {
        override fun onMusicQueued() {
            Timber.d("musicQueuedListener -> onMusicQueued")
        }
    }
    private val cachePreparedListener: CachePreparedListener = object : CachePreparedListener {
        override fun onCachePrepared(isSuccess: Boolean) {

        }
    }

    private fun getActiveStation(): Station? {
        return fmPlayer.activeStation
    }

    /**
     * Reads under the same instance lock that setVolume writes under.
     */
    fun getVolume(): Int {
        return synchronized(this) {
            volume
        }
    }

    /**
     * Clamps to 0..10, keeps the integer step and passes step/10 to the player. For example, 13
     * becomes 10 and 1.0f, 7 becomes 0.7f, and -2 becomes 0 and 0f. Every call also saves the
     * clamped step.
     */
    fun setVolume(newValue: Int) {
        synchronized(this) {
            var v = newValue
            if (v > 10) v = 10 else if (v < 0) v = 0
            volume = v
            val v2 = if (v <= 0) 0f else v / 10f
            fmPlayer.setVolume(v2)
            // 更新預設音量
            SharedPreferencesHelper.saveFeedFmPlayerVolume(myApplication, v)
            Timber.d("volume set v=$v | v2=$v2")
        }
    }

    fun isPlay(): Boolean {
        return isPlay
    }

    override fun onPlayerAvailable(player: FeedAudioPlayer) {
        // A null or empty main station means the intro station plays and timed switching stays on.
        // Otherwise the main station plays and isPlayingMainStation blocks later switches.
        val isPlayIntroStation = Strings.isNullOrEmpty(videoData.mainFmStation)
        Timber.d("isPlayIntroStation: $isPlayIntroStation")
        if (isPlayIntroStation) {
            prepareStation(videoData.introFmStation)
        } else {
            isPlayingMainStation = true
            prepareStation(videoData.mainFmStation)
        }
    }

    /**
     * If the player cannot be used, another station is tried instead of staying silent.
     */
    override fun onPlayerUnavailable(e: java.lang.Exception) {
        Timber.e("[FM] onPlayerUnavailable: error msg: " + e.message, e)
        tryOtherFeedFMStationOrStop()
    }

    override fun onOutOfMusic() {
        Timber.i("[FM] onOutOfMusic")
    }

    /**
     * Keeps the player in line with isPlay. A PLAYING state while isPlay is false is paused, and
     * READY_TO_PLAY starts or pauses according to the flag. This is how prepared stations begin
     * playback.
     */
    override fun onStateChanged(state: State) {
        when (state) {
            State.PLAYING -> {
                if (!isPlay) {
                    pause()
                }
            }

            State.READY_TO_PLAY -> {
                if (isPlay) {
                    play()
                } else {
                    pause()
                }
            }

            else -> {}
        }
        Timber.i("[FM] onStateChanged: " + state)
    }

    fun play() {
        fmPlayer.play()
        isPlay = true
        Timber.d("Playing station: " + getActiveStation())
    }

    fun pause() {
        fmPlayer.pause()
        isPlay = false
    }

    fun stop() {
        fmPlayer.stop()
        isPlay = false
    }

    /**
     * Destroys the underlying player and clears isPlay. The fmPlayer field is not replaced, so
     * this object has no player to restart.
     */
    fun release() {
        fmPlayer.destroyInstance()
        isPlay = false
    }

    /**
     * The outro check comes first, so it wins when both apply. For example, with duration 600000,
     * elapsed 560000 and an outro offset of 60000, remaining is 40000, which is at most 60000, so
     * the outro is chosen. A null threshold counts as 0: outro only at or past the end, and mid
     * from the start. isSwitchStation stops the same station being prepared again on every call.
     */
    fun switchStationByRemainingTime(elapsedTime : Long, duration: Long) {
        if (isPlayingMainStation) {
            return
        }
        val remainingTimeMs = duration - elapsedTime

        when {
            // 判斷是否要切換到 outroFmStation
            remainingTimeMs <= (videoData.outroAudioStartTimeFromTheEnd ?: 0L) -> {
                videoData.outroFmStation?.let { outroStation ->
                    if (isSwitchStation(outroStation)) {
                        Timber.i("Switch station to: ${videoData.outroFmStation}")
                        prepareStation(outroStation)
                    }
                }
            }
            // 判斷是否要切換到 midFmStation
            elapsedTime >= (videoData.introAudioEndTime ?: 0L) -> {
                videoData.midFmStation?.let { midStation ->
                    if (isSwitchStation(midStation)) {
                        Timber.i("Switch station to: ${videoData.midFmStation}")
                        prepareStation(midStation)
                    }
                }
            }
            else -> Timber.d("switchStation not thing to do, remainingTimeMs: $remainingTimeMs")
        }
    }

    /**
     * Nothing is tried when there is no active station. The video's other stations come first,
     * compared by exact, case-sensitive name. The first that prepares wins and updates
     * isPlayingMainStation. Only if none works does it walk the player's whole station list, which
     * can include the active station.
     */
    private fun tryOtherFeedFMStationOrStop() {
        val activeStation = getActiveStation() ?: return

        val activeStationName = activeStation.name
        val otherStationList = defaultVideoStationList.filter {
            it != activeStationName
        }

        var isCreated = false
        for (station in otherStationList) {
            isCreated = prepareStation(station)
            if (isCreated) {
                isPlayingMainStation = station.equals(videoData.mainFmStation, ignoreCase = true)
                break
            }
        }
        if (isCreated) {
            return
        }

        for (station in fmPlayer.stationList) {
            isCreated = prepareStation(station.name)
            if (isCreated) {
                break
            }
        }
    }

    /**
     * Returns false for a null or empty name, or for a name the player's station list does not
     * contain. Otherwise it activates the station, then either queues it for play when isPlay is
     * true or only caches it. Each successful call also adds another logging PlayListener.
     */
    private fun prepareStation(stationName: String?): Boolean {
        stationName ?: return false

        if (Strings.isNullOrEmpty(stationName)) {
            return false
        }

        val station = fmPlayer.stationList.getStationWithName(stationName)
        if (station != null) {
            fmPlayer.setActiveStation(station, true)

            // Only start playing once we've been told the state is READY_TO_PLAY
            when   {
                isPlay -> fmPlayer.prepareToPlay(station, musicQueuedListener)
                else -> fmPlayer.prepareStations(arrayListOf(station), cachePreparedListener)
            }
            Timber.d("Feed FM preparing to play station: $stationName")
            fmPlayer.addPlayListener(object : PlayListener {
                override fun onPlayStarted(play: Play?) {
                    Timber.d("fmPlayer name %s", play?.audioFile?.artist?.name ?: "name empty")
                    Timber.d("fmPlayer title %s", play?.audioFile?.track?.title ?: "title empty")
                }
                override fun onProgressUpdate(
                    play: Play,
                    elapsedTime: Float,
                    duration: Float
                ) { }
                override fun onSkipStatusChanged(status: Boolean) { }
            })
            return true
        }
        return false
    }

    /**
     * The name match ignores case. A null active station counts as different, so switching goes
     * ahead.
     */
    private fun isSwitchStation(targetStationName: String): Boolean {
        val activeStation = fmPlayer.activeStation
        return !targetStationName.equals(activeStation?.name, ignoreCase = true)
    }

    companion object {
        /**
         * Seconds of crossfade between tracks, set on the player in init.
         */
        private const val FM_AUDIO_CROSS_FADE_TIME = 5.0f
    }


}
