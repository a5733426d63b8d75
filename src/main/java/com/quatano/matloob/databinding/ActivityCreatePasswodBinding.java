/*
 * Declares the view references and the two bindable variables for the activity_create_passwod
 * layout, plus factories that either inflate that layout or attach to a view already inflated from
 * it. The constructor fills the view fields once from the array a concrete subclass builds. The
 * variables change only through the abstract setters, which that subclass implements to schedule a
 * rebind. The getters return whatever was last set, which is null until a setter runs.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity;
import com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityCreatePasswodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPasswordActivityCreatePassword;

  @NonNull
  public final TajawalRegularEditText editTextConfirmPasswordActivityCreatePassword;

  @NonNull
  public final TajawalRegularEditText editTextNewPasswordActivityCreatePassword;

  @NonNull
  public final ImageView ivShowConfirmPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final View toolbarActivityCreatePassword;

  @NonNull
  public final TajawalRegularTextView tvDescriptionActivityCreatePassword;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityCreatePassword;

  @Bindable
  protected CreateNewPasswordViewModel mViewModel;

  @Bindable
  protected CreateNewPasswordActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the array that mapBindings builds.
   */
  protected ActivityCreatePasswodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetPasswordActivityCreatePassword,
      TajawalRegularEditText editTextConfirmPasswordActivityCreatePassword,
      TajawalRegularEditText editTextNewPasswordActivityCreatePassword,
      ImageView ivShowConfirmPassword, ImageView ivShowPassword, View toolbarActivityCreatePassword,
      TajawalRegularTextView tvDescriptionActivityCreatePassword,
      TajawalBoldTextView tvTitleActivityCreatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPasswordActivityCreatePassword = btnResetPasswordActivityCreatePassword;
    this.editTextConfirmPasswordActivityCreatePassword = editTextConfirmPasswordActivityCreatePassword;
    this.editTextNewPasswordActivityCreatePassword = editTextNewPasswordActivityCreatePassword;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowPassword = ivShowPassword;
    this.toolbarActivityCreatePassword = toolbarActivityCreatePassword;
    this.tvDescriptionActivityCreatePassword = tvDescriptionActivityCreatePassword;
    this.tvTitleActivityCreatePassword = tvTitleActivityCreatePassword;
  }

  /**
   * The implementation stores the view model and requests a rebind, so its TextWatchers reach the
   * password fields on the next pass.
   */
  public abstract void setViewModel(@Nullable CreateNewPasswordViewModel viewModel);

  @Nullable
  public CreateNewPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CreateNewPasswordActivity activity);

  @Nullable
  public CreateNewPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreatePasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_passwod and returns the binding the data
    // binding mapper creates for it; with attachToRoot true, the layout is added to root.
    return ViewDataBinding.<ActivityCreatePasswodBinding>inflateInternal(inflater, R.layout.activity_create_passwod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated layout stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityCreatePasswodBinding>inflateInternal(inflater, R.layout.activity_create_passwod, null, false, component);
  }

  public static ActivityCreatePasswodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePasswodBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding of R.layout.activity_create_passwod on an existing view,
    // which is the path for a layout that was inflated without data binding.
    return (ActivityCreatePasswodBinding)bind(component, view, R.layout.activity_create_passwod);
  }
}
