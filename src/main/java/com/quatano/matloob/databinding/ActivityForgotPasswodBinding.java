/*
 * Holds typed references to the views of the forgot-password layout and the two variables it
 * binds, a ForgotPasswordViewModel and a ForgotPasswordActivity. Callers get an instance from one
 * of the static inflate or bind methods. Each of these passes R.layout.activity_forgot_passwod to
 * ViewDataBinding. A subclass supplies the setters and the code that pushes variable values into
 * the views. The view fields are fixed at construction, while the two variables change only
 * through the abstract setters, so the subclass can mark them for rebinding.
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

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity;
import com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityForgotPasswodBinding extends ViewDataBinding {
  /**
   * Reset button; the subclass attaches its click listener during the first binding pass.
   */
  @NonNull
  public final TajawalBoldButton btnResetPasswordActivityForgotPassword;

  @NonNull
  public final TajawalRegularEditText editTextEmailActivityForgotPassword;

  /**
   * Typed only as View, so this field offers no toolbar-specific methods.
   */
  @NonNull
  public final View toolbarActivityForgotPassword;

  @NonNull
  public final TajawalRegularTextView tvDescriptionActivityForgotPassword;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityForgotPassword;

  /**
   * Read back by getViewModel; assign it only through setViewModel, because writing the field
   * directly sets no dirty bit and no rebind follows.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Read back by getActivity and changed through setActivity; the click handling reads it when a
   * click arrives.
   */
  @Bindable
  protected ForgotPasswordActivity mActivity;

  /**
   * Receives views the subclass has already located, in this parameter order; _localFieldCount
   * sizes the base class's table of observed values.
   */
  protected ActivityForgotPasswodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnResetPasswordActivityForgotPassword,
      TajawalRegularEditText editTextEmailActivityForgotPassword,
      View toolbarActivityForgotPassword, TajawalRegularTextView tvDescriptionActivityForgotPassword,
      TajawalBoldTextView tvTitleActivityForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPasswordActivityForgotPassword = btnResetPasswordActivityForgotPassword;
    this.editTextEmailActivityForgotPassword = editTextEmailActivityForgotPassword;
    this.toolbarActivityForgotPassword = toolbarActivityForgotPassword;
    this.tvDescriptionActivityForgotPassword = tvDescriptionActivityForgotPassword;
    this.tvTitleActivityForgotPassword = tvTitleActivityForgotPassword;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityForgotPasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswodBinding>inflateInternal(inflater, R.layout.activity_forgot_passwod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswodBinding>inflateInternal(inflater, R.layout.activity_forgot_passwod, null, false, component);
  }

  public static ActivityForgotPasswodBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_forgot_passwod, because that layout id
    // selects which binding class is built.
    return (ActivityForgotPasswodBinding)bind(component, view, R.layout.activity_forgot_passwod);
  }
}
