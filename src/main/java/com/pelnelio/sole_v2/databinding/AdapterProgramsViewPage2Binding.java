/*
 * Declares the handle for adapter_programs_view_page_2, which exposes a single RecyclerView field.
 * The constructor stores the RecyclerView a subclass found. The static inflate overloads create
 * the tree from the layout through inflateInternal and return the binding, while bind wraps a tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramsViewPage2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to the base class unchanged. Because the field is final, recyclerView
   * stays fixed for the binding's lifetime.
   */
  protected AdapterProgramsViewPage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root gives layout parameters and, with attachToRoot true, becomes the parent of the new tree.
   */
  @NonNull
  public static AdapterProgramsViewPage2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static AdapterProgramsViewPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramsViewPage2Binding>inflateInternal(inflater, R.layout.adapter_programs_view_page_2, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static AdapterProgramsViewPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramsViewPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramsViewPage2Binding>inflateInternal(inflater, R.layout.adapter_programs_view_page_2, null, false, component);
  }

  /**
   * Wraps an existing view of this layout in a binding rather than inflating. The return value has
   * no non-null annotation.
   */
  public static AdapterProgramsViewPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgramsViewPage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterProgramsViewPage2Binding)bind(component, view, R.layout.adapter_programs_view_page_2);
  }
}
