/*
 * Wraps a layout holding an image and a title, both of which can be set from XML attributes on
 * this view. The constructor inflates the layout and then reads the attributes. The binding is
 * public, so other views can change the title or image after construction.
 */
package com.pelnelio.sole_v2.widget.displayDashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayItemBinding;

public class DisplayItemView extends LinearLayout {
    private final String TAG = "DisplayItemView";
    public ViewDisplayItemBinding binding;

    public DisplayItemView(Context context) {
        this(context, null);
    }

    public DisplayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DisplayItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_item, this, true);

        setAttributes(context, attrs);
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        if (null == attrs || null == context) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DisplayItemView);

        // The image is replaced only when the attribute is given; otherwise the layout's own image
        // stays.
        Drawable img = ta.getDrawable(R.styleable.DisplayItemView_srcCompat);
        if (null != img) {
            binding.img.setImageDrawable(img);
        }

        // Set even when the attribute is missing, in which case getText returns null and the title
        // shows no text.
        CharSequence title = ta.getText(R.styleable.DisplayItemView_title);
        binding.title.setText(title);

        ta.recycle();
    }
}
