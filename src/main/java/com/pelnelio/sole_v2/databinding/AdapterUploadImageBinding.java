/*
 * Binds the adapter_upload_image layout to three typed fields: an ImageView, the ConstraintLayout
 * held as uploadBtn and the RelativeLayout uploadView. Callers either inflate the layout,
 * optionally into a parent, or bind an existing view. Each route without a component parameter
 * uses DataBindingUtil's default component before ViewDataBinding resolves the layout id to a
 * concrete binding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView upLoadImg;

  @NonNull
  public final ConstraintLayout uploadBtn;

  @NonNull
  public final RelativeLayout uploadView;

  /**
   * The fields are final, so a binding keeps pointing at the views of the tree it was built from.
   * Binding another tree needs a new binding.
   */
  protected AdapterUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView upLoadImg, ConstraintLayout uploadBtn, RelativeLayout uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upLoadImg = upLoadImg;
    this.uploadBtn = uploadBtn;
    this.uploadView = uploadView;
  }

  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadImageBinding>inflateInternal(inflater, R.layout.adapter_upload_image, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToRoot false, as the
   * component overload shows.
   */
  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadImageBinding>inflateInternal(inflater, R.layout.adapter_upload_image, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The returned binding wraps that existing view
   * tree instead of creating one.
   */
  public static AdapterUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterUploadImageBinding)bind(component, view, R.layout.adapter_upload_image);
  }
}
