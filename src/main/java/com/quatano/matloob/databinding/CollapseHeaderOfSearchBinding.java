/*
 * Exposes the search header's banner slider as a field. It offers inflate and bind entry points
 * for R.layout.collapse_header_of_search, each returning the subclass cast to this type. No
 * bindable variables are declared, so a binding here only gives access to the slider.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.smarteist.autoimageslider.SliderView;

public abstract class CollapseHeaderOfSearchBinding extends ViewDataBinding {
    @NonNull
    public final SliderView sliderViewBannerActivitySearch;

    /**
     * The subclass passes the slider it found in slot 1 and a local field count of 0.
     */
    protected CollapseHeaderOfSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SliderView sliderViewBannerActivitySearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderViewBannerActivitySearch = sliderViewBannerActivitySearch;
    }

    @NonNull
    public static CollapseHeaderOfSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollapseHeaderOfSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params even when attachToRoot is false.
        return (CollapseHeaderOfSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapse_header_of_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CollapseHeaderOfSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollapseHeaderOfSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller must add the returned root view itself.
        return (CollapseHeaderOfSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapse_header_of_search, null, false, bindingComponent);
    }
    public static CollapseHeaderOfSearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollapseHeaderOfSearchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for this layout id on the given view, cast to this type.
        return (CollapseHeaderOfSearchBinding)bind(bindingComponent, view, R.layout.collapse_header_of_search);
    }
}
