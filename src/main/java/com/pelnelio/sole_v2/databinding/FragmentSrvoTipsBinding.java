/*
 * Exposes the single ViewPager2 of the fragment_srvo_tips layout, with static factories that
 * either inflate that layout or wrap a view that is already inflated. Each short overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component explicitly, and those overloads call ViewDataBinding with the layout id. The object
 * returned is a concrete subclass that the library creates.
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

public abstract class FragmentSrvoTipsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register.
   */
  protected FragmentSrvoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentSrvoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view; attachToRoot set to true also adds that view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTipsBinding>inflateInternal(inflater, R.layout.fragment_srvo_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentSrvoTipsBinding>inflateInternal(inflater, R.layout.fragment_srvo_tips, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_srvo_tips instead of inflating a new one.
   */
  public static FragmentSrvoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoTipsBinding)bind(component, view, R.layout.fragment_srvo_tips);
  }
}
