/*
 * Holds non-null references to eleven views of the fragment_programs layout, among them a
 * TabLayout, a ViewPager2, a SwipeRefreshLayout and an AppCompatEditText. It also offers static
 * helpers that create or attach the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those give
 * R.layout.fragment_programs to ViewDataBinding. A subclass finds the views and passes them to the
 * protected constructor, which assigns each public final field once.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnelio.sole_v2.R;

/**
 * Fragment code reaches, say, viewPager2 and tabLayout directly from the binding, and each field
 * keeps pointing at the same view for as long as the binding exists.
 */
public abstract class FragmentProgramsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLSearch;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView searchTextDelete;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Order matters. add, back and searchTextDelete all share the ImageView type, so a subclass that
   * swaps them would compile but attach the wrong views.
   */
  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLSearch, ImageView add, ImageView back, AppCompatEditText edtSearch,
      ImageView searchTextDelete, View statusBarHeight, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, ConstraintLayout topBar, TextView topBarTitle,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSearch = LLSearch;
    this.add = add;
    this.back = back;
    this.edtSearch = edtSearch;
    this.searchTextDelete = searchTextDelete;
    this.statusBarHeight = statusBarHeight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; with a container as root, attachToRoot decides whether the tree is
    // added to it or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_programs and returns the binding made for its root, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated tree has no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, null, false, component);
  }

  public static FragmentProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_programs tree. The static base bind returns
    // ViewDataBinding, so the result is cast back.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
