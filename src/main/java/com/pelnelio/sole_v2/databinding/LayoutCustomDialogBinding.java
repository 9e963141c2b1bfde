/*
 * Exposes the title, message, two button-like text views and a LinearLayout of the
 * layout_custom_dialog layout as typed fields. It supplies static factories to inflate the layout
 * or bind an existing view. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the Object-component overloads, which alone call ViewDataBinding using
 * R.layout.layout_custom_dialog.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutCustomDialogBinding extends ViewDataBinding {
  /**
   * btnNo and btnYes are plain TextViews, so click handling is attached by whoever holds the
   * binding, not by this class.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTitle;

  protected LayoutCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, LinearLayout linearLayout, TextView textMsg,
      TextView textTitle) {
    // The ViewDataBinding constructor must run before the five view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.linearLayout = linearLayout;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_custom_dialog; with attachToRoot false the caller adds getRoot() to
    // the dialog or parent itself.
    return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached tree is returned, which suits content that is set on a dialog after inflation.
    return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, null, false, component);
  }

  public static LayoutCustomDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_custom_dialog, because bind selects the
    // class from that id.
    return (LayoutCustomDialogBinding)bind(component, view, R.layout.layout_custom_dialog);
  }
}
