/*
 * Holds typed references to the views of the fragment_new_program layout: five ImageViews named
 * add, copy, delete, up and down, a RecyclerView, three TextViews for the title, cancel and save,
 * and the top-bar containers. Instances come from the static inflate overloads, which build the
 * tree from the layout resource, or from bind, which wraps a tree already inflated from it. Each
 * path ends in ViewDataBinding, and DataBindingUtil's default component is used where none is
 * passed. The constructor stores each view once in a public final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentNewProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView down;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * This class sets neither the adapter nor the layout manager of this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final ImageView up;

  /**
   * The five ImageView parameters share one type, so the argument order must match exactly;
   * swapping two would compile and tie each field to the wrong icon.
   */
  protected FragmentNewProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView copy, ImageView delete, ImageView down, LinearLayout linearLayout7,
      RecyclerView recyclerView, View statusBarHeight, ConstraintLayout topBar, TextView topBarTitle,
      TextView txtCancel, TextView txtSave, ImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.copy = copy;
    this.delete = delete;
    this.down = down;
    this.linearLayout7 = linearLayout7;
    this.recyclerView = recyclerView;
    this.statusBarHeight = statusBarHeight;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.up = up;
  }

  @NonNull
  public static FragmentNewProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<FragmentNewProgramBinding>inflateInternal(inflater, R.layout.fragment_new_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no container supplies layout parameters until the caller adds the root
    // view.
    return ViewDataBinding.<FragmentNewProgramBinding>inflateInternal(inflater, R.layout.fragment_new_program, null, false, component);
  }

  @NonNull
  public static FragmentNewProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view as fragment_new_program, so the view must have been
    // inflated from that layout.
    return (FragmentNewProgramBinding)bind(component, view, R.layout.fragment_new_program);
  }
}
