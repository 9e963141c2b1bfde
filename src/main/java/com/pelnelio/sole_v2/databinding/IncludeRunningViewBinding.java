/*
 * Exposes the views of the include_running_view layout as typed final fields and supplies static
 * factories that inflate the layout or wrap an existing view. The shorter inflate overloads and
 * the one-argument bind fetch DataBindingUtil's default component and hand it to the overloads
 * that accept it as Object, which are the only ones to reach ViewDataBinding's inflateInternal or
 * bind. The layout id passed there decides which concrete subclass is built, and that subclass's
 * constructor assigns the fields once.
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

public abstract class IncludeRunningViewBinding extends ViewDataBinding {
  /**
   * Three row containers and twelve text views, set once in the constructor and marked non-null,
   * so readers never have to guard against a missing view.
   */
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final LinearLayout LL03;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final TextView txtAvgS;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMet;

  @NonNull
  public final TextView txtPace;

  @NonNull
  public final TextView txtPaceS;

  @NonNull
  public final TextView txtPeakHr;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVertical;

  @NonNull
  public final TextView txtVerticalUnit;

  protected IncludeRunningViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LL02, LinearLayout LL03, TextView txtAvg, TextView txtAvgS,
      TextView txtCal, TextView txtCalories, TextView txtHour, TextView txtMet, TextView txtPace,
      TextView txtPaceS, TextView txtPeakHr, TextView txtTime, TextView txtVertical,
      TextView txtVerticalUnit) {
    // ViewDataBinding must be initialised with the component, root and observed-field count before
    // any field is assigned, which is why super leads.
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.LL03 = LL03;
    this.txtAvg = txtAvg;
    this.txtAvgS = txtAvgS;
    this.txtCal = txtCal;
    this.txtCalories = txtCalories;
    this.txtHour = txtHour;
    this.txtMet = txtMet;
    this.txtPace = txtPace;
    this.txtPaceS = txtPaceS;
    this.txtPeakHr = txtPeakHr;
    this.txtTime = txtTime;
    this.txtVertical = txtVertical;
    this.txtVerticalUnit = txtVerticalUnit;
  }

  @NonNull
  public static IncludeRunningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, possibly null, and otherwise behaves like
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRunningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_running_view into root; if attachToRoot is true the new tree is
    // added to root, otherwise root only shapes its layout parameters.
    return ViewDataBinding.<IncludeRunningViewBinding>inflateInternal(inflater, R.layout.include_running_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRunningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRunningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached; the caller decides where getRoot() goes.
    return ViewDataBinding.<IncludeRunningViewBinding>inflateInternal(inflater, R.layout.include_running_view, null, false, component);
  }

  public static IncludeRunningViewBinding bind(@NonNull View view) {
    // Attaches a binding to views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRunningViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless view came from include_running_view, because bind chooses the
    // binding class from that layout id.
    return (IncludeRunningViewBinding)bind(component, view, R.layout.include_running_view);
  }
}
