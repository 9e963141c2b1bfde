/*
 * Concrete binding for fragment_classes_content. Its constructor has mapBindings collect views
 * into a 33-slot array, casts the slots into the parent's fields, marks the binding dirty and
 * requests a rebind. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flag and setVariable keeps nothing. Locking on this object guards each read and
 * write of mDirtyFlags in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentClassesContentBindingImpl extends FragmentClassesContentBinding  {

    /**
     * Stays null because fragment_classes_content includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot from 1 to 32. Slot 0 is absent from the table because it is
        // kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout01, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.statusBarHeight, 4);
        sViewsWithIds.put(R.id.imageView20, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.classTitle, 7);
        sViewsWithIds.put(R.id.classSubTitle, 8);
        sViewsWithIds.put(R.id.tobBar02, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.imgFavorite, 11);
        sViewsWithIds.put(R.id.txtDescription, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.img_difficulty, 14);
        sViewsWithIds.put(R.id.txtDifficulty, 15);
        sViewsWithIds.put(R.id.txtAccessories, 16);
        sViewsWithIds.put(R.id.txtMusic, 17);
        sViewsWithIds.put(R.id.txtWorkout, 18);
        sViewsWithIds.put(R.id.CL_bleDevice, 19);
        sViewsWithIds.put(R.id.imgArrow, 20);
        sViewsWithIds.put(R.id.imgClassType, 21);
        sViewsWithIds.put(R.id.classTypeName, 22);
        sViewsWithIds.put(R.id.deviceName, 23);
        sViewsWithIds.put(R.id.CL_watch, 24);
        sViewsWithIds.put(R.id.imgArrow02, 25);
        sViewsWithIds.put(R.id.imgWatch, 26);
        sViewsWithIds.put(R.id.watch, 27);
        sViewsWithIds.put(R.id.watchName, 28);
        sViewsWithIds.put(R.id.linearLayout12, 29);
        sViewsWithIds.put(R.id.LL01, 30);
        sViewsWithIds.put(R.id.btn_start, 31);
        sViewsWithIds.put(R.id.LL_preview, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassesContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 = 32 table entries plus 1 root slot. A new entry at slot 33 would need this raised to
        // 34, or the array would be too small to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentClassesContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed. The casts then line up with the parent's parameters,
        // starting with bindings[19] (CL_bleDevice) and ending with bindings[28] (watchName).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root in slot 0 of this layout is a ConstraintLayout, unlike fragment_classes, whose
        // root is a LinearLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled pass runs executeBindings for the new
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, covers the whole layout because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now; repeated calls before the next frame still
        // produce one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is nonzero, for example 1 after invalidateAll, and false
            // once executeBindings has reset it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, the object is discarded and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
