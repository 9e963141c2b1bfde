/*
 * Gives typed, final references to the seven id'd views of the fragment_category_has_filter
 * layout. These are a filter row, a back icon, a filters tab with a FlexboxLayout inside, a
 * RecyclerView, a status-bar spacer view and a title. Callers inflate the layout through a static
 * inflate method or wrap an existing tree with bind. ViewDataBinding builds the concrete subclass,
 * which supplies the views to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentCategoryHasFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLFilters;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout filtersTab;

  @NonNull
  public final FlexboxLayout filtersTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in this parameter order. They are stored once and stay bound to one root.
   */
  protected FragmentCategoryHasFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLFilters, ImageView back, LinearLayout filtersTab,
      FlexboxLayout filtersTabLayout, RecyclerView recyclerView, View statusBarHeight,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilters = LLFilters;
    this.back = back;
    this.filtersTab = filtersTab;
    this.filtersTabLayout = filtersTabLayout;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.title = title;
  }

  @NonNull
  public static FragmentCategoryHasFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, and keeps the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryHasFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only lends layout parameters, and the view is not
    // added to it.
    return ViewDataBinding.<FragmentCategoryHasFilterBinding>inflateInternal(inflater, R.layout.fragment_category_has_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryHasFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryHasFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so its layout parameters come only from the layout itself
    // until it is added somewhere.
    return ViewDataBinding.<FragmentCategoryHasFilterBinding>inflateInternal(inflater, R.layout.fragment_category_has_filter, null, false, component);
  }

  public static FragmentCategoryHasFilterBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryHasFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the fragment_category_has_filter layout id, so the view must come from
    // that layout.
    return (FragmentCategoryHasFilterBinding)bind(component, view, R.layout.fragment_category_has_filter);
  }
}
