/*
 * Binding class for the adapter_history layout, holding four TextView references named txtHours,
 * txtKcal, txtMonth and txtYear so code can set the row's text directly. Instances are made only
 * by the static factories. inflate builds the views from R.layout.adapter_history and bind wraps
 * views that already exist. Both go through ViewDataBinding with the default component unless one
 * is passed.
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

import com.pelnelio.sole_v2.R;

public abstract class AdapterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtKcal;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  protected AdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHours, TextView txtKcal, TextView txtMonth, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHours = txtHours;
    this.txtKcal = txtKcal;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), so both
   * give the same result when no custom component is set.
   */
  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the result is detached and its root's layout
    // parameters from the XML are dropped.
    return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, null, false, component);
  }

  public static AdapterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (AdapterHistoryBinding)bind(component, view, R.layout.adapter_history);
  }
}
