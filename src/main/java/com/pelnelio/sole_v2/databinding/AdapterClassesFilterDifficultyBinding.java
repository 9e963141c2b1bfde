/*
 * Exposes the difficulty filter layout as a LinearLayout container, a HistoryFilterTitleView
 * header and a RecyclerView for the options. The overloads without a component obtain
 * DataBindingUtil's default component. They then reach the deprecated overloads, which inflate or
 * bind R.layout.adapter_classes_filter_difficulty through ViewDataBinding. A subclass finds the
 * three views and passes them to the protected constructor in declaration order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.HistoryFilterTitleView;

public abstract class AdapterClassesFilterDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLDifficulty;

  @NonNull
  public final HistoryFilterTitleView difficultyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the container, the title view and the list in final fields, so callers always reach the
   * same instances.
   */
  protected AdapterClassesFilterDifficultyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLDifficulty,
      HistoryFilterTitleView difficultyTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDifficulty = LLDifficulty;
    this.difficultyTitle = difficultyTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterClassesFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the filter section is added to root at once; otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassesFilterDifficultyBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_difficulty, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassesFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must insert the section
    // itself.
    return ViewDataBinding.<AdapterClassesFilterDifficultyBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_difficulty, null, false, component);
  }

  public static AdapterClassesFilterDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterDifficultyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from adapter_classes_filter_difficulty, since bind picks the
    // binding class by that layout id.
    return (AdapterClassesFilterDifficultyBinding)bind(component, view, R.layout.adapter_classes_filter_difficulty);
  }
}
