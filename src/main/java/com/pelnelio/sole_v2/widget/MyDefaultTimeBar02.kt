/*
 * Caps the duration passed to the time bar at maxDurationMs. The default, Long.MAX_VALUE, means no
 * cap.
 */
package com.pelnelio.sole_v2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar

class MyDefaultTimeBar02 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    timebarAttrs: AttributeSet? = attrs,
    defStyleRes: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr,timebarAttrs, defStyleRes) {

    var maxDurationMs: Long = Long.MAX_VALUE

    override fun setDuration(duration: Long) {
        // Example: with maxDurationMs 60000, a duration of 90000 is set as 60000, while 30000
        // passes through unchanged.
        if (duration > maxDurationMs) {
            super.setDuration(maxDurationMs)
        } else {
            super.setDuration(duration)
        }
    }
}
