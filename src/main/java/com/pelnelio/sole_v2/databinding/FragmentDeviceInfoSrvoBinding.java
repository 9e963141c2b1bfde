/*
 * Exposes eighteen views of the fragment_device_info_srvo layout as final fields, and offers
 * static factories that inflate or bind that layout. Six of the fields are AppCompatTextView and
 * six are LinearLayout; the rest are single views such as back, disconnect and topBar. Overloads
 * with no component argument take DataBindingUtil's default and delegate to the deprecated
 * variants. Those pass R.layout.fragment_device_info_srvo to ViewDataBinding.inflateInternal or
 * bind and cast the result to this type. Fields are written only in the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentDeviceInfoSrvoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Declared as AppCompatTextView rather than TextView, so the matching view in the layout must be
   * that class or a subclass; otherwise the cast in FragmentDeviceInfoSrvoBindingImpl fails.
   */
  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final LinearLayout deviceNameLayout;

  @NonNull
  public final Button disconnect;

  @NonNull
  public final TextView forgetDevice;

  @NonNull
  public final AppCompatTextView sn;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final AppCompatTextView softwareUpdates;

  @NonNull
  public final AppCompatTextView softwareVersion;

  @NonNull
  public final AppCompatTextView soundVolume;

  @NonNull
  public final LinearLayout soundVolumeLayout;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final LinearLayout updatesLayout;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final AppCompatTextView wifi;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Parameters are stored by position, and six share the AppCompatTextView type while six share
   * LinearLayout. Swapping two views of the same type would still compile but would wire the wrong
   * view to a field.
   */
  protected FragmentDeviceInfoSrvoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, AppCompatTextView deviceName,
      LinearLayout deviceNameLayout, Button disconnect, TextView forgetDevice, AppCompatTextView sn,
      LinearLayout snLayout, AppCompatTextView softwareUpdates, AppCompatTextView softwareVersion,
      AppCompatTextView soundVolume, LinearLayout soundVolumeLayout, View statusBarHeight,
      ConstraintLayout topBar, TextView topBarTitle, LinearLayout updatesLayout,
      LinearLayout versionLayout, AppCompatTextView wifi, LinearLayout wifiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.disconnect = disconnect;
    this.forgetDevice = forgetDevice;
    this.sn = sn;
    this.snLayout = snLayout;
    this.softwareUpdates = softwareUpdates;
    this.softwareVersion = softwareVersion;
    this.soundVolume = soundVolume;
    this.soundVolumeLayout = soundVolumeLayout;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.updatesLayout = updatesLayout;
    this.versionLayout = versionLayout;
    this.wifi = wifi;
    this.wifiLayout = wifiLayout;
  }

  @NonNull
  public static FragmentDeviceInfoSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDeviceInfoSrvoBinding>inflateInternal(inflater, R.layout.fragment_device_info_srvo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInfoSrvoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path for a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no layout parameters from a parent.
    return ViewDataBinding.<FragmentDeviceInfoSrvoBinding>inflateInternal(inflater, R.layout.fragment_device_info_srvo, null, false, component);
  }

  @NonNull
  public static FragmentDeviceInfoSrvoBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoSrvoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_device_info_srvo.
    return (FragmentDeviceInfoSrvoBinding)bind(component, view, R.layout.fragment_device_info_srvo);
  }
}
