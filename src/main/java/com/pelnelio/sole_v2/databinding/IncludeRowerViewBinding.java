/*
 * Holds typed references to the views of the include_rower_view layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The two-argument
 * and one-argument inflate overloads and the one-argument bind each fetch DataBindingUtil's
 * default component and forward to the overload that takes it as Object. Only those overloads call
 * into ViewDataBinding. The class is abstract, so callers always receive a concrete subclass whose
 * constructor fills every final field exactly once.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeRowerViewBinding extends ViewDataBinding {
  /**
   * Four row containers and eleven text views follow, all final and declared non-null, so code
   * holding a binding can read them without null checks.
   */
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final LinearLayout LL03;

  @NonNull
  public final LinearLayout LL04;

  @NonNull
  public final TextView txtCadence;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtMet;

  @NonNull
  public final TextView txtPace;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtPowerS;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTime;

  protected IncludeRowerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LL02, LinearLayout LL03, LinearLayout LL04,
      TextView txtCadence, TextView txtCal, TextView txtCalories, TextView txtHour,
      TextView txtLevel, TextView txtMet, TextView txtPace, TextView txtPower, TextView txtPowerS,
      TextView txtSpeed, TextView txtTime) {
    // The super call must come first, handing the component, root and count of observed local
    // fields to ViewDataBinding before the view references are copied in.
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.LL03 = LL03;
    this.LL04 = LL04;
    this.txtCadence = txtCadence;
    this.txtCal = txtCal;
    this.txtCalories = txtCalories;
    this.txtHour = txtHour;
    this.txtLevel = txtLevel;
    this.txtMet = txtMet;
    this.txtPace = txtPace;
    this.txtPower = txtPower;
    this.txtPowerS = txtPowerS;
    this.txtSpeed = txtSpeed;
    this.txtTime = txtTime;
  }

  @NonNull
  public static IncludeRowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which may be null if none was registered,
    // and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_rower_view; with attachToRoot false the root only supplies layout
    // parameters, and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<IncludeRowerViewBinding>inflateInternal(inflater, R.layout.include_rower_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the top view's layout
    // parameters come from the layout file alone until the caller attaches it.
    return ViewDataBinding.<IncludeRowerViewBinding>inflateInternal(inflater, R.layout.include_rower_view, null, false, component);
  }

  public static IncludeRowerViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRowerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from include_rower_view, since ViewDataBinding's
    // bind picks the concrete class by that layout id.
    return (IncludeRowerViewBinding)bind(component, view, R.layout.include_rower_view);
  }
}
