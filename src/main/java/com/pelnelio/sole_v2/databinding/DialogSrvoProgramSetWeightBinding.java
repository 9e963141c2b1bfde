/*
 * Typed view holder for R.layout.dialog_srvo_program_set_weight, with a title bar, close and apply
 * controls, five LoopView wheels (loop through loop05) and a unit label. A subclass finds the
 * views and passes them to the constructor, which stores them in final fields. The static
 * factories either inflate the layout or bind an existing view. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take
 * it explicitly.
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

public abstract class DialogSrvoProgramSetWeightBinding extends ViewDataBinding {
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
  public final LoopView loop03;

  @NonNull
  public final LoopView loop04;

  @NonNull
  public final LoopView loop05;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * The parameter order here is the contract a subclass must follow. Swapping two LoopView
   * arguments would silently assign the wrong wheel, since all five have the same type.
   */
  protected DialogSrvoProgramSetWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLTitle, AppCompatButton apply, ImageView close,
      ImageView imageView16, LoopView loop, LoopView loop02, LoopView loop03, LoopView loop04,
      LoopView loop05, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTitle = CLTitle;
    this.apply = apply;
    this.close = close;
    this.imageView16 = imageView16;
    this.loop = loop;
    this.loop02 = loop02;
    this.loop03 = loop03;
    this.loop04 = loop04;
    this.loop05 = loop05;
    this.title = title;
    this.unit = unit;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static DialogSrvoProgramSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSrvoProgramSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen in inflateInternal, keyed by this layout id, with
    // the result typed to this class.
    return ViewDataBinding.<DialogSrvoProgramSetWeightBinding>inflateInternal(inflater, R.layout.dialog_srvo_program_set_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSrvoProgramSetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: it uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSrvoProgramSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container or dialog by the
    // caller.
    return ViewDataBinding.<DialogSrvoProgramSetWeightBinding>inflateInternal(inflater, R.layout.dialog_srvo_program_set_weight, null, false, component);
  }

  public static DialogSrvoProgramSetWeightBinding bind(@NonNull View view) {
    // Default-component variant for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSrvoProgramSetWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id. The cast holds only when
    // the view was inflated from this layout.
    return (DialogSrvoProgramSetWeightBinding)bind(component, view, R.layout.dialog_srvo_program_set_weight);
  }
}
