/*
 * Wraps the adapter_srvo_accessories layout, whose only named view is an AppCompatTextView called
 * text. It also provides inflate and bind factories that resolve the concrete binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.adapter_srvo_accessories.
 * Every bind overload ends in the base bind lookup for that id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterSrvoAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  /**
   * Subclasses supply the mapped text view; _localFieldCount is forwarded unchanged to the base
   * class.
   */
  protected AdapterSrvoAccessoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static AdapterSrvoAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<AdapterSrvoAccessoriesBinding>inflateInternal(inflater, R.layout.adapter_srvo_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSrvoAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<AdapterSrvoAccessoriesBinding>inflateInternal(inflater, R.layout.adapter_srvo_accessories, null, false, component);
  }

  public static AdapterSrvoAccessoriesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, looks up its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSrvoAccessoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_srvo_accessories.
    return (AdapterSrvoAccessoriesBinding)bind(component, view, R.layout.adapter_srvo_accessories);
  }
}
