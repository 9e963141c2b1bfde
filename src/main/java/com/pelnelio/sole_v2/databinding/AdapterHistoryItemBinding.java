/*
 * Binding class for the adapter_history_item layout, giving direct final references to its two
 * ImageViews and six TextViews, among them date, distance, duration, program name and type fields.
 * Callers get an instance from inflate when creating a new row, or from bind when the row view
 * already exists. Every path ends in ViewDataBinding with R.layout.adapter_history_item and casts
 * the result to this type.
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

/**
 * Only subclasses can call the protected constructor, so inflate or bind is the way to obtain one.
 */
public abstract class AdapterHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGarmin;

  @NonNull
  public final ImageView imgSole;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDurationTime;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtType;

  protected AdapterHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGarmin, ImageView imgSole, TextView txtAvg, TextView txtDate,
      TextView txtDistance, TextView txtDurationTime, TextView txtProgramName, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGarmin = imgGarmin;
    this.imgSole = imgSole;
    this.txtAvg = txtAvg;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtDurationTime = txtDurationTime;
    this.txtProgramName = txtProgramName;
    this.txtType = txtType;
  }

  /**
   * Pass the parent as root with attachToRoot false to keep its layout parameters without adding
   * the view; the caller attaches it later.
   */
  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the XML are not kept, so set them before
    // adding the view if they matter.
    return ViewDataBinding.<AdapterHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_history_item, null, false, component);
  }

  public static AdapterHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHistoryItemBinding)bind(component, view, R.layout.adapter_history_item);
  }
}
