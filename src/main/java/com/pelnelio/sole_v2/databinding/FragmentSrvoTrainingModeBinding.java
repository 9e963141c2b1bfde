/*
 * Exposes a back ImageView, a RecyclerView, a plain View named statusBarHeight, the top-bar
 * ConstraintLayout and its title for the fragment_srvo_training_mode layout. Static inflate and
 * bind factories create this layout or wrap an existing one. The short overloads fill in the
 * default component and delegate to deprecated overloads that call ViewDataBinding with the layout
 * id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoTrainingModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any view kind with this id in the layout fits.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  /**
   * The view parameters are in alphabetical order by name, matching the field order above.
   */
  protected FragmentSrvoTrainingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recyclerView, View statusBarHeight,
      ConstraintLayout topBar, TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static FragmentSrvoTrainingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated view to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTrainingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTrainingModeBinding>inflateInternal(inflater, R.layout.fragment_srvo_training_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTrainingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTrainingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentSrvoTrainingModeBinding>inflateInternal(inflater, R.layout.fragment_srvo_training_mode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new one.
   */
  public static FragmentSrvoTrainingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTrainingModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoTrainingModeBinding)bind(component, view, R.layout.fragment_srvo_training_mode);
  }
}
