/*
 * Gives typed access to the seven views of the adapter_subscription_paywall layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Every overload without a
 * component fetches DataBindingUtil's default component and forwards to a deprecated twin, and
 * only those twins pass the layout id to ViewDataBinding. The class is abstract, so callers
 * receive a subclass such as AdapterSubscriptionPaywallBindingImpl, which finds the views and
 * hands them to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnelio.sole_v2.R;

import eightbitlab.com.blurview.BlurView;

public abstract class AdapterSubscriptionPaywallBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView topRightCardView;

  /**
   * Stores each view in a final field exactly once. The component and _localFieldCount go straight
   * to ViewDataBinding, and the subclass chooses both.
   */
  protected AdapterSubscriptionPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, MaterialCardView mainCardView, FrameLayout mainLayout,
      AppCompatTextView msg, AppCompatTextView price, AppCompatTextView title,
      MaterialCardView topRightCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.mainCardView = mainCardView;
    this.mainLayout = mainLayout;
    this.msg = msg;
    this.price = price;
    this.title = title;
    this.topRightCardView = topRightCardView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add getRoot()
   * itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static AdapterSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSubscriptionPaywallBinding>inflateInternal(inflater, R.layout.adapter_subscription_paywall, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static AdapterSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSubscriptionPaywallBinding>inflateInternal(inflater, R.layout.adapter_subscription_paywall, null, false, component);
  }

  /**
   * Use this for a view already inflated from adapter_subscription_paywall. The cast in the
   * component overload assumes the binding found for that view belongs to this layout.
   */
  public static AdapterSubscriptionPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubscriptionPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSubscriptionPaywallBinding)bind(component, view, R.layout.adapter_subscription_paywall);
  }
}
