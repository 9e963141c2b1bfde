/*
 * Holds typed references to the views of the adapter_ble_device layout, filled by position through
 * the protected constructor, and offers static factories that inflate that layout or wrap an
 * existing view. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_ble_device.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView connect;

  @NonNull
  public final ImageView connectStatus;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final LinearLayout display;

  @NonNull
  public final ImageView displayImg;

  @NonNull
  public final LinearLayout displayLayout;

  @NonNull
  public final CardView endSaveWorkout;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout srvoLayout;

  /**
   * Arguments are assigned by position, and many share a type (six are LinearLayout, and connect
   * and endSaveWorkout are both CardView). A subclass passing them out of order would still
   * compile but point fields at the wrong views.
   */
  protected AdapterBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView connect, ImageView connectStatus, ConstraintLayout delete, LinearLayout deviceInfo,
      LinearLayout display, ImageView displayImg, LinearLayout displayLayout,
      CardView endSaveWorkout, TextView machineType, LinearLayout mainLayout, TextView name,
      LinearLayout rootLayout, LinearLayout srvoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.connectStatus = connectStatus;
    this.delete = delete;
    this.deviceInfo = deviceInfo;
    this.display = display;
    this.displayImg = displayImg;
    this.displayLayout = displayLayout;
    this.endSaveWorkout = endSaveWorkout;
    this.machineType = machineType;
    this.mainLayout = mainLayout;
    this.name = name;
    this.rootLayout = rootLayout;
    this.srvoLayout = srvoLayout;
  }

  @NonNull
  public static AdapterBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBleDeviceBinding>inflateInternal(inflater, R.layout.adapter_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view belongs to no view group until
    // the caller adds it.
    return ViewDataBinding.<AdapterBleDeviceBinding>inflateInternal(inflater, R.layout.adapter_ble_device, null, false, component);
  }

  public static AdapterBleDeviceBinding bind(@NonNull View view) {
    // Use this for a view already inflated from adapter_ble_device; it passes the default
    // component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type, and it holds only for
    // a view inflated from R.layout.adapter_ble_device.
    return (AdapterBleDeviceBinding)bind(component, view, R.layout.adapter_ble_device);
  }
}
