/*
 * Holds final references to the include_bike_view layout's two LinearLayouts, LL01 and LL02, and
 * its nine TextViews. A subclass passes these in once through the protected constructor. The
 * static inflate and bind factories build or wrap that layout through ViewDataBinding. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that accept one, so every path ends at the layout id R.layout.include_bike_view.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeBikeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final TextView txtAvgS;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMet;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtPowerS;

  @NonNull
  public final TextView txtTime;

  /**
   * The eleven views come in a fixed order: LL01 and LL02 first, then the TextViews. A subclass
   * must pass them in exactly this order, because same-typed parameters would accept a swap
   * without error.
   */
  protected IncludeBikeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LL02, TextView txtAvg, TextView txtAvgS, TextView txtCal,
      TextView txtCalories, TextView txtHour, TextView txtMet, TextView txtPower, TextView txtPowerS,
      TextView txtTime) {
    // ViewDataBinding stores the root view and the observed-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.txtAvg = txtAvg;
    this.txtAvgS = txtAvgS;
    this.txtCal = txtCal;
    this.txtCalories = txtCalories;
    this.txtHour = txtHour;
    this.txtMet = txtMet;
    this.txtPower = txtPower;
    this.txtPowerS = txtPowerS;
    this.txtTime = txtTime;
  }

  @NonNull
  public static IncludeBikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_bike_view and returns the binding created for its root.
    return ViewDataBinding.<IncludeBikeViewBinding>inflateInternal(inflater, R.layout.include_bike_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is left detached with no parent
    // layout params.
    return ViewDataBinding.<IncludeBikeViewBinding>inflateInternal(inflater, R.layout.include_bike_view, null, false, component);
  }

  @NonNull
  public static IncludeBikeViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_bike_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBikeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind, not the two-argument overload
    // above. The cast assumes the view's layout is include_bike_view.
    return (IncludeBikeViewBinding)bind(component, view, R.layout.include_bike_view);
  }
}
