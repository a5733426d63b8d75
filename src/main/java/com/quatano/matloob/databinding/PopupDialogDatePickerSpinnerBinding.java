/*
 * Declares a dialog with two NumberPickers, for month and year, and a confirm button, plus the
 * static factories that build its binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to ones that call ViewDataBinding.inflateInternal with
 * R.layout.popup_dialog_date_picker_spinner. bind casts the binding found for an existing view
 * tree. The class sets no values on any view; reading the pickers when the button is pressed is
 * left to the caller.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.custombutton.TajawalBoldButton;

/**
 * Base binding for popup_dialog_date_picker_spinner: month and year pickers with a confirm button.
 */
public abstract class PopupDialogDatePickerSpinnerBinding extends ViewDataBinding {
  /**
   * A TajawalBoldButton with no listener set by the binding.
   */
  @NonNull
  public final TajawalBoldButton btnConfirmPopupDialogDatePicker;

  /**
   * Nothing in this class sets this picker's minimum, maximum or current value.
   */
  @NonNull
  public final NumberPicker numberPickerMonthPopupDialogDatePicker;

  /**
   * Like the month picker, its range and value come from outside this class.
   */
  @NonNull
  public final NumberPicker numberPickerYearPopupDialogDatePicker;

  /**
   * Arguments follow field-name order: button, month picker, year picker.
   */
  protected PopupDialogDatePickerSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnConfirmPopupDialogDatePicker,
      NumberPicker numberPickerMonthPopupDialogDatePicker,
      NumberPicker numberPickerYearPopupDialogDatePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPopupDialogDatePicker = btnConfirmPopupDialogDatePicker;
    this.numberPickerMonthPopupDialogDatePicker = numberPickerMonthPopupDialogDatePicker;
    this.numberPickerYearPopupDialogDatePicker = numberPickerYearPopupDialogDatePicker;
  }

  /**
   * With attachToRoot false, root only provides layout params and the view is not added to it.
   */
  @NonNull
  public static PopupDialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogDatePickerSpinnerBinding>inflateInternal(inflater, R.layout.popup_dialog_date_picker_spinner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static PopupDialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogDatePickerSpinnerBinding>inflateInternal(inflater, R.layout.popup_dialog_date_picker_spinner, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static PopupDialogDatePickerSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogDatePickerSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_dialog_date_picker_spinner layout.
    return (PopupDialogDatePickerSpinnerBinding)bind(component, view, R.layout.popup_dialog_date_picker_spinner);
  }
}
