/*
 * Holds typed, non-null references to the views of the fragment_history_filter layout. These
 * include a top bar with title, count and two RelativeLayout actions, a FlexRadioGroup, two
 * RadioButtons, and machine, year and month sections, each with a HistoryFilterTitleView. There
 * are also twelve month HistoryFilterItemView fields, two IndicatorSeekBar duration controls and a
 * show button. Static inflate and bind overloads hand R.layout.fragment_history_filter to
 * ViewDataBinding helpers, which build the concrete subclass and pass the located views to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.widget.HistoryFilterItemView;
import com.pelnelio.sole_v2.widget.HistoryFilterTitleView;
import com.warkiz.widget.IndicatorSeekBar;

import io.github.mrherintsoahasina.flextools.FlexRadioGroup;

public abstract class FragmentHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLSources;

  @NonNull
  public final LinearLayout addYearLayout;

  /**
   * The twelve month fields, january to december, all share the HistoryFilterItemView type and are
   * declared in alphabetical rather than calendar order, so april comes first.
   */
  @NonNull
  public final HistoryFilterItemView april;

  @NonNull
  public final HistoryFilterItemView august;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final TextView count;

  @NonNull
  public final HistoryFilterItemView december;

  @NonNull
  public final HistoryFilterItemView february;

  /**
   * Typed as the flextools FlexRadioGroup, not the platform RadioGroup, so code using it must call
   * that library's API.
   */
  @NonNull
  public final FlexRadioGroup groupTimeFrame;

  @NonNull
  public final HistoryFilterItemView january;

  @NonNull
  public final HistoryFilterItemView july;

  @NonNull
  public final HistoryFilterItemView june;

  @NonNull
  public final LinearLayout machinesLayout;

  @NonNull
  public final HistoryFilterTitleView machinesTitle;

  @NonNull
  public final HistoryFilterItemView march;

  /**
   * The two IndicatorSeekBar fields are maxWorkoutDuration here and minWorkoutDuration below,
   * separated only by the alphabetical ordering.
   */
  @NonNull
  public final IndicatorSeekBar maxWorkoutDuration;

  @NonNull
  public final HistoryFilterItemView may;

  @NonNull
  public final IndicatorSeekBar minWorkoutDuration;

  @NonNull
  public final LinearLayout monthsLayout;

  @NonNull
  public final HistoryFilterTitleView monthsTitle;

  @NonNull
  public final RadioButton newFirst;

  @NonNull
  public final HistoryFilterItemView november;

  @NonNull
  public final HistoryFilterItemView october;

  @NonNull
  public final RadioButton oldFirst;

  @NonNull
  public final HistoryFilterItemView september;

  @NonNull
  public final Button showWorkouts;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView title;

  /**
   * Here tobBar is a ConstraintLayout, while the goals binding's tobBar is a LinearLayout. Code
   * shared between the screens cannot treat the two fields as one type.
   */
  @NonNull
  public final ConstraintLayout tobBar;

  @NonNull
  public final LinearLayout workoutDurationLayout;

  @NonNull
  public final LinearLayout yearsLayout;

  @NonNull
  public final HistoryFilterTitleView yearsTitle;

  /**
   * All 33 views arrive in ASCII order of field name, which puts the capitalised LLSources first.
   * A subclass must keep that order, because many parameters share a type and a swap would still
   * compile.
   */
  protected FragmentHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLSources, LinearLayout addYearLayout, HistoryFilterItemView april,
      HistoryFilterItemView august, RelativeLayout cancel, RelativeLayout clear, TextView count,
      HistoryFilterItemView december, HistoryFilterItemView february,
      FlexRadioGroup groupTimeFrame, HistoryFilterItemView january, HistoryFilterItemView july,
      HistoryFilterItemView june, LinearLayout machinesLayout,
      HistoryFilterTitleView machinesTitle, HistoryFilterItemView march,
      IndicatorSeekBar maxWorkoutDuration, HistoryFilterItemView may,
      IndicatorSeekBar minWorkoutDuration, LinearLayout monthsLayout,
      HistoryFilterTitleView monthsTitle, RadioButton newFirst, HistoryFilterItemView november,
      HistoryFilterItemView october, RadioButton oldFirst, HistoryFilterItemView september,
      Button showWorkouts, View statusBarHeight, TextView title, ConstraintLayout tobBar,
      LinearLayout workoutDurationLayout, LinearLayout yearsLayout,
      HistoryFilterTitleView yearsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSources = LLSources;
    this.addYearLayout = addYearLayout;
    this.april = april;
    this.august = august;
    this.cancel = cancel;
    this.clear = clear;
    this.count = count;
    this.december = december;
    this.february = february;
    this.groupTimeFrame = groupTimeFrame;
    this.january = january;
    this.july = july;
    this.june = june;
    this.machinesLayout = machinesLayout;
    this.machinesTitle = machinesTitle;
    this.march = march;
    this.maxWorkoutDuration = maxWorkoutDuration;
    this.may = may;
    this.minWorkoutDuration = minWorkoutDuration;
    this.monthsLayout = monthsLayout;
    this.monthsTitle = monthsTitle;
    this.newFirst = newFirst;
    this.november = november;
    this.october = october;
    this.oldFirst = oldFirst;
    this.september = september;
    this.showWorkouts = showWorkouts;
    this.statusBarHeight = statusBarHeight;
    this.title = title;
    this.tobBar = tobBar;
    this.workoutDurationLayout = workoutDurationLayout;
    this.yearsLayout = yearsLayout;
    this.yearsTitle = yearsTitle;
  }

  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the parent serves only for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding for R.layout.fragment_history_filter. Passing another layout id
    // would yield a binding of a different class and fail the implied cast.
    return ViewDataBinding.<FragmentHistoryFilterBinding>inflateInternal(inflater, R.layout.fragment_history_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentHistoryFilterBinding>inflateInternal(inflater, R.layout.fragment_history_filter, null, false, component);
  }

  public static FragmentHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_history_filter, since the helper
    // chooses the binding class by that layout id.
    return (FragmentHistoryFilterBinding)bind(component, view, R.layout.fragment_history_filter);
  }
}
