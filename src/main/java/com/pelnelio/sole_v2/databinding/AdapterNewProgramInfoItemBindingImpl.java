/*
 * Concrete binding for adapter_new_program_info_item. It collects the root and eleven id'd views
 * into a 12-slot array, then passes them to the parent constructor. The root in slot 0 becomes the
 * CL field, so no separate root field is kept. A dirty flag guarded by this object's monitor
 * records whether a bind cycle is due, and executeBindings only resets it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class AdapterNewProgramInfoItemBindingImpl extends AdapterNewProgramInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which array element each constructor argument reads. For
        // example, remove goes to slot 2 and is passed as the remove argument.
        sViewsWithIds.put(R.id.simpleDraweeView, 1);
        sViewsWithIds.put(R.id.remove, 2);
        sViewsWithIds.put(R.id.LL_exercise, 3);
        sViewsWithIds.put(R.id.exerciseName, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.setValue, 7);
        sViewsWithIds.put(R.id.weight, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.weightSide, 10);
        sViewsWithIds.put(R.id.move, 11);
    }

    public AdapterNewProgramInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven id entries at indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterNewProgramInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is passed straight through as CL, while the rest follow the
        // parent's parameter order. For example, move reads bindings[11].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // CL is the root here, so its tag is cleared after mapping. setRootTag then attaches this
        // binding to the root view.
        this.CL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the whole binding dirty before requestRebind asks for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at all ones, so this reports pending work even before invalidateAll
            // runs.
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
            // Resetting to 0 ends the pending state. No view is updated because this layout binds
            // nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
