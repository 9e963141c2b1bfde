/*
 * Holds typed references to the views of the fragment_new_goal layout, so callers can reach them
 * without looking each one up by id. Callers get an instance from the static inflate overloads,
 * which build the view tree from the layout resource. They can instead use bind, which wraps a
 * tree already inflated from that layout. Every path ends in ViewDataBinding, which creates the
 * concrete subclass, and the overloads without a component argument pass DataBindingUtil's default
 * component. The constructor receives each view once and stores it in a public final field, so the
 * references never change for the life of the binding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

import io.github.mrherintsoahasina.flextools.FlexRadioGroup;

import me.angrybyte.numberpicker.view.ActualNumberPicker;

public abstract class FragmentNewGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout Amount;

  @NonNull
  public final NestedScrollView NSV;

  @NonNull
  public final RadioButton activeHours;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton bike;

  @NonNull
  public final RadioButton calories;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RadioButton daily;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final RadioButton elliptical;

  @NonNull
  public final RadioButton exerciseArms;

  @NonNull
  public final RadioButton exerciseBack;

  @NonNull
  public final RadioButton exerciseChest;

  @NonNull
  public final RadioButton exerciseCore;

  @NonNull
  public final RadioButton exerciseGlutes;

  @NonNull
  public final RadioButton exerciseLegs;

  @NonNull
  public final RadioButton exerciseShoulders;

  /**
   * Number picker from the me.angrybyte library; goalValue and goalValueUnit are separate
   * TextViews, and this class does not link the picked number to the text they show.
   */
  @NonNull
  public final ActualNumberPicker goalPicker;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final TextView goalValueUnit;

  /**
   * Radio group container; which RadioButton fields belong to this group and to the other
   * FlexRadioGroup fields is decided by the layout file, not by this class.
   */
  @NonNull
  public final FlexRadioGroup groupMachine;

  @NonNull
  public final FlexRadioGroup groupStats;

  @NonNull
  public final FlexRadioGroup groupTimeFrame;

  @NonNull
  public final RadioButton kilometers;

  @NonNull
  public final RadioButton monthly;

  @NonNull
  public final FlexRadioGroup muscleGroup;

  @NonNull
  public final LinearLayoutCompat muscleGroupLayout;

  @NonNull
  public final RadioButton pounds;

  @NonNull
  public final RadioButton reps;

  @NonNull
  public final RadioButton rower;

  @NonNull
  public final Button set;

  @NonNull
  public final RadioButton sets;

  @NonNull
  public final RadioButton srvo;

  /**
   * Typed as a plain View, so callers get only View methods from this field without casting.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final RadioButton step;

  @NonNull
  public final RadioButton stepper;

  @NonNull
  public final RadioButton stroke;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final RadioButton treadmill;

  @NonNull
  public final RadioButton weekly;

  @NonNull
  public final RadioButton workouts;

  /**
   * Arguments must arrive in exactly the parameter order; long runs of them share the RadioButton
   * type, so a swapped pair would still compile and point two fields at each other's views.
   */
  protected FragmentNewGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout Amount, NestedScrollView NSV, RadioButton activeHours, RadioButton all,
      RadioButton bike, RadioButton calories, RelativeLayout cancel, RadioButton daily,
      TextInputEditText edtAmount, RadioButton elliptical, RadioButton exerciseArms,
      RadioButton exerciseBack, RadioButton exerciseChest, RadioButton exerciseCore,
      RadioButton exerciseGlutes, RadioButton exerciseLegs, RadioButton exerciseShoulders,
      ActualNumberPicker goalPicker, TextView goalValue, TextView goalValueUnit,
      FlexRadioGroup groupMachine, FlexRadioGroup groupStats, FlexRadioGroup groupTimeFrame,
      RadioButton kilometers, RadioButton monthly, FlexRadioGroup muscleGroup,
      LinearLayoutCompat muscleGroupLayout, RadioButton pounds, RadioButton reps,
      RadioButton rower, Button set, RadioButton sets, RadioButton srvo, View statusBarHeight,
      RadioButton step, RadioButton stepper, RadioButton stroke, ConstraintLayout tobBar,
      RadioButton treadmill, RadioButton weekly, RadioButton workouts) {
    // The superclass keeps the root view and the component; _localFieldCount sizes its tracking of
    // observable fields, and FragmentNewGoalBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.NSV = NSV;
    this.activeHours = activeHours;
    this.all = all;
    this.bike = bike;
    this.calories = calories;
    this.cancel = cancel;
    this.daily = daily;
    this.edtAmount = edtAmount;
    this.elliptical = elliptical;
    this.exerciseArms = exerciseArms;
    this.exerciseBack = exerciseBack;
    this.exerciseChest = exerciseChest;
    this.exerciseCore = exerciseCore;
    this.exerciseGlutes = exerciseGlutes;
    this.exerciseLegs = exerciseLegs;
    this.exerciseShoulders = exerciseShoulders;
    this.goalPicker = goalPicker;
    this.goalValue = goalValue;
    this.goalValueUnit = goalValueUnit;
    this.groupMachine = groupMachine;
    this.groupStats = groupStats;
    this.groupTimeFrame = groupTimeFrame;
    this.kilometers = kilometers;
    this.monthly = monthly;
    this.muscleGroup = muscleGroup;
    this.muscleGroupLayout = muscleGroupLayout;
    this.pounds = pounds;
    this.reps = reps;
    this.rower = rower;
    this.set = set;
    this.sets = sets;
    this.srvo = srvo;
    this.statusBarHeight = statusBarHeight;
    this.step = step;
    this.stepper = stepper;
    this.stroke = stroke;
    this.tobBar = tobBar;
    this.treadmill = treadmill;
    this.weekly = weekly;
    this.workouts = workouts;
  }

  /**
   * Inflates fragment_new_goal with root as the parent; when attachToRoot is false, root only
   * supplies layout parameters and the returned root view is not yet added to it.
   */
  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the three-argument overload routes here with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentNewGoalBinding>inflateInternal(inflater, R.layout.fragment_new_goal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root view until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give the parent-less behaviour of the one-argument
    // overload.
    return ViewDataBinding.<FragmentNewGoalBinding>inflateInternal(inflater, R.layout.fragment_new_goal, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_goal instead of inflating a new one; the view
   * must come from that layout for the cast below to hold.
   */
  @NonNull
  public static FragmentNewGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as the fragment_new_goal layout and casts the result to this
    // type.
    return (FragmentNewGoalBinding)bind(component, view, R.layout.fragment_new_goal);
  }
}
