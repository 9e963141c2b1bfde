/*
 * Gives typed access to the four views of the adapter_subscription_plans layout: the msg, price
 * and title text views and the topRightCardView card. inflate builds the layout, and bind wraps a
 * view already built from it. The plain overloads supply DataBindingUtil's default component and
 * defer to deprecated overloads that carry the layout id to ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnelio.sole_v2.R;

public abstract class AdapterSubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView topRightCardView;

  /**
   * Only a subclass can construct this. It passes in the views it found, and these stay fixed for
   * the binding's lifetime.
   */
  protected AdapterSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView msg, AppCompatTextView price, AppCompatTextView title,
      MaterialCardView topRightCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.price = price;
    this.title = title;
    this.topRightCardView = topRightCardView;
  }

  /**
   * root may be null. When root is given and attachToRoot is false, root only provides layout
   * parameters for the new root view.
   */
  @NonNull
  public static AdapterSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSubscriptionPlansBinding>inflateInternal(inflater, R.layout.adapter_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSubscriptionPlansBinding>inflateInternal(inflater, R.layout.adapter_subscription_plans, null, false, component);
  }

  /**
   * view must come from adapter_subscription_plans, since the component overload casts the result
   * to this type.
   */
  public static AdapterSubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSubscriptionPlansBinding)bind(component, view, R.layout.adapter_subscription_plans);
  }
}
