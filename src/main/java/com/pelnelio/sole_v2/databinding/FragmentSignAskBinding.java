/*
 * Exposes the single ViewPager2 from the fragment_sign_ask layout through a final field. Static
 * factories either inflate that layout or wrap an existing root. Each factory resolves through
 * ViewDataBinding helpers keyed by R.layout.fragment_sign_ask, and the overloads without a
 * component forward with DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSignAskBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The pager reference is set once, here, and stays final for the binding's lifetime.
   */
  protected FragmentSignAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentSignAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignAskBinding>inflateInternal(inflater, R.layout.fragment_sign_ask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentSignAskBinding>inflateInternal(inflater, R.layout.fragment_sign_ask, null, false, component);
  }

  @NonNull
  public static FragmentSignAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_sign_ask layout, since the lookup and the cast
    // both depend on that layout id.
    return (FragmentSignAskBinding)bind(component, view, R.layout.fragment_sign_ask);
  }
}
