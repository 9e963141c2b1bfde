/*
 * Holds the views of the fragment_srvo_exercise_setting layout as final fields: five switches, a
 * cancel area, a done button, a status-bar spacer and a top bar. Callers obtain it through the
 * static inflate or bind factories, all of which pass R.layout.fragment_srvo_exercise_setting to
 * ViewDataBinding, directly or through an overload. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The abstract class relies on a subclass to locate the
 * views and hand them to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoExerciseSettingBinding extends ViewDataBinding {
  /**
   * The five SwitchCompat fields (ankleStrap, bar, belt, bench, handles) are separate toggles.
   * Nothing in this class groups them, so each state is read on its own.
   */
  @NonNull
  public final SwitchCompat ankleStrap;

  @NonNull
  public final SwitchCompat bar;

  @NonNull
  public final SwitchCompat belt;

  @NonNull
  public final SwitchCompat bench;

  /**
   * The cancel control is a RelativeLayout, so any click handling is set on the container, not on
   * a Button.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final SwitchCompat handles;

  /**
   * Bare View kept so its dimensions can be adjusted from code.
   */
  @NonNull
  public final View statusBarHeight;

  /**
   * Named tobBar, matching the view id R.id.tobBar; renaming either side alone would break the
   * lookup.
   */
  @NonNull
  public final ConstraintLayout tobBar;

  /**
   * The parameters take five SwitchCompat values in alphabetical order, not in layout order.
   * Passing them positionally in a different order would wire the wrong toggle to each field.
   */
  protected FragmentSrvoExerciseSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat ankleStrap, SwitchCompat bar, SwitchCompat belt,
      SwitchCompat bench, RelativeLayout cancel, Button done, SwitchCompat handles,
      View statusBarHeight, ConstraintLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ankleStrap = ankleStrap;
    this.bar = bar;
    this.belt = belt;
    this.bench = bench;
    this.cancel = cancel;
    this.done = done;
    this.handles = handles;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
  }

  /**
   * The root argument provides layout parameters even when attachToRoot is false; passing true
   * adds the inflated view to root immediately.
   */
  @NonNull
  public static FragmentSrvoExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoExerciseSettingBinding>inflateInternal(inflater, R.layout.fragment_srvo_exercise_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentSrvoExerciseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoExerciseSettingBinding>inflateInternal(inflater, R.layout.fragment_srvo_exercise_setting, null, false, component);
  }

  /**
   * Creates the binding from a view that already holds this layout's hierarchy.
   */
  public static FragmentSrvoExerciseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoExerciseSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSrvoExerciseSettingBinding)bind(component, view, R.layout.fragment_srvo_exercise_setting);
  }
}
