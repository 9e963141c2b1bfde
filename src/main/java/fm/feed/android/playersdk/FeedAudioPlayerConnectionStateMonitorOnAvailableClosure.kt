/*
 * Suspend function object that fetches the next play from the song provider and queues it on the
 * audio player.
 */
package fm.feed.android.playersdk

import kotlinx.coroutines.CoroutineScope

internal class FeedAudioPlayerConnectionStateMonitorOnAvailableClosure(
    private val player: FeedAudioPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //get the Latest Play
        val latestPlay = player.songProvider.requestNextPlay() ?: run {
            // No next play is available, so nothing is queued.
            return
        }
        player.log.e("Adding new play after recovering from network $latestPlay")
        player.mPlayer?.addAudioAsset(latestPlay)
    }
}
