/*
 * Exposes the views of the fragment_srvo_wifi_connection layout: SSID and password text inputs,
 * each with its own TextInputLayout, a save Button, a back ImageView and a top bar with a title.
 * Static inflate and bind factories create or wrap that layout. The short overloads supply the
 * default component and call the deprecated component-taking overloads, which hand the layout id
 * to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoWifiConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The entry fields and their TextInputLayout containers are separate references, so text can be
   * read from the entries while hints or errors are set on the layouts.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Holds only the button reference; click handling is attached by whoever uses this binding.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final TextInputEditText ssid;

  @NonNull
  public final TextInputLayout ssidLayout;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  /**
   * The view parameters are in alphabetical order by name, from back to topBarTitle, and each is
   * stored unchanged.
   */
  protected FragmentSrvoWifiConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextInputEditText password,
      TextInputLayout passwordLayout, Button save, TextInputEditText ssid,
      TextInputLayout ssidLayout, View statusBarHeight, ConstraintLayout topBar,
      TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.save = save;
    this.ssid = ssid;
    this.ssidLayout = ssidLayout;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static FragmentSrvoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot set to true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass that the library builds from the inflated tree.
    return ViewDataBinding.<FragmentSrvoWifiConnectionBinding>inflateInternal(inflater, R.layout.fragment_srvo_wifi_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no container layout params.
    return ViewDataBinding.<FragmentSrvoWifiConnectionBinding>inflateInternal(inflater, R.layout.fragment_srvo_wifi_connection, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentSrvoWifiConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoWifiConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds a FragmentSrvoWifiConnectionBinding for this
    // layout id.
    return (FragmentSrvoWifiConnectionBinding)bind(component, view, R.layout.fragment_srvo_wifi_connection);
  }
}
