/*
 * Declares the views of a dialog that offers two checkboxes, tasker and poster, each with a
 * description, under a header, logo and title, closed by an OK button. Static factories build the
 * binding: each inflate overload without a component uses DataBindingUtil.getDefaultComponent()
 * and forwards to one that calls ViewDataBinding.inflateInternal with
 * R.layout.popup_dialog_account_type. bind wraps a view tree already inflated from that layout.
 * The class holds no variable. Reading or setting the checkboxes and handling the button are left
 * to whoever holds the binding.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for popup_dialog_account_type: the user picks tasker, poster or both and confirms.
 */
public abstract class PopupDialogAccountTypeBinding extends ViewDataBinding {
  /**
   * A TajawalBoldButton, so a caller attaches its click listener here; the binding sets none.
   */
  @NonNull
  public final TajawalBoldButton btnOkPopupDialogAccountType;

  /**
   * The two checkboxes are separate CheckBox views with no grouping in this class, so both, one or
   * neither can be checked unless a caller enforces otherwise.
   */
  @NonNull
  public final CheckBox checkboxPosterPopupDialogAccountType;

  @NonNull
  public final CheckBox checkboxTaskerPopupDialogAccountType;

  @NonNull
  public final ImageView ivLogoPopupDialogAccountType;

  @NonNull
  public final TajawalRegularTextView tvPosterDescriptionPopupDialogAccountType;

  @NonNull
  public final TajawalRegularTextView tvTaskerDescriptionPopupDialogAccountType;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogAccountType;

  /**
   * Declared as a plain TextView even though its id names it a header view.
   */
  @NonNull
  public final TextView viewHeader;

  /**
   * Arguments arrive in field-name order: button, poster box, tasker box, logo, poster text,
   * tasker text, title, header.
   */
  protected PopupDialogAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnOkPopupDialogAccountType, CheckBox checkboxPosterPopupDialogAccountType,
      CheckBox checkboxTaskerPopupDialogAccountType, ImageView ivLogoPopupDialogAccountType,
      TajawalRegularTextView tvPosterDescriptionPopupDialogAccountType,
      TajawalRegularTextView tvTaskerDescriptionPopupDialogAccountType,
      TajawalBoldTextView tvTitlePopupDialogAccountType, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkPopupDialogAccountType = btnOkPopupDialogAccountType;
    this.checkboxPosterPopupDialogAccountType = checkboxPosterPopupDialogAccountType;
    this.checkboxTaskerPopupDialogAccountType = checkboxTaskerPopupDialogAccountType;
    this.ivLogoPopupDialogAccountType = ivLogoPopupDialogAccountType;
    this.tvPosterDescriptionPopupDialogAccountType = tvPosterDescriptionPopupDialogAccountType;
    this.tvTaskerDescriptionPopupDialogAccountType = tvTaskerDescriptionPopupDialogAccountType;
    this.tvTitlePopupDialogAccountType = tvTitlePopupDialogAccountType;
    this.viewHeader = viewHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the dialog view is not added to
   * it.
   */
  @NonNull
  public static PopupDialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogAccountTypeBinding>inflateInternal(inflater, R.layout.popup_dialog_account_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as a dialog content view usually is, so no container layout params
   * are applied.
   */
  @NonNull
  public static PopupDialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogAccountTypeBinding>inflateInternal(inflater, R.layout.popup_dialog_account_type, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static PopupDialogAccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_dialog_account_type layout.
    return (PopupDialogAccountTypeBinding)bind(component, view, R.layout.popup_dialog_account_type);
  }
}
