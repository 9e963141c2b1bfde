/*
 * Exposes the views of the fragment_srvo_tips_04 layout, along with a nested
 * FragmentExercisePreviewBinding for an included layout. Static factories either inflate the
 * layout or bind an already inflated root. Overloads without a component delegate using
 * DataBindingUtil.getDefaultComponent(), and a subclass passes the looked-up views and the nested
 * binding to the protected constructor.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.warkiz.widget.ArrowView;

public abstract class FragmentSrvoTips04Binding extends ViewDataBinding {
  /**
   * Holds a binding rather than a view; its own fields reach the views of the included layout.
   */
  @NonNull
  public final FragmentExercisePreviewBinding include;

  @NonNull
  public final AppCompatTextView letSStart;

  @NonNull
  public final View onTouchView;

  @NonNull
  public final LinearLayoutCompat popView;

  @NonNull
  public final ArrowView popViewArrow;

  @NonNull
  public final Button start;

  /**
   * Arguments are taken by position in field order, and include arrives as a binding object, not
   * as a view.
   */
  protected FragmentSrvoTips04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentExercisePreviewBinding include, AppCompatTextView letSStart, View onTouchView,
      LinearLayoutCompat popView, ArrowView popViewArrow, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.letSStart = letSStart;
    this.onTouchView = onTouchView;
    this.popView = popView;
    this.popViewArrow = popViewArrow;
    this.start = start;
  }

  @NonNull
  public static FragmentSrvoTips04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and a non-null root supplies the layout
    // params, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTips04Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_04, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrvoTips04Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false on, so the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrvoTips04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSrvoTips04Binding>inflateInternal(inflater, R.layout.fragment_srvo_tips_04, null, false, component);
  }

  /**
   * The view should be the root of fragment_srvo_tips_04, since the result is cast to this class.
   */
  public static FragmentSrvoTips04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSrvoTips04Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSrvoTips04Binding)bind(component, view, R.layout.fragment_srvo_tips_04);
  }
}
