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
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1ViewModel;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract binding for layout activity_add_account_step1. The view fields are fixed at
 * construction, and the generated Impl class writes values into them.
 */
public abstract class ActivityAddAccountStep1Binding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldButton btnAddAccountActivityAddAccount;

  @NonNull
  public final RecyclerView rcPayoutGroupActivityAddAccount;

  @NonNull
  public final RecyclerView rcPayoutWalletActivityAddAccount;

  @NonNull
  public final View toolbarActivityAddAccount;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityAddAccount;

  /**
   * Both variables are null until setViewModel or setActivity runs, and the getters return them as
   * is.
   */
  @Bindable
  protected AddAccountStep1ViewModel mViewModel;

  @Bindable
  protected AddAccountStep1Activity mActivity;

  protected ActivityAddAccountStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnAddAccountActivityAddAccount,
      RecyclerView rcPayoutGroupActivityAddAccount, RecyclerView rcPayoutWalletActivityAddAccount,
      View toolbarActivityAddAccount, TajawalRegularTextView tvTitleToolbarActivityAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccountActivityAddAccount = btnAddAccountActivityAddAccount;
    this.rcPayoutGroupActivityAddAccount = rcPayoutGroupActivityAddAccount;
    this.rcPayoutWalletActivityAddAccount = rcPayoutWalletActivityAddAccount;
    this.toolbarActivityAddAccount = toolbarActivityAddAccount;
    this.tvTitleToolbarActivityAddAccount = tvTitleToolbarActivityAddAccount;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddAccountStep1ViewModel viewModel);

  @Nullable
  public AddAccountStep1ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddAccountStep1Activity activity);

  @Nullable
  public AddAccountStep1Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot go straight to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account_step1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountStep1Binding>inflateInternal(inflater, R.layout.activity_add_account_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account_step1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountStep1Binding>inflateInternal(inflater, R.layout.activity_add_account_step1, null, false, component);
  }

  public static ActivityAddAccountStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAccountStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_account_step1, or the lookup and cast do not match
    // this class.
    return (ActivityAddAccountStep1Binding)bind(component, view, R.layout.activity_add_account_step1);
  }
}
