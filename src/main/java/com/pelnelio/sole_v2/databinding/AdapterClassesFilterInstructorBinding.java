/*
 * Turns the R.layout.adapter_classes_filter_instructor layout into a typed binding whose final
 * fields hold its LinearLayout, HistoryFilterTitleView and RecyclerView, so callers reach those
 * views without searching the tree by id. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component. Those overloads do
 * the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass
 * builds the instance and hands the views to the protected constructor.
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

public abstract class AdapterClassesFilterInstructorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLDuration;

  @NonNull
  public final HistoryFilterTitleView instructorTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected AdapterClassesFilterInstructorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLDuration, HistoryFilterTitleView instructorTitle,
      RecyclerView recyclerView) {
    // The superclass stores the binding component and root view. The local field count sizes its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDuration = LLDuration;
    this.instructorTitle = instructorTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterClassesFilterInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it. A RecyclerView adapter relies on this because the RecyclerView attaches item
    // views itself.
    return ViewDataBinding.<AdapterClassesFilterInstructorBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params that need one are not resolved. The caller must add the
    // returned root to a container.
    return ViewDataBinding.<AdapterClassesFilterInstructorBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_instructor, null, false, component);
  }

  public static AdapterClassesFilterInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterInstructorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout. bind uses the layout id to choose the
    // matching binding class.
    return (AdapterClassesFilterInstructorBinding)bind(component, view, R.layout.adapter_classes_filter_instructor);
  }
}
