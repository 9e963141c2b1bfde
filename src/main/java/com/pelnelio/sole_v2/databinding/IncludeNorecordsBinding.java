/*
 * Holds final references to the include_norecords layout's ImageView imageView10 and TextView
 * txtDescription. A subclass supplies them once through the protected constructor. The static
 * factories inflate that layout or wrap an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.include_norecords.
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

public abstract class IncludeNorecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView txtDescription;

  /**
   * Just two views, imageView10 then txtDescription, plus the values handed to ViewDataBinding.
   */
  protected IncludeNorecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static IncludeNorecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to a non-null root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNorecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_norecords and returns its binding.
    return ViewDataBinding.<IncludeNorecordsBinding>inflateInternal(inflater, R.layout.include_norecords, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNorecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNorecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<IncludeNorecordsBinding>inflateInternal(inflater, R.layout.include_norecords, null, false, component);
  }

  @NonNull
  public static IncludeNorecordsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_norecords.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNorecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is the inherited ViewDataBinding.bind. The cast requires an
    // include_norecords view.
    return (IncludeNorecordsBinding)bind(component, view, R.layout.include_norecords);
  }
}
