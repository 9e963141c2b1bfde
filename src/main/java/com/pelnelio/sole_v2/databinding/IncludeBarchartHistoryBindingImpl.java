/*
 * Binds a layout whose root is a ConstraintLayout holding a BarChart and three TextViews. The
 * public constructor has mapBindings walk the view tree once and fill a five-slot array. The
 * private constructor unpacks that array into the parent class and then marks everything dirty.
 * executeBindings evaluates nothing, so the invalidateAll, requestRebind and executeBindings cycle
 * only sets and clears one bit of mDirtyFlags.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelio.sole_v2.R;

public class IncludeBarchartHistoryBindingImpl extends IncludeBarchartHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids take slots 1 to 4, and 5 is the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noDataMsg2, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtUnit, 3);
        sViewsWithIds.put(R.id.chart, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public IncludeBarchartHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeBarchartHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The BarChart in slot 4 (R.id.chart) goes first,
        // then the TextViews from slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (BarChart) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the bindings pending as soon as construction ends, so a first rebind pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
