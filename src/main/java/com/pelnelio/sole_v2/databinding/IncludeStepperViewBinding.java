/*
 * Provides typed access to the views of the include_stepper_view layout and static factories that
 * inflate that layout or wrap an already inflated view. Short inflate overloads and the
 * one-argument bind look up DataBindingUtil's default component and forward to overloads taking it
 * as Object, which call ViewDataBinding with R.layout.include_stepper_view. The library returns
 * IncludeStepperViewBindingImpl for that layout, whose constructor locates the views and passes
 * them here in this constructor's parameter order.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeStepperViewBinding extends ViewDataBinding {
  /**
   * Three row containers and ten text views, all final and non-null, each assigned exactly once by
   * the constructor.
   */
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final LinearLayout LL03;

  @NonNull
  public final TextView txtCadence;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtMet;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTime;

  protected IncludeStepperViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LL02, LinearLayout LL03, TextView txtCadence, TextView txtCal,
      TextView txtCalories, TextView txtHour, TextView txtLevel, TextView txtMet, TextView txtPower,
      TextView txtSpeed, TextView txtSteps, TextView txtTime) {
    // The concrete subclass supplies a local field count of zero here, so no observable fields are
    // tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.LL03 = LL03;
    this.txtCadence = txtCadence;
    this.txtCal = txtCal;
    this.txtCalories = txtCalories;
    this.txtHour = txtHour;
    this.txtLevel = txtLevel;
    this.txtMet = txtMet;
    this.txtPower = txtPower;
    this.txtSpeed = txtSpeed;
    this.txtSteps = txtSteps;
    this.txtTime = txtTime;
  }

  @NonNull
  public static IncludeStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, possibly null, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_stepper_view; with attachToRoot false the root only sets layout
    // parameters.
    return ViewDataBinding.<IncludeStepperViewBinding>inflateInternal(inflater, R.layout.include_stepper_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStepperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep the tree detached; the caller must attach getRoot().
    return ViewDataBinding.<IncludeStepperViewBinding>inflateInternal(inflater, R.layout.include_stepper_view, null, false, component);
  }

  public static IncludeStepperViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeStepperViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from include_stepper_view, because bind
    // selects the class by that layout id.
    return (IncludeStepperViewBinding)bind(component, view, R.layout.include_stepper_view);
  }
}
