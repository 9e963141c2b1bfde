/*
 * Fills FragmentChooseIconBinding from a view tree. Thirteen ids are numbered in a static table,
 * mapBindings walks the root into a fourteen-slot array, and the private constructor gives slots 1
 * to 13 to the parent. No variables or observed fields exist, so binding is only a dirty flag.
 * Construction and invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentChooseIconBindingImpl extends FragmentChooseIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root LinearLayout. These numbers follow the parent's parameter
        // order, so img_head01 to img_head10 occupy slots 2 to 11 in sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.img_head01, 2);
        sViewsWithIds.put(R.id.img_head02, 3);
        sViewsWithIds.put(R.id.img_head03, 4);
        sViewsWithIds.put(R.id.img_head04, 5);
        sViewsWithIds.put(R.id.img_head05, 6);
        sViewsWithIds.put(R.id.img_head06, 7);
        sViewsWithIds.put(R.id.img_head07, 8);
        sViewsWithIds.put(R.id.img_head08, 9);
        sViewsWithIds.put(R.id.img_head09, 10);
        sViewsWithIds.put(R.id.img_head10, 11);
        sViewsWithIds.put(R.id.statusBarHeight, 12);
        sViewsWithIds.put(R.id.txt_cancle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChooseIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChooseIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot used for each argument must match the table. For example, the tenth image,
        // imgHead10, is bindings[11] because R.id.img_head10 was stored at 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true for every id.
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
            // No view changes are made; resetting the flag is the only work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
