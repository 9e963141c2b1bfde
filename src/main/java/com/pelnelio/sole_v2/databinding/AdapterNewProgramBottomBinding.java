/*
 * Binding class for the adapter_new_program_bottom layout, holding a single view reference, the
 * LinearLayout named LLDelete. The inflate methods build the layout from
 * R.layout.adapter_new_program_bottom and bind wraps an existing root. Both go through
 * ViewDataBinding with DataBindingUtil.getDefaultComponent() unless a component is given, and both
 * cast the result to this class.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterNewProgramBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLDelete;

  /**
   * Protected, so callers obtain instances only through inflate or bind.
   */
  protected AdapterNewProgramBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDelete = LLDelete;
  }

  /**
   * With attachToRoot false, the view takes root's layout parameters but is not added to it.
   */
  @NonNull
  public static AdapterNewProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewProgramBottomBinding>inflateInternal(inflater, R.layout.adapter_new_program_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewProgramBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the view comes back detached and without the root's
   * XML layout parameters.
   */
  @NonNull
  @Deprecated
  public static AdapterNewProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewProgramBottomBinding>inflateInternal(inflater, R.layout.adapter_new_program_bottom, null, false, component);
  }

  public static AdapterNewProgramBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated adapter_new_program_bottom layout.
   */
  @Deprecated
  public static AdapterNewProgramBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNewProgramBottomBinding)bind(component, view, R.layout.adapter_new_program_bottom);
  }
}
