/*
 * Gives typed access to the views of the layout_srvo_workout_exo_playback_control layout: three
 * AppCompatTextView fields, a MyDefaultTimeBar named exoProgress and a LinearLayoutCompat named
 * videoWorkoutLayout. The static inflate methods create a new tree from that layout, and bind
 * wraps a tree that already exists. Both paths go through ViewDataBinding, which returns the
 * concrete subclass for this layout and supplies the views in constructor order. Each field is
 * final and is assigned once, so a binding refers to a single tree for as long as it lives.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutSrvoWorkoutExoPlaybackControlBinding
        extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exoDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exoPosition;

    @NonNull
    public final com.pelnelio.sole_v2.widget.MyDefaultTimeBar exoProgress;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat videoWorkoutLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoWorkoutSet;

    /**
     * Called by a subclass with views it has already looked up. The order exoDuration,
     * exoPosition, exoProgress, videoWorkoutLayout, videoWorkoutSet decides which field receives
     * each view, so swapping two arguments of the same type would compile but bind the wrong view.
     */
    protected LayoutSrvoWorkoutExoPlaybackControlBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, androidx.appcompat.widget.AppCompatTextView exoDuration,
                                                         androidx.appcompat.widget.AppCompatTextView exoPosition,
                                                         com.pelnelio.sole_v2.widget.MyDefaultTimeBar exoProgress,
                                                         androidx.appcompat.widget.LinearLayoutCompat videoWorkoutLayout,
                                                         androidx.appcompat.widget.AppCompatTextView videoWorkoutSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.videoWorkoutLayout = videoWorkoutLayout;
        this.videoWorkoutSet = videoWorkoutSet;
    }

    /**
     * Non-deprecated entry point that fills in the default binding component. With attachToRoot
     * false, a non-null parent contributes layout parameters only.
     */
    @NonNull
    public static LayoutSrvoWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through inflateInternal with this layout's resource id and the given component, and
     * returns the binding that ViewDataBinding creates for the new tree.
     */
    @NonNull
    @Deprecated
    public static LayoutSrvoWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_srvo_workout_exo_playback_control, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree: the overload below passes a null parent and false, so the caller
     * must add the root to a container itself.
     */
    @NonNull
    public static LayoutSrvoWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static LayoutSrvoWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSrvoWorkoutExoPlaybackControlBinding>inflateInternal(inflater, R.layout.layout_srvo_workout_exo_playback_control, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than building new views.
     */
    public static LayoutSrvoWorkoutExoPlaybackControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view under this layout's id; the cast throws ClassCastException
     * if what comes back is a different binding type.
     */
    @Deprecated
    public static LayoutSrvoWorkoutExoPlaybackControlBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        return (LayoutSrvoWorkoutExoPlaybackControlBinding) bind(component, view, R.layout.layout_srvo_workout_exo_playback_control);
    }
}
