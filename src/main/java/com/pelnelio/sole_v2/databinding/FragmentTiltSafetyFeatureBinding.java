/*
 * Declares typed, non-null references to the views of the tilt safety feature layout, plus the
 * static entry points that produce them. The inflate overloads build
 * R.layout.fragment_tilt_safety_feature from scratch. The bind overloads wrap a view already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, and the twin does the work.
 * The constructor only stores the views it receives; FragmentTiltSafetyFeatureBindingImpl is the
 * subclass that finds them in the tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class FragmentTiltSafetyFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final LinearLayoutCompat moreLayout;

  /**
   * A seek bar from the com.warkiz.widget library, not a framework SeekBar.
   */
  @NonNull
  public final IndicatorSeekBar resistanceReduction;

  @NonNull
  public final AppCompatTextView retractAfter;

  @NonNull
  public final LinearLayoutCompat retractAfterLayout;

  @NonNull
  public final Button save;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView topBarTitle;

  @NonNull
  public final AppCompatTextView tractionDifference;

  @NonNull
  public final LinearLayoutCompat tractionDifferenceLayout;

  @NonNull
  public final SwitchCompat useTiltSafety;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields. Each view
   * parameter is stored in the final field of the same name. Callers must pass the views in
   * exactly this parameter order, because several neighbours share a type and a swap would still
   * compile.
   */
  protected FragmentTiltSafetyFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, IndicatorStayLayout indicatorStayLayout,
      LinearLayoutCompat moreLayout, IndicatorSeekBar resistanceReduction,
      AppCompatTextView retractAfter, LinearLayoutCompat retractAfterLayout, Button save,
      View statusBarHeight, ConstraintLayout topBar, AppCompatTextView topBarTitle,
      AppCompatTextView tractionDifference, LinearLayoutCompat tractionDifferenceLayout,
      SwitchCompat useTiltSafety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicatorStayLayout = indicatorStayLayout;
    this.moreLayout = moreLayout;
    this.resistanceReduction = resistanceReduction;
    this.retractAfter = retractAfter;
    this.retractAfterLayout = retractAfterLayout;
    this.save = save;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.tractionDifference = tractionDifference;
    this.tractionDifferenceLayout = tractionDifferenceLayout;
    this.useTiltSafety = useTiltSafety;
  }

  @NonNull
  public static FragmentTiltSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. attachToRoot decides whether the view
    // is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiltSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for its root,
    // cast to this class.
    return ViewDataBinding.<FragmentTiltSafetyFeatureBinding>inflateInternal(inflater, R.layout.fragment_tilt_safety_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiltSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiltSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false build the view without parent layout parameters, and the caller
    // attaches it later.
    return ViewDataBinding.<FragmentTiltSafetyFeatureBinding>inflateInternal(inflater, R.layout.fragment_tilt_safety_feature, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere from fragment_tilt_safety_feature, rather than
   * creating it through inflate.
   */
  public static FragmentTiltSafetyFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiltSafetyFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup pick this layout's binding class. The view must be the
    // root of that layout for the cast to hold.
    return (FragmentTiltSafetyFeatureBinding)bind(component, view, R.layout.fragment_tilt_safety_feature);
  }
}
