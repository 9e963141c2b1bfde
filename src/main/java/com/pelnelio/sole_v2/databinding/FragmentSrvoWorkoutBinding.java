/*
 * Gives typed access to the views of the fragment_srvo_workout layout. Each view is exposed as a
 * public final field that the constructor fills once and never reassigns. Callers get an instance
 * in one of two ways: an inflate overload builds a new view tree, or bind wraps a view already
 * inflated from this layout. Both routes end in a ViewDataBinding call that returns a concrete
 * subclass such as FragmentSrvoWorkoutBindingImpl. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, so
 * every path shares a single inflation or bind call.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.CustomBottomProgress;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract with a protected constructor, so only a subclass can create it, and that subclass must
 * locate every view and pass it in.
 */
public abstract class FragmentSrvoWorkoutBinding extends ViewDataBinding {
  /**
   * The 48 fields below are non-null and final. Each holds one view of the layout for the whole
   * life of the binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView backToWorkBtn;

  @NonNull
  public final AppCompatTextView backToWorkText;

  @NonNull
  public final View blackGradient;

  @NonNull
  public final AppCompatImageView ble;

  /**
   * BlurView comes from the eightbitlab blurview library, not the platform. Setting up its blur
   * source is not done in this class.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout bottomLeftLayout;

  @NonNull
  public final CardView breakBtn;

  @NonNull
  public final ConstraintLayout breakBtnLayout;

  @NonNull
  public final AppCompatTextView breakText;

  @NonNull
  public final AppCompatTextView breakTime;

  @NonNull
  public final AppCompatTextView breakTitle;

  @NonNull
  public final LinearLayout breakTitleLayout;

  /**
   * An app widget from com.pelnelio.sole_v2.widget. The binding holds it only as a reference.
   */
  @NonNull
  public final CustomBottomProgress cardProgress;

  @NonNull
  public final CardView finish;

  /**
   * A Fresco SimpleDraweeView. Images for it are loaded through Fresco's API rather than set as a
   * plain drawable.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayout01;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final AppCompatTextView mode;

  @NonNull
  public final FrameLayout modeLayout;

  @NonNull
  public final View modeLayoutBg;

  @NonNull
  public final AppCompatSeekBar musicVolume;

  @NonNull
  public final LinearLayoutCompat musicVolumeLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  /**
   * A Media3 PlayerView. This class attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView reps;

  @NonNull
  public final MaterialCardView resetRepsBtn;

  @NonNull
  public final LinearLayout runTitleLayout;

  @NonNull
  public final CardView selectExercise;

  @NonNull
  public final AppCompatTextView set;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final ConstraintLayout switchSidesLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ConstraintLayout touchLayout;

  @NonNull
  public final AppCompatImageView ttsOnOff;

  @NonNull
  public final AppCompatImageView videoBlurImageView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final AppCompatTextView weight;

  @NonNull
  public final MaterialCardView weightAndModelLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final View weightLayoutBg;

  @NonNull
  public final TextView weightSide;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * The view parameters follow the field order, sorted by name. Many share a type, for example
   * AppCompatTextView, so a swapped pair would still compile but bind the wrong view. The subclass
   * must therefore pass them in exactly this order. _localFieldCount tells ViewDataBinding how
   * many observables to track, and FragmentSrvoWorkoutBindingImpl passes 0.
   */
  protected FragmentSrvoWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView backToWorkBtn, AppCompatTextView backToWorkText, View blackGradient,
      AppCompatImageView ble, BlurView blurView, LinearLayout bottomLeftLayout, CardView breakBtn,
      ConstraintLayout breakBtnLayout, AppCompatTextView breakText, AppCompatTextView breakTime,
      AppCompatTextView breakTitle, LinearLayout breakTitleLayout, CustomBottomProgress cardProgress,
      CardView finish, SimpleDraweeView img, LinearLayout linearLayout6, ConstraintLayout mainLayout,
      ConstraintLayout mainLayout01, MaterialDivider materialDivider, AppCompatTextView mode,
      FrameLayout modeLayout, View modeLayoutBg, AppCompatSeekBar musicVolume,
      LinearLayoutCompat musicVolumeLayout, AppCompatTextView name, ImageView next,
      AppCompatImageView pause, AppCompatImageView play, PlayerView playerView,
      AppCompatTextView reps, MaterialCardView resetRepsBtn, LinearLayout runTitleLayout,
      CardView selectExercise, AppCompatTextView set, AppCompatTextView start,
      ConstraintLayout switchSidesLayout, AppCompatTextView time, ConstraintLayout touchLayout,
      AppCompatImageView ttsOnOff, AppCompatImageView videoBlurImageView,
      ConstraintLayout videoLayout, AppCompatTextView weight, MaterialCardView weightAndModelLayout,
      LinearLayout weightLayout, View weightLayoutBg, TextView weightSide,
      AppCompatTextView weightUnit) {
    // Java requires this call to come first. It hands the root view and component to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backToWorkBtn = backToWorkBtn;
    this.backToWorkText = backToWorkText;
    this.blackGradient = blackGradient;
    this.ble = ble;
    this.blurView = blurView;
    this.bottomLeftLayout = bottomLeftLayout;
    this.breakBtn = breakBtn;
    this.breakBtnLayout = breakBtnLayout;
    this.breakText = breakText;
    this.breakTime = breakTime;
    this.breakTitle = breakTitle;
    this.breakTitleLayout = breakTitleLayout;
    this.cardProgress = cardProgress;
    this.finish = finish;
    this.img = img;
    this.linearLayout6 = linearLayout6;
    this.mainLayout = mainLayout;
    this.mainLayout01 = mainLayout01;
    this.materialDivider = materialDivider;
    this.mode = mode;
    this.modeLayout = modeLayout;
    this.modeLayoutBg = modeLayoutBg;
    this.musicVolume = musicVolume;
    this.musicVolumeLayout = musicVolumeLayout;
    this.name = name;
    this.next = next;
    this.pause = pause;
    this.play = play;
    this.playerView = playerView;
    this.reps = reps;
    this.resetRepsBtn = resetRepsBtn;
    this.runTitleLayout = runTitleLayout;
    this.selectExercise = selectExercise;
    this.set = set;
    this.start = start;
    this.switchSidesLayout = switchSidesLayout;
    this.time = time;
    this.touchLayout = touchLayout;
    this.ttsOnOff = ttsOnOff;
    this.videoBlurImageView = videoBlurImageView;
    this.videoLayout = videoLayout;
    this.weight = weight;
    this.weightAndModelLayout = weightAndModelLayout;
    this.weightLayout = weightLayout;
    this.weightLayoutBg = weightLayoutBg;
    this.weightSide = weightSide;
    this.weightUnit = weightUnit;
  }

  /**
   * Inflates fragment_srvo_workout with the default component. As with LayoutInflater,
   * attachToRoot true adds the tree to root. With attachToRoot false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the layout id to inflateInternal, which inflates the tree and wraps it in the
   * matching binding. A null component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentSrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoWorkoutBinding>inflateInternal(inflater, R.layout.fragment_srvo_workout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentSrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the same as inflating into no parent.
    return ViewDataBinding.<FragmentSrvoWorkoutBinding>inflateInternal(inflater, R.layout.fragment_srvo_workout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example a fragment's existing view,
   * instead of inflating a new tree.
   */
  public static FragmentSrvoWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class. The cast holds only when the
    // view really comes from fragment_srvo_workout.
    return (FragmentSrvoWorkoutBinding)bind(component, view, R.layout.fragment_srvo_workout);
  }
}
