/*
 * Declares the binding type for the fragment_mytasks_tabs layout. It holds the toolbar view, the
 * tab layout and the view pager taken from that layout, and offers inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those inflate or bind against R.layout.fragment_mytasks_tabs and return the matching
 * binding.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatano.matloob.R;

public abstract class FragmentMytasksTabsBinding extends ViewDataBinding {
  @NonNull
  public final View mainToolbarHome;

  @NonNull
  public final TabLayout tabLayoutMyTasksTabs;

  @NonNull
  public final ViewPager viewPagerMyTasksTabs;

  /**
   * The subclass passes views it has already cast from its bindings array; _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected FragmentMytasksTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainToolbarHome, TabLayout tabLayoutMyTasksTabs, ViewPager viewPagerMyTasksTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbarHome = mainToolbarHome;
    this.tabLayoutMyTasksTabs = tabLayoutMyTasksTabs;
    this.viewPagerMyTasksTabs = viewPagerMyTasksTabs;
  }

  @NonNull
  public static FragmentMytasksTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytasksTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMytasksTabsBinding>inflateInternal(inflater, R.layout.fragment_mytasks_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMytasksTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytasksTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a parent.
    return ViewDataBinding.<FragmentMytasksTabsBinding>inflateInternal(inflater, R.layout.fragment_mytasks_tabs, null, false, component);
  }

  public static FragmentMytasksTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMytasksTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_mytasks_tabs and casts the
    // result to this type.
    return (FragmentMytasksTabsBinding)bind(component, view, R.layout.fragment_mytasks_tabs);
  }
}
