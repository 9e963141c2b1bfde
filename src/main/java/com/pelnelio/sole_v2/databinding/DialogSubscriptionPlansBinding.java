/*
 * Typed view holder for R.layout.dialog_subscription_plans with a close image, a got-it button and
 * a RecyclerView, which a subclass supplies to the constructor. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class DialogSubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views are stored once and never reassigned. _localFieldCount is passed up for
   * observable-field tracking.
   */
  protected DialogSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, Button gotIt, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gotIt = gotIt;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot chooses between adding the view to root and only using root's layout parameters.
   */
  @NonNull
  public static DialogSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation are keyed by this layout id and typed to this class.
    return ViewDataBinding.<DialogSubscriptionPlansBinding>inflateInternal(inflater, R.layout.dialog_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the caller adds it to a dialog or
    // container.
    return ViewDataBinding.<DialogSubscriptionPlansBinding>inflateInternal(inflater, R.layout.dialog_subscription_plans, null, false, component);
  }

  public static DialogSubscriptionPlansBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id maps the view to this binding class.
    return (DialogSubscriptionPlansBinding)bind(component, view, R.layout.dialog_subscription_plans);
  }
}
