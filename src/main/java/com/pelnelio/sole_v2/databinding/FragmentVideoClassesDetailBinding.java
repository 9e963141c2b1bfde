/*
 * Declares the binding type for the video class detail layout. Its views with ids, among them a
 * media3 PlayerView, several text views and a start Button, are exposed as public final fields set
 * once by the constructor. The static factories pass R.layout.fragment_video_classes_detail to
 * ViewDataBinding and cast the result. Each plain overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as Object.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelnelio.sole_v2.R;

public abstract class FragmentVideoClassesDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accessories;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView focus;

  @NonNull
  public final AppCompatTextView instructor;

  @NonNull
  public final AppCompatTextView name;

  /**
   * A PlayerView only displays a player; a Player must be attached through setPlayer before
   * anything plays in it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Only the reference is exposed here; no click handling is bound by this type.
   */
  @NonNull
  public final Button start;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Fields are assigned in parameter order, and several parameters share AppCompatTextView, so a
   * subclass must keep this order or names would point at the wrong views.
   */
  protected FragmentVideoClassesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accessories, ImageView back, AppCompatTextView focus,
      AppCompatTextView instructor, AppCompatTextView name, PlayerView playerView, Button start,
      View statusBarHeight, AppCompatTextView time, ConstraintLayout topBar) {
    // The base class stores the component and root and sets up tracking for _localFieldCount
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessories = accessories;
    this.back = back;
    this.focus = focus;
    this.instructor = instructor;
    this.name = name;
    this.playerView = playerView;
    this.start = start;
    this.statusBarHeight = statusBarHeight;
    this.time = time;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentVideoClassesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoClassesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one call.
    return ViewDataBinding.<FragmentVideoClassesDetailBinding>inflateInternal(inflater, R.layout.fragment_video_classes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoClassesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant of the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoClassesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentVideoClassesDetailBinding>inflateInternal(inflater, R.layout.fragment_video_classes_detail, null, false, component);
  }

  public static FragmentVideoClassesDetailBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVideoClassesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns ViewDataBinding.
    return (FragmentVideoClassesDetailBinding)bind(component, view, R.layout.fragment_video_classes_detail);
  }
}
