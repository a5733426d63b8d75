/*
 * Declares the sent-requests fragment's views and the static ways to create its binding, and
 * leaves the view-model wiring to FragmentSentServiceBindingImpl through the abstract
 * setViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_sent_service, and both bind overloads end in the library bind with that same
 * layout id. The forms without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The subclass constructor passes in views it has already
 * found, so the fields are final and set once.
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
 * Base binding for fragment_sent_service: the sent requests list and the error layout, switched by
 * the view model.
 */
public abstract class FragmentSentServiceBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the layout may use any widget here. The subclass switches it against
   * the list.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcSentServiceFragment;

  @Bindable
  protected RequestServicesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1 for
   * its single LiveData slot.
   */
  protected FragmentSentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutError, RecyclerView rcSentServiceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcSentServiceFragment = rcSentServiceFragment;
  }

  /**
   * In FragmentSentServiceBindingImpl a null model leaves the list visible, the error view gone
   * and the adapter null on the next pass.
   */
  public abstract void setViewModel(@Nullable RequestServicesViewModel viewModel);

  @Nullable
  public RequestServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSentServiceBinding>inflateInternal(inflater, R.layout.fragment_sent_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentSentServiceBinding>inflateInternal(inflater, R.layout.fragment_sent_service, null, false, component);
  }

  public static FragmentSentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_sent_service layout.
    return (FragmentSentServiceBinding)bind(component, view, R.layout.fragment_sent_service);
  }
}
