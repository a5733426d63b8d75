/*
 * Declares the view fields and the activity variable for the service-tabs layout, and provides
 * static entry points to inflate that layout or bind an existing view to it. Each inflate or bind
 * overload without a component forwards to the overload that takes DataBindingUtil's default
 * component. That overload calls the ViewDataBinding helpers with R.layout.activity_service_tabs
 * and casts the result to this type. The concrete subclass supplies setActivity and the binding
 * logic.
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
import com.quatano.matloob.ui.activities.services.ServiceTabsActivity;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityServiceTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddServiceActivityServiceTabs;

  @NonNull
  public final ImageView ivBackActivityServiceTabs;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final TabLayout tabLayoutActivityServiceTabs;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityServiceTabs;

  @NonNull
  public final ViewPager viewPagerServiceTabs;

  /**
   * Written only through setActivity in the subclass and read back by getActivity, which returns
   * null until an activity is set.
   */
  @Bindable
  protected ServiceTabsActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks. The views
   * come from the subclass's mapped bindings array and are kept as public final fields for
   * callers.
   */
  protected ActivityServiceTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddServiceActivityServiceTabs, ImageView ivBackActivityServiceTabs,
      ConstraintLayout layoutContentToolbar, TabLayout tabLayoutActivityServiceTabs,
      TajawalBoldTextView tvTitleActivityServiceTabs, ViewPager viewPagerServiceTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddServiceActivityServiceTabs = ivAddServiceActivityServiceTabs;
    this.ivBackActivityServiceTabs = ivBackActivityServiceTabs;
    this.layoutContentToolbar = layoutContentToolbar;
    this.tabLayoutActivityServiceTabs = tabLayoutActivityServiceTabs;
    this.tvTitleActivityServiceTabs = tvTitleActivityServiceTabs;
    this.viewPagerServiceTabs = viewPagerServiceTabs;
  }

  public abstract void setActivity(@Nullable ServiceTabsActivity Activity);

  @Nullable
  public ServiceTabsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityServiceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityServiceTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return (ActivityServiceTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_tabs, null, false, component);
  }

  public static ActivityServiceTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of an activity_service_tabs layout.
    return (ActivityServiceTabsBinding)bind(component, view, R.layout.activity_service_tabs);
  }
}
