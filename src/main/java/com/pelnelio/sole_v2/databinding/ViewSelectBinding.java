/*
 * Wraps the view_select layout, which exposes a cancel text view and a RecyclerView list. The
 * inflate overloads create the view tree through inflateInternal with that resource, and the bind
 * overloads wrap a tree that already exists. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent(), so each public path ends in one of three base calls that
 * all carry the same layout id.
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

public abstract class ViewSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  /**
   * A subclass resolves cancel and list from the inflated tree and passes them in that order.
   */
  protected ViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.list = list;
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well as being wrapped.
    return ((ViewSelectBinding)inflateInternal(inflater, R.layout.view_select, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and no attaching leaves the new root detached, without layout params
    // taken from a parent.
    return ((ViewSelectBinding)inflateInternal(inflater, R.layout.view_select, null, false, component));
  }

  public static ViewSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout resource as inflate is passed, so only views from view_select should be
    // bound here.
    return (ViewSelectBinding)bind(component, view, R.layout.view_select);
  }
}
