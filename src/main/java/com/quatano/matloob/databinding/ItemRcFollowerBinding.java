/*
 * Gives typed access to the item_rc_follower layout: a rounded picture, online and verified icons,
 * a rating bar, a tag line in the medium text style, a name and a follow button. Instances come
 * from the inflate overloads for a new view or the bind overloads for an existing one. Each
 * delegates to ViewDataBinding with R.layout.item_rc_follower, which fills the final fields
 * through the protected constructor. The UserInformation model is held in a protected field whose
 * setter is left to the subclass.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;
import com.makeramen.roundedimageview.RoundedImageView;

import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ItemRcFollowerBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView btnFollowerItemFollower;

  @NonNull
  public final RoundedImageView ivUserImageItemFollower;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RatingBar ratingBarItemFollower;

  @NonNull
  public final TajawalMediumTextView tvTagLineItemFollower;

  @NonNull
  public final TajawalRegularTextView tvUserNameItemFollower;

  /**
   * Null until setUserModel stores a model, and it can be reset to null.
   */
  @Bindable
  protected UserInformation mUserModel;

  /**
   * Takes the views in the order the subclass extracts them. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemRcFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnFollowerItemFollower, RoundedImageView ivUserImageItemFollower,
      ImageView ivUserOnline, ImageView ivUserVerified, RatingBar ratingBarItemFollower,
      TajawalMediumTextView tvTagLineItemFollower, TajawalRegularTextView tvUserNameItemFollower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowerItemFollower = btnFollowerItemFollower;
    this.ivUserImageItemFollower = ivUserImageItemFollower;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.ratingBarItemFollower = ratingBarItemFollower;
    this.tvTagLineItemFollower = tvTagLineItemFollower;
    this.tvUserNameItemFollower = tvUserNameItemFollower;
  }

  /**
   * Abstract, so the subclass decides what setting the model does beyond storing it.
   */
  public abstract void setUserModel(@Nullable UserInformation userModel);

  @Nullable
  public UserInformation getUserModel() {
    return mUserModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the parent only provides
   * layout parameters.
   */
  @NonNull
  public static ItemRcFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rc_follower and returns the binding registered for that layout.
    return ViewDataBinding.<ItemRcFollowerBinding>inflateInternal(inflater, R.layout.item_rc_follower, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemRcFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcFollowerBinding>inflateInternal(inflater, R.layout.item_rc_follower, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_rc_follower layout, since the lookup uses that
   * layout id.
   */
  public static ItemRcFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to this binding type.
    return (ItemRcFollowerBinding)bind(component, view, R.layout.item_rc_follower);
  }
}
