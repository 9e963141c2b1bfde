/*
 * Holds the views of the two-radio-button, three-wheel dialog layout and tracks whether a rebind
 * is pending. The public constructor collects the tagged views from the inflated tree into a
 * 15-slot array using the id table below. The private constructor casts each slot and hands it to
 * the superclass fields, tags the root, and then calls invalidateAll to schedule the first pass.
 * The layout binds no variables or observable fields, so a rebind only clears the single dirty
 * flag.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public class DialogIosTwoPickerSetValueBindingImpl extends DialogIosTwoPickerSetValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 14, which gives the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CL_title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.linearLayout10, 5);
        sViewsWithIds.put(R.id.reps, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.LL_reps, 8);
        sViewsWithIds.put(R.id.loop01, 9);
        sViewsWithIds.put(R.id.LL_time, 10);
        sViewsWithIds.put(R.id.loop02, 11);
        sViewsWithIds.put(R.id.unit, 12);
        sViewsWithIds.put(R.id.loop03, 13);
        sViewsWithIds.put(R.id.apply, 14);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogIosTwoPickerSetValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here must equal the highest slot in sViewsWithIds plus one. Adding a view to the
        // table without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogIosTwoPickerSetValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 8
        // (LL_reps) is the second argument and slot 14 (apply) the fourth. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (AppCompatButton) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LoopView) bindings[9]
            , (LoopView) bindings[11]
            , (LoopView) bindings[13]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it. setRootTag then attaches
        // this binding to the root so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has ("_all"), so marking everything dirty
                // means setting just this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the field starts as all ones, this
            // returns true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the same lock used by invalidateAll and hasPendingBindings
            // is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): _all
    flag mapping end*/
}
