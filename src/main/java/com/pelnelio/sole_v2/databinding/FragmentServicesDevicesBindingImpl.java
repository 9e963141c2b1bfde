/*
 * Builds the concrete binding for fragment_services_devices. It walks the inflated tree once
 * through mapBindings and stores every view whose id appears in sViewsWithIds in a numbered slot
 * of an object array. It then hands those slots, cast to their types, to the parent constructor.
 * The root LinearLayout takes slot 0. The dirty-flag methods follow the ViewDataBinding rebind
 * protocol, but with no variables or observed fields a rebind only resets the flag.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentServicesDevicesBindingImpl extends FragmentServicesDevicesBinding {

    /**
     * No included layouts exist here, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its own slot from 1 to 20. These numbers must match the indexes read
        // in the private constructor, or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.HealthConnect, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.imgHealthConnect, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.SamsungHealth, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.imgSamsungHealth, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.Garmin, 16);
        sViewsWithIds.put(R.id.imgGramin, 17);
        sViewsWithIds.put(R.id.imgGarminConnect, 18);
        sViewsWithIds.put(R.id.txtGarmin, 19);
        sViewsWithIds.put(R.id.view4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentServicesDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentServicesDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the static table assigned. For example, back is registered at
        // 3, so bindings[3] becomes the back ImageView. A mismatched index throws
        // ClassCastException or supplies the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root. A later
        // bind() call on the same view can then return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once after construction.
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
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change is ever reported and no rebind is
        // triggered from here.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens; no view property depends on a variable, so there is
            // nothing to push to the views.
            mDirtyFlags = 0;
        }
    }
}
