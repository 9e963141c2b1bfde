/*
 * Gives typed, final references to the views of the fragment_choose_icon layout. These are a save
 * Button, ten separate ImageViews from imgHead01 to imgHead10, a status-bar spacer view and the
 * txtCancle text. Callers build the tree with a static inflate method or wrap an existing one with
 * bind. ViewDataBinding constructs the concrete subclass, which hands over the located views in
 * the constructor's order.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentChooseIconBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgHead01;

  @NonNull
  public final ImageView imgHead02;

  @NonNull
  public final ImageView imgHead03;

  @NonNull
  public final ImageView imgHead04;

  @NonNull
  public final ImageView imgHead05;

  @NonNull
  public final ImageView imgHead06;

  @NonNull
  public final ImageView imgHead07;

  @NonNull
  public final ImageView imgHead08;

  @NonNull
  public final ImageView imgHead09;

  @NonNull
  public final ImageView imgHead10;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView txtCancle;

  /**
   * The ten image parameters are all ImageView and sit side by side. Passing them in the wrong
   * order would not fail to compile, but it would bind the wrong image to each field.
   */
  protected FragmentChooseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView imgHead01, ImageView imgHead02, ImageView imgHead03,
      ImageView imgHead04, ImageView imgHead05, ImageView imgHead06, ImageView imgHead07,
      ImageView imgHead08, ImageView imgHead09, ImageView imgHead10, View statusBarHeight,
      TextView txtCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgHead01 = imgHead01;
    this.imgHead02 = imgHead02;
    this.imgHead03 = imgHead03;
    this.imgHead04 = imgHead04;
    this.imgHead05 = imgHead05;
    this.imgHead06 = imgHead06;
    this.imgHead07 = imgHead07;
    this.imgHead08 = imgHead08;
    this.imgHead09 = imgHead09;
    this.imgHead10 = imgHead10;
    this.statusBarHeight = statusBarHeight;
    this.txtCancle = txtCancle;
  }

  @NonNull
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null, with the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChooseIconBinding>inflateInternal(inflater, R.layout.fragment_choose_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the built tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root belongs to no container until a caller adds it.
    return ViewDataBinding.<FragmentChooseIconBinding>inflateInternal(inflater, R.layout.fragment_choose_icon, null, false, component);
  }

  public static FragmentChooseIconBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_choose_icon layout id, so the view must come from that
    // layout.
    return (FragmentChooseIconBinding)bind(component, view, R.layout.fragment_choose_icon);
  }
}
