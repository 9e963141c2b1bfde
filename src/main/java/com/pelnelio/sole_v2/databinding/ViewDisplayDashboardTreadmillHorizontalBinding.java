/*
 * Gives typed access to the views of the horizontal treadmill dashboard layout: eight
 * DisplayItemView fields, including incline, plus the root LinearLayout. An instance comes either
 * from an inflate overload, which inflates R.layout.view_display_dashboard_treadmill_horizontal,
 * or from bind on a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The fields are
 * final and are filled once from the constructor, which the implementation subclass calls.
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

public abstract class ViewDisplayDashboardTreadmillHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final DisplayItemView calories;

  @NonNull
  public final DisplayItemView distance;

  @NonNull
  public final DisplayItemView elapsedTime;

  @NonNull
  public final DisplayItemView hr;

  @NonNull
  public final DisplayItemView incline;

  /**
   * Root of the layout, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DisplayItemView pace;

  @NonNull
  public final DisplayItemView remainingTime;

  @NonNull
  public final DisplayItemView speed;

  /**
   * Stores each view once; the subclass passes 0 as _localFieldCount, since nothing here is
   * observed.
   */
  protected ViewDisplayDashboardTreadmillHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayItemView calories, DisplayItemView distance,
      DisplayItemView elapsedTime, DisplayItemView hr, DisplayItemView incline,
      LinearLayout mainLayout, DisplayItemView pace, DisplayItemView remainingTime,
      DisplayItemView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.distance = distance;
    this.elapsedTime = elapsedTime;
    this.hr = hr;
    this.incline = incline;
    this.mainLayout = mainLayout;
    this.pace = pace;
    this.remainingTime = remainingTime;
    this.speed = speed;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewDisplayDashboardTreadmillHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the non-deprecated ones call with the default component.
   */
  @Deprecated
  @NonNull
  public static ViewDisplayDashboardTreadmillHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardTreadmillHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_treadmill_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardTreadmillHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ViewDisplayDashboardTreadmillHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardTreadmillHorizontalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_treadmill_horizontal, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewDisplayDashboardTreadmillHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardTreadmillHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is of this type.
    return (ViewDisplayDashboardTreadmillHorizontalBinding)bind(component, view, R.layout.view_display_dashboard_treadmill_horizontal);
  }
}
