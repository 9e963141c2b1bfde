/*
 * Holds typed references to the views of the fragment_goals layout and offers static ways to get
 * them, either by inflating the layout or by wrapping a view tree that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper given R.layout.fragment_goals. That
 * helper builds the concrete subclass, which passes the located views into the protected
 * constructor. Overloads without a component argument take DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that accept the component explicitly.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

public abstract class FragmentGoalsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addGoal;

  @NonNull
  public final Button addGoalBtn;

  @NonNull
  public final ImageView bleMachine;

  @NonNull
  public final ImageView bluetooth;

  @NonNull
  public final ImageView goalsNoneImg;

  @NonNull
  public final NestedScrollView goalsNoneLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tobBar;

  /**
   * Views arrive in ASCII order of field name, and a subclass must pass them in exactly that
   * order. addGoal and tobBar are both LinearLayout, so swapping them would still compile and bind
   * the wrong view.
   */
  protected FragmentGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addGoal, Button addGoalBtn, ImageView bleMachine, ImageView bluetooth,
      ImageView goalsNoneImg, NestedScrollView goalsNoneLayout, RecyclerView list,
      ImageView settings, View statusBarHeight, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoal = addGoal;
    this.addGoalBtn = addGoalBtn;
    this.bleMachine = bleMachine;
    this.bluetooth = bluetooth;
    this.goalsNoneImg = goalsNoneImg;
    this.goalsNoneLayout = goalsNoneLayout;
    this.list = list;
    this.settings = settings;
    this.statusBarHeight = statusBarHeight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, null, false, component);
  }

  public static FragmentGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_goals, since the helper picks the binding
    // class by that layout id.
    return (FragmentGoalsBinding)bind(component, view, R.layout.fragment_goals);
  }
}
