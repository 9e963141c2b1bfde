/*
 * Unconditional assertion report: sends the message plus collected logs as a session event named
 * by the message, then writes it to Android's error log.
 */
package fm.feed.android.playersdk

import android.util.Log

import kotlinx.coroutines.CoroutineScope

internal class FeedAudioPlayerAssertClosure2(
    private val msg: String,
    private val player: FeedAudioPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataPlusLogs = mutableMapOf<String, Any>()
        dataPlusLogs["description"] = msg
        dataPlusLogs["SessionLogs"] = FMLog.returnLogs()
        player.mSession.logEvent(msg, dataPlusLogs)
        Log.e("Assert!!", msg)
    }
}
