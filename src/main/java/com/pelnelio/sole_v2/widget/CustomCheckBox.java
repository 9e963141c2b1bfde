/*
 * A tri-state check box drawn as one image whose icon and background follow the current state.
 * setType stores the state at once but applies the visuals in a runnable posted to the root view,
 * so getType reports a new state before the image changes. The onClick callback cycles the states:
 * unselected or indeterminate become selected, and selected becomes unselected.
 */
package com.pelnelio.sole_v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.CustomCheckBoxBinding;

public class CustomCheckBox extends LinearLayout implements View.OnClickListener {

    private Type type = Type.UNSELECTED;

    //view binding
    private CustomCheckBoxBinding binding;

    public CustomCheckBox(@NonNull Context context) {
        this(context, null);
    }

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        //inflate layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_check_box, this, true);

        // Applies the default UNSELECTED look; the binding must already be inflated because the
        // posted runnable draws through it.
        setType(type);
    }

    @Override
    public void onClick(View view) {
        // An indeterminate box moves to selected, never to unselected, so a partial state resolves
        // to fully selected.
        switch (type) {
            case UNSELECTED:
            case INDETERMINATE:
                setType(Type.SELECTED);
                break;
            case SELECTED:
                setType(Type.UNSELECTED);
                break;
        }
    }

    public Type getType() {
        return type;
    }

    public void setType(final Type type) {
        this.type = type;

        // The runnable reads the field, not the parameter, so if setType is called twice before
        // the runnable runs, both runnables draw the latest state.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                switch (CustomCheckBox.this.type){
                    //未選取
                    case UNSELECTED:
                        binding.img.setImageDrawable(null);
                        binding.img.setBackgroundResource(R.drawable.bg_corner2_line_bcbcbc);
                        break;
                    //區別是否為全選
                    case INDETERMINATE:
                        binding.img.setImageResource(R.drawable.ic_groupselection);
                        binding.img.setBackgroundResource(R.drawable.bg_corner2_ffdcdc);
                        break;
                    //選取
                    case SELECTED:
                        binding.img.setImageResource(R.drawable.ic_check);
                        binding.img.setBackgroundResource(R.drawable.bg_corner2_ffdcdc);
                        break;
                }
            }
        });
    }

    public enum Type {
        SELECTED,     //選中
        UNSELECTED,   //未選中
        INDETERMINATE //半選
    }
}
