/*
 * Exposes the classes card item layout as eight typed views: a CardView root, three plain
 * ImageViews, a favorite icon, a stack icon, and an AppCompat image, title and info. The inflate
 * overloads without a component supply DataBindingUtil's default component. They then forward to
 * the deprecated overloads, which inflate R.layout.adapter_classes_card_item through
 * ViewDataBinding. The bind methods wrap a view already inflated from that layout. A subclass
 * finds every view and passes it to the protected constructor.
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

public abstract class AdapterClassesCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView info;

  /**
   * Receives the root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ImageView stack;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters arrive in alphabetical order by field name, favorite through title, not in layout
   * order. A subclass must therefore pass each view in its matching position.
   */
  protected AdapterClassesCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favorite, ImageView imageView20, ImageView imageView21, AppCompatImageView img,
      AppCompatTextView info, CardView mainLayout, ImageView stack, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.img = img;
    this.info = info;
    this.mainLayout = mainLayout;
    this.stack = stack;
    this.title = title;
  }

  @NonNull
  public static AdapterClassesCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves the choice of attachment to the caller: with true the row is added to root, and with
    // false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassesCardItemBinding>inflateInternal(inflater, R.layout.adapter_classes_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned card
    // itself.
    return ViewDataBinding.<AdapterClassesCardItemBinding>inflateInternal(inflater, R.layout.adapter_classes_card_item, null, false, component);
  }

  public static AdapterClassesCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from adapter_classes_card_item, because bind chooses the binding class
    // by that layout id.
    return (AdapterClassesCardItemBinding)bind(component, view, R.layout.adapter_classes_card_item);
  }
}
