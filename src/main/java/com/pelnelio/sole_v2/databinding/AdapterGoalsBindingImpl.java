/*
 * Concrete binding that turns an inflated view tree into the thirty fields of AdapterGoalsBinding.
 * The public constructor first calls mapBindings, which puts each view with a known id into its
 * slot of a 31-entry array. The private constructor then passes thirty slots to the base class and
 * keeps slot 0 itself. Nothing is bound to data, so the rebind cycle only toggles a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class AdapterGoalsBindingImpl extends AdapterGoalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 30; slot 0 is absent, so mapBindings fills it from the root view's
        // binding tag.
        sViewsWithIds.put(R.id.goalTitle, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.statusTag, 5);
        sViewsWithIds.put(R.id.setDate, 6);
        sViewsWithIds.put(R.id.machine, 7);
        sViewsWithIds.put(R.id.pieChartBg, 8);
        sViewsWithIds.put(R.id.pieChart, 9);
        sViewsWithIds.put(R.id.percentage, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.left, 12);
        sViewsWithIds.put(R.id.leftValue, 13);
        sViewsWithIds.put(R.id.leftTitle, 14);
        sViewsWithIds.put(R.id.complete, 15);
        sViewsWithIds.put(R.id.completeValue, 16);
        sViewsWithIds.put(R.id.completeTitle, 17);
        sViewsWithIds.put(R.id.leftTime, 18);
        sViewsWithIds.put(R.id.leftTimeValue, 19);
        sViewsWithIds.put(R.id.leftTimeTitle, 20);
        sViewsWithIds.put(R.id.strikes, 21);
        sViewsWithIds.put(R.id.strikesValue, 22);
        sViewsWithIds.put(R.id.strikesTitle, 23);
        sViewsWithIds.put(R.id.reached, 24);
        sViewsWithIds.put(R.id.reachedMsg, 25);
        sViewsWithIds.put(R.id.yayLayout, 26);
        sViewsWithIds.put(R.id.yay, 27);
        sViewsWithIds.put(R.id.processingLayout, 28);
        sViewsWithIds.put(R.id.processing, 29);
        sViewsWithIds.put(R.id.toTop, 30);
    }
    /**
     * This is the root LinearLayout from slot 0; the base constructor takes no argument for it, so
     * it is held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 31 slots: slot 0 plus the thirty id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AdapterGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AdapterGoalsBinding's alphabetical parameters, not slot numbers:
        // complete comes first but sits in slot 15, because sViewsWithIds maps R.id.complete to
        // 15. Likewise goalTitle, the fifth argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its binding tag, which is cleared once the view is in its
        // slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the runtime can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the all-ones start value; any nonzero value counts as pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than at once.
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
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
