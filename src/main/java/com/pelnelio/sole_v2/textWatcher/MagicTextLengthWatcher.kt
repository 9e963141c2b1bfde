package com.pelnelio.sole_v2.textWatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 限制 EditText 的輸入長度：半形可列印字元算 1 個字元，其餘字元算 2 個
 * 超過 maxLength 時，從最後輸入的位置往前刪除字元，直到長度不超過 maxLength
 */
open class MagicTextLengthWatcher(val maxLength: Int) : TextWatcher {
    private var currentEnd = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // End of the text just inserted (for example, typing 2 characters at position 5 gives 7),
        // so trimming removes the newest input first instead of the tail of the field.
        currentEnd = start + count
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        while (calculateLength(s) > maxLength) {
            // Pre-decrement deletes the character just before currentEnd and moves backwards until
            // calculateLength fits maxLength.
            s.delete(--currentEnd, currentEnd + 1)
        }
    }

    /**
     * 當輸入為半形可列印字元 (' ' 到 '~') 時算 1 個字元，其餘字元算 2 個
     * 比如 12345abcde 算 10 個字元
     *     測試一二123 算 11 個字元
     *     12測試34試 算 10 個字元
     */
    private fun calculateLength(c: CharSequence): Int {
        var len = 0
        for (i in c.indices) {
            val tmp = c[i].toInt()
            // Each UTF-16 unit is counted on its own, so a character stored as a surrogate pair
            // counts 4.
            len += if (tmp in 32..126) {
                1
            } else {
                2
            }
        }
        return len
    }
}
