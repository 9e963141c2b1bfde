/*
 * Holds the four views of R.layout.fragment_garmin_connect: a WebView, a LinearProgressIndicator
 * from the Material library, a back ImageView and the status-bar spacer. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an existing
 * root view. Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelnelio.sole_v2.R;

public abstract class FragmentGarminConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order matches field order here, and a subclass must pass views in this order.
   */
  protected FragmentGarminConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearProgressIndicator progressBar, View statusBarHeight, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressBar = progressBar;
    this.statusBarHeight = statusBarHeight;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGarminConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<FragmentGarminConnectBinding>inflateInternal(inflater, R.layout.fragment_garmin_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarminConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGarminConnectBinding>inflateInternal(inflater, R.layout.fragment_garmin_connect, null, false, component);
  }

  public static FragmentGarminConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarminConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind needs the layout id to choose the binding class for view.
    return (FragmentGarminConnectBinding)bind(component, view, R.layout.fragment_garmin_connect);
  }
}
