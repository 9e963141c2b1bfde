/*
 * Holds the fourteen views of the fragment_collections layout, one of them a FlexboxLayout from
 * the flexbox library. It offers static factories that inflate that layout or bind a view already
 * inflated from it. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads that pass R.layout.fragment_collections to ViewDataBinding.
 * The constructor stores the views it is given without searching for them; a subclass supplies
 * them after locating them in the inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLFilters;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout filtersTab;

  /**
   * filtersTabLayout is typed FlexboxLayout, so this class needs the flexbox library on the
   * classpath.
   */
  @NonNull
  public final FlexboxLayout filtersTabLayout;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final View view;

  /**
   * There are seventeen parameters: component, root, observed-field count, and then the fourteen
   * views in field order. The three LinearLayout, three ImageView, two TextView and two View
   * parameters can be swapped without a compile error, so their order must be kept exactly.
   */
  protected FragmentCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLFilters, ImageView back, LinearLayout filtersTab,
      FlexboxLayout filtersTabLayout, ImageView imageView15, ImageView imgSort,
      LinearLayout linearLayout13, RecyclerView recyclerView, NestedScrollView scrollView,
      View statusBarHeight, TextView textView15, TextView title, ConstraintLayout tobBar,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilters = LLFilters;
    this.back = back;
    this.filtersTab = filtersTab;
    this.filtersTabLayout = filtersTabLayout;
    this.imageView15 = imageView15;
    this.imgSort = imgSort;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusBarHeight = statusBarHeight;
    this.textView15 = textView15;
    this.title = title;
    this.tobBar = tobBar;
    this.view = view;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionsBinding>inflateInternal(inflater, R.layout.fragment_collections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentCollectionsBinding>inflateInternal(inflater, R.layout.fragment_collections, null, false, component);
  }

  public static FragmentCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view inflated from fragment_collections, then casts the generic
    // result to this type.
    return (FragmentCollectionsBinding)bind(component, view, R.layout.fragment_collections);
  }
}
