/*
 * Declares the abstract binding for the payment status details layout: final references to its
 * views, two bindable slots for the screen's activity and view model, and static factories that
 * either inflate the layout or attach to a view already inflated from it. The concrete subclass
 * implements setViewModel and setActivity and pushes values into the views. A caller gets an
 * instance through inflate or bind, then supplies the activity and view model so bound text,
 * visibility and click handling can run. Each overload without a component argument forwards to
 * its deprecated Object-typed twin with DataBindingUtil's default component.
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
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Constructed only through the static inflate and bind factories below, which resolve the concrete
 * subclass for R.layout.activity_payment_status_details.
 */
public abstract class ActivityPaymentStatusDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor and declared non-null, so callers
   * can use them directly after inflate or bind returns.
   */
  @NonNull
  public final TajawalBoldButton btnCopyActivityVirtualAccountDetails;

  @NonNull
  public final ImageView ivLogoEWallet;

  @NonNull
  public final ImageView ivLogoVirtualAccount;

  @NonNull
  public final ConstraintLayout layoutContentData;

  @NonNull
  public final ConstraintLayout layoutContentDetails;

  @NonNull
  public final ConstraintLayout layoutContentDetailsOfEWallet;

  @NonNull
  public final ConstraintLayout layoutContentDetailsOfVirtualAccount;

  @NonNull
  public final NestedScrollView nestedScrollViewPaymentStauts;

  /**
   * Typed as plain View, so only the View API is available here without a cast.
   */
  @NonNull
  public final View toolbarActivityVirtualAccountDetails;

  @NonNull
  public final TajawalRegularTextView tvAccountNumberActivityVirtualAccountDetails;

  @NonNull
  public final TajawalBoldTextView tvCheckPaymentActivityVirtualAccountDetails;

  @NonNull
  public final TajawalRegularTextView tvGuideOfBankAccount;

  @NonNull
  public final TajawalRegularTextView tvTitlePhoneNumber;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityVirtualAccountDetails;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass can read it at bind time and when a click fires; the shown subclass
   * writes it only in setActivity.
   */
  @Bindable
  protected PaymentStatusDetailsActivity mActivity;

  /**
   * Read by the subclass on every rebind to fetch the LiveData fields it displays; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected PaymentStatusDetailsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to track, and the subclass passes 4.
   */
  protected ActivityPaymentStatusDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnCopyActivityVirtualAccountDetails,
      ImageView ivLogoEWallet, ImageView ivLogoVirtualAccount, ConstraintLayout layoutContentData,
      ConstraintLayout layoutContentDetails, ConstraintLayout layoutContentDetailsOfEWallet,
      ConstraintLayout layoutContentDetailsOfVirtualAccount,
      NestedScrollView nestedScrollViewPaymentStauts, View toolbarActivityVirtualAccountDetails,
      TajawalRegularTextView tvAccountNumberActivityVirtualAccountDetails,
      TajawalBoldTextView tvCheckPaymentActivityVirtualAccountDetails,
      TajawalRegularTextView tvGuideOfBankAccount, TajawalRegularTextView tvTitlePhoneNumber,
      TajawalRegularTextView tvTitleToolbarActivityVirtualAccountDetails, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyActivityVirtualAccountDetails = btnCopyActivityVirtualAccountDetails;
    this.ivLogoEWallet = ivLogoEWallet;
    this.ivLogoVirtualAccount = ivLogoVirtualAccount;
    this.layoutContentData = layoutContentData;
    this.layoutContentDetails = layoutContentDetails;
    this.layoutContentDetailsOfEWallet = layoutContentDetailsOfEWallet;
    this.layoutContentDetailsOfVirtualAccount = layoutContentDetailsOfVirtualAccount;
    this.nestedScrollViewPaymentStauts = nestedScrollViewPaymentStauts;
    this.toolbarActivityVirtualAccountDetails = toolbarActivityVirtualAccountDetails;
    this.tvAccountNumberActivityVirtualAccountDetails = tvAccountNumberActivityVirtualAccountDetails;
    this.tvCheckPaymentActivityVirtualAccountDetails = tvCheckPaymentActivityVirtualAccountDetails;
    this.tvGuideOfBankAccount = tvGuideOfBankAccount;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitleToolbarActivityVirtualAccountDetails = tvTitleToolbarActivityVirtualAccountDetails;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, mark the dirty bits that depend on it and request a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentStatusDetailsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public PaymentStatusDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PaymentStatusDetailsActivity activity);

  /**
   * Returns the activity last passed to setActivity, or null if none was set.
   */
  @Nullable
  public PaymentStatusDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static ActivityPaymentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the supplied component and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityPaymentStatusDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_status_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root view are not applied.
   */
  @NonNull
  public static ActivityPaymentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentStatusDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_status_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set with setContentView.
   */
  public static ActivityPaymentStatusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentStatusDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_payment_status_details; any other layout
    // yields a different binding type and the cast fails.
    return (ActivityPaymentStatusDetailsBinding)bind(component, view, R.layout.activity_payment_status_details);
  }
}
