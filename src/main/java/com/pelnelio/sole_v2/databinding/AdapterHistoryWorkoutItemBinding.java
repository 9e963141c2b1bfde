/*
 * Binding class for the adapter_history_workout_item layout, exposing its two text views, txtPace
 * and txtTitle, as final fields. The static inflate methods build the layout and bind wraps an
 * existing view. Each resolves R.layout.adapter_history_workout_item through ViewDataBinding and
 * casts to this type, using DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterHistoryWorkoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPace;

  @NonNull
  public final TextView txtTitle;

  protected AdapterHistoryWorkoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtPace, TextView txtTitle) {
    // Hands _bindingComponent, _root and _localFieldCount to ViewDataBinding, which owns the root
    // view and the observer bookkeeping; this class only adds the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPace = txtPace;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterHistoryWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the component and returns the binding tied to the
    // new root view.
    return ViewDataBinding.<AdapterHistoryWorkoutItemBinding>inflateInternal(inflater, R.layout.adapter_history_workout_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryWorkoutItemBinding>inflateInternal(inflater, R.layout.adapter_history_workout_item, null, false, component);
  }

  /**
   * view has to be the root of an inflated adapter_history_workout_item layout.
   */
  public static AdapterHistoryWorkoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryWorkoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHistoryWorkoutItemBinding)bind(component, view, R.layout.adapter_history_workout_item);
  }
}
