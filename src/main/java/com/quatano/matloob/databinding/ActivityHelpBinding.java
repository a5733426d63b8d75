/*
 * Exposes typed references to the help-center layout's back icon, toolbar container, list and
 * title, and holds the HelpViewModel and HelpActivity variables for that layout. Instances come
 * from the static inflate or bind methods, which pass R.layout.activity_help to ViewDataBinding. A
 * subclass implements the setters and performs the actual view updates.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.help.helpCenter.HelpActivity;
import com.quatano.matloob.ui.help.helpCenter.HelpViewModel;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityHelp;

  @NonNull
  public final LinearLayout layoutContentToolbar;

  /**
   * The subclass supplies this list's adapter from the view model.
   */
  @NonNull
  public final RecyclerView recycleHelp;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityHelp;

  /**
   * Change only through setViewModel, so the subclass can schedule the adapter update.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Stored for the layout; whether a change triggers a rebind is up to setActivity.
   */
  @Bindable
  protected HelpActivity mActivity;

  /**
   * Stores each located view; the parameter order must match what the subclass passes.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityHelp, LinearLayout layoutContentToolbar, RecyclerView recycleHelp,
      TajawalBoldTextView tvTitleActivityHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityHelp = ivBackActivityHelp;
    this.layoutContentToolbar = layoutContentToolbar;
    this.recycleHelp = recycleHelp;
    this.tvTitleActivityHelp = tvTitleActivityHelp;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable HelpActivity activity);

  @Nullable
  public HelpActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an existing view; the cast holds only if the view was inflated from
    // activity_help.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
