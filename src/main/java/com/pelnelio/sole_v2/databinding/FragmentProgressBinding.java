/*
 * Holds typed, final references to the views of the fragment_progress layout so callers can reach
 * them directly instead of looking each one up, and provides the static methods that produce an
 * instance. The class is abstract, so the static methods obtain their instance from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, both keyed on
 * R.layout.fragment_progress, and return it typed as this class. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. So
 * inflate(inflater, root, attach) and inflate(inflater) both end in inflateInternal, and
 * bind(view) ends in the inherited bind. The constructor only stores the views it is handed.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

/**
 * Abstract, so it cannot be constructed with new; callers get an instance from inflate or bind and
 * then read the public fields directly, as there are no getters.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
  /**
   * The thirteen CL fields from here to CLWorkouts are all ConstraintLayout containers; each is
   * assigned once in the constructor and, being final, cannot be swapped for another view
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout CLCadence;

  @NonNull
  public final ConstraintLayout CLCalories;

  @NonNull
  public final ConstraintLayout CLDistance;

  @NonNull
  public final ConstraintLayout CLHeartRate;

  @NonNull
  public final ConstraintLayout CLLevel;

  @NonNull
  public final ConstraintLayout CLMETs;

  @NonNull
  public final ConstraintLayout CLPace;

  @NonNull
  public final ConstraintLayout CLPower;

  @NonNull
  public final ConstraintLayout CLSpeed;

  @NonNull
  public final ConstraintLayout CLStep;

  @NonNull
  public final ConstraintLayout CLTime;

  @NonNull
  public final ConstraintLayout CLTop;

  @NonNull
  public final ConstraintLayout CLWorkouts;

  /**
   * The eleven LL fields from here to LLstep are plain LinearLayout references, so only
   * LinearLayout and View methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout LLBest;

  @NonNull
  public final LinearLayout LLChart;

  @NonNull
  public final LinearLayout LLNodata;

  @NonNull
  public final LinearLayout LLTitle;

  @NonNull
  public final LinearLayout LLTrends;

  @NonNull
  public final LinearLayout LLTrendsList;

  @NonNull
  public final LinearLayout LLbike;

  @NonNull
  public final LinearLayout LLelliptical;

  @NonNull
  public final LinearLayout LLrower;

  @NonNull
  public final LinearLayout LLrun;

  @NonNull
  public final LinearLayout LLstep;

  /**
   * NSRV is typed as NestedScrollView, so scroll calls such as scrollTo or smoothScrollTo can be
   * made on it without casting.
   */
  @NonNull
  public final NestedScrollView NSRV;

  /**
   * Nodata is the binding of an included layout rather than a View; reach its views through that
   * binding's own fields and its top view through getRoot().
   */
  @NonNull
  public final IncludeNodatasBinding Nodata;

  @NonNull
  public final LinearLayout accessories;

  @NonNull
  public final LinearLayout assetsLayout;

  /**
   * Like Nodata, awardsLayout is a nested binding object, so showing or hiding it means acting on
   * its getRoot() view, not on this field itself.
   */
  @NonNull
  public final IncludeAwardBinding awardsLayout;

  @NonNull
  public final ImageView bleMachine;

  @NonNull
  public final ImageView cadenceImg;

  @NonNull
  public final ImageView caloriesImg;

  @NonNull
  public final ImageView distanceImg;

  @NonNull
  public final LinearLayout exercisesAllLayout;

  @NonNull
  public final TextView exercisesDebug;

  @NonNull
  public final ImageView hrImg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView levelImg;

  /**
   * The four lineChart fields share the IncludeLineChartBinding type but are separate instances,
   * one per include, so changing one chart's views leaves the other three untouched.
   */
  @NonNull
  public final IncludeLineChartBinding lineChartAmount;

  @NonNull
  public final IncludeLineChartBinding lineChartDuration;

  @NonNull
  public final IncludeLineChartBinding lineChartIntensity;

  @NonNull
  public final IncludeLineChartBinding lineChartResult;

  @NonNull
  public final ImageView metsImg;

  @NonNull
  public final ImageView powerImg;

  @NonNull
  public final LinearLayout programLayout;

  @NonNull
  public final LinearLayout sound;

  @NonNull
  public final TextView soundVolume;

  @NonNull
  public final LinearLayout soundVolumeLayout;

  @NonNull
  public final ImageView speedImg;

  /**
   * Like srvoTrainNowRecyclerView below, this RecyclerView displays no items until it has both an
   * adapter and a LayoutManager; this class assigns neither.
   */
  @NonNull
  public final RecyclerView srvoExercisesRecyclerView;

  @NonNull
  public final FrameLayout srvoLayout;

  @NonNull
  public final RecyclerView srvoTrainNowRecyclerView;

  @NonNull
  public final LinearLayout staticSafetyFeature;

  @NonNull
  public final TextView staticSafetyFeatureOnOff;

  /**
   * statusBarHeight is typed as plain View, so only View methods, such as setting its layout
   * params or visibility, apply to it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ImageView stepImg;

  /**
   * The SwipeRefreshLayout reference gives callers access to its refresh listener and its
   * refreshing flag; nothing in this class touches either.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout tiltSafetyFeature;

  @NonNull
  public final TextView tiltSafetyFeatureOnOff;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleWorkouts;

  @NonNull
  public final TextView toAwardsBlank;

  @NonNull
  public final TextView toAwardsBtn;

  @NonNull
  public final TextView toBestBlank;

  @NonNull
  public final TextView toBestBtn;

  @NonNull
  public final TextView toLatestBlank;

  @NonNull
  public final TextView toLatestBtn;

  @NonNull
  public final LinearLayout toTop;

  @NonNull
  public final TextView toTrendsBlank;

  @NonNull
  public final TextView toTrendsBtn;

  @NonNull
  public final LinearLayout tobBar;

  /**
   * tobBar02 is a LinearLayoutCompat, which in AndroidX extends ViewGroup rather than
   * LinearLayout, so unlike tobBar it cannot be assigned to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayoutCompat tobBar02;

  @NonNull
  public final LinearLayout trainingModes;

  @NonNull
  public final TextView txtActiveHours;

  /**
   * The cadence, distance, pace and speed groups each have a label, a Value and a Unit TextView,
   * while calories, heart rate, level, METs, power, step, time and workouts have only a label and
   * a Value field.
   */
  @NonNull
  public final TextView txtCadence;

  @NonNull
  public final TextView txtCadenceUnit;

  @NonNull
  public final TextView txtCadenceValue;

  @NonNull
  public final TextView txtCalorie;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtCaloriesValue;

  @NonNull
  public final TextView txtDesBike;

  @NonNull
  public final TextView txtDesElliptical;

  @NonNull
  public final TextView txtDesRower;

  @NonNull
  public final TextView txtDesRun;

  @NonNull
  public final TextView txtDesSteper;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceBike;

  @NonNull
  public final TextView txtDistanceElliptical;

  @NonNull
  public final TextView txtDistanceRower;

  @NonNull
  public final TextView txtDistanceStepper;

  @NonNull
  public final TextView txtDistanceTreadmill;

  @NonNull
  public final TextView txtDistanceUnit;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtHR;

  @NonNull
  public final TextView txtHRValue;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLevelValue;

  @NonNull
  public final TextView txtMETs;

  @NonNull
  public final TextView txtMETsValue;

  @NonNull
  public final TextView txtPace;

  @NonNull
  public final TextView txtPaceUnit;

  @NonNull
  public final TextView txtPaceValue;

  @NonNull
  public final TextView txtPersonalTrendsTitle;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtPowerValue;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedUnit;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtStepValue;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrendNone;

  @NonNull
  public final TextView txtWorkouts;

  @NonNull
  public final TextView txtWorkoutsValue;

  @NonNull
  public final TextView wifi;

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final ImageView workoutsImg;

  /**
   * Receives every view positionally, then stores each in the matching field. Many neighbouring
   * parameters share a type, such as long runs of TextView, so swapping two of them in the
   * signature or at the call site would still compile but would bind the wrong views; keep
   * parameter order and field order in step.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLCadence, ConstraintLayout CLCalories, ConstraintLayout CLDistance,
      ConstraintLayout CLHeartRate, ConstraintLayout CLLevel, ConstraintLayout CLMETs,
      ConstraintLayout CLPace, ConstraintLayout CLPower, ConstraintLayout CLSpeed,
      ConstraintLayout CLStep, ConstraintLayout CLTime, ConstraintLayout CLTop,
      ConstraintLayout CLWorkouts, LinearLayout LLBest, LinearLayout LLChart, LinearLayout LLNodata,
      LinearLayout LLTitle, LinearLayout LLTrends, LinearLayout LLTrendsList, LinearLayout LLbike,
      LinearLayout LLelliptical, LinearLayout LLrower, LinearLayout LLrun, LinearLayout LLstep,
      NestedScrollView NSRV, IncludeNodatasBinding Nodata, LinearLayout accessories,
      LinearLayout assetsLayout, IncludeAwardBinding awardsLayout, ImageView bleMachine,
      ImageView cadenceImg, ImageView caloriesImg, ImageView distanceImg,
      LinearLayout exercisesAllLayout, TextView exercisesDebug, ImageView hrImg, ImageView imgBg,
      ImageView imgBluetooth, ImageView imgSetting, ImageView levelImg,
      IncludeLineChartBinding lineChartAmount, IncludeLineChartBinding lineChartDuration,
      IncludeLineChartBinding lineChartIntensity, IncludeLineChartBinding lineChartResult,
      ImageView metsImg, ImageView powerImg, LinearLayout programLayout, LinearLayout sound,
      TextView soundVolume, LinearLayout soundVolumeLayout, ImageView speedImg,
      RecyclerView srvoExercisesRecyclerView, FrameLayout srvoLayout,
      RecyclerView srvoTrainNowRecyclerView, LinearLayout staticSafetyFeature,
      TextView staticSafetyFeatureOnOff, View statusBarHeight, ImageView stepImg,
      SwipeRefreshLayout swipe, TextView textView14, LinearLayout tiltSafetyFeature,
      TextView tiltSafetyFeatureOnOff, ImageView timeImg, ImageView titleImg,
      TextView titleWorkouts, TextView toAwardsBlank, TextView toAwardsBtn, TextView toBestBlank,
      TextView toBestBtn, TextView toLatestBlank, TextView toLatestBtn, LinearLayout toTop,
      TextView toTrendsBlank, TextView toTrendsBtn, LinearLayout tobBar,
      LinearLayoutCompat tobBar02, LinearLayout trainingModes, TextView txtActiveHours,
      TextView txtCadence, TextView txtCadenceUnit, TextView txtCadenceValue, TextView txtCalorie,
      TextView txtCalories, TextView txtCaloriesValue, TextView txtDesBike, TextView txtDesElliptical,
      TextView txtDesRower, TextView txtDesRun, TextView txtDesSteper, TextView txtDistance,
      TextView txtDistanceBike, TextView txtDistanceElliptical, TextView txtDistanceRower,
      TextView txtDistanceStepper, TextView txtDistanceTreadmill, TextView txtDistanceUnit,
      TextView txtDistanceValue, TextView txtHR, TextView txtHRValue, TextView txtLevel,
      TextView txtLevelValue, TextView txtMETs, TextView txtMETsValue, TextView txtPace,
      TextView txtPaceUnit, TextView txtPaceValue, TextView txtPersonalTrendsTitle, TextView txtPower,
      TextView txtPowerValue, TextView txtSpeed, TextView txtSpeedUnit, TextView txtSpeedValue,
      TextView txtStep, TextView txtStepValue, TextView txtTime, TextView txtTimeValue,
      TextView txtTitle, TextView txtTrendNone, TextView txtWorkouts, TextView txtWorkoutsValue,
      TextView wifi, LinearLayout wifiLayout, ImageView workoutsImg) {
    // _bindingComponent, _root and _localFieldCount are passed through unchanged to
    // ViewDataBinding before any field is set, because Java requires the super call to come first
    // in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments, one per field; no view is checked, copied or modified here.
    this.CLCadence = CLCadence;
    this.CLCalories = CLCalories;
    this.CLDistance = CLDistance;
    this.CLHeartRate = CLHeartRate;
    this.CLLevel = CLLevel;
    this.CLMETs = CLMETs;
    this.CLPace = CLPace;
    this.CLPower = CLPower;
    this.CLSpeed = CLSpeed;
    this.CLStep = CLStep;
    this.CLTime = CLTime;
    this.CLTop = CLTop;
    this.CLWorkouts = CLWorkouts;
    this.LLBest = LLBest;
    this.LLChart = LLChart;
    this.LLNodata = LLNodata;
    this.LLTitle = LLTitle;
    this.LLTrends = LLTrends;
    this.LLTrendsList = LLTrendsList;
    this.LLbike = LLbike;
    this.LLelliptical = LLelliptical;
    this.LLrower = LLrower;
    this.LLrun = LLrun;
    this.LLstep = LLstep;
    this.NSRV = NSRV;
    this.Nodata = Nodata;
    this.accessories = accessories;
    this.assetsLayout = assetsLayout;
    this.awardsLayout = awardsLayout;
    this.bleMachine = bleMachine;
    this.cadenceImg = cadenceImg;
    this.caloriesImg = caloriesImg;
    this.distanceImg = distanceImg;
    this.exercisesAllLayout = exercisesAllLayout;
    this.exercisesDebug = exercisesDebug;
    this.hrImg = hrImg;
    this.imgBg = imgBg;
    this.imgBluetooth = imgBluetooth;
    this.imgSetting = imgSetting;
    this.levelImg = levelImg;
    this.lineChartAmount = lineChartAmount;
    this.lineChartDuration = lineChartDuration;
    this.lineChartIntensity = lineChartIntensity;
    this.lineChartResult = lineChartResult;
    this.metsImg = metsImg;
    this.powerImg = powerImg;
    this.programLayout = programLayout;
    this.sound = sound;
    this.soundVolume = soundVolume;
    this.soundVolumeLayout = soundVolumeLayout;
    this.speedImg = speedImg;
    this.srvoExercisesRecyclerView = srvoExercisesRecyclerView;
    this.srvoLayout = srvoLayout;
    this.srvoTrainNowRecyclerView = srvoTrainNowRecyclerView;
    this.staticSafetyFeature = staticSafetyFeature;
    this.staticSafetyFeatureOnOff = staticSafetyFeatureOnOff;
    this.statusBarHeight = statusBarHeight;
    this.stepImg = stepImg;
    this.swipe = swipe;
    this.textView14 = textView14;
    this.tiltSafetyFeature = tiltSafetyFeature;
    this.tiltSafetyFeatureOnOff = tiltSafetyFeatureOnOff;
    this.timeImg = timeImg;
    this.titleImg = titleImg;
    this.titleWorkouts = titleWorkouts;
    this.toAwardsBlank = toAwardsBlank;
    this.toAwardsBtn = toAwardsBtn;
    this.toBestBlank = toBestBlank;
    this.toBestBtn = toBestBtn;
    this.toLatestBlank = toLatestBlank;
    this.toLatestBtn = toLatestBtn;
    this.toTop = toTop;
    this.toTrendsBlank = toTrendsBlank;
    this.toTrendsBtn = toTrendsBtn;
    this.tobBar = tobBar;
    this.tobBar02 = tobBar02;
    this.trainingModes = trainingModes;
    this.txtActiveHours = txtActiveHours;
    this.txtCadence = txtCadence;
    this.txtCadenceUnit = txtCadenceUnit;
    this.txtCadenceValue = txtCadenceValue;
    this.txtCalorie = txtCalorie;
    this.txtCalories = txtCalories;
    this.txtCaloriesValue = txtCaloriesValue;
    this.txtDesBike = txtDesBike;
    this.txtDesElliptical = txtDesElliptical;
    this.txtDesRower = txtDesRower;
    this.txtDesRun = txtDesRun;
    this.txtDesSteper = txtDesSteper;
    this.txtDistance = txtDistance;
    this.txtDistanceBike = txtDistanceBike;
    this.txtDistanceElliptical = txtDistanceElliptical;
    this.txtDistanceRower = txtDistanceRower;
    this.txtDistanceStepper = txtDistanceStepper;
    this.txtDistanceTreadmill = txtDistanceTreadmill;
    this.txtDistanceUnit = txtDistanceUnit;
    this.txtDistanceValue = txtDistanceValue;
    this.txtHR = txtHR;
    this.txtHRValue = txtHRValue;
    this.txtLevel = txtLevel;
    this.txtLevelValue = txtLevelValue;
    this.txtMETs = txtMETs;
    this.txtMETsValue = txtMETsValue;
    this.txtPace = txtPace;
    this.txtPaceUnit = txtPaceUnit;
    this.txtPaceValue = txtPaceValue;
    this.txtPersonalTrendsTitle = txtPersonalTrendsTitle;
    this.txtPower = txtPower;
    this.txtPowerValue = txtPowerValue;
    this.txtSpeed = txtSpeed;
    this.txtSpeedUnit = txtSpeedUnit;
    this.txtSpeedValue = txtSpeedValue;
    this.txtStep = txtStep;
    this.txtStepValue = txtStepValue;
    this.txtTime = txtTime;
    this.txtTimeValue = txtTimeValue;
    this.txtTitle = txtTitle;
    this.txtTrendNone = txtTrendNone;
    this.txtWorkouts = txtWorkouts;
    this.txtWorkoutsValue = txtWorkoutsValue;
    this.wifi = wifi;
    this.wifiLayout = wifiLayout;
    this.workoutsImg = workoutsImg;
  }

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent(), which is null unless
   * a default component was registered, and delegates to the four-argument inflate.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root and attachToRoot through unchanged keeps LayoutInflater semantics: with a
    // non-null root the root's layout params are used for the inflated top view, and the view is
    // added to root only when attachToRoot is also true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument inflate above calls it with the default component, so
   * the component can still be chosen explicitly here.
   */
  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_progress and hands back the binding for it; the
    // explicit type argument lets the result be returned as FragmentProgressBinding without a
    // cast.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for when the caller will add the view itself later; it forwards to
   * the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout's top view is created detached, and layout_
    // attributes on that view are not resolved against any parent until it is added to one.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component;
   * view must be the top view of the fragment_progress layout.
   */
  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, and the layout id
    // R.layout.fragment_progress selects which binding is built, which is why the cast to
    // FragmentProgressBinding is applied to its result.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
