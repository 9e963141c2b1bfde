/*
 * Typed access to the password-reset result screen: six views (a container, a button, an image, a
 * spacer view and two text views) are held as final fields set once by the protected constructor.
 * The inflate overloads without a component add the default binding component and delegate to the
 * deprecated overloads, which inflate R.layout.fragment_resetpassword_result through
 * ViewDataBinding. bind wraps a view that is already inflated.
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

public abstract class FragmentResetpasswordResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtResult;

  /**
   * Called by a concrete subclass; each view argument is stored as given, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentResetpasswordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LL01, Button btnDone, ImageView imgResult,
      View statusBarHeight, TextView txtDescription, TextView txtResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.btnDone = btnDone;
    this.imgResult = imgResult;
    this.statusBarHeight = statusBarHeight;
    this.txtDescription = txtDescription;
    this.txtResult = txtResult;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static FragmentResetpasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetpasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetpasswordResultBinding>inflateInternal(inflater, R.layout.fragment_resetpassword_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentResetpasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetpasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetpasswordResultBinding>inflateInternal(inflater, R.layout.fragment_resetpassword_result, null, false, component);
  }

  /**
   * The view must be the root of a fragment_resetpassword_result layout.
   */
  public static FragmentResetpasswordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetpasswordResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup for this layout id returning a subclass of this binding.
    return (FragmentResetpasswordResultBinding)bind(component, view, R.layout.fragment_resetpassword_result);
  }
}
