/*
 * Declares typed handles to three views of the adapter_srvo_exercise_search layout: a
 * FlexboxLayout bodyParts, a SimpleDraweeView img and an AppCompatTextView text. It also provides
 * the factories that create the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.adapter_srvo_exercise_search. The bind overloads
 * end in the base bind lookup for the same id. Forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;

public abstract class AdapterSrvoExerciseSearchBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass fills it from mapped slot 3.
   */
  @NonNull
  public final FlexboxLayout bodyParts;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The arguments are assigned by position, so a subclass must pass bodyParts, img and text in
   * that order. Any mismatch would fail at the casts in the subclass.
   */
  protected AdapterSrvoExerciseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout bodyParts, SimpleDraweeView img,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyParts = bodyParts;
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static AdapterSrvoExerciseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoExerciseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<AdapterSrvoExerciseSearchBinding>inflateInternal(inflater, R.layout.adapter_srvo_exercise_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSrvoExerciseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSrvoExerciseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterSrvoExerciseSearchBinding>inflateInternal(inflater, R.layout.adapter_srvo_exercise_search, null, false, component);
  }

  public static AdapterSrvoExerciseSearchBinding bind(@NonNull View view) {
    // Resolves the binding of an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSrvoExerciseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_srvo_exercise_search.
    return (AdapterSrvoExerciseSearchBinding)bind(component, view, R.layout.adapter_srvo_exercise_search);
  }
}
