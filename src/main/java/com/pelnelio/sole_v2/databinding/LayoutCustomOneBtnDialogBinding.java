/*
 * Provides typed access to the three TextView widgets of the layout_custom_one_btn_dialog layout.
 * It also offers static factories that inflate that layout or bind an existing view. Convenience
 * overloads take DataBindingUtil's default component and forward to the overloads accepting it as
 * Object, which call ViewDataBinding with R.layout.layout_custom_one_btn_dialog.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutCustomOneBtnDialogBinding extends ViewDataBinding {
  /**
   * btn is a TextView with no listener set here, so its click action is wired by the caller.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView title;

  protected LayoutCustomOneBtnDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView textMsg, TextView title) {
    // Base initialisation with the component, root and field count comes before the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.textMsg = textMsg;
    this.title = title;
  }

  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_custom_one_btn_dialog; with attachToRoot false, root supplies only
    // layout parameters.
    return ViewDataBinding.<LayoutCustomOneBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_one_btn_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller places getRoot().
    return ViewDataBinding.<LayoutCustomOneBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_one_btn_dialog, null, false, component);
  }

  public static LayoutCustomOneBtnDialogBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCustomOneBtnDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from layout_custom_one_btn_dialog, since bind picks the
    // binding class by that layout id.
    return (LayoutCustomOneBtnDialogBinding)bind(component, view, R.layout.layout_custom_one_btn_dialog);
  }
}
