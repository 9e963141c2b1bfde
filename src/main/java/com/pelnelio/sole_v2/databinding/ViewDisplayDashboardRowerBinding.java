/*
 * Gives typed access to the R.layout.view_display_dashboard_rower layout. That layout holds four
 * rower views: a horizontal and a vertical display view, plus a horizontal and a vertical control
 * view. Callers create the layout with one of the static inflate overloads, or wrap an inflated
 * root with bind. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). No field is exposed for the root view; a subclass keeps
 * it privately. The four final fields are set once by the protected constructor.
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
import com.pelnelio.sole_v2.widget.displayDashboard.rower.DisplayDashboardRowerControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.rower.DisplayDashboardRowerControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.rower.DisplayDashboardRowerHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.rower.DisplayDashboardRowerVerticalView;

public abstract class ViewDisplayDashboardRowerBinding extends ViewDataBinding {
  @NonNull
  public final DisplayDashboardRowerControlHorizontalView horizontalControlView;

  @NonNull
  public final DisplayDashboardRowerHorizontalView horizontalView;

  @NonNull
  public final DisplayDashboardRowerControlVerticalView verticalControlView;

  @NonNull
  public final DisplayDashboardRowerVerticalView verticalView;

  /**
   * Each parameter has its own view type, so passing views in the wrong slots would fail to
   * compile unless the casts made by the caller were themselves wrong.
   */
  protected ViewDisplayDashboardRowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DisplayDashboardRowerControlHorizontalView horizontalControlView,
      DisplayDashboardRowerHorizontalView horizontalView,
      DisplayDashboardRowerControlVerticalView verticalControlView,
      DisplayDashboardRowerVerticalView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalControlView = horizontalControlView;
    this.horizontalView = horizontalView;
    this.verticalControlView = verticalControlView;
    this.verticalView = verticalView;
  }

  @NonNull
  public static ViewDisplayDashboardRowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the view returned has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardRowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_display_dashboard_rower and returns the binding for
    // it, typed as this class.
    return ViewDataBinding.<ViewDisplayDashboardRowerBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardRowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardRowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<ViewDisplayDashboardRowerBinding>inflateInternal(inflater, R.layout.view_display_dashboard_rower, null, false, component);
  }

  public static ViewDisplayDashboardRowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardRowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the rower layout, because the binding class is
    // resolved from R.layout.view_display_dashboard_rower.
    return (ViewDisplayDashboardRowerBinding)bind(component, view, R.layout.view_display_dashboard_rower);
  }
}
