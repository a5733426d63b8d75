/*
 * Declares typed references to the rate-app popup's views and the static ways to get them. inflate
 * builds the popup_dialog_rate_app layout and returns its binding, while bind wraps a view that
 * was already inflated from that layout. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which all pass
 * R.layout.popup_dialog_rate_app to ViewDataBinding. A concrete subclass sets the seven final view
 * fields once, through the protected constructor.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.custombutton.TajawalRegularButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class PopupDialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularButton btnCancelPopupDialogRateApp;

  @NonNull
  public final TajawalRegularTextView btnRateNowPopupDialogRateApp;

  @NonNull
  public final ImageView ivLogoPopupDialogRateApp;

  @NonNull
  public final RatingBar ratingBarPopupDialogRateApp;

  @NonNull
  public final TajawalRegularTextView tvMessagePopupDialogRateApp;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogRateApp;

  @NonNull
  public final TextView viewHeader;

  /**
   * Views must be passed in this parameter order. btnRateNow and tvMessage are both
   * TajawalRegularTextView, so swapping them would still compile but would wire the wrong views.
   */
  protected PopupDialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularButton btnCancelPopupDialogRateApp,
      TajawalRegularTextView btnRateNowPopupDialogRateApp, ImageView ivLogoPopupDialogRateApp,
      RatingBar ratingBarPopupDialogRateApp, TajawalRegularTextView tvMessagePopupDialogRateApp,
      TajawalBoldTextView tvTitlePopupDialogRateApp, TextView viewHeader) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogRateApp = btnCancelPopupDialogRateApp;
    this.btnRateNowPopupDialogRateApp = btnRateNowPopupDialogRateApp;
    this.ivLogoPopupDialogRateApp = ivLogoPopupDialogRateApp;
    this.ratingBarPopupDialogRateApp = ratingBarPopupDialogRateApp;
    this.tvMessagePopupDialogRateApp = tvMessagePopupDialogRateApp;
    this.tvTitlePopupDialogRateApp = tvTitlePopupDialogRateApp;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PopupDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new tree is returned unattached, and root, if given, still
    // supplies layout params for its top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the subclass instance created for this layout id, typed as this
    // abstract class.
    return ViewDataBinding.<PopupDialogRateAppBinding>inflateInternal(inflater, R.layout.popup_dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a
    // container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogRateAppBinding>inflateInternal(inflater, R.layout.popup_dialog_rate_app, null, false, component);
  }

  public static PopupDialogRateAppBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from popup_dialog_rate_app; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's layout being popup_dialog_rate_app, so the binding returned
    // is of this type.
    return (PopupDialogRateAppBinding)bind(component, view, R.layout.popup_dialog_rate_app);
  }
}
