/*
 * Declares typed references to the send-message popup's views, with static methods to inflate or
 * bind them. The inflate overloads build R.layout.popup_dialog_send_message through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. The overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads. The protected constructor is the only place the six final view fields are
 * set, in the order of its parameters.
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

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;

public abstract class PopupDialogSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldButton btnCancelPopupDialogSendMessage;

  @NonNull
  public final TajawalBoldButton btnSendPopupDialogSendMessage;

  @NonNull
  public final TajawalRegularEditText editTextMessageActivitySendMessage;

  @NonNull
  public final ImageView ivLogoPopupDialogSendMessage;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogSendMessage;

  @NonNull
  public final TextView viewHeader;

  /**
   * btnCancel and btnSend are both TajawalBoldButton and sit next to each other, so a wrong order
   * still compiles but swaps the buttons.
   */
  protected PopupDialogSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnCancelPopupDialogSendMessage,
      TajawalBoldButton btnSendPopupDialogSendMessage,
      TajawalRegularEditText editTextMessageActivitySendMessage,
      ImageView ivLogoPopupDialogSendMessage, TajawalBoldTextView tvTitlePopupDialogSendMessage,
      TextView viewHeader) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogSendMessage = btnCancelPopupDialogSendMessage;
    this.btnSendPopupDialogSendMessage = btnSendPopupDialogSendMessage;
    this.editTextMessageActivitySendMessage = editTextMessageActivitySendMessage;
    this.ivLogoPopupDialogSendMessage = ivLogoPopupDialogSendMessage;
    this.tvTitlePopupDialogSendMessage = tvTitlePopupDialogSendMessage;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PopupDialogSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the tree is added to root, and with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in a call like this one, with the send-message layout id.
    return ViewDataBinding.<PopupDialogSendMessageBinding>inflateInternal(inflater, R.layout.popup_dialog_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place binding.getRoot() itself, for example as a dialog's
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the top view without parent layout params.
    return ViewDataBinding.<PopupDialogSendMessageBinding>inflateInternal(inflater, R.layout.popup_dialog_send_message, null, false, component);
  }

  public static PopupDialogSendMessageBinding bind(@NonNull View view) {
    // For a view already inflated from popup_dialog_send_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching subclass, which is why the cast to this type holds.
    return (PopupDialogSendMessageBinding)bind(component, view, R.layout.popup_dialog_send_message);
  }
}
