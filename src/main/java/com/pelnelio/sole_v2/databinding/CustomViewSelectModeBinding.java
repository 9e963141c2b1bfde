/*
 * Declares the fields for the mode-selection layout. These are a title area with close and image
 * views, three mode RadioButtons, five pull-resistance RadioButtons with a FlexRadioGroup, an
 * apply button and several containers. Instances come from the static inflate and bind overloads,
 * which hand R.layout.custom_view_select_mode to the data-binding runtime with the given or the
 * default component. The runtime's concrete subclass then passes every view into the protected
 * constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

import io.github.mrherintsoahasina.flextools.FlexRadioGroup;

public abstract class CustomViewSelectModeBinding extends ViewDataBinding {
  /**
   * Named after the layout id CL_title, with the underscore dropped.
   */
  @NonNull
  public final ConstraintLayout CLTitle;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton eccentric;

  @NonNull
  public final LinearLayoutCompat eccentricPullResistanceLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RadioButton isokinetic;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView mode;

  /**
   * The five pullResistance buttons differ only in the number in their ids, which runs from 50 to
   * 90 in steps of 10.
   */
  @NonNull
  public final RadioButton pullResistance50;

  @NonNull
  public final RadioButton pullResistance60;

  @NonNull
  public final RadioButton pullResistance70;

  @NonNull
  public final RadioButton pullResistance80;

  @NonNull
  public final RadioButton pullResistance90;

  @NonNull
  public final FlexRadioGroup pullResistanceFlexRadioGroup;

  @NonNull
  public final RadioButton standard;

  /**
   * Parameters follow the fields, which are sorted by name with uppercase first (CLTitle before
   * apply), not by their place in the layout. A subclass passing mapped views must keep this
   * order, or views land in the wrong fields.
   */
  protected CustomViewSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLTitle, AppCompatButton apply, ImageView close, RadioButton eccentric,
      LinearLayoutCompat eccentricPullResistanceLayout, ImageView imageView16,
      RadioButton isokinetic, LinearLayout linearLayout10, LinearLayout linearLayout9, TextView mode,
      RadioButton pullResistance50, RadioButton pullResistance60, RadioButton pullResistance70,
      RadioButton pullResistance80, RadioButton pullResistance90,
      FlexRadioGroup pullResistanceFlexRadioGroup, RadioButton standard) {
    // _localFieldCount sizes the observers the base class uses to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTitle = CLTitle;
    this.apply = apply;
    this.close = close;
    this.eccentric = eccentric;
    this.eccentricPullResistanceLayout = eccentricPullResistanceLayout;
    this.imageView16 = imageView16;
    this.isokinetic = isokinetic;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.mode = mode;
    this.pullResistance50 = pullResistance50;
    this.pullResistance60 = pullResistance60;
    this.pullResistance70 = pullResistance70;
    this.pullResistance80 = pullResistance80;
    this.pullResistance90 = pullResistance90;
    this.pullResistanceFlexRadioGroup = pullResistanceFlexRadioGroup;
    this.standard = standard;
  }

  @NonNull
  public static CustomViewSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the other overloads forward
    // to them with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<CustomViewSelectModeBinding>inflateInternal(inflater, R.layout.custom_view_select_mode, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewSelectModeBinding>inflateInternal(inflater, R.layout.custom_view_select_mode, null, false, component);
  }

  public static CustomViewSelectModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewSelectModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from custom_view_select_mode.
    return (CustomViewSelectModeBinding)bind(component, view, R.layout.custom_view_select_mode);
  }
}
