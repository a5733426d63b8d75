/*
 * Holds the five child views of the task invitation row, a radio button plus four text views, and
 * the static factories for item_invitation_taks_adapter. The fields are final, and the constructor
 * stores each once from the views a subclass passes. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and go through the deprecated overloads. Those use this
 * one layout id with inflateInternal or ViewDataBinding.bind and cast the result to this type, so
 * a caller gets the concrete binding the library builds for the layout.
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

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_invitation_taks_adapter: a selectable task with its price and addresses.
 */
public abstract class ItemInvitationTaksAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonItemInvitationTaskAdapter;

  @NonNull
  public final TajawalRegularTextView tvDeliveryAddressItemInvitationTaskAdapter;

  @NonNull
  public final TajawalBoldTextView tvPriceItemInvitationTaskAdapter;

  @NonNull
  public final TajawalRegularTextView tvReceivingAddressItemInvitationTaskAdapter;

  @NonNull
  public final TajawalBoldTextView tvTaskTitleItemInvitationTaskAdapter;

  /**
   * Stores the five views exactly as given; the radio button comes first and the task title last.
   */
  protected ItemInvitationTaksAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonItemInvitationTaskAdapter,
      TajawalRegularTextView tvDeliveryAddressItemInvitationTaskAdapter,
      TajawalBoldTextView tvPriceItemInvitationTaskAdapter,
      TajawalRegularTextView tvReceivingAddressItemInvitationTaskAdapter,
      TajawalBoldTextView tvTaskTitleItemInvitationTaskAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonItemInvitationTaskAdapter = radioButtonItemInvitationTaskAdapter;
    this.tvDeliveryAddressItemInvitationTaskAdapter = tvDeliveryAddressItemInvitationTaskAdapter;
    this.tvPriceItemInvitationTaskAdapter = tvPriceItemInvitationTaskAdapter;
    this.tvReceivingAddressItemInvitationTaskAdapter = tvReceivingAddressItemInvitationTaskAdapter;
    this.tvTaskTitleItemInvitationTaskAdapter = tvTaskTitleItemInvitationTaskAdapter;
  }

  @NonNull
  public static ItemInvitationTaksAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout params unless attachToRoot is true, in which case the row
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationTaksAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal creates and returns.
    return ViewDataBinding.<ItemInvitationTaksAdapterBinding>inflateInternal(inflater, R.layout.item_invitation_taks_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationTaksAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationTaksAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is neither attached nor given params from a parent.
    return ViewDataBinding.<ItemInvitationTaksAdapterBinding>inflateInternal(inflater, R.layout.item_invitation_taks_adapter, null, false, component);
  }

  public static ItemInvitationTaksAdapterBinding bind(@NonNull View view) {
    // Looks up the default component and defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationTaksAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_invitation_taks_adapter layout.
    return (ItemInvitationTaksAdapterBinding)bind(component, view, R.layout.item_invitation_taks_adapter);
  }
}
