/*
 * Exposes the fifteen views of the item_rc_request_service layout as final public fields. These
 * include images, nested constraint layouts, a rating bar, and text views for a service's name,
 * details, status, price and due date and for a user's name and last login. Callers get an
 * instance through the static inflate or bind methods, and all of them pass the fixed layout id to
 * ViewDataBinding. The default DataBindingUtil component is used when none is supplied. The
 * concrete subclass decides which inflated view fills which field; this class only stores them,
 * once, in the constructor.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract type that callers keep. ViewDataBinding picks the matching subclass from the layout id.
 */
public abstract class ItemRcRequestServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImageItemServiceAdapter;

    @NonNull
    public final ImageView ivMenuItemServiceAdapter;

    @NonNull
    public final ImageView ivUserImageItemServiceAdapter;

    @NonNull
    public final ConstraintLayout layoutContentService;

    @NonNull
    public final ConstraintLayout layoutContentServiceData;

    @NonNull
    public final ConstraintLayout layoutContentUserInfo;

    @NonNull
    public final ConstraintLayout layoutRootItem;

    @NonNull
    public final RatingBar ratingBarItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvDueDateItemServiceAdapter;

    @NonNull
    public final TajawalRegularTextView tvLastLoginItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvPriceItemServiceAdapter;

    @NonNull
    public final TajawalRegularTextView tvServiceDetailsItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvServiceNameItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvStatusItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvUserNameItemServiceAdapter;

    /**
     * Parameters follow the fields' order, not the layout's. Five share TajawalBoldTextView, four
     * share ConstraintLayout and three share ImageView, so a misordered call still compiles but
     * puts views in the wrong fields.
     */
    protected ItemRcRequestServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImageItemServiceAdapter, ImageView ivMenuItemServiceAdapter,
            ImageView ivUserImageItemServiceAdapter, ConstraintLayout layoutContentService,
            ConstraintLayout layoutContentServiceData, ConstraintLayout layoutContentUserInfo,
            ConstraintLayout layoutRootItem, RatingBar ratingBarItemServiceAdapter,
            TajawalBoldTextView tvDueDateItemServiceAdapter,
            TajawalRegularTextView tvLastLoginItemServiceAdapter,
            TajawalBoldTextView tvPriceItemServiceAdapter,
            TajawalRegularTextView tvServiceDetailsItemServiceAdapter,
            TajawalBoldTextView tvServiceNameItemServiceAdapter,
            TajawalBoldTextView tvStatusItemServiceAdapter,
            TajawalBoldTextView tvUserNameItemServiceAdapter) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageItemServiceAdapter = ivImageItemServiceAdapter;
        this.ivMenuItemServiceAdapter = ivMenuItemServiceAdapter;
        this.ivUserImageItemServiceAdapter = ivUserImageItemServiceAdapter;
        this.layoutContentService = layoutContentService;
        this.layoutContentServiceData = layoutContentServiceData;
        this.layoutContentUserInfo = layoutContentUserInfo;
        this.layoutRootItem = layoutRootItem;
        this.ratingBarItemServiceAdapter = ratingBarItemServiceAdapter;
        this.tvDueDateItemServiceAdapter = tvDueDateItemServiceAdapter;
        this.tvLastLoginItemServiceAdapter = tvLastLoginItemServiceAdapter;
        this.tvPriceItemServiceAdapter = tvPriceItemServiceAdapter;
        this.tvServiceDetailsItemServiceAdapter = tvServiceDetailsItemServiceAdapter;
        this.tvServiceNameItemServiceAdapter = tvServiceNameItemServiceAdapter;
        this.tvStatusItemServiceAdapter = tvStatusItemServiceAdapter;
        this.tvUserNameItemServiceAdapter = tvUserNameItemServiceAdapter;
    }

    @NonNull
    public static ItemRcRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the view to root. Otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ItemRcRequestServiceBinding>inflateInternal(inflater, R.layout.item_rc_request_service, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRcRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attach leave the view detached and without parent layout parameters.
        return ViewDataBinding.<ItemRcRequestServiceBinding>inflateInternal(inflater, R.layout.item_rc_request_service, null, false, component);
    }

    public static ItemRcRequestServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcRequestServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_rc_request_service layout.
        return (ItemRcRequestServiceBinding)bind(component, view, R.layout.item_rc_request_service);
    }
}
