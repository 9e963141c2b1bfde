/*
 * Concrete binding for the unit settings layout. mapBindings fills 23 slots, the root plus 22
 * views with ids, and the private constructor casts them into the superclass fields. The layout
 * has no includes, variables or observed fields, so the only state is one dirty bit. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentUnitSettingBindingImpl extends FragmentUnitSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot 0 is taken by the root, so ids start at slot 1 and run to slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.LL01, 6);
        sViewsWithIds.put(R.id.inputGroup, 7);
        sViewsWithIds.put(R.id.rdb_imperial, 8);
        sViewsWithIds.put(R.id.rdb_metric, 9);
        sViewsWithIds.put(R.id.LL02, 10);
        sViewsWithIds.put(R.id.txt_height, 11);
        sViewsWithIds.put(R.id.txt_height_unit, 12);
        sViewsWithIds.put(R.id.txt_weight, 13);
        sViewsWithIds.put(R.id.txt_weight_unit, 14);
        sViewsWithIds.put(R.id.txt_distance, 15);
        sViewsWithIds.put(R.id.txt_distance_unit, 16);
        sViewsWithIds.put(R.id.txt_speed, 17);
        sViewsWithIds.put(R.id.txt_speed_unit, 18);
        sViewsWithIds.put(R.id.txt_pace, 19);
        sViewsWithIds.put(R.id.txt_pace_unit, 20);
        sViewsWithIds.put(R.id.LL03, 21);
        sViewsWithIds.put(R.id.btn_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUnitSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the 22 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUnitSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: LL01 comes from slot 6
        // and txtDistance from slot 15. The zero local field count matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks everything for rebind.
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so execution only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
