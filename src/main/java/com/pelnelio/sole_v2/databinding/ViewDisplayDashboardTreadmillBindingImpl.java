/*
 * Fills the treadmill dashboard handle from an inflated tree. The four dashboard views get slots 1
 * to 4, and mapBindings collects them into a five-slot array with the root LinearLayout at slot 0.
 * The base class has no field for the root, so it is kept privately here. No variables or observed
 * fields exist, and the dirty flags only mark a pending pass.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class ViewDisplayDashboardTreadmillBindingImpl extends ViewDisplayDashboardTreadmillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array size 5 passed below is these four slots plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalView, 1);
        sViewsWithIds.put(R.id.horizontalView, 2);
        sViewsWithIds.put(R.id.verticalControlView, 3);
        sViewsWithIds.put(R.id.horizontalControlView, 4);
    }
    /**
     * Holds bindings[0], the root, because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDisplayDashboardTreadmillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardTreadmillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order rather than slot order. For example,
        // horizontalControlView is slot 4 and verticalView is slot 1.
        super(bindingComponent, root, 0
            , (com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillControlHorizontalView) bindings[4]
            , (com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillHorizontalView) bindings[2]
            , (com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillControlVerticalView) bindings[3]
            , (com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillVerticalView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Accepts every id and stores nothing, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags ends the pass, because no expressions are bound.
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
