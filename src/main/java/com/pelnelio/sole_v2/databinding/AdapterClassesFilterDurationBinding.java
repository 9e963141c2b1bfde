/*
 * Exposes the duration filter layout as a LinearLayout container, a HistoryFilterTitleView header
 * and a RecyclerView for the choices. Calls without a component get DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which inflate or bind
 * R.layout.adapter_classes_filter_duration through ViewDataBinding. A subclass locates the three
 * views and passes them to the protected constructor.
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

public abstract class AdapterClassesFilterDurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLDuration;

  @NonNull
  public final HistoryFilterTitleView durationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the container, the header and the list to final fields in the order the subclass
   * passes them.
   */
  protected AdapterClassesFilterDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLDuration, HistoryFilterTitleView durationTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDuration = LLDuration;
    this.durationTitle = durationTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterClassesFilterDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the section joins root right away or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassesFilterDurationBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_duration, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller is responsible for adding the returned
    // view to a hierarchy.
    return ViewDataBinding.<AdapterClassesFilterDurationBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_duration, null, false, component);
  }

  public static AdapterClassesFilterDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from adapter_classes_filter_duration, because bind chooses
    // the binding class by that layout id.
    return (AdapterClassesFilterDurationBinding)bind(component, view, R.layout.adapter_classes_filter_duration);
  }
}
