/*
 * Exposes the controls of the vertical bike display panel: right-side add and decrease
 * ConstraintLayouts, start and stop cards, and a spacer view by the start card. Instances come
 * from inflating R.layout.layout_display_control_vertical_bike or from binding a view that is
 * already the root of that layout. The static methods funnel into ViewDataBinding's
 * inflateInternal or bind with that layout id. Overloads lacking a component argument supply
 * DataBindingUtil's default one, and the constructor only stores the views it is handed, so the
 * final fields stay fixed for the binding's life.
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

public abstract class LayoutDisplayControlVerticalBikeBinding extends ViewDataBinding {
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
   * rightAdd and rightDecrease share a type, as do start and stop, so callers must keep this
   * order; a swap would compile and bind the wrong views.
   */
  protected LayoutDisplayControlVerticalBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rightAdd, ConstraintLayout rightDecrease,
      CardView start, View startSpace, CardView stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightAdd = rightAdd;
    this.rightDecrease = rightDecrease;
    this.start = start;
    this.startSpace = startSpace;
    this.stop = stop;
  }

  @NonNull
  public static LayoutDisplayControlVerticalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the single
    // implementation for this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlVerticalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it is returned detached.
    return ViewDataBinding.<LayoutDisplayControlVerticalBikeBinding>inflateInternal(inflater, R.layout.layout_display_control_vertical_bike, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisplayControlVerticalBikeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDisplayControlVerticalBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutDisplayControlVerticalBikeBinding>inflateInternal(inflater, R.layout.layout_display_control_vertical_bike, null, false, component);
  }

  public static LayoutDisplayControlVerticalBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisplayControlVerticalBikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the library's general result.
    return (LayoutDisplayControlVerticalBikeBinding)bind(component, view, R.layout.layout_display_control_vertical_bike);
  }
}
