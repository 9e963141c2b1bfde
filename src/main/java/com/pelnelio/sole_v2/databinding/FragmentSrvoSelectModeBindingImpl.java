/*
 * Concrete binding for the select-mode layout. It resolves fifteen slots by view id, keeps slot 0
 * as the root ConstraintLayout, and passes slots 1 to 14 to the abstract base in that class's
 * parameter order. The layout has no variables or observables, so its binding state is only the
 * mDirtyFlags field. The field is initialised to all bits set, replaced with 1 by invalidateAll in
 * the constructor, and cleared to 0 by executeBindings. Every read and write of the flags happens
 * inside synchronized blocks on this instance.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoSelectModeBindingImpl extends FragmentSrvoSelectModeBinding {

    /**
     * The layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a unique slot from 1 to 14, in layout order. For instance, the five
        // pull-resistance buttons take 9 to 13, and applyBtn, slot 14, comes last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.flexRadioGroup, 3);
        sViewsWithIds.put(R.id.standard, 4);
        sViewsWithIds.put(R.id.eccentric, 5);
        sViewsWithIds.put(R.id.isokinetic, 6);
        sViewsWithIds.put(R.id.eccentricPullResistanceLayout, 7);
        sViewsWithIds.put(R.id.pullResistanceFlexRadioGroup, 8);
        sViewsWithIds.put(R.id.pullResistance50, 9);
        sViewsWithIds.put(R.id.pullResistance60, 10);
        sViewsWithIds.put(R.id.pullResistance70, 11);
        sViewsWithIds.put(R.id.pullResistance80, 12);
        sViewsWithIds.put(R.id.pullResistance90, 13);
        sViewsWithIds.put(R.id.applyBtn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSrvoSelectModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus the fourteen ids above; a new view needs both a map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoSelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's alphabetical order. applyBtn comes from
        // slot 14 and goes first, close from slot 1 goes second, and standard from slot 4 goes
        // next to last. Each cast must match the view's real class, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Unlike the other screens, the root here is a ConstraintLayout, and the cast must agree
        // with the layout's top element.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind by marking the flags dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings runs;
                // requestRebind asks for that run.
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
        // The variable is discarded and true is returned whatever variableId holds.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
