/*
 * Declares the verify-account screen's binding: public references to its pin view, toolbar and
 * text views, a bindable view model and activity, and static factories that inflate or bind the
 * activity_verify_account layout. The setters for the two variables are abstract, so a subclass
 * decides how setting them triggers a rebind. The inflate overloads without a component pass the
 * default component from DataBindingUtil to the deprecated overloads that take one.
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

import com.chaos.view.PinView;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity;
import com.quatano.matloob.ui.verifyprofile.VerifyAccountViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityVerifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final PinView pinCodeActivityVerifyAccount;

  @NonNull
  public final View toolbarActivityAddAccount;

  @NonNull
  public final TajawalRegularTextView tvDescriptionActivityVerifyAccount;

  @NonNull
  public final TajawalBoldTextView tvResentCodeActivityVerifyAccount;

  @NonNull
  public final TajawalRegularTextView tvSpamMessage2ActivityVerifyAccount;

  @NonNull
  public final TajawalRegularTextView tvSpamMessage3ActivityVerifyAccount;

  @NonNull
  public final TajawalRegularTextView tvSpamMessageActivityVerifyAccount;

  @NonNull
  public final TajawalRegularTextView tvSpamNoteActivityVerifyAccount;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityVerifyAccount;

  @NonNull
  public final TajawalRegularTextView tvTitleDontSeeActivityVerifyAccount;

  @NonNull
  public final TajawalBoldTextView tvTitlePinCodeActivityVerifyAccount;

  /**
   * Set only through the abstract setViewModel and returned as-is by getViewModel, so getViewModel
   * returns null until a view model has been set.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  @Bindable
  protected VerifyAccountActivity mActivity;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size the observer slots for
   * observable fields, and then stores each view reference once so the fields stay final.
   */
  protected ActivityVerifyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinView pinCodeActivityVerifyAccount,
      View toolbarActivityAddAccount, TajawalRegularTextView tvDescriptionActivityVerifyAccount,
      TajawalBoldTextView tvResentCodeActivityVerifyAccount,
      TajawalRegularTextView tvSpamMessage2ActivityVerifyAccount,
      TajawalRegularTextView tvSpamMessage3ActivityVerifyAccount,
      TajawalRegularTextView tvSpamMessageActivityVerifyAccount,
      TajawalRegularTextView tvSpamNoteActivityVerifyAccount,
      TajawalBoldTextView tvTitleActivityVerifyAccount,
      TajawalRegularTextView tvTitleDontSeeActivityVerifyAccount,
      TajawalBoldTextView tvTitlePinCodeActivityVerifyAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCodeActivityVerifyAccount = pinCodeActivityVerifyAccount;
    this.toolbarActivityAddAccount = toolbarActivityAddAccount;
    this.tvDescriptionActivityVerifyAccount = tvDescriptionActivityVerifyAccount;
    this.tvResentCodeActivityVerifyAccount = tvResentCodeActivityVerifyAccount;
    this.tvSpamMessage2ActivityVerifyAccount = tvSpamMessage2ActivityVerifyAccount;
    this.tvSpamMessage3ActivityVerifyAccount = tvSpamMessage3ActivityVerifyAccount;
    this.tvSpamMessageActivityVerifyAccount = tvSpamMessageActivityVerifyAccount;
    this.tvSpamNoteActivityVerifyAccount = tvSpamNoteActivityVerifyAccount;
    this.tvTitleActivityVerifyAccount = tvTitleActivityVerifyAccount;
    this.tvTitleDontSeeActivityVerifyAccount = tvTitleDontSeeActivityVerifyAccount;
    this.tvTitlePinCodeActivityVerifyAccount = tvTitlePinCodeActivityVerifyAccount;
  }

  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable VerifyAccountActivity activity);

  @Nullable
  public VerifyAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates into the given parent only when attachToRoot is true; otherwise root is used just for
   * layout parameters.
   */
  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, null, false, component);
  }

  /**
   * For a view already inflated from activity_verify_account; it looks up or creates the binding
   * for that view with the default component.
   */
  public static ActivityVerifyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityVerifyAccountBinding)bind(component, view, R.layout.activity_verify_account);
  }
}
