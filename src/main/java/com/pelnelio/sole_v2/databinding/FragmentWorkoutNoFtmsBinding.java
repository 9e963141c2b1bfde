/*
 * Gives typed access to the views of the fragment_workout_no_ftms layout. The static inflate
 * overloads build that layout through the data binding library, and bind attaches to a view
 * already inflated from it. Both paths end in a subclass calling the protected constructor, which
 * stores each view in its field. Unlike fragment_workout, this layout has no included bindings,
 * only plain views: text views for date, time, calories and heart rate, the back and share images,
 * and two LinearLayoutCompat containers.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * Abstract because the subclass does the slot mapping; callers get instances through inflate or
 * bind.
 */
public abstract class FragmentWorkoutNoFtmsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final AppCompatTextView avgHeartRate;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView className;

  /**
   * A LinearLayoutCompat rather than an ImageView, unlike deleteWorkout in FragmentWorkoutBinding,
   * so code shared between the two screens cannot treat the field as one type.
   */
  @NonNull
  public final LinearLayoutCompat deleteWorkout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final LinearLayoutCompat txtDateLayout;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtType;

  protected FragmentWorkoutNoFtmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL02, AppCompatTextView avgHeartRate, ImageView back, TextView className,
      LinearLayoutCompat deleteWorkout, LinearLayout linearLayout2, LinearLayout mainLayout,
      ImageView share, View statusBarHeight, ConstraintLayout tobBar, TextView txtCal,
      TextView txtCalories, TextView txtDate, LinearLayoutCompat txtDateLayout, TextView txtTime,
      TextView txtTitleDate, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL02 = LL02;
    this.avgHeartRate = avgHeartRate;
    this.back = back;
    this.className = className;
    this.deleteWorkout = deleteWorkout;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.share = share;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.txtCal = txtCal;
    this.txtCalories = txtCalories;
    this.txtDate = txtDate;
    this.txtDateLayout = txtDateLayout;
    this.txtTime = txtTime;
    this.txtTitleDate = txtTitleDate;
    this.txtType = txtType;
  }

  @NonNull
  public static FragmentWorkoutNoFtmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutNoFtmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentWorkoutNoFtmsBinding>inflateInternal(inflater, R.layout.fragment_workout_no_ftms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutNoFtmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutNoFtmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no container layout parameters.
    return ViewDataBinding.<FragmentWorkoutNoFtmsBinding>inflateInternal(inflater, R.layout.fragment_workout_no_ftms, null, false, component);
  }

  public static FragmentWorkoutNoFtmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutNoFtmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates. The cast holds when the view
    // was inflated from fragment_workout_no_ftms.
    return (FragmentWorkoutNoFtmsBinding)bind(component, view, R.layout.fragment_workout_no_ftms);
  }
}
