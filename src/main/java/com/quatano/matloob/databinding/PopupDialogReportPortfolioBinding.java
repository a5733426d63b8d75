/*
 * Declares typed references to the report-portfolio popup's views, together with factory methods
 * for them. The inflate overloads build R.layout.popup_dialog_report_portfolio through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was inflated from it.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. A concrete subclass passes the seven views to the protected constructor,
 * which stores each one in a final field. The RecyclerView is only referenced here, and no adapter
 * is set in this code.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

import views.custombutton.TajawalRegularButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;

public abstract class PopupDialogReportPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularButton btnCancelPopupDialogReportPortfolio;

  @NonNull
  public final TajawalRegularButton btnOkPopupDialogReportPortfolio;

  @NonNull
  public final TajawalRegularEditText editTextOtherPopupDialogReportPortfolio;

  @NonNull
  public final ImageView ivLogoPopupDialogReportPortfolio;

  @NonNull
  public final RecyclerView rcReasonsPopupDialogReportPortfolio;

  @NonNull
  public final TajawalBoldTextView tvTitlePopupDialogReportPortfolio;

  @NonNull
  public final TextView viewHeader;

  /**
   * btnCancel and btnOk are adjacent parameters of the same type, TajawalRegularButton, so passing
   * them in the wrong order would compile but would swap the buttons.
   */
  protected PopupDialogReportPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularButton btnCancelPopupDialogReportPortfolio,
      TajawalRegularButton btnOkPopupDialogReportPortfolio,
      TajawalRegularEditText editTextOtherPopupDialogReportPortfolio,
      ImageView ivLogoPopupDialogReportPortfolio,
      RecyclerView rcReasonsPopupDialogReportPortfolio,
      TajawalBoldTextView tvTitlePopupDialogReportPortfolio, TextView viewHeader) {
    // The subclass passes 0 here, so ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogReportPortfolio = btnCancelPopupDialogReportPortfolio;
    this.btnOkPopupDialogReportPortfolio = btnOkPopupDialogReportPortfolio;
    this.editTextOtherPopupDialogReportPortfolio = editTextOtherPopupDialogReportPortfolio;
    this.ivLogoPopupDialogReportPortfolio = ivLogoPopupDialogReportPortfolio;
    this.rcReasonsPopupDialogReportPortfolio = rcReasonsPopupDialogReportPortfolio;
    this.tvTitlePopupDialogReportPortfolio = tvTitlePopupDialogReportPortfolio;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PopupDialogReportPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the new tree is added to
    // root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogReportPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload without a parent, both with the
    // report-portfolio layout id.
    return ViewDataBinding.<PopupDialogReportPortfolioBinding>inflateInternal(inflater, R.layout.popup_dialog_report_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogReportPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, such as a dialog that sets its content from
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogReportPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the top view gets no layout params from a parent.
    return ViewDataBinding.<PopupDialogReportPortfolioBinding>inflateInternal(inflater, R.layout.popup_dialog_report_portfolio, null, false, component);
  }

  public static PopupDialogReportPortfolioBinding bind(@NonNull View view) {
    // Only valid for a view inflated from popup_dialog_report_portfolio; otherwise the cast below
    // cannot yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogReportPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching subclass before the cast.
    return (PopupDialogReportPortfolioBinding)bind(component, view, R.layout.popup_dialog_report_portfolio);
  }
}
