/*
 * Concrete binding that maps an inflated view tree into an array, passes twelve of its views to
 * the base binding and then runs an empty binding cycle. The public constructor calls mapBindings
 * before delegating, since every base field comes from that array. A dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class AdapterFavoritesItemBindingImpl extends AdapterFavoritesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the bindings array; slot 0 is not listed, so mapBindings
        // fills it from the root view's binding tag.
        sViewsWithIds.put(R.id.smartSwipeWrapper, 1);
        sViewsWithIds.put(R.id.LL, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.linearLayout8, 5);
        sViewsWithIds.put(R.id.classesName, 6);
        sViewsWithIds.put(R.id.instructorName, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.moreLayout, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.deleteImg, 11);
    }

    public AdapterFavoritesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 plus the eleven id slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterFavoritesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the second argument is the LinearLayout in slot 2 and the last is the SmartSwipeWrapper
        // in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.billy.android.swipe.SmartSwipeWrapper) bindings[1]
            );
        this.CL.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; 0x1 replaces the all-ones start value.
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
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
