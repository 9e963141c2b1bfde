/*
 * Gives typed access to the views of the layout_display_control_vertical layout: four
 * ConstraintLayout controls, two CardView controls and one plain spacer View. An instance comes
 * either from the static inflate methods, which build a new view tree from that layout, or from
 * bind, which wraps a tree that already exists. Both paths go through ViewDataBinding, which
 * creates the concrete subclass that finds the views and passes them to the constructor here. Each
 * field is final and set once, so a binding always points at the views of one tree.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public abstract class LayoutDisplayControlVerticalBinding
        extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout leftAdd;

    @NonNull
    public final ConstraintLayout leftDecrease;

    @NonNull
    public final ConstraintLayout rightAdd;

    @NonNull
    public final ConstraintLayout rightDecrease;

    @NonNull
    public final CardView start;

    @NonNull
    public final View startSpace;

    @NonNull
    public final CardView stop;

    /**
     * Only subclasses call this, after they have looked the views up in the inflated tree. The
     * position of each view argument decides which field it lands in, so a subclass must pass the
     * views in exactly this order.
     */
    protected LayoutDisplayControlVerticalBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ConstraintLayout leftAdd, ConstraintLayout leftDecrease,
                                                  ConstraintLayout rightAdd, ConstraintLayout rightDecrease, CardView start,
                                                  View startSpace, CardView stop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAdd = leftAdd;
        this.leftDecrease = leftDecrease;
        this.rightAdd = rightAdd;
        this.rightDecrease = rightDecrease;
        this.start = start;
        this.startSpace = startSpace;
        this.stop = stop;
    }

    /**
     * Supplies the default binding component, so this is the non-deprecated way to inflate with an
     * optional parent. When attachToRoot is false, a non-null parent only lends its layout
     * parameters to the new root.
     */
    @NonNull
    public static LayoutDisplayControlVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDisplayControlVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_display_control_vertical, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree: the overload below passes a null parent and false, so the root's
     * layout parameters are not resolved against any container until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutDisplayControlVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDisplayControlVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<LayoutDisplayControlVerticalBinding>inflateInternal(inflater, R.layout.layout_display_control_vertical, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating again. The cast
     * in the overload below throws ClassCastException if the binding returned for that view has
     * another type.
     */
    public static LayoutDisplayControlVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDisplayControlVerticalBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (LayoutDisplayControlVerticalBinding) bind(component, view, R.layout.layout_display_control_vertical);
    }
}
