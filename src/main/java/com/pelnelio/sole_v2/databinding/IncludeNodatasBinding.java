/*
 * Holds final references to five views of the include_nodatas layout: btnScanCode, which is a
 * TextView, imageView10, textView7, txtDescription and the Button useBluetooth. A subclass fills
 * them once through the protected constructor. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads, and those reach
 * ViewDataBinding with R.layout.include_nodatas.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeNodatasBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite its name, so Button-only methods are not reachable through it.
   */
  @NonNull
  public final TextView btnScanCode;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final Button useBluetooth;

  /**
   * Order matters: btnScanCode, imageView10, textView7, txtDescription, useBluetooth. Three of
   * these are TextViews, so swapping two of them still compiles.
   */
  protected IncludeNodatasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnScanCode, ImageView imageView10, TextView textView7, TextView txtDescription,
      Button useBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanCode = btnScanCode;
    this.imageView10 = imageView10;
    this.textView7 = textView7;
    this.txtDescription = txtDescription;
    this.useBluetooth = useBluetooth;
  }

  @NonNull
  public static IncludeNodatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNodatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_nodatas and returns the binding for its root.
    return ViewDataBinding.<IncludeNodatasBinding>inflateInternal(inflater, R.layout.include_nodatas, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNodatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNodatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<IncludeNodatasBinding>inflateInternal(inflater, R.layout.include_nodatas, null, false, component);
  }

  @NonNull
  public static IncludeNodatasBinding bind(@NonNull View view) {
    // Wraps an existing include_nodatas view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNodatasBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind, whose first parameter is the component. The cast
    // holds only for include_nodatas views.
    return (IncludeNodatasBinding)bind(component, view, R.layout.include_nodatas);
  }
}
