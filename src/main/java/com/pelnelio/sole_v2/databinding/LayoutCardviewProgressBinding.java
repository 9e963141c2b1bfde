/*
 * Gives typed access to the two CardView widgets of the layout_cardview_progress layout. It offers
 * static factories that inflate that layout or bind an existing view. Convenience overloads fetch
 * DataBindingUtil's default component and forward to the overloads that take it as Object, which
 * call ViewDataBinding with R.layout.layout_cardview_progress to obtain the concrete binding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutCardviewProgressBinding extends ViewDataBinding {
  /**
   * Both cards are final and non-null, set once by the constructor.
   */
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardTop;

  protected LayoutCardviewProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBottom, CardView cardTop) {
    // Base setup must run before the cards are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
  }

  @NonNull
  public static LayoutCardviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCardviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_cardview_progress; with attachToRoot false, root only sets the
    // layout parameters and the caller must attach getRoot().
    return ViewDataBinding.<LayoutCardviewProgressBinding>inflateInternal(inflater, R.layout.layout_cardview_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCardviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return an unattached tree.
    return ViewDataBinding.<LayoutCardviewProgressBinding>inflateInternal(inflater, R.layout.layout_cardview_progress, null, false, component);
  }

  public static LayoutCardviewProgressBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCardviewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from layout_cardview_progress, since bind picks the class by
    // that layout id.
    return (LayoutCardviewProgressBinding)bind(component, view, R.layout.layout_cardview_progress);
  }
}
