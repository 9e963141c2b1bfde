/*
 * Exposes the views of the fragment_srvo_select_mode layout: a close icon, a title and an apply
 * text, a first FlexRadioGroup holding the standard, eccentric and isokinetic radio buttons, and a
 * second FlexRadioGroup with five pullResistance buttons inside eccentricPullResistanceLayout. The
 * groups use FlexRadioGroup from the flextools library rather than the platform RadioGroup.
 * Instances come from the static inflate and bind factories keyed by
 * R.layout.fragment_srvo_select_mode, with the short overloads supplying
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views in through the protected
 * constructor, since the class is abstract.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

import io.github.mrherintsoahasina.flextools.FlexRadioGroup;

public abstract class FragmentSrvoSelectModeBinding extends ViewDataBinding {
  /**
   * The apply control is a text view, not a Button, so clicks are attached to the text view.
   */
  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadioButton eccentric;

  /**
   * Container around the pull-resistance group; it is exposed so the whole block can be shown or
   * hidden as a unit.
   */
  @NonNull
  public final LinearLayoutCompat eccentricPullResistanceLayout;

  /**
   * Group that holds the standard, eccentric and isokinetic buttons; its checked-change events
   * tell which of them is selected.
   */
  @NonNull
  public final FlexRadioGroup flexRadioGroup;

  @NonNull
  public final RadioButton isokinetic;

  /**
   * The five pullResistance fields belong to pullResistanceFlexRadioGroup and are kept as separate
   * fields so code can check or read each one directly.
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

  @NonNull
  public final AppCompatTextView title;

  /**
   * There are fourteen views after the local field count, and seven of them are RadioButtons.
   * Because those share a type, a misplaced argument would still compile and would only show up at
   * runtime.
   */
  protected FragmentSrvoSelectModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView applyBtn, AppCompatImageView close,
      RadioButton eccentric, LinearLayoutCompat eccentricPullResistanceLayout,
      FlexRadioGroup flexRadioGroup, RadioButton isokinetic, RadioButton pullResistance50,
      RadioButton pullResistance60, RadioButton pullResistance70, RadioButton pullResistance80,
      RadioButton pullResistance90, FlexRadioGroup pullResistanceFlexRadioGroup,
      RadioButton standard, AppCompatTextView title) {
    // The base class is initialised with the component and root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.eccentric = eccentric;
    this.eccentricPullResistanceLayout = eccentricPullResistanceLayout;
    this.flexRadioGroup = flexRadioGroup;
    this.isokinetic = isokinetic;
    this.pullResistance50 = pullResistance50;
    this.pullResistance60 = pullResistance60;
    this.pullResistance70 = pullResistance70;
    this.pullResistance80 = pullResistance80;
    this.pullResistance90 = pullResistance90;
    this.pullResistanceFlexRadioGroup = pullResistanceFlexRadioGroup;
    this.standard = standard;
    this.title = title;
  }

  /**
   * Inflates this layout with the default component; with attachToRoot false the caller adds the
   * returned root view to a parent.
   */
  @NonNull
  public static FragmentSrvoSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoSelectModeBinding>inflateInternal(inflater, R.layout.fragment_srvo_select_mode, root, attachToRoot, component);
  }

  /**
   * Builds the view tree without a parent, leaving the root detached.
   */
  @NonNull
  public static FragmentSrvoSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoSelectModeBinding>inflateInternal(inflater, R.layout.fragment_srvo_select_mode, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from this layout.
   */
  public static FragmentSrvoSelectModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoSelectModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSrvoSelectModeBinding)bind(component, view, R.layout.fragment_srvo_select_mode);
  }
}
