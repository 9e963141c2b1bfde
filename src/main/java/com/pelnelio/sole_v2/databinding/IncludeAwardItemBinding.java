/*
 * Abstract binding for the award item layout. It has no view fields of its own and offers static
 * factories that either inflate the layout or attach to an existing view. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeAwardItemBinding extends ViewDataBinding {
  protected IncludeAwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches the result to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAwardItemBinding>inflateInternal(inflater, R.layout.include_award_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned binding's root
    // to a view tree.
    return ViewDataBinding.<IncludeAwardItemBinding>inflateInternal(inflater, R.layout.include_award_item, null, false, component);
  }

  public static IncludeAwardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAwardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as layout include_award_item and casts it to this
    // type.
    return (IncludeAwardItemBinding)bind(component, view, R.layout.include_award_item);
  }
}
