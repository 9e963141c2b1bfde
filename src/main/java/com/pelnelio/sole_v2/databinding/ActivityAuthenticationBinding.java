/*
 * Binding class for the activity_authentication layout. It exposes the layout's back button, two
 * progress indicators, top bar, web container and WebView as final fields. Its static methods
 * either inflate the layout or attach to a view that is already inflated. Every path ends in
 * ViewDataBinding, through inflateInternal or bind with R.layout.activity_authentication, which
 * returns an instance of a subclass.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelnelio.sole_v2.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final ContentLoadingProgressBar fullProgressBar;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final ConstraintLayout tobBar;

    @NonNull
    public final LinearLayout webLayout;

    @NonNull
    public final WebView webView;

    /**
     * The subclass finds the views and passes them in here. The fields are final, so they cannot
     * be swapped after construction.
     */
    protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ContentLoadingProgressBar fullProgressBar,
        LinearProgressIndicator progressBar, ConstraintLayout tobBar, LinearLayout webLayout,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fullProgressBar = fullProgressBar;
        this.progressBar = progressBar;
        this.tobBar = tobBar;
        this.webLayout = webLayout;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent. The caller must add the root view or set it as content.
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
    }

    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthenticationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view that already holds this layout and casts the result from the base bind
        // to this class.
        return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
    }
}
