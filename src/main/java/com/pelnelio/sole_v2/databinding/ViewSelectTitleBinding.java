/*
 * Wraps the view_select_title layout and exposes five views: a card, a RecyclerView list, the main
 * linear layout, and two plain views named statusBarHeight and topSpace. The inflate overloads
 * build the tree through inflateInternal with that resource, and the bind overloads wrap an
 * existing tree. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides which view in its lookup
 * array goes into each field.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class ViewSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final View topSpace;

  /**
   * The arguments must arrive in the order cardView, list, mainLayout, statusBarHeight, topSpace.
   * The subclass maps its array slots to that order.
   */
  protected ViewSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView list, LinearLayout mainLayout, View statusBarHeight,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.list = list;
    this.mainLayout = mainLayout;
    this.statusBarHeight = statusBarHeight;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the base class builds the binding registered for
    // view_select_title.
    return ((ViewSelectTitleBinding)inflateInternal(inflater, R.layout.view_select_title, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params and is returned
    // unattached.
    return ((ViewSelectTitleBinding)inflateInternal(inflater, R.layout.view_select_title, null, false, component));
  }

  /**
   * Binds an existing view using the default component, delegating to the overload that takes a
   * component.
   */
  public static ViewSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_select_title tree, since that resource id is passed to
    // the base bind.
    return (ViewSelectTitleBinding)bind(component, view, R.layout.view_select_title);
  }
}
