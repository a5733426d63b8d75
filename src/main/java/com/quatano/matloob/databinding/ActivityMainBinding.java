/*
 * Declares the typed view fields for the activity_main layout and the static entry points that
 * produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_main, and each bind overload ends in the base bind with the same layout id.
 * The generated subclass built for that layout is returned and cast to this type. Overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for activity_main: the home toolbar, the bottom tabs and the centre add button with
 * its label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCategoriesActivityMain;

  @NonNull
  public final View mainToolbarHome;

  @NonNull
  public final TabLayout tabsActivityMain;

  @NonNull
  public final TajawalRegularTextView tvTabTitleActivityMain;

  /**
   * Called by the generated subclass with the views already found in the layout. The fields are
   * final, so the views stay fixed for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCategoriesActivityMain, View mainToolbarHome,
      TabLayout tabsActivityMain, TajawalRegularTextView tvTabTitleActivityMain) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCategoriesActivityMain = fabCategoriesActivityMain;
    this.mainToolbarHome = mainToolbarHome;
    this.tabsActivityMain = tabsActivityMain;
    this.tvTabTitleActivityMain = tvTabTitleActivityMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
