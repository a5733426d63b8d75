/*
 * Declares the typed view handles and bindable variables for the private-information edit screen,
 * leaving the variable setters to a concrete subclass that tracks changes. The constructor
 * receives views that have already been located and stores each one in a public final field. The
 * static inflate and bind factories all pass R.layout.activity_edit_private_info to
 * ViewDataBinding, either inflating that layout or wrapping an existing view tree. Callers obtain
 * an instance through these factories and then assign the view model and activity through the
 * setters.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.newProfile.updateProfile.EditPrivateInformationActivity;
import com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityEditPrivateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldButton btnUpdateAccountActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivBackActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivBirthDateActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivCoverActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivCurrentCountryActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivUserProfileActivityEditPrivateInfo;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final TajawalRegularTextView tvBirthDateValueActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvCurrentCountryValueActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvNoteForLocalService;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleBirthDateActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleCountryActivityEditPrivateInfo;

  @Bindable
  protected UpdateProfileViewModel mViewModel;

  @Bindable
  protected EditPrivateInformationActivity mActivity;

  protected ActivityEditPrivateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnUpdateAccountActivityEditPrivateInfo, ImageView ivBackActivityEditPrivateInfo,
      ImageView ivBirthDateActivityEditPrivateInfo, ImageView ivCoverActivityEditPrivateInfo,
      ImageView ivCurrentCountryActivityEditPrivateInfo, ImageView ivUserProfileActivityEditPrivateInfo,
      ConstraintLayout layoutContentToolbar, TajawalRegularTextView tvBirthDateValueActivityEditPrivateInfo,
      TajawalRegularTextView tvCurrentCountryValueActivityEditPrivateInfo,
      TajawalRegularTextView tvNoteForLocalService, TajawalBoldTextView tvTitleActivityEditPrivateInfo,
      TajawalRegularTextView tvTitleBirthDateActivityEditPrivateInfo,
      TajawalRegularTextView tvTitleCountryActivityEditPrivateInfo) {
    // _localFieldCount tells the base class how many observable fields or LiveData objects the
    // subclass may register; the concrete subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateAccountActivityEditPrivateInfo = btnUpdateAccountActivityEditPrivateInfo;
    this.ivBackActivityEditPrivateInfo = ivBackActivityEditPrivateInfo;
    this.ivBirthDateActivityEditPrivateInfo = ivBirthDateActivityEditPrivateInfo;
    this.ivCoverActivityEditPrivateInfo = ivCoverActivityEditPrivateInfo;
    this.ivCurrentCountryActivityEditPrivateInfo = ivCurrentCountryActivityEditPrivateInfo;
    this.ivUserProfileActivityEditPrivateInfo = ivUserProfileActivityEditPrivateInfo;
    this.layoutContentToolbar = layoutContentToolbar;
    this.tvBirthDateValueActivityEditPrivateInfo = tvBirthDateValueActivityEditPrivateInfo;
    this.tvCurrentCountryValueActivityEditPrivateInfo = tvCurrentCountryValueActivityEditPrivateInfo;
    this.tvNoteForLocalService = tvNoteForLocalService;
    this.tvTitleActivityEditPrivateInfo = tvTitleActivityEditPrivateInfo;
    this.tvTitleBirthDateActivityEditPrivateInfo = tvTitleBirthDateActivityEditPrivateInfo;
    this.tvTitleCountryActivityEditPrivateInfo = tvTitleCountryActivityEditPrivateInfo;
  }

  /**
   * Abstract so the concrete subclass can pair the assignment with its own change tracking and
   * rebind request.
   */
  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  @Nullable
  public UpdateProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable EditPrivateInformationActivity activity);

  @Nullable
  public EditPrivateInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps the resulting tree in a binding. When attachToRoot is true the
    // new view is added to root; otherwise root only supplies layout parameters for the inflated
    // root element.
    return ViewDataBinding.<ActivityEditPrivateInfoBinding>inflateInternal(inflater, R.layout.activity_edit_private_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and its root layout
    // attributes have no parent to produce layout parameters, so the caller must attach it.
    return ViewDataBinding.<ActivityEditPrivateInfoBinding>inflateInternal(inflater, R.layout.activity_edit_private_info, null, false, component);
  }

  @NonNull
  public static ActivityEditPrivateInfoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPrivateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_edit_private_info, since the base call looks up
    // a binding for that layout id.
    return (ActivityEditPrivateInfoBinding)bind(component, view, R.layout.activity_edit_private_info);
  }
}
