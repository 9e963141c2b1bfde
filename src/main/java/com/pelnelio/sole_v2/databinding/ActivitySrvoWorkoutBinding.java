/*
 * Binding class for the activity_srvo_workout layout, exposing its addViewLayout and frameLayout
 * views as final fields. All inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.activity_srvo_workout and differ only in parent, attach flag and binding component. The
 * bind overloads wrap a view that was already inflated from that layout.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class ActivitySrvoWorkoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addViewLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The generated subclass calls this with the two views it found in the inflated tree.
     */
    protected ActivitySrvoWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout addViewLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addViewLayout = addViewLayout;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivitySrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySrvoWorkoutBinding>inflateInternal(inflater, R.layout.activity_srvo_workout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySrvoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<ActivitySrvoWorkoutBinding>inflateInternal(inflater, R.layout.activity_srvo_workout, null, false, component);
    }

    public static ActivitySrvoWorkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySrvoWorkoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result, so the view must have been inflated from activity_srvo_workout.
        return (ActivitySrvoWorkoutBinding)bind(component, view, R.layout.activity_srvo_workout);
    }
}
