/*
 * Typed access to the QR-code link screen: seven views, including a barcode-scanner view, are held
 * as final fields set once by the protected constructor. The inflate overloads without a component
 * fill in the default binding component and delegate to the deprecated overloads, which inflate
 * R.layout.fragment_qrcode_link through ViewDataBinding. bind wraps a view that is already
 * inflated instead of creating one.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelnelio.sole_v2.R;

public abstract class FragmentQrcodeLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout tobBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called by a concrete subclass after mapping the views; _localFieldCount is passed on unchanged
   * to ViewDataBinding.
   */
  protected FragmentQrcodeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, DecoratedBarcodeView decoratedBarcodeView, ImageView imageView8,
      View statusBarHeight, TextView textView8, LinearLayout tobBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.decoratedBarcodeView = decoratedBarcodeView;
    this.imageView8 = imageView8;
    this.statusBarHeight = statusBarHeight;
    this.textView8 = textView8;
    this.tobBar = tobBar;
    this.txtTitle = txtTitle;
  }

  /**
   * root and attachToRoot have the usual LayoutInflater meaning: root supplies layout parameters,
   * and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentQrcodeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrcodeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeLinkBinding>inflateInternal(inflater, R.layout.fragment_qrcode_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentQrcodeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrcodeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeLinkBinding>inflateInternal(inflater, R.layout.fragment_qrcode_link, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a fragment_qrcode_link layout.
   */
  public static FragmentQrcodeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a FragmentQrcodeLinkBinding
    // subclass.
    return (FragmentQrcodeLinkBinding)bind(component, view, R.layout.fragment_qrcode_link);
  }
}
