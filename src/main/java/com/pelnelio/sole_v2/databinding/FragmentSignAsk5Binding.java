/*
 * Holds typed, final references to the fifteen views of the fragment_sign_ask5 layout. These
 * include two TextInputLayout and TextInputEditText pairs, a RadioGroup with two RadioButtons, and
 * a Button. Static factories create it either by inflating the layout or by wrapping an already
 * inflated root. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_sign_ask5, which runs the concrete subclass constructor to fill the fields.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the component-taking versions, so each creation style shares a single path.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentSignAsk5Binding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout Height;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final TextInputLayout Weight;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAllDone;

  @NonNull
  public final TextInputEditText edtHeight;

  @NonNull
  public final TextInputEditText edtWeight;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final RadioGroup inputGroup;

  @NonNull
  public final RadioButton rdbImperial;

  @NonNull
  public final RadioButton rdbMetric;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tobBar;

  /**
   * Parameters arrive in the order of the field list rather than the view's position in the
   * layout. A subclass must pass each view in the matching position, because same-typed neighbours
   * such as edtHeight and edtWeight, or rdbImperial and rdbMetric, would compile if swapped and
   * silently point at each other's views.
   */
  protected FragmentSignAsk5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout Height, LinearLayout LL01, LinearLayout LL02, TextInputLayout Weight,
      ImageView back, Button btnAllDone, TextInputEditText edtHeight, TextInputEditText edtWeight,
      ImageView imgTab, RadioGroup inputGroup, RadioButton rdbImperial, RadioButton rdbMetric,
      View statusBarHeight, TextView textView2, ConstraintLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Height = Height;
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.Weight = Weight;
    this.back = back;
    this.btnAllDone = btnAllDone;
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.imgTab = imgTab;
    this.inputGroup = inputGroup;
    this.rdbImperial = rdbImperial;
    this.rdbMetric = rdbMetric;
    this.statusBarHeight = statusBarHeight;
    this.textView2 = textView2;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentSignAsk5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters for the inflated root
    // element, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignAsk5Binding>inflateInternal(inflater, R.layout.fragment_sign_ask5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAsk5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout parameters are taken from a parent and the root
    // comes back detached.
    return ViewDataBinding.<FragmentSignAsk5Binding>inflateInternal(inflater, R.layout.fragment_sign_ask5, null, false, component);
  }

  @NonNull
  public static FragmentSignAsk5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignAsk5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_sign_ask5 layout, because the lookup
    // uses that layout id and the result is cast to this type.
    return (FragmentSignAsk5Binding)bind(component, view, R.layout.fragment_sign_ask5);
  }
}
