/*
 * One-shot layout listener that pads the bottom of the subtitle view so captions stay clear of the
 * controls. It waits for a pass where barLayout has a positive height and ConstraintLayout params.
 * In portrait it pads just enough to clear infoLayout02; in landscape it pads by the bar's height
 * plus margin. It unregisters only after handling a non-null subtitle view, so earlier passes keep
 * it registered.
 */
package com.pelnelio.sole_v2.activity

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.SubtitleView
import com.pelnelio.sole_v2.extension.isScreenOrientationPortrait

class VideoClassesWorkoutActivityInitExoPlayerClosure2x1 internal constructor(
    private val barLayout: LinearLayoutCompat,
    private val subtitleView: SubtitleView?,
    private val activity: VideoClassesWorkoutActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val barLayoutHeight = barLayout.measuredHeight
        // A zero height means the bar is not measured yet, so this waits for a later layout pass.
        if (barLayoutHeight <= 0) return

        val barLayoutLayoutParams = barLayout.layoutParams
        if (barLayoutLayoutParams is ConstraintLayout.LayoutParams) {
            // Example: a bar height of 120 and a bottom margin of 24 give 144 px of padding, used
            // only in landscape.
            val subtitleViewPaddingBottom =
                barLayoutHeight +
                barLayoutLayoutParams.bottomMargin

            if (subtitleView != null) {
                if (activity.isScreenOrientationPortrait()) {
                    // 讓字幕不被 infoLayout02 蓋住
                    val tempIntArray = intArrayOf(0, 0)
                    subtitleView.getLocationInWindow(tempIntArray)
                    // binding.infoLayout02 的高度（含下邊距）
                    val infoLayout02Height = activity.binding.infoLayout02.measuredHeight +
                            ((activity.binding.infoLayout02.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // 字幕下方到畫面底部的高度
                    val contentHeight = activity.binding.root.measuredHeight -
                            (tempIntArray[1] + subtitleView.measuredHeight) +
                            subtitleView.paddingBottom

                    // Example: root 2000, subtitle top 1500, subtitle height 400, padding 0 give
                    // contentHeight 100; an infoLayout02 of 300 then sets the padding to 200.
                    // Otherwise the padding is left as is.
                    if (infoLayout02Height > contentHeight) {
                        subtitleView.setPaddingRelative(
                            subtitleView.paddingStart,
                            subtitleView.paddingTop,
                            subtitleView.paddingEnd,
                            infoLayout02Height - contentHeight,
                        )
                    }
                } else {
                    subtitleView.setPaddingRelative(
                        subtitleView.paddingStart,
                        subtitleView.paddingTop,
                        subtitleView.paddingEnd,
                        subtitleViewPaddingBottom
                    )
                }
                barLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
