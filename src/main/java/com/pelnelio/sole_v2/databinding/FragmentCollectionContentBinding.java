/*
 * Exposes the views of the fragment_collection_content layout as public final fields and provides
 * static factories that inflate that layout or bind to a view already inflated from it. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which pass R.layout.fragment_collection_content to ViewDataBinding.
 * The constructor only records views; a concrete subclass has to locate them in the inflated tree
 * and pass them in.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentCollectionContentBinding extends ViewDataBinding {
  /**
   * The field is named CLInstructor, but the view id that feeds it is spelled CL_instructor.
   */
  @NonNull
  public final ConstraintLayout CLInstructor;

  /**
   * back and back02, imgFavorite and imgFavorite02, statusBarHeight and statusBarHeight02, and
   * tobBar and tobBar02 are distinct views with distinct ids, so each one has to be addressed on
   * its own.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back02;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView collectionSubTitle;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView doneClass;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFavorite02;

  /**
   * imgInstructor01 to imgInstructor05 are five separate fields, not an array, so any code that
   * handles all of them has to reference each name.
   */
  @NonNull
  public final ImageView imgInstructor01;

  @NonNull
  public final ImageView imgInstructor02;

  @NonNull
  public final ImageView imgInstructor03;

  @NonNull
  public final ImageView imgInstructor04;

  @NonNull
  public final ImageView imgInstructor05;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final TextView makeAllUndo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final View statusBarHeight02;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final ConstraintLayout tobBar02;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final View view;

  /**
   * There are thirty-two parameters: the binding component, the root, the count of observed local
   * fields, and then the 29 views in the same order as the fields. Twelve of the views are
   * ImageView and several others share TextView, ConstraintLayout or View types, so swapping two
   * arguments of the same type still compiles. Callers must therefore keep this order exactly.
   */
  protected FragmentCollectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLInstructor, ImageView back, ImageView back02,
      ImageView bg, TextView collectionSubTitle, TextView collectionTitle,
      ConstraintLayout constraintLayout2, TextView doneClass, ImageView imageView20,
      ImageView imageView21, ImageView imgFavorite, ImageView imgFavorite02, ImageView imgInstructor01,
      ImageView imgInstructor02, ImageView imgInstructor03, ImageView imgInstructor04,
      ImageView imgInstructor05, LinearLayout layout01, TextView makeAllUndo, RecyclerView recyclerView,
      NestedScrollView scrollView, View statusBarHeight, View statusBarHeight02, TextView title,
      ConstraintLayout tobBar, ConstraintLayout tobBar02, TextView txtDescription,
      TextView txtInstructor, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLInstructor = CLInstructor;
    this.back = back;
    this.back02 = back02;
    this.bg = bg;
    this.collectionSubTitle = collectionSubTitle;
    this.collectionTitle = collectionTitle;
    this.constraintLayout2 = constraintLayout2;
    this.doneClass = doneClass;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imgFavorite = imgFavorite;
    this.imgFavorite02 = imgFavorite02;
    this.imgInstructor01 = imgInstructor01;
    this.imgInstructor02 = imgInstructor02;
    this.imgInstructor03 = imgInstructor03;
    this.imgInstructor04 = imgInstructor04;
    this.imgInstructor05 = imgInstructor05;
    this.layout01 = layout01;
    this.makeAllUndo = makeAllUndo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusBarHeight = statusBarHeight;
    this.statusBarHeight02 = statusBarHeight02;
    this.title = title;
    this.tobBar = tobBar;
    this.tobBar02 = tobBar02;
    this.txtDescription = txtDescription;
    this.txtInstructor = txtInstructor;
    this.view = view;
  }

  @NonNull
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root may be null, unlike in the three-argument overload. inflateInternal inflates
    // R.layout.fragment_collection_content and returns the binding for the result.
    return ViewDataBinding.<FragmentCollectionContentBinding>inflateInternal(inflater, R.layout.fragment_collection_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller has to add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCollectionContentBinding>inflateInternal(inflater, R.layout.fragment_collection_content, null, false, component);
  }

  public static FragmentCollectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from fragment_collection_content; the layout
    // id selects which binding class is built, and the result is cast to this type.
    return (FragmentCollectionContentBinding)bind(component, view, R.layout.fragment_collection_content);
  }
}
