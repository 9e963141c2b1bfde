/*
 * Holds typed, final references to nineteen views of the fragment_signup layout. These include
 * three TextInputLayout and TextInputEditText pairs, a signup Button, two ImageButtons, and text
 * and image views. Static factories either inflate the layout or wrap a root that is already
 * inflated. All of them reach a ViewDataBinding helper keyed by R.layout.fragment_signup, which
 * runs the concrete subclass constructor to fill these fields. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the versions that take one.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout ConfirmPassword;

  @NonNull
  public final TextInputLayout Email;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LLShow;

  @NonNull
  public final TextInputLayout Password;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageButton imbFb;

  @NonNull
  public final ImageButton imbGoogle;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final View statusBarHeight;

  /**
   * In this layout tobBar is a LinearLayout, while the sign-ask layouts type it as a
   * ConstraintLayout. Code shared across these screens cannot assume a single class for it.
   */
  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtShow;

  @NonNull
  public final TextView txtSignup;

  /**
   * Parameters follow the field list order, with ConfirmPassword first and txtSignup last. A
   * subclass has to keep that order exactly, because the three TextInputEditText parameters would
   * still compile if swapped and would then bind the wrong password or email box.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout ConfirmPassword, TextInputLayout Email, LinearLayout LL01,
      LinearLayout LLShow, TextInputLayout Password, ImageView back, Button btnSignup,
      TextInputEditText edtConfirmPassword, TextInputEditText edtEmail,
      TextInputEditText edtPassword, ImageButton imbFb, ImageButton imbGoogle, ImageView imgEye,
      LinearLayout linearLayout5, View statusBarHeight, LinearLayout tobBar, TextView txtOr,
      TextView txtShow, TextView txtSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConfirmPassword = ConfirmPassword;
    this.Email = Email;
    this.LL01 = LL01;
    this.LLShow = LLShow;
    this.Password = Password;
    this.back = back;
    this.btnSignup = btnSignup;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imbFb = imbFb;
    this.imbGoogle = imbGoogle;
    this.imgEye = imgEye;
    this.linearLayout5 = linearLayout5;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.txtOr = txtOr;
    this.txtShow = txtShow;
    this.txtSignup = txtSignup;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is only used for the inflated root element's layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_signup layout, because the
    // lookup is keyed by that layout id and the result is cast to this type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
