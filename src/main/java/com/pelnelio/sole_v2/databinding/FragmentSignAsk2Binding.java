/*
 * Gives typed access to four views of the fragment_sign_ask2 layout: the back and imgGo images,
 * the edtUsername EditText and the statusBarHeight view. The inflate overloads create the tree
 * from R.layout.fragment_sign_ask2, and bind wraps one that already exists. In each pair, the
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSignAsk2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final View statusBarHeight;

  /**
   * back and imgGo are both ImageViews, so their order matters even though a swap would still
   * compile.
   */
  protected FragmentSignAsk2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtUsername, ImageView imgGo, View statusBarHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtUsername = edtUsername;
    this.imgGo = imgGo;
    this.statusBarHeight = statusBarHeight;
  }

  @NonNull
  public static FragmentSignAsk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null; otherwise it
    // is returned unattached.
    return ViewDataBinding.<FragmentSignAsk2Binding>inflateInternal(inflater, R.layout.fragment_sign_ask2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAsk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentSignAsk2Binding>inflateInternal(inflater, R.layout.fragment_sign_ask2, null, false, component);
  }

  public static FragmentSignAsk2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAsk2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_ask2.
    return (FragmentSignAsk2Binding)bind(component, view, R.layout.fragment_sign_ask2);
  }
}
