/*
 * Declares the typed view references for the vertical rower control dashboard and the static entry
 * points that produce them. inflate builds a new tree from
 * R.layout.view_display_dashboard_rower_control_vertical, while bind wraps a view already inflated
 * from that layout. Each shorter overload supplies DataBindingUtil's default component and
 * delegates to a longer one. The concrete subclass, built by the library, finds the views and
 * passes them to the protected constructor, which stores them in final fields.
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

@SuppressWarnings("unchecked")
public abstract class ViewDisplayDashboardRowerControlVerticalBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding of the included vertical bike control layout; the subclass forwards invalidation,
   * lifecycle owner and rebinding to it.
   */
  @NonNull
  public final com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBinding control;

  /**
   * Each DisplayItemView field holds the view with the matching id in the layout, which the
   * subclass locates through its id-to-slot table.
   */
  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView distance;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elapsedTime;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView hr;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView level;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView power;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView speed;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView steps;

  @NonNull
  public final com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView strokes;

  /**
   * _localFieldCount tells the parent how many observed objects to track; the subclass passes 1,
   * for control.
   */
  protected ViewDisplayDashboardRowerControlVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBinding control,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView distance,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView elapsedTime,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView hr,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView level,
      android.widget.LinearLayout mainLayout,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView power,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView speed,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView steps,
      com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView strokes) {
    // The parent must be set up before the fields are assigned, as Java requires super first.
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
  public static ViewDisplayDashboardRowerControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardRowerControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false yields a detached tree, and no parent layout params are
    // applied.
    return ViewDataBinding.<ViewDisplayDashboardRowerControlVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower_control_vertical, null, false, component);
  }

  @NonNull
  public static ViewDisplayDashboardRowerControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardRowerControlVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root also supplies the layout params.
    return ViewDataBinding.<ViewDisplayDashboardRowerControlVerticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower_control_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardRowerControlVerticalBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardRowerControlVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (ViewDisplayDashboardRowerControlVerticalBinding)bind(component, view, R.layout.view_display_dashboard_rower_control_vertical);
  }
}
