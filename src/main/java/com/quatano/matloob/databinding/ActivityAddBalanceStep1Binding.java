/*
 * Gives typed access to the views of the activity_add_balance_step1 layout: the amount entry, the
 * confirm button, two RecyclerViews for payment methods and saved accounts, and their labels. It
 * also holds an AddBalanceStep1ViewModel and an AddBalanceStep1Activity as binding variables. The
 * static inflate and bind methods pass the work to ViewDataBinding with this layout's id and cast
 * the result. The variable setters are abstract, so their effect on the views depends on the
 * implementing subclass, and the getters return the last value set.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1ViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAddBalanceStep1Binding extends ViewDataBinding {

  /**
   * The view fields are final and set once in the constructor, so callers can use them right after
   * inflate or bind without null checks.
   */
  @NonNull
  public final TajawalBoldButton btnConfirmAddBalanceActivity;

  @NonNull
  public final TajawalRegularEditText editTextAmountMobileAddBalanceActivity;

  @NonNull
  public final ConstraintLayout layoutContentAmount;

  @NonNull
  public final ConstraintLayout layoutContentSavedAccounts;

  /**
   * The RecyclerViews arrive with no adapter or layout manager set here, so the caller must supply
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView rcPaymentMethodsAddBalanceActivity;

  @NonNull
  public final RecyclerView rcSavedAccountsAddBalanceStep2Activity;

  /**
   * Held only as a plain View, so anything inside the toolbar must be found through this view or
   * cast.
   */
  @NonNull
  public final View toolbarAddBalanceActivity;

  @NonNull
  public final TajawalRegularTextView tvAmountAddBalanceActivity;

  @NonNull
  public final TajawalRegularTextView tvCurrencyAddBalanceActivity;

  @NonNull
  public final TajawalRegularTextView tvTitleAddAmount;

  @NonNull
  public final TajawalRegularTextView tvTitleAmount;

  @NonNull
  public final TajawalRegularTextView tvTitlePaymentAddBalanceActivity;

  @NonNull
  public final TajawalRegularTextView tvTitleSavedAccounts;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarAddBalanceActivity;

  /**
   * Null until setViewModel is called, and getViewModel returns that null.
   */
  @Bindable
  protected AddBalanceStep1ViewModel mViewModel;

  @Bindable
  protected AddBalanceStep1Activity mActivity;

  /**
   * _localFieldCount is passed through to the base class to size its observed-field slots. The
   * view arguments must follow this parameter order, because each one is stored in the field of
   * the same name.
   */
  protected ActivityAddBalanceStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnConfirmAddBalanceActivity,
      TajawalRegularEditText editTextAmountMobileAddBalanceActivity,
      ConstraintLayout layoutContentAmount, ConstraintLayout layoutContentSavedAccounts,
      RecyclerView rcPaymentMethodsAddBalanceActivity,
      RecyclerView rcSavedAccountsAddBalanceStep2Activity, View toolbarAddBalanceActivity,
      TajawalRegularTextView tvAmountAddBalanceActivity,
      TajawalRegularTextView tvCurrencyAddBalanceActivity,
      TajawalRegularTextView tvTitleAddAmount, TajawalRegularTextView tvTitleAmount,
      TajawalRegularTextView tvTitlePaymentAddBalanceActivity,
      TajawalRegularTextView tvTitleSavedAccounts,
      TajawalRegularTextView tvTitleToolbarAddBalanceActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAddBalanceActivity = btnConfirmAddBalanceActivity;
    this.editTextAmountMobileAddBalanceActivity = editTextAmountMobileAddBalanceActivity;
    this.layoutContentAmount = layoutContentAmount;
    this.layoutContentSavedAccounts = layoutContentSavedAccounts;
    this.rcPaymentMethodsAddBalanceActivity = rcPaymentMethodsAddBalanceActivity;
    this.rcSavedAccountsAddBalanceStep2Activity = rcSavedAccountsAddBalanceStep2Activity;
    this.toolbarAddBalanceActivity = toolbarAddBalanceActivity;
    this.tvAmountAddBalanceActivity = tvAmountAddBalanceActivity;
    this.tvCurrencyAddBalanceActivity = tvCurrencyAddBalanceActivity;
    this.tvTitleAddAmount = tvTitleAddAmount;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitlePaymentAddBalanceActivity = tvTitlePaymentAddBalanceActivity;
    this.tvTitleSavedAccounts = tvTitleSavedAccounts;
    this.tvTitleToolbarAddBalanceActivity = tvTitleToolbarAddBalanceActivity;
  }

  /**
   * Implemented by the subclass, which decides what a new view model causes to be rebound.
   */
  public abstract void setViewModel(@Nullable AddBalanceStep1ViewModel viewModel);

  @Nullable
  public AddBalanceStep1ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddBalanceStep1Activity activity);

  @Nullable
  public AddBalanceStep1Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityAddBalanceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBalanceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalanceStep1Binding>inflateInternal(inflater, R.layout.activity_add_balance_step1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must set the returned root as content or add it to a
   * container.
   */
  @NonNull
  public static ActivityAddBalanceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBalanceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalanceStep1Binding>inflateInternal(inflater, R.layout.activity_add_balance_step1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_balance_step1 instead of inflating a new one.
   */
  public static ActivityAddBalanceStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBalanceStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for this view before the cast to this
    // type.
    return (ActivityAddBalanceStep1Binding)bind(component, view, R.layout.activity_add_balance_step1);
  }
}
