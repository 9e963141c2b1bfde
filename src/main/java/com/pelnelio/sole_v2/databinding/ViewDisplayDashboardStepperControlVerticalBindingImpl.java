/*
 * Implements the vertical control panel binding, whose layout includes the vertical bike control
 * layout with a binding of its own. The constructor maps the view tree into eleven slots, makes
 * the included binding a contained child and then invalidates everything. The child is watched as
 * local field 0, so a whole-child change sets dirty bit 0x1, while invalidateAll sets bit 0x2;
 * executeBindings clears both and then runs the child's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the child, so only the parent needs to be
 * driven.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

public class ViewDisplayDashboardStepperControlVerticalBindingImpl extends ViewDisplayDashboardStepperControlVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(11) matches the slot count; setIncludes says the ConstraintLayout in
        // slot 1 holds the include, whose binding is placed in slot 2 from
        // R.layout.layout_display_control_vertical_bike.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_display_control_vertical_bike"},
            new int[] {2},
            new int[] {R.layout.layout_display_control_vertical_bike});
        // Slots 3 to 10 hold the item views, ordered differently from the horizontal map, so the
        // constructor casts must follow this map: elevation is at 4, floors at 5 and hr at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.elapsedTime, 3);
        sViewsWithIds.put(R.id.elevation, 4);
        sViewsWithIds.put(R.id.floors, 5);
        sViewsWithIds.put(R.id.steps, 6);
        sViewsWithIds.put(R.id.currentSpm, 7);
        sViewsWithIds.put(R.id.calories, 8);
        sViewsWithIds.put(R.id.hr, 9);
        sViewsWithIds.put(R.id.level, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDisplayDashboardStepperControlVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardStepperControlVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the included control binding, which reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[8]
            , (com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBinding) bindings[2]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[7]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[3]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[4]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[5]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[9]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView) bindings[6]
            );
        // Makes this binding the child's container so the child's rebind requests pass through it;
        // doing this before invalidateAll lets the child's invalidation reach the parent.
        setContainedBinding(this.control);
        this.mainLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so that 0x1 stays reserved for control changes; the child is
                // invalidated as well, and both rebind together.
                mDirtyFlags = 0x2L;
        }
        control.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (control.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        control.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControl((com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControl(com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBinding Control, int fieldId) {
        // Only BR._all, a whole-object change of the child, sets 0x1 and returns true; other field
        // ids return false and change nothing.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included layout refreshes in the same pass.
        executeBindingsOn(control);
    }
}
