/*
 * Gives typed access to the four views of a single display item: an image, a title text, a value
 * text and the root LinearLayout. An instance comes either from an inflate overload, which
 * inflates R.layout.view_display_item, or from bind on an existing view of that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * The fields are final and set once from the constructor, which the implementation subclass calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewDisplayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Stores the four views; the subclass passes 0 as _localFieldCount, as no field is observed.
   */
  protected ViewDisplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout mainLayout, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mainLayout = mainLayout;
    this.title = title;
    this.value = value;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayItemBinding>inflateInternal(inflater, R.layout.view_display_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ViewDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDisplayItemBinding>inflateInternal(inflater, R.layout.view_display_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewDisplayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisplayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is of this type.
    return (ViewDisplayItemBinding)bind(component, view, R.layout.view_display_item);
  }
}
