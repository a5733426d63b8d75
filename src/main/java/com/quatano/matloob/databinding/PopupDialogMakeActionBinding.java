/*
 * Declares the views of the popup_dialog_make_action layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already holding it, returning
 * the concrete binding as this abstract type. The layout has no variables, so the fields are the
 * whole surface: a header, a logo image, a title and two action views. Every overload without a
 * component argument forwards to its deprecated twin with the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public abstract class PopupDialogMakeActionBinding extends ViewDataBinding {
    @NonNull
    public final views.custombutton.TajawalRegularButton btnCancelPopupDialogMakeAction;
    @NonNull
    public final views.customtextview.TajawalRegularTextView btnOkPopupDialogMakeAction;
    @NonNull
    public final android.widget.ImageView ivLogoPopupDialogMakeAction;
    @NonNull
    public final views.customtextview.TajawalRegularTextView tvTitlePopupDialogMakeAction;
    @NonNull
    public final android.widget.TextView viewHeader;
    /**
     * The concrete binding locates the five views and passes them here; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected PopupDialogMakeActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.custombutton.TajawalRegularButton btnCancelPopupDialogMakeAction
        , views.customtextview.TajawalRegularTextView btnOkPopupDialogMakeAction
        , android.widget.ImageView ivLogoPopupDialogMakeAction
        , views.customtextview.TajawalRegularTextView tvTitlePopupDialogMakeAction
        , android.widget.TextView viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelPopupDialogMakeAction = btnCancelPopupDialogMakeAction;
        this.btnOkPopupDialogMakeAction = btnOkPopupDialogMakeAction;
        this.ivLogoPopupDialogMakeAction = ivLogoPopupDialogMakeAction;
        this.tvTitlePopupDialogMakeAction = tvTitlePopupDialogMakeAction;
        this.viewHeader = viewHeader;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static PopupDialogMakeActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMakeActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast to
        // this type.
        return ((PopupDialogMakeActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_make_action, root, attachToRoot, component));
    }
    @NonNull
    public static PopupDialogMakeActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogMakeActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((PopupDialogMakeActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_dialog_make_action, null, false, component));
    }
    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
     */
    public static PopupDialogMakeActionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogMakeActionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which layout's binding to create for the view.
        return (PopupDialogMakeActionBinding)bind(component, view, R.layout.popup_dialog_make_action);
    }
}
