/*
 * Gives typed access to the three views of the adapter_collection_filter_activity layout: a
 * LinearLayout, a HistoryFilterTitleView and a RecyclerView. A caller either inflates the layout
 * through one of the static inflate overloads or wraps a view that already holds that layout with
 * bind. Each overload without a component argument gets the default component from DataBindingUtil
 * and forwards to its deprecated twin. That twin hands the layout id to the ViewDataBinding
 * runtime, which builds the concrete binding and fills these fields through the protected
 * constructor.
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

public abstract class AdapterCollectionFilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLActivity;

  @NonNull
  public final HistoryFilterTitleView activityTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected AdapterCollectionFilterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLActivity, HistoryFilterTitleView activityTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLActivity = LLActivity;
    this.activityTitle = activityTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterCollectionFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectionFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and the root element's
    // layout_ attributes are dropped because there is no parent to build LayoutParams from.
    return ViewDataBinding.<AdapterCollectionFilterActivityBinding>inflateInternal(inflater, R.layout.adapter_collection_filter_activity, null, false, component);
  }

  @NonNull
  public static AdapterCollectionFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectionFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // RecyclerView item views need attachToRoot false, since the RecyclerView attaches them
    // itself; the parent is still used to build LayoutParams.
    return ViewDataBinding.<AdapterCollectionFilterActivityBinding>inflateInternal(inflater, R.layout.adapter_collection_filter_activity, root, attachToRoot, component);
  }

  public static AdapterCollectionFilterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectionFilterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCollectionFilterActivityBinding)bind(component, view, R.layout.adapter_collection_filter_activity);
  }
}
