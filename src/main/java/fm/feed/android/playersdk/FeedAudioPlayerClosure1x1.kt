package fm.feed.android.playersdk

// Requests a new session and reports the operation as failed when that doesn't succeed
internal class FeedAudioPlayerClosure1x1(
    private val player: FeedAudioPlayer
) : suspend (RetryOperation) -> Unit {

    override suspend fun invoke(operation: RetryOperation) {
        // A false result from requestSession marks this retry attempt as failed.
        if (player.mSession.requestSession().not()) {
            operation.operationFailed()
        }
    }
}
