/*
 * Binds the fragment_srvo_workout_complete layout, whose only exposed view is the finishWorkout
 * button. Callers either inflate the layout or wrap an existing view with bind. Overloads without
 * a component fetch DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoWorkoutCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton finishWorkout;

  /**
   * A subclass passes in the button found in the inflated tree, and it is kept for the life of the
   * binding.
   */
  protected FragmentSrvoWorkoutCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton finishWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishWorkout = finishWorkout;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, and false uses a non-null
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentSrvoWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoWorkoutCompleteBinding>inflateInternal(inflater, R.layout.fragment_srvo_workout_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoWorkoutCompleteBinding>inflateInternal(inflater, R.layout.fragment_srvo_workout_complete, null, false, component);
  }

  public static FragmentSrvoWorkoutCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoWorkoutCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_srvo_workout_complete.
    return (FragmentSrvoWorkoutCompleteBinding)bind(component, view, R.layout.fragment_srvo_workout_complete);
  }
}
