/*
 * Declares the fields for the full date-selection layout: cancel and confirm text buttons, a
 * title, a divider view and an embedded CustomSelectDate widget. Every static inflate and bind
 * overload hands the custom_select_date_full_view layout id to the data-binding runtime. The
 * overloads without a component argument fill in DataBindingUtil's default component. The runtime
 * builds the concrete binding, which supplies the views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.CustomSelectDate;

public abstract class CustomSelectDateFullViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomSelectDate customSelectDate;

  @NonNull
  public final View loopViewLine;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the view arguments must
   * arrive in the same order as the fields they fill.
   */
  protected CustomSelectDateFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, CustomSelectDate customSelectDate,
      View loopViewLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.customSelectDate = customSelectDate;
    this.loopViewLine = loopViewLine;
    this.title = title;
  }

  @NonNull
  public static CustomSelectDateFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectDateFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes layout params from root and is not
    // added to it.
    return ViewDataBinding.<CustomSelectDateFullViewBinding>inflateInternal(inflater, R.layout.custom_select_date_full_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSelectDateFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectDateFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<CustomSelectDateFullViewBinding>inflateInternal(inflater, R.layout.custom_select_date_full_view, null, false, component);
  }

  public static CustomSelectDateFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSelectDateFullViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from this layout.
    return (CustomSelectDateFullViewBinding)bind(component, view, R.layout.custom_select_date_full_view);
  }
}
