/*
 * Suspend function object run when a play begins: it notifies the song provider, reports the start
 * to the session with one retry, and queues the next play only after the start is acknowledged.
 */
package fm.feed.android.playersdk

import fm.feed.android.playersdk.models.Play
import kotlinx.coroutines.CoroutineScope

internal class FeedAudioPlayerMixingAudioPlayerEventListenerOnPlayItemBeganPlaybackClosure1x1(
    private val player: FeedAudioPlayer,
    private val play: Play,
    private val bufferingTime: Long,
    private val waitingTime: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //notify the currentPlay on success
        player.songProvider.playStart(play)
        //send a play start back to the server
        var sessionGoodToGo = player.mSession.playStarted(
            asset = play.station,
            play = play,
            bufferingTime = bufferingTime,
            waitingTime = waitingTime
        )
        // There is only one retry; if this call also returns false, the method returns at the
        // check below.
        if (!sessionGoodToGo) {
            //retry
            sessionGoodToGo = player.mSession.playStarted(
                asset = play.station,
                play = play,
                bufferingTime = bufferingTime,
                waitingTime = waitingTime
            )
        }
        player.log.d("play Start ack was $sessionGoodToGo")
        if (!sessionGoodToGo) {
            return
        }
        //get the Latest Play
        val latestPlay = player.songProvider.requestNextPlay()
        // Example: the current item and the next play both have audio file id 42, so player.assert
        // is called; a null next play gives a null id, which does not match a non-null current id.
        if (player.songProvider.currentItem != null && latestPlay?.audioFile?.id == player.songProvider.currentItem!!.audioFile.id) {
            player.assert("Internal Error, didn't get a Valid Play even after retrying")
        }
        latestPlay ?: run {
            return
        }
        player.log.d("Adding new play after current Play Started $latestPlay")
        player.mPlayer?.addAudioAsset(latestPlay)
    }
}
