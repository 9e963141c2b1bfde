/*
 * Holds the four views of the adapter_edit_program_top layout: two LinearLayouts and two
 * TextViews, named for rest time between sets and between segments. Instances come from an inflate
 * overload or from bind on a view of that layout. The component-free overloads forward
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * runtime.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterEditProgramTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLSegmentRestTime;

  @NonNull
  public final LinearLayout LLSetRestTime;

  @NonNull
  public final TextView betweenSegmentsTime;

  @NonNull
  public final TextView betweenSetsTime;

  /**
   * Both pairs share a type, so swapping LLSegmentRestTime with LLSetRestTime, or
   * betweenSegmentsTime with betweenSetsTime, would compile and bind the wrong views; the argument
   * order must match the parameter list.
   */
  protected AdapterEditProgramTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLSegmentRestTime, LinearLayout LLSetRestTime, TextView betweenSegmentsTime,
      TextView betweenSetsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSegmentRestTime = LLSegmentRestTime;
    this.LLSetRestTime = LLSetRestTime;
    this.betweenSegmentsTime = betweenSegmentsTime;
    this.betweenSetsTime = betweenSetsTime;
  }

  @NonNull
  public static AdapterEditProgramTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEditProgramTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the view is not
    // attached anywhere.
    return ViewDataBinding.<AdapterEditProgramTopBinding>inflateInternal(inflater, R.layout.adapter_edit_program_top, null, false, component);
  }

  @NonNull
  public static AdapterEditProgramTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEditProgramTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEditProgramTopBinding>inflateInternal(inflater, R.layout.adapter_edit_program_top, root, attachToRoot, component);
  }

  public static AdapterEditProgramTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEditProgramTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterEditProgramTopBinding)bind(component, view, R.layout.adapter_edit_program_top);
  }
}
