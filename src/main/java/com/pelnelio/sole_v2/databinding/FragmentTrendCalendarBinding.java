/*
 * Holds typed references to the trend calendar layout's views, including a NestedScrollView and a
 * RecyclerView, and offers static ways to create or attach them. The inflate overloads build
 * R.layout.fragment_trend_calendar. The bind overloads adopt an already inflated root. Each short
 * overload passes DataBindingUtil.getDefaultComponent() to the overload that takes a component.
 * The constructor stores the views that FragmentTrendCalendarBindingImpl extracts.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentTrendCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final LinearLayout LLTitle;

  @NonNull
  public final NestedScrollView NSRV;

  /**
   * Only the view is held here; setting its adapter and layout manager is left to the code using
   * this binding.
   */
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayout toTop;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToday;

  @NonNull
  public final View view6;

  /**
   * Several parameters share a type (three LinearLayouts, two TextViews, two Views), so a caller
   * that passes them in the wrong order still compiles but fills the wrong fields.
   */
  protected FragmentTrendCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LL, LinearLayout LLTitle, NestedScrollView NSRV,
      RecyclerView RCV, ImageView imgBack, View statusBarHeight, LinearLayout toTop,
      ConstraintLayout tobBar, TextView txtTitle, TextView txtToday, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL = LL;
    this.LLTitle = LLTitle;
    this.NSRV = NSRV;
    this.RCV = RCV;
    this.imgBack = imgBack;
    this.statusBarHeight = statusBarHeight;
    this.toTop = toTop;
    this.tobBar = tobBar;
    this.txtTitle = txtTitle;
    this.txtToday = txtToday;
    this.view6 = view6;
  }

  @NonNull
  public static FragmentTrendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_trend_calendar layout and returns its binding cast to
    // this class.
    return ViewDataBinding.<FragmentTrendCalendarBinding>inflateInternal(inflater, R.layout.fragment_trend_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add it.
    return ViewDataBinding.<FragmentTrendCalendarBinding>inflateInternal(inflater, R.layout.fragment_trend_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_trend_calendar instead of inflating a new one.
   */
  public static FragmentTrendCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding. The view passed in must be that layout's root
    // for the cast to succeed.
    return (FragmentTrendCalendarBinding)bind(component, view, R.layout.fragment_trend_calendar);
  }
}
