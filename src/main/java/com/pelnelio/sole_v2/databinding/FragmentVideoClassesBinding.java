/*
 * Declares the binding type for the video classes list layout: public final references to the
 * layout's views with ids, set once in the constructor. The static inflate and bind factories pass
 * R.layout.fragment_video_classes to ViewDataBinding and cast the binding it returns. Each plain
 * overload supplies the default component and delegates to a deprecated overload that takes the
 * component as Object.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.R;

public abstract class FragmentVideoClassesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeight;

  /**
   * Exposed as a SwipeRefreshLayout, whose setOnRefreshListener and setRefreshing let a holder
   * react to a pull and stop the spinner.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space topBarSpace;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Parameters follow the field order; _localFieldCount is the number of observed fields a
   * subclass declares.
   */
  protected FragmentVideoClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, View statusBarHeight,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout topBar, Space topBarSpace,
      TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.topBarSpace = topBarSpace;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static FragmentVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoClassesBinding>inflateInternal(inflater, R.layout.fragment_video_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentVideoClassesBinding>inflateInternal(inflater, R.layout.fragment_video_classes, null, false, component);
  }

  public static FragmentVideoClassesBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_video_classes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVideoClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick this layout's binding class.
    return (FragmentVideoClassesBinding)bind(component, view, R.layout.fragment_video_classes);
  }
}
