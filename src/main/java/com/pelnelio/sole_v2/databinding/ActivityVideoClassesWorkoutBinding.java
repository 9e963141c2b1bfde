/*
 * Holds typed references to the views of the activity_video_classes_workout layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_classes_workout, and the bind paths end in ViewDataBinding.bind, which
 * returns the concrete binding for that layout. ActivityVideoClassesWorkoutBindingImpl and
 * ActivityVideoClassesWorkoutBindingLandImpl each fill every field through the protected
 * constructor. Every field is final, so the view references stay fixed once the binding is built.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelnelio.sole_v2.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Callers hold this abstract type, while the concrete subclass decides which views are actually
 * present and which fields are left null.
 */
public abstract class ActivityVideoClassesWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back10;

  /**
   * ActivityVideoClassesWorkoutBindingImpl passes null here and only
   * ActivityVideoClassesWorkoutBindingLandImpl supplies this view, so check it for null before
   * use.
   */
  @NonNull
  public final View blackGradient01;

  /**
   * Like blackGradient01, this is null when the binding is an
   * ActivityVideoClassesWorkoutBindingImpl.
   */
  @NonNull
  public final View blackGradient02;

  /**
   * This is the reverse of the gradient views: ActivityVideoClassesWorkoutBindingLandImpl passes
   * null for it, and only ActivityVideoClassesWorkoutBindingImpl supplies a view.
   */
  @NonNull
  public final LinearLayoutCompat blackGradientBackgroundLayout;

  @NonNull
  public final AppCompatImageView ble;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat controlLayout01;

  @NonNull
  public final CardView finish;

  @NonNull
  public final AppCompatImageView forth10;

  /**
   * This is null in an ActivityVideoClassesWorkoutBindingImpl, which has no slot for grayTone, so
   * guard any access.
   */
  @NonNull
  public final View grayTone;

  @NonNull
  public final LinearLayoutCompat info01;

  @NonNull
  public final AppCompatTextView info01Title;

  @NonNull
  public final AppCompatTextView info01Value;

  @NonNull
  public final LinearLayoutCompat info02;

  @NonNull
  public final AppCompatTextView info02Title;

  @NonNull
  public final AppCompatTextView info02Value;

  @NonNull
  public final LinearLayoutCompat info03;

  @NonNull
  public final AppCompatTextView info03Title;

  @NonNull
  public final AppCompatTextView info03Value;

  @NonNull
  public final LinearLayoutCompat info04;

  @NonNull
  public final AppCompatTextView info04Title;

  @NonNull
  public final AppCompatTextView info04Value;

  @NonNull
  public final LinearLayoutCompat info05;

  @NonNull
  public final AppCompatTextView info05Title;

  @NonNull
  public final AppCompatTextView info05Value;

  @NonNull
  public final LinearLayoutCompat info06;

  @NonNull
  public final AppCompatTextView info06Title;

  @NonNull
  public final AppCompatTextView info06Value;

  @NonNull
  public final LinearLayoutCompat infoLayout01;

  @NonNull
  public final LinearLayoutCompat infoLayout02;

  @NonNull
  public final LinearLayoutCompat layout01;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayout01;

  @NonNull
  public final AppCompatSeekBar musicVolume;

  @NonNull
  public final LinearLayoutCompat musicVolumeLayout;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ConstraintLayout playerControlLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView topToStartClose;

  @NonNull
  public final ConstraintLayout topToStartLayout;

  @NonNull
  public final AppCompatTextView topToStartTitle;

  @NonNull
  public final LinearLayoutCompat topToStartTopBarLayout;

  @NonNull
  public final ConstraintLayout touchLayout;

  @NonNull
  public final AppCompatImageView videoBlurImageView;

  /**
   * Arguments are stored by position, so a subclass must pass them in exactly this order. Many
   * neighbours share a type; for example, info01Title and info01Value are both AppCompatTextView,
   * so swapping two of them still compiles but wires the wrong view. _localFieldCount goes to
   * ViewDataBinding, and both subclasses pass 0.
   */
  protected ActivityVideoClassesWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back10, View blackGradient01,
      View blackGradient02, LinearLayoutCompat blackGradientBackgroundLayout,
      AppCompatImageView ble, BlurView blurView, LinearLayoutCompat controlLayout01,
      CardView finish, AppCompatImageView forth10, View grayTone, LinearLayoutCompat info01,
      AppCompatTextView info01Title, AppCompatTextView info01Value, LinearLayoutCompat info02,
      AppCompatTextView info02Title, AppCompatTextView info02Value, LinearLayoutCompat info03,
      AppCompatTextView info03Title, AppCompatTextView info03Value, LinearLayoutCompat info04,
      AppCompatTextView info04Title, AppCompatTextView info04Value, LinearLayoutCompat info05,
      AppCompatTextView info05Title, AppCompatTextView info05Value, LinearLayoutCompat info06,
      AppCompatTextView info06Title, AppCompatTextView info06Value,
      LinearLayoutCompat infoLayout01, LinearLayoutCompat infoLayout02,
      LinearLayoutCompat layout01, ConstraintLayout mainLayout,
      ConstraintLayout mainLayout01, AppCompatSeekBar musicVolume,
      LinearLayoutCompat musicVolumeLayout, AppCompatImageView pause, AppCompatImageView play,
      ConstraintLayout playerControlLayout, PlayerView playerView,
      AppCompatImageView topToStartClose, ConstraintLayout topToStartLayout,
      AppCompatTextView topToStartTitle, LinearLayoutCompat topToStartTopBarLayout,
      ConstraintLayout touchLayout, AppCompatImageView videoBlurImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back10 = back10;
    this.blackGradient01 = blackGradient01;
    this.blackGradient02 = blackGradient02;
    this.blackGradientBackgroundLayout = blackGradientBackgroundLayout;
    this.ble = ble;
    this.blurView = blurView;
    this.controlLayout01 = controlLayout01;
    this.finish = finish;
    this.forth10 = forth10;
    this.grayTone = grayTone;
    this.info01 = info01;
    this.info01Title = info01Title;
    this.info01Value = info01Value;
    this.info02 = info02;
    this.info02Title = info02Title;
    this.info02Value = info02Value;
    this.info03 = info03;
    this.info03Title = info03Title;
    this.info03Value = info03Value;
    this.info04 = info04;
    this.info04Title = info04Title;
    this.info04Value = info04Value;
    this.info05 = info05;
    this.info05Title = info05Title;
    this.info05Value = info05Value;
    this.info06 = info06;
    this.info06Title = info06Title;
    this.info06Value = info06Value;
    this.infoLayout01 = infoLayout01;
    this.infoLayout02 = infoLayout02;
    this.layout01 = layout01;
    this.mainLayout = mainLayout;
    this.mainLayout01 = mainLayout01;
    this.musicVolume = musicVolume;
    this.musicVolumeLayout = musicVolumeLayout;
    this.pause = pause;
    this.play = play;
    this.playerControlLayout = playerControlLayout;
    this.playerView = playerView;
    this.topToStartClose = topToStartClose;
    this.topToStartLayout = topToStartLayout;
    this.topToStartTitle = topToStartTitle;
    this.topToStartTopBarLayout = topToStartTopBarLayout;
    this.touchLayout = touchLayout;
    this.videoBlurImageView = videoBlurImageView;
  }

  /**
   * This uses the default binding component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityVideoClassesWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoClassesWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_classes_workout and returns the binding
    // created for it. The explicit type argument gives a typed result without a cast.
    return ViewDataBinding.<ActivityVideoClassesWorkoutBinding>inflateInternal(inflater, R.layout.activity_video_classes_workout, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the returned root view is not attached anywhere and gets no
   * container layout parameters.
   */
  @NonNull
  public static ActivityVideoClassesWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoClassesWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityVideoClassesWorkoutBinding>inflateInternal(inflater, R.layout.activity_video_classes_workout, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout; it passes the default
   * component to the overload below.
   */
  public static ActivityVideoClassesWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoClassesWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The cast only holds when the
    // view really comes from R.layout.activity_video_classes_workout.
    return (ActivityVideoClassesWorkoutBinding)bind(component, view, R.layout.activity_video_classes_workout);
  }
}
