/*
 * Exposes three views of the adapter_select_title layout, an ImageView imgSelect, a TextView name
 * and the LinearLayout rootLayout, and provides the factories that create or look up the binding.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.adapter_select_title.
 * The bind overloads end in the base bind call for the same id. Forms without a component argument
 * substitute DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The arguments map by position onto the three fields, so a subclass must pass imgSelect, name
   * and rootLayout in that order.
   */
  protected AdapterSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView name, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AdapterSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<AdapterSelectTitleBinding>inflateInternal(inflater, R.layout.adapter_select_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is created unattached.
    return ViewDataBinding.<AdapterSelectTitleBinding>inflateInternal(inflater, R.layout.adapter_select_title, null, false, component);
  }

  public static AdapterSelectTitleBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_select_title.
    return (AdapterSelectTitleBinding)bind(component, view, R.layout.adapter_select_title);
  }
}
