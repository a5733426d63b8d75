/*
 * Holds typed references to the views of the activity_add_account_step2 layout, plus two bindable
 * variables, a view model and an activity, that the layout can read. The static inflate and bind
 * methods both resolve to ViewDataBinding calls that use R.layout.activity_add_account_step2, so
 * every instance is tied to that one layout. The setters are abstract, so a concrete subclass
 * supplies them, while the getters here only read the protected fields. A caller first obtains a
 * binding through inflate or bind, then calls setViewModel and setActivity so the layout's
 * expressions have objects to read.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2ViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract so the setter bodies live in a subclass; because the constructor is protected, callers
 * get instances only through the static factories below.
 */
public abstract class ActivityAddAccountStep2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference taken
   * from the binding stays the same object for the binding's whole lifetime.
   */
  @NonNull
  public final TajawalBoldButton btnAddAccountActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText ediCustomerNameActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText ediCustomerNumberActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText editTextAccountNumberActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText editTextBankNameActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText editTextBranchNameActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText editTextIBANActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularEditText editTextMobileActivityAddAccountStep2;

  @NonNull
  public final ImageView ivLogoActivityAddAccountStep2;

  @NonNull
  public final ConstraintLayout layoutContentAddBankAccount;

  @NonNull
  public final ConstraintLayout layoutContentPAYPALORSTCPAY;

  @NonNull
  public final ConstraintLayout layoutContentPaymentAccount;

  @NonNull
  public final RecyclerView rcAvailableBanksActivityAddAccountStep2;

  /**
   * Typed as a plain View rather than a toolbar class, so toolbar-specific calls need a cast or a
   * lookup inside this view.
   */
  @NonNull
  public final View toolbarActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvAccountTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvBankTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvBranchTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvCustomerNoTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvCustomerTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvIBANTitleActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleMobileActivityAddAccountStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityAddAccountStep2;

  /**
   * Never assigned in this class, so it stays null until the subclass's setViewModel stores a
   * value; getViewModel simply returns it.
   */
  @Bindable
  protected AddAccountStep2ViewModel mViewModel;

  /**
   * Like mViewModel, this stays null until setActivity is called, and getActivity returns whatever
   * was last stored.
   */
  @Bindable
  protected AddAccountStep2Activity mActivity;

  /**
   * The view parameters must arrive in this exact order, because each one is copied into the field
   * of the same name, and swapping two of the same type would silently bind the wrong view.
   */
  protected ActivityAddAccountStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnAddAccountActivityAddAccountStep2,
      TajawalRegularEditText ediCustomerNameActivityAddAccountStep2,
      TajawalRegularEditText ediCustomerNumberActivityAddAccountStep2,
      TajawalRegularEditText editTextAccountNumberActivityAddAccountStep2,
      TajawalRegularEditText editTextBankNameActivityAddAccountStep2,
      TajawalRegularEditText editTextBranchNameActivityAddAccountStep2,
      TajawalRegularEditText editTextIBANActivityAddAccountStep2,
      TajawalRegularEditText editTextMobileActivityAddAccountStep2, ImageView ivLogoActivityAddAccountStep2,
      ConstraintLayout layoutContentAddBankAccount, ConstraintLayout layoutContentPAYPALORSTCPAY,
      ConstraintLayout layoutContentPaymentAccount, RecyclerView rcAvailableBanksActivityAddAccountStep2,
      View toolbarActivityAddAccountStep2, TajawalRegularTextView tvAccountTitleActivityAddAccountStep2,
      TajawalRegularTextView tvBankTitleActivityAddAccountStep2,
      TajawalRegularTextView tvBranchTitleActivityAddAccountStep2,
      TajawalRegularTextView tvCustomerNoTitleActivityAddAccountStep2,
      TajawalRegularTextView tvCustomerTitleActivityAddAccountStep2,
      TajawalRegularTextView tvIBANTitleActivityAddAccountStep2,
      TajawalRegularTextView tvTitleMobileActivityAddAccountStep2,
      TajawalRegularTextView tvTitleToolbarActivityAddAccountStep2) {
    // Java requires the super call to come first; it hands the binding component, the root view
    // and the count of observed local fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccountActivityAddAccountStep2 = btnAddAccountActivityAddAccountStep2;
    this.ediCustomerNameActivityAddAccountStep2 = ediCustomerNameActivityAddAccountStep2;
    this.ediCustomerNumberActivityAddAccountStep2 = ediCustomerNumberActivityAddAccountStep2;
    this.editTextAccountNumberActivityAddAccountStep2 = editTextAccountNumberActivityAddAccountStep2;
    this.editTextBankNameActivityAddAccountStep2 = editTextBankNameActivityAddAccountStep2;
    this.editTextBranchNameActivityAddAccountStep2 = editTextBranchNameActivityAddAccountStep2;
    this.editTextIBANActivityAddAccountStep2 = editTextIBANActivityAddAccountStep2;
    this.editTextMobileActivityAddAccountStep2 = editTextMobileActivityAddAccountStep2;
    this.ivLogoActivityAddAccountStep2 = ivLogoActivityAddAccountStep2;
    this.layoutContentAddBankAccount = layoutContentAddBankAccount;
    this.layoutContentPAYPALORSTCPAY = layoutContentPAYPALORSTCPAY;
    this.layoutContentPaymentAccount = layoutContentPaymentAccount;
    this.rcAvailableBanksActivityAddAccountStep2 = rcAvailableBanksActivityAddAccountStep2;
    this.toolbarActivityAddAccountStep2 = toolbarActivityAddAccountStep2;
    this.tvAccountTitleActivityAddAccountStep2 = tvAccountTitleActivityAddAccountStep2;
    this.tvBankTitleActivityAddAccountStep2 = tvBankTitleActivityAddAccountStep2;
    this.tvBranchTitleActivityAddAccountStep2 = tvBranchTitleActivityAddAccountStep2;
    this.tvCustomerNoTitleActivityAddAccountStep2 = tvCustomerNoTitleActivityAddAccountStep2;
    this.tvCustomerTitleActivityAddAccountStep2 = tvCustomerTitleActivityAddAccountStep2;
    this.tvIBANTitleActivityAddAccountStep2 = tvIBANTitleActivityAddAccountStep2;
    this.tvTitleMobileActivityAddAccountStep2 = tvTitleMobileActivityAddAccountStep2;
    this.tvTitleToolbarActivityAddAccountStep2 = tvTitleToolbarActivityAddAccountStep2;
  }

  /**
   * Accepts null, which leaves the layout with no view model to read.
   */
  public abstract void setViewModel(@Nullable AddAccountStep2ViewModel viewModel);

  @Nullable
  public AddAccountStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which leaves the layout with no activity to call into.
   */
  public abstract void setActivity(@Nullable AddAccountStep2Activity activity);

  @Nullable
  public AddAccountStep2Activity getActivity() {
    return mActivity;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and forwards to the
   * four-argument version.
   */
  @NonNull
  public static ActivityAddAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityAddAccountStep2Binding>inflateInternal(inflater, R.layout.activity_add_account_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityAddAccountStep2Binding>inflateInternal(inflater, R.layout.activity_add_account_step2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_account_step2, using the default
   * component, instead of inflating a new one.
   */
  public static ActivityAddAccountStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding keyed to this layout id, so the cast narrows it
    // to this binding type for the caller.
    return (ActivityAddAccountStep2Binding)bind(component, view, R.layout.activity_add_account_step2);
  }
}
