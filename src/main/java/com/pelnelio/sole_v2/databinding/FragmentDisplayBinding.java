/*
 * Holds the seven views of the fragment_display layout that carry ids, and offers static factories
 * to inflate or bind that layout. Overloads without a component take DataBindingUtil's default and
 * delegate to the deprecated variants. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_display and cast the result to this type. The view fields are assigned only in
 * the constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fitnessMachineStatusDebug;

  @NonNull
  public final LinearLayout osdDebug;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final TextView trainingStatusDebug;

  /**
   * Views are stored by position, so a subclass must follow this order exactly. The two TextView
   * parameters, fitnessMachineStatusDebug and trainingStatusDebug, share a type and would compile
   * even if swapped.
   */
  protected FragmentDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addLayout, ImageView back, TextView fitnessMachineStatusDebug,
      LinearLayout osdDebug, View statusBarHeight, LinearLayout tobBar,
      TextView trainingStatusDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.back = back;
    this.fitnessMachineStatusDebug = fitnessMachineStatusDebug;
    this.osdDebug = osdDebug;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.trainingStatusDebug = trainingStatusDebug;
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path for a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, null, false, component);
  }

  @NonNull
  public static FragmentDisplayBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_display.
    return (FragmentDisplayBinding)bind(component, view, R.layout.fragment_display);
  }
}
