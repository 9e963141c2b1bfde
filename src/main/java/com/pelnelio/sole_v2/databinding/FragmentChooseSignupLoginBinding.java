/*
 * Holds typed references to the views of the fragment_choose_signup_login layout, so screen code
 * can reach its two buttons, two text views, image and two linear layouts without looking them up
 * by id. Every static factory either inflates that layout or wraps a view that is already
 * inflated. All of them end in ViewDataBinding, which returns a concrete subclass whose
 * constructor fills the final fields.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * Because the class is abstract, instances come from the static inflate and bind methods below.
 * The view fields are final, so they are fixed once the subclass constructor returns.
 */
public abstract class FragmentChooseSignupLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtLogo2;

  /**
   * Protected, so only a subclass can call it. That subclass passes in the views it found in the
   * inflated tree. _localFieldCount goes to ViewDataBinding as the number of observed fields it
   * has to track.
   */
  protected FragmentChooseSignupLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout LL01, @NonNull LinearLayout LL02,
      @NonNull Button btnLogin, @NonNull Button btnSignup, @NonNull ImageView imageView,
      @NonNull TextView txtLogo, @NonNull TextView txtLogo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.imageView = imageView;
    this.txtLogo = txtLogo;
    this.txtLogo2 = txtLogo2;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChooseSignupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseSignupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSignupLoginBinding>inflateInternal(inflater, R.layout.fragment_choose_signup_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the new root is not attached anywhere and the caller
   * must add it.
   */
  @NonNull
  public static FragmentChooseSignupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseSignupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSignupLoginBinding>inflateInternal(inflater, R.layout.fragment_choose_signup_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentChooseSignupLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseSignupLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id, which ViewDataBinding.bind uses to choose the binding
    // type for this layout.
    return (FragmentChooseSignupLoginBinding)bind(component, view, R.layout.fragment_choose_signup_login);
  }
}
