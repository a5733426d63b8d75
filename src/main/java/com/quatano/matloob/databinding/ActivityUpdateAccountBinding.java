/*
 * Connects the activity_update_account layout to typed references for its buttons, edit texts,
 * images, containers and text views, plus two bindable variables: a view model and the activity.
 * The static inflate and bind factories all pass the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none. A concrete subclass implements
 * the abstract setters, and the getters return the protected fields that the subclass fills.
 * Callers get an instance from inflate or bind, then set the view model and the activity so the
 * layout's expressions can reach them.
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
import com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

/**
 * Every view field is final and set once in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class ActivityUpdateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldButton btnAddAccountActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText ediCustomerNameActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText ediCustomerNumberActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText editTextAccountNumberActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText editTextBankNameActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText editTextBranchNameActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText editTextIBANActivityUpdateAccount;

  @NonNull
  public final TajawalRegularEditText editTextMobileActivityUpdateAccount;

  @NonNull
  public final ImageView ivBackActivityUpdateAccount;

  @NonNull
  public final ImageView ivDeleteActivityUpdateAccount;

  @NonNull
  public final ImageView ivLogoActivityUpdateAccount;

  @NonNull
  public final ConstraintLayout layoutActionBarActivityUpdateAccount;

  @NonNull
  public final ConstraintLayout layoutContentAddBankAccount;

  @NonNull
  public final ConstraintLayout layoutContentPAYPALORSTCPAY;

  @NonNull
  public final ConstraintLayout layoutContentPaymentAccount;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View toolbarActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvAccountTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvBankTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvBranchTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvCustomerNoTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvCustomerTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvIBANTitleActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvTitleMobileActivityUpdateAccount;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityUpdateAccount;

  @Bindable
  protected UpdateBankAccountViewModel mViewModel;

  /**
   * Second bindable variable, stored the same way; getActivity returns null before setActivity
   * supplies a value.
   */
  @Bindable
  protected UpdateBankAccountActivity mActivity;

  /**
   * The root view and local field count go to ViewDataBinding, and each remaining argument is
   * stored in the field of the same name, so the caller must pass views in exactly this parameter
   * order.
   */
  protected ActivityUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnAddAccountActivityUpdateAccount,
      TajawalRegularEditText ediCustomerNameActivityUpdateAccount,
      TajawalRegularEditText ediCustomerNumberActivityUpdateAccount,
      TajawalRegularEditText editTextAccountNumberActivityUpdateAccount,
      TajawalRegularEditText editTextBankNameActivityUpdateAccount,
      TajawalRegularEditText editTextBranchNameActivityUpdateAccount,
      TajawalRegularEditText editTextIBANActivityUpdateAccount,
      TajawalRegularEditText editTextMobileActivityUpdateAccount,
      ImageView ivBackActivityUpdateAccount, ImageView ivDeleteActivityUpdateAccount,
      ImageView ivLogoActivityUpdateAccount, ConstraintLayout layoutActionBarActivityUpdateAccount,
      ConstraintLayout layoutContentAddBankAccount,
      ConstraintLayout layoutContentPAYPALORSTCPAY,
      ConstraintLayout layoutContentPaymentAccount, View toolbarActivityUpdateAccount,
      TajawalRegularTextView tvAccountTitleActivityUpdateAccount,
      TajawalRegularTextView tvBankTitleActivityUpdateAccount,
      TajawalRegularTextView tvBranchTitleActivityUpdateAccount,
      TajawalRegularTextView tvCustomerNoTitleActivityUpdateAccount,
      TajawalRegularTextView tvCustomerTitleActivityUpdateAccount,
      TajawalRegularTextView tvIBANTitleActivityUpdateAccount,
      TajawalRegularTextView tvTitleMobileActivityUpdateAccount,
      TajawalRegularTextView tvTitleToolbarActivityUpdateAccount) {
    // Java requires the super call first, and it must run before the fields are assigned so the
    // base binding owns the root before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccountActivityUpdateAccount = btnAddAccountActivityUpdateAccount;
    this.ediCustomerNameActivityUpdateAccount = ediCustomerNameActivityUpdateAccount;
    this.ediCustomerNumberActivityUpdateAccount = ediCustomerNumberActivityUpdateAccount;
    this.editTextAccountNumberActivityUpdateAccount = editTextAccountNumberActivityUpdateAccount;
    this.editTextBankNameActivityUpdateAccount = editTextBankNameActivityUpdateAccount;
    this.editTextBranchNameActivityUpdateAccount = editTextBranchNameActivityUpdateAccount;
    this.editTextIBANActivityUpdateAccount = editTextIBANActivityUpdateAccount;
    this.editTextMobileActivityUpdateAccount = editTextMobileActivityUpdateAccount;
    this.ivBackActivityUpdateAccount = ivBackActivityUpdateAccount;
    this.ivDeleteActivityUpdateAccount = ivDeleteActivityUpdateAccount;
    this.ivLogoActivityUpdateAccount = ivLogoActivityUpdateAccount;
    this.layoutActionBarActivityUpdateAccount = layoutActionBarActivityUpdateAccount;
    this.layoutContentAddBankAccount = layoutContentAddBankAccount;
    this.layoutContentPAYPALORSTCPAY = layoutContentPAYPALORSTCPAY;
    this.layoutContentPaymentAccount = layoutContentPaymentAccount;
    this.toolbarActivityUpdateAccount = toolbarActivityUpdateAccount;
    this.tvAccountTitleActivityUpdateAccount = tvAccountTitleActivityUpdateAccount;
    this.tvBankTitleActivityUpdateAccount = tvBankTitleActivityUpdateAccount;
    this.tvBranchTitleActivityUpdateAccount = tvBranchTitleActivityUpdateAccount;
    this.tvCustomerNoTitleActivityUpdateAccount = tvCustomerNoTitleActivityUpdateAccount;
    this.tvCustomerTitleActivityUpdateAccount = tvCustomerTitleActivityUpdateAccount;
    this.tvIBANTitleActivityUpdateAccount = tvIBANTitleActivityUpdateAccount;
    this.tvTitleMobileActivityUpdateAccount = tvTitleMobileActivityUpdateAccount;
    this.tvTitleToolbarActivityUpdateAccount = tvTitleToolbarActivityUpdateAccount;
  }

  /**
   * A subclass provides the body; getViewModel only reads mViewModel, so the two stay consistent
   * only if that implementation writes the field.
   */
  public abstract void setViewModel(@Nullable UpdateBankAccountViewModel viewModel);

  @Nullable
  public UpdateBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable UpdateBankAccountActivity activity);

  @Nullable
  public UpdateBankAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and delegates to the
   * four-argument form below.
   */
  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_update_account through ViewDataBinding.inflateInternal; with
   * attachToRoot true the new hierarchy is added to root, and with false root only supplies layout
   * parameters under standard LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateAccountBinding>inflateInternal(inflater, R.layout.activity_update_account, root, attachToRoot, component);
  }

  /**
   * Parent-less overload that uses the default component and ends in the two-argument form, which
   * inflates with no root.
   */
  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated hierarchy detached, so the caller must
    // attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityUpdateAccountBinding>inflateInternal(inflater, R.layout.activity_update_account, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one, using
   * the default component.
   */
  public static ActivityUpdateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast narrows it to this binding for the
    // activity_update_account layout id.
    return (ActivityUpdateAccountBinding)bind(component, view, R.layout.activity_update_account);
  }
}
