/*
 * Holds typed references to the two text views of the Bluetooth subscription success layout. It
 * also provides static entry points that inflate that layout or attach to an already inflated
 * view. Every overload funnels into either ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id fragment_subscription_bluetooth_success. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSubscriptionBluetoothSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  protected FragmentSubscriptionBluetoothSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static FragmentSubscriptionBluetoothSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBluetoothSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps
    // fragment_subscription_bluetooth_success whatever parent is given.
    return ViewDataBinding.<FragmentSubscriptionBluetoothSuccessBinding>inflateInternal(inflater, R.layout.fragment_subscription_bluetooth_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBluetoothSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBluetoothSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentSubscriptionBluetoothSuccessBinding>inflateInternal(inflater, R.layout.fragment_subscription_bluetooth_success, null, false, component);
  }

  public static FragmentSubscriptionBluetoothSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBluetoothSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts the result to this
    // type.
    return (FragmentSubscriptionBluetoothSuccessBinding)bind(component, view, R.layout.fragment_subscription_bluetooth_success);
  }
}
