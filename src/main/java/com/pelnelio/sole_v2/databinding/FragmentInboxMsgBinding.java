/*
 * Gives typed access to six views of the fragment_inbox_msg layout: a back image, the date and
 * messageCategory texts, a LinearProgressIndicator, a statusBarHeight view and a WebView. An
 * instance comes from an inflate overload, which builds the view tree from
 * R.layout.fragment_inbox_msg, or from bind, which wraps a view already built from that layout.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelnelio.sole_v2.R;

public abstract class FragmentInboxMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView messageCategory;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final WebView webView;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the binding's
   * lifetime, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentInboxMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView date, TextView messageCategory, LinearProgressIndicator progressBar, View statusBarHeight, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.date = date;
    this.messageCategory = messageCategory;
    this.progressBar = progressBar;
    this.statusBarHeight = statusBarHeight;
    this.webView = webView;
  }

  @NonNull
  public static FragmentInboxMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxMsgBinding>inflateInternal(inflater, R.layout.fragment_inbox_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and no layout params from a
    // parent are applied to it.
    return ViewDataBinding.<FragmentInboxMsgBinding>inflateInternal(inflater, R.layout.fragment_inbox_msg, null, false, component);
  }

  public static FragmentInboxMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_inbox_msg for this cast to hold.
    return (FragmentInboxMsgBinding)bind(component, view, R.layout.fragment_inbox_msg);
  }
}
