/*
 * Gives typed, final references to the views of the fragment_bluetooth layout. These are a back
 * icon, two RecyclerViews, a scan label, a status-bar spacer view and a SwipeRefreshLayout. The
 * static inflate methods create a new tree from the layout, and bind wraps one that already
 * exists. Both paths go through ViewDataBinding, which constructs the concrete subclass and
 * supplies the views in the constructor's parameter order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

public abstract class FragmentBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView myDevicesList;

  @NonNull
  public final RecyclerView otherDevicesList;

  @NonNull
  public final TextView scan;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters arrive in this fixed order, not in the order the views sit in the layout. A
   * subclass must pass them to match.
   */
  protected FragmentBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView myDevicesList, RecyclerView otherDevicesList, TextView scan,
      View statusBarHeight, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.myDevicesList = myDevicesList;
    this.otherDevicesList = otherDevicesList;
    this.scan = scan;
    this.statusBarHeight = statusBarHeight;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null, and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only provides layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<FragmentBluetoothBinding>inflateInternal(inflater, R.layout.fragment_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no container yet.
    return ViewDataBinding.<FragmentBluetoothBinding>inflateInternal(inflater, R.layout.fragment_bluetooth, null, false, component);
  }

  public static FragmentBluetoothBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the fragment_bluetooth layout id, so the view must come from
    // that layout.
    return (FragmentBluetoothBinding)bind(component, view, R.layout.fragment_bluetooth);
  }
}
