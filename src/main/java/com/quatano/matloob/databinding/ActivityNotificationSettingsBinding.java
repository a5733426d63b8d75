/*
 * Declares the typed views for the notification settings screen, plus two bindable variables: a
 * view model and the hosting activity. The setters are abstract, so the generated subclass can set
 * dirty bits and request a rebind when a variable changes. The getters here only return the
 * protected fields. Every static inflate and bind overload resolves to
 * R.layout.activity_notification_settings and returns the subclass built for it.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsActivity;
import com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for activity_notification_settings: the two channel tabs and the list of
 * notification options.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final RadioButton radioButtonEmails;

  @NonNull
  public final RadioButton radioButtonNotifications;

  @NonNull
  public final RadioGroup radioGroupNotificationsTabs;

  @NonNull
  public final RecyclerView rcNotificationSettingsActivity;

  @NonNull
  public final TajawalRegularTextView tvNotificationSettingsNote;

  @NonNull
  public final TajawalBoldTextView tvTitleActivity;

  /**
   * The subclass's setter writes this field and reports it to notifyPropertyChanged with property
   * id 4.
   */
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * Written by the subclass's setter, which reports it to notifyPropertyChanged with property id
   * 1.
   */
  @Bindable
  protected NotificationSettingsActivity mActivity;

  /**
   * All eight views arrive already found by the subclass, in alphabetical order of field name.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivity, ConstraintLayout layoutContentToolbar,
      RadioButton radioButtonEmails, RadioButton radioButtonNotifications,
      RadioGroup radioGroupNotificationsTabs, RecyclerView rcNotificationSettingsActivity,
      TajawalRegularTextView tvNotificationSettingsNote, TajawalBoldTextView tvTitleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivity = ivBackActivity;
    this.layoutContentToolbar = layoutContentToolbar;
    this.radioButtonEmails = radioButtonEmails;
    this.radioButtonNotifications = radioButtonNotifications;
    this.radioGroupNotificationsTabs = radioGroupNotificationsTabs;
    this.rcNotificationSettingsActivity = rcNotificationSettingsActivity;
    this.tvNotificationSettingsNote = tvNotificationSettingsNote;
    this.tvTitleActivity = tvTitleActivity;
  }

  /**
   * The implementation stores the value and schedules a rebind, which reads the list adapter from
   * the view model.
   */
  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * The implementation stores the activity. It is read only when the back arrow is clicked.
   */
  public abstract void setActivity(@Nullable NotificationSettingsActivity activity);

  @Nullable
  public NotificationSettingsActivity getActivity() {
    // Null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    // Returns the binding for an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notification_settings layout.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
