/*
 * Suspend block that copies the player's current video frame into the blur image view and redraws
 * the blur view on top of it.
 */
package com.pelnelio.sole_v2.activity

import android.view.TextureView
import android.view.View
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class VideoClassesWorkoutActivityExoPlayerListenerOnEventsClosure1x1(
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("exoPlayerListener -> onEvents videoBlurImageView?.setImageBitmap")
        // While the image view is hidden, no frame is copied.
        if (activity.binding.videoBlurImageView.visibility == View.VISIBLE) {
            // A null surface view yields a null bitmap, which clears the image.
            activity.binding.videoBlurImageView.setImageBitmap((activity.binding.playerView.videoSurfaceView as TextureView?)?.bitmap)

            activity.binding.blurView.invalidate()
        }
    }
}
