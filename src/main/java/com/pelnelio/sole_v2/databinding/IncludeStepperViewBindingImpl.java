/*
 * Implements the stepper binding by locating the layout's views by id and passing them to the
 * abstract parent in that constructor's order. It also tracks whether a rebind is pending.
 * invalidateAll sets a single dirty bit and requests a rebind; executeBindings only clears that
 * bit and writes nothing to the views, and setVariable and onFieldChange store or observe nothing.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class IncludeStepperViewBindingImpl extends IncludeStepperViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so 13
    // ids need an array of 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL01, 1);
    sViewsWithIds.put(R.id.txt_time, 2);
    sViewsWithIds.put(R.id.txt_cadence, 3);
    sViewsWithIds.put(R.id.txt_speed, 4);
    sViewsWithIds.put(R.id.LL02, 5);
    sViewsWithIds.put(R.id.txt_met, 6);
    sViewsWithIds.put(R.id.txt_calories, 7);
    sViewsWithIds.put(R.id.txtCal, 8);
    sViewsWithIds.put(R.id.txt_hour, 9);
    sViewsWithIds.put(R.id.LL03, 10);
    sViewsWithIds.put(R.id.txt_steps, 11);
    sViewsWithIds.put(R.id.txt_power, 12);
    sViewsWithIds.put(R.id.txt_level, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public IncludeStepperViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and drops each view whose id is listed into its slot;
    // the filled array then goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private IncludeStepperViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: txtCadence is the fourth view
    // argument but reads bindings[3], the slot for R.id.txt_cadence, while txtCal reads
    // bindings[8]. Zero local fields matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[3]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[13]
      , (TextView) bindings[6]
      , (TextView) bindings[12]
      , (TextView) bindings[4]
      , (TextView) bindings[11]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root, then setRootTag ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending pass so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as accepted.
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
      // Clearing the flag is the entire bind step; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
