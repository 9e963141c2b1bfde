/*
 * Exposes the views of the adapter_srvo_exercise_search_muscle_group layout: a FlexboxLayout
 * bodyParts and eight SrvoExerciseSearchBodyPartsView fields, from exerciseArms to
 * exerciseShoulders. It also provides the static factories for the binding. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.adapter_srvo_exercise_search_muscle_group.
 * The bind overloads end in the base bind lookup for the same id. Forms without a component
 * argument substitute DataBindingUtil's default component. The concrete subclass supplies every
 * view through the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.SrvoExerciseSearchBodyPartsView;

public abstract class AdapterSrvoExerciseSearchMuscleGroupBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1; the eight fields below come from slots 2 to 9.
   */
  @NonNull
  public final FlexboxLayout bodyParts;

  /**
   * Each SrvoExerciseSearchBodyPartsView field is final and set only by the constructor.
   */
  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseArms;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseBack;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseBodyWeight;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseChest;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseCore;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseGlutes;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseLegs;

  @NonNull
  public final SrvoExerciseSearchBodyPartsView exerciseShoulders;

  /**
   * The nine views are assigned strictly by position, and the parameters are in alphabetical field
   * order, not layout order. A subclass that swaps two SrvoExerciseSearchBodyPartsView arguments
   * would compile but bind the wrong view, because every one of the eight has the same type.
   */
  protected AdapterSrvoExerciseSearchMuscleGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout bodyParts, SrvoExerciseSearchBodyPartsView exerciseArms,
      SrvoExerciseSearchBodyPartsView exerciseBack,
      SrvoExerciseSearchBodyPartsView exerciseBodyWeight,
      SrvoExerciseSearchBodyPartsView exerciseChest,
      SrvoExerciseSearchBodyPartsView exerciseCore,
      SrvoExerciseSearchBodyPartsView exerciseGlutes,
      SrvoExerciseSearchBodyPartsView exerciseLegs,
      SrvoExerciseSearchBodyPartsView exerciseShoulders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyParts = bodyParts;
    this.exerciseArms = exerciseArms;
    this.exerciseBack = exerciseBack;
    this.exerciseBodyWeight = exerciseBodyWeight;
    this.exerciseChest = exerciseChest;
    this.exerciseCore = exerciseCore;
    this.exerciseGlutes = exerciseGlutes;
    this.exerciseLegs = exerciseLegs;
    this.exerciseShoulders = exerciseShoulders;
  }

  @NonNull
  public static AdapterSrvoExerciseSearchMuscleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoExerciseSearchMuscleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the view is also
    // added to root.
    return ViewDataBinding.<AdapterSrvoExerciseSearchMuscleGroupBinding>inflateInternal(inflater, R.layout.adapter_srvo_exercise_search_muscle_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSrvoExerciseSearchMuscleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoExerciseSearchMuscleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterSrvoExerciseSearchMuscleGroupBinding>inflateInternal(inflater, R.layout.adapter_srvo_exercise_search_muscle_group, null, false, component);
  }

  public static AdapterSrvoExerciseSearchMuscleGroupBinding bind(@NonNull View view) {
    // Resolves the binding of a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSrvoExerciseSearchMuscleGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_srvo_exercise_search_muscle_group.
    return (AdapterSrvoExerciseSearchMuscleGroupBinding)bind(component, view, R.layout.adapter_srvo_exercise_search_muscle_group);
  }
}
