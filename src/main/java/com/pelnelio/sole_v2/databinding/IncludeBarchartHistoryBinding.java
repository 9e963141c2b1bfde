/*
 * Abstract binding for the bar-chart history layout. It exposes the chart and three text views as
 * final fields and supplies static inflate and bind factories. The subclass constructor passes the
 * four views in. The factories differ only in whether a parent is given, whether the result is
 * attached to it, and whether the default DataBindingUtil component is used.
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

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelio.sole_v2.R;

public abstract class IncludeBarchartHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView noDataMsg2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  /**
   * The views arrive already resolved by the subclass, in the order chart, noDataMsg2, txtTitle,
   * txtUnit. The three text views share one type, so swapped arguments would still compile but
   * bind the wrong view to each field.
   */
  protected IncludeBarchartHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, TextView noDataMsg2, TextView txtTitle,
      TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.noDataMsg2 = noDataMsg2;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static IncludeBarchartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves exactly like the deprecated overload
    // below when that is given a null-free default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBarchartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBarchartHistoryBinding>inflateInternal(inflater, R.layout.include_barchart_history, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBarchartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBarchartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so LayoutInflater ignores the layout params
    // of the XML root and the caller must add the root to a view tree.
    return ViewDataBinding.<IncludeBarchartHistoryBinding>inflateInternal(inflater, R.layout.include_barchart_history, null, false, component);
  }

  public static IncludeBarchartHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBarchartHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as layout include_barchart_history and casts it to
    // this type.
    return (IncludeBarchartHistoryBinding)bind(component, view, R.layout.include_barchart_history);
  }
}
