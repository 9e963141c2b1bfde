/*
 * Holds typed references to the fourteen views of the fragment_srvo_tips_03 layout and provides
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component delegate using DataBindingUtil.getDefaultComponent(). A subclass passes the
 * looked-up views to the protected constructor, which stores each in a final field.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnelio.sole_v2.R;
import com.warkiz.widget.ArrowView;

/**
 * Abstract; FragmentSrvoTips03BindingImpl does the view lookup and supplies the binding methods.
 */
public abstract class FragmentSrvoTips03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView next;

  /**
   * onTouchView and statusBarHeight are plain Views, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View onTouchView;

  @NonNull
  public final LinearLayoutCompat popView;

  @NonNull
  public final ArrowView popViewArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final ImageView searchTextDelete;

  @NonNull
  public final ImageView settings01;

  @NonNull
  public final CardView settings02;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Arguments are taken by position. Three of them are ImageViews and two are plain Views, so a
   * swapped pair still compiles but points the fields at the wrong views.
   */
  protected FragmentSrvoTips03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppCompatTextView next, View onTouchView, LinearLayoutCompat popView,
      ArrowView popViewArrow, RecyclerView recyclerView, AppCompatEditText searchText,
      ImageView searchTextDelete, ImageView settings01, CardView settings02, View statusBarHeight,
      TabLayout tabLayout, ConstraintLayout topBar, TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.onTouchView = onTouchView;
    this.popView = popView;
    this.popViewArrow = popViewArrow;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.searchTextDelete = searchTextDelete;
    this.settings01 = settings01;
    this.settings02 = settings02;
    this.statusBarHeight = statusBarHeight;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static FragmentSrvoTips03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and a non-null root also supplies layout
    // params for the inflated root, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_srvo_tips_03 is the only layout that any factory here uses.
    return ViewDataBinding.<FragmentSrvoTips03Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_03, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTips03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: this delegates with null and false, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTips03Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_03, null, false, component);
  }

  /**
   * Expects the root view of fragment_srvo_tips_03, since the base bind result is cast to this
   * class.
   */
  public static FragmentSrvoTips03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTips03Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoTips03Binding)bind(component, view, R.layout.fragment_srvo_tips_03);
  }
}
