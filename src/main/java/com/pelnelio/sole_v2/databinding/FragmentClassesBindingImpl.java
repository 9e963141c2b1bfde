/*
 * Concrete binding for fragment_classes. It locates the views carrying the 22 ids in its table,
 * passes them up to FragmentClassesBinding, and tracks whether a rebind is pending. mapBindings
 * walks the root view and fills an array, putting each view at the slot the table gives its id and
 * keeping slot 0 for the root. The layout binds no variables or observed fields, so the dirty flag
 * is set by invalidateAll and cleared by executeBindings.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentClassesBindingImpl extends FragmentClassesBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array. Slots must stay unique and
        // below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.bleMachine, 4);
        sViewsWithIds.put(R.id.imgBluetooth, 5);
        sViewsWithIds.put(R.id.classesTypeList, 6);
        sViewsWithIds.put(R.id.LL_yourFavorite, 7);
        sViewsWithIds.put(R.id.favoritesAll, 8);
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.imageView17, 10);
        sViewsWithIds.put(R.id.yourFavoriteList, 11);
        sViewsWithIds.put(R.id.LL_topPickForYou, 12);
        sViewsWithIds.put(R.id.topPickForYouList, 13);
        sViewsWithIds.put(R.id.LL_lastUploads, 14);
        sViewsWithIds.put(R.id.latestUploadsList, 15);
        sViewsWithIds.put(R.id.LL_collections, 16);
        sViewsWithIds.put(R.id.collectionsAll, 17);
        sViewsWithIds.put(R.id.collectionsList, 18);
        sViewsWithIds.put(R.id.LL_gearFreeFitness, 19);
        sViewsWithIds.put(R.id.gearFreeFitnessList, 20);
        sViewsWithIds.put(R.id.LL_restoreRecharge, 21);
        sViewsWithIds.put(R.id.restoreRechargeList, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one slot for the root plus the 22 ids in the table: slot 0 holds the root and
        // slots 1 to 22 come from sViewsWithIds. Adding an id with slot 23 would require raising
        // this count to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The array slots are then cast in the
        // base constructor's parameter order; for example, slot 16, the LL_collections view,
        // becomes LLCollections.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Slot 0 is the root, cast to LinearLayout; a root of any other type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root so it can later be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit in use. With no variables, a single bit stands for the whole
        // layout.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. Right after invalidateAll the flag is 1 and this
        // returns true; after executeBindings it is 0 and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The object is not stored, and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flags under the lock; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
