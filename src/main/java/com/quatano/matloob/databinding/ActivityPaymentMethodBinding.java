/*
 * Declares the typed views for the payment methods screen (a confirm button, a list, a toolbar and
 * its title), plus two bindable variables: a view model and the hosting activity. The generated
 * subclass implements the abstract setters, which record the value and request a rebind. The
 * getters here return the stored fields. Every static inflate and bind overload resolves to
 * R.layout.activity_payment_method and returns the subclass built for that layout.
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
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsViewModel;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for activity_payment_method: the methods of one payment group and the confirm
 * button.
 */
public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldButton btnAddAccountActivityPaymentMethods;

  @NonNull
  public final RecyclerView rcPaymentMethodsActivityPaymentMethods;

  @NonNull
  public final View toolbarActivityPaymentMethods;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarActivityPaymentMethods;

  /**
   * Written by the subclass's setter, which reports it as property id 4.
   */
  @Bindable
  protected PaymentMethodsViewModel mViewModel;

  /**
   * Written by the subclass's setter, which reports it as property id 1.
   */
  @Bindable
  protected PaymentMethodsActivity mActivity;

  /**
   * The views are passed in alphabetical order of field name and kept final for the life of the
   * binding.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnAddAccountActivityPaymentMethods,
      RecyclerView rcPaymentMethodsActivityPaymentMethods, View toolbarActivityPaymentMethods,
      TajawalRegularTextView tvTitleToolbarActivityPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccountActivityPaymentMethods = btnAddAccountActivityPaymentMethods;
    this.rcPaymentMethodsActivityPaymentMethods = rcPaymentMethodsActivityPaymentMethods;
    this.toolbarActivityPaymentMethods = toolbarActivityPaymentMethods;
    this.tvTitleToolbarActivityPaymentMethods = tvTitleToolbarActivityPaymentMethods;
  }

  /**
   * The implementation stores the view model, which is used only when the confirm button is
   * clicked.
   */
  public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

  @Nullable
  public PaymentMethodsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * The implementation stores the activity, which is handed to the view model on a confirm click.
   */
  public abstract void setActivity(@Nullable PaymentMethodsActivity activity);

  @Nullable
  public PaymentMethodsActivity getActivity() {
    // Null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_payment_method layout.
    return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
  }
}
