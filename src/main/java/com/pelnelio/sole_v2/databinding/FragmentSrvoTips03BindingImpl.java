/*
 * Looks up the fourteen views of FragmentSrvoTips03Binding and tracks a pending-rebind flag.
 * mapBindings fills a 15-slot array from the slot numbers in sViewsWithIds, plus the root in slot
 * 0, and the private constructor casts each slot to its field type. invalidateAll then requests a
 * rebind, and executeBindings only clears the flag, because no variables or observed fields exist.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoTips03BindingImpl extends FragmentSrvoTips03Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 here plus slot 0 for the root give the size of 15 passed to mapBindings,
        // so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topBarTitle, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.settings01, 5);
        sViewsWithIds.put(R.id.searchText, 6);
        sViewsWithIds.put(R.id.searchTextDelete, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.onTouchView, 10);
        sViewsWithIds.put(R.id.settings02, 11);
        sViewsWithIds.put(R.id.popView, 12);
        sViewsWithIds.put(R.id.popViewArrow, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSrvoTips03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoTips03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. back comes
        // first and R.id.back maps to 4, so bindings[4] leads, followed by next from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.warkiz.widget.ArrowView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Root view from slot 0; it has no id entry and is held only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty last, once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1 in place of the all-ones start value; hasPendingBindings only checks
                // whether the value is nonzero.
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
        // No variables are kept: the value is ignored, and true is returned for any id.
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
            // This is the whole bind step: no view is updated, and only the pending flag is
            // cleared.
            mDirtyFlags = 0;
        }
    }
}
