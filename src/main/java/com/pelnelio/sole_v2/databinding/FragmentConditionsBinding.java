/*
 * Holds typed references to the views of the fragment_conditions layout and offers static
 * factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_conditions, and every bind overload ends
 * in ViewDataBinding.bind with the same id; the result is cast to this type. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * variants. The view fields are set once in the constructor and are never reassigned, so a caller
 * can read them as soon as a factory returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * Abstract, so instances come from a subclass such as FragmentConditionsBindingImpl, which finds
 * the views and passes them to the constructor below.
 */
public abstract class FragmentConditionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LLPrivacyPolicy;

  @NonNull
  public final LinearLayout LLTermOfUse;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this order; the five
   * TextView parameters share a type, so swapping two of them would compile yet put the wrong view
   * behind a field.
   */
  protected FragmentConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LLPrivacyPolicy, LinearLayout LLTermOfUse, Button btnAgree,
      ConstraintLayout constraintLayout, ImageView imageView12, ImageView imageView13,
      View statusBarHeight, TextView textView10, TextView textView4, TextView textView9,
      TextView txtCancle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LLPrivacyPolicy = LLPrivacyPolicy;
    this.LLTermOfUse = LLTermOfUse;
    this.btnAgree = btnAgree;
    this.constraintLayout = constraintLayout;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.statusBarHeight = statusBarHeight;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.txtCancle = txtCancle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentConditionsBinding>inflateInternal(inflater, R.layout.fragment_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, but it produces a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentConditionsBinding>inflateInternal(inflater, R.layout.fragment_conditions, null, false, component);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_conditions.
    return (FragmentConditionsBinding)bind(component, view, R.layout.fragment_conditions);
  }
}
