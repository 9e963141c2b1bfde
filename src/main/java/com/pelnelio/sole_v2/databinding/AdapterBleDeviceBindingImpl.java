/*
 * Gives typed access to the views of a BLE device row without findViewById. The public constructor
 * calls mapBindings, which walks the inflated tree once and fills a 13-slot array. Slot 0 is the
 * root, and slots 1 to 12 come from the id table below. The private constructor casts each slot
 * and hands it to the parent class. One dirty-flag long is shared by invalidateAll,
 * hasPendingBindings and executeBindings, each under the instance lock. With no bound variables, a
 * rebind only clears that flag.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class AdapterBleDeviceBindingImpl extends AdapterBleDeviceBinding  {

    /**
     * No included layouts are merged into this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and these numbers must match the indexes
        // cast in the private constructor. For example, R.id.connect goes to slot 5, which becomes
        // the first CardView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.connectStatus, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.machineType, 4);
        sViewsWithIds.put(R.id.connect, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.displayLayout, 7);
        sViewsWithIds.put(R.id.display, 8);
        sViewsWithIds.put(R.id.displayImg, 9);
        sViewsWithIds.put(R.id.endSaveWorkout, 10);
        sViewsWithIds.put(R.id.srvoLayout, 11);
        sViewsWithIds.put(R.id.deviceInfo, 12);
    }

    public AdapterBleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers the root at slot 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root tag is cleared before setRootTag stores this binding on the root view, so a
        // later bind call can find the binding from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables or fields are tracked.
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
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
