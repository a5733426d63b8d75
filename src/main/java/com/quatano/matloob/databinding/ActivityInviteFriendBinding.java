/*
 * Holds the typed view handles and the two bindable variables, activity and viewModel, for the
 * invite-friend layout, and offers static ways to get an instance. Each inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.activity_invite_friend, which returns a subclass
 * instance that fills these final fields through the protected constructor. The setters are
 * abstract so that subclass can also mark the change and request a rebind. The getters return
 * whatever the last setter stored, null until one is called.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityInviteFriend;

  @NonNull
  public final ImageView ivCopyInvitationCode;

  @NonNull
  public final ImageView ivFriendsEmpty;

  @NonNull
  public final CoordinatorLayout layoutContentBody;

  /**
   * Not a View but the binding of an included layout, with its own variables and its own pending
   * state.
   */
  @NonNull
  public final CollapseHeaderOfInviteFriendBinding layoutContentHeader;

  @NonNull
  public final ConstraintLayout layoutContentInvitationCode;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final ConstraintLayout layoutInvitationCode;

  @NonNull
  public final RecyclerView rcFriendsActivityInviteFriend;

  @NonNull
  public final TajawalRegularTextView tvInvitationCodeTitle;

  @NonNull
  public final TajawalRegularTextView tvInviteMsgDetails;

  @NonNull
  public final TajawalBoldTextView tvInviteMsgSubTitle;

  @NonNull
  public final TajawalBoldTextView tvInvitedFriendsTitle;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityInviteFriend;

  @NonNull
  public final TajawalBoldTextView tvValueOfInvitationCode;

  /**
   * Stored by the subclass setter; read at click time by the click handling and forwarded to the
   * included header binding during a rebind.
   */
  @Bindable
  protected InviteFriendActivity mActivity;

  @Bindable
  protected InviteFriendViewModel mViewModel;

  /**
   * The view arguments come straight from the subclass's bindings array and must arrive in this
   * order, since each is assigned to the field of the same name; _localFieldCount sizes the set of
   * observable slots the base class tracks, five for the subclass shown.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityInviteFriend, ImageView ivCopyInvitationCode, ImageView ivFriendsEmpty,
      CoordinatorLayout layoutContentBody, CollapseHeaderOfInviteFriendBinding layoutContentHeader,
      ConstraintLayout layoutContentInvitationCode, ConstraintLayout layoutContentToolbar,
      ConstraintLayout layoutInvitationCode, RecyclerView rcFriendsActivityInviteFriend,
      TajawalRegularTextView tvInvitationCodeTitle, TajawalRegularTextView tvInviteMsgDetails,
      TajawalBoldTextView tvInviteMsgSubTitle, TajawalBoldTextView tvInvitedFriendsTitle,
      TajawalBoldTextView tvTitleActivityInviteFriend, TajawalBoldTextView tvValueOfInvitationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityInviteFriend = ivBackActivityInviteFriend;
    this.ivCopyInvitationCode = ivCopyInvitationCode;
    this.ivFriendsEmpty = ivFriendsEmpty;
    this.layoutContentBody = layoutContentBody;
    this.layoutContentHeader = layoutContentHeader;
    this.layoutContentInvitationCode = layoutContentInvitationCode;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutInvitationCode = layoutInvitationCode;
    this.rcFriendsActivityInviteFriend = rcFriendsActivityInviteFriend;
    this.tvInvitationCodeTitle = tvInvitationCodeTitle;
    this.tvInviteMsgDetails = tvInviteMsgDetails;
    this.tvInviteMsgSubTitle = tvInviteMsgSubTitle;
    this.tvInvitedFriendsTitle = tvInvitedFriendsTitle;
    this.tvTitleActivityInviteFriend = tvTitleActivityInviteFriend;
    this.tvValueOfInvitationCode = tvValueOfInvitationCode;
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
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned binding's root view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_invite_friend layout; the library resolves that
    // layout id to the implementing binding class, and the cast narrows its ViewDataBinding
    // result.
    return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
  }
}
