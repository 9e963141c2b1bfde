/*
 * Typed view holder for R.layout.dialog_subscription_pay, exposing a close image, text views for
 * fee, time and two messages, and a pay button. A subclass supplies the found views to the
 * constructor, which keeps them in final fields. Static inflate and bind overloads delegate to
 * ViewDataBinding, and those without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class DialogSubscriptionPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView fee;

  @NonNull
  public final AppCompatTextView msg01;

  @NonNull
  public final AppCompatTextView msg02;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final AppCompatTextView time;

  /**
   * The views are passed in rather than looked up, so the field values depend entirely on the
   * subclass passing them in this order. msg01 and msg02 share a type, and swapping them would not
   * be caught.
   */
  protected DialogSubscriptionPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView fee, AppCompatTextView msg01,
      AppCompatTextView msg02, Button payBtn, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fee = fee;
    this.msg01 = msg01;
    this.msg02 = msg02;
    this.payBtn = payBtn;
    this.time = time;
  }

  /**
   * If attachToRoot is true, the inflated view becomes a child of root. Otherwise root only shapes
   * its layout parameters.
   */
  @NonNull
  public static DialogSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and creates this binding through the given component.
    return ViewDataBinding.<DialogSubscriptionPayBinding>inflateInternal(inflater, R.layout.dialog_subscription_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<DialogSubscriptionPayBinding>inflateInternal(inflater, R.layout.dialog_subscription_pay, null, false, component);
  }

  public static DialogSubscriptionPayBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from this
    // layout.
    return (DialogSubscriptionPayBinding)bind(component, view, R.layout.dialog_subscription_pay);
  }
}
