/*
 * Declares the typed handle for adapter_program_page_one_top, exposing five public final views:
 * three text views, a ShapeableImageView named icon and a plain ImageView named img. The
 * constructor stores the views a subclass found. The static inflate overloads build the tree from
 * the layout through inflateInternal, and bind wraps a tree already inflated from it.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramPageOneTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView17;

  /**
   * Parameters come in field order: description, icon, img, name, textView17. _localFieldCount is
   * passed straight to the base class, which sizes its observable-field tracking by it.
   */
  protected AdapterProgramPageOneTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ShapeableImageView icon, ImageView img,
      TextView name, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.img = img;
    this.name = name;
    this.textView17 = textView17;
  }

  /**
   * attachToRoot true adds the new tree to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AdapterProgramPageOneTopBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AdapterProgramPageOneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageOneTopBinding>inflateInternal(inflater, R.layout.adapter_program_page_one_top, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, which the component overload below does with the
   * default component.
   */
  @NonNull
  public static AdapterProgramPageOneTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgramPageOneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramPageOneTopBinding>inflateInternal(inflater, R.layout.adapter_program_page_one_top, null, false, component);
  }

  /**
   * Returns a binding for a view inflated from this layout rather than creating views. Unlike
   * inflate, the return value is not marked non-null.
   */
  public static AdapterProgramPageOneTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgramPageOneTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterProgramPageOneTopBinding)bind(component, view, R.layout.adapter_program_page_one_top);
  }
}
