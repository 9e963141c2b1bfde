/*
 * Holds the image view and the info and title text views of the adapter_video_classes_card layout.
 * Instances come only through the static inflate and bind factories. Overloads without a component
 * add DataBindingUtil's default one and call the deprecated overloads, which pass
 * R.layout.adapter_video_classes_card to ViewDataBinding and receive the concrete subclass that
 * fills these fields.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterVideoClassesCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is protected, so only a subclass can supply the views. Each view is kept in a
   * final field.
   */
  protected AdapterVideoClassesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, AppCompatTextView info, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.info = info;
    this.title = title;
  }

  /**
   * When root is null, nothing is attached and the root view gets no parent layout parameters,
   * whatever attachToRoot says.
   */
  @NonNull
  public static AdapterVideoClassesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoClassesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoClassesCardBinding>inflateInternal(inflater, R.layout.adapter_video_classes_card, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoClassesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoClassesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoClassesCardBinding>inflateInternal(inflater, R.layout.adapter_video_classes_card, null, false, component);
  }

  /**
   * The result is cast to this class, so the view must have been inflated from
   * adapter_video_classes_card.
   */
  public static AdapterVideoClassesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoClassesCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoClassesCardBinding)bind(component, view, R.layout.adapter_video_classes_card);
  }
}
