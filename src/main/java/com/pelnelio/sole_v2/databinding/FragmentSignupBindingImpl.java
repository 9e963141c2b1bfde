/*
 * Fills the FragmentSignupBinding fields by walking an inflated fragment_signup hierarchy once,
 * guided by a static table from view id to array slot. Whether a rebind is pending is tracked in a
 * single long of dirty flags. Because the layout declares no variables and no observed fields, a
 * rebind only clears the flag and leaves every view as inflated.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the array that mapBindings fills, with slot 0 reserved for the
        // root ConstraintLayout. For example, R.id.edt_password maps to 9, so bindings[9] becomes
        // edtPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tobBar, 1);
        sViewsWithIds.put(R.id.statusBarHeight, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.txt_signup, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.Email, 6);
        sViewsWithIds.put(R.id.edt_email, 7);
        sViewsWithIds.put(R.id.Password, 8);
        sViewsWithIds.put(R.id.edt_password, 9);
        sViewsWithIds.put(R.id.Confirm_Password, 10);
        sViewsWithIds.put(R.id.edt_confirm_password, 11);
        sViewsWithIds.put(R.id.LL_show, 12);
        sViewsWithIds.put(R.id.img_eye, 13);
        sViewsWithIds.put(R.id.txt_show, 14);
        sViewsWithIds.put(R.id.LL01, 15);
        sViewsWithIds.put(R.id.btn_signup, 16);
        sViewsWithIds.put(R.id.txt_or, 17);
        sViewsWithIds.put(R.id.imb_fb, 18);
        sViewsWithIds.put(R.id.imb_google, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one root slot plus nineteen ids, so it must stay above the highest slot,
        // 19, for imb_google.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameter list, not by slot. ConfirmPassword
        // comes from slot 10 and Email from slot 6, so changing a slot number above requires
        // updating the matching index and cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike the sign-ask layouts, whose root is a LinearLayout, this root is a
        // ConstraintLayout. Its tag is cleared before the binding stores itself as the root tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag starts with all bits set and narrows here to bit 0. Once executeBindings
            // zeroes it, hasPendingBindings returns false until invalidateAll runs again.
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
        // Ignores both arguments and reports success, because no variables exist to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passes 0 local fields, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
