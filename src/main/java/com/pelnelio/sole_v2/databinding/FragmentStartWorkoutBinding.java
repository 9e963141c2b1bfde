/*
 * Binds the fragment_start_workout layout and exposes its close image, start button, status bar
 * spacer and top bar row as final fields. New trees come from the inflate overloads, and bind
 * wraps a view already inflated from this layout. Overloads lacking a component use
 * DataBindingUtil's default one before calling ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentStartWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button startWorkout;

  /**
   * Exposed as a plain View. Nothing in this class sets its size.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayout tobBar;

  /**
   * A subclass must pass the views in this order. Each is assigned once after the superclass has
   * stored the root.
   */
  protected FragmentStartWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button startWorkout, View statusBarHeight, LinearLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.startWorkout = startWorkout;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentStartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is forwarded to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<FragmentStartWorkoutBinding>inflateInternal(inflater, R.layout.fragment_start_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentStartWorkoutBinding>inflateInternal(inflater, R.layout.fragment_start_workout, null, false, component);
  }

  public static FragmentStartWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class. The cast holds only when the view
    // comes from fragment_start_workout.
    return (FragmentStartWorkoutBinding)bind(component, view, R.layout.fragment_start_workout);
  }
}
