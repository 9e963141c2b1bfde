/*
 * Fills FragmentSrvoTips02Binding with its views and tracks whether a rebind is pending.
 * sViewsWithIds gives each view id a slot number, and mapBindings walks the inflated tree once to
 * fill a 34-slot array, with slot 0 holding the root ConstraintLayout. The private constructor
 * casts each slot to its field type. invalidateAll then marks the binding dirty and calls
 * requestRebind, and executeBindings later clears the flag without writing to any view, because
 * the class keeps no variables or observed fields.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoTips02BindingImpl extends FragmentSrvoTips02Binding  {

    /**
     * Null means the layout includes no other layouts whose views need to be mapped into the
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 is not listed because
        // it holds the root. The size of 34 passed below is these 33 entries plus the root slot,
        // so adding an id means raising that size as well.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.exercisesLayout01, 15);
        sViewsWithIds.put(R.id.preferences, 16);
        sViewsWithIds.put(R.id.staticSafetyFeature, 17);
        sViewsWithIds.put(R.id.staticSafetyFeatureOnOff, 18);
        sViewsWithIds.put(R.id.tiltSafetyFeature, 19);
        sViewsWithIds.put(R.id.tiltSafetyFeatureOnOff, 20);
        sViewsWithIds.put(R.id.soundVolumeLayout, 21);
        sViewsWithIds.put(R.id.soundVolume, 22);
        sViewsWithIds.put(R.id.wifiLayout, 23);
        sViewsWithIds.put(R.id.wifi, 24);
        sViewsWithIds.put(R.id.accessories, 25);
        sViewsWithIds.put(R.id.trainingModes, 26);
        sViewsWithIds.put(R.id.sound, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.exercisesLayout00, 29);
        sViewsWithIds.put(R.id.exercisesLayout00Item01, 30);
        sViewsWithIds.put(R.id.popView, 31);
        sViewsWithIds.put(R.id.next, 32);
        sViewsWithIds.put(R.id.popViewArrow, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSrvoTips02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSrvoTips02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is bindings[slot] for the id given that slot above, taken in the order of
        // the base constructor's parameters. For example, LLTitle comes first and R.id.LLTitle
        // maps to 5, so bindings[5] leads. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.warkiz.widget.ArrowView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds and is kept only in this
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then stores the binding under a
        // separate keyed tag, so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with 1, and hasPendingBindings only tests for nonzero,
        // so any set bit means a rebind is pending. The lock guards mDirtyFlags against
        // executeBindings clearing it at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // Keeps no variables: the value is dropped, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step. No view is written, so a rebind only turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
