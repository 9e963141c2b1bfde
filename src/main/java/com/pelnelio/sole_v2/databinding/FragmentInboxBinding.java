/*
 * Holds the eleven views of the inbox layout as final fields. Among them are a RecyclerView named
 * allMsgList, a NestedScrollView, two SwipeRefreshLayout fields, a ConstraintLayout topBar, a
 * topBarTitle TextView, and TextViews for allRead and newMessagesCount. Instances come from the
 * static methods: inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_inbox, and bind overloads wrap an existing view. Those without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allMsgList;

  @NonNull
  public final TextView allRead;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newMessagesCount;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final View statusBarHeight;

  /**
   * swipeRefreshLayout01 and swipeRefreshLayout02 are two refresh containers, each its own view
   * with its own refresh state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout01;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout02;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Eleven view arguments follow _localFieldCount and are stored in declaration order.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allMsgList, TextView allRead, ImageView close, NestedScrollView nestedScrollView,
      TextView newMessagesCount, ImageView settings, View statusBarHeight,
      SwipeRefreshLayout swipeRefreshLayout01, SwipeRefreshLayout swipeRefreshLayout02,
      ConstraintLayout topBar, TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMsgList = allMsgList;
    this.allRead = allRead;
    this.close = close;
    this.nestedScrollView = nestedScrollView;
    this.newMessagesCount = newMessagesCount;
    this.settings = settings;
    this.statusBarHeight = statusBarHeight;
    this.swipeRefreshLayout01 = swipeRefreshLayout01;
    this.swipeRefreshLayout02 = swipeRefreshLayout02;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view is returned without a parent.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the view to a container.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id selects the inbox binding type for view, and the cast then narrows
    // the ViewDataBinding result.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
