/*
 * Declares the paywall screen's binding type, with nine final, non-null view fields set once by
 * the protected constructor. It also provides static inflate and bind entry points for the
 * fragment_subscription_paywall layout. Callers either inflate through the one- or three-argument
 * overloads or attach to an existing view through bind. Both routes pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSubscriptionPaywallBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read views directly and a field can never be repointed
   * after construction.
   */
  @NonNull
  public final Button activate;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final FrameLayout imageBgLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentSubscriptionPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activate, AppCompatImageView back, AppCompatTextView help,
      AppCompatImageView imageBg, FrameLayout imageBgLayout, ConstraintLayout mainLayout,
      RecyclerView recyclerView, View statusBarHeight, AppCompatTextView title) {
    // _localFieldCount is forwarded so the base class can size its tracking of observable fields;
    // the instance built in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.back = back;
    this.help = help;
    this.imageBg = imageBg;
    this.imageBgLayout = imageBgLayout;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.title = title;
  }

  @NonNull
  public static FragmentSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root immediately or only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPaywallBinding>inflateInternal(inflater, R.layout.fragment_subscription_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is attached.
    return ViewDataBinding.<FragmentSubscriptionPaywallBinding>inflateInternal(inflater, R.layout.fragment_subscription_paywall, null, false, component);
  }

  public static FragmentSubscriptionPaywallBinding bind(@NonNull View view) {
    // The component is supplied here because callers of this overload do not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_subscription_paywall.
    return (FragmentSubscriptionPaywallBinding)bind(component, view, R.layout.fragment_subscription_paywall);
  }
}
