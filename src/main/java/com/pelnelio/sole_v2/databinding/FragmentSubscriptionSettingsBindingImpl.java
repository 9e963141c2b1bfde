/*
 * Connects the subscription settings layout to typed view fields. A static table gives each view
 * id an index, and mapBindings fills an array by those indexes. The private constructor casts each
 * entry and passes it to FragmentSubscriptionSettingsBinding. No variables or observable fields
 * are bound, so the rebind cycle tracks a single dirty bit: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSubscriptionSettingsBindingImpl extends FragmentSubscriptionSettingsBinding {

    /**
     * Null because the layout has no included layouts that need their own binding, so mapBindings
     * has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so ids start at 1. The 28 entries plus the root give the
        // array size 29 used below. For example, R.id.back maps to 2, so the back image view lands
        // in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.planTitle, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.msg01, 8);
        sViewsWithIds.put(R.id.msg02, 9);
        sViewsWithIds.put(R.id.activationLayout, 10);
        sViewsWithIds.put(R.id.activation, 11);
        sViewsWithIds.put(R.id.activeSinceLayout, 12);
        sViewsWithIds.put(R.id.activeSince, 13);
        sViewsWithIds.put(R.id.firstPaymentLayout, 14);
        sViewsWithIds.put(R.id.firstPayment, 15);
        sViewsWithIds.put(R.id.renewsOnLayout, 16);
        sViewsWithIds.put(R.id.renewsOn, 17);
        sViewsWithIds.put(R.id.expiresOnLayout, 18);
        sViewsWithIds.put(R.id.expiresOn, 19);
        sViewsWithIds.put(R.id.creditCardLayout, 20);
        sViewsWithIds.put(R.id.creditCard, 21);
        sViewsWithIds.put(R.id.creditCardImg, 22);
        sViewsWithIds.put(R.id.updateCardLayout, 23);
        sViewsWithIds.put(R.id.removeCardLayout, 24);
        sViewsWithIds.put(R.id.subscribeLayout, 25);
        sViewsWithIds.put(R.id.seePlansLayout, 26);
        sViewsWithIds.put(R.id.cancelSubscriptionLayout, 27);
        sViewsWithIds.put(R.id.renewSubscriptionLayout, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSubscriptionSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // its mapped index. The size 29 must be greater than the highest index, 28, or the last
        // view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The arguments follow the alphabetical
        // order of the id names (activation, activationLayout, activeSince, and so on), not index
        // order. A new view must go both into the table and into its alphabetical slot here, with
        // a matching cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            );
        // The root has no entry in the table, so mapBindings leaves it at index 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. It replaces the all-ones starting value.
                // requestRebind schedules executeBindings instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so it sees the latest flag. It returns true from
        // construction until the first executeBindings finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to watch, so a change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
