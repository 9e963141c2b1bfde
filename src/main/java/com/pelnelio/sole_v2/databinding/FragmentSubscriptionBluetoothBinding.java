/*
 * Gives typed access to the views of the fragment_subscription_bluetooth layout. The static
 * inflate overloads build the layout through the data binding library, and bind attaches to a view
 * already inflated from it. Both paths end in a subclass that calls the protected constructor,
 * which fills each public field once. The fields cover a ConstraintLayout with name, arrow and
 * image views, two LinearLayouts (viaBleLayout and viaSnLayout), a serial number input with its
 * TextInputLayout, and the buttons and top bar around them.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

/**
 * Abstract because the subclass does the slot mapping; callers obtain instances through inflate or
 * bind.
 */
public abstract class FragmentSubscriptionBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bleDevice;

  @NonNull
  public final TextView classTypeName;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatTextView iLostMyNumber;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClassType;

  @NonNull
  public final TextInputEditText serialNumber;

  @NonNull
  public final TextInputLayout serialNumberLayout;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final TextView useSerialNumber;

  @NonNull
  public final LinearLayout viaBleLayout;

  @NonNull
  public final LinearLayout viaSnLayout;

  protected FragmentSubscriptionBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout bleDevice, TextView classTypeName,
      Button confirm, TextView deviceName, AppCompatTextView iLostMyNumber, ImageView imgArrow,
      ImageView imgClassType, TextInputEditText serialNumber, TextInputLayout serialNumberLayout,
      View statusBarHeight, Button submit, LinearLayout tobBar, TextView useSerialNumber,
      LinearLayout viaBleLayout, LinearLayout viaSnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bleDevice = bleDevice;
    this.classTypeName = classTypeName;
    this.confirm = confirm;
    this.deviceName = deviceName;
    this.iLostMyNumber = iLostMyNumber;
    this.imgArrow = imgArrow;
    this.imgClassType = imgClassType;
    this.serialNumber = serialNumber;
    this.serialNumberLayout = serialNumberLayout;
    this.statusBarHeight = statusBarHeight;
    this.submit = submit;
    this.tobBar = tobBar;
    this.useSerialNumber = useSerialNumber;
    this.viaBleLayout = viaBleLayout;
    this.viaSnLayout = viaSnLayout;
  }

  @NonNull
  public static FragmentSubscriptionBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentSubscriptionBluetoothBinding>inflateInternal(inflater, R.layout.fragment_subscription_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, as the overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSubscriptionBluetoothBinding>inflateInternal(inflater, R.layout.fragment_subscription_bluetooth, null, false, component);
  }

  public static FragmentSubscriptionBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast holds
    // when the view was inflated from fragment_subscription_bluetooth.
    return (FragmentSubscriptionBluetoothBinding)bind(component, view, R.layout.fragment_subscription_bluetooth);
  }
}
