/*
 * Declares the fields for the dialog_ios_two_picker_set_value layout. These are three LoopView
 * wheels, reps and time RadioButtons with the LLReps and LLTime containers, a title and a unit
 * label, a close image, an apply button and title containers. The static inflate and bind
 * overloads pass the layout id to the data-binding runtime, filling in the default component when
 * none is given. The runtime's subclass then hands the views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public abstract class DialogIosTwoPickerSetValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLTitle;

  /**
   * The capital prefix sorts this field ahead of the lowercase fields in the constructor's
   * parameter list.
   */
  @NonNull
  public final LinearLayout LLReps;

  @NonNull
  public final LinearLayout LLTime;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LoopView loop01;

  @NonNull
  public final LoopView loop02;

  @NonNull
  public final LoopView loop03;

  @NonNull
  public final RadioButton reps;

  @NonNull
  public final RadioButton time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Parameters run in name order with uppercase first (CLTitle, LLReps, LLTime, then apply through
   * unit); a subclass must pass the views in that order.
   */
  protected DialogIosTwoPickerSetValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLTitle, LinearLayout LLReps, LinearLayout LLTime,
      AppCompatButton apply, ImageView close, ImageView imageView16, LinearLayout linearLayout10,
      LoopView loop01, LoopView loop02, LoopView loop03, RadioButton reps, RadioButton time,
      TextView title, TextView unit) {
    // The local field count sizes the array of observers the base class uses to watch observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTitle = CLTitle;
    this.LLReps = LLReps;
    this.LLTime = LLTime;
    this.apply = apply;
    this.close = close;
    this.imageView16 = imageView16;
    this.linearLayout10 = linearLayout10;
    this.loop01 = loop01;
    this.loop02 = loop02;
    this.loop03 = loop03;
    this.reps = reps;
    this.time = time;
    this.title = title;
    this.unit = unit;
  }

  @NonNull
  public static DialogIosTwoPickerSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosTwoPickerSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_ios_two_picker_set_value under the given component; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<DialogIosTwoPickerSetValueBinding>inflateInternal(inflater, R.layout.dialog_ios_two_picker_set_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIosTwoPickerSetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosTwoPickerSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent, so the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<DialogIosTwoPickerSetValueBinding>inflateInternal(inflater, R.layout.dialog_ios_two_picker_set_value, null, false, component);
  }

  public static DialogIosTwoPickerSetValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIosTwoPickerSetValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast fails if the view came from another layout.
    return (DialogIosTwoPickerSetValueBinding)bind(component, view, R.layout.dialog_ios_two_picker_set_value);
  }
}
