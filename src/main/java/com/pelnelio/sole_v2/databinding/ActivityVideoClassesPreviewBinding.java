/*
 * Binding class for the activity_video_classes_preview layout, exposing a close image, the main
 * ConstraintLayout and a Media3 PlayerView as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_video_classes_preview. Each bind overload
 * attaches to a view that was already inflated from that layout.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelnelio.sole_v2.R;

public abstract class ActivityVideoClassesPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final PlayerView playerView;

    /**
     * Receives the views already located by the generated subclass. They are stored once and never
     * reassigned.
     */
    protected ActivityVideoClassesPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView close, ConstraintLayout mainLayout,
        PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.mainLayout = mainLayout;
        this.playerView = playerView;
    }

    @NonNull
    public static ActivityVideoClassesPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoClassesPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoClassesPreviewBinding>inflateInternal(inflater, R.layout.activity_video_classes_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoClassesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoClassesPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container or set it as content.
        return ViewDataBinding.<ActivityVideoClassesPreviewBinding>inflateInternal(inflater, R.layout.activity_video_classes_preview, null, false, component);
    }

    public static ActivityVideoClassesPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoClassesPreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view of this layout using the given component, then casts the result
        // to this class.
        return (ActivityVideoClassesPreviewBinding)bind(component, view, R.layout.activity_video_classes_preview);
    }
}
