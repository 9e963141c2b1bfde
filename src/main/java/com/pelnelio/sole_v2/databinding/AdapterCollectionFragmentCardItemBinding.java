/*
 * Exposes the eight views of the adapter_collection_fragment_card_item layout as final fields:
 * three AppCompatTextViews, three ImageViews, an AppCompatImageView and a CardView. Binding starts
 * either at an inflate overload, which inflates the layout, or at bind, which wraps an existing
 * view of that layout. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call the ViewDataBinding runtime, which creates
 * the concrete binding and supplies the views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterCollectionFragmentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ImageView stack;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters arrive in alphabetical field order. Three of them are AppCompatTextView and three
   * are ImageView, so a caller that swaps, say, info and title still compiles and casts without
   * error. Each field would then point at the other view, so the argument order must match
   * exactly.
   */
  protected AdapterCollectionFragmentCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, ImageView favorite, ImageView imageView21,
      AppCompatImageView img, AppCompatTextView info, CardView mainLayout, ImageView stack,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.favorite = favorite;
    this.imageView21 = imageView21;
    this.img = img;
    this.info = info;
    this.mainLayout = mainLayout;
    this.stack = stack;
    this.title = title;
  }

  @NonNull
  public static AdapterCollectionFragmentCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectionFragmentCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<AdapterCollectionFragmentCardItemBinding>inflateInternal(inflater, R.layout.adapter_collection_fragment_card_item, null, false, component);
  }

  @NonNull
  public static AdapterCollectionFragmentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectionFragmentCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCollectionFragmentCardItemBinding>inflateInternal(inflater, R.layout.adapter_collection_fragment_card_item, root, attachToRoot, component);
  }

  public static AdapterCollectionFragmentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectionFragmentCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCollectionFragmentCardItemBinding)bind(component, view, R.layout.adapter_collection_fragment_card_item);
  }
}
