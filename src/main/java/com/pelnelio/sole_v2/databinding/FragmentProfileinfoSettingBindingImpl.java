/*
 * Builds the concrete binding for fragment_profileinfo_setting by having
 * ViewDataBinding.mapBindings fill an array from an inflated tree, then handing the typed slots to
 * the abstract parent's constructor. A static table maps each view id to its array slot, and slot
 * 0 holds the root LinearLayout. No variables or observed fields exist, so rebinding tracks one
 * dirty bit. Construction sets it through invalidateAll, requestRebind schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentProfileinfoSettingBindingImpl extends FragmentProfileinfoSettingBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, R.id.Birthday maps to 16, so
        // bindings[16] becomes the Birthday field, the first view argument below. Slots run 1 to
        // 36 with no repeats, so no view overwrites another.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.tobBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.txt_save, 5);
        sViewsWithIds.put(R.id.txt_cancel, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.LL_personalinfo, 8);
        sViewsWithIds.put(R.id.txt_personalinfo, 9);
        sViewsWithIds.put(R.id.Name, 10);
        sViewsWithIds.put(R.id.edt_name, 11);
        sViewsWithIds.put(R.id.Email, 12);
        sViewsWithIds.put(R.id.edt_email, 13);
        sViewsWithIds.put(R.id.ID, 14);
        sViewsWithIds.put(R.id.edt_id, 15);
        sViewsWithIds.put(R.id.Birthday, 16);
        sViewsWithIds.put(R.id.edt_birthday, 17);
        sViewsWithIds.put(R.id.LL_physicaldata, 18);
        sViewsWithIds.put(R.id.txt_physicaldata, 19);
        sViewsWithIds.put(R.id.Weight, 20);
        sViewsWithIds.put(R.id.edt_weight, 21);
        sViewsWithIds.put(R.id.Height, 22);
        sViewsWithIds.put(R.id.edt_height, 23);
        sViewsWithIds.put(R.id.sexGroup, 24);
        sViewsWithIds.put(R.id.rdb_female, 25);
        sViewsWithIds.put(R.id.rdb_male, 26);
        sViewsWithIds.put(R.id.LL_profileslinked, 27);
        sViewsWithIds.put(R.id.txtProfilesTitle, 28);
        sViewsWithIds.put(R.id.list, 29);
        sViewsWithIds.put(R.id.LL_accountsetting, 30);
        sViewsWithIds.put(R.id.LL_resetPassword, 31);
        sViewsWithIds.put(R.id.imageView3, 32);
        sViewsWithIds.put(R.id.txt_resetpassword, 33);
        sViewsWithIds.put(R.id.LL_delete_account, 34);
        sViewsWithIds.put(R.id.imageView4, 35);
        sViewsWithIds.put(R.id.txt_delete_account, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 37 is slot 0 for the root plus the 36 id slots, and it must stay one above the largest slot.
     * Mapping happens here because the views must exist before the super call that needs them.
     */
    public FragmentProfileinfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProfileinfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 observed fields matches onFieldChange always returning false. Each cast must match the
        // view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[24]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no named field in the parent, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's plain tag to null once the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view, such as
        // DataBindingUtil.getBinding, find this instance.
        setRootTag(root);
        // Changes mDirtyFlags from its all-ones initial value to 0x1 and schedules the first pass,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every other access in these methods. Any non-zero value, 0x1 or all ones,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
