/*
 * Wraps the view_line_marker layout, whose only referenced view is the txtValue text view. Every
 * inflate overload reaches inflateInternal with that resource, either with a caller-given parent
 * and attach flag or with no parent. Both bind overloads wrap an existing view. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take a component.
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

public abstract class ViewLineMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtValue;

  /**
   * A subclass passes the text view it resolved, and the field stays final afterwards.
   */
  protected ViewLineMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtValue = txtValue;
  }

  @NonNull
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the base class maps view_line_marker to a subclass of this type.
    return ((ViewLineMarkerBinding)inflateInternal(inflater, R.layout.view_line_marker, root, attachToRoot, component));
  }

  @NonNull
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent and without parent layout params, so the caller decides
    // where to attach it.
    return ((ViewLineMarkerBinding)inflateInternal(inflater, R.layout.view_line_marker, null, false, component));
  }

  public static ViewLineMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_line_marker, or the binding looked up for it will
    // not be this type.
    return (ViewLineMarkerBinding)bind(component, view, R.layout.view_line_marker);
  }
}
