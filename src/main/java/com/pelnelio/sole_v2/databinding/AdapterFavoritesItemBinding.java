/*
 * Binding class for the adapter_favorites_item layout, with one typed, final reference per view
 * that has an id, including a SmartSwipeWrapper and a delete container. Callers reach these views
 * without findViewById. Instances come only from the static inflate and bind methods, which pass
 * the layout id to the data binding library and cast its result. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a
 * component.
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

/**
 * Abstract, so it cannot be created directly; use inflate or bind.
 */
public abstract class AdapterFavoritesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final TextView classesName;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final SmartSwipeWrapper smartSwipeWrapper;

  protected AdapterFavoritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL, LinearLayout LL, TextView classesName, ConstraintLayout delete,
      ImageView deleteImg, TextView duration, ShapeableImageView img, ImageView imgIcon,
      TextView instructorName, LinearLayout linearLayout8, LinearLayout moreLayout,
      SmartSwipeWrapper smartSwipeWrapper) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it for the observable fields
    // this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.LL = LL;
    this.classesName = classesName;
    this.delete = delete;
    this.deleteImg = deleteImg;
    this.duration = duration;
    this.img = img;
    this.imgIcon = imgIcon;
    this.instructorName = instructorName;
    this.linearLayout8 = linearLayout8;
    this.moreLayout = moreLayout;
    this.smartSwipeWrapper = smartSwipeWrapper;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view later; true adds it to root at once.
   */
  @NonNull
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoritesItemBinding>inflateInternal(inflater, R.layout.adapter_favorites_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_width and layout_height of the layout's root are not applied
   * here.
   */
  @NonNull
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoritesItemBinding>inflateInternal(inflater, R.layout.adapter_favorites_item, null, false, component);
  }

  /**
   * view must be the root of an inflated adapter_favorites_item layout.
   */
  public static AdapterFavoritesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavoritesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (AdapterFavoritesItemBinding)bind(component, view, R.layout.adapter_favorites_item);
  }
}
