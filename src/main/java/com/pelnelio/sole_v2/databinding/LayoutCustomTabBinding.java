/*
 * Holds direct references to the icon and label views of the custom tab layout. It offers static
 * ways to get them, either by inflating R.layout.layout_custom_tab or by attaching to a view
 * already inflated from it. Every entry point ends in a ViewDataBinding helper keyed by that
 * layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutCustomTabBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView text1;

  protected LayoutCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text1) {
    // The superclass stores the component and root and uses _localFieldCount to size its tracking
    // of observable fields before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
  }

  public static LayoutCustomTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false the tree is
    // returned detached.
    return ViewDataBinding.<LayoutCustomTabBinding>inflateInternal(inflater, R.layout.layout_custom_tab, root, attachToRoot, component);
  }

  public static LayoutCustomTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomTabBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutCustomTabBinding>inflateInternal(inflater, R.layout.layout_custom_tab, null, false, component);
  }

  public static LayoutCustomTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomTabBinding bind(View view, Object component) {
    // The view passed in must be the root of a layout_custom_tab inflation; the cast narrows the
    // library's general result to this type.
    return (LayoutCustomTabBinding)bind(component, view, R.layout.layout_custom_tab);
  }
}
