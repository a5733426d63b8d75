/*
 * Gives typed access to the four id-bearing views and the header of the popup_dialog_force_update
 * layout, as public final fields. The protected constructor fills them once from a concrete
 * subclass. Instances come from the static inflate overloads, which build the tree from the layout
 * resource, or from bind, which wraps an existing tree. No variables are declared, so the binding
 * only exposes views.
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
 * Abstract so a subclass supplies the view lookup; callers use only these fields and the static
 * factories.
 */
public abstract class PopupDialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView btnUpdatePopupDialogForceUpdate;

  @NonNull
  public final ImageView ivLogoPopupDialogForceUpdate;

  @NonNull
  public final TajawalRegularTextView tvMessagePopupDialogForceUpdate;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogForceUpdate;

  @NonNull
  public final TextView viewHeader;

  /**
   * Stores views in argument order. btnUpdatePopupDialogForceUpdate and
   * tvMessagePopupDialogForceUpdate share a type, so passing them swapped would compile unnoticed.
   */
  protected PopupDialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView btnUpdatePopupDialogForceUpdate, ImageView ivLogoPopupDialogForceUpdate,
      TajawalRegularTextView tvMessagePopupDialogForceUpdate, TajawalBoldTextView tvTitlePopupDialogForceUpdate,
      TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePopupDialogForceUpdate = btnUpdatePopupDialogForceUpdate;
    this.ivLogoPopupDialogForceUpdate = ivLogoPopupDialogForceUpdate;
    this.tvMessagePopupDialogForceUpdate = tvMessagePopupDialogForceUpdate;
    this.tvTitlePopupDialogForceUpdate = tvTitlePopupDialogForceUpdate;
    this.viewHeader = viewHeader;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set app-wide.
   */
  @NonNull
  public static PopupDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and is left without the new view.
   */
  @NonNull
  @Deprecated
  public static PopupDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogForceUpdateBinding>inflateInternal(inflater, R.layout.popup_dialog_force_update, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from the XML root apply only once the view is added to a
   * container.
   */
  @NonNull
  public static PopupDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless overload above forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static PopupDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogForceUpdateBinding>inflateInternal(inflater, R.layout.popup_dialog_force_update, null, false, component);
  }

  /**
   * The view must be the root of a popup_dialog_force_update tree, since the lookup is keyed on
   * that layout id.
   */
  public static PopupDialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (PopupDialogForceUpdateBinding)bind(component, view, R.layout.popup_dialog_force_update);
  }
}
