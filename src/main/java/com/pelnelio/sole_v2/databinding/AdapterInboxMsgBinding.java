/*
 * Binding class for the adapter_inbox_msg layout, with final references to a date text, an icon, a
 * category text, a message text and the LinearLayout named rootLayout. Instances come from
 * inflate, which builds the views from R.layout.adapter_inbox_msg, or from bind, which wraps a
 * view already inflated from it. Both go through ViewDataBinding and cast the result.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterInboxMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageCategory;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout rootLayout;

  protected AdapterInboxMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon, TextView messageCategory, TextView msg,
      LinearLayout rootLayout) {
    // Each final field is assigned once here and never changes, so a binding stays tied to the
    // same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.messageCategory = messageCategory;
    this.msg = msg;
    this.rootLayout = rootLayout;
  }

  /**
   * Shortcut for the deprecated overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static AdapterInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInboxMsgBinding>inflateInternal(inflater, R.layout.adapter_inbox_msg, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInboxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for the parent and false for attachToRoot, so the returned view has no parent yet.
   */
  @NonNull
  @Deprecated
  public static AdapterInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInboxMsgBinding>inflateInternal(inflater, R.layout.adapter_inbox_msg, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from adapter_inbox_msg.
   */
  public static AdapterInboxMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInboxMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterInboxMsgBinding)bind(component, view, R.layout.adapter_inbox_msg);
  }
}
