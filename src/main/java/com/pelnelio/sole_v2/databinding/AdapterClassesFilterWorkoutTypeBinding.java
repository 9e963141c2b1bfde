/*
 * Binds R.layout.adapter_classes_filter_workout_type to typed fields LLWorkoutType, recyclerView
 * and workTypeTitle. These are fixed for the life of the binding. Static inflate overloads create
 * the view tree and its binding together. The bind overloads attach a binding to a root that
 * already exists. Every overload that lacks a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that has one, and those reach
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.HistoryFilterTitleView;

public abstract class AdapterClassesFilterWorkoutTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLWorkoutType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HistoryFilterTitleView workTypeTitle;

  protected AdapterClassesFilterWorkoutTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLWorkoutType, RecyclerView recyclerView,
      HistoryFilterTitleView workTypeTitle) {
    // ViewDataBinding keeps the component, root and local field count. The three view arguments
    // are stored in the order the constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLWorkoutType = LLWorkoutType;
    this.recyclerView = recyclerView;
    this.workTypeTitle = workTypeTitle;
  }

  @NonNull
  public static AdapterClassesFilterWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives correct layout params while leaving attachment
    // to the caller, as RecyclerView requires.
    return ViewDataBinding.<AdapterClassesFilterWorkoutTypeBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_workout_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params that depend on one are dropped.
    return ViewDataBinding.<AdapterClassesFilterWorkoutTypeBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_workout_type, null, false, component);
  }

  public static AdapterClassesFilterWorkoutTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterWorkoutTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast fails if the view came from
    // another layout.
    return (AdapterClassesFilterWorkoutTypeBinding)bind(component, view, R.layout.adapter_classes_filter_workout_type);
  }
}
