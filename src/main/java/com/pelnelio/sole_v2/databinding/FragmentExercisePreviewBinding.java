/*
 * Exposes the six views of the exercise-preview layout as final fields, including a
 * SimpleDraweeView for the image and a CardView named start. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads attach to a view that already
 * exists. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * longer ones.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnelio.sole_v2.R;

public abstract class FragmentExercisePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final CardView start;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtHeadInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  protected FragmentExercisePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView exerciseName, SimpleDraweeView img,
      CardView start, View statusBarHeight, TextView txtHeadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exerciseName = exerciseName;
    this.img = img;
    this.start = start;
    this.statusBarHeight = statusBarHeight;
    this.txtHeadInfo = txtHeadInfo;
  }

  @NonNull
  public static FragmentExercisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisePreviewBinding>inflateInternal(inflater, R.layout.fragment_exercise_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentExercisePreviewBinding>inflateInternal(inflater, R.layout.fragment_exercise_preview, null, false, component);
  }

  public static FragmentExercisePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so the mapper builds this layout's binding for view.
    return (FragmentExercisePreviewBinding)bind(component, view, R.layout.fragment_exercise_preview);
  }
}
