/*
 * Holds typed references to the trends screen's views and exposes static inflate and bind entry
 * points for R.layout.fragment_trends. Besides plain views, it carries barchart, a nested
 * IncludeBarchartTrendsBinding for an included layout, through which that layout's own views are
 * reached. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The constructor only stores what it is given.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentTrendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBarchat;

  @NonNull
  public final LinearLayout LLTextview;

  @NonNull
  public final ImageView back;

  /**
   * This is a binding object rather than a view. Code reaches the included layout's views through
   * this field instead of through fields on this class.
   */
  @NonNull
  public final IncludeBarchartTrendsBinding barchart;

  @NonNull
  public final RadioButton rdbDaily;

  @NonNull
  public final RadioButton rdbMonthly;

  @NonNull
  public final RadioGroup rdbTrends;

  @NonNull
  public final RadioButton rdbWeekly;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  /**
   * Takes the views plus the nested barchart binding in this exact order and stores each one in
   * the final field of the same name. _localFieldCount is the number of observable fields reported
   * to ViewDataBinding.
   */
  protected FragmentTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLBarchat, LinearLayout LLTextview, ImageView back,
      IncludeBarchartTrendsBinding barchart, RadioButton rdbDaily, RadioButton rdbMonthly,
      RadioGroup rdbTrends, RadioButton rdbWeekly, View statusBarHeight, ConstraintLayout tobBar,
      TextView txtTitle, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBarchat = LLBarchat;
    this.LLTextview = LLTextview;
    this.back = back;
    this.barchart = barchart;
    this.rdbDaily = rdbDaily;
    this.rdbMonthly = rdbMonthly;
    this.rdbTrends = rdbTrends;
    this.rdbWeekly = rdbWeekly;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. attachToRoot decides whether the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_trends and returns the binding created for it, cast to
    // this class.
    return ViewDataBinding.<FragmentTrendsBinding>inflateInternal(inflater, R.layout.fragment_trends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentTrendsBinding>inflateInternal(inflater, R.layout.fragment_trends, null, false, component);
  }

  /**
   * Adopts a view already inflated from fragment_trends instead of creating a new one.
   */
  public static FragmentTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, and the cast holds only when the view is
    // that layout's root.
    return (FragmentTrendsBinding)bind(component, view, R.layout.fragment_trends);
  }
}
