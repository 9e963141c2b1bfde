/*
 * Gives typed, public access to the views of the fragment_srvo_tips_02 layout and offers static
 * factories that produce a binding for it. Each inflate overload inflates the layout itself
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. A subclass looks the views up and hands them to the protected constructor, which
 * stores each in a final field, so the references stay fixed for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.tabs.TabLayout;
import com.pelnelio.sole_v2.R;
import com.warkiz.widget.ArrowView;

/**
 * Kept abstract so callers work with this type, while a subclass such as
 * FragmentSrvoTips02BindingImpl supplies the view lookup and the binding methods.
 */
public abstract class FragmentSrvoTips02Binding extends ViewDataBinding {
  /**
   * Fields are public final and assigned only in the constructor, so reading one never searches
   * the view tree the way findViewById does.
   */
  @NonNull
  public final LinearLayout LLTitle;

  @NonNull
  public final LinearLayout accessories;

  @NonNull
  public final LinearLayout exercisesAllLayout;

  @NonNull
  public final LinearLayoutCompat exercisesLayout00;

  @NonNull
  public final CardView exercisesLayout00Item01;

  @NonNull
  public final LinearLayoutCompat exercisesLayout01;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgInbox;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final LinearLayoutCompat popView;

  @NonNull
  public final ArrowView popViewArrow;

  @NonNull
  public final TextView preferences;

  @NonNull
  public final LinearLayout sound;

  @NonNull
  public final TextView soundVolume;

  @NonNull
  public final LinearLayout soundVolumeLayout;

  @NonNull
  public final LinearLayout staticSafetyFeature;

  @NonNull
  public final TextView staticSafetyFeatureOnOff;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tiltSafetyFeature;

  @NonNull
  public final TextView tiltSafetyFeatureOnOff;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final LinearLayoutCompat tobBar02;

  @NonNull
  public final CardView trainNow01;

  @NonNull
  public final Space trainNowSpace01;

  @NonNull
  public final Space trainNowSpace02;

  @NonNull
  public final LinearLayout trainingModes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView wifi;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Views arrive by position in the same order as the field declarations. A subclass that swaps
   * two arguments of the same type, such as two LinearLayouts, still compiles but wires each field
   * to the other's view.
   */
  protected FragmentSrvoTips02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLTitle, LinearLayout accessories, LinearLayout exercisesAllLayout,
      LinearLayoutCompat exercisesLayout00, CardView exercisesLayout00Item01,
      LinearLayoutCompat exercisesLayout01, ImageView imgBluetooth, ImageView imgInbox,
      ImageView imgSetting, NestedScrollView nestedScrollView, AppCompatTextView next,
      LinearLayoutCompat popView, ArrowView popViewArrow, TextView preferences, LinearLayout sound,
      TextView soundVolume, LinearLayout soundVolumeLayout, LinearLayout staticSafetyFeature,
      TextView staticSafetyFeatureOnOff, View statusBarHeight, TabLayout tabLayout,
      LinearLayout tiltSafetyFeature, TextView tiltSafetyFeatureOnOff, ImageView titleImg,
      LinearLayout tobBar, LinearLayoutCompat tobBar02, CardView trainNow01, Space trainNowSpace01,
      Space trainNowSpace02, LinearLayout trainingModes, TextView txtTitle, TextView wifi,
      LinearLayout wifiLayout) {
    // _localFieldCount tells the base class how many observable fields it will track;
    // FragmentSrvoTips02BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.accessories = accessories;
    this.exercisesAllLayout = exercisesAllLayout;
    this.exercisesLayout00 = exercisesLayout00;
    this.exercisesLayout00Item01 = exercisesLayout00Item01;
    this.exercisesLayout01 = exercisesLayout01;
    this.imgBluetooth = imgBluetooth;
    this.imgInbox = imgInbox;
    this.imgSetting = imgSetting;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.popView = popView;
    this.popViewArrow = popViewArrow;
    this.preferences = preferences;
    this.sound = sound;
    this.soundVolume = soundVolume;
    this.soundVolumeLayout = soundVolumeLayout;
    this.staticSafetyFeature = staticSafetyFeature;
    this.staticSafetyFeatureOnOff = staticSafetyFeatureOnOff;
    this.statusBarHeight = statusBarHeight;
    this.tabLayout = tabLayout;
    this.tiltSafetyFeature = tiltSafetyFeature;
    this.tiltSafetyFeatureOnOff = tiltSafetyFeatureOnOff;
    this.titleImg = titleImg;
    this.tobBar = tobBar;
    this.tobBar02 = tobBar02;
    this.trainNow01 = trainNow01;
    this.trainNowSpace01 = trainNowSpace01;
    this.trainNowSpace02 = trainNowSpace02;
    this.trainingModes = trainingModes;
    this.txtTitle = txtTitle;
    this.wifi = wifi;
    this.wifiLayout = wifiLayout;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the new view is
   * added to root, and a non-null root supplies the layout params of the inflated root.
   */
  @NonNull
  public static FragmentSrvoTips02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the class to fragment_srvo_tips_02, and every factory here resolves to
    // it.
    return ViewDataBinding.<FragmentSrvoTips02Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_02, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTips02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the next overload passes null and false, so the root view is not
    // attached and gets no parent layout params until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTips02Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_02, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view is expected to be the root of
   * fragment_srvo_tips_02, since the result is cast to this class.
   */
  public static FragmentSrvoTips02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTips02Binding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind unchanged, along with the layout id that selects the
    // binding class.
    return (FragmentSrvoTips02Binding)bind(component, view, R.layout.fragment_srvo_tips_02);
  }
}
