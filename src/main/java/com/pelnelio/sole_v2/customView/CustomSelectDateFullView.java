/*
 * Wraps an inner date picker in a full-screen view with cancel and confirm buttons; the getters
 * and setters pass straight through to that picker. Either button calls the activity's
 * onBackPressed and then the optional SelectDateViewListener, and confirm also passes the picker's
 * year, month and day strings. A layout listener keeps the title's start and end padding equal to
 * the wider button plus a margin, so the title stays centered between the buttons.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.CustomSelectDateFullViewBinding;
import com.pelnelio.sole_v2.listener.SelectDateViewListener;

public class CustomSelectDateFullView extends BaseRelativeLayout {

    private CustomSelectDateFullViewBinding binding;
    private SelectDateViewListener          listener;

    public CustomSelectDateFullView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public void onClick(View v) {
        // onBackPressed runs before the listener in both branches; the listener may be null, in
        // which case only the back action happens.
        switch (v.getId()) {
            case R.id.btnCancel:
            {
                activity.onBackPressed();
                if(listener != null)
                    listener.onCancel();
                break;
            }
            case R.id.btnConfirm:
            {
                activity.onBackPressed();
                if(listener != null)
                    listener.onConfirm(getYear(), getMonth(), getDay());
                break;
            }
        }
    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_select_date_full_view, this, true);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        // Removing before adding keeps at most one registration per observer if initViews runs
        // again. The listener field is initialized before the constructor body runs, so it is
        // non-null here even though it is declared further down.
        binding.btnCancel.getViewTreeObserver().removeOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);
        binding.btnCancel.getViewTreeObserver().addOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);

        binding.btnConfirm.getViewTreeObserver().removeOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);
        binding.btnConfirm.getViewTreeObserver().addOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);
    }

    public String getYear(){
        return binding.customSelectDate.getYear();
    }

    public String getMonth(){
        return binding.customSelectDate.getMonth();
    }

    public String getDay(){
        return binding.customSelectDate.getDay();
    }

    public void setNowDay(String startDayStr){
        binding.customSelectDate.setNowDay(startDayStr);
    }

    public void setNowDay(String year, String month, String day){
        binding.customSelectDate.setNowDay(year, month, day);
    }

    public void setListener(SelectDateViewListener listener) {
        this.listener = listener;
    }

    public void setStartDate(int startYear, int startMonth, int startDay) {
        binding.customSelectDate.setStartDate(startYear, startMonth, startDay);
    }

    public void setUseMonthText(boolean isShowShortTitle) {
        binding.customSelectDate.setUseMonthText(isShowShortTitle);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener btnCancelAndConfirmOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int cancelWidth = binding.btnCancel.getMeasuredWidth();
            int confirmWidth = binding.btnConfirm.getMeasuredWidth();
            // Both widths are 0 until the buttons are measured, so those layout passes are
            // skipped.
            if (cancelWidth > 0 || confirmWidth > 0) {
                // Equal padding on both sides keeps the title centered: with buttons 90px and
                // 120px wide and padding_8 at 16px, both sides get 136px.
                int padding = Math.max(cancelWidth, confirmWidth) + getContext().getResources().getDimensionPixelSize(R.dimen.padding_8);
                // Padding is changed only when it differs, because setting padding requests
                // another layout and would otherwise re-trigger this callback on every pass.
                if (binding.title.getPaddingStart() != padding || binding.title.getPaddingEnd() != padding) {
                    ViewCompat.setPaddingRelative(
                            binding.title,
                            padding,
                            binding.title.getPaddingTop(),
                            padding,
                            binding.title.getPaddingBottom());
                }
            }
        }
    };
}
