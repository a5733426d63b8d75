/*
 * Exposes the portfolio image item's three child views and the static factories for
 * item_image_portfolio_adapter. The fields are final and are set once, by the constructor, from
 * views the subclass passes in. Every overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form. That form passes the
 * layout id to inflateInternal or bind and casts the result to this type.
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

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_image_portfolio_adapter: a portfolio image, a play icon for videos and a
 * position indicator.
 */
public abstract class ItemImagePortfolioAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageItemImageAdapter;

  @NonNull
  public final ImageView ivPlayVideoItemImageAdapter;

  @NonNull
  public final TajawalRegularTextView tvIndicatorItemImageAdapter;

  /**
   * Takes the image, the play icon and the indicator in that order; a subclass must pass them so.
   */
  protected ItemImagePortfolioAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageItemImageAdapter, ImageView ivPlayVideoItemImageAdapter,
      TajawalRegularTextView tvIndicatorItemImageAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemImageAdapter = ivImageItemImageAdapter;
    this.ivPlayVideoItemImageAdapter = ivPlayVideoItemImageAdapter;
    this.tvIndicatorItemImageAdapter = tvIndicatorItemImageAdapter;
  }

  @NonNull
  public static ItemImagePortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding object made
    // for this layout id.
    return ViewDataBinding.<ItemImagePortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_image_portfolio_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagePortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemImagePortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_image_portfolio_adapter, null, false, component);
  }

  public static ItemImagePortfolioAdapterBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePortfolioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_image_portfolio_adapter layout.
    return (ItemImagePortfolioAdapterBinding)bind(component, view, R.layout.item_image_portfolio_adapter);
  }
}
