/*
 * Declares the views of a dialog that shows a payment method icon and name, a title and a message,
 * closed by an OK control. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to ones that call
 * ViewDataBinding.inflateInternal with R.layout.popup_dialog_congratulations. bind casts the
 * binding for an existing view tree. No variable is declared. Filling the texts and icon and
 * reacting to the OK control are up to the caller.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for popup_dialog_congratulations: the payment method icon and name with the result
 * message.
 */
public abstract class PopupDialogCongratulationsBinding extends ViewDataBinding {
  /**
   * Although named as a button, it is a TajawalRegularTextView, so anything that expects a Button
   * type will not accept it.
   */
  @NonNull
  public final TajawalRegularTextView btnOkPopupDialogCongratulations;

  @NonNull
  public final ImageView ivLogoPopupDialogCongratulations;

  @NonNull
  public final TajawalRegularTextView tvMessagePopupDialogCongratulations;

  /**
   * Bold text view meant for the chosen payment method; the binding never writes its text.
   */
  @NonNull
  public final TajawalBoldTextView tvPaymentSelectedPopupDialogCongratulations;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogCongratulations;

  /**
   * A plain TextView used under the header id.
   */
  @NonNull
  public final TextView viewHeader;

  /**
   * The argument order here, OK, logo, message, payment, title, header, is the one the subclass
   * has to follow.
   */
  protected PopupDialogCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnOkPopupDialogCongratulations,
      ImageView ivLogoPopupDialogCongratulations,
      TajawalRegularTextView tvMessagePopupDialogCongratulations,
      TajawalBoldTextView tvPaymentSelectedPopupDialogCongratulations,
      TajawalBoldTextView tvTitlePopupDialogCongratulations, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkPopupDialogCongratulations = btnOkPopupDialogCongratulations;
    this.ivLogoPopupDialogCongratulations = ivLogoPopupDialogCongratulations;
    this.tvMessagePopupDialogCongratulations = tvMessagePopupDialogCongratulations;
    this.tvPaymentSelectedPopupDialogCongratulations = tvPaymentSelectedPopupDialogCongratulations;
    this.tvTitlePopupDialogCongratulations = tvTitlePopupDialogCongratulations;
    this.viewHeader = viewHeader;
  }

  /**
   * With attachToRoot false, root only lends layout params; the dialog view is returned
   * unattached.
   */
  @NonNull
  public static PopupDialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogCongratulationsBinding>inflateInternal(inflater, R.layout.popup_dialog_congratulations, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root carries no container layout params.
   */
  @NonNull
  public static PopupDialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogCongratulationsBinding>inflateInternal(inflater, R.layout.popup_dialog_congratulations, null, false, component);
  }

  /**
   * Uses the default component to bind a view tree that is already inflated.
   */
  public static PopupDialogCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_dialog_congratulations layout.
    return (PopupDialogCongratulationsBinding)bind(component, view, R.layout.popup_dialog_congratulations);
  }
}
