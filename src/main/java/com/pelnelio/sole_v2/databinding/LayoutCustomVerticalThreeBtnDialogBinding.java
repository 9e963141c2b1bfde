/*
 * Gives typed access to the container, title, message and three button text views of a vertically
 * stacked three-button dialog layout. Callers either inflate
 * R.layout.layout_custom_vertical_three_btn_dialog through one of the inflate overloads or wrap an
 * existing view with bind. Each path ends in a ViewDataBinding helper and returns an instance
 * whose public fields are final and set once in the constructor. Overloads without a component
 * argument use DataBindingUtil's default component, so the deprecated variants are only needed to
 * pass a specific one.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutCustomVerticalThreeBtnDialogBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final TextView oneBtn;

  public final TextView textMsg;

  public final TextView textTitle;

  public final TextView threeBtn;

  public final TextView twoBtn;

  protected LayoutCustomVerticalThreeBtnDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, TextView oneBtn, TextView textMsg,
      TextView textTitle, TextView threeBtn, TextView twoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.oneBtn = oneBtn;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
    this.threeBtn = threeBtn;
    this.twoBtn = twoBtn;
  }

  public static LayoutCustomVerticalThreeBtnDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates so both public inflate paths share one implementation keyed by the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomVerticalThreeBtnDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCustomVerticalThreeBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_vertical_three_btn_dialog, root, attachToRoot, component);
  }

  public static LayoutCustomVerticalThreeBtnDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomVerticalThreeBtnDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller decides where to add it.
    return ViewDataBinding.<LayoutCustomVerticalThreeBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_vertical_three_btn_dialog, null, false, component);
  }

  public static LayoutCustomVerticalThreeBtnDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomVerticalThreeBtnDialogBinding bind(View view, Object component) {
    // bind returns the general binding type; the cast assumes the view came from this dialog
    // layout.
    return (LayoutCustomVerticalThreeBtnDialogBinding)bind(component, view, R.layout.layout_custom_vertical_three_btn_dialog);
  }
}
