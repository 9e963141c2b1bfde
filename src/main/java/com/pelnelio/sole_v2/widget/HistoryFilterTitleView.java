/*
 * Builds a filter header row that pairs a title with a check box, as a filter item row does, and
 * adds a count badge. Taps on the layout root and setType calls both act on the check box and then
 * call the stored click listener with the check box. setCount stores the number at once but posts
 * a runnable to the root view that updates the badge text, its visibility and the count listener,
 * so the display trails the field until the message queue runs.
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
import com.pelnelio.sole_v2.databinding.ViewHistoryFilterTitleBinding;

public class HistoryFilterTitleView extends LinearLayout implements View.OnClickListener {
    private ViewHistoryFilterTitleBinding binding;
    private int count = 0;
    private View.OnClickListener onClickListener = null;
    /**
     * Notified after each posted badge update; whichever listener is set when the runnable runs is
     * the one called.
     */
    private OnCountListener onCountListener = null;

    public HistoryFilterTitleView(Context context) {
        this(context, null);
    }

    public HistoryFilterTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryFilterTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryFilterTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_history_filter_title, this, true);

        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        if (null == attrs || null == context) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HistoryFilterTitleView);

        CharSequence title = ta.getText(0);
        binding.title.setText(title);

        ta.recycle();
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
        // Posts an update for zero, so the badge is hidden from the start.
        setCount(count);
    }

    @Override
    public void onClick(View view) {
        binding.checkBox.onClick(binding.checkBox);

        if (null != onClickListener) {
            onClickListener.onClick(binding.checkBox);
        }
    }

    public ViewHistoryFilterTitleBinding getBinding() {
        return binding;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // getCount sees this value at once, while the badge changes only when the posted runnable
        // runs; setCount(3) followed by setCount(0) posts two runnables that both show 0, hide the
        // badge and notify the count listener twice.
        this.count = count;

        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Reads the field so the latest count at run time is shown
                binding.count.setText(String.valueOf(HistoryFilterTitleView.this.count));
                // Only positive counts show the badge; zero and negative values use GONE, so the
                // badge also takes no space in the row.
                if (HistoryFilterTitleView.this.count > 0) {
                    binding.count.setVisibility(View.VISIBLE);
                } else {
                    binding.count.setVisibility(View.GONE);
                }

                if (null != onCountListener) {
                    onCountListener.OnCount();
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public void setOnCountListener(OnCountListener l) {
        this.onCountListener = l;
    }

    public void setType(CustomCheckBox.Type type) {
        binding.checkBox.setType(type);

        if (null != onClickListener) {
            onClickListener.onClick(binding.checkBox);
        }
    }

    public interface OnCountListener {
        void OnCount();
    }

}
