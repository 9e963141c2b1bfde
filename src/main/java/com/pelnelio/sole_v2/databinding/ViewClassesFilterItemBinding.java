/*
 * Exposes the classes filter item's frame, its inner linear layout, its image and its text as
 * typed fields. Every inflate path ends in ViewDataBinding.inflateInternal with
 * view_classes_filter_item. The bind paths cast the binding that ViewDataBinding's static bind
 * finds for an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewClassesFilterItemBinding extends ViewDataBinding {
  /**
   * The frame is the layout's root view, as the implementation class passes slot 0 here.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The views are supplied already resolved and cast, and nothing else is done with them here.
   */
  protected ViewClassesFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, AppCompatImageView img,
      LinearLayoutCompat mainLayout, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.img = img;
    this.mainLayout = mainLayout;
    this.text = text;
  }

  @NonNull
  public static ViewClassesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default-component lookup in one place before the deprecated overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassesFilterItemBinding>inflateInternal(inflater, R.layout.view_classes_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassesFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is free for the caller to add, for
    // example as a list item.
    return ViewDataBinding.<ViewClassesFilterItemBinding>inflateInternal(inflater, R.layout.view_classes_filter_item, null, false, component);
  }

  @NonNull
  public static ViewClassesFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassesFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order component, view, layout id reaches ViewDataBinding's static bind, not
    // this method, so the call does not recurse.
    return (ViewClassesFilterItemBinding)bind(component, view, R.layout.view_classes_filter_item);
  }
}
