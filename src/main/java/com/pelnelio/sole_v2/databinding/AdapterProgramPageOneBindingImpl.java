/*
 * Locates the views of adapter_program_page_one and hands them to the parent type. The static
 * table maps nineteen view IDs to slots 1 through 19, mapBindings fills a twenty-slot array from
 * the root, and the private constructor casts each slot to its field. The root ConstraintLayout in
 * slot 0 has no ID entry and is kept in its own field. No variables or observable fields are
 * tracked, so executeBindings only clears the dirty flags.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class AdapterProgramPageOneBindingImpl extends AdapterProgramPageOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the IDs in order from 1. The array size 20 below is one past the
        // highest slot, 19, and has to grow with any new entry.
        sViewsWithIds.put(R.id.smartSwipeWrapper, 1);
        sViewsWithIds.put(R.id.LL, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.CL_muscleItem, 4);
        sViewsWithIds.put(R.id.img_arms, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_chest, 7);
        sViewsWithIds.put(R.id.img_core, 8);
        sViewsWithIds.put(R.id.img_glutes, 9);
        sViewsWithIds.put(R.id.img_legs, 10);
        sViewsWithIds.put(R.id.img_shoulders, 11);
        sViewsWithIds.put(R.id.imgIcon, 12);
        sViewsWithIds.put(R.id.linearLayout8, 13);
        sViewsWithIds.put(R.id.programName, 14);
        sViewsWithIds.put(R.id.totalSets, 15);
        sViewsWithIds.put(R.id.accessory, 16);
        sViewsWithIds.put(R.id.moreLayout, 17);
        sViewsWithIds.put(R.id.delete, 18);
        sViewsWithIds.put(R.id.deleteImg, 19);
    }
    /**
     * Kept here because the parent type has no field for the root. CLMuscleItem is a different
     * ConstraintLayout, in slot 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterProgramPageOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterProgramPageOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. CL_muscleItem maps to 4 above, so
        // bindings[4] becomes CLMuscleItem. imgIcon maps to 12, so bindings[12] sits between
        // imgGlutes (9) and imgLegs (10).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.billy.android.swipe.SmartSwipeWrapper) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag stores this binding on root.
        // invalidateAll then sets the flags to 0x1 and schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
