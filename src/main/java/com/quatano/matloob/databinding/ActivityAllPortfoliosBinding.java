/*
 * Exposes the views of the activity_all_portfolios layout as typed final fields and holds two
 * bindable variables, a portfolio view model and the owning activity, which a concrete subclass
 * binds to those views. Instances come from the static inflate and bind methods: inflate builds a
 * new view tree from the layout, and bind wraps an existing one. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its sibling that takes one.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosActivity;
import com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosViewModel;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityAllPortfoliosBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabScrollUpAllPortfolio;

  @NonNull
  public final ImageView ivBackActivityAllService;

  @NonNull
  public final ImageView ivSearchActivityAllService;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcActivityAllServices;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityAllService;

  /**
   * Read by the subclass's binding pass but written through setViewModel, whose implementation
   * also marks the binding dirty; assigning the field directly would skip that rebind.
   */
  @Bindable
  protected AllPortfoliosViewModel mViewModel;

  @Bindable
  protected AllPortfoliosActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners on; the view arguments arrive already cast to their field types and are stored
   * unchanged.
   */
  protected ActivityAllPortfoliosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabScrollUpAllPortfolio, ImageView ivBackActivityAllService,
      ImageView ivSearchActivityAllService, ConstraintLayout layoutContentToolbar, View layoutError,
      RecyclerView rcActivityAllServices, TajawalBoldTextView tvTitleActivityAllService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScrollUpAllPortfolio = fabScrollUpAllPortfolio;
    this.ivBackActivityAllService = ivBackActivityAllService;
    this.ivSearchActivityAllService = ivSearchActivityAllService;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.rcActivityAllServices = rcActivityAllServices;
    this.tvTitleActivityAllService = tvTitleActivityAllService;
  }

  public abstract void setViewModel(@Nullable AllPortfoliosViewModel viewModel);

  @Nullable
  public AllPortfoliosViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AllPortfoliosActivity activity);

  @Nullable
  public AllPortfoliosActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAllPortfoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPortfoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPortfoliosBinding>inflateInternal(inflater, R.layout.activity_all_portfolios, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPortfoliosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPortfoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one; the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityAllPortfoliosBinding>inflateInternal(inflater, R.layout.activity_all_portfolios, null, false, component);
  }

  public static ActivityAllPortfoliosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPortfoliosBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, so the result is
    // cast to this class.
    return (ActivityAllPortfoliosBinding)bind(component, view, R.layout.activity_all_portfolios);
  }
}
