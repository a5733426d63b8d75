/*
 * Holds the four views of R.layout.custom_alert_dialog2: title, message, and the positive and
 * negative controls. It offers inflate and bind entry points that return the subclass cast to this
 * type. No bindable variables are declared, so callers set texts and click listeners on the fields
 * directly. The negative control is a Button, while the positive one is a TajawalRegularTextView.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Abstract: a subclass supplies the constructor arguments and the binding pass.
 */
public abstract class CustomAlertDialog2Binding extends ViewDataBinding {
    @NonNull
    public final TajawalRegularTextView messageCustomAlert;

    @NonNull
    public final Button negativeBtnCustomAlert;

    @NonNull
    public final TajawalRegularTextView positiveBtnCustomAlert;

    @NonNull
    public final TajawalRegularTextView titleCustomAlert;

    /**
     * The subclass must pass the views in this exact order: message, negative, positive, title.
     */
    protected CustomAlertDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TajawalRegularTextView messageCustomAlert, Button negativeBtnCustomAlert,
        TajawalRegularTextView positiveBtnCustomAlert, TajawalRegularTextView titleCustomAlert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCustomAlert = messageCustomAlert;
        this.negativeBtnCustomAlert = negativeBtnCustomAlert;
        this.positiveBtnCustomAlert = positiveBtnCustomAlert;
        this.titleCustomAlert = titleCustomAlert;
    }

    @NonNull
    public static CustomAlertDialog2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAlertDialog2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params even when attachToRoot is false.
        return (CustomAlertDialog2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_alert_dialog2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomAlertDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAlertDialog2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller adds the root view, for example as a dialog's
        // content.
        return (CustomAlertDialog2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_alert_dialog2, null, false, bindingComponent);
    }
    public static CustomAlertDialog2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomAlertDialog2Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for this layout id on the given view, cast to this type.
        return (CustomAlertDialog2Binding)bind(bindingComponent, view, R.layout.custom_alert_dialog2);
    }
}
