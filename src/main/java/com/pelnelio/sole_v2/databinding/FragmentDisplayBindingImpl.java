/*
 * Wires the fragment_display views into FragmentDisplayBinding. A static id-to-slot table drives
 * mapBindings, which fills an eight-slot array from the inflated tree, and the private constructor
 * casts each slot into the parent's field order. With no variables or observed fields, the only
 * state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it to 0.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentDisplayBindingImpl extends FragmentDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the indexes that the private constructor reads, and slot 0 is the root.
        // For example, R.id.addLayout maps to 7, so bindings[7] is cast to RelativeLayout and
        // becomes addLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.osdDebug, 4);
        sViewsWithIds.put(R.id.trainingStatusDebug, 5);
        sViewsWithIds.put(R.id.fitnessMachineStatusDebug, 6);
        sViewsWithIds.put(R.id.addLayout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, matching
        // onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root view, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the three lifecycle methods share.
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
        // No variables exist, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, so the binding is pending from creation until invalidateAll lowers
     * the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
