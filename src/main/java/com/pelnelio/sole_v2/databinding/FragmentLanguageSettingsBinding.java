/*
 * Holds final references to the five id-bearing views of fragment_language_settings and offers
 * static inflate and bind entry points that produce them. Every entry point calls the data binding
 * library with that layout id and casts the returned binding to this type. The overloads that omit
 * a component use DataBindingUtil's default one. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

/**
 * This class holds all view objects with ids
 */
public abstract class FragmentLanguageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentLanguageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView recyclerView, Button save,
      View statusBarHeight, AppCompatTextView title) {
    // The local field count goes to ViewDataBinding, which sizes its listeners for observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.save = save;
    this.statusBarHeight = statusBarHeight;
    this.title = title;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this and the deprecated overload below build the
    // same kind of binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentLanguageSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_settings, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root may be null here. With attachToRoot true the tree is added to root immediately;
    // otherwise root only supplies layout parameters.
    return (FragmentLanguageSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_settings, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // Reuses an existing tree instead of inflating a new one, so it suits views already built from
    // this same layout.
    return (FragmentLanguageSettingsBinding)bind(_bindingComponent, _root, R.layout.fragment_language_settings);
  }
}
