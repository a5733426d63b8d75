/*
 * Holds typed references to the views of the balance-withdraw screen. It declares no bindable
 * variables and has no setters. The constructor stores each view found in the layout, and each
 * static inflate and bind overload targets the activity_balance_withdraw layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because a subclass supplies the constructor arguments and the binding logic. This class
 * only exposes the views.
 */
public abstract class ActivityBalanceWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddNewAccounts;

  @NonNull
  public final ImageView ivIconTransactionHistory;

  @NonNull
  public final ImageView ivSavedAccounts;

  @NonNull
  public final ConstraintLayout layoutAddNewAccount;

  @NonNull
  public final ConstraintLayout layoutContentBalance;

  @NonNull
  public final ConstraintLayout layoutSavedAccounts;

  @NonNull
  public final ConstraintLayout layoutTransactionHistory;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View toolbarActivityBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvAddAccountsActivityBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvCurrencyFragmentBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvSavedAccountsActivityBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvTitleFragmentBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvTitleTotalBalanceFragmentBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvTotalBalanceFragmentBalanceWithdraw;

  @NonNull
  public final TajawalRegularTextView tvTransactionHistoryActivityBalanceWithdraw;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTransaction;

  /**
   * Argument order must match the order in which the subclass passes the found views. Two views of
   * the same type swapped here would compile but land in the wrong fields.
   */
  protected ActivityBalanceWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddNewAccounts, ImageView ivIconTransactionHistory,
      ImageView ivSavedAccounts, ConstraintLayout layoutAddNewAccount,
      ConstraintLayout layoutContentBalance, ConstraintLayout layoutSavedAccounts,
      ConstraintLayout layoutTransactionHistory, View toolbarActivityBalanceWithdraw,
      TajawalRegularTextView tvAddAccountsActivityBalanceWithdraw,
      TajawalRegularTextView tvCurrencyFragmentBalanceWithdraw,
      TajawalRegularTextView tvSavedAccountsActivityBalanceWithdraw,
      TajawalRegularTextView tvTitleFragmentBalanceWithdraw,
      TajawalRegularTextView tvTitleTotalBalanceFragmentBalanceWithdraw,
      TajawalRegularTextView tvTotalBalanceFragmentBalanceWithdraw,
      TajawalRegularTextView tvTransactionHistoryActivityBalanceWithdraw, View viewLine,
      View viewLineTransaction) {
    // The parent keeps the root and component; the fields below are assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNewAccounts = ivAddNewAccounts;
    this.ivIconTransactionHistory = ivIconTransactionHistory;
    this.ivSavedAccounts = ivSavedAccounts;
    this.layoutAddNewAccount = layoutAddNewAccount;
    this.layoutContentBalance = layoutContentBalance;
    this.layoutSavedAccounts = layoutSavedAccounts;
    this.layoutTransactionHistory = layoutTransactionHistory;
    this.toolbarActivityBalanceWithdraw = toolbarActivityBalanceWithdraw;
    this.tvAddAccountsActivityBalanceWithdraw = tvAddAccountsActivityBalanceWithdraw;
    this.tvCurrencyFragmentBalanceWithdraw = tvCurrencyFragmentBalanceWithdraw;
    this.tvSavedAccountsActivityBalanceWithdraw = tvSavedAccountsActivityBalanceWithdraw;
    this.tvTitleFragmentBalanceWithdraw = tvTitleFragmentBalanceWithdraw;
    this.tvTitleTotalBalanceFragmentBalanceWithdraw = tvTitleTotalBalanceFragmentBalanceWithdraw;
    this.tvTotalBalanceFragmentBalanceWithdraw = tvTotalBalanceFragmentBalanceWithdraw;
    this.tvTransactionHistoryActivityBalanceWithdraw = tvTransactionHistoryActivityBalanceWithdraw;
    this.viewLine = viewLine;
    this.viewLineTransaction = viewLineTransaction;
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached and without parent layout params.
    return ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, null, false, component);
  }

  public static ActivityBalanceWithdrawBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this class.
    return (ActivityBalanceWithdrawBinding)bind(component, view, R.layout.activity_balance_withdraw);
  }
}
