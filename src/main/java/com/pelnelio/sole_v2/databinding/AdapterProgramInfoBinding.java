/*
 * Holds the seven views of the adapter_program_info layout and offers static inflate and bind
 * methods for it, all keyed by that layout id. The field names overlap with
 * AdapterNewProgramInfoBinding, but the two classes share no type below ViewDataBinding. Code
 * written against one therefore cannot take the other.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLSegment;

    @NonNull
    public final ImageView imageView14;

    /**
     * The nested RecyclerView needs its own adapter and layout manager set by the caller before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rounds;

    @NonNull
    public final TextView segment;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    /**
     * Stores the views passed in by the concrete subclass. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AdapterProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLSegment, ImageView imageView14, RecyclerView recyclerView, TextView rounds,
        TextView segment, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLSegment = LLSegment;
        this.imageView14 = imageView14;
        this.recyclerView = recyclerView;
        this.rounds = rounds;
        this.segment = segment;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which suits item views
     * created by a RecyclerView adapter.
     */
    @NonNull
    public static AdapterProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null until the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding layer inflates adapter_program_info and builds the concrete binding for
        // it.
        return ViewDataBinding.<AdapterProgramInfoBinding>inflateInternal(inflater, R.layout.adapter_program_info, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the root view has no container layout parameters yet.
     */
    @NonNull
    public static AdapterProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null root and false flag are what the one-argument overload relies on.
        return ViewDataBinding.<AdapterProgramInfoBinding>inflateInternal(inflater, R.layout.adapter_program_info, null, false, component);
    }

    /**
     * Builds a binding for a view already inflated from adapter_program_info.
     */
    public static AdapterProgramInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterProgramInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding class, and the cast narrows the result to this type.
        return (AdapterProgramInfoBinding)bind(component, view, R.layout.adapter_program_info);
    }
}
