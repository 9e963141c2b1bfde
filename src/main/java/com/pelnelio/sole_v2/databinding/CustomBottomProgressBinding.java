/*
 * Gives typed access to LLProgress, the LinearLayout of the custom_bottom_progress layout. The
 * binding is either inflated fresh or bound to a view built elsewhere. The overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which name the
 * layout id when calling ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class CustomBottomProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLProgress;

  /**
   * Takes the LinearLayout found by the subclass and keeps it for the binding's lifetime.
   */
  protected CustomBottomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLProgress = LLProgress;
  }

  /**
   * With a non-null root and attachToRoot false, the returned root view carries root's layout
   * parameters but is not yet added to root.
   */
  @NonNull
  public static CustomBottomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBottomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomBottomProgressBinding>inflateInternal(inflater, R.layout.custom_bottom_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBottomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBottomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBottomProgressBinding>inflateInternal(inflater, R.layout.custom_bottom_progress, null, false, component);
  }

  /**
   * The component overload casts the result, so view must come from custom_bottom_progress.
   */
  public static CustomBottomProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomBottomProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomBottomProgressBinding)bind(component, view, R.layout.custom_bottom_progress);
  }
}
