/*
 * Holds the six views of one comment row in a portfolio comment list. The static factories produce
 * the binding either by inflating R.layout.item_comment_portfolio_adapter through
 * ViewDataBinding.inflateInternal or by binding a view that is already inflated. Every overload
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views handed in by a
 * subclass. The binding declares no variables, so an adapter writes the picture, name, text, date
 * and cancel state straight into these fields.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_comment_portfolio_adapter: the commenter's picture next to a bubble with
 * name, text, date and a cancel link.
 */
public abstract class ItemCommentPortfolioAdapterBinding extends ViewDataBinding {
  /**
   * The commenter's picture, set by the caller. The binding loads nothing into it.
   */
  @NonNull
  public final ImageView ivUserImageItemCommentAdapter;

  /**
   * The bubble container that groups the name, content and date views.
   */
  @NonNull
  public final ConstraintLayout layoutContentCommentDetails;

  /**
   * A plain text view used as the cancel link. Any click handler must be attached by the caller.
   */
  @NonNull
  public final TajawalRegularTextView tvCancelItemCommentAdapter;

  /**
   * Receives the comment body.
   */
  @NonNull
  public final TajawalRegularTextView tvContentItemCommentAdapter;

  /**
   * Shows the creation time as whatever text the caller formats.
   */
  @NonNull
  public final TajawalRegularTextView tvCreatedAtItemCommentAdapter;

  /**
   * The only bold view in the row, a TajawalBoldTextView, so the name stands out from the
   * regular-weight texts.
   */
  @NonNull
  public final TajawalBoldTextView tvUserNameItemCommentAdapter;

  /**
   * A subclass passes the views it has already found in the inflated tree. The argument order must
   * match the field order used here.
   */
  protected ItemCommentPortfolioAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImageItemCommentAdapter, ConstraintLayout layoutContentCommentDetails,
      TajawalRegularTextView tvCancelItemCommentAdapter,
      TajawalRegularTextView tvContentItemCommentAdapter,
      TajawalRegularTextView tvCreatedAtItemCommentAdapter,
      TajawalBoldTextView tvUserNameItemCommentAdapter) {
    // The base constructor runs first and records the component, root and number of observed
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImageItemCommentAdapter = ivUserImageItemCommentAdapter;
    this.layoutContentCommentDetails = layoutContentCommentDetails;
    this.tvCancelItemCommentAdapter = tvCancelItemCommentAdapter;
    this.tvContentItemCommentAdapter = tvContentItemCommentAdapter;
    this.tvCreatedAtItemCommentAdapter = tvCreatedAtItemCommentAdapter;
    this.tvUserNameItemCommentAdapter = tvUserNameItemCommentAdapter;
  }

  @NonNull
  public static ItemCommentPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, which is what list adapters need
    // when creating rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated. It lets a caller supply a custom binding component instead of the
    // default.
    return ViewDataBinding.<ItemCommentPortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_comment_portfolio_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no container layout params.
    return ViewDataBinding.<ItemCommentPortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_comment_portfolio_adapter, null, false, component);
  }

  public static ItemCommentPortfolioAdapterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentPortfolioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_comment_portfolio_adapter layout.
    return (ItemCommentPortfolioAdapterBinding)bind(component, view, R.layout.item_comment_portfolio_adapter);
  }
}
