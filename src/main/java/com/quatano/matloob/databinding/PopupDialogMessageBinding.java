/*
 * Declares the five views of the popup_dialog_message layout as public final fields and offers
 * static factories that inflate that layout or wrap a view already holding it, returning the
 * concrete binding as this abstract type. The views are an OK action text, a logo image, a nested
 * scroll view, the message text and a header. Overloads without a component argument forward to
 * their deprecated twins with DataBindingUtil's default component, which call inflateInternal or
 * bind with the layout id.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public abstract class PopupDialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final views.customtextview.TajawalRegularTextView btnOkPopupDialogMessage;
    @NonNull
    public final android.widget.ImageView ivLogoPopupDialogMessage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollPopupDialogMessage;
    @NonNull
    public final android.widget.TextView tvMessagePopupDialogMessage;
    @NonNull
    public final android.widget.TextView viewHeader;
    /**
     * Receives the views the concrete binding found by id; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PopupDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.customtextview.TajawalRegularTextView btnOkPopupDialogMessage
        , android.widget.ImageView ivLogoPopupDialogMessage
        , androidx.core.widget.NestedScrollView scrollPopupDialogMessage
        , android.widget.TextView tvMessagePopupDialogMessage
        , android.widget.TextView viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkPopupDialogMessage = btnOkPopupDialogMessage;
        this.ivLogoPopupDialogMessage = ivLogoPopupDialogMessage;
        this.scrollPopupDialogMessage = scrollPopupDialogMessage;
        this.tvMessagePopupDialogMessage = tvMessagePopupDialogMessage;
        this.viewHeader = viewHeader;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static PopupDialogMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast to
        // this type.
        return ((PopupDialogMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_message, root, attachToRoot, component));
    }
    @NonNull
    public static PopupDialogMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must attach the returned root view
        // itself.
        return ((PopupDialogMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_message, null, false, component));
    }
    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
     */
    public static PopupDialogMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which layout's binding to create for the view.
        return (PopupDialogMessageBinding)bind(component, view, R.layout.popup_dialog_message);
    }
}
