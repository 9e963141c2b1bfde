/*
 * Suspend function object that reports a failed assertion: when the flag is false, the message
 * goes to session event logging and to the player's wtf log.
 */
package fm.feed.android.playersdk

import kotlinx.coroutines.CoroutineScope

internal class FeedAudioPlayerAssertClosure(
    private val bool: Boolean,
    private val player: FeedAudioPlayer,
    private val msg: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (bool) {
            return
        }
        // Skipped when logging is off; wtf still runs.
        if (player.mSession.loggingEnabled) {
            val dataPlusLogs = mutableMapOf<String, Any>()
            dataPlusLogs["description"] = msg
            dataPlusLogs["SessionLogs"] = FMLog.returnLogs()
            player.mSession.logEvent("FeedAudioPlayer failed assertion", dataPlusLogs)
        }
        player.log.wtf(msg)
    }
}
