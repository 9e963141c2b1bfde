/*
 * Gives typed access to the fourteen views of the adapter_new_program_info layout, and provides
 * static methods that either inflate that layout or attach to a copy already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both keyed by this layout's id. The data binding layer then builds the
 * concrete subclass, which finds the views and passes them to the protected constructor. The
 * fields are final and set once, so a caller can keep the binding and read its views with no
 * further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelnelio.sole_v2.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class AdapterNewProgramInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout CL;

    @NonNull
    public final LinearLayout LLSegment;

    @NonNull
    public final LinearLayout addExercise;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IndicatorSeekBar roundSeekBar;

    @NonNull
    public final IndicatorStayLayout roundSeekBarLayout;

    @NonNull
    public final TextView rounds;

    @NonNull
    public final ConstraintLayout roundsLayout;

    @NonNull
    public final TextView segment;

    @NonNull
    public final View touchView;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    /**
     * Stores the views exactly as they are handed in. The subclass passes 0 for _localFieldCount,
     * so this binding watches no observable objects.
     */
    protected AdapterNewProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout CL, LinearLayout LLSegment, LinearLayout addExercise,
        MaterialCardView cardView, ImageView imageView14, RecyclerView recyclerView,
        IndicatorSeekBar roundSeekBar, IndicatorStayLayout roundSeekBarLayout, TextView rounds,
        ConstraintLayout roundsLayout, TextView segment, View touchView, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CL = CL;
        this.LLSegment = LLSegment;
        this.addExercise = addExercise;
        this.cardView = cardView;
        this.imageView14 = imageView14;
        this.recyclerView = recyclerView;
        this.roundSeekBar = roundSeekBar;
        this.roundSeekBarLayout = roundSeekBarLayout;
        this.rounds = rounds;
        this.roundsLayout = roundsLayout;
        this.segment = segment;
        this.touchView = touchView;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * With attachToRoot true, the new view is added to root. With false, root only lends its
     * layout parameters, which is the usual case for views created inside a RecyclerView adapter.
     */
    @NonNull
    public static AdapterNewProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if it was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterNewProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type. The object returned is the binding
        // the data binding layer builds for this layout id.
        return ViewDataBinding.<AdapterNewProgramInfoBinding>inflateInternal(inflater, R.layout.adapter_new_program_info, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view has no layout parameters until something adds it to a
     * container.
     */
    @NonNull
    public static AdapterNewProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterNewProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterNewProgramInfoBinding>inflateInternal(inflater, R.layout.adapter_new_program_info, null, false, component);
    }

    /**
     * Takes a view that was inflated from this layout without going through inflate, and returns a
     * binding whose fields point into that view's tree.
     */
    public static AdapterNewProgramInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterNewProgramInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the binding layer which binding class to produce for the view. The
        // cast then narrows the result to this type.
        return (AdapterNewProgramInfoBinding)bind(component, view, R.layout.adapter_new_program_info);
    }
}
