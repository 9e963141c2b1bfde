/*
 * Gives typed, final access to the 32 views of the fragment_setting layout and provides static
 * factories that inflate the layout or attach to an existing tree of it. Every factory passes
 * R.layout.fragment_setting to ViewDataBinding. The library returns a concrete subclass that
 * supplies each view through the protected constructor. Most fields are ConstraintLayout or
 * LinearLayout rows paired with TextView labels. The remaining fields are image views, including
 * the ShapeableImageView imgHead, and the AppCompatTextView debugBaseUrl.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnelio.sole_v2.R;

/**
 * Abstract; a subclass that maps the inflated tree must supply the views, and the fields below
 * cannot be set any other way.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLPrivacyPolicy;

  @NonNull
  public final ConstraintLayout CLServicesDevices;

  @NonNull
  public final ConstraintLayout CLSupport;

  @NonNull
  public final ConstraintLayout CLTermsOfUse;

  @NonNull
  public final ConstraintLayout CLUnit;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LLLogout;

  @NonNull
  public final AppCompatTextView debugBaseUrl;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgInbox;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView language;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout profileInfo;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout subscription;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtProfileInfo;

  @NonNull
  public final TextView txtServicesDevices;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTermsOfUse;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUnitSetting;

  /**
   * The 32 view parameters follow the character-code order of the field names. So LL01 comes
   * before LLLogout ('0' sorts before 'L'), and imageView18, imageView2, imageView9 appear in that
   * order because '1' < '2' < '9'. Any subclass must pass its views in this same order, or fields
   * receive the wrong views or a parameter type mismatch fails to compile. _localFieldCount is
   * forwarded as the count of observed-field slots.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLPrivacyPolicy, ConstraintLayout CLServicesDevices,
      ConstraintLayout CLSupport, ConstraintLayout CLTermsOfUse, ConstraintLayout CLUnit,
      LinearLayout LL01, LinearLayout LLLogout, AppCompatTextView debugBaseUrl,
      ImageView imageView18, ImageView imageView2, ImageView imageView9, ImageView imgClose,
      ImageView imgEdit, ShapeableImageView imgHead, ImageView imgInbox, ImageView imgScan,
      TextView language, ConstraintLayout languageLayout, TextView languageTitle,
      LinearLayout profileInfo, View statusBarHeight, ConstraintLayout subscription,
      TextView textView6, ConstraintLayout tobBar, TextView txtName, TextView txtPrivacyPolicy,
      TextView txtProfileInfo, TextView txtServicesDevices, TextView txtSupport,
      TextView txtTermsOfUse, TextView txtUnit, TextView txtUnitSetting) {
    // The superclass receives the component, root and field count first; Java requires this before
    // any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLPrivacyPolicy = CLPrivacyPolicy;
    this.CLServicesDevices = CLServicesDevices;
    this.CLSupport = CLSupport;
    this.CLTermsOfUse = CLTermsOfUse;
    this.CLUnit = CLUnit;
    this.LL01 = LL01;
    this.LLLogout = LLLogout;
    this.debugBaseUrl = debugBaseUrl;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView9 = imageView9;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.imgHead = imgHead;
    this.imgInbox = imgInbox;
    this.imgScan = imgScan;
    this.language = language;
    this.languageLayout = languageLayout;
    this.languageTitle = languageTitle;
    this.profileInfo = profileInfo;
    this.statusBarHeight = statusBarHeight;
    this.subscription = subscription;
    this.textView6 = textView6;
    this.tobBar = tobBar;
    this.txtName = txtName;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtProfileInfo = txtProfileInfo;
    this.txtServicesDevices = txtServicesDevices;
    this.txtSupport = txtSupport;
    this.txtTermsOfUse = txtTermsOfUse;
    this.txtUnit = txtUnit;
    this.txtUnitSetting = txtUnitSetting;
  }

  /**
   * Uses the default component from DataBindingUtil. root provides layout params when attachToRoot
   * is false and becomes the parent when it is true.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. inflateInternal inflates fragment_setting and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds binding.getRoot() to its
   * container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It passes a null parent and false for attachToRoot, so the inflated root stands
   * alone.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps an already inflated tree; the view must be the root of fragment_setting for the layout
   * id check to match.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed selects a subclass of this binding.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
