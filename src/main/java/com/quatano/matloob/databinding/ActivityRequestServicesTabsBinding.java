/*
 * Declares the abstract binding for the request-services tabs layout: a back image, a toolbar
 * container, a title, a TabLayout and a ViewPager, plus one bindable variable, the activity. The
 * static inflate and bind methods pass the layout resource activity_request_services_tabs to the
 * data binding library and return an instance whose view fields were filled through the protected
 * constructor. There is no view model variable here, unlike the details binding; the subclass's
 * setActivity is the only way to supply bound data.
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
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityRequestServicesTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityRequestServiceTabs;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Nothing in this class links it to viewPagerRequestServiceTabs; any pairing of the two is done
   * by code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayoutActivityRequestServiceTabs;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityRequestServiceTabs;

  @NonNull
  public final ViewPager viewPagerRequestServiceTabs;

  /**
   * Stored by the subclass's setActivity and returned unchanged by getActivity; it may be null.
   */
  @Bindable
  protected RequestsTabsActivity mActivity;

  /**
   * Only stores views that the subclass has already located; _localFieldCount is passed through to
   * the base class unchanged.
   */
  protected ActivityRequestServicesTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackActivityRequestServiceTabs,
      ConstraintLayout layoutContentToolbar, TabLayout tabLayoutActivityRequestServiceTabs,
      TajawalBoldTextView tvTitleActivityRequestServiceTabs, ViewPager viewPagerRequestServiceTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityRequestServiceTabs = ivBackActivityRequestServiceTabs;
    this.layoutContentToolbar = layoutContentToolbar;
    this.tabLayoutActivityRequestServiceTabs = tabLayoutActivityRequestServiceTabs;
    this.tvTitleActivityRequestServiceTabs = tvTitleActivityRequestServiceTabs;
    this.viewPagerRequestServiceTabs = viewPagerRequestServiceTabs;
  }

  public abstract void setActivity(@Nullable RequestsTabsActivity activity);

  @Nullable
  public RequestsTabsActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot follows LayoutInflater rules for
   * whether the layout is added to root.
   */
  @NonNull
  public static ActivityRequestServicesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestServicesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestServicesTabsBinding>inflateInternal(inflater, R.layout.activity_request_services_tabs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActivityRequestServicesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestServicesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestServicesTabsBinding>inflateInternal(inflater, R.layout.activity_request_services_tabs, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the same layout, instead of inflating a new one.
   */
  public static ActivityRequestServicesTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestServicesTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRequestServicesTabsBinding)bind(component, view, R.layout.activity_request_services_tabs);
  }
}
