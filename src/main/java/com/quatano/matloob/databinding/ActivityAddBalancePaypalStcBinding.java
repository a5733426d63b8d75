/*
 * Gives typed access to the views of the activity_add_balance_paypal_stc layout and holds its two
 * binding variables, an AddBalanceFromCardStep2ViewModel and an AddBalancePayPalStcActivity. The
 * static inflate and bind methods pass the work to ViewDataBinding with this layout's id and cast
 * the binding it returns. The constructor stores each view it receives in a final field. The
 * setters are abstract so that the implementing subclass can mark its state dirty and request a
 * rebind, while the getters return whatever was last set.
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

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity;
import com.paypal.checkout.paymentbutton.PayPalButton;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAddBalancePaypalStcBinding extends ViewDataBinding {

  /**
   * The view fields are final and filled once by the constructor, so callers can use them right
   * after inflate or bind without null checks.
   */
  @NonNull
  public final TajawalBoldButton btnAddAccountActivityAddBalancePayPalORStc;

  @NonNull
  public final PayPalButton btnPAYPALPayment;

  @NonNull
  public final TajawalRegularEditText editTextMobileActivityAddBalancePayPalORStc;

  @NonNull
  public final TajawalRegularEditText editTextVerificationCodeActivityAddBalancePayPalORStc;

  @NonNull
  public final ImageView ivLogoActivityAddBalancePayPalORStc;

  @NonNull
  public final ConstraintLayout layoutContentPAYPALORSTCPAY;

  @NonNull
  public final ConstraintLayout layoutContentPaymentAccount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The toolbar is held only as a plain View, so reaching anything inside it needs a cast or a
   * lookup on this view.
   */
  @NonNull
  public final View toolbarActivityAddBalancePayPalORStc;

  @NonNull
  public final TajawalRegularTextView tvConvertedAmount;

  @NonNull
  public final TajawalRegularTextView tvCountryCodeMobileActivityAddBalancePayPalORStc;

  @NonNull
  public final TajawalRegularTextView tvTitleAmountConverted;

  @NonNull
  public final TajawalRegularTextView tvTitleMobileActivityAddBalancePayPalORStc;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityAddBalancePayPalORStc;

  /**
   * Stays null until setViewModel is called, and getViewModel returns that null; the subclass
   * reads it when bindings run.
   */
  @Bindable
  protected AddBalanceFromCardStep2ViewModel mViewModel;

  /**
   * The subclass reads this only when the confirm button is clicked, not during rebinds, so
   * changing it does not alter what the views show.
   */
  @Bindable
  protected AddBalancePayPalStcActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks (two in
   * the subclass). The view arguments must arrive in the order the subclass reads them from its
   * lookup array.
   */
  protected ActivityAddBalancePaypalStcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnAddAccountActivityAddBalancePayPalORStc,
      PayPalButton btnPAYPALPayment, TajawalRegularEditText editTextMobileActivityAddBalancePayPalORStc,
      TajawalRegularEditText editTextVerificationCodeActivityAddBalancePayPalORStc,
      ImageView ivLogoActivityAddBalancePayPalORStc,
      ConstraintLayout layoutContentPAYPALORSTCPAY,
      ConstraintLayout layoutContentPaymentAccount, NestedScrollView nestedScrollView,
      View toolbarActivityAddBalancePayPalORStc, TajawalRegularTextView tvConvertedAmount,
      TajawalRegularTextView tvCountryCodeMobileActivityAddBalancePayPalORStc,
      TajawalRegularTextView tvTitleAmountConverted,
      TajawalRegularTextView tvTitleMobileActivityAddBalancePayPalORStc,
      TajawalRegularTextView tvTitleToolbarActivityAddBalancePayPalORStc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccountActivityAddBalancePayPalORStc = btnAddAccountActivityAddBalancePayPalORStc;
    this.btnPAYPALPayment = btnPAYPALPayment;
    this.editTextMobileActivityAddBalancePayPalORStc = editTextMobileActivityAddBalancePayPalORStc;
    this.editTextVerificationCodeActivityAddBalancePayPalORStc = editTextVerificationCodeActivityAddBalancePayPalORStc;
    this.ivLogoActivityAddBalancePayPalORStc = ivLogoActivityAddBalancePayPalORStc;
    this.layoutContentPAYPALORSTCPAY = layoutContentPAYPALORSTCPAY;
    this.layoutContentPaymentAccount = layoutContentPaymentAccount;
    this.nestedScrollView = nestedScrollView;
    this.toolbarActivityAddBalancePayPalORStc = toolbarActivityAddBalancePayPalORStc;
    this.tvConvertedAmount = tvConvertedAmount;
    this.tvCountryCodeMobileActivityAddBalancePayPalORStc = tvCountryCodeMobileActivityAddBalancePayPalORStc;
    this.tvTitleAmountConverted = tvTitleAmountConverted;
    this.tvTitleMobileActivityAddBalancePayPalORStc = tvTitleMobileActivityAddBalancePayPalORStc;
    this.tvTitleToolbarActivityAddBalancePayPalORStc = tvTitleToolbarActivityAddBalancePayPalORStc;
  }

  /**
   * The subclass's version stores the value, marks the view-model bindings as stale and requests a
   * rebind, so a caller does not need to trigger the update itself.
   */
  public abstract void setViewModel(@Nullable AddBalanceFromCardStep2ViewModel viewModel);

  @Nullable
  public AddBalanceFromCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddBalancePayPalStcActivity activity);

  @Nullable
  public AddBalancePayPalStcActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityAddBalancePaypalStcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBalancePaypalStcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalancePaypalStcBinding>inflateInternal(inflater, R.layout.activity_add_balance_paypal_stc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere until the caller sets it as
   * content or adds it to a container.
   */
  @NonNull
  public static ActivityAddBalancePaypalStcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBalancePaypalStcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalancePaypalStcBinding>inflateInternal(inflater, R.layout.activity_add_balance_paypal_stc, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddBalancePaypalStcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBalancePaypalStcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityAddBalancePaypalStcBinding)bind(component, view, R.layout.activity_add_balance_paypal_stc);
  }
}
