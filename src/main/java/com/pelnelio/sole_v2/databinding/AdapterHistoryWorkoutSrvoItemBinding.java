/*
 * Binding class for the adapter_history_workout_srvo_item layout: a LinearLayout named mainLayout
 * and two TextViews, txtTitle and txtValue, reachable as final fields. inflate creates the views
 * from the layout id and bind attaches to an existing root. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that do the work.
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

public abstract class AdapterHistoryWorkoutSrvoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * Protected, so instances come from inflate or bind, not from callers.
   */
  protected AdapterHistoryWorkoutSrvoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, TextView txtTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  /**
   * With attachToRoot true the row is added to root at once; false keeps it detached while still
   * using root's layout parameters.
   */
  @NonNull
  public static AdapterHistoryWorkoutSrvoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryWorkoutSrvoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryWorkoutSrvoItemBinding>inflateInternal(inflater, R.layout.adapter_history_workout_srvo_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout parameters on the layout's root are not applied.
   */
  @NonNull
  public static AdapterHistoryWorkoutSrvoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryWorkoutSrvoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryWorkoutSrvoItemBinding>inflateInternal(inflater, R.layout.adapter_history_workout_srvo_item, null, false, component);
  }

  public static AdapterHistoryWorkoutSrvoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryWorkoutSrvoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this class.
    return (AdapterHistoryWorkoutSrvoItemBinding)bind(component, view, R.layout.adapter_history_workout_srvo_item);
  }
}
