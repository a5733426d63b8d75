/*
 * Gives typed access to the views of the popup_dialog_driver_identity layout, with one public
 * final field for each view that has an id. The protected constructor fills these fields once,
 * from a concrete subclass. Callers get an instance in one of two ways: the static inflate
 * overloads create the view tree from the layout resource, and bind wraps a tree that has already
 * been inflated. No binding variables are declared here, so the object only hands out view
 * references, and those cannot be swapped after construction.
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
 * Abstract so that a concrete subclass supplies the lookup of each view; the public fields are
 * what callers code against.
 */
public abstract class PopupDialogDriverIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView btnClosePopupDialog;

  @NonNull
  public final ImageView ivCallPopupDialog;

  @NonNull
  public final ImageView ivLogoPopupDialog;

  @NonNull
  public final TajawalBoldTextView tvNamePopupDialog;

  @NonNull
  public final TajawalBoldTextView tvPhonePopupDialog;

  @NonNull
  public final TajawalBoldTextView tvTaskIdPopupDialog;

  @NonNull
  public final TajawalRegularTextView tvTitlePhonePopupDialog;

  @NonNull
  public final TajawalRegularTextView tvTitleTaskIdPopupDialog;

  @NonNull
  public final TajawalRegularTextView tvTitleVehicleModelPopupDialog;

  @NonNull
  public final TajawalRegularTextView tvTitleVehicleNumberPopupDialog;

  @NonNull
  public final TajawalBoldTextView tvVehicleModelPopupDialog;

  @NonNull
  public final TajawalBoldTextView tvVehicleNumberPopupDialog;

  /**
   * A plain TextView, unlike the font-specific text view types used for the other labels and
   * values.
   */
  @NonNull
  public final TextView viewHeader;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding, then stores
   * each view in argument order. A subclass must pass views in exactly this order: several
   * parameters share a type, so a swap would still compile and would put the wrong view behind a
   * field.
   */
  protected PopupDialogDriverIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnClosePopupDialog, ImageView ivCallPopupDialog, ImageView ivLogoPopupDialog,
      TajawalBoldTextView tvNamePopupDialog, TajawalBoldTextView tvPhonePopupDialog,
      TajawalBoldTextView tvTaskIdPopupDialog, TajawalRegularTextView tvTitlePhonePopupDialog,
      TajawalRegularTextView tvTitleTaskIdPopupDialog, TajawalRegularTextView tvTitleVehicleModelPopupDialog,
      TajawalRegularTextView tvTitleVehicleNumberPopupDialog, TajawalBoldTextView tvVehicleModelPopupDialog,
      TajawalBoldTextView tvVehicleNumberPopupDialog, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosePopupDialog = btnClosePopupDialog;
    this.ivCallPopupDialog = ivCallPopupDialog;
    this.ivLogoPopupDialog = ivLogoPopupDialog;
    this.tvNamePopupDialog = tvNamePopupDialog;
    this.tvPhonePopupDialog = tvPhonePopupDialog;
    this.tvTaskIdPopupDialog = tvTaskIdPopupDialog;
    this.tvTitlePhonePopupDialog = tvTitlePhonePopupDialog;
    this.tvTitleTaskIdPopupDialog = tvTitleTaskIdPopupDialog;
    this.tvTitleVehicleModelPopupDialog = tvTitleVehicleModelPopupDialog;
    this.tvTitleVehicleNumberPopupDialog = tvTitleVehicleNumberPopupDialog;
    this.tvVehicleModelPopupDialog = tvVehicleModelPopupDialog;
    this.tvVehicleNumberPopupDialog = tvVehicleNumberPopupDialog;
    this.viewHeader = viewHeader;
  }

  /**
   * Most common entry point; DataBindingUtil.getDefaultComponent returns null unless an app-wide
   * component was set.
   */
  @NonNull
  public static PopupDialogDriverIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  @Deprecated
  public static PopupDialogDriverIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogDriverIdentityBinding>inflateInternal(inflater, R.layout.popup_dialog_driver_identity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the XML root take effect only once the view is
   * added to a container.
   */
  @NonNull
  public static PopupDialogDriverIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless overload above forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static PopupDialogDriverIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogDriverIdentityBinding>inflateInternal(inflater, R.layout.popup_dialog_driver_identity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_dialog_driver_identity, because the
   * lookup is keyed on that layout id.
   */
  public static PopupDialogDriverIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogDriverIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (PopupDialogDriverIdentityBinding)bind(component, view, R.layout.popup_dialog_driver_identity);
  }
}
