/*
 * Connects the trends screen's views to one binding object, including a nested binding for an
 * included bar chart layout. The static tables tell mapBindings which array slot each view lands
 * in, and that slot 2 holds the binding made from include_barchart_trends inside the layout at
 * slot 1. The private constructor hands those slots to the superclass. A long of dirty bits tracks
 * pending work: bit 0 is set when the nested binding reports a change, and bit 1 after
 * invalidateAll. Executing bindings clears the bits and then runs the nested binding's pending
 * work; no variables are bound here.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentTrendsBindingImpl extends FragmentTrendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 13 slots, the same count passed to mapBindings; slot 0 is the root, and slots
        // 1 and 2 belong to the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the container of the include, and index 2 receives the included layout's
        // binding, which the constructor casts to IncludeBarchartTrendsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_barchart_trends"},
            new int[] {2},
            new int[] {R.layout.include_barchart_trends});
        // Each id maps to its slot in the bindings array; for example, R.id.back maps to slot 5,
        // which the constructor passes on as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 3);
        sViewsWithIds.put(R.id.tobBar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.rdbTrends, 7);
        sViewsWithIds.put(R.id.rdbDaily, 8);
        sViewsWithIds.put(R.id.rdbWeekly, 9);
        sViewsWithIds.put(R.id.rdbMonthly, 10);
        sViewsWithIds.put(R.id.LLTextview, 11);
        sViewsWithIds.put(R.id.txtYear, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the nested bar chart binding, which onFieldChange sees as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.pelnelio.sole_v2.databinding.IncludeBarchartTrendsBinding) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to locate this container.
        this.LLBarchat.setTag(null);
        // Registers the nested binding as contained, so its changes reach onFieldChange and this
        // binding can drive it.
        setContainedBinding(this.barchart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending bit 0 is replaced by bit 1, which
                // still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, because its work runs through executeBindingsOn
        // in this class.
        barchart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one has dirty bits.
        if (barchart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding follows the same lifecycle.
        barchart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBarchart((com.pelnelio.sole_v2.databinding.IncludeBarchartTrendsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarchart(com.pelnelio.sole_v2.databinding.IncludeBarchartTrendsBinding Barchart, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0 and asks for a rebind; any other
            // field id returns false.
            case BR._all: {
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
            // Cleared under the lock before running, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(barchart);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Barchart
        flag 1 (0x2L): null
    flag mapping end*/
}
