/*
 * Exposes the radio button of item_report_portfolio_adapter as a typed field and supplies static
 * factories that inflate that layout or bind to one already inflated. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_report_portfolio_adapter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The one field is filled once in the constructor, and the
 * layout's root is not exposed.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Base binding for item_report_portfolio_adapter: one report reason as a radio button.
 */
public abstract class ItemReportPortfolioAdapterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolved, and never reassigned.
   */
  @NonNull
  public final RadioButton radioButtonItemReportPortfolioAdapter;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ItemReportPortfolioAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonItemReportPortfolioAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonItemReportPortfolioAdapter = radioButtonItemReportPortfolioAdapter;
  }

  @NonNull
  public static ItemReportPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params and the view is not added to it.
    return ViewDataBinding.<ItemReportPortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_report_portfolio_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPortfolioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemReportPortfolioAdapterBinding>inflateInternal(inflater, R.layout.item_report_portfolio_adapter, null, false, component);
  }

  /**
   * Uses whatever default component DataBindingUtil holds at the time of the call, which may be
   * null.
   */
  public static ItemReportPortfolioAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportPortfolioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_report_portfolio_adapter layout.
    return (ItemReportPortfolioAdapterBinding)bind(component, view, R.layout.item_report_portfolio_adapter);
  }
}
