/*
 * Holds typed references to the views of R.layout.adapter_classes_type_item (CL, classesIcon,
 * classesName). It offers the same inflate and bind entry points as the other layout bindings.
 * Component-less overloads forward with DataBindingUtil.getDefaultComponent(), and the
 * component-taking overloads call ViewDataBinding with this layout id.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterClassesTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final ImageView classesIcon;

  @NonNull
  public final TextView classesName;

  protected AdapterClassesTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL, ImageView classesIcon, TextView classesName) {
    // The zero or non-zero local field count given by the subclass controls how many observable
    // fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.classesIcon = classesIcon;
    this.classesName = classesName;
  }

  @NonNull
  public static AdapterClassesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to adapter item creation: pass the RecyclerView and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    return ViewDataBinding.<AdapterClassesTypeItemBinding>inflateInternal(inflater, R.layout.adapter_classes_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so layout params needing one are not set.
    return ViewDataBinding.<AdapterClassesTypeItemBinding>inflateInternal(inflater, R.layout.adapter_classes_type_item, null, false, component);
  }

  public static AdapterClassesTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of adapter_classes_type_item, otherwise the cast
    // fails.
    return (AdapterClassesTypeItemBinding)bind(component, view, R.layout.adapter_classes_type_item);
  }
}
