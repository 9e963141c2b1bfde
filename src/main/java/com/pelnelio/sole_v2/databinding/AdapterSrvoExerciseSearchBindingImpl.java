/*
 * Builds the concrete binding for adapter_srvo_exercise_search from an inflated root. mapBindings
 * places each identified child in the slot given by the static table. The private constructor
 * passes three of those slots to the parent and keeps slot 0, the root LinearLayoutCompat, in its
 * own private field. The layout has no variables, so the dirty flag only marks the pending first
 * rebind, and executeBindings just clears it.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class AdapterSrvoExerciseSearchBindingImpl extends AdapterSrvoExerciseSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // img, text and bodyParts take slots 1 to 3, and slot 0 is the root, which gives the array
    // size of 4 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.bodyParts, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public AdapterSrvoExerciseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterSrvoExerciseSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order: bodyParts comes from slot 3, img from slot 1
    // and text from slot 2.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind.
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
      // Any nonzero value counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; only the pending flag is reset, under the same lock
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
