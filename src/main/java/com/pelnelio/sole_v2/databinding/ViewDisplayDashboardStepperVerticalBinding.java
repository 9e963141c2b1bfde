/*
 * Typed handle for the vertical stepper dashboard layout. It has one final field per id-bearing
 * child: eight DisplayItemView items plus the LinearLayout root. A concrete subclass sets these
 * once through the protected constructor. The static helpers are the entry points. Every inflate
 * variant ends in ViewDataBinding.inflateInternal with the vertical stepper layout id, and every
 * bind variant casts the binding ViewDataBinding.bind returns for an existing view. Overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;

public abstract class ViewDisplayDashboardStepperVerticalBinding extends ViewDataBinding {
  @NonNull
  public final DisplayItemView calories;

  @NonNull
  public final DisplayItemView currentSpm;

  @NonNull
  public final DisplayItemView elapsedTime;

  @NonNull
  public final DisplayItemView elevation;

  @NonNull
  public final DisplayItemView floors;

  @NonNull
  public final DisplayItemView hr;

  @NonNull
  public final DisplayItemView level;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DisplayItemView steps;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments come in the same order as the fields, alphabetical by name, so a subclass passing
   * slots positionally must keep that order.
   */
  protected ViewDisplayDashboardStepperVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayItemView calories, DisplayItemView currentSpm,
      DisplayItemView elapsedTime, DisplayItemView elevation, DisplayItemView floors,
      DisplayItemView hr, DisplayItemView level, LinearLayout mainLayout, DisplayItemView steps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.currentSpm = currentSpm;
    this.elapsedTime = elapsedTime;
    this.elevation = elevation;
    this.floors = floors;
    this.hr = hr;
    this.level = level;
    this.mainLayout = mainLayout;
    this.steps = steps;
  }

  @NonNull
  public static ViewDisplayDashboardStepperVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. Either way, root supplies the
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardStepperVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardStepperVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardStepperVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's own layout_ attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardStepperVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // somewhere itself.
    return ViewDataBinding.<ViewDisplayDashboardStepperVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper_vertical, null, false, component);
  }

  public static ViewDisplayDashboardStepperVerticalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without going through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardStepperVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id on the given view, narrowed to
    // this type by the cast.
    return (ViewDisplayDashboardStepperVerticalBinding)bind(component, view, R.layout.view_display_dashboard_stepper_vertical);
  }
}
