/*
 * Gives typed access to the eight AppCompatTextView widgets of the include_srvo layout and
 * provides static factories to inflate it or bind an existing view. Convenience overloads take
 * DataBindingUtil's default component and forward to the Object-component overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.include_srvo, which
 * yields the concrete binding whose constructor assigns each field once.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class IncludeSrvoBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, filled by the constructor from views the concrete
   * subclass found in the inflated layout.
   */
  @NonNull
  public final AppCompatTextView avgHeartRate;

  @NonNull
  public final AppCompatTextView avgKgPerRep;

  @NonNull
  public final AppCompatTextView avgKgPerRepTitle;

  @NonNull
  public final AppCompatTextView avgTensionTime;

  @NonNull
  public final AppCompatTextView reps;

  @NonNull
  public final AppCompatTextView sets;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView txtCal;

  protected IncludeSrvoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView avgHeartRate, AppCompatTextView avgKgPerRep,
      AppCompatTextView avgKgPerRepTitle, AppCompatTextView avgTensionTime, AppCompatTextView reps,
      AppCompatTextView sets, AppCompatTextView time, AppCompatTextView txtCal) {
    // Base-class setup with the component, root and observed-field count has to precede the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgHeartRate = avgHeartRate;
    this.avgKgPerRep = avgKgPerRep;
    this.avgKgPerRepTitle = avgKgPerRepTitle;
    this.avgTensionTime = avgTensionTime;
    this.reps = reps;
    this.sets = sets;
    this.time = time;
    this.txtCal = txtCal;
  }

  @NonNull
  public static IncludeSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_srvo; with attachToRoot false, root contributes only layout
    // parameters and the caller attaches getRoot().
    return ViewDataBinding.<IncludeSrvoBinding>inflateInternal(inflater, R.layout.include_srvo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSrvoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, via the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeSrvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned tree stays unattached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<IncludeSrvoBinding>inflateInternal(inflater, R.layout.include_srvo, null, false, component);
  }

  public static IncludeSrvoBinding bind(@NonNull View view) {
    // Binds to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeSrvoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from include_srvo, since bind resolves the
    // concrete class from that layout id.
    return (IncludeSrvoBinding)bind(component, view, R.layout.include_srvo);
  }
}
