/*
 * Gives typed access to the views of the item_rc_find_user layout, which shows a user picture,
 * online and verified icons, a rating bar and text views for the name, tag, follow button and
 * counts. The inflate overloads inflate the layout and the bind overloads wrap a view already
 * inflated from it. Both paths end in ViewDataBinding, which fills the final view fields through
 * the protected constructor. A UserInformation model can be attached with setUserModel and read
 * back with getUserModel.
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

import views.customtextview.TajawalRegularTextView;

public abstract class ItemRcFindUserBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView btnFollowerItemFindUser;

  @NonNull
  public final RoundedImageView ivUserImageItemFindUser;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RatingBar ratingBarItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvFollowerItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvFollowingItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvTagItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvTasksItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvUserNameItemFindUser;

  @NonNull
  public final TajawalRegularTextView tvViewsItemFindUser;

  /**
   * Holds whatever the subclass's setUserModel stored. It is null until a model is set, and it can
   * be set back to null.
   */
  @Bindable
  protected UserInformation mUserModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  protected ItemRcFindUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnFollowerItemFindUser, RoundedImageView ivUserImageItemFindUser,
      ImageView ivUserOnline, ImageView ivUserVerified, RatingBar ratingBarItemFindUser,
      TajawalRegularTextView tvFollowerItemFindUser, TajawalRegularTextView tvFollowingItemFindUser,
      TajawalRegularTextView tvTagItemFindUser, TajawalRegularTextView tvTasksItemFindUser,
      TajawalRegularTextView tvUserNameItemFindUser, TajawalRegularTextView tvViewsItemFindUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowerItemFindUser = btnFollowerItemFindUser;
    this.ivUserImageItemFindUser = ivUserImageItemFindUser;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.ratingBarItemFindUser = ratingBarItemFindUser;
    this.tvFollowerItemFindUser = tvFollowerItemFindUser;
    this.tvFollowingItemFindUser = tvFollowingItemFindUser;
    this.tvTagItemFindUser = tvTagItemFindUser;
    this.tvTasksItemFindUser = tvTasksItemFindUser;
    this.tvUserNameItemFindUser = tvUserNameItemFindUser;
    this.tvViewsItemFindUser = tvViewsItemFindUser;
  }

  /**
   * Left abstract, so the subclass decides whether setting the model touches any view.
   */
  public abstract void setUserModel(@Nullable UserInformation userModel);

  @Nullable
  public UserInformation getUserModel() {
    return mUserModel;
  }

  /**
   * Same as the four-argument overload using DataBindingUtil's default component. With
   * attachToRoot false, root only supplies layout parameters and the inflated view is not added to
   * it.
   */
  @NonNull
  public static ItemRcFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rc_find_user under the given parent and returns the binding created
    // for that layout.
    return ViewDataBinding.<ItemRcFindUserBinding>inflateInternal(inflater, R.layout.item_rc_find_user, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ItemRcFindUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcFindUserBinding>inflateInternal(inflater, R.layout.item_rc_find_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rc_find_user layout, because the lookup is keyed
   * by that layout id.
   */
  public static ItemRcFindUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcFindUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type, which holds only when the layout id maps to this
    // binding.
    return (ItemRcFindUserBinding)bind(component, view, R.layout.item_rc_find_user);
  }
}
