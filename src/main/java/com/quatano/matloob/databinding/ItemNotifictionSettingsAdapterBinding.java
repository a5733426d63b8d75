/*
 * Declares the two views of a notification settings row, a SwitchCompat and a title text view, and
 * the static factories for item_notifiction_settings_adapter. Non-deprecated inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass this layout id to inflateInternal or bind. The constructor stores the views it is given in
 * final fields and does no lookup.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_notifiction_settings_adapter: one notification option with a switch for the
 * selected channel.
 */
public abstract class ItemNotifictionSettingsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchItemNotificationSettingsAdapter;

  @NonNull
  public final TajawalRegularTextView tvTitleItemNotificationSettingsAdapter;

  /**
   * The switch comes first and the title second; a subclass must follow this order.
   */
  protected ItemNotifictionSettingsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchItemNotificationSettingsAdapter,
      TajawalRegularTextView tvTitleItemNotificationSettingsAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItemNotificationSettingsAdapter = switchItemNotificationSettingsAdapter;
    this.tvTitleItemNotificationSettingsAdapter = tvTitleItemNotificationSettingsAdapter;
  }

  @NonNull
  public static ItemNotifictionSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is not, it supplies layout params, and attachToRoot decides
    // whether the row is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifictionSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, already holding its views.
    return ViewDataBinding.<ItemNotifictionSettingsAdapterBinding>inflateInternal(inflater, R.layout.item_notifiction_settings_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifictionSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifictionSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemNotifictionSettingsAdapterBinding>inflateInternal(inflater, R.layout.item_notifiction_settings_adapter, null, false, component);
  }

  public static ItemNotifictionSettingsAdapterBinding bind(@NonNull View view) {
    // Resolves the default component on each call before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifictionSettingsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notifiction_settings_adapter layout.
    return (ItemNotifictionSettingsAdapterBinding)bind(component, view, R.layout.item_notifiction_settings_adapter);
  }
}
