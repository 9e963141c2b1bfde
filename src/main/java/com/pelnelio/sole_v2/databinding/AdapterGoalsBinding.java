/*
 * Declares the thirty views of the adapter_goals layout as final fields. Most are TextViews and
 * LinearLayouts; the rest are two MPAndroidChart PieCharts, two CardViews, two ImageViews, a
 * Button, a ConstraintLayout and an AppCompatTextView. A caller either inflates the layout through
 * an inflate overload or wraps a view of that layout with bind. The component-free overloads
 * forward DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding runtime. AdapterGoalsBindingImpl, the subclass below, fills these fields through
 * the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.pelnelio.sole_v2.R;

public abstract class AdapterGoalsBinding extends ViewDataBinding {
  /**
   * complete, left, leftTime and strikes follow one pattern: a LinearLayout field with a matching
   * pair of Title and Value TextView fields.
   */
  @NonNull
  public final LinearLayout complete;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final TextView completeValue;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final AppCompatTextView goalTitle;

  @NonNull
  public final CardView item;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout leftTime;

  @NonNull
  public final TextView leftTimeTitle;

  @NonNull
  public final TextView leftTimeValue;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView machine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percentage;

  /**
   * pieChart and pieChartBg are separate charts; AdapterGoalsBindingImpl reads pieChart from slot
   * 9 and pieChartBg from slot 8.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChartBg;

  @NonNull
  public final ImageView processing;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final CardView reached;

  @NonNull
  public final TextView reachedMsg;

  @NonNull
  public final TextView setDate;

  @NonNull
  public final TextView statusTag;

  @NonNull
  public final LinearLayout strikes;

  @NonNull
  public final TextView strikesTitle;

  @NonNull
  public final TextView strikesValue;

  @NonNull
  public final LinearLayout toTop;

  @NonNull
  public final Button yay;

  @NonNull
  public final LinearLayout yayLayout;

  /**
   * Parameters are in alphabetical field order. Fourteen of them are TextViews and seven are
   * LinearLayouts, so two swapped arguments of the same type still compile and cast without error
   * but leave each field pointing at the other's view. Callers must keep this exact order.
   */
  protected AdapterGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout complete, TextView completeTitle, TextView completeValue, ImageView edit,
      AppCompatTextView goalTitle, CardView item, ConstraintLayout layout, LinearLayout left,
      LinearLayout leftTime, TextView leftTimeTitle, TextView leftTimeValue, TextView leftTitle,
      TextView leftValue, TextView machine, TextView name, TextView percentage, PieChart pieChart,
      PieChart pieChartBg, ImageView processing, LinearLayout processingLayout, CardView reached,
      TextView reachedMsg, TextView setDate, TextView statusTag, LinearLayout strikes,
      TextView strikesTitle, TextView strikesValue, LinearLayout toTop, Button yay,
      LinearLayout yayLayout) {
    // _localFieldCount is the number of observable fields the binding watches;
    // AdapterGoalsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.completeTitle = completeTitle;
    this.completeValue = completeValue;
    this.edit = edit;
    this.goalTitle = goalTitle;
    this.item = item;
    this.layout = layout;
    this.left = left;
    this.leftTime = leftTime;
    this.leftTimeTitle = leftTimeTitle;
    this.leftTimeValue = leftTimeValue;
    this.leftTitle = leftTitle;
    this.leftValue = leftValue;
    this.machine = machine;
    this.name = name;
    this.percentage = percentage;
    this.pieChart = pieChart;
    this.pieChartBg = pieChartBg;
    this.processing = processing;
    this.processingLayout = processingLayout;
    this.reached = reached;
    this.reachedMsg = reachedMsg;
    this.setDate = setDate;
    this.statusTag = statusTag;
    this.strikes = strikes;
    this.strikesTitle = strikesTitle;
    this.strikesValue = strikesValue;
    this.toTop = toTop;
    this.yay = yay;
    this.yayLayout = yayLayout;
  }

  @NonNull
  public static AdapterGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<AdapterGoalsBinding>inflateInternal(inflater, R.layout.adapter_goals, null, false, component);
  }

  @NonNull
  public static AdapterGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView item, attachToRoot must be false because the RecyclerView adds the view
    // itself.
    return ViewDataBinding.<AdapterGoalsBinding>inflateInternal(inflater, R.layout.adapter_goals, root, attachToRoot, component);
  }

  public static AdapterGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return an adapter_goals binding, so view must be the root of
    // that layout.
    return (AdapterGoalsBinding)bind(component, view, R.layout.adapter_goals);
  }
}
