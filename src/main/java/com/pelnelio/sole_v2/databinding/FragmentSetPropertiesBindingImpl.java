/*
 * Concrete binding for fragment_set_properties. A single mapBindings pass fills a 20-slot array,
 * and the private constructor casts each slot to the type its parent field expects. The root
 * LinearLayout is kept in slot 0. The rebind methods implement the ViewDataBinding dirty-flag
 * protocol. With no variables and no observed fields, a rebind just returns the flag to zero.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSetPropertiesBindingImpl extends FragmentSetPropertiesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 19. The private constructor reads these exact
        // indexes, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.topBarTitle, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.exerciseName, 5);
        sViewsWithIds.put(R.id.txtHeadInfo, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.modeLayout, 9);
        sViewsWithIds.put(R.id.mode, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.weightLayout, 12);
        sViewsWithIds.put(R.id.weight, 13);
        sViewsWithIds.put(R.id.weightUnit, 14);
        sViewsWithIds.put(R.id.setLayout, 15);
        sViewsWithIds.put(R.id.set, 16);
        sViewsWithIds.put(R.id.setUnit, 17);
        sViewsWithIds.put(R.id.singleSideMsg, 18);
        sViewsWithIds.put(R.id.save, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pending rebind is reported until invalidateAll sets 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetPropertiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSetPropertiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes match the static table. For instance, save is registered at 19, so bindings[19]
        // is cast to Button. A mismatch fails the cast or wires the wrong view. The 0 tells the
        // superclass there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's tag; setRootTag then stores this binding on root so a later
        // bind() on the same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests one rebind pass.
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
            // Reports a pending rebind until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is kept, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so this always reports no change.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
