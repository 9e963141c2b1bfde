/*
 * Declares the binding type for the unit settings layout: one public final field per view with an
 * id, filled once by the constructor from views a subclass has already resolved. The static
 * inflate and bind factories do not build the object themselves. They pass
 * R.layout.fragment_unit_setting to ViewDataBinding, which returns the binding registered for that
 * layout, and cast the result here. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which takes the
 * component as Object.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class FragmentUnitSettingBinding extends ViewDataBinding {
  /**
   * Views are exposed directly; each field is final, so it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final LinearLayout LL02;

  @NonNull
  public final LinearLayout LL03;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioGroup inputGroup;

  @NonNull
  public final RadioButton rdbImperial;

  @NonNull
  public final RadioButton rdbMetric;

  /**
   * Held as a plain View, so only View methods such as sizing and layout parameters are available
   * without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceUnit;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtHeightUnit;

  @NonNull
  public final TextView txtPace;

  @NonNull
  public final TextView txtPaceUnit;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedUnit;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final TextView txtWeightUnit;

  /**
   * Parameters follow the field order, and a subclass must pass them in exactly this order: many
   * share the TextView type, so a swap would still compile but bind the wrong view.
   */
  protected FragmentUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL01, LinearLayout LL02, LinearLayout LL03, ImageView back, Button btnSave,
      RadioGroup inputGroup, RadioButton rdbImperial, RadioButton rdbMetric, View statusBarHeight,
      TextView textView3, TextView textView5, ConstraintLayout tobBar, TextView txtDistance,
      TextView txtDistanceUnit, TextView txtHeight, TextView txtHeightUnit, TextView txtPace,
      TextView txtPaceUnit, TextView txtSpeed, TextView txtSpeedUnit, TextView txtWeight,
      TextView txtWeightUnit) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.LL01 = LL01;
    this.LL02 = LL02;
    this.LL03 = LL03;
    this.back = back;
    this.btnSave = btnSave;
    this.inputGroup = inputGroup;
    this.rdbImperial = rdbImperial;
    this.rdbMetric = rdbMetric;
    this.statusBarHeight = statusBarHeight;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tobBar = tobBar;
    this.txtDistance = txtDistance;
    this.txtDistanceUnit = txtDistanceUnit;
    this.txtHeight = txtHeight;
    this.txtHeightUnit = txtHeightUnit;
    this.txtPace = txtPace;
    this.txtPaceUnit = txtPaceUnit;
    this.txtSpeed = txtSpeed;
    this.txtSpeedUnit = txtSpeedUnit;
    this.txtWeight = txtWeight;
    this.txtWeightUnit = txtWeightUnit;
  }

  /**
   * Inflates under a parent, so the parent's layout parameters apply; attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step, using the given
    // component for any binding adapters.
    return ViewDataBinding.<FragmentUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the behaviour of the parentless overload above.
    return ViewDataBinding.<FragmentUnitSettingBinding>inflateInternal(inflater, R.layout.fragment_unit_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example one returned by a
   * fragment's onCreateView.
   */
  public static FragmentUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentUnitSettingBinding)bind(component, view, R.layout.fragment_unit_setting);
  }
}
