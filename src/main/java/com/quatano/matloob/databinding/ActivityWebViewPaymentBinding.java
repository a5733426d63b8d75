/*
 * Abstract binding for activity_web_view_payment. It holds the payment WebView and its ProgressBar
 * as final fields, plus two bindable variables: the view model and the activity. A subclass
 * supplies the setters for those variables. Every inflate overload ends in inflateInternal with
 * the same layout id, and the overloads without a component pass DataBindingUtil's default. bind
 * attaches to a view tree that is already inflated instead of inflating a new one.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel;
import com.quatano.matloob.ui.activities.payment.chargeWallet.WebViewPaymentActivity;

public abstract class ActivityWebViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final WebView webViewPaymentActivity;

  @Bindable
  protected PaymentStatusDetailsViewModel mViewModel;

  @Bindable
  protected WebViewPaymentActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityWebViewPaymentBindingImpl passes 0.
   */
  protected ActivityWebViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressWebView, WebView webViewPaymentActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWebView = progressWebView;
    this.webViewPaymentActivity = webViewPaymentActivity;
  }

  /**
   * The subclass stores the value; getViewModel returns whatever was last set, or null if nothing
   * was set.
   */
  public abstract void setViewModel(@Nullable PaymentStatusDetailsViewModel viewModel);

  @Nullable
  public PaymentStatusDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable WebViewPaymentActivity activity);

  @Nullable
  public WebViewPaymentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewPaymentBinding>inflateInternal(inflater, R.layout.activity_web_view_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityWebViewPaymentBinding>inflateInternal(inflater, R.layout.activity_web_view_payment, null, false, component);
  }

  public static ActivityWebViewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout rather than inflating one; the result is cast
    // to this type.
    return (ActivityWebViewPaymentBinding)bind(component, view, R.layout.activity_web_view_payment);
  }
}
