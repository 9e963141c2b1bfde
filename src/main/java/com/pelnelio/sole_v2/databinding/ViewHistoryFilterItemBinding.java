/*
 * Wraps the view_history_filter_item layout so callers can reach its checkbox and title text view
 * as typed fields instead of looking them up by id. Every inflate overload ends in inflateInternal
 * with that layout resource, and both bind overloads end in the base bind with the same resource.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * either inflate a new view tree or wrap a view that is already inflated.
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

public abstract class ViewHistoryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass can call this constructor. It passes views it has already resolved from the
   * inflated tree, and they stay as final fields for the life of the binding.
   */
  protected ViewHistoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox checkBox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.title = title;
  }

  @NonNull
  public static ViewHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class building a binding of this type for
    // view_history_filter_item.
    return ((ViewHistoryFilterItemBinding)inflateInternal(inflater, R.layout.view_history_filter_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, so the caller must
    // add it to a parent itself.
    return ((ViewHistoryFilterItemBinding)inflateInternal(inflater, R.layout.view_history_filter_item, null, false, component));
  }

  public static ViewHistoryFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have come from view_history_filter_item, because that resource id is what the
    // base bind uses to pick the binding class that is cast here.
    return (ViewHistoryFilterItemBinding)bind(component, view, R.layout.view_history_filter_item);
  }
}
