/*
 * Wraps the view_srvo_exercise_search_body_parts layout and exposes an image, its linear layout
 * container and a text view as typed fields. The inflate overloads build the tree through
 * inflateInternal with that layout, and the bind overloads attach to a tree built elsewhere. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates, so every public entry point ends in one of the base calls with the same resource id.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewSrvoExerciseSearchBodyPartsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Arguments come in the order img, mainLayout, text, and a subclass supplies them after
   * resolving the views from the inflated tree.
   */
  protected ViewSrvoExerciseSearchBodyPartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, LinearLayoutCompat mainLayout,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mainLayout = mainLayout;
    this.text = text;
  }

  @NonNull
  public static ViewSrvoExerciseSearchBodyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSrvoExerciseSearchBodyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Either way, the returned
    // binding wraps the new tree.
    return ((ViewSrvoExerciseSearchBodyPartsBinding)inflateInternal(inflater, R.layout.view_srvo_exercise_search_body_parts, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSrvoExerciseSearchBodyPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSrvoExerciseSearchBodyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied, and the root comes back detached.
    return ((ViewSrvoExerciseSearchBodyPartsBinding)inflateInternal(inflater, R.layout.view_srvo_exercise_search_body_parts, null, false, component));
  }

  public static ViewSrvoExerciseSearchBodyPartsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, delegating to the overload that takes a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSrvoExerciseSearchBodyPartsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from view_srvo_exercise_search_body_parts, because that resource id is
    // passed to the base bind and the result is cast to this type.
    return (ViewSrvoExerciseSearchBodyPartsBinding)bind(component, view, R.layout.view_srvo_exercise_search_body_parts);
  }
}
