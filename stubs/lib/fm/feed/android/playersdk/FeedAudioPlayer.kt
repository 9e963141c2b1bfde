// Stand-in for the Feed.fm player SDK (fm.feed.android.playersdk), which no registry serves: the public API this app calls.
package fm.feed.android.playersdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station
import fm.feed.android.playersdk.models.StationList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

enum class State { UNINITIALIZED, UNAVAILABLE, READY_TO_PLAY, PLAYING, PAUSED }

interface StateListener {
    fun onStateChanged(state: State)
}

interface AvailabilityListener {
    fun onPlayerAvailable(player: FeedAudioPlayer)
    fun onPlayerUnavailable(e: Exception)
}

interface OutOfMusicListener {
    fun onOutOfMusic()
}

interface StationChangedListener {
    fun onStationChanged(station: Station)
}

interface MusicQueuedListener {
    fun onMusicQueued()
}

interface CachePreparedListener {
    fun onCachePrepared(isSuccess: Boolean)
}

interface PlayListener {
    fun onPlayStarted(play: Play?)
    fun onProgressUpdate(play: Play, elapsedTime: Float, duration: Float)
    fun onSkipStatusChanged(status: Boolean)
}

/**
 * The music player. It plays no sound: it opens a session with the Feed.fm service (at the address of the system
 * property sole.feedFmUrl, the service's own without it), which offers the stations of the token; it keeps the
 * active station, volume and state, and tells its listeners on the main thread.
 */
class FeedAudioPlayer(context: Context, token: String, secret: String) {
    var secondsOfCrossfade: Float = 0f
    var activeStation: Station? = null
        private set
    val stationList = StationList()

    private var state = State.UNINITIALIZED
    private var volume = 1f
    private val handler = Handler(Looper.getMainLooper())
    private val stateListeners = mutableListOf<StateListener>()
    private val availabilityListeners = mutableListOf<AvailabilityListener>()
    private val outOfMusicListeners = mutableListOf<OutOfMusicListener>()
    private val stationChangedListeners = mutableListOf<StationChangedListener>()
    private val playListeners = mutableListOf<PlayListener>()

    init {
        val session = Request.Builder().url(System.getProperty("sole.feedFmUrl", "https://feed.fm/api/v2/") + "session")
            .header("Authorization", Credentials.basic(token, secret)).post(ByteArray(0).toRequestBody()).build()
        client.newCall(session).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { unavailable(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.use { runCatching { JSONObject(it.body!!.string()) }.getOrNull() }
                handler.post {
                    if (answer?.optBoolean("success") != true) {
                        unavailable(Exception("Feed.fm session refused: " + answer?.optJSONObject("error")?.optString("message")))
                        return@post
                    }
                    val stations = answer.getJSONArray("stations")
                    for (i in 0 until stations.length()) stationList.add(Station(stations.getJSONObject(i).getString("name")))
                    availabilityListeners.toList().forEach { it.onPlayerAvailable(this@FeedAudioPlayer) }
                    setState(State.READY_TO_PLAY)
                    if (stationList.isEmpty()) outOfMusicListeners.toList().forEach { it.onOutOfMusic() }
                }
            }
        })
    }

    private fun unavailable(e: Exception) {
        setState(State.UNAVAILABLE)
        availabilityListeners.toList().forEach { it.onPlayerUnavailable(e) }
    }

    fun addStateListener(listener: StateListener) { stateListeners += listener }
    fun addAvailabilityListener(listener: AvailabilityListener) { availabilityListeners += listener }
    fun addOutOfMusicListener(listener: OutOfMusicListener) { outOfMusicListeners += listener }
    fun addStationChangedListener(listener: StationChangedListener) { stationChangedListeners += listener }
    fun addPlayListener(listener: PlayListener) { playListeners += listener }

    /** Volume from 0 to 1. */
    fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0f, 1f)
    }

    fun setActiveStation(station: Station, withCrossfade: Boolean) {
        if (station == activeStation) return
        activeStation = station
        stationChangedListeners.toList().forEach { it.onStationChanged(station) }
    }

    /** Queues music of the station; the listener hears when it is queued. */
    fun prepareToPlay(station: Station, listener: MusicQueuedListener?) {
        setActiveStation(station, false)
        handler.post { listener?.onMusicQueued() }
    }

    /** Caches the first songs of the stations; the listener hears whether they are all offered by the service. */
    fun prepareStations(stations: List<Station>, listener: CachePreparedListener?) {
        val known = stations.all { it in stationList }
        handler.post { listener?.onCachePrepared(known) }
    }

    fun play() {
        if (state == State.READY_TO_PLAY || state == State.PAUSED) setState(State.PLAYING)
    }

    fun pause() {
        if (state == State.PLAYING) setState(State.PAUSED)
    }

    fun stop() {
        if (state == State.PLAYING || state == State.PAUSED) setState(State.READY_TO_PLAY)
    }

    /** Ends the session: the player forgets its listeners and plays no more. */
    fun destroyInstance() {
        handler.removeCallbacksAndMessages(null)
        listOf(stateListeners, availabilityListeners, outOfMusicListeners, stationChangedListeners, playListeners).forEach { it.clear() }
        state = State.UNINITIALIZED
    }

    private fun setState(newState: State) {
        if (state == newState) return
        state = newState
        stateListeners.toList().forEach { it.onStateChanged(newState) }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
