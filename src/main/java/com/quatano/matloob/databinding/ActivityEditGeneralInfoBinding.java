/*
 * Gives typed access to the views of the activity_edit_general_info layout and holds two bindable
 * variables, an UpdateProfileViewModel and an EditGeneralInformationActivity, that the layout's
 * binding expressions can read. A caller either inflates the layout through one of the inflate
 * overloads or attaches to an already inflated root through bind. Both routes hand off to the data
 * binding library, which builds the concrete subclass and passes each view to the constructor. The
 * caller then supplies the view model and the activity through the abstract setters; the getters
 * only read back what the setters stored.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.newProfile.updateProfile.EditGeneralInformationActivity;
import com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because the setters for the two bindable variables, and the re-evaluation of binding
 * expressions, belong to the concrete subclass that the data binding library instantiates for this
 * layout.
 */
public abstract class ActivityEditGeneralInfoBinding extends ViewDataBinding {
  /**
   * Each public final view field is filled once by the constructor and never reassigned, so a
   * reference taken from it stays valid for the life of this binding.
   */
  @NonNull
  public final TajawalBoldButton btnUpdateAccountActivityEditGeneralInfo;

  @NonNull
  public final CheckBox checkboxPoster;

  @NonNull
  public final CheckBox checkboxTasker;

  @NonNull
  public final TajawalRegularEditText editTextAboutMeActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularEditText editTextEmailActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularEditText editTextFirstName;

  @NonNull
  public final TajawalRegularEditText editTextLastName;

  @NonNull
  public final TajawalRegularEditText editTextStatusActivityEditGeneralInfo;

  @NonNull
  public final ImageView ivBackActivityEditGeneralInfo;

  @NonNull
  public final ImageView ivBirthDateActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivCoverActivityEditGeneralInfo;

  @NonNull
  public final ImageView ivCurrentCountryActivityEditPrivateInfo;

  @NonNull
  public final ImageView ivEditCoverActivityEditGeneralInfo;

  @NonNull
  public final ImageView ivEditUserProfileActivityEditGeneralInfo;

  /**
   * Typed as a plain View, unlike its neighbours, so only View methods can be called on it without
   * a cast.
   */
  @NonNull
  public final View ivUserPoster;

  @NonNull
  public final ImageView ivUserProfileActivityEditGeneralInfo;

  /**
   * Like ivUserPoster, this is a plain View; casting it to ImageView would throw a
   * ClassCastException if the layout element is not one.
   */
  @NonNull
  public final View ivUserTasker;

  @NonNull
  public final ImageView ivUserVerifiedActivityEditGeneralInfo;

  @NonNull
  public final ConstraintLayout layoutContentAddress;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final LinearLayout layoutContentUserName;

  @NonNull
  public final ProgressBar progressBarCoverActivityEditGeneralInfo;

  @NonNull
  public final ProgressBar progressBarUserProfileActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularTextView tvBirthDateValueActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvCurrentCountryValueActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvNoteForLocalService;

  @NonNull
  public final TajawalMediumTextView tvPosterDescription;

  @NonNull
  public final TajawalMediumTextView tvTaskerDescription;

  @NonNull
  public final TajawalRegularTextView tvTitleAboutMeActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleAccountType;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleBirthDateActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleCountryActivityEditPrivateInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleEmailActivityEditGeneralInfo;

  @NonNull
  public final TajawalRegularTextView tvTitleFirstName;

  @NonNull
  public final TajawalRegularTextView tvTitleLastName;

  @NonNull
  public final TajawalRegularTextView tvTitleStatusActivityEditGeneralInfo;

  @NonNull
  public final TajawalBoldTextView tvUserNameActivityEditGeneralInfo;

  /**
   * Last view model passed to setViewModel. As a Java field it stays null until that setter runs,
   * and layout expressions that read it must handle null.
   */
  @Bindable
  protected UpdateProfileViewModel mViewModel;

  /**
   * Last activity passed to setActivity. Kept so that layout expressions such as click handlers
   * can reach it; it is null until set.
   */
  @Bindable
  protected EditGeneralInformationActivity mActivity;

  /**
   * Receives every view reference in one call, so the view fields are set before any code can read
   * them. The parameter order must match the order the library passes the views in, or references
   * end up in the wrong fields.
   */
  protected ActivityEditGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalBoldButton btnUpdateAccountActivityEditGeneralInfo, CheckBox checkboxPoster,
      CheckBox checkboxTasker, TajawalRegularEditText editTextAboutMeActivityEditGeneralInfo,
      TajawalRegularEditText editTextEmailActivityEditGeneralInfo,
      TajawalRegularEditText editTextFirstName, TajawalRegularEditText editTextLastName,
      TajawalRegularEditText editTextStatusActivityEditGeneralInfo,
      ImageView ivBackActivityEditGeneralInfo, ImageView ivBirthDateActivityEditPrivateInfo,
      ImageView ivCoverActivityEditGeneralInfo, ImageView ivCurrentCountryActivityEditPrivateInfo,
      ImageView ivEditCoverActivityEditGeneralInfo,
      ImageView ivEditUserProfileActivityEditGeneralInfo, View ivUserPoster,
      ImageView ivUserProfileActivityEditGeneralInfo, View ivUserTasker,
      ImageView ivUserVerifiedActivityEditGeneralInfo, ConstraintLayout layoutContentAddress,
      ConstraintLayout layoutContentToolbar, LinearLayout layoutContentUserName,
      ProgressBar progressBarCoverActivityEditGeneralInfo,
      ProgressBar progressBarUserProfileActivityEditGeneralInfo,
      TajawalRegularTextView tvBirthDateValueActivityEditPrivateInfo,
      TajawalRegularTextView tvCurrentCountryValueActivityEditPrivateInfo,
      TajawalRegularTextView tvNoteForLocalService, TajawalMediumTextView tvPosterDescription,
      TajawalMediumTextView tvTaskerDescription,
      TajawalRegularTextView tvTitleAboutMeActivityEditGeneralInfo,
      TajawalRegularTextView tvTitleAccountType, TajawalBoldTextView tvTitleActivityEditGeneralInfo,
      TajawalRegularTextView tvTitleBirthDateActivityEditPrivateInfo,
      TajawalRegularTextView tvTitleCountryActivityEditPrivateInfo,
      TajawalRegularTextView tvTitleEmailActivityEditGeneralInfo,
      TajawalRegularTextView tvTitleFirstName, TajawalRegularTextView tvTitleLastName,
      TajawalRegularTextView tvTitleStatusActivityEditGeneralInfo,
      TajawalBoldTextView tvUserNameActivityEditGeneralInfo) {
    // The base class needs the binding component, the root view and the count of observable local
    // fields (used for its listener bookkeeping) before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight copies of the constructor arguments; no view is looked up or checked for null here.
    this.btnUpdateAccountActivityEditGeneralInfo = btnUpdateAccountActivityEditGeneralInfo;
    this.checkboxPoster = checkboxPoster;
    this.checkboxTasker = checkboxTasker;
    this.editTextAboutMeActivityEditGeneralInfo = editTextAboutMeActivityEditGeneralInfo;
    this.editTextEmailActivityEditGeneralInfo = editTextEmailActivityEditGeneralInfo;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextStatusActivityEditGeneralInfo = editTextStatusActivityEditGeneralInfo;
    this.ivBackActivityEditGeneralInfo = ivBackActivityEditGeneralInfo;
    this.ivBirthDateActivityEditPrivateInfo = ivBirthDateActivityEditPrivateInfo;
    this.ivCoverActivityEditGeneralInfo = ivCoverActivityEditGeneralInfo;
    this.ivCurrentCountryActivityEditPrivateInfo = ivCurrentCountryActivityEditPrivateInfo;
    this.ivEditCoverActivityEditGeneralInfo = ivEditCoverActivityEditGeneralInfo;
    this.ivEditUserProfileActivityEditGeneralInfo = ivEditUserProfileActivityEditGeneralInfo;
    this.ivUserPoster = ivUserPoster;
    this.ivUserProfileActivityEditGeneralInfo = ivUserProfileActivityEditGeneralInfo;
    this.ivUserTasker = ivUserTasker;
    this.ivUserVerifiedActivityEditGeneralInfo = ivUserVerifiedActivityEditGeneralInfo;
    this.layoutContentAddress = layoutContentAddress;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutContentUserName = layoutContentUserName;
    this.progressBarCoverActivityEditGeneralInfo = progressBarCoverActivityEditGeneralInfo;
    this.progressBarUserProfileActivityEditGeneralInfo = progressBarUserProfileActivityEditGeneralInfo;
    this.tvBirthDateValueActivityEditPrivateInfo = tvBirthDateValueActivityEditPrivateInfo;
    this.tvCurrentCountryValueActivityEditPrivateInfo = tvCurrentCountryValueActivityEditPrivateInfo;
    this.tvNoteForLocalService = tvNoteForLocalService;
    this.tvPosterDescription = tvPosterDescription;
    this.tvTaskerDescription = tvTaskerDescription;
    this.tvTitleAboutMeActivityEditGeneralInfo = tvTitleAboutMeActivityEditGeneralInfo;
    this.tvTitleAccountType = tvTitleAccountType;
    this.tvTitleActivityEditGeneralInfo = tvTitleActivityEditGeneralInfo;
    this.tvTitleBirthDateActivityEditPrivateInfo = tvTitleBirthDateActivityEditPrivateInfo;
    this.tvTitleCountryActivityEditPrivateInfo = tvTitleCountryActivityEditPrivateInfo;
    this.tvTitleEmailActivityEditGeneralInfo = tvTitleEmailActivityEditGeneralInfo;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
    this.tvTitleStatusActivityEditGeneralInfo = tvTitleStatusActivityEditGeneralInfo;
    this.tvUserNameActivityEditGeneralInfo = tvUserNameActivityEditGeneralInfo;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel and is expected to
   * schedule the layout's expressions to re-run; null clears the variable.
   */
  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  /**
   * Returns the stored field directly, so it reflects only the most recent setViewModel call.
   */
  @Nullable
  public UpdateProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mActivity. Passing null
   * detaches the activity from the layout's expressions.
   */
  public abstract void setActivity(@Nullable EditGeneralInformationActivity activity);

  /**
   * Returns the stored field as is; null until setActivity has been called with a non-null
   * activity.
   */
  @Nullable
  public EditGeneralInformationActivity getActivity() {
    return mActivity;
  }

  /**
   * Usual entry point when inflating inside a parent. With a non-null root and attachToRoot true,
   * the inflated tree is added to root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component for custom binding adapters. It is marked
   * deprecated in favour of the overloads that use the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this class to activity_edit_general_info; inflateInternal inflates
    // that layout and returns the binding the library created for it.
    return ViewDataBinding.<ActivityEditGeneralInfoBinding>inflateInternal(inflater, R.layout.activity_edit_general_info, root, attachToRoot, component);
  }

  /**
   * For callers with no parent, such as an activity that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component, so all inflation
    // without a parent ends up in the same call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the root view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityEditGeneralInfoBinding>inflateInternal(inflater, R.layout.activity_edit_general_info, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The view must be
   * the root of an inflated activity_edit_general_info layout.
   */
  public static ActivityEditGeneralInfoBinding bind(@NonNull View view) {
    // As with inflate, the default component may be null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class using this layout's id; the cast is needed
    // because that method returns the general ViewDataBinding type.
    return (ActivityEditGeneralInfoBinding)bind(component, view, R.layout.activity_edit_general_info);
  }
}
