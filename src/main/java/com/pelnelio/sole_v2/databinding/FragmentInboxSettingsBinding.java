/*
 * Holds final, typed references to the eleven id-bearing views of fragment_inbox_settings,
 * together with the static ways to obtain them. Callers either inflate the layout, optionally into
 * a parent, or bind a view tree that already exists. Each path calls the data binding library with
 * R.layout.fragment_inbox_settings and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor, and no field can be reassigned afterwards.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

/**
 * This class holds all view objects with ids
 */
public abstract class FragmentInboxSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final SwitchCompat events;

  @NonNull
  public final SwitchCompat goalReminders;

  @NonNull
  public final SwitchCompat productInformation;

  @NonNull
  public final SwitchCompat promotions;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final SwitchCompat systemNotifications;

  @NonNull
  public final LinearLayoutCompat tobBar;

  @NonNull
  public final SwitchCompat training;

  @NonNull
  public final SwitchCompat workoutProgress;

  /**
   * The parameters arrive in the same order the fields are declared. A subclass passes each view
   * once, and the reference stays fixed for the life of the binding.
   */
  protected FragmentInboxSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancel, Button done, SwitchCompat events, SwitchCompat goalReminders,
      SwitchCompat productInformation, SwitchCompat promotions, View statusBarHeight,
      SwitchCompat systemNotifications, LinearLayoutCompat tobBar, SwitchCompat training,
      SwitchCompat workoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.events = events;
    this.goalReminders = goalReminders;
    this.productInformation = productInformation;
    this.promotions = promotions;
    this.statusBarHeight = statusBarHeight;
    this.systemNotifications = systemNotifications;
    this.tobBar = tobBar;
    this.training = training;
    this.workoutProgress = workoutProgress;
  }

  @NonNull
  public static FragmentInboxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the inflated tree is detached and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Because the parent is null and attachToRoot is false, the caller must add the returned root
    // view to a container itself.
    return (FragmentInboxSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_settings, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentInboxSettingsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the tree is added to root at once. When it is false, root only
    // supplies the layout parameters and the tree stays detached.
    return (FragmentInboxSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_settings, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentInboxSettingsBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxSettingsBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
    // Unlike inflate, this reuses views that already exist, so the fields point at views the
    // caller may already have changed.
    return (FragmentInboxSettingsBinding)bind(_bindingComponent, _root, R.layout.fragment_inbox_settings);
  }
}
