/*
 * Gives typed access to the 32 views of the fragment_classes_content layout. These include a
 * NestedScrollView; text views for title, subtitle, description, duration, difficulty and several
 * detail lines; image views for back, favorite and other icons; two ConstraintLayout blocks with
 * arrows and name labels; and a start button. Instances come from the static inflate and bind
 * factories, which defer to ViewDataBinding with this layout's id. A concrete subclass such as
 * FragmentClassesContentBindingImpl finds the views and passes them to the protected constructor,
 * after which the public final fields no longer change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentClassesContentBinding extends ViewDataBinding {
  /**
   * The view with id CL_bleDevice, received from slot 19 of the subclass's array. The CL prefix
   * matches its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout CLBleDevice;

  /**
   * The view with id CL_watch, from slot 24. Its arrow, icon and two labels (imgArrow02, imgWatch,
   * watch and watchName) take slots 25 to 28 right after it.
   */
  @NonNull
  public final ConstraintLayout CLWatch;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LLPreview;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  /**
   * Button with id btn_start; the id's underscore is dropped in the field name.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView classSubTitle;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView classTypeName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow02;

  @NonNull
  public final ImageView imgClassType;

  @NonNull
  public final ImageView imgDifficulty;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Typed as the AndroidX NestedScrollView, so its scrolling methods are available through this
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Plain View type, so only View members are reachable through it.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tobBar02;

  @NonNull
  public final TextView txtAccessories;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDifficulty;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtWorkout;

  /**
   * A TextView, not a container. watchName is another TextView in the slot after it.
   */
  @NonNull
  public final TextView watch;

  @NonNull
  public final TextView watchName;

  /**
   * The parameters follow ASCII order of the field names, uppercase first, and do not follow the
   * layout's structure. The subclass must cast its slots in exactly this order. For example,
   * classSubTitle and classTitle are both TextViews, so swapping their casts would still compile
   * but would show each text in the other's field.
   */
  protected FragmentClassesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout CLBleDevice,
      @NonNull ConstraintLayout CLWatch, @NonNull LinearLayout LL01, @NonNull LinearLayout LLPreview,
      @NonNull ImageView back, @NonNull ImageView bg, @NonNull Button btnStart,
      @NonNull TextView classSubTitle, @NonNull TextView classTitle, @NonNull TextView classTypeName,
      @NonNull TextView deviceName, @NonNull TextView duration, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imgArrow, @NonNull ImageView imgArrow02,
      @NonNull ImageView imgClassType, @NonNull ImageView imgDifficulty,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgWatch, @NonNull LinearLayout layout01,
      @NonNull LinearLayout linearLayout12, @NonNull NestedScrollView scrollView,
      @NonNull View statusBarHeight, @NonNull ConstraintLayout tobBar02,
      @NonNull TextView txtAccessories, @NonNull TextView txtDescription,
      @NonNull TextView txtDifficulty, @NonNull TextView txtMusic, @NonNull TextView txtWorkout,
      @NonNull TextView watch, @NonNull TextView watchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLBleDevice = CLBleDevice;
    this.CLWatch = CLWatch;
    this.LL01 = LL01;
    this.LLPreview = LLPreview;
    this.back = back;
    this.bg = bg;
    this.btnStart = btnStart;
    this.classSubTitle = classSubTitle;
    this.classTitle = classTitle;
    this.classTypeName = classTypeName;
    this.deviceName = deviceName;
    this.duration = duration;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imgArrow = imgArrow;
    this.imgArrow02 = imgArrow02;
    this.imgClassType = imgClassType;
    this.imgDifficulty = imgDifficulty;
    this.imgFavorite = imgFavorite;
    this.imgWatch = imgWatch;
    this.layout01 = layout01;
    this.linearLayout12 = linearLayout12;
    this.scrollView = scrollView;
    this.statusBarHeight = statusBarHeight;
    this.tobBar02 = tobBar02;
    this.txtAccessories = txtAccessories;
    this.txtDescription = txtDescription;
    this.txtDifficulty = txtDifficulty;
    this.txtMusic = txtMusic;
    this.txtWorkout = txtWorkout;
    this.watch = watch;
    this.watchName = watchName;
  }

  /**
   * Default-component form of the four-argument inflate. attachToRoot decides whether the new tree
   * is added to root or root only provides layout parameters.
   */
  @NonNull
  public static FragmentClassesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_classes_content and builds the binding for that tree,
    // using the given component.
    return ViewDataBinding.<FragmentClassesContentBinding>inflateInternal(inflater, R.layout.fragment_classes_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container, so the inflated root comes back detached and without a container's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesContentBinding>inflateInternal(inflater, R.layout.fragment_classes_content, null, false, component);
  }

  /**
   * Wraps an existing tree from fragment_classes_content instead of inflating a fresh one.
   */
  public static FragmentClassesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets ViewDataBinding pick the binding type before the cast narrows
    // it.
    return (FragmentClassesContentBinding)bind(component, view, R.layout.fragment_classes_content);
  }
}
