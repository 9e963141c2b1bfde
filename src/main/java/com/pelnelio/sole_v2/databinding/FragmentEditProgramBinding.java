/*
 * Holds the four views of the edit-program layout as public final fields and offers static ways to
 * get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_edit_program. The bind overloads wrap a view that is already inflated.
 * Overloads taking no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEditProgramBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * Each view is stored once here, and the fields are final, so they can't be swapped after
   * construction.
   */
  protected FragmentEditProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View statusBarHeight, TextView txtCancel, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static FragmentEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentEditProgramBinding>inflateInternal(inflater, R.layout.fragment_edit_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentEditProgramBinding>inflateInternal(inflater, R.layout.fragment_edit_program, null, false, component);
  }

  public static FragmentEditProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_edit_program layout.
    return (FragmentEditProgramBinding)bind(component, view, R.layout.fragment_edit_program);
  }
}
