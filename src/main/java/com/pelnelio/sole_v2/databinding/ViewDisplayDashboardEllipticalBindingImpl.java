/*
 * Concrete binding for the elliptical dashboard layout. mapBindings fills five slots: the root
 * LinearLayout at 0 and the four dashboard views at 1 to 4. The private constructor passes those
 * views to the base and keeps the root in a field of its own. With no variables and no observed
 * fields, each binding pass only resets the dirty flags.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalVerticalView;

public class ViewDisplayDashboardEllipticalBindingImpl extends ViewDisplayDashboardEllipticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views are keyed by id to slots 1 to 4. Slot 0 stays free for the root, which is not
        // listed here.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.verticalView, 1);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.horizontalView, 2);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.verticalControlView, 3);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.horizontalControlView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDisplayDashboardEllipticalBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 covers the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardEllipticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base's parameter order: horizontalControlView comes first, taken
        // from slot 4. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (DisplayDashboardEllipticalControlHorizontalView) bindings[4]
            , (DisplayDashboardEllipticalHorizontalView) bindings[2]
            , (DisplayDashboardEllipticalControlVerticalView) bindings[3]
            , (DisplayDashboardEllipticalVerticalView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the root so it is not taken for an
        // unbound view later.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value and marks one full pass as due,
                // which requestRebind then schedules.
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
        // This returns true for every id and keeps nothing.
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
            // No expressions exist, so clearing the flags under the shared lock completes the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
