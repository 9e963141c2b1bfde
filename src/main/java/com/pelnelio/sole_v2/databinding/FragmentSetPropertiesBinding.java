/*
 * Exposes the views of the fragment_set_properties layout as final typed fields, with static
 * helpers to inflate that layout or attach to an existing tree. Every helper funnels through
 * ViewDataBinding with R.layout.fragment_set_properties. The concrete subclass returned by the
 * library supplies the views to the protected constructor. Three LinearLayoutCompat rows each pair
 * AppCompatTextView value and unit fields. The image field is a SimpleDraweeView, so image loading
 * goes through that library's view.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnelio.sole_v2.R;

/**
 * Abstract so that only the subclass, which maps the inflated tree into slots, provides the view
 * instances.
 */
public abstract class FragmentSetPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView exerciseName;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final AppCompatTextView mode;

  @NonNull
  public final LinearLayoutCompat modeLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatTextView set;

  @NonNull
  public final LinearLayoutCompat setLayout;

  @NonNull
  public final AppCompatTextView setUnit;

  @NonNull
  public final AppCompatTextView singleSideMsg;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView txtHeadInfo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatTextView weight;

  @NonNull
  public final LinearLayoutCompat weightLayout;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * Parameters follow the character-code order of the field names, for example set, setLayout,
   * setUnit, then singleSideMsg. The subclass must pass its views in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observed-field slots.
   */
  protected FragmentSetPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, AppCompatTextView exerciseName,
      SimpleDraweeView img, AppCompatTextView mode, LinearLayoutCompat modeLayout, Button save,
      AppCompatTextView set, LinearLayoutCompat setLayout, AppCompatTextView setUnit,
      AppCompatTextView singleSideMsg, View statusBarHeight, ConstraintLayout topBar,
      TextView topBarTitle, TextView txtHeadInfo, View view1, View view2, AppCompatTextView weight,
      LinearLayoutCompat weightLayout, AppCompatTextView weightUnit) {
    // The superclass must receive the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exerciseName = exerciseName;
    this.img = img;
    this.mode = mode;
    this.modeLayout = modeLayout;
    this.save = save;
    this.set = set;
    this.setLayout = setLayout;
    this.setUnit = setUnit;
    this.singleSideMsg = singleSideMsg;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.txtHeadInfo = txtHeadInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.weight = weight;
    this.weightLayout = weightLayout;
    this.weightUnit = weightUnit;
  }

  /**
   * Falls back to DataBindingUtil's default component. root provides layout params when
   * attachToRoot is false and becomes the parent when it is true.
   */
  @NonNull
  public static FragmentSetPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. inflateInternal inflates the layout id and returns the result typed as
   * this binding.
   */
  @Deprecated
  @NonNull
  public static FragmentSetPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPropertiesBinding>inflateInternal(inflater, R.layout.fragment_set_properties, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, leaving the caller to add binding.getRoot() to the
   * hierarchy.
   */
  @NonNull
  public static FragmentSetPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPropertiesBinding>inflateInternal(inflater, R.layout.fragment_set_properties, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_set_properties; the view given must be that layout's
   * root.
   */
  public static FragmentSetPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding's subclass.
    return (FragmentSetPropertiesBinding)bind(component, view, R.layout.fragment_set_properties);
  }
}
