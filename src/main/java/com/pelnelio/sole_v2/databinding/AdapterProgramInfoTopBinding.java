/*
 * Declares the typed handle for the adapter_program_info_top layout: five public final view
 * references, a constructor that stores them, and static factories. Each inflate overload builds
 * the layout through inflateInternal and returns the binding, while bind attaches to a view tree
 * already inflated from that layout. The overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramInfoTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView programName;

  @NonNull
  public final TextView segmentsTime;

  @NonNull
  public final TextView setsTime;

  @NonNull
  public final TextView totalSets;

  @NonNull
  public final TextView txtHeadInfo;

  /**
   * Subclasses pass the views they located, in field order. _localFieldCount is the number of
   * observable fields the base class tracks for change notifications.
   */
  protected AdapterProgramInfoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView programName, TextView segmentsTime, TextView setsTime, TextView totalSets,
      TextView txtHeadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.segmentsTime = segmentsTime;
    this.setsTime = setsTime;
    this.totalSets = totalSets;
    this.txtHeadInfo = txtHeadInfo;
  }

  /**
   * root supplies layout parameters for the new tree, and attachToRoot true also adds the tree to
   * root.
   */
  @NonNull
  public static AdapterProgramInfoTopBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AdapterProgramInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramInfoTopBinding>inflateInternal(inflater, R.layout.adapter_program_info_top, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterProgramInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramInfoTopBinding>inflateInternal(inflater, R.layout.adapter_program_info_top, null, false, component);
  }

  /**
   * Gets a binding for a view already inflated from this layout instead of inflating anew. The
   * result is cast to this type and carries no non-null annotation.
   */
  public static AdapterProgramInfoTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgramInfoTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProgramInfoTopBinding)bind(component, view, R.layout.adapter_program_info_top);
  }
}
