/*
 * Declares the subscription settings screen's binding type with twenty-eight final, non-null view
 * fields. They cover the subscription details, the card rows, the navigation views and several
 * LinearLayoutCompat rows. The protected constructor assigns each field once from its parameter of
 * the same name. Static inflate and bind methods create or attach the
 * fragment_subscription_settings layout, and all of them converge on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed layout id. The
 * no-component overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSubscriptionSettingsBinding extends ViewDataBinding {
  /**
   * Each field is public and final, so callers read views straight from the binding, and any
   * update goes through the view object rather than the field.
   */
  @NonNull
  public final AppCompatTextView activation;

  @NonNull
  public final LinearLayoutCompat activationLayout;

  @NonNull
  public final AppCompatTextView activeSince;

  @NonNull
  public final LinearLayoutCompat activeSinceLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat cancelSubscriptionLayout;

  @NonNull
  public final AppCompatTextView creditCard;

  @NonNull
  public final AppCompatImageView creditCardImg;

  @NonNull
  public final LinearLayoutCompat creditCardLayout;

  @NonNull
  public final AppCompatTextView expiresOn;

  @NonNull
  public final LinearLayoutCompat expiresOnLayout;

  @NonNull
  public final AppCompatTextView firstPayment;

  @NonNull
  public final LinearLayoutCompat firstPaymentLayout;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatTextView msg01;

  @NonNull
  public final AppCompatTextView msg02;

  @NonNull
  public final AppCompatTextView planTitle;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayoutCompat removeCardLayout;

  @NonNull
  public final LinearLayoutCompat renewSubscriptionLayout;

  @NonNull
  public final AppCompatTextView renewsOn;

  @NonNull
  public final LinearLayoutCompat renewsOnLayout;

  @NonNull
  public final LinearLayoutCompat seePlansLayout;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayoutCompat subscribeLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final LinearLayoutCompat updateCardLayout;

  /**
   * Parameters are matched by position, not name. A subclass that passes two same-typed views in
   * swapped order, such as two AppCompatTextView arguments, compiles but binds them to the wrong
   * fields.
   */
  protected FragmentSubscriptionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activation, LinearLayoutCompat activationLayout,
      AppCompatTextView activeSince, LinearLayoutCompat activeSinceLayout, AppCompatImageView back,
      LinearLayoutCompat cancelSubscriptionLayout, AppCompatTextView creditCard,
      AppCompatImageView creditCardImg, LinearLayoutCompat creditCardLayout,
      AppCompatTextView expiresOn, LinearLayoutCompat expiresOnLayout,
      AppCompatTextView firstPayment, LinearLayoutCompat firstPaymentLayout, AppCompatTextView help,
      AppCompatTextView msg01, AppCompatTextView msg02, AppCompatTextView planTitle,
      AppCompatTextView price, LinearLayoutCompat removeCardLayout,
      LinearLayoutCompat renewSubscriptionLayout, AppCompatTextView renewsOn,
      LinearLayoutCompat renewsOnLayout, LinearLayoutCompat seePlansLayout, View statusBarHeight,
      LinearLayoutCompat subscribeLayout, AppCompatTextView title, AppCompatTextView type,
      LinearLayoutCompat updateCardLayout) {
    // _localFieldCount goes to the base class, which uses it for observable-field tracking. The
    // fields below are set only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.activation = activation;
    this.activationLayout = activationLayout;
    this.activeSince = activeSince;
    this.activeSinceLayout = activeSinceLayout;
    this.back = back;
    this.cancelSubscriptionLayout = cancelSubscriptionLayout;
    this.creditCard = creditCard;
    this.creditCardImg = creditCardImg;
    this.creditCardLayout = creditCardLayout;
    this.expiresOn = expiresOn;
    this.expiresOnLayout = expiresOnLayout;
    this.firstPayment = firstPayment;
    this.firstPaymentLayout = firstPaymentLayout;
    this.help = help;
    this.msg01 = msg01;
    this.msg02 = msg02;
    this.planTitle = planTitle;
    this.price = price;
    this.removeCardLayout = removeCardLayout;
    this.renewSubscriptionLayout = renewSubscriptionLayout;
    this.renewsOn = renewsOn;
    this.renewsOnLayout = renewsOnLayout;
    this.seePlansLayout = seePlansLayout;
    this.statusBarHeight = statusBarHeight;
    this.subscribeLayout = subscribeLayout;
    this.title = title;
    this.type = type;
    // All twenty-eight assignments must stay, because a final field left unassigned in a
    // constructor is a compile error.
    this.updateCardLayout = updateCardLayout;
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSubscriptionSettingsBinding>inflateInternal(inflater, R.layout.fragment_subscription_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view has no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<FragmentSubscriptionSettingsBinding>inflateInternal(inflater, R.layout.fragment_subscription_settings, null, false, component);
  }

  public static FragmentSubscriptionSettingsBinding bind(@NonNull View view) {
    // The default component is added so callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_subscription_settings, because the lookup is
    // tied to that layout id.
    return (FragmentSubscriptionSettingsBinding)bind(component, view, R.layout.fragment_subscription_settings);
  }
}
