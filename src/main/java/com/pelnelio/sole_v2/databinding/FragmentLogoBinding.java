/*
 * Binds the fragment_logo layout without exposing any of its child views, so a caller reaches the
 * tree only through getRoot. The inflate overloads build the tree from R.layout.fragment_logo, and
 * bind wraps a tree that already exists; the overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentLogoBinding extends ViewDataBinding {
  /**
   * With no view fields to set, the constructor only hands the component, the root and the
   * observed-field count to ViewDataBinding.
   */
  protected FragmentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the fragment_logo layout id.
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, null, false, component);
  }

  public static FragmentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_logo.
    return (FragmentLogoBinding)bind(component, view, R.layout.fragment_logo);
  }
}
