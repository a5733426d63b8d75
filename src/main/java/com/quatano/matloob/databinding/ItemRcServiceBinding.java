/*
 * Binds the item_rc_service layout, exposing its eleven views as final public fields and carrying
 * one data variable: a UserInformation held in the @Bindable field mUserModel. A concrete subclass
 * must implement setUserModel. getUserModel returns mUserModel, which stays null until something
 * assigns it. All inflate overloads end in ViewDataBinding.inflateInternal with the fixed layout
 * id, and both bind overloads end in ViewDataBinding.bind. Each uses the default DataBindingUtil
 * component when none is passed.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalLightTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract type that callers hold. ViewDataBinding picks the concrete subclass from the layout id,
 * and that subclass assigns each view field.
 */
public abstract class ItemRcServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImageItemServiceAdapter;

    @NonNull
    public final ImageView ivMenuItemServiceAdapter;

    @NonNull
    public final ImageView ivMultiPackagesItemServiceAdapter;

    @NonNull
    public final ConstraintLayout layoutContentMenuIcons;

    @NonNull
    public final ConstraintLayout layoutContentService;

    @NonNull
    public final ConstraintLayout layoutRootItem;

    @NonNull
    public final TajawalLightTextView tvLocationItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvPriceItemServiceAdapter;

    @NonNull
    public final TajawalRegularTextView tvServiceDetailsItemServiceAdapter;

    @NonNull
    public final TajawalBoldTextView tvServiceNameItemServiceAdapter;

    @NonNull
    public final TajawalRegularTextView tvServiceStatusItemServiceAdapter;

    /**
     * Arguments must follow the fields' order. Three are ImageView and three are ConstraintLayout,
     * so swapped arguments of the same type would compile unnoticed.
     */
    protected ItemRcServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImageItemServiceAdapter, ImageView ivMenuItemServiceAdapter,
            ImageView ivMultiPackagesItemServiceAdapter,
            ConstraintLayout layoutContentMenuIcons, ConstraintLayout layoutContentService,
            ConstraintLayout layoutRootItem, TajawalLightTextView tvLocationItemServiceAdapter,
            TajawalBoldTextView tvPriceItemServiceAdapter,
            TajawalRegularTextView tvServiceDetailsItemServiceAdapter,
            TajawalBoldTextView tvServiceNameItemServiceAdapter,
            TajawalRegularTextView tvServiceStatusItemServiceAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageItemServiceAdapter = ivImageItemServiceAdapter;
        this.ivMenuItemServiceAdapter = ivMenuItemServiceAdapter;
        this.ivMultiPackagesItemServiceAdapter = ivMultiPackagesItemServiceAdapter;
        this.layoutContentMenuIcons = layoutContentMenuIcons;
        this.layoutContentService = layoutContentService;
        this.layoutRootItem = layoutRootItem;
        this.tvLocationItemServiceAdapter = tvLocationItemServiceAdapter;
        this.tvPriceItemServiceAdapter = tvPriceItemServiceAdapter;
        this.tvServiceDetailsItemServiceAdapter = tvServiceDetailsItemServiceAdapter;
        this.tvServiceNameItemServiceAdapter = tvServiceNameItemServiceAdapter;
        this.tvServiceStatusItemServiceAdapter = tvServiceStatusItemServiceAdapter;
    }

    /**
     * Abstract, so each subclass decides how a new model is stored and applied to the views. null
     * is accepted.
     */
    public abstract void setUserModel(@Nullable UserInformation userModel);

    /**
     * Returns null before any model is assigned, since the field has no initializer.
     */
    @Nullable
    public UserInformation getUserModel() {
        return mUserModel;
    }

    @Bindable
    protected UserInformation mUserModel;

    @NonNull
    public static ItemRcServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemRcServiceBinding>inflateInternal(inflater, R.layout.item_rc_service, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRcServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view with no parent, so the caller must attach it.
        return ViewDataBinding.<ItemRcServiceBinding>inflateInternal(inflater, R.layout.item_rc_service, null, false, component);
    }

    public static ItemRcServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_rc_service layout, since the class
        // is chosen from that layout id.
        return (ItemRcServiceBinding)bind(component, view, R.layout.item_rc_service);
    }
}
