/*
 * Exposes the nineteen views of the fragment_login layout as final fields, among them the Email
 * and Password TextInputLayout views, the edtEmail and edtPassword text fields, the btnLogin
 * button, the imbFb and imbGoogle image buttons, and the imgEye and txtShow views. Instances come
 * from the inflate overloads, which inflate R.layout.fragment_login, or from bind, which wraps a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, so both routes end in the same
 * ViewDataBinding call.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Email and Password begin with capitals and are TextInputLayout views, while edtEmail and
   * edtPassword are the TextInputEditText views, so pick the right one before reading text.
   */
  @NonNull
  public final TextInputLayout Email;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LLForget;

  @NonNull
  public final LinearLayout LLShow;

  @NonNull
  public final TextInputLayout Password;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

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
  public final LinearLayout linearLayout4;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtShow;

  /**
   * Parameters follow the same character order as the fields, with the capitalised names first.
   * Several neighbours share a type, such as LL01, LLForget and LLShow or edtEmail and
   * edtPassword, so a swapped argument would still compile and would bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout Email, LinearLayout LL01, LinearLayout LLForget, LinearLayout LLShow,
      TextInputLayout Password, ImageView back, Button btnLogin, TextInputEditText edtEmail,
      TextInputEditText edtPassword, ImageButton imbFb, ImageButton imbGoogle, ImageView imgEye,
      LinearLayout linearLayout4, View statusBarHeight, LinearLayout tobBar,
      TextView txtForgotPassword, TextView txtLogin, TextView txtOr, TextView txtShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Email = Email;
    this.LL01 = LL01;
    this.LLForget = LLForget;
    this.LLShow = LLShow;
    this.Password = Password;
    this.back = back;
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imbFb = imbFb;
    this.imbGoogle = imbGoogle;
    this.imgEye = imgEye;
    this.linearLayout4 = linearLayout4;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLogin = txtLogin;
    this.txtOr = txtOr;
    this.txtShow = txtShow;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_login for root; the new tree is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
