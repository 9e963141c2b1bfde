/*
 * Gives typed access to nineteen views of the history layout. Among them are a RecyclerView, a
 * StickyHeaderLayout, a FlexboxLayout of filter tabs, three SwipeRefreshLayout fields and two
 * nested include bindings. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.fragment_history, and bind overloads wrap an
 * existing view. Any overload lacking a component uses DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.pelnelio.sole_v2.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * LLnoMatches is a plain LinearLayout, distinct from noMatches below, which is the binding for
   * an included layout.
   */
  @NonNull
  public final LinearLayout LLnoMatches;

  @NonNull
  public final LinearLayout LLnoRecord;

  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView bleMachine;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView filterDot;

  @NonNull
  public final LinearLayout filtersTab;

  @NonNull
  public final FlexboxLayout filtersTabLayout;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgSetting;

  /**
   * This is a nested binding object rather than a view, so reach its views through this field, for
   * example noMatches.getRoot().
   */
  @NonNull
  public final IncludeNoMatchesBinding noMatches;

  /**
   * Binding for the included no-records layout. Its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final IncludeNorecordsBinding noRecords;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * swipe01 to swipe03 are three separate SwipeRefreshLayout fields, and each is a distinct view
   * with its own refresh state.
   */
  @NonNull
  public final SwipeRefreshLayout swipe01;

  @NonNull
  public final SwipeRefreshLayout swipe02;

  @NonNull
  public final SwipeRefreshLayout swipe03;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final View view;

  /**
   * Takes nineteen arguments after _localFieldCount, one per field in declaration order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLnoMatches, LinearLayout LLnoRecord, RecyclerView RCV, ImageView bleMachine,
      LinearLayout filter, ImageView filterDot, LinearLayout filtersTab,
      FlexboxLayout filtersTabLayout, ImageView imgBluetooth, ImageView imgSetting,
      IncludeNoMatchesBinding noMatches, IncludeNorecordsBinding noRecords, View statusBarHeight,
      StickyHeaderLayout stickyLayout, SwipeRefreshLayout swipe01, SwipeRefreshLayout swipe02,
      SwipeRefreshLayout swipe03, ConstraintLayout tobBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLnoMatches = LLnoMatches;
    this.LLnoRecord = LLnoRecord;
    this.RCV = RCV;
    this.bleMachine = bleMachine;
    this.filter = filter;
    this.filterDot = filterDot;
    this.filtersTab = filtersTab;
    this.filtersTabLayout = filtersTabLayout;
    this.imgBluetooth = imgBluetooth;
    this.imgSetting = imgSetting;
    this.noMatches = noMatches;
    this.noRecords = noRecords;
    this.statusBarHeight = statusBarHeight;
    this.stickyLayout = stickyLayout;
    this.swipe01 = swipe01;
    this.swipe02 = swipe02;
    this.swipe03 = swipe03;
    this.tobBar = tobBar;
    this.view = view;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root only when root is non-null.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes the mapper build the history binding, including its nested
    // include bindings, for view.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
