/*
 * Coroutine body that copies the current frame of the player's texture surface into the blur image
 * view while that view is visible, then redraws the blur view.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.view.TextureView
import android.view.View
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SrvoWorkoutFragmentExoPlayerListenerOnEventsClosure1x1(
    private val fragment: SrvoWorkoutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("onEvents videoBlurImageView?.setImageBitmap")
        // When the blur image is hidden, no bitmap is read from the surface.
        if (fragment.binding?.videoBlurImageView?.visibility == View.VISIBLE) {
            // A null binding or surface view makes the cast yield null, so the image is set to a
            // null bitmap.
            fragment.binding?.videoBlurImageView?.setImageBitmap(
                (fragment.binding?.playerView?.videoSurfaceView as TextureView?)?.bitmap
            )
            fragment.binding?.blurView?.invalidate()
        }
    }
}
