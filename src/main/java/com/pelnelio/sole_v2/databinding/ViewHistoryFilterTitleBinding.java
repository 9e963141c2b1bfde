/*
 * Wraps the view_history_filter_title layout and exposes its checkbox, count text and title text
 * as typed fields. The four inflate overloads reduce to two calls of inflateInternal: one with a
 * parent and attach flag, and one with a null parent and no attaching. The two bind overloads wrap
 * an existing view. Component-less overloads substitute DataBindingUtil.getDefaultComponent(), so
 * the deprecated variants with an explicit component are the ones that do the work.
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
import com.pelnelio.sole_v2.widget.CustomCheckBox;

public abstract class ViewHistoryFilterTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  /**
   * The arguments arrive in the order checkBox, count, title, and a subclass must supply them in
   * that order after its own view lookup.
   */
  protected ViewHistoryFilterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCheckBox checkBox, TextView count, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.count = count;
    this.title = title;
  }

  @NonNull
  public static ViewHistoryFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewHistoryFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever the base class built for view_history_filter_title, cast to
    // this type.
    return ((ViewHistoryFilterTitleBinding)inflateInternal(inflater, R.layout.view_history_filter_title, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHistoryFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewHistoryFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no parent layout params are applied while inflating, and the new
    // root is returned unattached.
    return ((ViewHistoryFilterTitleBinding)inflateInternal(inflater, R.layout.view_history_filter_title, null, false, component));
  }

  public static ViewHistoryFilterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryFilterTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to view_history_filter_title, because the same resource id goes to the
    // base bind and the result is cast to this type.
    return (ViewHistoryFilterTitleBinding)bind(component, view, R.layout.view_history_filter_title);
  }
}
