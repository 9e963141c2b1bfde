/*
 * Declares the handle for adapter_program_page_two. It exposes no view fields, so callers reach
 * the tree only through the base class, for example its getRoot method. Static inflate overloads
 * build the layout through inflateInternal, and bind wraps an existing tree. Overloads without a
 * component use DataBindingUtil's default.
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

public abstract class AdapterProgramPageTwoBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, since there are no views to store.
   */
  protected AdapterProgramPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root is the parent for layout parameters, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static AdapterProgramPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageTwoBinding>inflateInternal(inflater, R.layout.adapter_program_page_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterProgramPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageTwoBinding>inflateInternal(inflater, R.layout.adapter_program_page_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_program_page_two instead of inflating a new one.
   */
  public static AdapterProgramPageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgramPageTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProgramPageTwoBinding)bind(component, view, R.layout.adapter_program_page_two);
  }
}
