/*
 * Gives typed access to four views of the fragment_sign_ask3 layout: the back and imgGo images,
 * the rdbMale RadioButton and the statusBarHeight view. The inflate overloads build the tree from
 * R.layout.fragment_sign_ask3, and bind wraps one that already exists. In each pair, the overload
 * without a component argument uses DataBindingUtil's default component and passes it to the
 * deprecated overload.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSignAsk3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final RadioButton rdbMale;

  @NonNull
  public final View statusBarHeight;

  /**
   * back and imgGo share the ImageView type, so the argument order decides which field refers to
   * which view.
   */
  protected FragmentSignAsk3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgGo, RadioButton rdbMale, View statusBarHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgGo = imgGo;
    this.rdbMale = rdbMale;
    this.statusBarHeight = statusBarHeight;
  }

  @NonNull
  public static FragmentSignAsk3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentSignAsk3Binding>inflateInternal(inflater, R.layout.fragment_sign_ask3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAsk3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAsk3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentSignAsk3Binding>inflateInternal(inflater, R.layout.fragment_sign_ask3, null, false, component);
  }

  public static FragmentSignAsk3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAsk3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_ask3.
    return (FragmentSignAsk3Binding)bind(component, view, R.layout.fragment_sign_ask3);
  }
}
