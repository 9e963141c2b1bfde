/*
 * Builds a clickable filter row from a data-binding layout with a title and a check box; the title
 * can come from the view's XML attributes. The constructor inflates the layout, applies the
 * attributes, then puts this view's click handler on the layout root. A tap first passes the click
 * to the check box's own onClick and then reports to the one listener stored by
 * setOnClickListener, which receives the check box rather than this view.
 */
package com.pelnelio.sole_v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewHistoryFilterItemBinding;

public class HistoryFilterItemView extends LinearLayout implements View.OnClickListener {
    private ViewHistoryFilterItemBinding binding;
    private View.OnClickListener onClickListener = null;

    public HistoryFilterItemView(Context context) {
        this(context, null);
    }

    public HistoryFilterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryFilterItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_history_filter_item, this, true);

        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        // Views created in code pass null attributes, so the title keeps whatever text the layout
        // defines.
        if (null == attrs || null == context) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HistoryFilterItemView);

        CharSequence title = ta.getText(0);
        binding.title.setText(title);

        ta.recycle();
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        binding.checkBox.onClick(binding.checkBox);

        if (null != onClickListener) {
            onClickListener.onClick(binding.checkBox);
        }
    }

    public ViewHistoryFilterItemBinding getBinding() {
        return binding;
    }

    /**
     * Overridden to keep the listener in a field instead of registering it on the view, so it
     * fires only from onClick and setType, always with the check box as argument.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    /**
     * Setting the type in code also notifies the listener, so callers get the same callback as
     * after a tap.
     */
    public void setType(CustomCheckBox.Type type) {
        binding.checkBox.setType(type);

        if (null != onClickListener) {
            onClickListener.onClick(binding.checkBox);
        }
    }
}
