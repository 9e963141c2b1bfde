/*
 * Gives typed access to the export-workout layout: a cancel TextView, four LinearLayout containers
 * and the status-bar spacer view. Instances come only from the static inflate and bind methods.
 * These route to ViewDataBinding.inflateInternal or bind with R.layout.fragment_export_workout.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentExportWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout fitbit;

  @NonNull
  public final LinearLayout mapMyFitness;

  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayout strava;

  /**
   * The constructor is protected, so only a subclass can call it, and it must supply the views in
   * this parameter order.
   */
  protected FragmentExportWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout fitbit, LinearLayout mapMyFitness, LinearLayout shareImage,
      View statusBarHeight, LinearLayout strava) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fitbit = fitbit;
    this.mapMyFitness = mapMyFitness;
    this.shareImage = shareImage;
    this.statusBarHeight = statusBarHeight;
    this.strava = strava;
  }

  @NonNull
  public static FragmentExportWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentExportWorkoutBinding>inflateInternal(inflater, R.layout.fragment_export_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentExportWorkoutBinding>inflateInternal(inflater, R.layout.fragment_export_workout, null, false, component);
  }

  public static FragmentExportWorkoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportWorkoutBinding)bind(component, view, R.layout.fragment_export_workout);
  }
}
