/*
 * Exposes the calendar adapter layout as a RecyclerView RCV and a title TextView, together with
 * factory methods that create the binding. Calls without a component pick up DataBindingUtil's
 * default component. They then reach the deprecated overloads, which inflate or bind
 * R.layout.adapter_calendar through ViewDataBinding. A subclass locates both views and hands them
 * to the protected constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class AdapterCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final TextView txtTitle;

  protected AdapterCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RCV, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCalendarBinding>inflateInternal(inflater, R.layout.adapter_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<AdapterCalendarBinding>inflateInternal(inflater, R.layout.adapter_calendar, null, false, component);
  }

  public static AdapterCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_calendar, since the binding class is
    // chosen by that layout id.
    return (AdapterCalendarBinding)bind(component, view, R.layout.adapter_calendar);
  }
}
