/*
 * Binds the rower view layout: a LinearLayout root with four inner LinearLayouts and eleven text
 * views, none driven by observed fields or expressions. The constructor maps the tree into sixteen
 * slots and passes views 1–15 to the parent in slot order. invalidateAll then sets bit 0 of a
 * dirty mask that only executeBindings clears, so the binding reports pending work until its first
 * pass.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class IncludeRowerViewBindingImpl extends IncludeRowerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here: LL01–LL04 come first at slots 1–4, and
        // the text views fill slots 5–15. The casts in the private constructor rely on that split.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL01, 1);
        sViewsWithIds.put(R.id.LL02, 2);
        sViewsWithIds.put(R.id.LL03, 3);
        sViewsWithIds.put(R.id.LL04, 4);
        sViewsWithIds.put(R.id.txtCadence, 5);
        sViewsWithIds.put(R.id.txtCal, 6);
        sViewsWithIds.put(R.id.txtCalories, 7);
        sViewsWithIds.put(R.id.txt_hour, 8);
        sViewsWithIds.put(R.id.txtLevel, 9);
        sViewsWithIds.put(R.id.txt_met, 10);
        sViewsWithIds.put(R.id.txtPace, 11);
        sViewsWithIds.put(R.id.txtPower, 12);
        sViewsWithIds.put(R.id.txt_power_s, 13);
        sViewsWithIds.put(R.id.txtSpeed, 14);
        sViewsWithIds.put(R.id.txtTime, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeRowerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the fifteen id'd views, i.e. the highest index in sViewsWithIds
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeRowerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 1–4 go in as LinearLayouts and slots 5–15 as TextViews, so
        // moving an id across that boundary would make its cast fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0, the only bit this binding uses, then schedules a rebind.
     */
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
        // Stores nothing and returns true for every id and value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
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
