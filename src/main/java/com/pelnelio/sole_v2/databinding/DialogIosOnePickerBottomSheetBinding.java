/*
 * Gives typed, final references to the five id'd views of the dialog_ios_one_picker_bottom_sheet
 * layout, so callers reach them without findViewById. An instance comes from one of the static
 * methods. The inflate methods build a new view tree, and bind wraps a tree that was already
 * inflated from that layout. Each path ends in the ViewDataBinding base class. It creates the
 * concrete subclass, locates the views and passes them to the protected constructor. The fields
 * are set once there and stay tied to that single root view.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public abstract class DialogIosOnePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLTitle;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LoopView loop;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass calls this, after it has located every view. The local field count it forwards
   * tells the base class how many observable fields to track.
   */
  protected DialogIosOnePickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLTitle, AppCompatButton apply, ImageView close,
      LoopView loop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTitle = CLTitle;
    this.apply = apply;
    this.close = close;
    this.loop = loop;
    this.title = title;
  }

  @NonNull
  public static DialogIosOnePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default binding component, which may be null when none was set. The result
    // is the same as calling the deprecated overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosOnePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it. When it is true, the view is added to the parent.
    return ViewDataBinding.<DialogIosOnePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_ios_one_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIosOnePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the tree is built with no parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIosOnePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters are not resolved until a caller adds the returned
    // root to a container.
    return ViewDataBinding.<DialogIosOnePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_ios_one_picker_bottom_sheet, null, false, component);
  }

  public static DialogIosOnePickerBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating. The view must come from the
    // dialog_ios_one_picker_bottom_sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIosOnePickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the base result is cast to this type.
    return (DialogIosOnePickerBottomSheetBinding)bind(component, view, R.layout.dialog_ios_one_picker_bottom_sheet);
  }
}
