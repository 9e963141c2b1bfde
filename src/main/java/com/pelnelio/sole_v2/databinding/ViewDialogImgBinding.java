/*
 * Exposes the image dialog's ConstraintLayout and background ImageView as typed fields. The
 * inflate overloads pass view_dialog_img to ViewDataBinding.inflateInternal, attached to a parent
 * or standalone. The bind overloads wrap a view that already exists. The versions that take no
 * component use the default component and defer to the deprecated ones.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ViewDialogImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final ImageView imgBg;

  /**
   * Stores the two views as given, so callers reach them without looking them up by id.
   */
  protected ViewDialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL, ImageView imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.imgBg = imgBg;
  }

  @NonNull
  public static ViewDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and a null root means no
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogImgBinding>inflateInternal(inflater, R.layout.view_dialog_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller receives the dialog root unattached.
    return ViewDataBinding.<ViewDialogImgBinding>inflateInternal(inflater, R.layout.view_dialog_img, null, false, component);
  }

  @NonNull
  public static ViewDialogImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, keyed by the view_dialog_img id, and casts its result.
    return (ViewDialogImgBinding)bind(component, view, R.layout.view_dialog_img);
  }
}
