/*
 * Declares the view references and the userModel variable for a user card, and offers static
 * factories that inflate or bind its layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.item_user_home_adapter and casts the result to this type. The
 * constructor only stores the views its subclass found. mUserModel lives here so getUserModel can
 * read it, while writing it is left to the subclass's setUserModel.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;

import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_user_home_adapter: a user card with picture, status icons, tag line,
 * address, reviews and last login.
 */
public abstract class ItemUserHomeAdapterBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so each one points at the same
   * view of one inflated layout for as long as the binding lives.
   */
  @NonNull
  public final RoundedImageView ivUserImageItemUserHomeAdapter;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final TajawalRegularTextView tvAddressItemUserHomeAdapter;

  @NonNull
  public final TajawalRegularTextView tvAddressTitleItemUserHomeAdapter;

  @NonNull
  public final TajawalRegularTextView tvFavoriteItemUserHomeAdapter;

  @NonNull
  public final TajawalRegularTextView tvMemberSinceItemUserHomeAdapter;

  @NonNull
  public final TajawalRegularTextView tvMemberSinceTitleItemUserHomeAdapter;

  @NonNull
  public final TajawalMediumTextView tvTagLineItemUserHomeAdapter;

  @NonNull
  public final TajawalRegularTextView tvUserNameItemUserHomeAdapter;

  @Bindable
  protected UserInformation mUserModel;

  /**
   * Parameters follow field-name order, not layout order. The subclass must pass each view in the
   * matching position, or the wrong view ends up behind a field; a mismatched type would fail at
   * its cast there instead.
   */
  protected ItemUserHomeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivUserImageItemUserHomeAdapter, ImageView ivUserOnline,
      ImageView ivUserVerified, TajawalRegularTextView tvAddressItemUserHomeAdapter,
      TajawalRegularTextView tvAddressTitleItemUserHomeAdapter,
      TajawalRegularTextView tvFavoriteItemUserHomeAdapter,
      TajawalRegularTextView tvMemberSinceItemUserHomeAdapter,
      TajawalRegularTextView tvMemberSinceTitleItemUserHomeAdapter,
      TajawalMediumTextView tvTagLineItemUserHomeAdapter,
      TajawalRegularTextView tvUserNameItemUserHomeAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImageItemUserHomeAdapter = ivUserImageItemUserHomeAdapter;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.tvAddressItemUserHomeAdapter = tvAddressItemUserHomeAdapter;
    this.tvAddressTitleItemUserHomeAdapter = tvAddressTitleItemUserHomeAdapter;
    this.tvFavoriteItemUserHomeAdapter = tvFavoriteItemUserHomeAdapter;
    this.tvMemberSinceItemUserHomeAdapter = tvMemberSinceItemUserHomeAdapter;
    this.tvMemberSinceTitleItemUserHomeAdapter = tvMemberSinceTitleItemUserHomeAdapter;
    this.tvTagLineItemUserHomeAdapter = tvTagLineItemUserHomeAdapter;
    this.tvUserNameItemUserHomeAdapter = tvUserNameItemUserHomeAdapter;
  }

  /**
   * Left to the subclass, which is where mUserModel gets written.
   */
  public abstract void setUserModel(@Nullable UserInformation userModel);

  @Nullable
  public UserInformation getUserModel() {
    return mUserModel;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only to build layout params and does not add
   * the view; with true it adds it and returns the binding all the same.
   */
  @NonNull
  public static ItemUserHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserHomeAdapterBinding>inflateInternal(inflater, R.layout.item_user_home_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ItemUserHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<ItemUserHomeAdapterBinding>inflateInternal(inflater, R.layout.item_user_home_adapter, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component rather than inflating
   * anything.
   */
  public static ItemUserHomeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHomeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_home_adapter layout.
    return (ItemUserHomeAdapterBinding)bind(component, view, R.layout.item_user_home_adapter);
  }
}
