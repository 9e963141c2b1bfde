/*
 * Declares the handle for adapter_progress_srvo_exercises, exposing an AppCompatImageView named
 * img and a TextView named title. The protected constructor only stores the two views. The static
 * inflate overloads build the tree from the layout through inflateInternal and return the binding,
 * and bind wraps a tree inflated earlier. Overloads without a component argument forward with
 * DataBindingUtil's default component, so the Object-typed variants do the work.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterProgressSrvoExercisesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes the views in field order, img then title, and _localFieldCount goes to the
   * base class.
   */
  protected AdapterProgressSrvoExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the new tree is also
   * added to it.
   */
  @NonNull
  public static AdapterProgressSrvoExercisesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AdapterProgressSrvoExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgressSrvoExercisesBinding>inflateInternal(inflater, R.layout.adapter_progress_srvo_exercises, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static AdapterProgressSrvoExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdapterProgressSrvoExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProgressSrvoExercisesBinding>inflateInternal(inflater, R.layout.adapter_progress_srvo_exercises, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout. No views are created, and the
   * result is not marked non-null.
   */
  public static AdapterProgressSrvoExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static AdapterProgressSrvoExercisesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterProgressSrvoExercisesBinding)bind(component, view, R.layout.adapter_progress_srvo_exercises);
  }
}
