/*
 * Caps a typed time at a media length. The inserted text is split on colons into two or three
 * numeric fields and converted to milliseconds. If the result exceeds maxDurationMs, the formatted
 * maximum replaces the text. Otherwise null keeps the input as typed.
 */
package com.pelnelio.sole_v2.inputFilter

import android.text.InputFilter
import android.text.Spanned
import androidx.media3.common.util.Util
import java.util.Formatter
import timber.log.Timber

class ExoPlayerDurationTextViewInputFilter(
    private val maxDurationMs: Long,
    private val formatBuilder: StringBuilder,
    private val formatter: Formatter
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        Timber.d("filter source=$source")
        if (source != null) {
            var sStart: Long = 0
            val time = source.split(":")
            try {
                // For example, "1:30" gives (1*60+30)*1000 = 90000, and "1:02:03" gives
                // (3600+120+3)*1000 = 3723000.
                sStart = if (time.size == 2) {
                    val hour = time[0].toInt()
                    val min = time[1].toInt()
                    ((hour * 60 + min) * 1000).toLong()
                } else if (time.size == 3) {
                    val hour = time[0].toLong()
                    val min = time[1].toInt()
                    val sec = time[2].toInt()
                    (hour * 60 * 60 + min * 60 + sec) * 1000L
                } else {
                    // Any other field count leaves the input unchanged.
                    return null
                }

                // Clamp input that exceeds the media duration
                if (sStart > maxDurationMs) {
                    return Util.getStringForTime(formatBuilder, formatter, maxDurationMs)
                }
            } catch (e: Exception) {
                // Non-numeric fields throw NumberFormatException, which is only logged, so the
                // input is kept.
                Timber.e(e)
            }
        }
        return null
    }
}
