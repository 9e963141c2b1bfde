/*
 * Concrete binding for the horizontal elliptical control dashboard, which nests the control
 * layout's binding inside a RelativeLayout. mapBindings fills eleven slots: the root at 0, the
 * RelativeLayout at 1, the included control binding at 2 and the eight tiles at 3 to 10. The
 * nested binding is tracked as observed field 0, so a change it reports sets dirty flag 0x1 and
 * schedules a pass here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the nested binding, which keeps the two bindings in step.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;

public class ViewDisplayDashboardEllipticalControlHorizontalBindingImpl extends ViewDisplayDashboardEllipticalControlHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table spans all eleven slots. setIncludes for slot 1 records that the
        // RelativeLayout holds one include of layout_display_control_horizontal, whose binding is
        // stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_display_control_horizontal"},
            new int[] {2},
            new int[] {com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tile ids start at slot 3 because slots 0 to 2 are taken by the root, the
        // RelativeLayout and the include.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.power, 3);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.elapsedTime, 4);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.hr, 5);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.distance, 6);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.calories, 7);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.speed, 8);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.level, 9);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.incline, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ViewDisplayDashboardEllipticalControlHorizontalBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardEllipticalControlHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for control. Arguments follow the
        // base's parameter order, so calories comes first from slot 7.
        super(bindingComponent, root, 1
            , (DisplayItemView) bindings[7]
            , (com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalBinding) bindings[2]
            , (DisplayItemView) bindings[6]
            , (DisplayItemView) bindings[4]
            , (DisplayItemView) bindings[5]
            , (DisplayItemView) bindings[10]
            , (DisplayItemView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (DisplayItemView) bindings[3]
            , (DisplayItemView) bindings[8]
            );
        // setContainedBinding registers this binding as the observer of control under field 0.
        // That is how onFieldChange later receives localFieldId 0.
        setContainedBinding(this.control);
        this.mainLayout.setTag(null);
        // The RelativeLayout has no public field, so it is kept here after its binding tag is
        // cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the catch-all flag, and it replaces the all-ones start value.
                // control is invalidated as well, so the shared pass also refreshes it fully.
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
        // Pending work in control counts as pending here, because executeBindings is what runs it.
        if (control.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets anything control observes follow this layout's lifecycle.
        control.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeControl((com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControl(com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalBinding Control, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty. Starting from 0, the
            // flags become 0x1, and returning true makes the base request a rebind. Any other
            // field id returns false and changes nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before control runs, so a change control reports during its
            // pass sets the flags again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs control's own pending bindings in this same pass.
        executeBindingsOn(control);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): null
    flag mapping end*/
}
