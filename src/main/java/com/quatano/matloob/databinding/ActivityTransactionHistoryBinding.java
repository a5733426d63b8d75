/*
 * Declares the view fields and two bindable variables, view model and activity, for the
 * transaction-history layout, along with static ways to inflate that layout or bind an existing
 * view. Overloads without a component forward to those that take DataBindingUtil's default
 * component. Those overloads pass R.layout.activity_transaction_history to the ViewDataBinding
 * helpers and cast the result. Setting either variable is left to the concrete subclass, and the
 * getters here return the stored value, which is null until set.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryViewModel;

import views.customtextview.TajawalRegularTextView;

public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcTransactionsActivityTransactionHistory;

  /**
   * Typed as a plain View, so callers that need the toolbar's own type must cast it.
   */
  @NonNull
  public final View toolbarActivityTransactionHistory;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityTransactionHistory;

  /**
   * The concrete subclass reads the list adapter from this view model on each binding pass.
   */
  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  @Bindable
  protected TransactionHistoryActivity mActivity;

  /**
   * Stores the views taken from the subclass's bindings array; _localFieldCount is passed to
   * ViewDataBinding for observable tracking.
   */
  protected ActivityTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcTransactionsActivityTransactionHistory,
      View toolbarActivityTransactionHistory,
      TajawalRegularTextView tvTitleToolbarActivityTransactionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcTransactionsActivityTransactionHistory = rcTransactionsActivityTransactionHistory;
    this.toolbarActivityTransactionHistory = toolbarActivityTransactionHistory;
    this.tvTitleToolbarActivityTransactionHistory = tvTitleToolbarActivityTransactionHistory;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryViewModel ViewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable TransactionHistoryActivity Activity);

  @Nullable
  public TransactionHistoryActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added under root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransactionHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller has to add binding.getRoot() to a view hierarchy itself.
    return (ActivityTransactionHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_history, null, false, component);
  }

  public static ActivityTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_transaction_history layout.
    return (ActivityTransactionHistoryBinding)bind(component, view, R.layout.activity_transaction_history);
  }
}
