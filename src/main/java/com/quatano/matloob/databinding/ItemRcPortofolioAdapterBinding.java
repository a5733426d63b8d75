/*
 * Holds the two image views of the item_rc_portofolio_adapter layout as final public fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. When no component is given, the default DataBindingUtil
 * component is used. The root view has no field here, so callers reach it through getRoot.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Callers keep this abstract type. ViewDataBinding supplies the concrete subclass that matches the
 * layout id.
 */
public abstract class ItemRcPortofolioAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImageItemImageAdapter;

    @NonNull
    public final ImageView ivPlayVideoItemImageAdapter;

    /**
     * Both views are ImageView, so swapping the two arguments would compile and silently swap the
     * fields.
     */
    protected ItemRcPortofolioAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImageItemImageAdapter, ImageView ivPlayVideoItemImageAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageItemImageAdapter = ivImageItemImageAdapter;
        this.ivPlayVideoItemImageAdapter = ivPlayVideoItemImageAdapter;
    }

    @NonNull
    public static ItemRcPortofolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcPortofolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemRcPortofolioAdapterBinding>inflateInternal(inflater, R.layout.item_rc_portofolio_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRcPortofolioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcPortofolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is created with no parent at all and must be attached by the caller.
        return ViewDataBinding.<ItemRcPortofolioAdapterBinding>inflateInternal(inflater, R.layout.item_rc_portofolio_adapter, null, false, component);
    }

    public static ItemRcPortofolioAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcPortofolioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout for the cast to hold.
        return (ItemRcPortofolioAdapterBinding)bind(component, view, R.layout.item_rc_portofolio_adapter);
    }
}
