/*
 * Declares the typed handle for the adapter_program_page_one layout, exposing nineteen public
 * final view references: a swipe wrapper, five containers, three text views and ten image views.
 * The constructor only stores the views it is given, so finding them is left to the subclass that
 * calls it. The static inflate overloads create the view tree from the layout and return the
 * binding, while bind attaches to an existing tree. Overloads without a component forward with
 * DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramPageOneBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order by name, which is also the order of the constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout CLMuscleItem;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final TextView accessory;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView deleteImg;

  /**
   * img is a ShapeableImageView, while every other image field is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgArms;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChest;

  @NonNull
  public final ImageView imgCore;

  @NonNull
  public final ImageView imgGlutes;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLegs;

  @NonNull
  public final ImageView imgShoulders;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView programName;

  @NonNull
  public final SmartSwipeWrapper smartSwipeWrapper;

  @NonNull
  public final TextView totalSets;

  /**
   * Takes nineteen view arguments after the base ones, in field order. Swapping two of the same
   * type, such as two ImageViews, would still compile but would point fields at the wrong views.
   */
  protected AdapterProgramPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLMuscleItem, LinearLayout LL, TextView accessory,
      ConstraintLayout delete, ImageView deleteImg, ShapeableImageView img, ImageView imgArms,
      ImageView imgBack, ImageView imgChest, ImageView imgCore, ImageView imgGlutes,
      ImageView imgIcon, ImageView imgLegs, ImageView imgShoulders, LinearLayout linearLayout8,
      LinearLayout moreLayout, TextView programName, SmartSwipeWrapper smartSwipeWrapper,
      TextView totalSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLMuscleItem = CLMuscleItem;
    this.LL = LL;
    this.accessory = accessory;
    this.delete = delete;
    this.deleteImg = deleteImg;
    this.img = img;
    this.imgArms = imgArms;
    this.imgBack = imgBack;
    this.imgChest = imgChest;
    this.imgCore = imgCore;
    this.imgGlutes = imgGlutes;
    this.imgIcon = imgIcon;
    this.imgLegs = imgLegs;
    this.imgShoulders = imgShoulders;
    this.linearLayout8 = linearLayout8;
    this.moreLayout = moreLayout;
    this.programName = programName;
    this.smartSwipeWrapper = smartSwipeWrapper;
    this.totalSets = totalSets;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also makes it the parent of the new
   * tree.
   */
  @NonNull
  public static AdapterProgramPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageOneBinding>inflateInternal(inflater, R.layout.adapter_program_page_one, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attachToRoot, so the returned tree is detached.
   */
  @NonNull
  public static AdapterProgramPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageOneBinding>inflateInternal(inflater, R.layout.adapter_program_page_one, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from adapter_program_page_one instead of creating one. The
   * result is not annotated non-null.
   */
  public static AdapterProgramPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgramPageOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProgramPageOneBinding)bind(component, view, R.layout.adapter_program_page_one);
  }
}
