/*
 * Gives typed access to the views of the bike control vertical dashboard layout: eight metric
 * tiles, the root LinearLayout and the included vertical control panel's binding. The four inflate
 * overloads reduce to two calls of inflateInternal with this layout's id. The two bind overloads
 * reduce to one ViewDataBinding.bind call, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views already
 * resolved by the Impl subclass and stores each one in a final field.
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

public abstract class ViewDisplayDashboardBikeControlVerticalBinding extends ViewDataBinding {
  @NonNull
  public final DisplayItemView calories;

  /**
   * Holds the binding of the included vertical control layout, not a View, so the panel's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutDisplayControlVerticalBikeBinding control;

  @NonNull
  public final DisplayItemView distance;

  @NonNull
  public final DisplayItemView elapsedTime;

  @NonNull
  public final DisplayItemView hr;

  @NonNull
  public final DisplayItemView instantaneousCadence;

  @NonNull
  public final DisplayItemView level;

  /**
   * Root of the layout; the Impl fills it from slot 0 of its view array.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DisplayItemView power;

  @NonNull
  public final DisplayItemView speed;

  /**
   * Performs no lookups, only assignments. The Impl passes 1 for _localFieldCount, the one
   * observed field being the included control.
   */
  protected ViewDisplayDashboardBikeControlVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayItemView calories,
      LayoutDisplayControlVerticalBikeBinding control, DisplayItemView distance,
      DisplayItemView elapsedTime, DisplayItemView hr, DisplayItemView instantaneousCadence,
      DisplayItemView level, LinearLayout mainLayout, DisplayItemView power, DisplayItemView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.control = control;
    this.distance = distance;
    this.elapsedTime = elapsedTime;
    this.hr = hr;
    this.instantaneousCadence = instantaneousCadence;
    this.level = level;
    this.mainLayout = mainLayout;
    this.power = power;
    this.speed = speed;
  }

  @NonNull
  public static ViewDisplayDashboardBikeControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardBikeControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDisplayDashboardBikeControlVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_bike_control_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardBikeControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardBikeControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ViewDisplayDashboardBikeControlVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_bike_control_vertical, null, false, component);
  }

  public static ViewDisplayDashboardBikeControlVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardBikeControlVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already carries this layout; the cast narrows the base-class result to
    // this type.
    return (ViewDisplayDashboardBikeControlVerticalBinding)bind(component, view, R.layout.view_display_dashboard_bike_control_vertical);
  }
}
