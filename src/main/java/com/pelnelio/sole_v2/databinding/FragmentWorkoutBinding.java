/*
 * Gives typed access to the views of the fragment_workout layout, including ten nested bindings
 * for layouts it includes. The inflate overloads build the layout, and bind attaches to an
 * existing view. Either way a subclass maps the views and calls the protected constructor, which
 * stores each one in its field. Plain views are reached directly. Views inside an included layout
 * are reached through that layout's own binding field, such as includeBike or speedBarChart.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;

/**
 * Abstract because the subclass does the mapping and keeps the included bindings in step with this
 * one.
 */
public abstract class FragmentWorkoutBinding extends ViewDataBinding {
  /**
   * HRBarChart, inclineBarChart, levelBarChart and speedBarChart share one binding type, so each
   * is a separate instance of the same included bar chart layout with its own views.
   */
  @NonNull
  public final IncludeBarchartHistoryBinding HRBarChart;

  @NonNull
  public final LinearLayout LLBike;

  @NonNull
  public final LinearLayout LLElliptical;

  @NonNull
  public final LinearLayout LLHR;

  @NonNull
  public final LinearLayout LLRower;

  @NonNull
  public final LinearLayout LLRunning;

  @NonNull
  public final LinearLayout LLStepper;

  @NonNull
  public final LinearLayout LLincline;

  @NonNull
  public final LinearLayout LLlevel;

  @NonNull
  public final LinearLayout LLspeed;

  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final FlexboxLayout TabLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView deleteWorkout;

  @NonNull
  public final IncludeBarchartHistoryBinding inclineBarChart;

  /**
   * Each Include…View field is the binding of an included layout, not a View. Its views are
   * reached as fields of that binding, and its root sits inside this layout.
   */
  @NonNull
  public final IncludeBikeViewBinding includeBike;

  @NonNull
  public final IncludeEllipticalViewBinding includeEllipical;

  @NonNull
  public final IncludeRowerViewBinding includeRower;

  @NonNull
  public final IncludeRunningViewBinding includeRunning;

  /**
   * includeSrvo uses its own binding type, separate from the per-machine views above it.
   */
  @NonNull
  public final IncludeSrvoBinding includeSrvo;

  @NonNull
  public final IncludeStepperViewBinding includeStepper;

  @NonNull
  public final IncludeBarchartHistoryBinding levelBarChart;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final IncludeBarchartHistoryBinding speedBarChart;

  @NonNull
  public final TextView srvoTrainingMode;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceUnit;

  @NonNull
  public final TextView txtSplit;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each argument, view or
   * nested binding, is copied unchanged into the field of the same name. Parameters are in
   * field-name order, and the subclass must pass its array slots in exactly that order.
   */
  protected FragmentWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBarchartHistoryBinding HRBarChart, LinearLayout LLBike, LinearLayout LLElliptical,
      LinearLayout LLHR, LinearLayout LLRower, LinearLayout LLRunning, LinearLayout LLStepper,
      LinearLayout LLincline, LinearLayout LLlevel, LinearLayout LLspeed, RecyclerView RCV,
      FlexboxLayout TabLayout, ImageView back, LinearLayout chartLayout, TextView className,
      ImageView deleteWorkout, IncludeBarchartHistoryBinding inclineBarChart,
      IncludeBikeViewBinding includeBike, IncludeEllipticalViewBinding includeEllipical,
      IncludeRowerViewBinding includeRower, IncludeRunningViewBinding includeRunning,
      IncludeSrvoBinding includeSrvo, IncludeStepperViewBinding includeStepper,
      IncludeBarchartHistoryBinding levelBarChart, LinearLayout mainLayout, ImageView share,
      IncludeBarchartHistoryBinding speedBarChart, TextView srvoTrainingMode, View statusBarHeight,
      ConstraintLayout tobBar, TextView txtDate, TextView txtDistance, TextView txtDistanceUnit,
      TextView txtSplit, TextView txtTitleDate, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HRBarChart = HRBarChart;
    this.LLBike = LLBike;
    this.LLElliptical = LLElliptical;
    this.LLHR = LLHR;
    this.LLRower = LLRower;
    this.LLRunning = LLRunning;
    this.LLStepper = LLStepper;
    this.LLincline = LLincline;
    this.LLlevel = LLlevel;
    this.LLspeed = LLspeed;
    this.RCV = RCV;
    this.TabLayout = TabLayout;
    this.back = back;
    this.chartLayout = chartLayout;
    this.className = className;
    this.deleteWorkout = deleteWorkout;
    this.inclineBarChart = inclineBarChart;
    this.includeBike = includeBike;
    this.includeEllipical = includeEllipical;
    this.includeRower = includeRower;
    this.includeRunning = includeRunning;
    this.includeSrvo = includeSrvo;
    this.includeStepper = includeStepper;
    this.levelBarChart = levelBarChart;
    this.mainLayout = mainLayout;
    this.share = share;
    this.speedBarChart = speedBarChart;
    this.srvoTrainingMode = srvoTrainingMode;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtDistanceUnit = txtDistanceUnit;
    this.txtSplit = txtSplit;
    this.txtTitleDate = txtTitleDate;
    this.txtType = txtType;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_workout. With attachToRoot true the result is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, null, false, component);
  }

  public static FragmentWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates. The cast holds when the view
    // came from fragment_workout.
    return (FragmentWorkoutBinding)bind(component, view, R.layout.fragment_workout);
  }
}
