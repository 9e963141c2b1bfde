/*
 * Gives typed access to three LoopView wheels from the custom_select_date layout: loopDay,
 * loopMonth and loopYear. Bindings are made by inflating the layout or by binding an existing
 * copy. The overloads without a component use DataBindingUtil's default component and call
 * deprecated overloads that give ViewDataBinding the layout id. Nothing here links the three
 * wheels; each is only a field set once in the constructor.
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
import com.weigan.loopview.LoopView;

public abstract class CustomSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  /**
   * Stores the three wheels passed in by the subclass in final fields.
   */
  protected CustomSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView loopDay, LoopView loopMonth, LoopView loopYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
  }

  /**
   * If root is null, attachToRoot has no effect and the caller attaches getRoot() later.
   */
  @NonNull
  public static CustomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSelectDateBinding>inflateInternal(inflater, R.layout.custom_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSelectDateBinding>inflateInternal(inflater, R.layout.custom_select_date, null, false, component);
  }

  /**
   * Use this for a tree already inflated from custom_select_date. The cast in the component
   * overload depends on that.
   */
  public static CustomSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSelectDateBinding)bind(component, view, R.layout.custom_select_date);
  }
}
