/*
 * Declares the binding type for the fragment_all_services_requests layout. It holds the error view
 * and the RecyclerView as final fields and an AllServicesRequestsViewModel that the concrete
 * subclass applies through setViewModel. The static inflate and bind methods without a component
 * argument pass DataBindingUtil's default component to their deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding, which builds the matching implementation.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.fragments.myTasks.AllServicesRequestsViewModel;

public abstract class FragmentAllServicesRequestsBinding extends ViewDataBinding {

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcAllServiceRequestsFragment;

  /**
   * Null until setViewModel runs; only the subclass writes it, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected AllServicesRequestsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both views are passed
   * in already located in the layout.
   */
  protected FragmentAllServicesRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutError, RecyclerView rcAllServiceRequestsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcAllServiceRequestsFragment = rcAllServiceRequestsFragment;
  }

  public abstract void setViewModel(@Nullable AllServicesRequestsViewModel viewModel);

  @Nullable
  public AllServicesRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllServicesRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllServicesRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentAllServicesRequestsBinding>inflateInternal(inflater, R.layout.fragment_all_services_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllServicesRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllServicesRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, without parent layout parameters.
    return ViewDataBinding.<FragmentAllServicesRequestsBinding>inflateInternal(inflater, R.layout.fragment_all_services_requests, null, false, component);
  }

  public static FragmentAllServicesRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllServicesRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_all_services_requests layout; the base result is cast to
    // this type.
    return (FragmentAllServicesRequestsBinding)bind(component, view, R.layout.fragment_all_services_requests);
  }
}
