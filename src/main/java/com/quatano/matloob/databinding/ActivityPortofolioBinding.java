/*
 * Abstract binding for the portfolio list layout. It holds final references to eight views passed
 * in by a subclass constructor, plus bindable view model and activity fields that are read through
 * getters and written through abstract setters. The static inflate and bind methods either create
 * the activity_portofolio layout or attach to an existing one. The overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.portfolio.PortfolioActivity;
import com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityPortofolioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPortofolioActivityPortfolio;

  @NonNull
  public final ImageView ivBackActivityPortfolio;

  @NonNull
  public final ImageView ivCoverActivityPortfolio;

  @NonNull
  public final ImageView ivUserProfileActivityPortfolio;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcPortfolioActivityPortfolio;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityPortfolio;

  /**
   * Protected so the subclass setters can assign it before marking the binding dirty.
   */
  @Bindable
  protected PortfolioViewModel mViewModel;

  @Bindable
  protected PortfolioActivity mActivity;

  /**
   * The view arguments arrive in the order of the fields, and _localFieldCount is the number of
   * observed fields the subclass uses.
   */
  protected ActivityPortofolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPortofolioActivityPortfolio, ImageView ivBackActivityPortfolio,
      ImageView ivCoverActivityPortfolio, ImageView ivUserProfileActivityPortfolio,
      ConstraintLayout layoutContentToolbar, View layoutError,
      RecyclerView rcPortfolioActivityPortfolio, TajawalBoldTextView tvTitleActivityPortfolio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPortofolioActivityPortfolio = ivAddPortofolioActivityPortfolio;
    this.ivBackActivityPortfolio = ivBackActivityPortfolio;
    this.ivCoverActivityPortfolio = ivCoverActivityPortfolio;
    this.ivUserProfileActivityPortfolio = ivUserProfileActivityPortfolio;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.rcPortfolioActivityPortfolio = rcPortfolioActivityPortfolio;
    this.tvTitleActivityPortfolio = tvTitleActivityPortfolio;
  }

  /**
   * Subclasses store the value and schedule a rebind; the getter below returns only what was last
   * stored.
   */
  public abstract void setViewModel(@Nullable PortfolioViewModel viewModel);

  @Nullable
  public PortfolioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PortfolioActivity activity);

  @Nullable
  public PortfolioActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPortofolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortofolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_portofolio under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityPortofolioBinding>inflateInternal(inflater, R.layout.activity_portofolio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortofolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortofolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPortofolioBinding>inflateInternal(inflater, R.layout.activity_portofolio, null, false, component);
  }

  public static ActivityPortofolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortofolioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_portofolio, because the result is cast to this binding
    // type.
    return (ActivityPortofolioBinding)bind(component, view, R.layout.activity_portofolio);
  }
}
