/*
 * Exposes the music section of the classes filter as a typed binding over
 * R.layout.adapter_classes_filter_music, holding LLMusicGenre, musicTitle and recyclerView.
 * Callers either inflate the layout through the static inflate overloads or wrap an existing root
 * through bind. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate, so only two methods reach ViewDataBinding. Field values come from the concrete
 * subclass through the protected constructor.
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

public abstract class AdapterClassesFilterMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLMusicGenre;

  @NonNull
  public final HistoryFilterTitleView musicTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected AdapterClassesFilterMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLMusicGenre, HistoryFilterTitleView musicTitle,
      RecyclerView recyclerView) {
    // Component, root and observable-field count are kept by ViewDataBinding, and only the view
    // references live here.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMusicGenre = LLMusicGenre;
    this.musicTitle = musicTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterClassesFilterMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent while leaving attachToRoot false lets layout params resolve against it
    // without attaching the view.
    return ViewDataBinding.<AdapterClassesFilterMusicBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_music, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassesFilterMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassesFilterMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the root is added.
    return ViewDataBinding.<AdapterClassesFilterMusicBinding>inflateInternal(inflater, R.layout.adapter_classes_filter_music, null, false, component);
  }

  public static AdapterClassesFilterMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassesFilterMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the music layout.
    return (AdapterClassesFilterMusicBinding)bind(component, view, R.layout.adapter_classes_filter_music);
  }
}
