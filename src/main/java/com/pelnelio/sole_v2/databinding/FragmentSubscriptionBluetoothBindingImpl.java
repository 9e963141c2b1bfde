/*
 * Connects the subscription screen layout, which has a serial-number path and a Bluetooth path, to
 * typed view references. The id table maps sixteen views to slots 1 through 16, and mapBindings
 * collects them into a seventeen-slot array. The private constructor casts each slot into the
 * superclass constructor's parameter order. Because the layout has no variables or observable
 * fields, the only mutable state is a dirty flag guarded by this object's monitor.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentSubscriptionBluetoothBindingImpl extends FragmentSubscriptionBluetoothBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id tobBar is used exactly as the layout declares it, and the lookup depends on that
        // spelling matching.
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.viaSnLayout, 4);
        sViewsWithIds.put(R.id.serialNumberLayout, 5);
        sViewsWithIds.put(R.id.serialNumber, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.iLostMyNumber, 8);
        sViewsWithIds.put(R.id.viaBleLayout, 9);
        sViewsWithIds.put(R.id.bleDevice, 10);
        sViewsWithIds.put(R.id.imgArrow, 11);
        sViewsWithIds.put(R.id.imgClassType, 12);
        sViewsWithIds.put(R.id.classTypeName, 13);
        sViewsWithIds.put(R.id.deviceName, 14);
        sViewsWithIds.put(R.id.useSerialNumber, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root plus the sixteen ids. The highest index read later, bindings[16]
        // for confirm, is the last valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass parameters, starting with
        // slot 3 (back) and then slot 10 (bleDevice). Reordering entries here without changing the
        // superclass would bind views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag on the root is cleared once mapping is done. setRootTag then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing else can change; the write is made under
                // the lock so it does not interleave with executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the all-ones initial value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
