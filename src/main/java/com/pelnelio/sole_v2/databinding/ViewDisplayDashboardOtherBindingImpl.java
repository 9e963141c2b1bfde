/*
 * Binds the dashboard layout, which has eight loader ImageViews and a main LinearLayout, all
 * reached by id, and no variables or expressions. mapBindings fills a ten-slot array from the
 * root. Slot 0 holds the root LinearLayout, slots 1 to 8 hold loader01 to loader08 in order, and
 * slot 9 holds mainLayout. The private constructor hands slots 1 to 9 to the parent's fields. A
 * single long of dirty flags, read and written under the lock on this, tracks whether a rebind is
 * pending.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class ViewDisplayDashboardOtherBindingImpl extends ViewDisplayDashboardOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader01, 1);
        sViewsWithIds.put(R.id.loader02, 2);
        sViewsWithIds.put(R.id.loader03, 3);
        sViewsWithIds.put(R.id.loader04, 4);
        sViewsWithIds.put(R.id.loader05, 5);
        sViewsWithIds.put(R.id.loader06, 6);
        sViewsWithIds.put(R.id.loader07, 7);
        sViewsWithIds.put(R.id.loader08, 8);
        sViewsWithIds.put(R.id.mainLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDisplayDashboardOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array length: the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewDisplayDashboardOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; invalidateAll narrows it to bit 0 and requests
        // a rebind, so a rebind is pending right after construction until executeBindings runs.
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

    /**
     * The local field count passed to super is 0, so no observable fields are registered and no
     * change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
