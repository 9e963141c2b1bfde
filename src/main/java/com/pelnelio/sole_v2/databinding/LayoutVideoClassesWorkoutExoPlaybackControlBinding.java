/*
 * Gives typed access to the views of the layout_video_classes_workout_exo_playback_control layout:
 * a LinearLayoutCompat named barLayout, two TextView fields and a Media3 DefaultTimeBar named
 * exoProgress. The static inflate methods create a new tree from that layout, and bind wraps a
 * tree that is already inflated. Both paths go through ViewDataBinding, which returns the concrete
 * subclass for this layout and supplies the four views in constructor order. Every field is final,
 * so a binding always refers to the views of the tree it was made for.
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

public abstract class LayoutVideoClassesWorkoutExoPlaybackControlBinding
        extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat barLayout;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final androidx.media3.ui.DefaultTimeBar exoProgress;

    /**
     * Only subclasses call this, with the views already found. exoDuration and exoPosition are
     * both TextView, so a swapped pair would compile yet bind the wrong views; keep the order
     * barLayout, exoDuration, exoPosition, exoProgress.
     */
    protected LayoutVideoClassesWorkoutExoPlaybackControlBinding(Object _bindingComponent,
                                                                 View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat barLayout,
                                                                 TextView exoDuration, TextView exoPosition,
                                                                 androidx.media3.ui.DefaultTimeBar exoProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }

    /**
     * Non-deprecated form that supplies the default binding component. With attachToRoot false, a
     * non-null parent only provides layout parameters.
     */
    @NonNull
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through inflateInternal with this layout's resource id, and returns the binding
     * that ViewDataBinding makes for the new tree.
     */
    @NonNull
    @Deprecated
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_classes_workout_exo_playback_control, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree: the overload below passes a null parent and false, so the caller
     * must attach the root itself.
     */
    @NonNull
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoClassesWorkoutExoPlaybackControlBinding>inflateInternal(inflater, R.layout.layout_video_classes_workout_exo_playback_control, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view under this layout's id; the cast throws ClassCastException
     * if a different binding type comes back.
     */
    @Deprecated
    public static LayoutVideoClassesWorkoutExoPlaybackControlBinding bind(@NonNull View view,
                                                                          @Nullable Object component) {
        return (LayoutVideoClassesWorkoutExoPlaybackControlBinding) bind(component, view, R.layout.layout_video_classes_workout_exo_playback_control);
    }
}
