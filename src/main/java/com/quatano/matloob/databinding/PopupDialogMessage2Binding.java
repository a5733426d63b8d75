/*
 * Declares the three views of the popup_dialog_message2 layout, a back image, a logo image and a
 * message text, as public final fields, and provides static factories that inflate that layout or
 * wrap an existing view, returning the concrete binding as this abstract type. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which call inflateInternal or bind with the layout id.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public abstract class PopupDialogMessage2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackPopupDialogMessage;
    @NonNull
    public final android.widget.ImageView ivLogoPopupDialogMessage;
    @NonNull
    public final views.customtextview.TajawalRegularTextView tvMessagePopupDialogMessage;
    /**
     * Receives the views the concrete binding found by id; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PopupDialogMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackPopupDialogMessage
        , android.widget.ImageView ivLogoPopupDialogMessage
        , views.customtextview.TajawalRegularTextView tvMessagePopupDialogMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackPopupDialogMessage = ivBackPopupDialogMessage;
        this.ivLogoPopupDialogMessage = ivLogoPopupDialogMessage;
        this.tvMessagePopupDialogMessage = tvMessagePopupDialogMessage;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static PopupDialogMessage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMessage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PopupDialogMessage2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_message2, root, attachToRoot, component));
    }
    @NonNull
    public static PopupDialogMessage2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMessage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root view is not attached anywhere.
        return ((PopupDialogMessage2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_message2, null, false, component));
    }
    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
     */
    public static PopupDialogMessage2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogMessage2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which layout's binding to create for the view.
        return (PopupDialogMessage2Binding)bind(component, view, R.layout.popup_dialog_message2);
    }
}
