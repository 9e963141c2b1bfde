/*
 * Exposes nine views of the adapter_program_info_item layout as final typed fields, and supplies
 * inflate and bind factories that pass this layout id to the data binding layer. That layer
 * creates the concrete subclass, which hands the found views to the protected constructor once.
 * The image view here is named img, while the matching view in AdapterNewProgramInfoItemBinding is
 * named simpleDraweeView. Code shared between the two item bindings must therefore use each
 * class's own name.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnelio.sole_v2.R;

public abstract class AdapterProgramInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout CL;

    @NonNull
    public final TextView exerciseName;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    /**
     * Constructing a SimpleDraweeView during inflation requires its image library to be
     * initialized before this layout is inflated.
     */
    @NonNull
    public final SimpleDraweeView img;

    @NonNull
    public final TextView setValue;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightSide;

    /**
     * Assigns each view once, in the same order the subclass passes them.
     */
    protected AdapterProgramInfoItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout CL, TextView exerciseName, ImageView imageView6,
        ImageView imageView7, SimpleDraweeView img, TextView setValue, TextView unit, TextView weight,
        TextView weightSide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CL = CL;
        this.exerciseName = exerciseName;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.img = img;
        this.setValue = setValue;
        this.unit = unit;
        this.weight = weight;
        this.weightSide = weightSide;
    }

    /**
     * attachToRoot true adds the view to root. false only takes root's layout parameters.
     */
    @NonNull
    public static AdapterProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and returns the binding that the data binding
        // layer builds for it.
        return ViewDataBinding.<AdapterProgramInfoItemBinding>inflateInternal(inflater, R.layout.adapter_program_info_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view lacks container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static AdapterProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, matching the overload that forwards here.
        return ViewDataBinding.<AdapterProgramInfoItemBinding>inflateInternal(inflater, R.layout.adapter_program_info_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_program_info_item, filling the fields from its
     * tree.
     */
    public static AdapterProgramInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterProgramInfoItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the result to this type.
        return (AdapterProgramInfoItemBinding)bind(component, view, R.layout.adapter_program_info_item);
    }
}
