/*
 * Shows a feet-and-inches height picker with two wheels and Confirm and Cancel buttons. Wheel rows
 * come from ftArray and inArray with a unit suffix, and each result maps the selected index back
 * into those arrays. setStartValue positions the wheels, and onClick closes the page before
 * telling the listener. A layout listener keeps the title padded clear of both buttons.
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
import com.pelnelio.sole_v2.databinding.CustomSelectHeightBinding;
import com.pelnelio.sole_v2.listener.SelectHeightViewListener;

import java.util.ArrayList;

public class CustomSelectHeight extends BaseRelativeLayout {
    CustomSelectHeightBinding binding;

    private SelectHeightViewListener listener;

    public void setListener(SelectHeightViewListener listener) {
        this.listener = listener;
    }

    public CustomSelectHeight(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_select_height, this, true);

        initViews();
    }

    private void initViews(){
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Removing before adding keeps one registration of the shared listener on each button.
        binding.btnCancel.getViewTreeObserver().removeOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);
        binding.btnCancel.getViewTreeObserver().addOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);

        binding.btnConfirm.getViewTreeObserver().removeOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);
        binding.btnConfirm.getViewTreeObserver().addOnGlobalLayoutListener(btnCancelAndConfirmOnGlobalLayoutListener);

        initLoopView();
    }

    private void initLoopView(){
        initFt();
        initIn();
        binding.loopFt.setTextSize(16f);
        binding.loopFt.setNotLoop();
        binding.loopIn.setTextSize(16f);
        binding.loopIn.setNotLoop();
    }

    /**
     * Used by setStartValue when it gets 0 ft and 0 in: 5 ft is index 3 of ftArray and 5 in is
     * index 5 of inArray.
     */
    private final int initFt = 5;
    private final int initIn = 5;

    private ArrayList<String> ftArrayList = new ArrayList<>();

    int[] ftArray = {2,3,4,5,6,7,8};

    private ArrayList<String> inArrayList = new ArrayList<>();

    int[] inArray = {0,1,2,3,4,5,6,7,8,9,10,11};

    private void initFt(){
        for(int e : ftArray){
            // Rows show the number plus the unit string, but results are read from ftArray by
            // index, so rows and array must keep the same order.
            ftArrayList.add(e + getContext().getString(R.string.ft));
        }

        binding.loopFt.setItems(ftArrayList);
        binding.loopFt.setInitPosition(0);
        binding.loopFt.setCurrentPosition(0);
    }

    private void initIn(){
        for(int e : inArray){
            inArrayList.add(e + getContext().getString(R.string.in));
        }

        binding.loopIn.setItems(inArrayList);
        binding.loopIn.setInitPosition(0);
        binding.loopIn.setCurrentPosition(0);
    }

    private String getFt(){
        // Returns the bare number without the unit, e.g. selected index 3 gives "5".
        return String.valueOf(ftArray[binding.loopFt.getSelectedItem()]);
    }

    private String getIn(){
        return String.valueOf(inArray[binding.loopIn.getSelectedItem()]);
    }

    public void setStartValue(int ft, int in){
        if(ft == 0 && in == 0){
            ft = initFt;
            in = initIn;
        }

        // A value missing from the array leaves that wheel in place, so ft 9 matches nothing and
        // the feet wheel does not move.
        for (int i = 0; i < ftArray.length; i++) {
            if(ftArray[i] == ft){
                binding.loopFt.setCurrentPosition(i);
            }
        }

        for (int i = 0; i < inArray.length; i++) {
            if(inArray[i] == in){
                binding.loopIn.setCurrentPosition(i);
            }
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener btnCancelAndConfirmOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            int cancelWidth = binding.btnCancel.getMeasuredWidth();
            int confirmWidth = binding.btnConfirm.getMeasuredWidth();

            // Both widths at zero or less mean the buttons are not measured yet.
            if(cancelWidth <= 0 && confirmWidth <= 0){
                return;
            }

            // Padding both sides by the wider button plus padding_8 keeps the title centered and
            // clear of either button, e.g. widths 120 and 90 with padding_8 of 16 give 136.
            int px = Math.max(cancelWidth, confirmWidth) +
                    getContext().getResources().getDimensionPixelSize(R.dimen.padding_8);

            // Padding changes only when it differs, because each change causes another layout pass
            // that calls this listener again.
            if(binding.title.getPaddingStart() != px || binding.title.getPaddingEnd() != px){
                ViewCompat.setPaddingRelative(binding.title, px, binding.title.getPaddingTop(), px, binding.title.getPaddingBottom());
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.btnConfirm) {
            // The page is closed first, then the listener gets the chosen feet and inches strings;
            // with no listener the page just closes.
            activity.onBackPressed();

            if(listener != null)
                listener.onConfirm(getFt(), getIn());
        }
        else if(id == R.id.btnCancel) {
            activity.onBackPressed();

            if(listener != null)
                listener.onCancel();
        }
    }
}
