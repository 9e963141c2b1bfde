/*
 * Exposes the bike dashboard layout's four custom views as typed fields. There are horizontal and
 * vertical display views, each paired with a matching control view, so callers can reach either
 * orientation without id lookups. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with view_display_dashboard_bike. The bind overloads cast what
 * ViewDataBinding's static bind returns for an existing view. Omitting the component means
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.pelnelio.sole_v2.widget.displayDashboard.bike.DisplayDashboardBikeControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.bike.DisplayDashboardBikeControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.bike.DisplayDashboardBikeHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.bike.DisplayDashboardBikeVerticalView;

public abstract class ViewDisplayDashboardBikeBinding extends ViewDataBinding {
  @NonNull
  public final DisplayDashboardBikeControlHorizontalView horizontalControlView;

  @NonNull
  public final DisplayDashboardBikeHorizontalView horizontalView;

  @NonNull
  public final DisplayDashboardBikeControlVerticalView verticalControlView;

  @NonNull
  public final DisplayDashboardBikeVerticalView verticalView;

  /**
   * Parameters come in alphabetical order, horizontal control first and vertical view last.
   * Subclasses must pass their array slots in this order, not in layout order.
   */
  protected ViewDisplayDashboardBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayDashboardBikeControlHorizontalView horizontalControlView,
      DisplayDashboardBikeHorizontalView horizontalView,
      DisplayDashboardBikeControlVerticalView verticalControlView,
      DisplayDashboardBikeVerticalView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalControlView = horizontalControlView;
    this.horizontalView = horizontalView;
    this.verticalControlView = verticalControlView;
    this.verticalView = verticalView;
  }

  @NonNull
  public static ViewDisplayDashboardBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload is the single place that inflates
    // with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardBikeBinding>inflateInternal(inflater, R.layout.view_display_dashboard_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, returning a free root view for the caller to
    // place.
    return ViewDataBinding.<ViewDisplayDashboardBikeBinding>inflateInternal(inflater, R.layout.view_display_dashboard_bike, null, false, component);
  }

  @NonNull
  public static ViewDisplayDashboardBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call goes to ViewDataBinding's static bind rather than back into this
    // method, and its result is cast to the bike dashboard type.
    return (ViewDisplayDashboardBikeBinding)bind(component, view, R.layout.view_display_dashboard_bike);
  }
}
