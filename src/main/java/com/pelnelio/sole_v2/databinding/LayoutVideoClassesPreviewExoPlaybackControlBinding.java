/*
 * Gives typed access to the views of the layout_video_classes_preview_exo_playback_control layout:
 * a LinearLayoutCompat named barLayout, two TextView fields and a MyDefaultTimeBar02 named
 * exoProgress. The static inflate methods build a new tree from that layout, and bind wraps an
 * existing tree. Both paths go through ViewDataBinding, which returns the concrete subclass that
 * locates the four views and passes them to the constructor. The fields are final, so each binding
 * stays tied to one tree.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutVideoClassesPreviewExoPlaybackControlBinding
        extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat barLayout;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final com.pelnelio.sole_v2.widget.MyDefaultTimeBar02 exoProgress;

    /**
     * Only subclasses call this. The two TextView arguments share a type, so passing exoDuration
     * and exoPosition in the wrong order would compile but swap the fields; the order must stay
     * barLayout, exoDuration, exoPosition, exoProgress.
     */
    protected LayoutVideoClassesPreviewExoPlaybackControlBinding(Object _bindingComponent,
                                                                 View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat barLayout,
                                                                 TextView exoDuration, TextView exoPosition,
                                                                 com.pelnelio.sole_v2.widget.MyDefaultTimeBar02 exoProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }

    /**
     * Adds the default binding component. When attachToRoot is false, a non-null parent only lends
     * layout parameters to the new root.
     */
    @NonNull
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to inflateInternal with this layout's resource id, so the returned object is
     * whatever binding ViewDataBinding creates for that layout.
     */
    @NonNull
    @Deprecated
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_classes_preview_exo_playback_control, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false through the overload below, leaving the new root detached and
     * its layout parameters unresolved.
     */
    @NonNull
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoClassesPreviewExoPlaybackControlBinding>inflateInternal(inflater, R.layout.layout_video_classes_preview_exo_playback_control, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, without inflating again.
     */
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fetches the binding for the view under this layout's id; the cast throws ClassCastException
     * if a different binding type is returned.
     */
    @Deprecated
    public static LayoutVideoClassesPreviewExoPlaybackControlBinding bind(@NonNull View view,
                                                                          @Nullable Object component) {
        return (LayoutVideoClassesPreviewExoPlaybackControlBinding) bind(component, view, R.layout.layout_video_classes_preview_exo_playback_control);
    }
}
