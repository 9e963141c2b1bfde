/*
 * Exposes the back ImageView, a plain statusBarHeight View, the top bar, its title and a WebView
 * from the fragment_srvo_web_view layout. Static inflate and bind factories either inflate the
 * layout or wrap an existing view. Each short overload supplies the default component and forwards
 * to a deprecated overload that passes the layout id to ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * Holds view references only; no variables or observables are declared here.
 */
public abstract class FragmentSrvoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final WebView webView;

  /**
   * The parameters after _localFieldCount follow alphabetical field order, so subclasses must pass
   * the views in that order.
   */
  protected FragmentSrvoWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View statusBarHeight, ConstraintLayout topBar,
      TextView topBarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSrvoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete subclass registered for fragment_srvo_web_view.
    return ViewDataBinding.<FragmentSrvoWebViewBinding>inflateInternal(inflater, R.layout.fragment_srvo_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no container layout params.
    return ViewDataBinding.<FragmentSrvoWebViewBinding>inflateInternal(inflater, R.layout.fragment_srvo_web_view, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from fragment_srvo_web_view.
   */
  public static FragmentSrvoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoWebViewBinding)bind(component, view, R.layout.fragment_srvo_web_view);
  }
}
