/*
 * Builds the concrete binding for fragment_collection_content by walking the inflated tree once
 * and handing each located view to the abstract parent. A static table maps view ids to slots in
 * the array that mapBindings fills: slot 0 holds the root ConstraintLayout, and slots 1 to 29 hold
 * the views listed in the table. The only state is a single dirty-flag word. There are no
 * variables or observed fields, so a rebind just clears that word.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentCollectionContentBindingImpl extends FragmentCollectionContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings resolves every slot from view ids
        // alone.
        sIncludes = null;
        // Each entry pairs a view id with its slot. For example, R.id.back is put at 3, so
        // bindings[3] becomes the back field. A new view needs an entry here, a larger size passed
        // to mapBindings, and its slot passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.imgFavorite, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.layout01, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.statusBarHeight02, 10);
        sViewsWithIds.put(R.id.imageView20, 11);
        sViewsWithIds.put(R.id.imageView21, 12);
        sViewsWithIds.put(R.id.collectionTitle, 13);
        sViewsWithIds.put(R.id.collectionSubTitle, 14);
        sViewsWithIds.put(R.id.tobBar02, 15);
        sViewsWithIds.put(R.id.back02, 16);
        sViewsWithIds.put(R.id.imgFavorite02, 17);
        sViewsWithIds.put(R.id.CL_instructor, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.imgInstructor01, 20);
        sViewsWithIds.put(R.id.imgInstructor02, 21);
        sViewsWithIds.put(R.id.imgInstructor03, 22);
        sViewsWithIds.put(R.id.imgInstructor04, 23);
        sViewsWithIds.put(R.id.imgInstructor05, 24);
        sViewsWithIds.put(R.id.txtInstructor, 25);
        sViewsWithIds.put(R.id.txtDescription, 26);
        sViewsWithIds.put(R.id.doneClass, 27);
        sViewsWithIds.put(R.id.makeAllUndo, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 30: slot 0 for the root plus the 29 mapped ids. It must stay one above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, so a mismatched widget
        // type fails here with a ClassCastException. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs only after every field is assigned. It replaces the all-ones initial dirty
        // word with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps this write consistent with the read in hasPendingBindings and the
        // reset in executeBindings.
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
        // Nothing is stored for any variableId, and the method returns true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty word is reset; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
