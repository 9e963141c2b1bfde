/*
 * Gives callers typed references to the views of the fragment_services_devices layout, plus static
 * factories that inflate that layout or wrap an already inflated tree. Every factory passes
 * R.layout.fragment_services_devices on to ViewDataBinding. The library then returns a concrete
 * subclass, whose constructor fills the final fields through the protected constructor here.
 * Callers read views as fields instead of looking them up by id. The class declares no binding
 * variables, so the view fields are its whole public state.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * Abstract because only the subclass knows how the inflated tree maps to the array slots that
 * supply these views; each field is assigned exactly once.
 */
public abstract class FragmentServicesDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout Garmin;

  @NonNull
  public final ConstraintLayout HealthConnect;

  @NonNull
  public final ConstraintLayout SamsungHealth;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgGarminConnect;

  @NonNull
  public final ImageView imgGramin;

  @NonNull
  public final ImageView imgHealthConnect;

  @NonNull
  public final ImageView imgSamsungHealth;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtGarmin;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters run in character-code order of the field names. That is why the capitalised names
   * come first and textView3 follows textView16 ('3' sorts after '1'). The subclass must pass its
   * views in exactly this order. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed-field slots.
   */
  protected FragmentServicesDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout Garmin, ConstraintLayout HealthConnect,
      ConstraintLayout SamsungHealth, ImageView back, ImageView img, ImageView img1,
      ImageView imgGarminConnect, ImageView imgGramin, ImageView imgHealthConnect,
      ImageView imgSamsungHealth, View statusBarHeight, TextView textView11, TextView textView16,
      TextView textView3, ConstraintLayout tobBar, TextView txtGarmin, View view1, View view2,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Garmin = Garmin;
    this.HealthConnect = HealthConnect;
    this.SamsungHealth = SamsungHealth;
    this.back = back;
    this.img = img;
    this.img1 = img1;
    this.imgGarminConnect = imgGarminConnect;
    this.imgGramin = imgGramin;
    this.imgHealthConnect = imgHealthConnect;
    this.imgSamsungHealth = imgSamsungHealth;
    this.statusBarHeight = statusBarHeight;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView3 = textView3;
    this.tobBar = tobBar;
    this.txtGarmin = txtGarmin;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, root only supplies layout
   * params when attachToRoot is false, and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentServicesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to inflateInternal, which inflates the layout and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentServicesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesDevicesBinding>inflateInternal(inflater, R.layout.fragment_services_devices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() into
   * a container itself.
   */
  @NonNull
  public static FragmentServicesDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesDevicesBinding>inflateInternal(inflater, R.layout.fragment_services_devices, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of fragment_services_devices so the
   * layout id check in the library matches.
   */
  public static FragmentServicesDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding's subclass.
    return (FragmentServicesDevicesBinding)bind(component, view, R.layout.fragment_services_devices);
  }
}
