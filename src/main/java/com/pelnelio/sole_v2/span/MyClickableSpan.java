/*
 * Clickable span drawn without underline; skipping super.updateDrawState also keeps the paint's
 * color instead of the link color.
 */
package com.pelnelio.sole_v2.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 可點擊的文字: 保留文字原本的顏色 (ForegroundColorSpan), 不加底線
 */
public abstract class MyClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
