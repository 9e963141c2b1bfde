/*
 * Holds final references to the views of the include_line_chart layout: a LineChart, a plain View
 * named clickView, and three TextViews. A subclass supplies them once through the protected
 * constructor. The static inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.include_line_chart.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelnelio.sole_v2.R;

public abstract class IncludeLineChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  /**
   * Views must be passed as chart, clickView, noDataMsg, txtTitle, txtUnit, the order in which the
   * fields are assigned below.
   */
  protected IncludeLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, View clickView, TextView noDataMsg, TextView txtTitle, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clickView = clickView;
    this.noDataMsg = noDataMsg;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static IncludeLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to a non-null root. Otherwise root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_line_chart and returns the binding built for its root.
    return ViewDataBinding.<IncludeLineChartBinding>inflateInternal(inflater, R.layout.include_line_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached.
    return ViewDataBinding.<IncludeLineChartBinding>inflateInternal(inflater, R.layout.include_line_chart, null, false, component);
  }

  @NonNull
  public static IncludeLineChartBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from include_line_chart.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The call with component first resolves to the inherited ViewDataBinding.bind. The cast
    // assumes the include_line_chart layout.
    return (IncludeLineChartBinding)bind(component, view, R.layout.include_line_chart);
  }
}
