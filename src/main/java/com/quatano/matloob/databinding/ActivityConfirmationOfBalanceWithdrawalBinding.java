/*
 * Declares the typed view handle for the balance-withdrawal confirmation layout. The constructor
 * receives views already found in the inflated hierarchy and stores each in a public final field.
 * Two bindable slots hold the view model and the activity. Static inflate and bind methods produce
 * instances: they resolve R.layout.activity_confirmation_of_balance_withdrawal and cast the
 * result. Since the class is abstract, that result is a concrete subclass, which must implement
 * setViewModel and setActivity. The getters return the protected fields directly, so they reflect
 * whatever a setter last stored and are null before any set.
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

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceViewModel;
import com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityConfirmationOfBalanceWithdrawalBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass calls it. That subclass must pass views in this exact parameter
   * order; reordering parameters here without changing the caller would silently swap views of the
   * same type, such as the three TajawalRegularEditText handles.
   */
  protected ActivityConfirmationOfBalanceWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , TajawalBoldButton btnConfirmBalanceActivityConfirmation
      , TajawalRegularEditText editTextAccountNumberActivityAddAccountStep2
      , TajawalRegularEditText editTextAmountActivityAddAccountStep2
      , TajawalRegularEditText editTextBankNameActivityConfirmation
      , ImageView ivIconActivityConfirmation
      , ImageView ivIconAvailableBalanceActivityConfirmation
      , ImageView ivIconReservedBalanceActivityConfirmation
      , ImageView ivIconTransferFeesActivityConfirmation
      , ConstraintLayout layoutAccountSelectedActivityConfirmation
      , ConstraintLayout layoutAvailableBalanceActivityConfirmation
      , ConstraintLayout layoutContentBalanceActivityConfirmation
      , ConstraintLayout layoutContentBankAccountActivityConfirmation
      , ConstraintLayout layoutReservedBalanceActivityConfirmation
      , ConstraintLayout layoutTransferFeesActivityConfirmation
      , TajawalRegularTextView tAmountTitleActivityConfirmation
      , View toolbarActivityConfirmation
      , TajawalRegularTextView tvAccountTitleActivityConfirmation
      , TajawalRegularTextView tvBankNameActivityConfirmation
      , TajawalRegularTextView tvBankTitleActivityConfirmation
      , TajawalRegularTextView tvCurrencyActivityConfirmation
      , TajawalRegularTextView tvCurrencyAvailableBalanceActivityConfirmation
      , TajawalRegularTextView tvCurrencyLockedBalanceActivityConfirmation
      , TajawalRegularTextView tvCurrencyTransferFeesActivityConfirmation
      , TajawalRegularTextView tvNoteTitleTransferFeesActivityConfirmation
      , TajawalRegularTextView tvNoteTransferFeesActivityConfirmation
      , TajawalRegularTextView tvTitleAvailableBalanceActivityConfirmation
      , TajawalRegularTextView tvTitleReservedBalanceActivityConfirmation
      , TajawalRegularTextView tvTitleToolbarActivityConfirmation
      , TajawalRegularTextView tvTitleTotalBalanceActivityConfirmation
      , TajawalRegularTextView tvTotalBalanceActivityConfirmation
      , TajawalRegularTextView tvValueAvailableBalanceActivityConfirmation
      , TajawalRegularTextView tvValueLockedBalanceActivityConfirmation
      , TajawalRegularTextView tvValueTransferFeesActivityConfirmation
      , View viewLineActivityConfirmation
      ) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer tracking
    // from it; it must match the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its same-named final field; after construction
    // these references can't be repointed, so a changed layout needs a new binding instance.
    this.btnConfirmBalanceActivityConfirmation = btnConfirmBalanceActivityConfirmation;
    this.editTextAccountNumberActivityAddAccountStep2 = editTextAccountNumberActivityAddAccountStep2;
    this.editTextAmountActivityAddAccountStep2 = editTextAmountActivityAddAccountStep2;
    this.editTextBankNameActivityConfirmation = editTextBankNameActivityConfirmation;
    this.ivIconActivityConfirmation = ivIconActivityConfirmation;
    this.ivIconAvailableBalanceActivityConfirmation = ivIconAvailableBalanceActivityConfirmation;
    this.ivIconReservedBalanceActivityConfirmation = ivIconReservedBalanceActivityConfirmation;
    this.ivIconTransferFeesActivityConfirmation = ivIconTransferFeesActivityConfirmation;
    this.layoutAccountSelectedActivityConfirmation = layoutAccountSelectedActivityConfirmation;
    this.layoutAvailableBalanceActivityConfirmation = layoutAvailableBalanceActivityConfirmation;
    this.layoutContentBalanceActivityConfirmation = layoutContentBalanceActivityConfirmation;
    this.layoutContentBankAccountActivityConfirmation = layoutContentBankAccountActivityConfirmation;
    this.layoutReservedBalanceActivityConfirmation = layoutReservedBalanceActivityConfirmation;
    this.layoutTransferFeesActivityConfirmation = layoutTransferFeesActivityConfirmation;
    this.tAmountTitleActivityConfirmation = tAmountTitleActivityConfirmation;
    // The toolbar and the divider line are typed as plain View, so callers need a cast to reach
    // anything more specific than View methods.
    this.toolbarActivityConfirmation = toolbarActivityConfirmation;
    this.tvAccountTitleActivityConfirmation = tvAccountTitleActivityConfirmation;
    this.tvBankNameActivityConfirmation = tvBankNameActivityConfirmation;
    this.tvBankTitleActivityConfirmation = tvBankTitleActivityConfirmation;
    this.tvCurrencyActivityConfirmation = tvCurrencyActivityConfirmation;
    this.tvCurrencyAvailableBalanceActivityConfirmation = tvCurrencyAvailableBalanceActivityConfirmation;
    this.tvCurrencyLockedBalanceActivityConfirmation = tvCurrencyLockedBalanceActivityConfirmation;
    this.tvCurrencyTransferFeesActivityConfirmation = tvCurrencyTransferFeesActivityConfirmation;
    this.tvNoteTitleTransferFeesActivityConfirmation = tvNoteTitleTransferFeesActivityConfirmation;
    this.tvNoteTransferFeesActivityConfirmation = tvNoteTransferFeesActivityConfirmation;
    this.tvTitleAvailableBalanceActivityConfirmation = tvTitleAvailableBalanceActivityConfirmation;
    this.tvTitleReservedBalanceActivityConfirmation = tvTitleReservedBalanceActivityConfirmation;
    this.tvTitleToolbarActivityConfirmation = tvTitleToolbarActivityConfirmation;
    this.tvTitleTotalBalanceActivityConfirmation = tvTitleTotalBalanceActivityConfirmation;
    this.tvTotalBalanceActivityConfirmation = tvTotalBalanceActivityConfirmation;
    this.tvValueAvailableBalanceActivityConfirmation = tvValueAvailableBalanceActivityConfirmation;
    this.tvValueLockedBalanceActivityConfirmation = tvValueLockedBalanceActivityConfirmation;
    this.tvValueTransferFeesActivityConfirmation = tvValueTransferFeesActivityConfirmation;
    this.viewLineActivityConfirmation = viewLineActivityConfirmation;
  }

  @Bindable
  protected ConfirmationBalanceViewModel mViewModel;

  /**
   * Abstract: the concrete binding decides how a new view model is stored and when views rebind;
   * the annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable ConfirmationBalanceViewModel ViewModel);

  /**
   * No rebind is triggered here; the value returned is just the last one stored.
   */
  public ConfirmationBalanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like mViewModel, this is read directly by getActivity and stays null until setActivity runs.
   */
  @Bindable
  protected ConfirmationBalanceWithdrawalActivity mActivity;

  /**
   * Abstract for the same reason as setViewModel; the subclass owns storing the activity and
   * scheduling any rebind.
   */
  public abstract void setActivity(@Nullable ConfirmationBalanceWithdrawalActivity Activity);

  public ConfirmationBalanceWithdrawalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public final TajawalBoldButton btnConfirmBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularEditText editTextAccountNumberActivityAddAccountStep2;
  @NonNull
  public final TajawalRegularEditText editTextAmountActivityAddAccountStep2;
  @NonNull
  public final TajawalRegularEditText editTextBankNameActivityConfirmation;
  @NonNull
  public final ImageView ivIconActivityConfirmation;
  @NonNull
  public final ImageView ivIconAvailableBalanceActivityConfirmation;
  @NonNull
  public final ImageView ivIconReservedBalanceActivityConfirmation;
  @NonNull
  public final ImageView ivIconTransferFeesActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutAccountSelectedActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutAvailableBalanceActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutContentBalanceActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutContentBankAccountActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutReservedBalanceActivityConfirmation;
  @NonNull
  public final ConstraintLayout layoutTransferFeesActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tAmountTitleActivityConfirmation;
  @NonNull
  public final View toolbarActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvAccountTitleActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvBankNameActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvBankTitleActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvCurrencyActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvCurrencyAvailableBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvCurrencyLockedBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvCurrencyTransferFeesActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvNoteTitleTransferFeesActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvNoteTransferFeesActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvTitleAvailableBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvTitleReservedBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvTitleTotalBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvTotalBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvValueAvailableBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvValueLockedBalanceActivityConfirmation;
  @NonNull
  public final TajawalRegularTextView tvValueTransferFeesActivityConfirmation;
  @NonNull
  public final View viewLineActivityConfirmation;
  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload. With
   * attachToRoot true, the inflated layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityConfirmationOfBalanceWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none is configured; the four-argument overload
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; it lets a caller supply an explicit component
   * in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmationOfBalanceWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding tied to it; the cast assumes
    // that binding is of this type.
    return (ActivityConfirmationOfBalanceWithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_of_balance_withdrawal, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, using the default component, for callers that attach the root view
   * themselves.
   */
  @NonNull
  public static ActivityConfirmationOfBalanceWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which fixes root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationOfBalanceWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached
    // anywhere until the caller adds it.
    return (ActivityConfirmationOfBalanceWithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_of_balance_withdrawal, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated view in a binding using the default component; the view must be the
   * root of this layout.
   */
  public static ActivityConfirmationOfBalanceWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationOfBalanceWithdrawalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is given the layout id so it can produce the binding for this layout;
    // the cast assumes that result is of this type.
    return (ActivityConfirmationOfBalanceWithdrawalBinding)bind(bindingComponent, view, R.layout.activity_confirmation_of_balance_withdrawal);
  }
}
