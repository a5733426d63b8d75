/*
 * Declares the binding type for the fragment_activated_service layout. It exposes the error view
 * and the RecyclerView as final fields and holds a ServicesViewModel that a generated subclass
 * applies through setViewModel. Each static inflate or bind method that takes no component
 * argument forwards to its deprecated overload with DataBindingUtil's default component. Those
 * overloads hand the layout id to ViewDataBinding, which builds the matching concrete binding.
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
import com.quatano.matloob.ui.activities.services.ServicesViewModel;

public abstract class FragmentActivatedServiceBinding extends ViewDataBinding {

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcActivatedServiceFragment;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored and gives null
   * before the first set.
   */
  @Bindable
  protected ServicesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the two
   * views arrive already found in the inflated layout.
   */
  protected FragmentActivatedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutError, RecyclerView rcActivatedServiceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcActivatedServiceFragment = rcActivatedServiceFragment;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivatedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivatedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentActivatedServiceBinding>inflateInternal(inflater, R.layout.fragment_activated_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivatedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivatedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view that gets no parent layout parameters.
    return ViewDataBinding.<FragmentActivatedServiceBinding>inflateInternal(inflater, R.layout.fragment_activated_service, null, false, component);
  }

  public static FragmentActivatedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivatedServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_activated_service layout for this cast to hold.
    return (FragmentActivatedServiceBinding)bind(component, view, R.layout.fragment_activated_service);
  }
}
