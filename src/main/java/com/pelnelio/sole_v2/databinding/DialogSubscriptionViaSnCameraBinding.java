/*
 * Gives typed, final references to the close icon, message text, barcode preview and scanning
 * button of the dialog_subscription_via_sn_camera layout. Callers get an instance by inflating the
 * layout through the static inflate methods, or by wrapping an already-inflated tree with bind. In
 * every case the ViewDataBinding base class builds the concrete subclass, which hands the located
 * views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.pelnelio.sole_v2.R;

public abstract class DialogSubscriptionViaSnCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView msg;

  @NonNull
  public final BarcodeView previewView;

  @NonNull
  public final Button scanning;

  /**
   * Stores each view reference once. The fields are final, so a binding always points at the views
   * of the tree it was created for.
   */
  protected DialogSubscriptionViaSnCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView msg, BarcodeView previewView, Button scanning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.msg = msg;
    this.previewView = previewView;
    this.scanning = scanning;
  }

  @NonNull
  public static DialogSubscriptionViaSnCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which can be null. The call then matches the deprecated
    // overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionViaSnCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters; the new view is only added to it when attachToRoot
    // is true.
    return ViewDataBinding.<DialogSubscriptionViaSnCameraBinding>inflateInternal(inflater, R.layout.dialog_subscription_via_sn_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionViaSnCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached until a caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionViaSnCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated tree gets no parent and is not attached.
    return ViewDataBinding.<DialogSubscriptionViaSnCameraBinding>inflateInternal(inflater, R.layout.dialog_subscription_via_sn_camera, null, false, component);
  }

  public static DialogSubscriptionViaSnCameraBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionViaSnCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the dialog_subscription_via_sn_camera layout id. The view passed in
    // must therefore come from that layout before the cast.
    return (DialogSubscriptionViaSnCameraBinding)bind(component, view, R.layout.dialog_subscription_via_sn_camera);
  }
}
