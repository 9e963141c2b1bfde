/*
 * Wraps the six views of the forgot-password layout: an Email TextInputLayout, an edtEmail
 * TextInputEditText, a reset Button, a back ImageView, a title TextView and the status-bar spacer.
 * Static inflate overloads build it with ViewDataBinding.inflateInternal and
 * R.layout.fragment_forgot_password, and bind overloads adopt an existing view. Methods without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout Email;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Stores each argument in its matching final field. The order here must match what the subclass
   * passes.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout Email, ImageView back, Button btnResetPassword, TextInputEditText edtEmail, View statusBarHeight, TextView txtForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Email = Email;
    this.back = back;
    this.btnResetPassword = btnResetPassword;
    this.edtEmail = edtEmail;
    this.statusBarHeight = statusBarHeight;
    this.txtForgotPassword = txtForgotPassword;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Entry point without a component; it forwards the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the result has no parent.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation, so bind and inflate yield the same binding type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
