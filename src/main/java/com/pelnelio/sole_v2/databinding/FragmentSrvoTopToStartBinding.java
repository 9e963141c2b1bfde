/*
 * Holds references to the eleven views of the fragment_srvo_top_to_start layout. These are text
 * views for a prompt, a mode label and the weight value, unit and side, two image views, two card
 * views and two containers. The constructor only stores the views that the concrete subclass
 * passes in. The static inflate and bind methods create the layout or attach to an existing view,
 * and every one of them goes through a deprecated overload that takes a component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoTopToStartBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references stay fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView ble;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView mode;

  @NonNull
  public final FrameLayout modeLayout;

  @NonNull
  public final AppCompatTextView tapToStart;

  @NonNull
  public final AppCompatImageView ttsOnOff;

  /**
   * The weight value, its unit and its side are separate views, so a caller can update each one
   * without touching the others.
   */
  @NonNull
  public final AppCompatTextView weight;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightSide;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * The view parameters are in alphabetical order by name, from ble to weightUnit, and the
   * subclass casts each one from its own slot in the mapped array.
   */
  protected FragmentSrvoTopToStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ble, CardView cancel,
      MaterialCardView materialCardView, AppCompatTextView mode, FrameLayout modeLayout,
      AppCompatTextView tapToStart, AppCompatImageView ttsOnOff, AppCompatTextView weight,
      LinearLayout weightLayout, TextView weightSide, AppCompatTextView weightUnit) {
    // The base class uses _localFieldCount to size its table of observables; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ble = ble;
    this.cancel = cancel;
    this.materialCardView = materialCardView;
    this.mode = mode;
    this.modeLayout = modeLayout;
    this.tapToStart = tapToStart;
    this.ttsOnOff = ttsOnOff;
    this.weight = weight;
    this.weightLayout = weightLayout;
    this.weightSide = weightSide;
    this.weightUnit = weightUnit;
  }

  @NonNull
  public static FragmentSrvoTopToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot set to true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTopToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete subclass for this layout id and builds it from the inflated
    // tree.
    return ViewDataBinding.<FragmentSrvoTopToStartBinding>inflateInternal(inflater, R.layout.fragment_srvo_top_to_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTopToStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTopToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentSrvoTopToStartBinding>inflateInternal(inflater, R.layout.fragment_srvo_top_to_start, null, false, component);
  }

  /**
   * Use this when the layout is already inflated, for example by a fragment, and only the binding
   * is needed.
   */
  public static FragmentSrvoTopToStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTopToStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoTopToStartBinding)bind(component, view, R.layout.fragment_srvo_top_to_start);
  }
}
