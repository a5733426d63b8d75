/*
 * Gives typed access to the views of the popup_dialog_invitation_task layout and holds one binding
 * variable, an InvitationTaskViewModel. The constructor fills the view fields once. The variable
 * is set later through the abstract setViewModel, and getViewModel reads it back. Instances come
 * from the static inflate overloads, which build the tree from the layout resource, or from bind,
 * which wraps a tree already inflated from that layout. The layout holds a progress bar, an error
 * text, a content container and a list, which gives the hosting code views for loading, failure
 * and content display, though this class itself sets none of them.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.invitationTask.InvitationTaskViewModel;

import views.custombutton.TajawalBoldButton;
import views.custombutton.TajawalRegularButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class PopupDialogInvitationTaskBinding extends ViewDataBinding {
  @Bindable
  protected InvitationTaskViewModel mViewModel;

  @NonNull
  public final TajawalRegularButton btnCancelPopupDialogInvitationToTask;

  @NonNull
  public final TajawalBoldButton btnOkPopupDialogInvitationToTask;

  @NonNull
  public final ImageView ivLogoPopupDialogInvitationToTask;

  /**
   * Held as a ConstraintLayout reference so callers can work with the container as a whole, not
   * only its child views.
   */
  @NonNull
  public final ConstraintLayout layoutContentData;

  @NonNull
  public final ProgressBar progressBarPopupDialogInvitationToTask;

  /**
   * A RecyclerView has no adapter or layout manager of its own here; whoever owns the binding must
   * supply both.
   */
  @NonNull
  public final RecyclerView rcTasksPopupDialogInvitationToTask;

  @NonNull
  public final TajawalRegularTextView tvError;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogInvitationToTask;

  @NonNull
  public final TextView viewHeader;

  /**
   * Stores views in argument order. Several parameters share a view type, so the order must match
   * exactly or fields would point at the wrong views without a compile error.
   */
  protected PopupDialogInvitationTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularButton btnCancelPopupDialogInvitationToTask,
      TajawalBoldButton btnOkPopupDialogInvitationToTask, ImageView ivLogoPopupDialogInvitationToTask,
      ConstraintLayout layoutContentData, ProgressBar progressBarPopupDialogInvitationToTask,
      RecyclerView rcTasksPopupDialogInvitationToTask, TajawalRegularTextView tvError,
      TajawalBoldTextView tvTitlePopupDialogInvitationToTask, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogInvitationToTask = btnCancelPopupDialogInvitationToTask;
    this.btnOkPopupDialogInvitationToTask = btnOkPopupDialogInvitationToTask;
    this.ivLogoPopupDialogInvitationToTask = ivLogoPopupDialogInvitationToTask;
    this.layoutContentData = layoutContentData;
    this.progressBarPopupDialogInvitationToTask = progressBarPopupDialogInvitationToTask;
    this.rcTasksPopupDialogInvitationToTask = rcTasksPopupDialogInvitationToTask;
    this.tvError = tvError;
    this.tvTitlePopupDialogInvitationToTask = tvTitlePopupDialogInvitationToTask;
    this.viewHeader = viewHeader;
  }

  /**
   * Abstract so the concrete binding decides how storing mViewModel triggers a rebind.
   */
  public abstract void setViewModel(@Nullable InvitationTaskViewModel viewModel);

  @Nullable
  public InvitationTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was set app-wide.
   */
  @NonNull
  public static PopupDialogInvitationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout params, and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static PopupDialogInvitationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDialogInvitationTaskBinding>inflateInternal(inflater, R.layout.popup_dialog_invitation_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML root layout params apply only once the view is placed in a
   * container.
   */
  @NonNull
  public static PopupDialogInvitationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless overload above forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static PopupDialogInvitationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDialogInvitationTaskBinding>inflateInternal(inflater, R.layout.popup_dialog_invitation_task, null, false, component);
  }

  /**
   * The view must be the root of a popup_dialog_invitation_task tree, since the lookup is keyed on
   * that layout id.
   */
  public static PopupDialogInvitationTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogInvitationTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (PopupDialogInvitationTaskBinding)bind(component, view, R.layout.popup_dialog_invitation_task);
  }
}
