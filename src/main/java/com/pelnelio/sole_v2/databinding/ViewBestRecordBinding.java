/*
 * Gives typed access to the best-record view's two images and three texts (date, description and
 * value). The inflate overloads all pass the view_best_record layout to
 * ViewDataBinding.inflateInternal, either attached to a given parent or with none. The bind
 * overloads wrap a view that already exists. The overloads that take no component use the default
 * component.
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

public abstract class ViewBestRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDrawable;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtValue;

  /**
   * The subclass passes each view already cast to its type, and this constructor only stores them.
   */
  protected ViewBestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDrawable, ImageView imgIcon, TextView txtDate, TextView txtDescription,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrawable = imgDrawable;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ViewBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() so that only the deprecated overload
    // below talks to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBestRecordBinding>inflateInternal(inflater, R.layout.view_best_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching means the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewBestRecordBinding>inflateInternal(inflater, R.layout.view_best_record, null, false, component);
  }

  @NonNull
  public static ViewBestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBestRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's static bind, keyed by layout id. Its result is
    // cast here to the best-record type.
    return (ViewBestRecordBinding)bind(component, view, R.layout.view_best_record);
  }
}
