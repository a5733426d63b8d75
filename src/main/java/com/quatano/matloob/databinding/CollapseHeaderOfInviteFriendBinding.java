/*
 * Abstract binding for collapse_header_of_invite_friend. It exposes the header's views as final
 * fields: user image, verified badge, points-info icon, two container layouts, and the text views
 * for user name, tagline, friend count, total points and invite text. It also carries three
 * bindable variables: a title string, the invite-friend view model and the activity. A subclass
 * supplies the setters for those variables. Every inflate overload and bind resolves to the same
 * layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class CollapseHeaderOfInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointsInfo;

  @NonNull
  public final ImageView ivUserImageActivityInviteFriend;

  @NonNull
  public final ImageView ivUserVerifiedActivityInviteFriend;

  @NonNull
  public final ConstraintLayout layoutContentNumberOfFriends;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final TajawalRegularTextView tvInviteFriend;

  @NonNull
  public final TajawalBoldTextView tvNumberOfFriend;

  @NonNull
  public final TajawalMediumTextView tvTaglineActivityInviteFriend;

  @NonNull
  public final TajawalBoldTextView tvTotalPoints;

  @NonNull
  public final TajawalBoldTextView tvUserNameActivityInviteFriend;

  /**
   * Title text for the header; it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * View model for the header; getViewModel returns whatever was last set.
   */
  @Bindable
  protected InviteFriendViewModel mViewModel;

  /**
   * Activity reference for the header; getActivity returns whatever was last set.
   */
  @Bindable
  protected InviteFriendActivity mActivity;

  /**
   * The subclass passes the views in this parameter order. Swapping two views of the same type
   * would compile but put each view in the other's field.
   */
  protected CollapseHeaderOfInviteFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPointsInfo, ImageView ivUserImageActivityInviteFriend,
      ImageView ivUserVerifiedActivityInviteFriend,
      ConstraintLayout layoutContentNumberOfFriends, ConstraintLayout layoutContentToolbar,
      TajawalRegularTextView tvInviteFriend, TajawalBoldTextView tvNumberOfFriend,
      TajawalMediumTextView tvTaglineActivityInviteFriend, TajawalBoldTextView tvTotalPoints,
      TajawalBoldTextView tvUserNameActivityInviteFriend) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointsInfo = ivPointsInfo;
    this.ivUserImageActivityInviteFriend = ivUserImageActivityInviteFriend;
    this.ivUserVerifiedActivityInviteFriend = ivUserVerifiedActivityInviteFriend;
    this.layoutContentNumberOfFriends = layoutContentNumberOfFriends;
    this.layoutContentToolbar = layoutContentToolbar;
    this.tvInviteFriend = tvInviteFriend;
    this.tvNumberOfFriend = tvNumberOfFriend;
    this.tvTaglineActivityInviteFriend = tvTaglineActivityInviteFriend;
    this.tvTotalPoints = tvTotalPoints;
    this.tvUserNameActivityInviteFriend = tvUserNameActivityInviteFriend;
  }

  /**
   * Implemented in the subclass; getTitle returns the last value passed here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable InviteFriendViewModel viewModel);

  @Nullable
  public InviteFriendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable InviteFriendActivity activity);

  @Nullable
  public InviteFriendActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CollapseHeaderOfInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapseHeaderOfInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapseHeaderOfInviteFriendBinding>inflateInternal(inflater, R.layout.collapse_header_of_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static CollapseHeaderOfInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapseHeaderOfInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated detached and without parent layout params.
    return ViewDataBinding.<CollapseHeaderOfInviteFriendBinding>inflateInternal(inflater, R.layout.collapse_header_of_invite_friend, null, false, component);
  }

  public static CollapseHeaderOfInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapseHeaderOfInviteFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one; the
    // result is cast to this type.
    return (CollapseHeaderOfInviteFriendBinding)bind(component, view, R.layout.collapse_header_of_invite_friend);
  }
}
