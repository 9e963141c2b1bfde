/*
 * Builds the concrete binding for adapter_srvo_exercise_search_muscle_group from an inflated root.
 * The static table gives mapBindings a slot for each of the nine identified children. The private
 * constructor reorders those slots into the parent's parameter order and keeps slot 0, the root
 * LinearLayoutCompat, privately. The layout declares no variables, so the dirty flag only marks
 * the pending first rebind, and executeBindings only clears it.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class AdapterSrvoExerciseSearchMuscleGroupBindingImpl extends AdapterSrvoExerciseSearchMuscleGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the table order: bodyParts 1, arms 2, shoulders 3, chest 4, back 5, core 6,
    // glutes 7, legs 8 and bodyWeight 9. With the root in slot 0, that gives the array size of 10
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bodyParts, 1);
    sViewsWithIds.put(R.id.exerciseArms, 2);
    sViewsWithIds.put(R.id.exerciseShoulders, 3);
    sViewsWithIds.put(R.id.exerciseChest, 4);
    sViewsWithIds.put(R.id.exerciseBack, 5);
    sViewsWithIds.put(R.id.exerciseCore, 6);
    sViewsWithIds.put(R.id.exerciseGlutes, 7);
    sViewsWithIds.put(R.id.exerciseLegs, 8);
    sViewsWithIds.put(R.id.exerciseBodyWeight, 9);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public AdapterSrvoExerciseSearchMuscleGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterSrvoExerciseSearchMuscleGroupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent expects alphabetical order, so the slots are read as 1, 2, 5, 9, 4, 6, 7, 8, 3.
    // Adding a view means updating both the table and this list; since eight casts share one type,
    // a mistake still compiles.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[1]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[2]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[5]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[9]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[4]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[6]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[7]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[8]
        , (com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind.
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
      if (mDirtyFlags != 0) {
        // Any nonzero value, including the all-ones value the field starts with, counts as
        // pending.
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
    // The local field count is 0, so no observable exists whose change could request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write into the views. Resetting the flag under the same lock as
      // invalidateAll means a concurrent invalidate is not lost.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
