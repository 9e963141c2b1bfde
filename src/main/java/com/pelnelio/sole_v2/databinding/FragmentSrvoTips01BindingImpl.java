/*
 * Supplies the concrete binding for the tips layout. A static table assigns the thirty-one
 * identified views slots 1 to 31, and mapBindings walks the root to fill a thirty-two-element
 * array whose slot 0 is the root ConstraintLayout. The private constructor casts each slot into
 * the parent's fields. No variables or observables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a single dirty bit under the object's lock.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoTips01BindingImpl extends FragmentSrvoTips01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order. For example, R.id.img_setting is slot 4 and
        // R.id.popViewArrow is slot 31, so the constructor reads bindings[4] as imgSetting and
        // bindings[31] as popViewArrow. Adding a view needs a new slot here, a larger array size
        // in the public constructor and a cast at the matching argument position.
        sViewsWithIds.put(R.id.tobBar, 1);
        sViewsWithIds.put(R.id.statusBarHeight, 2);
        sViewsWithIds.put(R.id.tobBar02, 3);
        sViewsWithIds.put(R.id.img_setting, 4);
        sViewsWithIds.put(R.id.LLTitle, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.titleImg, 7);
        sViewsWithIds.put(R.id.imgInbox, 8);
        sViewsWithIds.put(R.id.imgBluetooth, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.trainNowSpace01, 11);
        sViewsWithIds.put(R.id.trainNowSpace02, 12);
        sViewsWithIds.put(R.id.trainNow01, 13);
        sViewsWithIds.put(R.id.exercisesAllLayout, 14);
        sViewsWithIds.put(R.id.staticSafetyFeature, 15);
        sViewsWithIds.put(R.id.staticSafetyFeatureOnOff, 16);
        sViewsWithIds.put(R.id.tiltSafetyFeature, 17);
        sViewsWithIds.put(R.id.tiltSafetyFeatureOnOff, 18);
        sViewsWithIds.put(R.id.soundVolumeLayout, 19);
        sViewsWithIds.put(R.id.soundVolume, 20);
        sViewsWithIds.put(R.id.wifiLayout, 21);
        sViewsWithIds.put(R.id.wifi, 22);
        sViewsWithIds.put(R.id.accessories, 23);
        sViewsWithIds.put(R.id.trainingModes, 24);
        sViewsWithIds.put(R.id.sound, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.trainNow00, 27);
        sViewsWithIds.put(R.id.play, 28);
        sViewsWithIds.put(R.id.popView, 29);
        sViewsWithIds.put(R.id.next, 30);
        sViewsWithIds.put(R.id.popViewArrow, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSrvoTips01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: 31 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoTips01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order while the indices jump around the table. For
        // example, the first argument, LLTitle, is bindings[5], and the second, accessories, is
        // bindings[23]. The ten LinearLayout casts share a type, so a wrong index among them
        // raises no ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.warkiz.widget.ArrowView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Slot 0 is the root ConstraintLayout itself. It is kept privately because it is not in
        // the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root, so later
        // lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first binding pass is requested during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded, since this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there are no observables to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
