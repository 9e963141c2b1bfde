/*
 * Binds the fragment_workout layout, which holds ten included layouts and 26 views with ids.
 * Static tables tell mapBindings where each included layout and id goes in one 37-slot array. The
 * constructor passes those slots to the base class, links the ten nested bindings to this one and
 * schedules a first rebind. Afterwards a 64-bit dirty mask records pending work. One bit is kept
 * per included binding, set when that binding reports a whole change, plus one bit for
 * invalidateAll. The layout has no expressions of its own, so a rebind clears the mask and runs
 * each nested binding's pending work.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

/**
 * Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also walks the
 * ten nested bindings in the same fixed order.
 */
public class FragmentWorkoutBindingImpl extends FragmentWorkoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots are the root (slot 0), ten included layouts (slots 1 to 10) and 26 views with
        // ids (slots 11 to 36).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The includes sit directly under slot 0, the root. The three arrays line up by position:
        // the third entry, include_bike_view, goes to slot 3, and the first two bar chart entries
        // go to slots 1 and 2. Changing one array without the others would give the wrong layout
        // or binding type to a slot.
        sIncludes.setIncludes(0, 
            new String[] {"include_barchart_history", "include_barchart_history", "include_bike_view", "include_elliptical_view", "include_rower_view", "include_running_view", "include_srvo", "include_stepper_view", "include_barchart_history", "include_barchart_history"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.pelnelio.sole_v2.R.layout.include_barchart_history, com.pelnelio.sole_v2.R.layout.include_barchart_history, com.pelnelio.sole_v2.R.layout.include_bike_view, com.pelnelio.sole_v2.R.layout.include_elliptical_view, com.pelnelio.sole_v2.R.layout.include_rower_view, com.pelnelio.sole_v2.R.layout.include_running_view, com.pelnelio.sole_v2.R.layout.include_srvo, com.pelnelio.sole_v2.R.layout.include_stepper_view, com.pelnelio.sole_v2.R.layout.include_barchart_history, com.pelnelio.sole_v2.R.layout.include_barchart_history});
        // Id-only views start at 11, after the include slots; the highest index, 36, is the last
        // valid slot of the 37-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_bike, 11);
        sViewsWithIds.put(R.id.LL_elliptical, 12);
        sViewsWithIds.put(R.id.LLHR, 13);
        sViewsWithIds.put(R.id.LL_rower, 14);
        sViewsWithIds.put(R.id.LL_running, 15);
        sViewsWithIds.put(R.id.LL_stepper, 16);
        sViewsWithIds.put(R.id.LLincline, 17);
        sViewsWithIds.put(R.id.LLlevel, 18);
        sViewsWithIds.put(R.id.LLspeed, 19);
        sViewsWithIds.put(R.id.RCV, 20);
        sViewsWithIds.put(R.id.TabLayout, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.chartLayout, 23);
        sViewsWithIds.put(R.id.className, 24);
        sViewsWithIds.put(R.id.deleteWorkout, 25);
        sViewsWithIds.put(R.id.mainLayout, 26);
        sViewsWithIds.put(R.id.share, 27);
        sViewsWithIds.put(R.id.srvoTrainingMode, 28);
        sViewsWithIds.put(R.id.statusBarHeight, 29);
        sViewsWithIds.put(R.id.tobBar, 30);
        sViewsWithIds.put(R.id.txtDate, 31);
        sViewsWithIds.put(R.id.txtDistance, 32);
        sViewsWithIds.put(R.id.txtDistanceUnit, 33);
        sViewsWithIds.put(R.id.txtSplit, 34);
        sViewsWithIds.put(R.id.txt_title_date, 35);
        sViewsWithIds.put(R.id.txt_type, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 37-slot array first, so the private constructor can read every slot before
        // any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is one observed field per included binding; these ids 0 to 9 are the cases in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order.
        // HRBarChart comes from slot 1, then LLBike from slot 11, and inclineBarChart from slot 2
        // appears only after deleteWorkout.
        super(bindingComponent, root, 10
            , (com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) bindings[2]
            , (com.pelnelio.sole_v2.databinding.IncludeBikeViewBinding) bindings[3]
            , (com.pelnelio.sole_v2.databinding.IncludeEllipticalViewBinding) bindings[4]
            , (com.pelnelio.sole_v2.databinding.IncludeRowerViewBinding) bindings[5]
            , (com.pelnelio.sole_v2.databinding.IncludeRunningViewBinding) bindings[6]
            , (com.pelnelio.sole_v2.databinding.IncludeSrvoBinding) bindings[7]
            , (com.pelnelio.sole_v2.databinding.IncludeStepperViewBinding) bindings[8]
            , (com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each nested one, so changes and rebinds in the
        // included layouts go through this binding.
        setContainedBinding(this.HRBarChart);
        setContainedBinding(this.inclineBarChart);
        setContainedBinding(this.includeBike);
        setContainedBinding(this.includeEllipical);
        setContainedBinding(this.includeRower);
        setContainedBinding(this.includeRunning);
        setContainedBinding(this.includeSrvo);
        setContainedBinding(this.includeStepper);
        setContainedBinding(this.levelBarChart);
        setContainedBinding(this.speedBarChart);
        setRootTag(root);
        // Runs after the field initializer set all 64 bits, and narrows the mask to 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, the one bit not tied to any nested binding; it marks the whole
                // layout dirty.
                mDirtyFlags = 0x400L;
        }
        // Nested bindings are invalidated too, so a full rebind also refreshes the included views,
        // not just this level.
        HRBarChart.invalidateAll();
        inclineBarChart.invalidateAll();
        includeBike.invalidateAll();
        includeEllipical.invalidateAll();
        includeRower.invalidateAll();
        includeRunning.invalidateAll();
        includeSrvo.invalidateAll();
        includeStepper.invalidateAll();
        levelBarChart.invalidateAll();
        speedBarChart.invalidateAll();
        // Called last, so the scheduled pass sees the dirty state of every nested binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first. The nested bindings are then asked one
            // by one, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (HRBarChart.hasPendingBindings()) {
            return true;
        }
        if (inclineBarChart.hasPendingBindings()) {
            return true;
        }
        if (includeBike.hasPendingBindings()) {
            return true;
        }
        if (includeEllipical.hasPendingBindings()) {
            return true;
        }
        if (includeRower.hasPendingBindings()) {
            return true;
        }
        if (includeRunning.hasPendingBindings()) {
            return true;
        }
        if (includeSrvo.hasPendingBindings()) {
            return true;
        }
        if (includeStepper.hasPendingBindings()) {
            return true;
        }
        if (levelBarChart.hasPendingBindings()) {
            return true;
        }
        if (speedBarChart.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and none of the ten nested bindings has pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to each nested binding so they observe with the same lifecycle as
        // this one; a nested binding left out would keep its previous owner.
        super.setLifecycleOwner(lifecycleOwner);
        HRBarChart.setLifecycleOwner(lifecycleOwner);
        inclineBarChart.setLifecycleOwner(lifecycleOwner);
        includeBike.setLifecycleOwner(lifecycleOwner);
        includeEllipical.setLifecycleOwner(lifecycleOwner);
        includeRower.setLifecycleOwner(lifecycleOwner);
        includeRunning.setLifecycleOwner(lifecycleOwner);
        includeSrvo.setLifecycleOwner(lifecycleOwner);
        includeStepper.setLifecycleOwner(lifecycleOwner);
        levelBarChart.setLifecycleOwner(lifecycleOwner);
        speedBarChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id, from 0 for HRBarChart to 9 for speedBarChart, matching the
        // order of setContainedBinding. Any other id sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHRBarChart((com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) object, fieldId);
            case 1 :
                return onChangeInclineBarChart((com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBike((com.pelnelio.sole_v2.databinding.IncludeBikeViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEllipical((com.pelnelio.sole_v2.databinding.IncludeEllipticalViewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeRower((com.pelnelio.sole_v2.databinding.IncludeRowerViewBinding) object, fieldId);
            case 5 :
                return onChangeIncludeRunning((com.pelnelio.sole_v2.databinding.IncludeRunningViewBinding) object, fieldId);
            case 6 :
                return onChangeIncludeSrvo((com.pelnelio.sole_v2.databinding.IncludeSrvoBinding) object, fieldId);
            case 7 :
                return onChangeIncludeStepper((com.pelnelio.sole_v2.databinding.IncludeStepperViewBinding) object, fieldId);
            case 8 :
                return onChangeLevelBarChart((com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) object, fieldId);
            case 9 :
                return onChangeSpeedBarChart((com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHRBarChart(com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding HRBarChart, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets a bit and returns true so a
        // rebind is requested. Any other field id returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclineBarChart(com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding InclineBarChart, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeBike(com.pelnelio.sole_v2.databinding.IncludeBikeViewBinding IncludeBike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeEllipical(com.pelnelio.sole_v2.databinding.IncludeEllipticalViewBinding IncludeEllipical, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: includeRower has local id 4. A BR._all change ORs 0x10 into the mask, so a mask of
     * 0x2 becomes 0x12, and hasPendingBindings then returns true.
     */
    private boolean onChangeIncludeRower(com.pelnelio.sole_v2.databinding.IncludeRowerViewBinding IncludeRower, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeRunning(com.pelnelio.sole_v2.databinding.IncludeRunningViewBinding IncludeRunning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSrvo(com.pelnelio.sole_v2.databinding.IncludeSrvoBinding IncludeSrvo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeStepper(com.pelnelio.sole_v2.databinding.IncludeStepperViewBinding IncludeStepper, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevelBarChart(com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding LevelBarChart, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * speedBarChart takes bit 9 (0x200), the last per-include bit, which leaves 0x400 free for
     * invalidateAll.
     */
    private boolean onChangeSpeedBarChart(com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding SpeedBarChart, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the nested passes run, so a change reported while they
        // execute sets a new bit for the next rebind instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions exist at this level, so the pass consists of running each nested
        // binding's pending work, in field order.
        executeBindingsOn(HRBarChart);
        executeBindingsOn(inclineBarChart);
        executeBindingsOn(includeBike);
        executeBindingsOn(includeEllipical);
        executeBindingsOn(includeRower);
        executeBindingsOn(includeRunning);
        executeBindingsOn(includeSrvo);
        executeBindingsOn(includeStepper);
        executeBindingsOn(levelBarChart);
        executeBindingsOn(speedBarChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HRBarChart
        flag 1 (0x2L): inclineBarChart
        flag 2 (0x4L): includeBike
        flag 3 (0x8L): includeEllipical
        flag 4 (0x10L): includeRower
        flag 5 (0x20L): includeRunning
        flag 6 (0x40L): includeSrvo
        flag 7 (0x80L): includeStepper
        flag 8 (0x100L): levelBarChart
        flag 9 (0x200L): speedBarChart
        flag 10 (0x400L): null
    flag mapping end*/
}
