/*
 * Gives typed access to the one named TextView of the adapter_select layout and provides the
 * standard inflate and bind factories for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one. All inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.adapter_select.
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

public abstract class AdapterSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the mapped name view here; _localFieldCount is handed unchanged to the base
   * class.
   */
  protected AdapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, null, false, component);
  }

  public static AdapterSelectBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from adapter_select.
    return (AdapterSelectBinding)bind(component, view, R.layout.adapter_select);
  }
}
