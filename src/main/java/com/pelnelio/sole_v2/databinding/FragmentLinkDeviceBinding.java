/*
 * Gives typed, final access to the twelve id-bearing views of fragment_link_device, including the
 * device list, scan and disconnect buttons, and status texts. The static inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that already exists. Both
 * reach the data binding library with R.layout.fragment_link_device and cast the result to this
 * type. Forms without a component argument fall back to DataBindingUtil's default component. A
 * concrete subclass fills every field once through the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

/**
 * This class holds all view objects with ids
 */
public abstract class FragmentLinkDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView connectedDeviceName;

  @NonNull
  public final TextView dataCount;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final Button disconnection;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView instantaneousData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button scan;

  @NonNull
  public final TextView status;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Each view parameter is stored in the field of the same name. Because the fields are final,
   * adding or removing a view from the layout means changing this signature and every subclass
   * call to it.
   */
  protected FragmentLinkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView connectedDeviceName, TextView dataCount, TextView deviceMac,
      Button disconnection, LinearLayout infoLayout, TextView instantaneousData, RecyclerView list,
      Button scan, TextView status, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.connectedDeviceName = connectedDeviceName;
    this.dataCount = dataCount;
    this.deviceMac = deviceMac;
    this.disconnection = disconnection;
    this.infoLayout = infoLayout;
    this.instantaneousData = instantaneousData;
    this.list = list;
    this.scan = scan;
    this.status = status;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentLinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the tree gets no parent, so its root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The null parent and false attach flag mean the root's XML layout parameters are not applied
    // to any container.
    return (FragmentLinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_device, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentLinkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is marked non-null here, while the deprecated overload accepts null. Both reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies the
    // layout parameters.
    return (FragmentLinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_device, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentLinkDeviceBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkDeviceBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // No inflation happens here: the given view must already be the root of a fragment_link_device
    // tree for the cast to this type to hold.
    return (FragmentLinkDeviceBinding)bind(_bindingComponent, _root, R.layout.fragment_link_device);
  }
}
