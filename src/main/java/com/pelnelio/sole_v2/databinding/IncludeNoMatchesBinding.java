/*
 * Holds final references to the include_no_matches layout's Button btnClear, ImageView imageView10
 * and TextView txtDescription. A subclass supplies them once through the protected constructor.
 * The static factories either inflate that layout or wrap an already inflated view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that call ViewDataBinding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeNoMatchesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView txtDescription;

  /**
   * Arguments must follow the order btnClear, imageView10, txtDescription. Each has a different
   * type, so a swap fails to compile.
   */
  protected IncludeNoMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, ImageView imageView10, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.imageView10 = imageView10;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static IncludeNoMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout params. The new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through R.layout.include_no_matches and returns its binding.
    return ViewDataBinding.<IncludeNoMatchesBinding>inflateInternal(inflater, R.layout.include_no_matches, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<IncludeNoMatchesBinding>inflateInternal(inflater, R.layout.include_no_matches, null, false, component);
  }

  @NonNull
  public static IncludeNoMatchesBinding bind(@NonNull View view) {
    // For a view already inflated from include_no_matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind. The cast assumes
    // include_no_matches.
    return (IncludeNoMatchesBinding)bind(component, view, R.layout.include_no_matches);
  }
}
