/*
 * Exposes the six views of the inbox-banner layout as final fields: a bannerImg ImageView, a msg
 * TextView, a msgBackground LinearLayout, a Button, a close ImageView and a dontShowAgain
 * CheckBox. FragmentInboxBannerBindingImpl extends this class and supplies the views through the
 * protected constructor. The static inflate and bind methods use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentInboxBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CheckBox dontShowAgain;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout msgBackground;

  /**
   * Arguments arrive in field order, so the subclass reorders its slot array to match; for
   * example, btn comes from slot 4.
   */
  protected FragmentInboxBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, Button btn, ImageView close, CheckBox dontShowAgain, TextView msg, LinearLayout msgBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.btn = btn;
    this.close = close;
    this.dontShowAgain = dontShowAgain;
    this.msg = msg;
    this.msgBackground = msgBackground;
  }

  @NonNull
  public static FragmentInboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, and the view returns detached.
    return ViewDataBinding.<FragmentInboxBannerBinding>inflateInternal(inflater, R.layout.fragment_inbox_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with the given component.
    return ViewDataBinding.<FragmentInboxBannerBinding>inflateInternal(inflater, R.layout.fragment_inbox_banner, null, false, component);
  }

  public static FragmentInboxBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper to build an inbox-banner binding for view.
    return (FragmentInboxBannerBinding)bind(component, view, R.layout.fragment_inbox_banner);
  }
}
