/*
 * Builds the vertical-control treadmill dashboard binding from a view tree and keeps its included
 * control binding in step with it. The static tables tell mapBindings how to fill an 11-slot
 * array. Slot 0 is the root, slot 1 a RelativeLayout holding the include, slot 2 the included
 * control binding, and slots 3 to 10 the views found by id. The constructor hands these slots to
 * the parent class and marks everything dirty. executeBindings clears mDirtyFlags under the
 * instance lock and forwards the pass to the control binding.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

public class ViewDisplayDashboardTreadmillControlVerticalBindingImpl extends ViewDisplayDashboardTreadmillControlVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // View slot 1 contains the include; its one included layout fills slot 2, which the
        // constructor reads as control.
        sIncludes.setIncludes(1, 
            new String[] {"layout_display_control_vertical_treadmill"},
            new int[] {2},
            new int[] {R.layout.layout_display_control_vertical_treadmill});
        // Maps each view id to the slot the constructor reads it from; e.g. R.id.calories goes to
        // slot 8, passed as the calories argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elapsedTime, 3);
        sViewsWithIds.put(R.id.remainingTime, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.hr, 6);
        sViewsWithIds.put(R.id.pace, 7);
        sViewsWithIds.put(R.id.calories, 8);
        sViewsWithIds.put(R.id.speed, 9);
        sViewsWithIds.put(R.id.vertical, 10);
    }
    /**
     * RelativeLayout from slot 1 that contains the include; only its tag is touched here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ViewDisplayDashboardTreadmillControlVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardTreadmillControlVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the control binding, seen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[8]
            , (com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalTreadmillBinding) bindings[2]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[5]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[3]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[7]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[4]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[9]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[10]
            );
        // Makes control a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.control);
        // Removes the tags left on these views from the layout file once they are located.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind; bit 0 (control changed) is cleared by the assignment,
                // e.g. 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The control binding keeps its own flags, so it must be invalidated separately.
        control.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags or the control binding's are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (control.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        control.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the control binding; any other id falls through and returns
                // false.
                return onChangeControl((com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalTreadmillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControl(com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalTreadmillBinding Control, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0; a single-property change returns
        // false and does not count as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the control pass, so a change raised during it marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the control binding now, inside this pass.
        executeBindingsOn(control);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): null
    flag mapping end*/
}
