/*
 * Declares the three views of a referral list row, a picture, a bold points text and a name, and
 * the static factories that produce the binding. Each inflate overload either supplies
 * DataBindingUtil.getDefaultComponent() or forwards a given component to
 * ViewDataBinding.inflateInternal with R.layout.item_user_referral_adapter. bind does the same for
 * an existing view tree. Unlike the user card, it declares no variable, so a caller fills the
 * views directly.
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

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_user_referral_adapter: a referred user with picture, name and points.
 */
public abstract class ItemUserReferralAdapterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; none of the three fields can be replaced later.
   */
  @NonNull
  public final ImageView ivUserImageItemAdapter;

  @NonNull
  public final TajawalBoldTextView tvPointsItemAdapter;

  @NonNull
  public final TajawalRegularTextView tvUserNameItemAdapter;

  /**
   * Parameter order is image, points, name, which differs from the layout's slot order that the
   * subclass reads them from.
   */
  protected ItemUserReferralAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImageItemAdapter, TajawalBoldTextView tvPointsItemAdapter,
      TajawalRegularTextView tvUserNameItemAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImageItemAdapter = ivUserImageItemAdapter;
    this.tvPointsItemAdapter = tvPointsItemAdapter;
    this.tvUserNameItemAdapter = tvUserNameItemAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout params to the inflated row and does not get
   * the row added.
   */
  @NonNull
  public static ItemUserReferralAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReferralAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserReferralAdapterBinding>inflateInternal(inflater, R.layout.item_user_referral_adapter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container layout params yet.
   */
  @NonNull
  public static ItemUserReferralAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReferralAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserReferralAdapterBinding>inflateInternal(inflater, R.layout.item_user_referral_adapter, null, false, component);
  }

  /**
   * Binds an already inflated view tree with the default component.
   */
  public static ItemUserReferralAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReferralAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_referral_adapter layout.
    return (ItemUserReferralAdapterBinding)bind(component, view, R.layout.item_user_referral_adapter);
  }
}
