/*
 * Exposes the four stepper dashboard views of the view_display_dashboard_stepper layout as typed
 * final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil.getDefaultComponent(), so the layout resource is
 * named in only three calls. A concrete subclass fills the fields through the protected
 * constructor after walking the view tree, and callers read those fields instead of searching the
 * hierarchy.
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
import com.pelnelio.sole_v2.widget.displayDashboard.stepper.DisplayDashboardStepperControlHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.stepper.DisplayDashboardStepperControlVerticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.stepper.DisplayDashboardStepperHorizontalView;
import com.pelnelio.sole_v2.widget.displayDashboard.stepper.DisplayDashboardStepperVerticalView;

public abstract class ViewDisplayDashboardStepperBinding extends ViewDataBinding {
  /**
   * The four fields hold the views the subclass located by id; they are final, so one binding
   * object always refers to the same views.
   */
  @NonNull
  public final DisplayDashboardStepperControlHorizontalView horizontalControlView;

  @NonNull
  public final DisplayDashboardStepperHorizontalView horizontalView;

  @NonNull
  public final DisplayDashboardStepperControlVerticalView verticalControlView;

  @NonNull
  public final DisplayDashboardStepperVerticalView verticalView;

  /**
   * Only stores views the subclass already found; _localFieldCount is the number of observed
   * fields, which the stepper subclass gives as 0.
   */
  protected ViewDisplayDashboardStepperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayDashboardStepperControlHorizontalView horizontalControlView,
      DisplayDashboardStepperHorizontalView horizontalView,
      DisplayDashboardStepperControlVerticalView verticalControlView,
      DisplayDashboardStepperVerticalView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalControlView = horizontalControlView;
    this.horizontalView = horizontalView;
    this.verticalControlView = verticalControlView;
    this.verticalView = verticalView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ViewDisplayDashboardStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardStepperBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned getRoot() must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ViewDisplayDashboardStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisplayDashboardStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayDashboardStepperBinding>inflateInternal(inflater, R.layout.view_display_dashboard_stepper, null, false, component);
  }

  /**
   * The view should be the root of a view_display_dashboard_stepper hierarchy, since the result is
   * cast to this binding type.
   */
  public static ViewDisplayDashboardStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardStepperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDisplayDashboardStepperBinding)bind(component, view, R.layout.view_display_dashboard_stepper);
  }
}
