/*
 * Binds the history screen's views together with two included layouts, include_norecords and
 * include_no_matches, and keeps their rebinds in step with its own. The constructor maps a 20-slot
 * array and registers each included binding as a contained binding, so that its invalidation
 * reaches onFieldChange. It then schedules a first pass. Dirty bit 0x1 marks the no-matches child,
 * 0x2 the no-records child and 0x4 a full rebind. executeBindings clears these bits and runs both
 * children's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to both children, so the three bindings behave as one unit.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 hosts include_norecords, whose binding lands in slot 3. Slot 2 hosts
        // include_no_matches, with its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_norecords"},
            new int[] {3},
            new int[] {com.pelnelio.sole_v2.R.layout.include_norecords});
        sIncludes.setIncludes(2, 
            new String[] {"include_no_matches"},
            new int[] {4},
            new int[] {com.pelnelio.sole_v2.R.layout.include_no_matches});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 5 because slots 0 to 4 hold the root, the two include hosts and the
        // two included bindings.
        sViewsWithIds.put(R.id.statusBarHeight, 5);
        sViewsWithIds.put(R.id.tobBar, 6);
        sViewsWithIds.put(R.id.img_setting, 7);
        sViewsWithIds.put(R.id.bleMachine, 8);
        sViewsWithIds.put(R.id.imgBluetooth, 9);
        sViewsWithIds.put(R.id.filter, 10);
        sViewsWithIds.put(R.id.filterDot, 11);
        sViewsWithIds.put(R.id.filtersTab, 12);
        sViewsWithIds.put(R.id.filtersTabLayout, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.swipe01, 15);
        sViewsWithIds.put(R.id.stickyLayout, 16);
        sViewsWithIds.put(R.id.RCV, 17);
        sViewsWithIds.put(R.id.swipe02, 18);
        sViewsWithIds.put(R.id.swipe03, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves field ids 0 and 1, which onFieldChange maps to noMatches
        // and noRecords.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.pelnelio.sole_v2.databinding.IncludeNoMatchesBinding) bindings[4]
            , (com.pelnelio.sole_v2.databinding.IncludeNorecordsBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the two include hosts, which are found through sIncludes rather than
        // sViewsWithIds.
        this.LLnoMatches.setTag(null);
        this.LLnoRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child binding as an observed field, so its invalidations call back into
        // onFieldChange. Without this call, the parent would not see child changes.
        setContainedBinding(this.noMatches);
        setContainedBinding(this.noRecords);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-rebind flag, replacing any per-child bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the pass it schedules finds them
        // dirty and runs them through executeBindingsOn.
        noRecords.invalidateAll();
        noMatches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has some, even when this binding's own flags are
        // zero.
        if (noRecords.hasPendingBindings()) {
            return true;
        }
        if (noMatches.hasPendingBindings()) {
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
        // Passes the owner to both children so they observe under the same lifecycle as this
        // binding.
        noRecords.setLifecycleOwner(lifecycleOwner);
        noMatches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is noMatches and id 1 is noRecords, as in the flag mapping below. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMatches((com.pelnelio.sole_v2.databinding.IncludeNoMatchesBinding) object, fieldId);
            case 1 :
                return onChangeNoRecords((com.pelnelio.sole_v2.databinding.IncludeNorecordsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoMatches(com.pelnelio.sole_v2.databinding.IncludeNoMatchesBinding NoMatches, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true to
            // request a rebind. Other property ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoRecords(com.pelnelio.sole_v2.databinding.IncludeNorecordsBinding NoRecords, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Mirrors onChangeNoMatches but sets bit 0x2 for the no-records child.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run. A change arriving during the pass then
            // sets a fresh bit and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs noRecords and then noMatches inside this pass rather than leaving each to a
        // separate scheduled one.
        executeBindingsOn(noRecords);
        executeBindingsOn(noMatches);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noMatches
        flag 1 (0x2L): noRecords
        flag 2 (0x4L): null
    flag mapping end*/
}
