/*
 * Typed view holder for R.layout.dialog_rest_between_time, exposing its title bar, close and apply
 * controls, two LoopView wheels and a unit label as final fields. A subclass passes the found
 * views into the constructor. The static inflate and bind overloads delegate to ViewDataBinding,
 * and those without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated component-taking versions.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public abstract class DialogRestBetweenTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLTitle;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LoopView loop;

  @NonNull
  public final LoopView loop02;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Each view is assigned exactly once here. _localFieldCount goes to ViewDataBinding so it can
   * size its tracking of observable fields.
   */
  protected DialogRestBetweenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLTitle, AppCompatButton apply, ImageView close, ImageView imageView16,
      LoopView loop, LoopView loop02, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTitle = CLTitle;
    this.apply = apply;
    this.close = close;
    this.imageView16 = imageView16;
    this.loop = loop;
    this.loop02 = loop02;
    this.title = title;
    this.unit = unit;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogRestBetweenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestBetweenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through the given
    // component. The type argument fixes the return type to this class.
    return ViewDataBinding.<DialogRestBetweenTimeBinding>inflateInternal(inflater, R.layout.dialog_rest_between_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestBetweenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestBetweenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means there is no parent for layout parameters and nothing is
    // attached. The caller adds the root view itself.
    return ViewDataBinding.<DialogRestBetweenTimeBinding>inflateInternal(inflater, R.layout.dialog_rest_between_time, null, false, component);
  }

  public static DialogRestBetweenTimeBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestBetweenTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view. The cast
    // relies on that id belonging to this class.
    return (DialogRestBetweenTimeBinding)bind(component, view, R.layout.dialog_rest_between_time);
  }
}
