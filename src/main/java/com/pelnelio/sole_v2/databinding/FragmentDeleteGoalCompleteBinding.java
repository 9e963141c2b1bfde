/*
 * Gives typed access to three views of the fragment_delete_goal_complete layout: done,
 * statusBarHeight and tobBar. It also offers static factories that inflate or bind that layout.
 * Overloads without a component fetch DataBindingUtil's default and delegate to the deprecated
 * variants, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_delete_goal_complete and cast the result.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentDeleteGoalCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tobBar;

  /**
   * Views are assigned by position, so a subclass must pass done, statusBarHeight and tobBar in
   * this order.
   */
  protected FragmentDeleteGoalCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button done, View statusBarHeight, ConstraintLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.statusBarHeight = statusBarHeight;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentDeleteGoalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteGoalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentDeleteGoalCompleteBinding>inflateInternal(inflater, R.layout.fragment_delete_goal_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteGoalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteGoalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentDeleteGoalCompleteBinding>inflateInternal(inflater, R.layout.fragment_delete_goal_complete, null, false, component);
  }

  @NonNull
  public static FragmentDeleteGoalCompleteBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteGoalCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_delete_goal_complete.
    return (FragmentDeleteGoalCompleteBinding)bind(component, view, R.layout.fragment_delete_goal_complete);
  }
}
