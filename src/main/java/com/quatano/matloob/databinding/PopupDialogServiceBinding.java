/*
 * Declares typed references to the service popup's views and the static methods that produce them.
 * inflate builds R.layout.popup_dialog_service through ViewDataBinding.inflateInternal, and bind
 * wraps a view that was already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. A
 * subclass hands the six views to the protected constructor, which stores each one in a final
 * field.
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

public abstract class PopupDialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoPopupDialogService;

  @NonNull
  public final TajawalRegularTextView tvDeleteServicePopupDialogService;

  @NonNull
  public final TajawalRegularTextView tvEditServicePopupDialogService;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogService;

  @NonNull
  public final TajawalRegularTextView tvTransferServicePopupDialogService;

  @NonNull
  public final TextView viewHeader;

  /**
   * Three parameters share the type TajawalRegularTextView (delete, edit and transfer), so a
   * subclass that passes them in another order would still compile but would wire the wrong views.
   */
  protected PopupDialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogoPopupDialogService, TajawalRegularTextView tvDeleteServicePopupDialogService,
      TajawalRegularTextView tvEditServicePopupDialogService,
      TajawalBoldTextView tvTitlePopupDialogService,
      TajawalRegularTextView tvTransferServicePopupDialogService, TextView viewHeader) {
    // The local field count tells ViewDataBinding how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoPopupDialogService = ivLogoPopupDialogService;
    this.tvDeleteServicePopupDialogService = tvDeleteServicePopupDialogService;
    this.tvEditServicePopupDialogService = tvEditServicePopupDialogService;
    this.tvTitlePopupDialogService = tvTitlePopupDialogService;
    this.tvTransferServicePopupDialogService = tvTransferServicePopupDialogService;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PopupDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root, if not null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with the service layout id, either here or in the
    // overload without a parent.
    return ViewDataBinding.<PopupDialogServiceBinding>inflateInternal(inflater, R.layout.popup_dialog_service, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add binding.getRoot() to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the tree unattached and without parent layout
    // params.
    return ViewDataBinding.<PopupDialogServiceBinding>inflateInternal(inflater, R.layout.popup_dialog_service, null, false, component);
  }

  public static PopupDialogServiceBinding bind(@NonNull View view) {
    // For a view inflated from popup_dialog_service, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the matching subclass, so the cast to this type
    // holds.
    return (PopupDialogServiceBinding)bind(component, view, R.layout.popup_dialog_service);
  }
}
