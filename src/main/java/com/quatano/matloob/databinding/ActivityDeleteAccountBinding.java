/*
 * Gives typed access to the delete-account screen's views and to the two variables bound into that
 * layout, a DeleteAccountViewModel and a DeleteAccountActivity. Callers get an instance from the
 * static inflate or bind factories, which pass R.layout.activity_delete_account to
 * ViewDataBinding's helpers. A concrete subclass fills the final view fields through the protected
 * constructor and implements the two abstract setters. Callers then set the view model and the
 * activity, so that the layout's expressions and click handlers have something to act on.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity;
import com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * The class is abstract so that view lookup, change tracking and click dispatch live in a
 * subclass; this type fixes only the view fields and the factory API that callers use.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView btnCancelActivityDeleteAccount;

  @NonNull
  public final TajawalBoldTextView btnConfirmDeletionActivityDeleteAccount;

  @NonNull
  public final TajawalRegularEditText editTextOtherReason;

  @NonNull
  public final ImageView ivBackActivityDeleteAccount;

  @NonNull
  public final ImageView ivDotCompleteTask;

  @NonNull
  public final ImageView ivDotRemainingBalance;

  @NonNull
  public final ImageView ivDotWaitForTransactions;

  @NonNull
  public final ImageView ivLogoSad;

  @NonNull
  public final ConstraintLayout layoutContentConfirmDeleteAccount;

  @NonNull
  public final ConstraintLayout layoutContentRequestDeleteAccount;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final PinView pinCodeActivityDeleteAccount;

  @NonNull
  public final NestedScrollView scrollViewActivityDeleteAccount;

  @NonNull
  public final TajawalBoldTextView tvCompleteTasks;

  @NonNull
  public final TajawalRegularTextView tvDescriptionConfirmOTP;

  @NonNull
  public final TajawalRegularTextView tvNoteAfterDeleting;

  @NonNull
  public final TajawalRegularTextView tvNoteBeforeDeleting;

  @NonNull
  public final TajawalBoldTextView tvRemainingBalance;

  @NonNull
  public final TajawalBoldTextView tvResentCode;

  @NonNull
  public final TajawalRegularTextView tvSpamMessage;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityPortfolioDetails;

  @NonNull
  public final TajawalRegularTextView tvTitleDontSee;

  @NonNull
  public final TajawalBoldTextView tvTitleOtherReason;

  @NonNull
  public final TajawalBoldTextView tvTitlePinCode;

  @NonNull
  public final TajawalBoldTextView tvWaitForTransactions;

  /**
   * Backs getViewModel. It stays null until setViewModel runs, and the subclass setter writes it
   * before asking for a rebind.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * The subclass's click handlers read this field when a view is tapped, so it can be set at any
   * time after binding. While it is null, taps on back or cancel do nothing.
   */
  @Bindable
  protected DeleteAccountActivity mActivity;

  /**
   * The arguments are the binding component, the root view, the number of observed local fields,
   * and then one argument per view field in field order. The subclass passes these from its mapped
   * views array, so the order here and the order there must agree.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnCancelActivityDeleteAccount,
      TajawalBoldTextView btnConfirmDeletionActivityDeleteAccount,
      TajawalRegularEditText editTextOtherReason, ImageView ivBackActivityDeleteAccount,
      ImageView ivDotCompleteTask, ImageView ivDotRemainingBalance,
      ImageView ivDotWaitForTransactions, ImageView ivLogoSad,
      ConstraintLayout layoutContentConfirmDeleteAccount,
      ConstraintLayout layoutContentRequestDeleteAccount,
      ConstraintLayout layoutContentToolbar, PinView pinCodeActivityDeleteAccount,
      NestedScrollView scrollViewActivityDeleteAccount, TajawalBoldTextView tvCompleteTasks,
      TajawalRegularTextView tvDescriptionConfirmOTP, TajawalRegularTextView tvNoteAfterDeleting,
      TajawalRegularTextView tvNoteBeforeDeleting, TajawalBoldTextView tvRemainingBalance,
      TajawalBoldTextView tvResentCode, TajawalRegularTextView tvSpamMessage,
      TajawalBoldTextView tvTitleActivityPortfolioDetails,
      TajawalRegularTextView tvTitleDontSee, TajawalBoldTextView tvTitleOtherReason,
      TajawalBoldTextView tvTitlePinCode, TajawalBoldTextView tvWaitForTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelActivityDeleteAccount = btnCancelActivityDeleteAccount;
    this.btnConfirmDeletionActivityDeleteAccount = btnConfirmDeletionActivityDeleteAccount;
    this.editTextOtherReason = editTextOtherReason;
    this.ivBackActivityDeleteAccount = ivBackActivityDeleteAccount;
    this.ivDotCompleteTask = ivDotCompleteTask;
    this.ivDotRemainingBalance = ivDotRemainingBalance;
    this.ivDotWaitForTransactions = ivDotWaitForTransactions;
    this.ivLogoSad = ivLogoSad;
    this.layoutContentConfirmDeleteAccount = layoutContentConfirmDeleteAccount;
    this.layoutContentRequestDeleteAccount = layoutContentRequestDeleteAccount;
    this.layoutContentToolbar = layoutContentToolbar;
    this.pinCodeActivityDeleteAccount = pinCodeActivityDeleteAccount;
    this.scrollViewActivityDeleteAccount = scrollViewActivityDeleteAccount;
    this.tvCompleteTasks = tvCompleteTasks;
    this.tvDescriptionConfirmOTP = tvDescriptionConfirmOTP;
    this.tvNoteAfterDeleting = tvNoteAfterDeleting;
    this.tvNoteBeforeDeleting = tvNoteBeforeDeleting;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvResentCode = tvResentCode;
    this.tvSpamMessage = tvSpamMessage;
    this.tvTitleActivityPortfolioDetails = tvTitleActivityPortfolioDetails;
    this.tvTitleDontSee = tvTitleDontSee;
    this.tvTitleOtherReason = tvTitleOtherReason;
    this.tvTitlePinCode = tvTitlePinCode;
    this.tvWaitForTransactions = tvWaitForTransactions;
  }

  /**
   * The subclass implements this to mark the view-model bindings dirty and schedule a rebind. Null
   * is accepted; the next binding pass then drops the LiveData observers.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass only stores the activity for click handling; setting it does not change any view
   * by itself.
   */
  public abstract void setActivity(@Nullable DeleteAccountActivity activity);

  @Nullable
  public DeleteAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant ends in inflateInternal with this screen's layout id, which inflates
    // the layout and returns its binding as this type.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_delete_account, because the result of the
   * base bind is cast to this type.
   */
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
