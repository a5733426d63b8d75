/*
 * Declares the typed views for the received service screen, an error view and a RecyclerView, plus
 * one bindable view model variable. The generated subclass implements the abstract setter and
 * writes mViewModel, and getViewModel returns that field. Every static inflate and bind overload
 * resolves to R.layout.fragment_received_service and returns the subclass built for that layout.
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
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestServicesViewModel;

/**
 * Base binding for fragment_received_service: the received requests list and the error layout,
 * switched by the view model.
 */
public abstract class FragmentReceivedServiceBinding extends ViewDataBinding {
  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcReceivedServiceFragment;

  /**
   * Written by the subclass's setter, and null until that setter runs.
   */
  @Bindable
  protected RequestServicesViewModel mViewModel;

  /**
   * Both views arrive already found by the subclass, in alphabetical order of field name.
   */
  protected FragmentReceivedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutError, RecyclerView rcReceivedServiceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcReceivedServiceFragment = rcReceivedServiceFragment;
  }

  /**
   * The implementation stores the view model and requests a rebind so the views can pick it up.
   */
  public abstract void setViewModel(@Nullable RequestServicesViewModel viewModel);

  @Nullable
  public RequestServicesViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentReceivedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<FragmentReceivedServiceBinding>inflateInternal(inflater, R.layout.fragment_received_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<FragmentReceivedServiceBinding>inflateInternal(inflater, R.layout.fragment_received_service, null, false, component);
  }

  public static FragmentReceivedServiceBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_received_service layout.
    return (FragmentReceivedServiceBinding)bind(component, view, R.layout.fragment_received_service);
  }
}
