/*
 * Declares the view fields of the all-services screen and two bindable variables, the activity and
 * the view model, leaving their setters to a subclass. Every view field is final and assigned once
 * in the constructor. Each static inflate and bind overload ends at the activity_all_services
 * layout. The overloads without a component pass DataBindingUtil's default component.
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
import com.quatano.matloob.ui.activities.services.allServices.AllServicesActivity;
import com.quatano.matloob.ui.activities.services.allServices.AllServicesViewModel;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityAllServicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabScrollUpAllServices;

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
   * The getter returns this field directly; the subclass setter writes it and notifies observers.
   */
  @Bindable
  protected AllServicesViewModel mViewModel;

  @Bindable
  protected AllServicesActivity mActivity;

  /**
   * Receives views that were already located in the inflated layout. _localFieldCount is the
   * number of observable slots the subclass reserves.
   */
  protected ActivityAllServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabScrollUpAllServices, ImageView ivBackActivityAllService,
      ImageView ivSearchActivityAllService, ConstraintLayout layoutContentToolbar, View layoutError,
      RecyclerView rcActivityAllServices, TajawalBoldTextView tvTitleActivityAllService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScrollUpAllServices = fabScrollUpAllServices;
    this.ivBackActivityAllService = ivBackActivityAllService;
    this.ivSearchActivityAllService = ivSearchActivityAllService;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.rcActivityAllServices = rcActivityAllServices;
    this.tvTitleActivityAllService = tvTitleActivityAllService;
  }

  public abstract void setViewModel(@Nullable AllServicesViewModel vm);

  @Nullable
  public AllServicesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AllServicesActivity allServicesActivity);

  @Nullable
  public AllServicesActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityAllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityAllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, null, false, component);
  }

  public static ActivityAllServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this class.
    return (ActivityAllServicesBinding)bind(component, view, R.layout.activity_all_services);
  }
}
