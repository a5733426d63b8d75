/*
 * Holds typed references to the help-details layout's toolbar and details text view, and the
 * HelpDetailsViewModel and HelpDetailsActivity variables bound to it. The static inflate and bind
 * methods each pass R.layout.activity_help_details to ViewDataBinding. The subclass implements the
 * setters and the rendering of the details text.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.help.helpDetails.HelpDetailsActivity;
import com.quatano.matloob.ui.help.helpDetails.HelpDetailsViewModel;

import views.customtextview.TajawalRegularTextView;

public abstract class ActivityHelpDetailsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on the toolbar.
   */
  @NonNull
  public final View toolbarActivityHelpDetails;

  /**
   * Shows the view model's details text after the subclass parses it as HTML.
   */
  @NonNull
  public final TajawalRegularTextView tvDetailsActivityHelpDetails;

  /**
   * Assign through setViewModel, so the subclass then registers its observation of the new details
   * LiveData.
   */
  @Bindable
  protected HelpDetailsViewModel mViewModel;

  @Bindable
  protected HelpDetailsActivity mActivity;

  /**
   * _localFieldCount sizes the base class's table of observed values; the subclass passes 1 for
   * the details LiveData.
   */
  protected ActivityHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbarActivityHelpDetails, TajawalRegularTextView tvDetailsActivityHelpDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityHelpDetails = toolbarActivityHelpDetails;
    this.tvDetailsActivityHelpDetails = tvDetailsActivityHelpDetails;
  }

  public abstract void setViewModel(@Nullable HelpDetailsViewModel viewModel);

  @Nullable
  public HelpDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable HelpDetailsActivity activity);

  @Nullable
  public HelpDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailsBinding>inflateInternal(inflater, R.layout.activity_help_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailsBinding>inflateInternal(inflater, R.layout.activity_help_details, null, false, component);
  }

  public static ActivityHelpDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_help_details.
    return (ActivityHelpDetailsBinding)bind(component, view, R.layout.activity_help_details);
  }
}
