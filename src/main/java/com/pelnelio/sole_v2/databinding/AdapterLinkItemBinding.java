/*
 * Binding class for the adapter_link_item layout, exposing an ImageView named imgDelete and a
 * TextView named txtDeviceNo as final fields. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.adapter_link_item and casts the binding it returns. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtDeviceNo;

  /**
   * Protected, so instances are obtained through the static factories below.
   */
  protected AdapterLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, TextView txtDeviceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.txtDeviceNo = txtDeviceNo;
  }

  /**
   * Pass root with attachToRoot false to get root's layout parameters without adding the view to
   * it.
   */
  @NonNull
  public static AdapterLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLinkItemBinding>inflateInternal(inflater, R.layout.adapter_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root's layout parameters unapplied.
    return ViewDataBinding.<AdapterLinkItemBinding>inflateInternal(inflater, R.layout.adapter_link_item, null, false, component);
  }

  /**
   * view must be the root of an inflated adapter_link_item layout.
   */
  public static AdapterLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLinkItemBinding)bind(component, view, R.layout.adapter_link_item);
  }
}
