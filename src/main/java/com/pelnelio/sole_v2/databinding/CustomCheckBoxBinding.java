/*
 * Wraps the single ImageView img of the custom_check_box layout in a data binding. inflate creates
 * that layout, optionally attached to a parent, while bind wraps a view already inflated from it.
 * Both paths use DataBindingUtil's default component unless a deprecated overload is given one
 * explicitly.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class CustomCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Stores the ImageView supplied by the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected CustomCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckBoxBinding>inflateInternal(inflater, R.layout.custom_check_box, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCheckBoxBinding>inflateInternal(inflater, R.layout.custom_check_box, null, false, component);
  }

  /**
   * view must be the root of an inflated custom_check_box layout, because the result is cast to
   * this type.
   */
  public static CustomCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomCheckBoxBinding)bind(component, view, R.layout.custom_check_box);
  }
}
