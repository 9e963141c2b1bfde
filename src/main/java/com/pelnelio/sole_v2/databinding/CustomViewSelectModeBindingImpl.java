/*
 * Concrete binding for the mode-selection layout. It maps the inflated tree into an 18-slot array,
 * casts each slot into the matching base-class field and then schedules a first rebind. The layout
 * has no variables or expressions, so setVariable keeps nothing and onFieldChange ignores changes.
 * executeBindings only clears the single dirty flag that invalidateAll sets.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class CustomViewSelectModeBindingImpl extends CustomViewSelectModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the seventeen ids take slots 1 to 17; these numbers are the array
        // indices read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CL_title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.mode, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.linearLayout10, 5);
        sViewsWithIds.put(R.id.standard, 6);
        sViewsWithIds.put(R.id.isokinetic, 7);
        sViewsWithIds.put(R.id.linearLayout9, 8);
        sViewsWithIds.put(R.id.eccentric, 9);
        sViewsWithIds.put(R.id.eccentricPullResistanceLayout, 10);
        sViewsWithIds.put(R.id.pullResistanceFlexRadioGroup, 11);
        sViewsWithIds.put(R.id.pullResistance50, 12);
        sViewsWithIds.put(R.id.pullResistance60, 13);
        sViewsWithIds.put(R.id.pullResistance70, 14);
        sViewsWithIds.put(R.id.pullResistance80, 15);
        sViewsWithIds.put(R.id.pullResistance90, 16);
        sViewsWithIds.put(R.id.apply, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CustomViewSelectModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomViewSelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's name order, so the slot numbers jump. CLTitle
        // reads slot 1, apply slot 17, close slot 2 and eccentric slot 9, and standard, which
        // comes last, reads slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            );
        // The root sits in slot 0 and has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with one flag, which is
                // still non-zero and so still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing.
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
            // There is nothing to apply to the views, so a pass clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
