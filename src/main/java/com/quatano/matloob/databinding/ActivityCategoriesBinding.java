/*
 * Declares the typed handle for the activity_categories layout: seven view references fixed at
 * construction, plus a view model and an activity that subclasses store through the abstract
 * setters. The static inflate and bind methods pass that layout id to ViewDataBinding and cast the
 * result to this type. DataBindingUtil, not this class, decides which concrete subclass is built.
 * The subclass's setters schedule a rebind, so views reflect the activity and view model only
 * after they have been set.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.categories.CategoriesActivity;
import com.quatano.matloob.ui.activities.categories.CategoriesViewModel;

public abstract class ActivityCategoriesBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * constructor only stores each view, so the public final fields are assigned once and never
     * change.
     */
    protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackActivityCategories
        , androidx.constraintlayout.widget.ConstraintLayout layoutContentToolbar
        , android.view.View layoutError
        , androidx.recyclerview.widget.RecyclerView rcPortfolioActivityCategories
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
        , android.view.View toolbarActivityCategories
        , views.customtextview.TajawalBoldTextView tvTitleActivityCategories
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackActivityCategories = ivBackActivityCategories;
        this.layoutContentToolbar = layoutContentToolbar;
        this.layoutError = layoutError;
        this.rcPortfolioActivityCategories = rcPortfolioActivityCategories;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.toolbarActivityCategories = toolbarActivityCategories;
        this.tvTitleActivityCategories = tvTitleActivityCategories;
    }

    /**
     * Implementations store the value in mViewModel, mark it dirty and request a rebind.
     * getViewModel below only reads the field and returns null before the first call.
     */
    public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

    @Nullable public CategoriesViewModel getViewModel() { return mViewModel; }

    public abstract void setActivity(@Nullable CategoriesActivity activity);

    @Nullable public CategoriesActivity getActivity() { return mActivity; }

    @Bindable protected CategoriesViewModel mViewModel;
    @Bindable protected CategoriesActivity mActivity;

    public final android.widget.ImageView ivBackActivityCategories;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentToolbar;
    public final android.view.View layoutError;
    public final androidx.recyclerview.widget.RecyclerView rcPortfolioActivityCategories;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    public final android.view.View toolbarActivityCategories;
    public final views.customtextview.TajawalBoldTextView tvTitleActivityCategories;
    @NonNull
    public static ActivityCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCategoriesBinding)androidx.databinding.ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself, for example
        // through setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ActivityCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCategoriesBinding)androidx.databinding.ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCategoriesBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated. The cast in the overload below assumes the view
        // is the root of an activity_categories layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCategoriesBinding)bind(bindingComponent, view, R.layout.activity_categories);
    }
}
