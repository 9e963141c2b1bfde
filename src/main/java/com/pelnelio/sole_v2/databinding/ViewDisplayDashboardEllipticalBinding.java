/*
 * Abstract binding for the elliptical dashboard layout that exposes four dashboard views as public
 * fields: horizontal and vertical, each with a control variant. The static inflate overloads
 * create the layout and its binding in one step. The bind overloads attach a binding to a view
 * tree that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones. A concrete subclass fills the fields from the
 * mapped views through the protected constructor.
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
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalVerticalView;

public abstract class ViewDisplayDashboardEllipticalBinding extends ViewDataBinding {
  @NonNull
  public final DisplayDashboardEllipticalControlHorizontalView horizontalControlView;

  @NonNull
  public final DisplayDashboardEllipticalHorizontalView horizontalView;

  @NonNull
  public final DisplayDashboardEllipticalControlVerticalView verticalControlView;

  @NonNull
  public final DisplayDashboardEllipticalVerticalView verticalView;

  /**
   * A subclass calls this with the views it has already located in the inflated tree.
   * _localFieldCount tells the base how many observable fields it must track.
   */
  protected ViewDisplayDashboardEllipticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayDashboardEllipticalControlHorizontalView horizontalControlView,
      DisplayDashboardEllipticalHorizontalView horizontalView,
      DisplayDashboardEllipticalControlVerticalView verticalControlView,
      DisplayDashboardEllipticalVerticalView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalControlView = horizontalControlView;
    this.horizontalView = horizontalView;
    this.verticalControlView = verticalControlView;
    this.verticalView = verticalView;
  }

  @NonNull
  public static ViewDisplayDashboardEllipticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view, but
    // the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardEllipticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_display_dashboard_elliptical and returns the binding created
    // for that layout, passing component to it.
    return ViewDataBinding.<ViewDisplayDashboardEllipticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_elliptical, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardEllipticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardEllipticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the inflated root gets no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ViewDisplayDashboardEllipticalBinding>inflateInternal(inflater, R.layout.view_display_dashboard_elliptical, null, false, component);
  }

  public static ViewDisplayDashboardEllipticalBinding bind(@NonNull View view) {
    // The view must be the root of this layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardEllipticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id. The cast matches only when view was inflated
    // from view_display_dashboard_elliptical.
    return (ViewDisplayDashboardEllipticalBinding)bind(component, view, R.layout.view_display_dashboard_elliptical);
  }
}
