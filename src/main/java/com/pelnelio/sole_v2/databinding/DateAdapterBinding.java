/*
 * Data-binding base for the date_adapter layout, exposing its ImageView bg and TextView date to
 * callers. The static inflate overloads create a fresh tree through inflateInternal, and bind
 * wraps an existing one. The overloads without a component supply DataBindingUtil's default.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class DateAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView date;

  /**
   * The two views are stored once in final fields; the runtime's concrete subclass supplies them
   * in this order, bg then date.
   */
  protected DateAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.date = date;
  }

  @NonNull
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the runtime together with the date_adapter layout
    // id.
    return ViewDataBinding.<DateAdapterBinding>inflateInternal(inflater, R.layout.date_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateAdapterBinding>inflateInternal(inflater, R.layout.date_adapter, null, false, component);
  }

  public static DateAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view as the root; the cast holds only for a view inflated from
    // date_adapter.
    return (DateAdapterBinding)bind(component, view, R.layout.date_adapter);
  }
}
