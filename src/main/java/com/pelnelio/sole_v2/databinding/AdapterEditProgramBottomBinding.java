/*
 * Wraps the adapter_edit_program_bottom layout and exposes a single TextView field,
 * txtCopyProgram. Callers get an instance from an inflate overload or from bind on a view of that
 * layout. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated versions, and those ask the ViewDataBinding runtime for the concrete binding.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterEditProgramBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCopyProgram;

  protected AdapterEditProgramBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCopyProgram) {
    // The base constructor keeps the root view and the local field count; this binding adds only
    // the one TextView reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCopyProgram = txtCopyProgram;
  }

  @NonNull
  public static AdapterEditProgramBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEditProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEditProgramBottomBinding>inflateInternal(inflater, R.layout.adapter_edit_program_bottom, null, false, component);
  }

  @NonNull
  public static AdapterEditProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEditProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEditProgramBottomBinding>inflateInternal(inflater, R.layout.adapter_edit_program_bottom, root, attachToRoot, component);
  }

  public static AdapterEditProgramBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEditProgramBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for adapter_edit_program_bottom, so view
    // must be the root of that layout.
    return (AdapterEditProgramBottomBinding)bind(component, view, R.layout.adapter_edit_program_bottom);
  }
}
