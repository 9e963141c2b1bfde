/*
 * Exposes the RecyclerView and the title text view of the adapter_video_classes layout as final
 * fields. A binding is created by inflating that layout or by binding an already inflated copy.
 * The default-component overloads defer to the deprecated ones, and only those name
 * R.layout.adapter_video_classes when asking ViewDataBinding for the concrete subclass.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class AdapterVideoClassesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the two views passed in by the subclass. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected AdapterVideoClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated tree under root. false leaves attaching to the caller, and
   * root is then used only for layout parameters when it is not null.
   */
  @NonNull
  public static AdapterVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoClassesBinding>inflateInternal(inflater, R.layout.adapter_video_classes, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoClassesBinding>inflateInternal(inflater, R.layout.adapter_video_classes, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from adapter_video_classes, using the default component.
   */
  public static AdapterVideoClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoClassesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoClassesBinding)bind(component, view, R.layout.adapter_video_classes);
  }
}
