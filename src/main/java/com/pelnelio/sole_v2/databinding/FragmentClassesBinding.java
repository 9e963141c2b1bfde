/*
 * Exposes the views of the fragment_classes layout as typed final fields. These are a
 * ConstraintLayout bar with three image views, a RecyclerView of class types, and six
 * LinearLayouts whose names match six further RecyclerView lists. The static inflate and bind
 * factories go through ViewDataBinding with this layout's id. A concrete subclass such as
 * FragmentClassesBindingImpl gathers the views into an array and passes the slots to the protected
 * constructor in its parameter order.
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

public abstract class FragmentClassesBinding extends ViewDataBinding {
  /**
   * Field names come from view ids with underscores removed and camel case applied. For example,
   * LL_collections becomes LLCollections and img_setting becomes imgSetting. In the subclass this
   * field receives bindings[16].
   */
  @NonNull
  public final LinearLayout LLCollections;

  @NonNull
  public final LinearLayout LLGearFreeFitness;

  @NonNull
  public final LinearLayout LLLastUploads;

  @NonNull
  public final LinearLayout LLRestoreRecharge;

  @NonNull
  public final LinearLayout LLTopPickForYou;

  @NonNull
  public final LinearLayout LLYourFavorite;

  @NonNull
  public final ImageView bleMachine;

  @NonNull
  public final RecyclerView classesTypeList;

  @NonNull
  public final LinearLayout collectionsAll;

  @NonNull
  public final RecyclerView collectionsList;

  @NonNull
  public final LinearLayout favoritesAll;

  @NonNull
  public final RecyclerView gearFreeFitnessList;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView latestUploadsList;

  @NonNull
  public final RecyclerView restoreRechargeList;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View members can be
   * called through it.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final RecyclerView topPickForYouList;

  @NonNull
  public final RecyclerView yourFavoriteList;

  /**
   * The parameters run in ASCII order of the field names, uppercase names first, not in the order
   * the views appear in the layout. The subclass must list its casts in exactly this order.
   * Swapping two neighbours of the same type, such as latestUploadsList and restoreRechargeList,
   * would still compile but would put each view in the other's field.
   */
  protected FragmentClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout LLCollections, @NonNull LinearLayout LLGearFreeFitness,
      @NonNull LinearLayout LLLastUploads, @NonNull LinearLayout LLRestoreRecharge,
      @NonNull LinearLayout LLTopPickForYou, @NonNull LinearLayout LLYourFavorite,
      @NonNull ImageView bleMachine, @NonNull RecyclerView classesTypeList,
      @NonNull LinearLayout collectionsAll, @NonNull RecyclerView collectionsList,
      @NonNull LinearLayout favoritesAll, @NonNull RecyclerView gearFreeFitnessList,
      @NonNull ImageView imageView17, @NonNull ImageView imgBluetooth, @NonNull ImageView imgSetting,
      @NonNull RecyclerView latestUploadsList, @NonNull RecyclerView restoreRechargeList,
      @NonNull View statusBarHeight, @NonNull TextView textView22,
      @NonNull ConstraintLayout tobBar, @NonNull RecyclerView topPickForYouList,
      @NonNull RecyclerView yourFavoriteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCollections = LLCollections;
    this.LLGearFreeFitness = LLGearFreeFitness;
    this.LLLastUploads = LLLastUploads;
    this.LLRestoreRecharge = LLRestoreRecharge;
    this.LLTopPickForYou = LLTopPickForYou;
    this.LLYourFavorite = LLYourFavorite;
    this.bleMachine = bleMachine;
    this.classesTypeList = classesTypeList;
    this.collectionsAll = collectionsAll;
    this.collectionsList = collectionsList;
    this.favoritesAll = favoritesAll;
    this.gearFreeFitnessList = gearFreeFitnessList;
    this.imageView17 = imageView17;
    this.imgBluetooth = imgBluetooth;
    this.imgSetting = imgSetting;
    this.latestUploadsList = latestUploadsList;
    this.restoreRechargeList = restoreRechargeList;
    this.statusBarHeight = statusBarHeight;
    this.textView22 = textView22;
    this.tobBar = tobBar;
    this.topPickForYouList = topPickForYouList;
    this.yourFavoriteList = yourFavoriteList;
  }

  /**
   * Shorthand for the four-argument inflate with the default component. The returned binding has
   * the same fields either way.
   */
  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_classes and returns the binding built for the new tree. It
    // adds the tree to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is used, so the inflated root is not attached anywhere and the caller
    // must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, null, false, component);
  }

  /**
   * Reuses a view tree that already came from fragment_classes instead of inflating another.
   */
  public static FragmentClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_classes id tells ViewDataBinding which binding type to build before the cast
    // narrows it.
    return (FragmentClassesBinding)bind(component, view, R.layout.fragment_classes);
  }
}
