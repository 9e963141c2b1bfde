/*
 * Builds the concrete binding for a layout with thirty-two id-bearing views, which mapBindings
 * finds and which are passed to the FragmentSettingBinding constructor. Among them are
 * ConstraintLayout rows, an AppCompatTextView for debugBaseUrl, a ShapeableImageView for img_head
 * and many TextViews. The class has no variables and no observed fields. Construction maps the
 * views, clears the tag on the root LinearLayout, tags the root with this binding and then
 * schedules a rebind, whose only effect is to clear mDirtyFlags.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * slots run from 1 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CL_privacy_policy, 1);
        sViewsWithIds.put(R.id.CL_services_devices, 2);
        sViewsWithIds.put(R.id.CL_support, 3);
        sViewsWithIds.put(R.id.CL_terms_of_use, 4);
        sViewsWithIds.put(R.id.CL_unit, 5);
        sViewsWithIds.put(R.id.LL01, 6);
        sViewsWithIds.put(R.id.LL_logout, 7);
        sViewsWithIds.put(R.id.debugBaseUrl, 8);
        // imageView18 gets slot 9, ahead of imageView2 at 10 and imageView9 at 11, so the slot
        // order follows the characters of each name and not its numeric suffix.
        sViewsWithIds.put(R.id.imageView18, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.imageView9, 11);
        sViewsWithIds.put(R.id.img_close, 12);
        sViewsWithIds.put(R.id.img_edit, 13);
        sViewsWithIds.put(R.id.img_head, 14);
        sViewsWithIds.put(R.id.imgInbox, 15);
        sViewsWithIds.put(R.id.img_scan, 16);
        sViewsWithIds.put(R.id.language, 17);
        sViewsWithIds.put(R.id.languageLayout, 18);
        sViewsWithIds.put(R.id.language_title, 19);
        sViewsWithIds.put(R.id.profileInfo, 20);
        sViewsWithIds.put(R.id.statusBarHeight, 21);
        sViewsWithIds.put(R.id.subscription, 22);
        sViewsWithIds.put(R.id.textView6, 23);
        sViewsWithIds.put(R.id.tobBar, 24);
        sViewsWithIds.put(R.id.txt_name, 25);
        sViewsWithIds.put(R.id.txt_privacy_policy, 26);
        sViewsWithIds.put(R.id.txt_profile_info, 27);
        sViewsWithIds.put(R.id.txt_Services_Devices, 28);
        sViewsWithIds.put(R.id.txt_support, 29);
        sViewsWithIds.put(R.id.txt_terms_of_use, 30);
        sViewsWithIds.put(R.id.txt_unit, 31);
        sViewsWithIds.put(R.id.txt_unit_setting, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 33: the root at index 0 plus the thirty-two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type in that slot. For example, slot 8 is an AppCompatTextView
        // and slot 14 is a ShapeableImageView, so a view whose type changes in the layout would
        // fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // The root must be a LinearLayout for this cast to hold. Its plain tag is then cleared
        // once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags and requests a rebind, so the first executeBindings call runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a read does not interleave with
            // the clearing of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set although no variable is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field could never request a rebind, but none is
        // registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on any expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
