/*
 * Holds typed, non-null references to the nine views of the fragment_srvo_set_weight layout, five
 * of them LoopView wheels from com.weigan.loopview, and offers static factories that create them.
 * The inflate variants inflate the layout through ViewDataBinding.inflateInternal. The bind
 * variants attach to an existing view through the inherited bind helper. Either way, the subclass
 * constructor fills every final field once. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public abstract class FragmentSrvoSetWeightBinding extends ViewDataBinding {
  @NonNull
  public final CardView applyBtn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView dot;

  /**
   * The five LoopView fields share one type, so only their constructor argument position tells
   * them apart.
   */
  @NonNull
  public final LoopView loop01;

  @NonNull
  public final LoopView loop02;

  @NonNull
  public final LoopView loop03;

  @NonNull
  public final LoopView loop04;

  @NonNull
  public final LoopView loop05;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order follows field order, with loop01 through loop05 in sequence. A caller that
   * permutes the LoopView arguments gets no compile error, only the wrong views in the fields.
   */
  protected FragmentSrvoSetWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView applyBtn, AppCompatImageView close, AppCompatTextView dot, LoopView loop01,
      LoopView loop02, LoopView loop03, LoopView loop04, LoopView loop05, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.dot = dot;
    this.loop01 = loop01;
    this.loop02 = loop02;
    this.loop03 = loop03;
    this.loop04 = loop04;
    this.loop05 = loop05;
    this.title = title;
  }

  @NonNull
  public static FragmentSrvoSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_srvo_set_weight. attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FragmentSrvoSetWeightBinding>inflateInternal(inflater, R.layout.fragment_srvo_set_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoSetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // taken from a container.
    return ViewDataBinding.<FragmentSrvoSetWeightBinding>inflateInternal(inflater, R.layout.fragment_srvo_set_weight, null, false, component);
  }

  public static FragmentSrvoSetWeightBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoSetWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned by the inherited helper to this type.
    return (FragmentSrvoSetWeightBinding)bind(component, view, R.layout.fragment_srvo_set_weight);
  }
}
