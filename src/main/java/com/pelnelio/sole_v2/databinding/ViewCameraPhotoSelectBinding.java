/*
 * Exposes the SelectView from the camera/photo select layout as a typed field. The inflate
 * overloads build the view_camera_photo_select layout through ViewDataBinding.inflateInternal,
 * with or without a parent. The bind overloads wrap a view that already exists. The overloads that
 * take no component supply the default component and defer to the deprecated ones.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customView.SelectView;

public abstract class ViewCameraPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final SelectView selectView;

  /**
   * Holds only the one SelectView, handed in already cast by the subclass.
   */
  protected ViewCameraPhotoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectView = selectView;
  }

  @NonNull
  public static ViewCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true.
    return ViewDataBinding.<ViewCameraPhotoSelectBinding>inflateInternal(inflater, R.layout.view_camera_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ViewCameraPhotoSelectBinding>inflateInternal(inflater, R.layout.view_camera_photo_select, null, false, component);
  }

  @NonNull
  public static ViewCameraPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this type.
    return (ViewCameraPhotoSelectBinding)bind(component, view, R.layout.view_camera_photo_select);
  }
}
