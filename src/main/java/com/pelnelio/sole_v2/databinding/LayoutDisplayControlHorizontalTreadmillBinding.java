/*
 * Exposes the controls of the horizontal treadmill panel: an incline DisplayItemView, right-side
 * add and decrease ConstraintLayouts, and a stop card. Unlike the bike panels, it has no start
 * card or spacer. Instances come from inflating
 * R.layout.layout_display_control_horizontal_treadmill or from binding a view that is already its
 * root. Each path ends in a ViewDataBinding helper, and the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;

public abstract class LayoutDisplayControlHorizontalTreadmillBinding extends ViewDataBinding {
  /**
   * Typed as the app's DisplayItemView, so the concrete subclass's cast requires the layout to
   * declare that view class for this id.
   */
  @NonNull
  public final DisplayItemView incline;

  @NonNull
  public final ConstraintLayout rightAdd;

  @NonNull
  public final ConstraintLayout rightDecrease;

  @NonNull
  public final CardView stop;

  /**
   * The concrete subclass passes views in this order; rightAdd and rightDecrease share a type, so
   * swapping them would compile but bind the wrong control.
   */
  protected LayoutDisplayControlHorizontalTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DisplayItemView incline, ConstraintLayout rightAdd,
      ConstraintLayout rightDecrease, CardView stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incline = incline;
    this.rightAdd = rightAdd;
    this.rightDecrease = rightDecrease;
    this.stop = stop;
  }

  @NonNull
  public static LayoutDisplayControlHorizontalTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The shortest inflate route that takes a parent; it delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is added to it.
    return ViewDataBinding.<LayoutDisplayControlHorizontalTreadmillBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisplayControlHorizontalTreadmillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<LayoutDisplayControlHorizontalTreadmillBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal_treadmill, null, false, component);
  }

  public static LayoutDisplayControlHorizontalTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisplayControlHorizontalTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result; the view must be this layout's root.
    return (LayoutDisplayControlHorizontalTreadmillBinding)bind(component, view, R.layout.layout_display_control_horizontal_treadmill);
  }
}
