/*
 * Declares the binding type for the fragment_other_service layout. It exposes an error view and a
 * RecyclerView and holds a ServicesViewModel, which subclasses apply to those views. Callers
 * obtain an instance through the inflate or bind factories and then call setViewModel. The
 * overloads without a component delegate with DataBindingUtil's default component.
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

public abstract class FragmentOtherServiceBinding extends ViewDataBinding {
  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcActivatedServiceFragment;

  /**
   * Set by the subclass in setViewModel, which also notifies property id 4; it stays null until
   * then.
   */
  @Bindable
  protected ServicesViewModel mViewModel;

  protected FragmentOtherServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutError, RecyclerView rcActivatedServiceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcActivatedServiceFragment = rcActivatedServiceFragment;
  }

  /**
   * Implementations must store the model, mark it dirty and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  /**
   * Returns the model most recently set, or null if setViewModel has not been called.
   */
  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_other_service. The view model is still null at this point and must be
    // supplied through setViewModel.
    return ViewDataBinding.<FragmentOtherServiceBinding>inflateInternal(inflater, R.layout.fragment_other_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherServiceBinding>inflateInternal(inflater, R.layout.fragment_other_service, null, false, component);
  }

  public static FragmentOtherServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type, for a view inflated from fragment_other_service.
    return (FragmentOtherServiceBinding)bind(component, view, R.layout.fragment_other_service);
  }
}
