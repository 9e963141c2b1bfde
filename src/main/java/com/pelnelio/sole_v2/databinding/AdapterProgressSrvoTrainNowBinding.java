/*
 * Holds typed references to the six views of the adapter_progress_srvo_train_now layout and
 * provides the static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in the library's
 * bind lookup for the same id. The overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass hands the already mapped views to the
 * protected constructor, so callers reach them through these final fields instead of looking up
 * ids.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterProgressSrvoTrainNowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the subclass supplies it from the
   * mapped view slots.
   */
  @NonNull
  public final AppCompatImageView Go;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order
   * because each one is assigned to the field of the same position. _localFieldCount is the number
   * of observed fields the base class will track.
   */
  protected AdapterProgressSrvoTrainNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView Go, AppCompatImageView img, CardView mainLayout,
      TextView msg, AppCompatImageView play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Go = Go;
    this.img = img;
    this.mainLayout = mainLayout;
    this.msg = msg;
    this.play = play;
    this.title = title;
  }

  @NonNull
  public static AdapterProgressSrvoTrainNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProgressSrvoTrainNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return ViewDataBinding.<AdapterProgressSrvoTrainNowBinding>inflateInternal(inflater, R.layout.adapter_progress_srvo_train_now, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProgressSrvoTrainNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProgressSrvoTrainNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<AdapterProgressSrvoTrainNowBinding>inflateInternal(inflater, R.layout.adapter_progress_srvo_train_now, null, false, component);
  }

  public static AdapterProgressSrvoTrainNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProgressSrvoTrainNowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_progress_srvo_train_now.
    return (AdapterProgressSrvoTrainNowBinding)bind(component, view, R.layout.adapter_progress_srvo_train_now);
  }
}
