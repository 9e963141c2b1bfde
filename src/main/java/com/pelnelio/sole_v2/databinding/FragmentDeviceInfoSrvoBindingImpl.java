/*
 * Wires the fragment_device_info_srvo views into FragmentDeviceInfoSrvoBinding. A static table
 * maps each view id to a slot, mapBindings collects the inflated views into an array of that many
 * slots, and the private constructor casts each slot and passes it to the parent in field order.
 * The table lists ids in a different order from the parent's parameters, so the constructor
 * reorders them by index. No variables or observable fields exist, so the dirty flag is set by
 * invalidateAll and cleared by executeBindings without any view being touched.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentDeviceInfoSrvoBindingImpl extends FragmentDeviceInfoSrvoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 are the indexes that the private constructor reads, and slot 0 is the
        // root. For example, R.id.disconnect maps to 17, so bindings[17] is cast to Button and
        // becomes the disconnect field.
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topBarTitle, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.deviceNameLayout, 5);
        sViewsWithIds.put(R.id.deviceName, 6);
        sViewsWithIds.put(R.id.snLayout, 7);
        sViewsWithIds.put(R.id.sn, 8);
        sViewsWithIds.put(R.id.wifiLayout, 9);
        sViewsWithIds.put(R.id.wifi, 10);
        sViewsWithIds.put(R.id.soundVolumeLayout, 11);
        sViewsWithIds.put(R.id.soundVolume, 12);
        sViewsWithIds.put(R.id.versionLayout, 13);
        sViewsWithIds.put(R.id.softwareVersion, 14);
        sViewsWithIds.put(R.id.updatesLayout, 15);
        sViewsWithIds.put(R.id.softwareUpdates, 16);
        sViewsWithIds.put(R.id.disconnect, 17);
        sViewsWithIds.put(R.id.forgetDevice, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceInfoSrvoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the 18 mapped ids. It must grow whenever a slot is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceInfoSrvoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched; onFieldChange returns
        // false for the same reason.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (Button) bindings[17]
            , (TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[9]
            );
        // Slot 0 is the root and must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings is true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared by invalidateAll, hasPendingBindings and
        // executeBindings.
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
        // Nothing is stored; the value is ignored and true is returned for every id.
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
            // Only resets the flags, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at creation, so the binding counts as pending until the constructor's
     * invalidateAll reduces the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
