/*
 * Typed view holder for R.layout.dialog_subscription_update_card with just a close image and a
 * got-it button, both set once by a subclass through the constructor. Static inflate and bind
 * overloads route through ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class DialogSubscriptionUpdateCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Button gotIt;

  /**
   * close and gotIt are final and set only here. _localFieldCount goes to ViewDataBinding.
   */
  protected DialogSubscriptionUpdateCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, Button gotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gotIt = gotIt;
  }

  /**
   * If attachToRoot is true, the view is added to root. If false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogSubscriptionUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and builds the binding with the given component.
    return ViewDataBinding.<DialogSubscriptionUpdateCardBinding>inflateInternal(inflater, R.layout.dialog_subscription_update_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so placing the returned root is up to the caller.
    return ViewDataBinding.<DialogSubscriptionUpdateCardBinding>inflateInternal(inflater, R.layout.dialog_subscription_update_card, null, false, component);
  }

  public static DialogSubscriptionUpdateCardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionUpdateCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the class from the layout id, and the cast assumes the view was
    // inflated from this layout.
    return (DialogSubscriptionUpdateCardBinding)bind(component, view, R.layout.dialog_subscription_update_card);
  }
}
