/*
 * Holds typed references to the views of the fragment_paused layout: a back ImageView, finish and
 * resume Buttons, a time TextView, the tobBar LinearLayout and a plain statusBarHeight View.
 * Instances come from the static inflate overloads, which build the tree from the layout resource,
 * or from bind, which wraps a tree already inflated from it. Each path ends in ViewDataBinding,
 * with DataBindingUtil's default component where none is given. The constructor stores each view
 * once in a public final field.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentPausedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button finish;

  @NonNull
  public final Button resume;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout tobBar;

  /**
   * finish and resume are adjacent Button parameters, so swapping them would compile but tie each
   * field to the other button.
   */
  protected FragmentPausedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button finish, Button resume, View statusBarHeight, TextView time,
      LinearLayout tobBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.finish = finish;
    this.resume = resume;
    this.statusBarHeight = statusBarHeight;
    this.time = time;
    this.tobBar = tobBar;
  }

  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
    // parameters and the returned root view is left unattached.
    return ViewDataBinding.<FragmentPausedBinding>inflateInternal(inflater, R.layout.fragment_paused, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view of fragment_paused gets no container layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentPausedBinding>inflateInternal(inflater, R.layout.fragment_paused, null, false, component);
  }

  @NonNull
  public static FragmentPausedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPausedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view as fragment_paused, so the view must come from that layout.
    return (FragmentPausedBinding)bind(component, view, R.layout.fragment_paused);
  }
}
