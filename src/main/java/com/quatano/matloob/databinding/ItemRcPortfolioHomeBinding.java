/*
 * Gives typed access to the views of the item_rc_portfolio_home layout: a card with an image, a
 * name, details, a favourite label and a view count. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id. Both bind overloads end in
 * ViewDataBinding.bind, which picks the concrete class for that layout id. When no component is
 * passed, DataBindingUtil.getDefaultComponent() fills it in. The view fields are final and are set
 * once in the constructor, so they keep the same view objects for the binding's whole life.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Callers hold this abstract type and reach the views through its public fields. A concrete
 * subclass decides which view in the inflated tree fills each field.
 */
public abstract class ItemRcPortfolioHomeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewItemPortfolioHome;

    @NonNull
    public final ImageView ivImageItemPortfolioHome;

    @NonNull
    public final ConstraintLayout layoutContentDetails;

    @NonNull
    public final ConstraintLayout layoutRootItem;

    @NonNull
    public final TajawalBoldTextView tvFavorite;

    @NonNull
    public final TajawalRegularTextView tvPortfolioDetails;

    @NonNull
    public final TajawalBoldTextView tvPortfolioName;

    @NonNull
    public final TajawalBoldTextView tvViews;

    /**
     * _localFieldCount is handed to ViewDataBinding to set how many observed fields it tracks. The
     * view arguments must come in exactly this order: three are TajawalBoldTextView and two are
     * ConstraintLayout, so a misordered call still compiles but silently swaps fields.
     */
    protected ItemRcPortfolioHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewItemPortfolioHome, ImageView ivImageItemPortfolioHome,
            ConstraintLayout layoutContentDetails, ConstraintLayout layoutRootItem,
            TajawalBoldTextView tvFavorite, TajawalRegularTextView tvPortfolioDetails,
            TajawalBoldTextView tvPortfolioName, TajawalBoldTextView tvViews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewItemPortfolioHome = cardViewItemPortfolioHome;
        this.ivImageItemPortfolioHome = ivImageItemPortfolioHome;
        this.layoutContentDetails = layoutContentDetails;
        this.layoutRootItem = layoutRootItem;
        this.tvFavorite = tvFavorite;
        this.tvPortfolioDetails = tvPortfolioDetails;
        this.tvPortfolioName = tvPortfolioName;
        this.tvViews = tvViews;
    }

    @NonNull
    public static ItemRcPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcPortfolioHomeBinding>inflateInternal(inflater, R.layout.item_rc_portfolio_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRcPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the view is created detached and without
        // parent layout parameters, so the caller must add it.
        return ViewDataBinding.<ItemRcPortfolioHomeBinding>inflateInternal(inflater, R.layout.item_rc_portfolio_home, null, false, component);
    }

    public static ItemRcPortfolioHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcPortfolioHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an item_rc_portfolio_home layout, since
        // ViewDataBinding.bind chooses the class from the layout id passed here.
        return (ItemRcPortfolioHomeBinding)bind(component, view, R.layout.item_rc_portfolio_home);
    }
}
