/*
 * Holds typed references to the views of the fragment_classes_filters layout and offers static
 * ways to inflate that layout or to bind to a view already inflated from it. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. Only the four-argument inflate, the two-argument inflate and the two-argument
 * bind pass the layout id to ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentClassesFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtClear;

  /**
   * Every view arrives already resolved and is stored unchanged in a final field, so a subclass
   * must supply the views in this exact parameter order. The first three arguments go straight to
   * ViewDataBinding.
   */
  protected FragmentClassesFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyBtn, RelativeLayout cancel, RelativeLayout clear, RecyclerView recyclerView,
      View statusBarHeight, TextView title, ConstraintLayout tobBar, TextView txtClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.cancel = cancel;
    this.clear = clear;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.title = title;
    this.tobBar = tobBar;
    this.txtClear = txtClear;
  }

  @NonNull
  public static FragmentClassesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root parameter is declared NonNull here, while the overload it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal does the inflation. When root is null or attachToRoot is
    // false, the new view is returned without being added to a parent.
    return ViewDataBinding.<FragmentClassesFiltersBinding>inflateInternal(inflater, R.layout.fragment_classes_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesFiltersBinding>inflateInternal(inflater, R.layout.fragment_classes_filters, null, false, component);
  }

  public static FragmentClassesFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the generic result
    // is then cast to this type.
    return (FragmentClassesFiltersBinding)bind(component, view, R.layout.fragment_classes_filters);
  }
}
