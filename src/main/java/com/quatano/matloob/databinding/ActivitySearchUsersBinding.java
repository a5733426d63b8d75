/*
 * Declares the typed view references and two bindable variables, a SearchUsersActivity and a
 * SearchUsersViewModel, for the activity_search_users layout, and leaves setActivity and
 * setViewModel to a concrete subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_users, using the default
 * DataBindingComponent when none is given. The constructor only stores the views it is given.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.profile.search.SearchUsersActivity;
import com.quatano.matloob.ui.profile.search.SearchUsersViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;

public abstract class ActivitySearchUsersBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can write these fields and its binding pass can read them;
   * each getter returns whatever was last set, or null before that.
   */
  @Bindable
  protected SearchUsersActivity mActivity;

  @Bindable
  protected SearchUsersViewModel mViewModel;

  public final TajawalRegularEditText editTextSearchActivitySearchUsers;

  public final ImageView ivBackActivitySearchUsers;

  public final ImageView ivSortActivitySearchUsers;

  public final ConstraintLayout layoutContentData;

  public final ConstraintLayout layoutContentSearchAndSort;

  public final ConstraintLayout layoutContentToolbar;

  /**
   * Held as a plain View, so callers can use only generic View methods on it without casting.
   */
  public final View layoutError;

  public final AppCompatRadioButton radioButtonTypeSkills;

  public final AppCompatRadioButton radioButtonTypeUserName;

  public final RadioGroup radioGroupBtnsTypes;

  public final RecyclerView rcUsersActivitySearchUsers;

  public final TajawalBoldTextView tvTitleActivitySearchUsers;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivitySearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularEditText editTextSearchActivitySearchUsers, ImageView ivBackActivitySearchUsers,
      ImageView ivSortActivitySearchUsers, ConstraintLayout layoutContentData,
      ConstraintLayout layoutContentSearchAndSort, ConstraintLayout layoutContentToolbar,
      View layoutError, AppCompatRadioButton radioButtonTypeSkills,
      AppCompatRadioButton radioButtonTypeUserName, RadioGroup radioGroupBtnsTypes,
      RecyclerView rcUsersActivitySearchUsers, TajawalBoldTextView tvTitleActivitySearchUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchActivitySearchUsers = editTextSearchActivitySearchUsers;
    this.ivBackActivitySearchUsers = ivBackActivitySearchUsers;
    this.ivSortActivitySearchUsers = ivSortActivitySearchUsers;
    this.layoutContentData = layoutContentData;
    this.layoutContentSearchAndSort = layoutContentSearchAndSort;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.radioButtonTypeSkills = radioButtonTypeSkills;
    this.radioButtonTypeUserName = radioButtonTypeUserName;
    this.radioGroupBtnsTypes = radioGroupBtnsTypes;
    this.rcUsersActivitySearchUsers = rcUsersActivitySearchUsers;
    this.tvTitleActivitySearchUsers = tvTitleActivitySearchUsers;
  }

  /**
   * The subclass is expected to store the activity and mark it dirty so that the next binding pass
   * sees it.
   */
  public abstract void setActivity(SearchUsersActivity Activity);

  public SearchUsersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(SearchUsersViewModel ViewModel);

  public SearchUsersActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; this overload supplies the
    // default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUsersBinding>inflateInternal(inflater, R.layout.activity_search_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUsersBinding>inflateInternal(inflater, R.layout.activity_search_users, null, false, component);
  }

  /**
   * Creates the binding for a view that was already inflated from activity_search_users, using the
   * default component.
   */
  public static ActivitySearchUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchUsersBinding)bind(component, view, R.layout.activity_search_users);
  }
}
