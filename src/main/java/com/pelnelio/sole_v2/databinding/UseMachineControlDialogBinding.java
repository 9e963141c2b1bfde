/*
 * Gives typed access to the machine-control dialog's two text buttons, its container layout and
 * its password field. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * use_machine_control_dialog layout, and both bind overloads wrap a view that is already inflated.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(), so component
 * handling stays in one place.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class UseMachineControlDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText password;

  /**
   * The views arrive already found, and the constructor keeps them in final fields so callers
   * never look them up by id.
   */
  protected UseMachineControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, LinearLayout linearLayout, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.linearLayout = linearLayout;
    this.password = password;
  }

  @NonNull
  public static UseMachineControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true. With a null root, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UseMachineControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UseMachineControlDialogBinding>inflateInternal(inflater, R.layout.use_machine_control_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UseMachineControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UseMachineControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the dialog view comes back on its own and the
    // caller must place it.
    return ViewDataBinding.<UseMachineControlDialogBinding>inflateInternal(inflater, R.layout.use_machine_control_dialog, null, false, component);
  }

  @NonNull
  public static UseMachineControlDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UseMachineControlDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order component, view, layout id picks ViewDataBinding's static bind rather
    // than this overload, so the call does not recurse. The result is cast to this type.
    return (UseMachineControlDialogBinding)bind(component, view, R.layout.use_machine_control_dialog);
  }
}
