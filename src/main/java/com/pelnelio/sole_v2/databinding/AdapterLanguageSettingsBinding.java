/*
 * Binding class for the adapter_language_settings layout, holding an ImageView named imgSelect and
 * a TextView named name. The static inflate methods create the views and bind wraps existing ones.
 * All of them resolve R.layout.adapter_language_settings through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterLanguageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView name;

  protected AdapterLanguageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView name) {
    // ViewDataBinding keeps the root and the observer slots counted by _localFieldCount; the two
    // views are then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.name = name;
  }

  /**
   * attachToRoot decides whether the new view is added to root now (true) or only takes its layout
   * parameters (false).
   */
  @NonNull
  public static AdapterLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLanguageSettingsBinding>inflateInternal(inflater, R.layout.adapter_language_settings, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout parameters are left out of the result.
   */
  @NonNull
  public static AdapterLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterLanguageSettingsBinding>inflateInternal(inflater, R.layout.adapter_language_settings, null, false, component);
  }

  public static AdapterLanguageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one, and the cast narrows the ViewDataBinding
   * result.
   */
  @Deprecated
  public static AdapterLanguageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLanguageSettingsBinding)bind(component, view, R.layout.adapter_language_settings);
  }
}
