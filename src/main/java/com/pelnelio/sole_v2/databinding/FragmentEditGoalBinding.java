/*
 * Gives typed, final references to the nine id'd views of the fragment_edit_goal layout. They
 * include a TextInputLayout with its TextInputEditText, text labels, a delete icon, a cancel
 * RelativeLayout, a save Button and a status-bar spacer view. Callers get an instance by inflating
 * through a static inflate method or by wrapping an existing tree with bind. ViewDataBinding then
 * builds the concrete subclass, which passes the located views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentEditGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout Amount;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextView machine;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button save;

  @NonNull
  public final View statusBarHeight;

  /**
   * Amount and edtAmount are separate fields: the outer TextInputLayout and the TextInputEditText.
   * Callers read the entered text from the edit field, and the layout field holds the container.
   */
  protected FragmentEditGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout Amount, RelativeLayout cancel, TextView date, ImageView delete,
      TextInputEditText edtAmount, TextView machine, TextView name, Button save,
      View statusBarHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.cancel = cancel;
    this.date = date;
    this.delete = delete;
    this.edtAmount = edtAmount;
    this.machine = machine;
    this.name = name;
    this.save = save;
    this.statusBarHeight = statusBarHeight;
  }

  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return ViewDataBinding.<FragmentEditGoalBinding>inflateInternal(inflater, R.layout.fragment_edit_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root outside any container until a caller adds it.
    return ViewDataBinding.<FragmentEditGoalBinding>inflateInternal(inflater, R.layout.fragment_edit_goal, null, false, component);
  }

  public static FragmentEditGoalBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_edit_goal layout id, so the view must have been inflated
    // from that layout.
    return (FragmentEditGoalBinding)bind(component, view, R.layout.fragment_edit_goal);
  }
}
