/*
 * Checks MagicTextLengthWatcher with a limit of 10, where each full-width character counts as two.
 */
package com.pelnelio.sole_v2.textWatcher

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MagicTextLengthWatcherTest {

    @Test
    fun fullWidthCountsTwiceAndWhatWasJustTypedIsCut() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(MagicTextLengthWatcher(10))

        // Twelve narrow characters are cut back to the first ten.
        field.setText("12345abcdefg")
        assertEquals("12345abcde", field.text.toString())

        // Inserting into a full field removes the inserted "xy" rather than the tail, so the text
        // does not change.
        field.text.insert(2, "xy")
        assertEquals("12345abcde", field.text.toString())

        // The four full-width characters count 8 and "12" brings the total to 10, so "3" is
        // dropped.
        field.setText("測試一二123")
        assertEquals("測試一二12", field.text.toString())
    }
}
