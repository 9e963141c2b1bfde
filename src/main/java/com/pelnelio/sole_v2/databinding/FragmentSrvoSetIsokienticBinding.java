/*
 * Holds typed, non-null references to the five views of the fragment_srvo_set_isokientic layout,
 * and offers static factories that produce them. The inflate variants inflate that layout through
 * ViewDataBinding.inflateInternal. The bind variants wrap an already-inflated view through the
 * inherited bind helper. Either way, the subclass constructor fills each final field once.
 * Overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentSrvoSetIsokienticBinding extends ViewDataBinding {
  @NonNull
  public final CardView applyBtn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadioButton fastMovement;

  @NonNull
  public final RadioButton slowMovement;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views already found by the subclass and stores each in its final field. The argument
   * order must match the order in which the subclass casts its bindings array, because the two
   * RadioButton arguments share a type and a swap would still compile.
   */
  protected FragmentSrvoSetIsokienticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView applyBtn, AppCompatImageView close, RadioButton fastMovement,
      RadioButton slowMovement, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.fastMovement = fastMovement;
    this.slowMovement = slowMovement;
    this.title = title;
  }

  @NonNull
  public static FragmentSrvoSetIsokienticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSetIsokienticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_srvo_set_isokientic under root. attachToRoot decides whether the new tree
    // is added to that parent.
    return ViewDataBinding.<FragmentSrvoSetIsokienticBinding>inflateInternal(inflater, R.layout.fragment_srvo_set_isokientic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoSetIsokienticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSetIsokienticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree stays detached and its root
    // layout params are not resolved against a container.
    return ViewDataBinding.<FragmentSrvoSetIsokienticBinding>inflateInternal(inflater, R.layout.fragment_srvo_set_isokientic, null, false, component);
  }

  public static FragmentSrvoSetIsokienticBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoSetIsokienticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding returned by the inherited helper to this type.
    return (FragmentSrvoSetIsokienticBinding)bind(component, view, R.layout.fragment_srvo_set_isokientic);
  }
}
