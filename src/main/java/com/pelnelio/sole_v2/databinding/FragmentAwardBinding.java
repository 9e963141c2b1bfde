/*
 * Typed view holder for R.layout.fragment_award, exposing a container, a done button, award and
 * result images, a plain View called statusBarHeight, and description and result text views. A
 * subclass hands these views to the constructor, which stores them once. Static inflate and bind
 * overloads go through ViewDataBinding, and those without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class FragmentAwardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgAward;

  @NonNull
  public final ImageView imgResult;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtResult;

  /**
   * Both images and both text views share types, so the argument order alone decides which field
   * each view lands in.
   */
  protected FragmentAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, Button btnDone, ImageView imgAward, ImageView imgResult,
      View statusBarHeight, TextView txtDescription, TextView txtResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.btnDone = btnDone;
    this.imgAward = imgAward;
    this.imgResult = imgResult;
    this.statusBarHeight = statusBarHeight;
    this.txtDescription = txtDescription;
    this.txtResult = txtResult;
  }

  /**
   * attachToRoot true adds the view to root. False only takes root's layout parameters.
   */
  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns this binding type.
    return ViewDataBinding.<FragmentAwardBinding>inflateInternal(inflater, R.layout.fragment_award, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<FragmentAwardBinding>inflateInternal(inflater, R.layout.fragment_award, null, false, component);
  }

  public static FragmentAwardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast depends on the view coming from this
    // layout.
    return (FragmentAwardBinding)bind(component, view, R.layout.fragment_award);
  }
}
