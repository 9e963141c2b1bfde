/*
 * Holds typed references to the views of the include_award layout: fifteen bindings of included
 * award item layouts and two text views. The static inflate and bind methods pass
 * R.layout.include_award to ViewDataBinding, which builds the concrete subclass and calls the
 * protected constructor with the views it mapped. The overloads that take no component use
 * DataBindingUtil's default component. The deprecated overloads let the caller supply a component,
 * and the others forward to them.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeAwardBinding extends ViewDataBinding {
  /**
   * Each of the fifteen IncludeAwardItemBinding fields binds one included award item layout, so
   * its own views are reached through it.
   */
  @NonNull
  public final IncludeAwardItemBinding awardBeforeSix;

  @NonNull
  public final IncludeAwardItemBinding awardBirthday;

  @NonNull
  public final IncludeAwardItemBinding awardFiveDaysStrike;

  @NonNull
  public final IncludeAwardItemBinding awardFiveWeeksStrike;

  @NonNull
  public final IncludeAwardItemBinding awardItem01;

  @NonNull
  public final IncludeAwardItemBinding awardItem02;

  @NonNull
  public final IncludeAwardItemBinding awardItem03;

  @NonNull
  public final IncludeAwardItemBinding awardItem04;

  @NonNull
  public final IncludeAwardItemBinding awardSevenDaysStrike;

  @NonNull
  public final IncludeAwardItemBinding awardSevenWeeksStrike;

  @NonNull
  public final IncludeAwardItemBinding awardSixMonthsStrike;

  @NonNull
  public final IncludeAwardItemBinding awardThreeDaysStrike;

  @NonNull
  public final IncludeAwardItemBinding awardThreeMonthsStrike;

  @NonNull
  public final IncludeAwardItemBinding awardThreeWeeksStrike;

  @NonNull
  public final IncludeAwardItemBinding awardTwelveMonthssStrike;

  @NonNull
  public final TextView textView18;

  /**
   * Text view for the award count; the code here never sets its text.
   */
  @NonNull
  public final TextView txtAwardCount;

  /**
   * The subclass passes the views in the same order as the fields, and _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected IncludeAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAwardItemBinding awardBeforeSix, IncludeAwardItemBinding awardBirthday,
      IncludeAwardItemBinding awardFiveDaysStrike, IncludeAwardItemBinding awardFiveWeeksStrike,
      IncludeAwardItemBinding awardItem01, IncludeAwardItemBinding awardItem02,
      IncludeAwardItemBinding awardItem03, IncludeAwardItemBinding awardItem04,
      IncludeAwardItemBinding awardSevenDaysStrike, IncludeAwardItemBinding awardSevenWeeksStrike,
      IncludeAwardItemBinding awardSixMonthsStrike, IncludeAwardItemBinding awardThreeDaysStrike,
      IncludeAwardItemBinding awardThreeMonthsStrike,
      IncludeAwardItemBinding awardThreeWeeksStrike,
      IncludeAwardItemBinding awardTwelveMonthssStrike, TextView textView18, TextView txtAwardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBeforeSix = awardBeforeSix;
    this.awardBirthday = awardBirthday;
    this.awardFiveDaysStrike = awardFiveDaysStrike;
    this.awardFiveWeeksStrike = awardFiveWeeksStrike;
    this.awardItem01 = awardItem01;
    this.awardItem02 = awardItem02;
    this.awardItem03 = awardItem03;
    this.awardItem04 = awardItem04;
    this.awardSevenDaysStrike = awardSevenDaysStrike;
    this.awardSevenWeeksStrike = awardSevenWeeksStrike;
    this.awardSixMonthsStrike = awardSixMonthsStrike;
    this.awardThreeDaysStrike = awardThreeDaysStrike;
    this.awardThreeMonthsStrike = awardThreeMonthsStrike;
    this.awardThreeWeeksStrike = awardThreeWeeksStrike;
    this.awardTwelveMonthssStrike = awardTwelveMonthssStrike;
    this.textView18 = textView18;
    this.txtAwardCount = txtAwardCount;
  }

  @NonNull
  public static IncludeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that has not set one passes null through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_award into the given parent, attaching it only when attachToRoot is true,
    // and returns the binding built for the inflated root.
    return ViewDataBinding.<IncludeAwardBinding>inflateInternal(inflater, R.layout.include_award, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false together mean the new view is not attached anywhere.
    return ViewDataBinding.<IncludeAwardBinding>inflateInternal(inflater, R.layout.include_award, null, false, component);
  }

  public static IncludeAwardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_award layout; the cast assumes the binding built for
    // that layout is an IncludeAwardBinding.
    return (IncludeAwardBinding)bind(component, view, R.layout.include_award);
  }
}
