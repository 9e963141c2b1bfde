/*
 * Global-layout listener that sets the subtitle view's bottom padding to the video workout
 * layout's measured height plus its bottom margin. It detaches itself only after that padding is
 * set. A zero height, non-ConstraintLayout params or a null subtitle view leave it attached, so it
 * retries on the next layout pass.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.SubtitleView

class SrvoWorkoutFragmentInitExoPlayerClosure3x1(
    private val videoWorkoutLayout: LinearLayoutCompat,
    private val subtitleView: SubtitleView?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        videoWorkoutLayout.measuredHeight.takeIf { it > 0 }?.let { measuredHeight ->
            val layoutParams = videoWorkoutLayout.layoutParams
            if (layoutParams !is ConstraintLayout.LayoutParams) return@let

            // Example: a 180px-tall layout with a 24px bottom margin gives 204px of bottom
            // padding.
            val sumVideoPlayerHeight = measuredHeight + layoutParams.bottomMargin
            subtitleView ?: return@let
            subtitleView.setPaddingRelative(
                subtitleView.paddingStart,
                subtitleView.paddingTop,
                subtitleView.paddingEnd,
                sumVideoPlayerHeight
            )

            videoWorkoutLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
