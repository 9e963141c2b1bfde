/*
 * Exposes the btnAnothertime and btnContinue buttons and the statusBarHeight view of the
 * fragment_sign_ask1 layout as final fields. An instance comes from an inflate overload, which
 * builds the tree from R.layout.fragment_sign_ask1, or from bind, which wraps a tree built from
 * that layout earlier. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSignAsk1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAnothertime;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View statusBarHeight;

  /**
   * btnAnothertime and btnContinue share a type, so swapping those two arguments would compile and
   * bind each field to the other button.
   */
  protected FragmentSignAsk1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnothertime, Button btnContinue, View statusBarHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnothertime = btnAnothertime;
    this.btnContinue = btnContinue;
    this.statusBarHeight = statusBarHeight;
  }

  @NonNull
  public static FragmentSignAsk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentSignAsk1Binding>inflateInternal(inflater, R.layout.fragment_sign_ask1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAsk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentSignAsk1Binding>inflateInternal(inflater, R.layout.fragment_sign_ask1, null, false, component);
  }

  public static FragmentSignAsk1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAsk1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_ask1.
    return (FragmentSignAsk1Binding)bind(component, view, R.layout.fragment_sign_ask1);
  }
}
