/*
 * Describes the bound views and the activity variable of the activity_edit_my_profile layout, with
 * a final field for each view that has an id. A concrete subclass supplies setActivity and the
 * binding work. The static inflate and bind helpers create a binding by inflating the layout or by
 * attaching to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.newProfile.EditMyProfileActivity;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because the variable setter and the view-update logic come from a concrete subclass.
 */
public abstract class ActivityEditMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityEditMyProfile;

  @NonNull
  public final ImageView ivCoverActivityEditMyProfile;

  @NonNull
  public final ImageView ivUserProfileActivityEditMyProfile;

  @NonNull
  public final ImageView ivUserVerifiedActivityEditMyProfile;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final LinearLayout layoutContentUserName;

  @NonNull
  public final TajawalRegularTextView tvAccountVerificationActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvGeneralInformationActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvMobileVerificationActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvMyServicesActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvPersonalSkillsActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvPortofolioActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvPrivateInformationActivityEditMyProfile;

  @NonNull
  public final TajawalRegularTextView tvServicesActivityEditMyProfile;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityEditMyProfile;

  @NonNull
  public final TajawalBoldTextView tvUserNameActivityEditMyProfile;

  /**
   * Stays null until setActivity runs, and getActivity then returns null. It is protected so the
   * subclass setter can assign it.
   */
  @Bindable
  protected EditMyProfileActivity mActivity;

  /**
   * The views arrive already located by the subclass, and the constructor only stores them.
   * _localFieldCount fixes how many observable slots the base class reserves.
   */
  protected ActivityEditMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityEditMyProfile, ImageView ivCoverActivityEditMyProfile,
      ImageView ivUserProfileActivityEditMyProfile, ImageView ivUserVerifiedActivityEditMyProfile,
      ConstraintLayout layoutContentToolbar, LinearLayout layoutContentUserName,
      TajawalRegularTextView tvAccountVerificationActivityEditMyProfile,
      TajawalRegularTextView tvGeneralInformationActivityEditMyProfile,
      TajawalRegularTextView tvMobileVerificationActivityEditMyProfile,
      TajawalRegularTextView tvMyServicesActivityEditMyProfile,
      TajawalRegularTextView tvPersonalSkillsActivityEditMyProfile,
      TajawalRegularTextView tvPortofolioActivityEditMyProfile,
      TajawalRegularTextView tvPrivateInformationActivityEditMyProfile,
      TajawalRegularTextView tvServicesActivityEditMyProfile,
      TajawalBoldTextView tvTitleActivityEditMyProfile,
      TajawalBoldTextView tvUserNameActivityEditMyProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityEditMyProfile = ivBackActivityEditMyProfile;
    this.ivCoverActivityEditMyProfile = ivCoverActivityEditMyProfile;
    this.ivUserProfileActivityEditMyProfile = ivUserProfileActivityEditMyProfile;
    this.ivUserVerifiedActivityEditMyProfile = ivUserVerifiedActivityEditMyProfile;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutContentUserName = layoutContentUserName;
    this.tvAccountVerificationActivityEditMyProfile = tvAccountVerificationActivityEditMyProfile;
    this.tvGeneralInformationActivityEditMyProfile = tvGeneralInformationActivityEditMyProfile;
    this.tvMobileVerificationActivityEditMyProfile = tvMobileVerificationActivityEditMyProfile;
    this.tvMyServicesActivityEditMyProfile = tvMyServicesActivityEditMyProfile;
    this.tvPersonalSkillsActivityEditMyProfile = tvPersonalSkillsActivityEditMyProfile;
    this.tvPortofolioActivityEditMyProfile = tvPortofolioActivityEditMyProfile;
    this.tvPrivateInformationActivityEditMyProfile = tvPrivateInformationActivityEditMyProfile;
    this.tvServicesActivityEditMyProfile = tvServicesActivityEditMyProfile;
    this.tvTitleActivityEditMyProfile = tvTitleActivityEditMyProfile;
    this.tvUserNameActivityEditMyProfile = tvUserNameActivityEditMyProfile;
  }

  /**
   * The implementation decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable EditMyProfileActivity activity);

  @Nullable
  public EditMyProfileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ActivityEditMyProfileBinding>inflateInternal(inflater, R.layout.activity_edit_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the root view are not applied until the caller
    // adds it to a parent.
    return ViewDataBinding.<ActivityEditMyProfileBinding>inflateInternal(inflater, R.layout.activity_edit_my_profile, null, false, component);
  }

  public static ActivityEditMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_edit_my_profile rather than inflating a
    // new one.
    return (ActivityEditMyProfileBinding)bind(component, view, R.layout.activity_edit_my_profile);
  }
}
