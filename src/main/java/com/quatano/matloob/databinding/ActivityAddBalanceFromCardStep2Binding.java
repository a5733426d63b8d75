/*
 * Holds typed references to the views of the layout activity_add_balance_from_card_step2, plus two
 * bindable variables: the step-2 activity and its view model. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the library returns the
 * binding registered for that layout. Callers obtain an instance and then call setActivity and
 * setViewModel, whose implementations live in the subclass. The getters only return whatever was
 * last set, so they are null until a setter runs.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2Activity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAddBalanceFromCardStep2Binding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null: it is assigned exactly once in the constructor
   * from the mapped layout, so callers may use it without null checks.
   */
  @NonNull
  public final TajawalBoldButton btnConfirmAddBalanceStep2Activity;

  @NonNull
  public final CheckBox checkboxRegisterPaymentData;

  @NonNull
  public final TajawalRegularEditText editTextCVVAddBalanceActivity;

  @NonNull
  public final TajawalRegularEditText editTextCardNumberAddBalanceActivity;

  @NonNull
  public final TajawalRegularEditText editTextDateAddBalanceActivity;

  @NonNull
  public final TajawalRegularEditText editTextHolderNameAddBalanceActivity;

  @NonNull
  public final ImageView ivCardNumberStep2;

  @NonNull
  public final ConstraintLayout layoutContentAmountStep2;

  @NonNull
  public final ConstraintLayout layoutContentCVV;

  @NonNull
  public final ConstraintLayout layoutContentCardNumber;

  @NonNull
  public final ConstraintLayout layoutContentDate;

  @NonNull
  public final ConstraintLayout layoutDatePicker;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View toolbarAddBalanceStep2Activity;

  @NonNull
  public final TajawalRegularTextView tvAmountAddBalanceStep2Activity;

  @NonNull
  public final TajawalRegularTextView tvCardNumberAddBalanceActivity;

  @NonNull
  public final TajawalRegularTextView tvCurrencyAddBalanceStep2Activity;

  @NonNull
  public final TajawalRegularTextView tvDateStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleAmount;

  @NonNull
  public final TajawalRegularTextView tvTitleCVVStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleCardNumber;

  @NonNull
  public final TajawalRegularTextView tvTitleDateStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleHolderNameStep2;

  @NonNull
  public final TajawalRegularTextView tvTitleToolbarAddBalanceStep2Activity;

  /**
   * Protected so the subclass setter can store the value before scheduling a rebind; getActivity
   * reads it back.
   */
  @Bindable
  protected AddBalanceFromCardStep2Activity mActivity;

  /**
   * Read back by getViewModel; the subclass reads it when it refreshes the bound edit fields.
   */
  @Bindable
  protected AddBalanceFromCardStep2ViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order, taken from its mapped slot
   * array; swapping two arguments of the same type would silently point a field at the wrong view.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityAddBalanceFromCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnConfirmAddBalanceStep2Activity,
      CheckBox checkboxRegisterPaymentData, TajawalRegularEditText editTextCVVAddBalanceActivity,
      TajawalRegularEditText editTextCardNumberAddBalanceActivity,
      TajawalRegularEditText editTextDateAddBalanceActivity,
      TajawalRegularEditText editTextHolderNameAddBalanceActivity, ImageView ivCardNumberStep2,
      ConstraintLayout layoutContentAmountStep2, ConstraintLayout layoutContentCVV,
      ConstraintLayout layoutContentCardNumber, ConstraintLayout layoutContentDate,
      ConstraintLayout layoutDatePicker, View toolbarAddBalanceStep2Activity,
      TajawalRegularTextView tvAmountAddBalanceStep2Activity,
      TajawalRegularTextView tvCardNumberAddBalanceActivity,
      TajawalRegularTextView tvCurrencyAddBalanceStep2Activity,
      TajawalRegularTextView tvDateStep2, TajawalRegularTextView tvTitleAmount,
      TajawalRegularTextView tvTitleCVVStep2, TajawalRegularTextView tvTitleCardNumber,
      TajawalRegularTextView tvTitleDateStep2, TajawalRegularTextView tvTitleHolderNameStep2,
      TajawalRegularTextView tvTitleToolbarAddBalanceStep2Activity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAddBalanceStep2Activity = btnConfirmAddBalanceStep2Activity;
    this.checkboxRegisterPaymentData = checkboxRegisterPaymentData;
    this.editTextCVVAddBalanceActivity = editTextCVVAddBalanceActivity;
    this.editTextCardNumberAddBalanceActivity = editTextCardNumberAddBalanceActivity;
    this.editTextDateAddBalanceActivity = editTextDateAddBalanceActivity;
    this.editTextHolderNameAddBalanceActivity = editTextHolderNameAddBalanceActivity;
    this.ivCardNumberStep2 = ivCardNumberStep2;
    this.layoutContentAmountStep2 = layoutContentAmountStep2;
    this.layoutContentCVV = layoutContentCVV;
    this.layoutContentCardNumber = layoutContentCardNumber;
    this.layoutContentDate = layoutContentDate;
    this.layoutDatePicker = layoutDatePicker;
    this.toolbarAddBalanceStep2Activity = toolbarAddBalanceStep2Activity;
    this.tvAmountAddBalanceStep2Activity = tvAmountAddBalanceStep2Activity;
    this.tvCardNumberAddBalanceActivity = tvCardNumberAddBalanceActivity;
    this.tvCurrencyAddBalanceStep2Activity = tvCurrencyAddBalanceStep2Activity;
    this.tvDateStep2 = tvDateStep2;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleCVVStep2 = tvTitleCVVStep2;
    this.tvTitleCardNumber = tvTitleCardNumber;
    this.tvTitleDateStep2 = tvTitleDateStep2;
    this.tvTitleHolderNameStep2 = tvTitleHolderNameStep2;
    this.tvTitleToolbarAddBalanceStep2Activity = tvTitleToolbarAddBalanceStep2Activity;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind; passing null is
   * allowed.
   */
  public abstract void setActivity(@Nullable AddBalanceFromCardStep2Activity activity);

  @Nullable
  public AddBalanceFromCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddBalanceFromCardStep2ViewModel viewModel);

  @Nullable
  public AddBalanceFromCardStep2Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated root is
   * added to root as well.
   */
  @NonNull
  public static ActivityAddBalanceFromCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is handed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddBalanceFromCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalanceFromCardStep2Binding>inflateInternal(inflater, R.layout.activity_add_balance_from_card_step2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddBalanceFromCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBalanceFromCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBalanceFromCardStep2Binding>inflateInternal(inflater, R.layout.activity_add_balance_from_card_step2, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddBalanceFromCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBalanceFromCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityAddBalanceFromCardStep2Binding)bind(component, view, R.layout.activity_add_balance_from_card_step2);
  }
}
