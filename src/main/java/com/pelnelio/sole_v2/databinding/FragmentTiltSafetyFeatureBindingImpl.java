/*
 * Finds the tilt safety feature layout's views in an inflated tree and hands them to
 * FragmentTiltSafetyFeatureBinding. The static id table fixes each view's slot in the array that
 * mapBindings fills. The constructor then casts each slot to the parent's field type. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the only binding state, since
 * nothing is bound to variables or observable fields.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentTiltSafetyFeatureBindingImpl extends FragmentTiltSafetyFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take indexes 1 to 13 because index 0 is the root. That makes 14 slots, the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topBarTitle, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.useTiltSafety, 5);
        sViewsWithIds.put(R.id.moreLayout, 6);
        sViewsWithIds.put(R.id.tractionDifferenceLayout, 7);
        sViewsWithIds.put(R.id.tractionDifference, 8);
        sViewsWithIds.put(R.id.retractAfterLayout, 9);
        sViewsWithIds.put(R.id.retractAfter, 10);
        sViewsWithIds.put(R.id.indicatorStayLayout, 11);
        sViewsWithIds.put(R.id.resistanceReduction, 12);
        sViewsWithIds.put(R.id.save, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentTiltSafetyFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must be greater than the highest index, 13. A view whose id is not in the
        // table is not given a slot by this mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTiltSafetyFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The arguments follow the parent constructor's
        // parameter order. For example, bindings[4] (R.id.back) comes first and becomes back,
        // while bindings[13] becomes save.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // The root is not in the table and sits at index 0 of the array.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled pass never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this class uses, then
                // schedules executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings clears it.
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
        // There are no observable fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only resets the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
