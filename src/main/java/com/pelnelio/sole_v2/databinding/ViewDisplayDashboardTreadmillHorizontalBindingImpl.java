/*
 * Builds the horizontal treadmill dashboard binding from a view tree. The id table tells
 * mapBindings how to fill a 9-slot array: slot 0 is the root and slots 1 to 8 are the views found
 * by id. The private constructor unpacks the slots into the parent's fields. The layout has no
 * includes and no observed fields, so the dirty flag only tracks whether a pass is owed.
 * executeBindings simply clears it.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class ViewDisplayDashboardTreadmillHorizontalBindingImpl extends ViewDisplayDashboardTreadmillHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Maps each id to its slot; e.g. R.id.incline goes to slot 2, which the constructor passes
        // as the incline argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speed, 1);
        sViewsWithIds.put(R.id.incline, 2);
        sViewsWithIds.put(R.id.remainingTime, 3);
        sViewsWithIds.put(R.id.elapsedTime, 4);
        sViewsWithIds.put(R.id.hr, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.calories, 7);
        sViewsWithIds.put(R.id.pace, 8);
    }

    public ViewDisplayDashboardTreadmillHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardTreadmillHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never receives a field to handle.
        super(bindingComponent, root, 0
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[7]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[6]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[4]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[5]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[8]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[3]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[1]
            );
        // Removes the tag left on the root layout from the layout file once it is located.
        this.mainLayout.setTag(null);
        // Stores this binding on the root so a later lookup for that view finds this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind as owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is set; it is cleared in executeBindings.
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
        // With no observed fields, every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
