/*
 * Concrete binding for fragment_new_goal that locates every view once and hands them to the
 * base-class fields. The static table maps each view id to a slot number. mapBindings walks the
 * view tree and puts each view it finds into an array at that slot, with slot 0 for the root
 * LinearLayout. The private constructor then casts each slot to the type of the matching
 * base-class parameter. The layout has no variables or expressions, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentNewGoalBindingImpl extends FragmentNewGoalBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 41 without gaps, and slot 0 is left for the root view, which has no
        // entry here. Adding a view id means picking a new slot, raising the count passed to
        // mapBindings and casting that slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.NSV, 4);
        sViewsWithIds.put(R.id.groupTimeFrame, 5);
        sViewsWithIds.put(R.id.daily, 6);
        sViewsWithIds.put(R.id.weekly, 7);
        sViewsWithIds.put(R.id.monthly, 8);
        sViewsWithIds.put(R.id.groupMachine, 9);
        sViewsWithIds.put(R.id.all, 10);
        sViewsWithIds.put(R.id.treadmill, 11);
        sViewsWithIds.put(R.id.bike, 12);
        sViewsWithIds.put(R.id.elliptical, 13);
        sViewsWithIds.put(R.id.stepper, 14);
        sViewsWithIds.put(R.id.rower, 15);
        sViewsWithIds.put(R.id.srvo, 16);
        sViewsWithIds.put(R.id.groupStats, 17);
        sViewsWithIds.put(R.id.kilometers, 18);
        sViewsWithIds.put(R.id.activeHours, 19);
        sViewsWithIds.put(R.id.workouts, 20);
        sViewsWithIds.put(R.id.calories, 21);
        sViewsWithIds.put(R.id.step, 22);
        sViewsWithIds.put(R.id.stroke, 23);
        sViewsWithIds.put(R.id.reps, 24);
        sViewsWithIds.put(R.id.sets, 25);
        sViewsWithIds.put(R.id.pounds, 26);
        sViewsWithIds.put(R.id.muscleGroupLayout, 27);
        sViewsWithIds.put(R.id.muscleGroup, 28);
        sViewsWithIds.put(R.id.exerciseArms, 29);
        sViewsWithIds.put(R.id.exerciseShoulders, 30);
        sViewsWithIds.put(R.id.exerciseChest, 31);
        sViewsWithIds.put(R.id.exerciseCore, 32);
        sViewsWithIds.put(R.id.exerciseBack, 33);
        sViewsWithIds.put(R.id.exerciseGlutes, 34);
        sViewsWithIds.put(R.id.exerciseLegs, 35);
        sViewsWithIds.put(R.id.Amount, 36);
        sViewsWithIds.put(R.id.edtAmount, 37);
        sViewsWithIds.put(R.id.goalValue, 38);
        sViewsWithIds.put(R.id.goalValueUnit, 39);
        sViewsWithIds.put(R.id.goalPicker, 40);
        sViewsWithIds.put(R.id.set, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: the root in slot 0 plus the 41 slots in sViewsWithIds; a smaller
        // number would leave the highest slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot given to that id in the static table. For example, R.id.Amount maps
     * to 36, so the first view argument is bindings[36]. The argument order follows the base
     * constructor's parameters, not the slot numbers.
     */
    private FragmentNewGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[30]
            , (me.angrybyte.numberpicker.view.ActualNumberPicker) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[9]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[17]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (io.github.mrherintsoahasina.flextools.FlexRadioGroup) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Button) bindings[41]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[20]
            );
        // Slot 0 always holds the root view, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag now that mapping is done; setRootTag then records this
        // binding on the root so a later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, marking the binding dirty and scheduling a first
        // pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit this binding ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero local fields were passed to the base, so
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
