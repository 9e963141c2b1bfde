/*
 * Wraps the six views of the adapter_new_program_top layout and provides the static inflate and
 * bind methods that create the wrapper. These are three LinearLayout containers, two TextView time
 * labels and an AppCompatEditText. Every factory method passes the layout id to the data binding
 * layer, and that layer builds the concrete subclass and calls the protected constructor with the
 * found views.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class AdapterNewProgramTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLName;

    @NonNull
    public final LinearLayout LLSegmentRestTime;

    @NonNull
    public final LinearLayout LLSetRestTime;

    @NonNull
    public final TextView betweenSegmentsTime;

    @NonNull
    public final TextView betweenSetsTime;

    /**
     * AppCompatEditText holds text the user can edit, so read its current value through getText
     * when it is needed rather than caching it at bind time.
     */
    @NonNull
    public final AppCompatEditText name;

    /**
     * Assigns each view once. _localFieldCount is passed through unchanged to ViewDataBinding.
     */
    protected AdapterNewProgramTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLName, LinearLayout LLSegmentRestTime, LinearLayout LLSetRestTime,
        TextView betweenSegmentsTime, TextView betweenSetsTime, AppCompatEditText name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLName = LLName;
        this.LLSegmentRestTime = LLSegmentRestTime;
        this.LLSetRestTime = LLSetRestTime;
        this.betweenSegmentsTime = betweenSegmentsTime;
        this.betweenSetsTime = betweenSetsTime;
        this.name = name;
    }

    /**
     * attachToRoot true adds the new view to root right away. false only uses root for layout
     * parameters.
     */
    @NonNull
    public static AdapterNewProgramTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterNewProgramTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding built by the data binding layer for adapter_new_program_top.
        return ViewDataBinding.<AdapterNewProgramTopBinding>inflateInternal(inflater, R.layout.adapter_new_program_top, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view carries no container layout parameters yet.
     */
    @NonNull
    public static AdapterNewProgramTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterNewProgramTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null root and no attachment, matching the overload that forwards here.
        return ViewDataBinding.<AdapterNewProgramTopBinding>inflateInternal(inflater, R.layout.adapter_new_program_top, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from adapter_new_program_top.
     */
    public static AdapterNewProgramTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AdapterNewProgramTopBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the result to this type.
        return (AdapterNewProgramTopBinding)bind(component, view, R.layout.adapter_new_program_top);
    }
}
