/*
 * Binds a LinearLayout root that embeds fifteen copies of the award item layout plus two text
 * views, and keeps those fifteen nested bindings in step with this one. The constructor maps the
 * view tree into an 18-slot array, hands the child bindings and text views to the parent class,
 * registers every child as a contained binding and marks everything dirty. A change reported by a
 * child sets that child's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to all fifteen children, so a binding pass hands control to
 * every child, not only to the one whose bit was set.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.BR;
import com.pelnelio.sole_v2.R;

public class IncludeAwardBindingImpl extends IncludeAwardBinding  {

    /**
     * Describes the included layouts. Slot 0, the root, contains include_award_item at binding
     * slots 1 through 15, so mapBindings stores a child binding in each of those slots rather than
     * a plain view; the private constructor casts them to IncludeAwardItemBinding on that basis.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots, placed right after the fifteen included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count: the root at 0, fifteen includes at 1–15 and two id'd text views at
        // 16–17. It must equal the count passed to mapBindings in the public constructor, or the
        // higher slots have nowhere to go.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three parallel arrays must keep the same length and order: entry i pairs a layout
        // name with its slot number and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item", "include_award_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item, com.pelnelio.sole_v2.R.layout.include_award_item});
        // Keyed by resource id; a view whose id is not listed here gets no slot and no reference
        // in the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.txtAwardCount, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 18-entry array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume slots 1–15 hold child bindings and slots 16–17 hold TextViews, matching the
     * tables in the static block.
     */
    private IncludeAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count: one observed field per child binding, numbered 0–14 in
        // onFieldChange. Slots 1–17 are passed in slot order, so changing a slot number in the
        // static tables means changing these indexes too.
        super(bindingComponent, root, 15
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[1]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[2]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[3]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[4]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[5]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[6]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[7]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[8]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[9]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[10]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[11]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[12]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[13]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[14]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view; it has no public field, so this class keeps it itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared here; setRootTag below records this binding on root
        // under its own key.
        this.mboundView0.setTag(null);
        // Registering each child makes this binding its container. All fifteen are registered
        // before invalidateAll at the end of the constructor fans out to them.
        setContainedBinding(this.awardBeforeSix);
        setContainedBinding(this.awardBirthday);
        setContainedBinding(this.awardFiveDaysStrike);
        setContainedBinding(this.awardFiveWeeksStrike);
        setContainedBinding(this.awardItem01);
        setContainedBinding(this.awardItem02);
        setContainedBinding(this.awardItem03);
        setContainedBinding(this.awardItem04);
        setContainedBinding(this.awardSevenDaysStrike);
        setContainedBinding(this.awardSevenWeeksStrike);
        setContainedBinding(this.awardSixMonthsStrike);
        setContainedBinding(this.awardThreeDaysStrike);
        setContainedBinding(this.awardThreeMonthsStrike);
        setContainedBinding(this.awardThreeWeeksStrike);
        setContainedBinding(this.awardTwelveMonthssStrike);
        // Records this binding on the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to 0x8000 and invalidates every
        // child, so the first pending-bindings check reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 (bit 15, the one bit tied to no child) instead of OR-ing it, which also drops
     * any child bits already set. Each child is then invalidated before requestRebind, so when the
     * scheduled pass runs every child already has pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        awardBeforeSix.invalidateAll();
        awardBirthday.invalidateAll();
        awardFiveDaysStrike.invalidateAll();
        awardFiveWeeksStrike.invalidateAll();
        awardItem01.invalidateAll();
        awardItem02.invalidateAll();
        awardItem03.invalidateAll();
        awardItem04.invalidateAll();
        awardSevenDaysStrike.invalidateAll();
        awardSevenWeeksStrike.invalidateAll();
        awardSixMonthsStrike.invalidateAll();
        awardThreeDaysStrike.invalidateAll();
        awardThreeMonthsStrike.invalidateAll();
        awardThreeWeeksStrike.invalidateAll();
        awardTwelveMonthssStrike.invalidateAll();
        // Called last so the scheduled pass sees the flags and child invalidations made just
        // before it.
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each child in turn and stops
     * at the first one with work. It returns false only when the mask is 0 and all fifteen
     * children are idle. Example: after onChangeAwardBirthday sets 0x2, this returns true without
     * consulting any child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (awardBeforeSix.hasPendingBindings()) {
            return true;
        }
        if (awardBirthday.hasPendingBindings()) {
            return true;
        }
        if (awardFiveDaysStrike.hasPendingBindings()) {
            return true;
        }
        if (awardFiveWeeksStrike.hasPendingBindings()) {
            return true;
        }
        if (awardItem01.hasPendingBindings()) {
            return true;
        }
        if (awardItem02.hasPendingBindings()) {
            return true;
        }
        if (awardItem03.hasPendingBindings()) {
            return true;
        }
        if (awardItem04.hasPendingBindings()) {
            return true;
        }
        if (awardSevenDaysStrike.hasPendingBindings()) {
            return true;
        }
        if (awardSevenWeeksStrike.hasPendingBindings()) {
            return true;
        }
        if (awardSixMonthsStrike.hasPendingBindings()) {
            return true;
        }
        if (awardThreeDaysStrike.hasPendingBindings()) {
            return true;
        }
        if (awardThreeMonthsStrike.hasPendingBindings()) {
            return true;
        }
        if (awardThreeWeeksStrike.hasPendingBindings()) {
            return true;
        }
        if (awardTwelveMonthssStrike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is set on this binding and then on each of the fifteen children, so all of them
     * share one owner; a null owner is passed down the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        awardBeforeSix.setLifecycleOwner(lifecycleOwner);
        awardBirthday.setLifecycleOwner(lifecycleOwner);
        awardFiveDaysStrike.setLifecycleOwner(lifecycleOwner);
        awardFiveWeeksStrike.setLifecycleOwner(lifecycleOwner);
        awardItem01.setLifecycleOwner(lifecycleOwner);
        awardItem02.setLifecycleOwner(lifecycleOwner);
        awardItem03.setLifecycleOwner(lifecycleOwner);
        awardItem04.setLifecycleOwner(lifecycleOwner);
        awardSevenDaysStrike.setLifecycleOwner(lifecycleOwner);
        awardSevenWeeksStrike.setLifecycleOwner(lifecycleOwner);
        awardSixMonthsStrike.setLifecycleOwner(lifecycleOwner);
        awardThreeDaysStrike.setLifecycleOwner(lifecycleOwner);
        awardThreeMonthsStrike.setLifecycleOwner(lifecycleOwner);
        awardThreeWeeksStrike.setLifecycleOwner(lifecycleOwner);
        awardTwelveMonthssStrike.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field localFieldId (0–14, one per child, in the order of the
     * flag mapping below) to that child's handler. Any other id returns false, so no rebind is
     * requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAwardBeforeSix((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 1 :
                return onChangeAwardBirthday((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 2 :
                return onChangeAwardFiveDaysStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 3 :
                return onChangeAwardFiveWeeksStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 4 :
                return onChangeAwardItem01((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 5 :
                return onChangeAwardItem02((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 6 :
                return onChangeAwardItem03((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 7 :
                return onChangeAwardItem04((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 8 :
                return onChangeAwardSevenDaysStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 9 :
                return onChangeAwardSevenWeeksStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 10 :
                return onChangeAwardSixMonthsStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 11 :
                return onChangeAwardThreeDaysStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 12 :
                return onChangeAwardThreeMonthsStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 13 :
                return onChangeAwardThreeWeeksStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
            case 14 :
                return onChangeAwardTwelveMonthssStrike((com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. Only a BR._all change, meaning the whole child
     * changed, sets that child's bit and returns true; any other fieldId sets nothing and returns
     * false. Here the bit is bit 0 (0x1) for awardBeforeSix.
     */
    private boolean onChangeAwardBeforeSix(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardBeforeSix, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // OR keeps the bits already set for other children, and the lock stops
                        // this write from racing with executeBindings clearing the mask.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeAwardBeforeSix, using bit 1 (0x2).
     */
    private boolean onChangeAwardBirthday(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardBirthday, int fieldId) {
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
    private boolean onChangeAwardFiveDaysStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardFiveDaysStrike, int fieldId) {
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
    private boolean onChangeAwardFiveWeeksStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardFiveWeeksStrike, int fieldId) {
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
     * Bit 4 (0x10). Bits follow the dispatch order of onFieldChange, so localFieldId n sets 1L <<
     * n; for example, field 4 gives 1 << 4 = 0x10.
     */
    private boolean onChangeAwardItem01(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardItem01, int fieldId) {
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
    private boolean onChangeAwardItem02(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardItem02, int fieldId) {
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
    private boolean onChangeAwardItem03(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardItem03, int fieldId) {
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
    private boolean onChangeAwardItem04(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardItem04, int fieldId) {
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
    private boolean onChangeAwardSevenDaysStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardSevenDaysStrike, int fieldId) {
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
    private boolean onChangeAwardSevenWeeksStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardSevenWeeksStrike, int fieldId) {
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
    private boolean onChangeAwardSixMonthsStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardSixMonthsStrike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAwardThreeDaysStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardThreeDaysStrike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAwardThreeMonthsStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardThreeMonthsStrike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAwardThreeWeeksStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardThreeWeeksStrike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) is the last child bit; bit 15 is set only by invalidateAll.
     */
    private boolean onChangeAwardTwelveMonthssStrike(com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding AwardTwelveMonthssStrike, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every bit first, without reading which ones were set, then runs pending bindings on
     * all fifteen children in a fixed order. Because the mask is cleared before the children run,
     * a change reported during this pass sets a fresh bit and is picked up by the next pass;
     * clearing afterwards would wipe it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(awardBeforeSix);
        executeBindingsOn(awardBirthday);
        executeBindingsOn(awardFiveDaysStrike);
        executeBindingsOn(awardFiveWeeksStrike);
        executeBindingsOn(awardItem01);
        executeBindingsOn(awardItem02);
        executeBindingsOn(awardItem03);
        executeBindingsOn(awardItem04);
        executeBindingsOn(awardSevenDaysStrike);
        executeBindingsOn(awardSevenWeeksStrike);
        executeBindingsOn(awardSixMonthsStrike);
        executeBindingsOn(awardThreeDaysStrike);
        executeBindingsOn(awardThreeMonthsStrike);
        executeBindingsOn(awardThreeWeeksStrike);
        executeBindingsOn(awardTwelveMonthssStrike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardBeforeSix
        flag 1 (0x2L): awardBirthday
        flag 2 (0x4L): awardFiveDaysStrike
        flag 3 (0x8L): awardFiveWeeksStrike
        flag 4 (0x10L): awardItem01
        flag 5 (0x20L): awardItem02
        flag 6 (0x40L): awardItem03
        flag 7 (0x80L): awardItem04
        flag 8 (0x100L): awardSevenDaysStrike
        flag 9 (0x200L): awardSevenWeeksStrike
        flag 10 (0x400L): awardSixMonthsStrike
        flag 11 (0x800L): awardThreeDaysStrike
        flag 12 (0x1000L): awardThreeMonthsStrike
        flag 13 (0x2000L): awardThreeWeeksStrike
        flag 14 (0x4000L): awardTwelveMonthssStrike
        flag 15 (0x8000L): null
    flag mapping end*/
}
