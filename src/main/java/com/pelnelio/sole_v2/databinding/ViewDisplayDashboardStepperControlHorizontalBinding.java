/*
 * Exposes the horizontal stepper control panel of
 * view_display_dashboard_stepper_control_horizontal: eight DisplayItemView fields, the root
 * LinearLayout and the binding of an included control layout. Static inflate and bind factories
 * create or attach the binding, and each overload that lacks a component delegates to its
 * deprecated twin using DataBindingUtil.getDefaultComponent(). The constructor only stores what a
 * subclass found in the view tree, so every field is final and set once per binding. control is a
 * nested binding object rather than a view, and the included layout's own views are reached
 * through it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewDisplayDashboardStepperControlHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView calories;

  /**
   * Binding of the included horizontal bike control layout; the subclass refreshes, invalidates
   * and gives it a lifecycle owner through this binding, so callers need not drive it separately.
   */
  @NonNull
  public final LayoutDisplayControlHorizontalBikeBinding control;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView currentSpm;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elapsedTime;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elevation;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView floors;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView hr;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView level;

  /**
   * Root view of the layout, the same view getRoot() returns for this binding.
   */
  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView steps;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the horizontal panel's
   * subclass passes 1, for the included control binding.
   */
  protected ViewDisplayDashboardStepperControlHorizontalBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView calories,
      LayoutDisplayControlHorizontalBikeBinding control,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView currentSpm,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elapsedTime,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elevation,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView floors,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView hr,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView level,
      android.widget.LinearLayout mainLayout,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView steps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.control = control;
    this.currentSpm = currentSpm;
    this.elapsedTime = elapsedTime;
    this.elevation = elevation;
    this.floors = floors;
    this.hr = hr;
    this.level = level;
    this.mainLayout = mainLayout;
    this.steps = steps;
  }

  /**
   * With attachToRoot true the inflated panel is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewDisplayDashboardStepperControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardStepperControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardStepperControlHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper_control_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attachment, so the caller must place getRoot() in
   * a hierarchy.
   */
  @NonNull
  public static ViewDisplayDashboardStepperControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardStepperControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardStepperControlHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper_control_horizontal, null, false, component);
  }

  /**
   * The view should come from view_display_dashboard_stepper_control_horizontal, because the
   * result is cast to this binding type.
   */
  public static ViewDisplayDashboardStepperControlHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component only decides which binding component the new binding receives; the layout id is
   * fixed, so any view passed must come from this layout.
   */
  @Deprecated
  public static ViewDisplayDashboardStepperControlHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDisplayDashboardStepperControlHorizontalBinding)bind(component, view, R.layout.view_display_dashboard_stepper_control_horizontal);
  }
}
