/*
 * Exposes the controls of the horizontal bike display panel: two ConstraintLayout step controls on
 * the left side, start and stop cards, and a spacer view beside the start card. Instances come
 * from inflating R.layout.layout_display_control_horizontal_bike or from binding a view already
 * inflated from it. The work of locating the views is done by
 * LayoutDisplayControlHorizontalBikeBindingImpl, which passes them into this constructor in a
 * fixed order. The annotations record that each field holds a non-null view and that the parent
 * and component arguments may be null.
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

public abstract class LayoutDisplayControlHorizontalBikeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftAdd;

  @NonNull
  public final ConstraintLayout leftDecrease;

  @NonNull
  public final CardView start;

  @NonNull
  public final View startSpace;

  @NonNull
  public final CardView stop;

  /**
   * Parameter order must match the order in which the subclass casts entries of its bindings
   * array; swapping two arguments of the same type, such as leftAdd and leftDecrease, would
   * compile but bind the wrong views.
   */
  protected LayoutDisplayControlHorizontalBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout leftAdd, ConstraintLayout leftDecrease, CardView start,
      View startSpace, CardView stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAdd = leftAdd;
    this.leftDecrease = leftDecrease;
    this.start = start;
    this.startSpace = startSpace;
    this.stop = stop;
  }

  @NonNull
  public static LayoutDisplayControlHorizontalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached, while a non-null root still supplies layout parameters.
    return ViewDataBinding.<LayoutDisplayControlHorizontalBikeBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal_bike, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisplayControlHorizontalBikeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent, so the returned root carries no parent-derived layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<LayoutDisplayControlHorizontalBikeBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal_bike, null, false, component);
  }

  public static LayoutDisplayControlHorizontalBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisplayControlHorizontalBikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view being the root of this layout; the library resolves the binding for it,
    // and the cast narrows the result.
    return (LayoutDisplayControlHorizontalBikeBinding)bind(component, view, R.layout.layout_display_control_horizontal_bike);
  }
}
