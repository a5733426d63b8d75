/*
 * Abstract binding for the popup_dialog_sort_users layout. It exposes the header, logo, title, a
 * radio group with four sort choices, and two buttons as final fields, and adds static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout. Every bind
 * overload returns the binding for an existing view of that layout. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.custombutton.TajawalRegularButton;
import views.customtextview.TajawalBoldTextView;

public abstract class PopupDialogSortUsersBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularButton btnCancelPopupDialogForceUpdate;

  @NonNull
  public final TajawalRegularButton btnOkPopupDialogForceUpdate;

  @NonNull
  public final ImageView ivLogoPopupDialogSortUser;

  @NonNull
  public final RadioButton radioButtonFollowers;

  @NonNull
  public final RadioButton radioButtonRates;

  @NonNull
  public final RadioButton radioButtonTasks;

  @NonNull
  public final RadioButton radioButtonViews;

  @NonNull
  public final RadioGroup radioGroupForSortPopupDialogSortUser;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogSortUser;

  @NonNull
  public final TextView viewHeader;

  /**
   * Stores each view reference as given; the subclass passes them already cast from its mapped
   * view array, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopupDialogSortUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularButton btnCancelPopupDialogForceUpdate,
      TajawalRegularButton btnOkPopupDialogForceUpdate, ImageView ivLogoPopupDialogSortUser,
      RadioButton radioButtonFollowers, RadioButton radioButtonRates, RadioButton radioButtonTasks,
      RadioButton radioButtonViews, RadioGroup radioGroupForSortPopupDialogSortUser,
      TajawalBoldTextView tvTitlePopupDialogSortUser, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogForceUpdate = btnCancelPopupDialogForceUpdate;
    this.btnOkPopupDialogForceUpdate = btnOkPopupDialogForceUpdate;
    this.ivLogoPopupDialogSortUser = ivLogoPopupDialogSortUser;
    this.radioButtonFollowers = radioButtonFollowers;
    this.radioButtonRates = radioButtonRates;
    this.radioButtonTasks = radioButtonTasks;
    this.radioButtonViews = radioButtonViews;
    this.radioGroupForSortPopupDialogSortUser = radioGroupForSortPopupDialogSortUser;
    this.tvTitlePopupDialogSortUser = tvTitlePopupDialogSortUser;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PopupDialogSortUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSortUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true; root can still supply
    // layout params when it is not attached.
    return ViewDataBinding.<PopupDialogSortUsersBinding>inflateInternal(inflater, R.layout.popup_dialog_sort_users, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogSortUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSortUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the view detached, so no parent layout params are
    // applied to it.
    return ViewDataBinding.<PopupDialogSortUsersBinding>inflateInternal(inflater, R.layout.popup_dialog_sort_users, null, false, component);
  }

  public static PopupDialogSortUsersBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a popup_dialog_sort_users layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogSortUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so a view from another layout cannot yield
    // this type.
    return (PopupDialogSortUsersBinding)bind(component, view, R.layout.popup_dialog_sort_users);
  }
}
