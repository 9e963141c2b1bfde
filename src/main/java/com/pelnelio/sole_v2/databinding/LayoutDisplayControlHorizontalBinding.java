/*
 * Exposes the controls of the horizontal display panel that has step controls on both sides: left
 * and right add and decrease ConstraintLayouts, start and stop cards, and the spacer view beside
 * start. Instances are obtained by inflating R.layout.layout_display_control_horizontal or by
 * binding an existing root view of that layout. All routes meet in ViewDataBinding's
 * inflateInternal or bind helper. LayoutDisplayControlHorizontalBindingImpl finds the seven views
 * and passes them to the constructor in declared order, after which the final fields never change.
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

public abstract class LayoutDisplayControlHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftAdd;

  @NonNull
  public final ConstraintLayout leftDecrease;

  @NonNull
  public final ConstraintLayout rightAdd;

  @NonNull
  public final ConstraintLayout rightDecrease;

  @NonNull
  public final CardView start;

  @NonNull
  public final View startSpace;

  @NonNull
  public final CardView stop;

  /**
   * Four parameters share the ConstraintLayout type, so mixing up the left and right pairs, or add
   * and decrease, would still compile; callers must keep this exact order.
   */
  protected LayoutDisplayControlHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout leftAdd, ConstraintLayout leftDecrease,
      ConstraintLayout rightAdd, ConstraintLayout rightDecrease, CardView start, View startSpace,
      CardView stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAdd = leftAdd;
    this.leftDecrease = leftDecrease;
    this.rightAdd = rightAdd;
    this.rightDecrease = rightDecrease;
    this.start = start;
    this.startSpace = startSpace;
    this.stop = stop;
  }

  @NonNull
  public static LayoutDisplayControlHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to it, otherwise the
    // tree is returned detached.
    return ViewDataBinding.<LayoutDisplayControlHorizontalBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisplayControlHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<LayoutDisplayControlHorizontalBinding>inflateInternal(inflater, R.layout.layout_display_control_horizontal, null, false, component);
  }

  public static LayoutDisplayControlHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisplayControlHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the library's general result.
    return (LayoutDisplayControlHorizontalBinding)bind(component, view, R.layout.layout_display_control_horizontal);
  }
}
