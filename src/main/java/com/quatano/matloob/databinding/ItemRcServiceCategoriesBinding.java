/*
 * Offers typed access to the image and the name text of item_rc_service_categories, plus static
 * factories that inflate the layout or bind to an inflated one. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_rc_service_categories. The shorter overloads first fetch
 * DataBindingUtil.getDefaultComponent(). The two public fields are set once by the subclass
 * constructor and are the only views exposed; the root is not among them.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_rc_service_categories: a service category image with its name.
 */
public abstract class ItemRcServiceCategoriesBinding extends ViewDataBinding {
  /**
   * Slot 1 of ItemRcServiceCategoriesBindingImpl's bindings array.
   */
  @NonNull
  public final ImageView ivImageItemAdapter;

  /**
   * Slot 2 of the same array.
   */
  @NonNull
  public final TajawalRegularTextView tvServiceNameItemAdapter;

  /**
   * Views arrive already resolved and are stored as given; the subclass passes a local field count
   * of 0.
   */
  protected ItemRcServiceCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageItemAdapter, TajawalRegularTextView tvServiceNameItemAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemAdapter = ivImageItemAdapter;
    this.tvServiceNameItemAdapter = tvServiceNameItemAdapter;
  }

  @NonNull
  public static ItemRcServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is only measured against root's layout params and not
    // added to it.
    return ViewDataBinding.<ItemRcServiceCategoriesBinding>inflateInternal(inflater, R.layout.item_rc_service_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller adds the root view to a container itself.
    return ViewDataBinding.<ItemRcServiceCategoriesBinding>inflateInternal(inflater, R.layout.item_rc_service_categories, null, false, component);
  }

  /**
   * Relies on the default component, which is whatever DataBindingUtil currently holds.
   */
  public static ItemRcServiceCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcServiceCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rc_service_categories layout.
    return (ItemRcServiceCategoriesBinding)bind(component, view, R.layout.item_rc_service_categories);
  }
}
