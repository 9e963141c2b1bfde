/*
 * Supplies the concrete binding for the weight layout. A static table gives each of the nine
 * identified views a slot, and mapBindings walks the root to fill a ten-element array whose slot 0
 * is the root ConstraintLayout. The private constructor casts the slots into the parent's fields.
 * Nothing is bound from variables or observables, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear one dirty bit under the object's lock.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoSetWeightBindingImpl extends FragmentSrvoSetWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field names: loop01 is 3, loop02 is 6, loop03 is 8,
        // loop04 is 4 and loop05 is 7. The private constructor must read the same indices.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.loop01, 3);
        sViewsWithIds.put(R.id.loop04, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.loop02, 6);
        sViewsWithIds.put(R.id.loop05, 7);
        sViewsWithIds.put(R.id.loop03, 8);
        sViewsWithIds.put(R.id.applyBtn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSrvoSetWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: nine mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoSetWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in parent-constructor order, so the fourth view argument is loop01, read from
        // bindings[3]. A wrong index among the five LoopView slots would raise no
        // ClassCastException, because they share a type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.weigan.loopview.LoopView) bindings[3]
            , (com.weigan.loopview.LoopView) bindings[6]
            , (com.weigan.loopview.LoopView) bindings[8]
            , (com.weigan.loopview.LoopView) bindings[4]
            , (com.weigan.loopview.LoopView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root, so later
        // lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0 alone. That is still nonzero,
                // so a binding pass is pending.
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
        // Every id is accepted and every value discarded, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (zero local fields), so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
