/*
 * Holds the views of the height-selection layout: two LoopView wheels, cancel and confirm text
 * buttons, a title and a divider view. Callers get an instance through the static inflate or bind
 * overloads. These pass R.layout.custom_select_height to the data-binding runtime and use
 * DataBindingUtil's default component when none is given.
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
import com.weigan.loopview.LoopView;

public abstract class CustomSelectHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LoopView loopFt;

  @NonNull
  public final LoopView loopIn;

  @NonNull
  public final View loopViewLine;

  @NonNull
  public final TextView title;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the
   * binding's lifetime.
   */
  protected CustomSelectHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LoopView loopFt, LoopView loopIn,
      View loopViewLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.loopFt = loopFt;
    this.loopIn = loopIn;
    this.loopViewLine = loopViewLine;
    this.title = title;
  }

  @NonNull
  public static CustomSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root means no layout params are taken from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSelectHeightBinding>inflateInternal(inflater, R.layout.custom_select_height, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as passing root null and
    // attachToRoot false.
    return ViewDataBinding.<CustomSelectHeightBinding>inflateInternal(inflater, R.layout.custom_select_height, null, false, component);
  }

  public static CustomSelectHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSelectHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the layout id; the cast fails if the view was
    // inflated from another layout.
    return (CustomSelectHeightBinding)bind(component, view, R.layout.custom_select_height);
  }
}
