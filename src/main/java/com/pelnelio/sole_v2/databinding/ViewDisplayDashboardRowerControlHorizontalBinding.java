/*
 * Gives typed access to the R.layout.view_display_dashboard_rower_control_horizontal layout. It
 * exposes mainLayout, seven DisplayItemView fields, and a control field of type
 * LayoutDisplayControlHorizontalBikeBinding. The static inflate overloads create the layout, and
 * bind wraps a root that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The final fields are set
 * once in the protected constructor.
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

public abstract class ViewDisplayDashboardRowerControlHorizontalBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this one holds an object of type
   * LayoutDisplayControlHorizontalBikeBinding rather than a view.
   */
  @NonNull
  public final LayoutDisplayControlHorizontalBikeBinding control;

  @NonNull
  public final DisplayItemView distance;

  @NonNull
  public final DisplayItemView elapsedTime;

  @NonNull
  public final DisplayItemView hr;

  @NonNull
  public final DisplayItemView level;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DisplayItemView power;

  @NonNull
  public final DisplayItemView speed;

  @NonNull
  public final DisplayItemView steps;

  @NonNull
  public final DisplayItemView strokes;

  /**
   * Parameters follow alphabetical field order, with control first. The seven DisplayItemView
   * arguments share one type, so a caller that swaps two of them, such as steps and strokes, would
   * still compile but would bind the wrong views.
   */
  protected ViewDisplayDashboardRowerControlHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDisplayControlHorizontalBikeBinding control,
      DisplayItemView distance, DisplayItemView elapsedTime, DisplayItemView hr,
      DisplayItemView level, LinearLayout mainLayout, DisplayItemView power, DisplayItemView speed,
      DisplayItemView steps, DisplayItemView strokes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.distance = distance;
    this.elapsedTime = elapsedTime;
    this.hr = hr;
    this.level = level;
    this.mainLayout = mainLayout;
    this.power = power;
    this.speed = speed;
    this.steps = steps;
    this.strokes = strokes;
  }

  @NonNull
  public static ViewDisplayDashboardRowerControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When root is null, the root
    // is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardRowerControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout by its resource id and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<ViewDisplayDashboardRowerControlHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower_control_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardRowerControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardRowerControlHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller has to attach the
    // result.
    return ViewDataBinding.<ViewDisplayDashboardRowerControlHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower_control_horizontal, null, false, component);
  }

  public static ViewDisplayDashboardRowerControlHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardRowerControlHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this rower control layout, since the binding class is
    // looked up from R.layout.view_display_dashboard_rower_control_horizontal.
    return (ViewDisplayDashboardRowerControlHorizontalBinding)bind(component, view, R.layout.view_display_dashboard_rower_control_horizontal);
  }
}
