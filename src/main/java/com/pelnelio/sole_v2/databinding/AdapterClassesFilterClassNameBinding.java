/*
 * Exposes the class-name filter layout as a single AppCompatEditText that holds the keyword,
 * together with factory methods that create the binding. The overloads without a component fetch
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which
 * inflate or bind R.layout.adapter_classes_filter_class_name through ViewDataBinding. A subclass
 * locates the edit text and passes it to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterClassesFilterClassNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText classNameFilterKeyword;

  /**
   * Keeps the keyword field in a final field, so the same EditText instance is returned for the
   * life of the binding.
   */
  protected AdapterClassesFilterClassNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText classNameFilterKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameFilterKeyword = classNameFilterKeyword;
  }

  @NonNull
  public static AdapterClassesFilterClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassesFilterClassNameBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_class_name, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component along to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterClassesFilterClassNameBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_class_name, null, false, component);
  }

  public static AdapterClassesFilterClassNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterClassNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from adapter_classes_filter_class_name, because bind selects
    // the binding class by that layout id.
    return (AdapterClassesFilterClassNameBinding)bind(component, view, R.layout.adapter_classes_filter_class_name);
  }
}
