/*
 * A media3 DefaultTimeBar subclass that replaces the parent's drawing with its own
 * rounded-rectangle bar, played portion, ad markers and playhead. Every piece of state it draws
 * with is read from the parent's private fields through reflection on each draw, so the parent's
 * own bookkeeping stays in charge of positions. The three scrubber sizes are copied once at
 * construction. An optional listener hears about changes to the enabled state.
 */
package com.pelnelio.sole_v2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.DefaultTimeBar
import kotlin.math.max
import kotlin.math.min

open class MyDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    timebarAttrs: AttributeSet? = attrs,
    defStyleRes: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr,timebarAttrs, defStyleRes) {

    /**
     * Called only when setEnabled actually flips the enabled state, not on repeated calls with the
     * same value.
     */
    var listener: Listener? = null

    interface Listener {
        fun onEnableChange(enabled: Boolean)
    }

    /**
     * Copied from the parent's private fields in init. drawPlayhead uses them to choose the
     * playhead radius.
     */
    var scrubberDraggedSize: Int = 0
    var scrubberEnabledSize = 0
    var scrubberDisabledSize = 0

    init {
        scrubberDraggedSize = getPrivateObject("scrubberDraggedSize") as Int
        scrubberEnabledSize = getPrivateObject("scrubberEnabledSize") as Int
        scrubberDisabledSize = getPrivateObject("scrubberDisabledSize") as Int
    }

    /**
     * Does not call super.onDraw, so only this class's bar and playhead are drawn. The playhead is
     * drawn second so it sits on top of the bar.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        drawTimeBar(canvas)
        drawPlayhead(canvas)
        canvas.restore()
    }

    override fun setEnabled(enabled: Boolean) {
        // The state is captured before super.setEnabled changes it, so the comparison below
        // detects a real transition.
        val wasEnabled = this.isEnabled
        super.setEnabled(enabled)

        if (enabled != wasEnabled) listener?.onEnableChange(enabled)
    }

    @Suppress("PrivateApi")
    fun getPrivateObject(name: String): Any? {
        try {
            val field = DefaultTimeBar::class.java.getDeclaredField(name)
            field.isAccessible = true
            return field.get(this)
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun drawTimeBar(canvas: Canvas){

        val progressBar = getPrivateObject("progressBar") as Rect
        val duration = getPrivateObject("duration") as Long
        val unplayedPaint = getPrivateObject("unplayedPaint") as Paint
        val bufferedBar = getPrivateObject("bufferedBar") as Rect
        val scrubberBar = getPrivateObject("scrubberBar") as Rect
        val bufferedPaint = getPrivateObject("bufferedPaint") as Paint
        val playedPaint = getPrivateObject("playedPaint") as Paint
        val adGroupCount = getPrivateObject("adGroupCount") as Int
        val adGroupTimesMs = getPrivateObject("adGroupTimesMs") as LongArray
        val playedAdGroups = getPrivateObject("playedAdGroups") as BooleanArray
        val adMarkerWidth = getPrivateObject("adMarkerWidth") as Int
        val playedAdMarkerPaint = getPrivateObject("playedAdMarkerPaint") as Paint
        val adMarkerPaint = getPrivateObject("adMarkerPaint") as Paint

        val progressBarHeight = progressBar.height()
        // Centres a bar of the progress bar's own height vertically within progressBar.
        val barTop = progressBar.centerY() - progressBarHeight / 2
        val barBottom = barTop + progressBarHeight

        // Draw the progress bar.
        canvas.drawRoundRect(
            progressBar.left.toFloat(),
            barTop.toFloat(),
            progressBar.right.toFloat(),
            barBottom.toFloat(),
            progressBarHeight / 2f,
            progressBarHeight / 2f,
            unplayedPaint
        )

        val bufferedStart = bufferedBar.left
        val bufferedEnd = bufferedBar.right
        val startPosition = max(max(progressBar.left, bufferedEnd), scrubberBar.right)
        val startGap = max(bufferedStart, scrubberBar.right)

        // Draw the played portion of the progress bar.
        if (scrubberBar.width() > 0) {
            canvas.drawRoundRect(
                scrubberBar.left.toFloat(),
                barTop.toFloat(),
                scrubberBar.right.toFloat(),
                barBottom.toFloat(),
                progressBarHeight / 2f,
                progressBarHeight / 2f,
                playedPaint
            )
        }

        // Draw the ad markers.
        if (adGroupCount == 0) {
            return
        }
        val checkedAdGroupTimesMs = Assertions.checkNotNull(adGroupTimesMs)
        val checkedPlayedAdGroups = Assertions.checkNotNull(playedAdGroups)
        val markerOffset = adMarkerWidth / 2
        for (i in 0 until adGroupCount) {
            // The ad time is clamped into 0..duration. Example: with a 400 px bar, duration 100000
            // ms, an ad at 25000 ms and a marker 4 px wide, the offset is 100 − 2 = 98. markerLeft
            // is then kept between 0 and width − markerWidth (396) from the bar's left edge.
            val adGroupTimeMs = Util.constrainValue(checkedAdGroupTimesMs[i], 0L, duration)
            val markerPositionOffset = (progressBar.width() * adGroupTimeMs / duration).toInt() - markerOffset
            val markerLeft = progressBar.left + min(
                progressBar.width() - adMarkerWidth,
                max(0, markerPositionOffset)
            )
            canvas.drawRoundRect(
                markerLeft.toFloat(),
                barTop.toFloat(),
                (markerLeft + adMarkerWidth).toFloat(),
                barBottom.toFloat(),
                progressBarHeight / 2f,
                progressBarHeight / 2f,
                if (checkedPlayedAdGroups[i]) playedAdMarkerPaint else adMarkerPaint
            )
        }
    }

    private fun drawPlayhead(canvas: Canvas) {

        val duration = getPrivateObject("duration") as Long
        val scrubberBar = getPrivateObject("scrubberBar") as Rect
        val scrubberDrawable = getPrivateObject("scrubberDrawable") as Drawable?
        val progressBar = getPrivateObject("progressBar") as Rect
        val scrubbing = getPrivateObject("scrubbing") as Boolean
        val scrubberScale = getPrivateObject("scrubberScale") as Float
        val scrubberPaint = getPrivateObject("scrubberPaint") as Paint

        // Nothing is drawn when the duration is unknown or zero.
        if (duration <= 0) {
            return
        }

        // The playhead sits at the scrubber's right edge, clamped so it never passes the progress
        // bar's right end.
        val playheadCenter: Int = Util.constrainValue(scrubberBar.right, scrubberBar.left, progressBar.right)

        val playheadY = scrubberBar.centerY()
        if (scrubberDrawable == null) {
            // The size comes from dragged if scrubbing or focused, otherwise enabled or disabled,
            // then it is scaled and halved. For example, size 16 with scale 1.0 gives radius 8.
            val playheadRadius =
                ((if ((scrubbing || isFocused)) scrubberDraggedSize else if (isEnabled) scrubberEnabledSize else scrubberDisabledSize) * scrubberScale / 2).toInt()
            canvas.drawCircle(
                playheadCenter.toFloat(), playheadY.toFloat(), playheadRadius.toFloat(), scrubberPaint
            )
        } else {
            // The drawable keeps its intrinsic size times the current scale and is centred on the
            // playhead point.
            val scrubberDrawableWidth = (scrubberDrawable.intrinsicWidth * scrubberScale).toInt()
            val scrubberDrawableHeight = (scrubberDrawable.intrinsicHeight * scrubberScale).toInt()
            scrubberDrawable.setBounds(
                playheadCenter - scrubberDrawableWidth/2,
                playheadY - scrubberDrawableHeight / 2,
                playheadCenter + scrubberDrawableWidth/2,
                playheadY + scrubberDrawableHeight / 2
            )

            scrubberDrawable.draw(canvas)
        }
    }
}
