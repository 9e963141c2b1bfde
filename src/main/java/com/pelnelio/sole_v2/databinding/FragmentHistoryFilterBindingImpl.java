/*
 * Finds the 33 identified views of the history filter layout in one walk of the inflated tree,
 * then hands them, cast to their types, to the parent constructor. sViewsWithIds gives each view
 * id its slot in a 34-entry array, with slot 0 holding the RelativeLayout root. No variables or
 * observed fields are bound, so the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it. The constructor's invalidateAll schedules that first pass.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentHistoryFilterBindingImpl extends FragmentHistoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here and finds views by id
        // alone.
        sIncludes = null;
        // For example, R.id.january maps to 18. bindings[18] is then cast to HistoryFilterItemView
        // and passed as the eleventh view argument, the january parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.groupTimeFrame, 7);
        sViewsWithIds.put(R.id.newFirst, 8);
        sViewsWithIds.put(R.id.oldFirst, 9);
        sViewsWithIds.put(R.id.LLSources, 10);
        sViewsWithIds.put(R.id.machinesTitle, 11);
        sViewsWithIds.put(R.id.machinesLayout, 12);
        sViewsWithIds.put(R.id.yearsLayout, 13);
        sViewsWithIds.put(R.id.yearsTitle, 14);
        sViewsWithIds.put(R.id.addYearLayout, 15);
        sViewsWithIds.put(R.id.monthsTitle, 16);
        sViewsWithIds.put(R.id.monthsLayout, 17);
        sViewsWithIds.put(R.id.january, 18);
        sViewsWithIds.put(R.id.february, 19);
        sViewsWithIds.put(R.id.march, 20);
        sViewsWithIds.put(R.id.april, 21);
        sViewsWithIds.put(R.id.may, 22);
        sViewsWithIds.put(R.id.june, 23);
        sViewsWithIds.put(R.id.july, 24);
        sViewsWithIds.put(R.id.august, 25);
        sViewsWithIds.put(R.id.september, 26);
        sViewsWithIds.put(R.id.october, 27);
        sViewsWithIds.put(R.id.november, 28);
        sViewsWithIds.put(R.id.december, 29);
        sViewsWithIds.put(R.id.workoutDurationLayout, 30);
        sViewsWithIds.put(R.id.minWorkoutDuration, 31);
        sViewsWithIds.put(R.id.maxWorkoutDuration, 32);
        sViewsWithIds.put(R.id.showWorkouts, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHistoryFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must exceed the largest slot in sViewsWithIds, which is 33 for
        // showWorkouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time, so a view of another type in a slot makes construction
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[21]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[29]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[19]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[7]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[18]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[24]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelnelio.sole_v2.widget.HistoryFilterTitleView) bindings[11]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[20]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[32]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[22]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (com.pelnelio.sole_v2.widget.HistoryFilterTitleView) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[28]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[27]
            , (android.widget.RadioButton) bindings[9]
            , (com.pelnelio.sole_v2.widget.HistoryFilterItemView) bindings[26]
            , (android.widget.Button) bindings[33]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pelnelio.sole_v2.widget.HistoryFilterTitleView) bindings[14]
            );
        // The root sits in slot 0, outside sViewsWithIds, and is kept in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one full-rebind flag listed in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both id and value and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matters because a long write is not guaranteed atomic, and hasPendingBindings
        // reads the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
