/*
 * Binds a vertical bike dashboard layout made of a root LinearLayout and eight DisplayItemView
 * tiles, with no layout variables and no observed fields. The public constructor walks the
 * inflated view tree once through mapBindings. The private constructor then hands each found view
 * to the base by its slot, and invalidateAll schedules one binding pass. Because executeBindings
 * evaluates no expressions, each pass only clears the dirty flags.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;

public class ViewDisplayDashboardBikeVerticalBindingImpl extends ViewDisplayDashboardBikeVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so the tiles
        // take slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.elapsedTime, 1);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.level, 2);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.instantaneousCadence, 3);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.power, 4);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.distance, 5);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.hr, 6);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.speed, 7);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.calories, 8);
    }

    public ViewDisplayDashboardBikeVerticalBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 9 is the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardBikeVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the calories id
        // maps to 8, so bindings[8] is passed first. The 0 means no observed fields to track.
        super(bindingComponent, root, 0
            , (DisplayItemView) bindings[8]
            , (DisplayItemView) bindings[5]
            , (DisplayItemView) bindings[1]
            , (DisplayItemView) bindings[6]
            , (DisplayItemView) bindings[3]
            , (DisplayItemView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (DisplayItemView) bindings[4]
            , (DisplayItemView) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find the root, and setRootTag
        // then stores this binding on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets only flag 0x1, replacing the all-ones start value, so hasPendingBindings stays
        // true until executeBindings runs.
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
        // This returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, because no bound expressions exist. The lock is
        // the same monitor used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
