/*
 * Binding class for the adapter_listpopwindow_item layout, giving final references to an ImageView
 * named img and a TextView named txt. Static inflate methods create the views from
 * R.layout.adapter_listpopwindow_item and bind wraps an existing root. The versions without a
 * component forward with DataBindingUtil.getDefaultComponent() to deprecated versions that call
 * ViewDataBinding and cast.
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

import com.pelnelio.sole_v2.R;

public abstract class AdapterListpopwindowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  protected AdapterListpopwindowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView txt) {
    // ViewDataBinding takes the component, root and observer count; the two view fields are final
    // and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
  }

  /**
   * true adds the new view to root; false returns it detached but sized by root's layout
   * parameters.
   */
  @NonNull
  public static AdapterListpopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListpopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterListpopwindowItemBinding>inflateInternal(inflater, R.layout.adapter_listpopwindow_item, root, attachToRoot, component);
  }

  /**
   * No parent here, so the XML root's layout parameters are not applied.
   */
  @NonNull
  public static AdapterListpopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListpopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterListpopwindowItemBinding>inflateInternal(inflater, R.layout.adapter_listpopwindow_item, null, false, component);
  }

  /**
   * Expects the root view of an inflated adapter_listpopwindow_item layout.
   */
  public static AdapterListpopwindowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListpopwindowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterListpopwindowItemBinding)bind(component, view, R.layout.adapter_listpopwindow_item);
  }
}
