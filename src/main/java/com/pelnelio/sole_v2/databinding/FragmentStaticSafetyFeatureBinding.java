/*
 * Gives typed access to the views of the fragment_static_safety_feature settings layout as final
 * fields. These include a top bar, a switch, a seek bar, two text rows with their containers, a
 * further section and a save button. A subclass hands each view to the protected constructor,
 * which stores it once. Callers reach an instance through inflate, which builds a new tree, or
 * through bind, which wraps an existing one. Both pass R.layout.fragment_static_safety_feature to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentStaticSafetyFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat moreLayout;

  /**
   * Typed as com.warkiz.widget.IndicatorSeekBar, so code reading it uses that library's API rather
   * than the platform SeekBar's.
   */
  @NonNull
  public final IndicatorSeekBar resistanceReduction;

  @NonNull
  public final AppCompatTextView retractAfter;

  @NonNull
  public final LinearLayoutCompat retractAfterLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView timeTrigger;

  @NonNull
  public final LinearLayoutCompat timeTriggerLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView topBarTitle;

  /**
   * A SwitchCompat whose checked state is not set anywhere in this binding.
   */
  @NonNull
  public final SwitchCompat useStaticSafety;

  /**
   * Parameters follow the field order, sorted by name. The three LinearLayoutCompat and three
   * AppCompatTextView parameters share types, so a swapped pair would compile but bind the wrong
   * view.
   */
  protected FragmentStaticSafetyFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, LinearLayoutCompat moreLayout,
      IndicatorSeekBar resistanceReduction, AppCompatTextView retractAfter,
      LinearLayoutCompat retractAfterLayout, Button save, View statusBarHeight,
      AppCompatTextView timeTrigger, LinearLayoutCompat timeTriggerLayout,
      ConstraintLayout topBar, AppCompatTextView topBarTitle, SwitchCompat useStaticSafety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.moreLayout = moreLayout;
    this.resistanceReduction = resistanceReduction;
    this.retractAfter = retractAfter;
    this.retractAfterLayout = retractAfterLayout;
    this.save = save;
    this.statusBarHeight = statusBarHeight;
    this.timeTrigger = timeTrigger;
    this.timeTriggerLayout = timeTriggerLayout;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.useStaticSafety = useStaticSafety;
  }

  @NonNull
  public static FragmentStaticSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot false uses a non-null root only for layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticSafetyFeatureBinding>inflateInternal(inflater, R.layout.fragment_static_safety_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticSafetyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticSafetyFeatureBinding>inflateInternal(inflater, R.layout.fragment_static_safety_feature, null, false, component);
  }

  public static FragmentStaticSafetyFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticSafetyFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_static_safety_feature.
    return (FragmentStaticSafetyFeatureBinding)bind(component, view, R.layout.fragment_static_safety_feature);
  }
}
