/*
 * Suspend function object for a play that failed to prepare: it rejects the play through the
 * session using the message in the shared reference, then on success passes the play to the
 * provider's playStart and queues the next play.
 */
package fm.feed.android.playersdk

import fm.feed.android.playersdk.models.Play
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class FeedAudioPlayerMixingAudioPlayerEventListenerOnPlayFailedToPrepareClosure1x2(
    private val player: FeedAudioPlayer,
    private val play: Play,
    private val message: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // the message is expected to be set before this runs
        val rejectMessage = message.get()
            ?: throw UninitializedPropertyAccessException("lateinit property message has not been initialized")
        // If rejectPlay returns false, the provider is not advanced and nothing is queued.
        if (player.mSession.rejectPlay(play, rejectMessage).not()) {
            return
        }
        //notify the currentPlay on success
        player.songProvider.playStart(play)
        //get the Latest Play
        val latestPlay = player.songProvider.requestNextPlay() ?: run {
            return
        }
        player.log.e("Adding Flushed $latestPlay")
        player.mPlayer?.addAudioAsset(latestPlay)
    }
}
