/*
 * Holds typed references to the followers tabs screen's views: a back icon, a toolbar container, a
 * title, a TabLayout and a ViewPager. It also holds one bindable FollowersTabsActivity variable. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setActivity. Static inflate and bind overloads create or wrap the activity_followers_tabs
 * layout, using DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.followers.FollowersTabsActivity;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityFollowersTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityFollowersTabs;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final TabLayout tabLayoutActivityFollowersTabs;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityEditMyProfile;

  @NonNull
  public final ViewPager viewPagerFollowers;

  /**
   * Null until the subclass's setActivity runs. getActivity returns it without a check.
   */
  @Bindable
  protected FollowersTabsActivity mActivity;

  /**
   * Views must arrive in this parameter order. _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivityFollowersTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackActivityFollowersTabs,
      ConstraintLayout layoutContentToolbar, TabLayout tabLayoutActivityFollowersTabs,
      TajawalBoldTextView tvTitleActivityEditMyProfile, ViewPager viewPagerFollowers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityFollowersTabs = ivBackActivityFollowersTabs;
    this.layoutContentToolbar = layoutContentToolbar;
    this.tabLayoutActivityFollowersTabs = tabLayoutActivityFollowersTabs;
    this.tvTitleActivityEditMyProfile = tvTitleActivityEditMyProfile;
    this.viewPagerFollowers = viewPagerFollowers;
  }

  /**
   * Abstract, so the subclass decides how the stored activity reaches the views.
   */
  public abstract void setActivity(@Nullable FollowersTabsActivity activity);

  @Nullable
  public FollowersTabsActivity getActivity() {
    return mActivity;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityFollowersTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowersTabsBinding>inflateInternal(inflater, R.layout.activity_followers_tabs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityFollowersTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowersTabsBinding>inflateInternal(inflater, R.layout.activity_followers_tabs, null, false, component);
  }

  public static ActivityFollowersTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. It casts the looked-up binding to this type.
   */
  @Deprecated
  public static ActivityFollowersTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowersTabsBinding)bind(component, view, R.layout.activity_followers_tabs);
  }
}
