/*
 * Gives typed access to the views of R.layout.adapter_classes_filter_instructor_item: LLHead,
 * headImg, iconSelect, mainLayout and name. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls after locating the views. Static inflate overloads
 * create the layout and its binding in one step. The bind overloads wrap a view that is already
 * inflated. Each overload without a component forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(), so both paths end in ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterClassesFilterInstructorItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLHead;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  protected AdapterClassesFilterInstructorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLHead, ImageView headImg, ImageView iconSelect,
      ConstraintLayout mainLayout, TextView name) {
    // The local field count passed up tells ViewDataBinding how many observable fields this
    // binding may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLHead = LLHead;
    this.headImg = headImg;
    this.iconSelect = iconSelect;
    this.mainLayout = mainLayout;
    this.name = name;
  }

  @NonNull
  public static AdapterClassesFilterInstructorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this from an adapter's view-holder creation, passing the RecyclerView as root with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterInstructorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one call.
    return ViewDataBinding.<AdapterClassesFilterInstructorItemBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_instructor_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterInstructorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterInstructorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach flag false, the inflated root is returned detached and its
    // parent-dependent layout params are not applied.
    return ViewDataBinding.<AdapterClassesFilterInstructorItemBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_instructor_item, null, false, component);
  }

  public static AdapterClassesFilterInstructorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterInstructorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails on the cast if the view was inflated from a different layout.
    return (AdapterClassesFilterInstructorItemBinding)bind(component, view, R.layout.adapter_classes_filter_instructor_item);
  }
}
