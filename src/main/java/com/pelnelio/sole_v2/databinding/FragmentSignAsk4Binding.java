/*
 * Gives typed, final references to the seven views of the fragment_sign_ask4 layout, plus static
 * factories that produce them. Callers either inflate the layout through an inflate overload or
 * wrap an already inflated root through bind. Both routes end in ViewDataBinding helpers that
 * choose the concrete subclass for R.layout.fragment_sign_ask4 and run its constructor to fill
 * these fields. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the component-taking versions.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.CustomSelectDate;

public abstract class FragmentSignAsk4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomSelectDate customSelectDate;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tobBar;

  /**
   * Stores each view passed in by the subclass exactly once. Because the fields are final, a
   * binding never switches to another view, and a new hierarchy needs a new binding.
   */
  protected FragmentSignAsk4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CustomSelectDate customSelectDate, ImageView imgGo, ImageView imgTab,
      View statusBarHeight, TextView textView2, ConstraintLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.customSelectDate = customSelectDate;
    this.imgGo = imgGo;
    this.imgTab = imgTab;
    this.statusBarHeight = statusBarHeight;
    this.textView2 = textView2;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentSignAsk4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the layout's root
    // element, and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignAsk4Binding>inflateInternal(inflater, R.layout.fragment_sign_ask4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAsk4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSignAsk4Binding>inflateInternal(inflater, R.layout.fragment_sign_ask4, null, false, component);
  }

  @NonNull
  public static FragmentSignAsk4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_sign_ask4 layout, because the lookup is
    // keyed by that layout id before the result is cast.
    return (FragmentSignAsk4Binding)bind(component, view, R.layout.fragment_sign_ask4);
  }
}
