/*
 * Gives typed access to the R.layout.view_display_dashboard_other layout, which consists of a root
 * LinearLayout and eight ImageView fields named loader01 to loader08. The static inflate overloads
 * create the layout, and bind wraps a view that has already been inflated. Each overload that
 * takes no component forwards DataBindingUtil.getDefaultComponent() to the overload that does. The
 * fields are final and are assigned only in the protected constructor, which a subclass calls
 * after it has found the views.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewDisplayDashboardOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader01;

  @NonNull
  public final ImageView loader02;

  @NonNull
  public final ImageView loader03;

  @NonNull
  public final ImageView loader04;

  @NonNull
  public final ImageView loader05;

  @NonNull
  public final ImageView loader06;

  @NonNull
  public final ImageView loader07;

  @NonNull
  public final ImageView loader08;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The eight image views come first in numeric order and mainLayout comes last. A subclass must
   * pass them in exactly this order, because every ImageView argument has the same type and a swap
   * would go unnoticed.
   */
  protected ViewDisplayDashboardOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loader01, ImageView loader02, ImageView loader03,
      ImageView loader04, ImageView loader05, ImageView loader06, ImageView loader07,
      ImageView loader08, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader01 = loader01;
    this.loader02 = loader02;
    this.loader03 = loader03;
    this.loader04 = loader04;
    this.loader05 = loader05;
    this.loader06 = loader06;
    this.loader07 = loader07;
    this.loader08 = loader08;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ViewDisplayDashboardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_display_dashboard_other and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ViewDisplayDashboardOtherBinding>inflateInternal(inflater, R.layout.view_display_dashboard_other, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayDashboardOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayDashboardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ViewDisplayDashboardOtherBinding>inflateInternal(inflater, R.layout.view_display_dashboard_other, null, false, component);
  }

  public static ViewDisplayDashboardOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayDashboardOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only when view is the root of the R.layout.view_display_dashboard_other layout,
    // since the binding class is chosen from that layout id.
    return (ViewDisplayDashboardOtherBinding)bind(component, view, R.layout.view_display_dashboard_other);
  }
}
