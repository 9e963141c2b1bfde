/*
 * Binds a layout whose root ConstraintLayout holds an included exercise-preview layout and five
 * views found by id. The public constructor walks the view tree once with mapBindings, using the
 * two static tables to decide which slot each view fills, and the private constructor passes those
 * slots to the superclass. The only state is mDirtyFlags, read and written under the instance
 * lock. invalidateAll and changes reported by the included binding set bits in it, and
 * executeBindings clears them and then runs the include's own pending bindings. Lifecycle owner,
 * invalidation and pending-work checks are also forwarded to the include, so the two act as one
 * unit.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoTips04BindingImpl extends FragmentSrvoTips04Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the included binding, and slots 2 to 6 the views
        // listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 contains the include; its binding is stored in slot 1 of the same
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_exercise_preview"},
            new int[] {1},
            new int[] {com.pelnelio.sole_v2.R.layout.fragment_exercise_preview});
        // Maps a view id to its slot; for example, R.id.start maps to 3, so bindings[3] is later
        // cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onTouchView, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.popView, 4);
        sViewsWithIds.put(R.id.letSStart, 5);
        sViewsWithIds.put(R.id.popViewArrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSrvoTips04BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must match the largest slot plus one, which is 6 + 1 = 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoTips04BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which onFieldChange treats as the
        // include. The casts follow the superclass constructor's parameter order rather than slot
        // order, so the include (slot 1) comes first and the Button (slot 3) comes last.
        super(bindingComponent, root, 1
            , (com.pelnelio.sole_v2.databinding.FragmentExercisePreviewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.warkiz.widget.ArrowView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Registers the include as part of this binding, so its changes reach onFieldChange
        // through local field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is kept for include changes. Assigning
                // the value instead of OR-ing it drops any earlier bits, which is harmless because
                // a full refresh covers them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches the included views.
        include.invalidateAll();
        // Schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the include has any of its own.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included views the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelnelio.sole_v2.databinding.FragmentExercisePreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelnelio.sole_v2.databinding.FragmentExercisePreviewBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include changed as a whole. Setting bit 0x1 and returning true
            // tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change that
            // arrives during execution sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
