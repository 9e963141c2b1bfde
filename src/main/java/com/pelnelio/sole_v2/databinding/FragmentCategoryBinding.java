/*
 * Gives typed, final references to the twelve id'd views of the fragment_category layout. They
 * include a filter row, two back icons, a background image, title texts, a RecyclerView inside a
 * NestedScrollView, two status-bar spacer views and a top ConstraintLayout. Callers build a new
 * tree with an inflate method or wrap an existing one with bind. ViewDataBinding creates the
 * concrete subclass, and that subclass passes the located views to the protected constructor in
 * its fixed parameter order.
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

import com.pelnelio.sole_v2.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLFilters;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back02;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView categorySubTitle;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final View statusBarHeight02;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tobBar;

  /**
   * Each reference is assigned once and never changed. back and back02, like statusBarHeight and
   * statusBarHeight02, are distinct views that a caller must not swap.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLFilters, ImageView back, ImageView back02, ImageView bg,
      TextView categorySubTitle, TextView categoryTitle, RecyclerView recyclerView,
      NestedScrollView scrollView, View statusBarHeight, View statusBarHeight02, TextView title,
      ConstraintLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFilters = LLFilters;
    this.back = back;
    this.back02 = back02;
    this.bg = bg;
    this.categorySubTitle = categorySubTitle;
    this.categoryTitle = categoryTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusBarHeight = statusBarHeight;
    this.statusBarHeight02 = statusBarHeight02;
    this.title = title;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null. This matches calling the deprecated
    // overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, with parameters unresolved until it is
    // placed in a container.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_category layout id, so the view must have been inflated
    // from that layout.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
