/*
 * Wraps the view_show_img_video layout, which exposes a close image, a loading text, a zoomable
 * GestureImageView and a VideoView for playback. The inflate overloads create the tree through
 * inflateInternal with that resource, and the bind overloads wrap a tree that already exists.
 * Component-less overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, so every path carries the same layout id to the base class.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.pelnelio.sole_v2.R;

public abstract class ViewShowImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final GestureImageView showImg;

  @NonNull
  public final VideoView showVideo;

  /**
   * A subclass passes the four resolved views in the order close, loadText, showImg, showVideo,
   * and they are kept as final fields.
   */
  protected ViewShowImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView loadText, GestureImageView showImg, VideoView showVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.loadText = loadText;
    this.showImg = showImg;
    this.showVideo = showVideo;
  }

  @NonNull
  public static ViewShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast on the assumption that the base class built the binding registered for
    // view_show_img_video.
    return ((ViewShowImgVideoBinding)inflateInternal(inflater, R.layout.view_show_img_video, root, attachToRoot, component));
  }

  @NonNull
  public static ViewShowImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return ((ViewShowImgVideoBinding)inflateInternal(inflater, R.layout.view_show_img_video, null, false, component));
  }

  public static ViewShowImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout resource is used as for inflate, so the view passed in should be the root of
    // a view_show_img_video tree.
    return (ViewShowImgVideoBinding)bind(component, view, R.layout.view_show_img_video);
  }
}
