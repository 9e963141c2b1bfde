/*
 * Exposes the bottom-to-top adapter layout as two typed handles, the ConstraintLayout CL and the
 * LinearLayout toTop, together with factory methods that create the binding. The inflate overloads
 * without a component fetch DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which call inflateInternal with R.layout.adapter_bottom_to_top. The bind
 * methods do the same for a view already inflated from that layout. A subclass locates the two
 * views and passes them to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterBottomToTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final LinearLayout toTop;

  /**
   * Stores the views found by the subclass in final fields, so they stay fixed for the life of the
   * binding.
   */
  protected AdapterBottomToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL, LinearLayout toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.toTop = toTop;
  }

  @NonNull
  public static AdapterBottomToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBottomToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBottomToTopBinding>inflateInternal(inflater, R.layout.adapter_bottom_to_top, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBottomToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBottomToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<AdapterBottomToTopBinding>inflateInternal(inflater, R.layout.adapter_bottom_to_top, null, false, component);
  }

  public static AdapterBottomToTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBottomToTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_bottom_to_top, because bind
    // picks the binding class by that layout id.
    return (AdapterBottomToTopBinding)bind(component, view, R.layout.adapter_bottom_to_top);
  }
}
