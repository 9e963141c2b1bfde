/*
 * Typed handle for the treadmill dashboard layout. The layout holds four dashboard views: a
 * horizontal and a vertical variant, each in a plain form and a form with controls. The four
 * fields are final and set once by the protected constructor. The root is not exposed as a field.
 * Inflate overloads call ViewDataBinding.inflateInternal with the treadmill layout id. Bind
 * overloads cast the binding built for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillVerticalView;

public abstract class ViewDisplayDashboardTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final DisplayDashboardTreadmillControlHorizontalView horizontalControlView;

  @NonNull
  public final DisplayDashboardTreadmillHorizontalView horizontalView;

  @NonNull
  public final DisplayDashboardTreadmillControlVerticalView verticalControlView;

  @NonNull
  public final DisplayDashboardTreadmillVerticalView verticalView;

  /**
   * The parameters match the fields one for one, and a subclass must pass each view in this order.
   */
  protected ViewDisplayDashboardTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DisplayDashboardTreadmillControlHorizontalView horizontalControlView,
      DisplayDashboardTreadmillHorizontalView horizontalView,
      DisplayDashboardTreadmillControlVerticalView verticalControlView,
      DisplayDashboardTreadmillVerticalView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalControlView = horizontalControlView;
    this.horizontalView = horizontalView;
    this.verticalControlView = verticalControlView;
    this.verticalView = verticalView;
  }

  @NonNull
  public static ViewDisplayDashboardTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and also as the container when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardTreadmillBinding>inflateInternal(inflater, R.layout.view_display_dashboard_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, so the caller must add binding.getRoot() to a container before it
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes take effect only once the view is added to
    // a container.
    return ViewDataBinding.<ViewDisplayDashboardTreadmillBinding>inflateInternal(inflater, R.layout.view_display_dashboard_treadmill, null, false, component);
  }

  public static ViewDisplayDashboardTreadmillBinding bind(@NonNull View view) {
    // Used when the treadmill layout was inflated directly rather than through these inflate
    // helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (ViewDisplayDashboardTreadmillBinding)bind(component, view, R.layout.view_display_dashboard_treadmill);
  }
}
