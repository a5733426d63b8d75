/*
 * Gives the search screen typed access to the views of the activity_search layout and to two
 * bindable variables, a SearchViewModel and its SearchActivity. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in a ViewDataBinding helper tied to
 * R.layout.activity_search, which builds the concrete subclass and passes every view through the
 * protected constructor into the final fields. The abstract setters are implemented by that
 * subclass, which stores the value in the protected field read by the matching getter.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.search.SearchActivity;
import com.quatano.matloob.ui.activities.search.SearchViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Unchecked warnings are suppressed for the whole class, which covers the generic inflateInternal
 * calls and the cast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularEditText editTextSearchActivitySearch;

  @NonNull
  public final FloatingActionButton fabScrollUpActivitySearch;

  @NonNull
  public final ImageView ivBackActivitySearch;

  @NonNull
  public final ImageView ivErrorLayoutError;

  @NonNull
  public final ImageView ivFilterActivitySearch;

  @NonNull
  public final ImageView ivResetTypeActivitySearch;

  @NonNull
  public final ConstraintLayout layoutContentCategory;

  @NonNull
  public final ConstraintLayout layoutContentError;

  @NonNull
  public final ConstraintLayout layoutContentFilterRow1;

  @NonNull
  public final ConstraintLayout layoutContentFilterSelected;

  /**
   * This field holds a nested binding for the collapsing header, not a view, so the header's own
   * views are reached through it.
   */
  @NonNull
  public final CollapseHeaderOfSearchBinding layoutContentHeaderSlider;

  @NonNull
  public final ConstraintLayout layoutContentSearch;

  @NonNull
  public final ConstraintLayout layoutContentSortBy;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final ConstraintLayout layoutContentTypesActivitySearch;

  /**
   * The list's adapter and layout manager are not set here; whoever uses this binding must attach
   * them.
   */
  @NonNull
  public final RecyclerView rcSearchActivityFavorites;

  @NonNull
  public final TajawalBoldTextView tvCategoryTitle;

  @NonNull
  public final TajawalRegularTextView tvCategoryValue;

  @NonNull
  public final TajawalBoldTextView tvDistanceTitle;

  @NonNull
  public final TajawalRegularTextView tvDistanceValue;

  @NonNull
  public final TajawalRegularTextView tvErrorTitleLayoutError;

  @NonNull
  public final TajawalBoldTextView tvLocationTitle;

  @NonNull
  public final TajawalRegularTextView tvLocationValue;

  @NonNull
  public final TajawalRegularTextView tvPortfolioTypeActivitySearch;

  @NonNull
  public final TajawalRegularTextView tvServicesTypeActivitySearch;

  @NonNull
  public final TajawalBoldTextView tvSortByTitle;

  @NonNull
  public final TajawalRegularTextView tvSortByValue;

  @NonNull
  public final TajawalRegularTextView tvTasksTypeActivitySearch;

  /**
   * This is the only text field typed as a plain TextView rather than one of the Tajawal custom
   * views.
   */
  @NonNull
  public final TextView tvTypeSelectedActivitySearch;

  @NonNull
  public final TajawalRegularTextView tvUsersTypeActivitySearch;

  @NonNull
  public final View viewLineActivitySearch;

  /**
   * This stays null until setViewModel runs; the subclass's setter writes this field, and
   * getViewModel only reads it back.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * This is null until setActivity is called; it lets the layout's bound expressions reach the
   * activity as well as the view model.
   */
  @Bindable
  protected SearchActivity mActivity;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularEditText editTextSearchActivitySearch,
      FloatingActionButton fabScrollUpActivitySearch, ImageView ivBackActivitySearch,
      ImageView ivErrorLayoutError, ImageView ivFilterActivitySearch,
      ImageView ivResetTypeActivitySearch, ConstraintLayout layoutContentCategory,
      ConstraintLayout layoutContentError, ConstraintLayout layoutContentFilterRow1,
      ConstraintLayout layoutContentFilterSelected,
      CollapseHeaderOfSearchBinding layoutContentHeaderSlider,
      ConstraintLayout layoutContentSearch, ConstraintLayout layoutContentSortBy,
      ConstraintLayout layoutContentToolbar, ConstraintLayout layoutContentTypesActivitySearch,
      RecyclerView rcSearchActivityFavorites, TajawalBoldTextView tvCategoryTitle,
      TajawalRegularTextView tvCategoryValue, TajawalBoldTextView tvDistanceTitle,
      TajawalRegularTextView tvDistanceValue, TajawalRegularTextView tvErrorTitleLayoutError,
      TajawalBoldTextView tvLocationTitle, TajawalRegularTextView tvLocationValue,
      TajawalRegularTextView tvPortfolioTypeActivitySearch,
      TajawalRegularTextView tvServicesTypeActivitySearch, TajawalBoldTextView tvSortByTitle,
      TajawalRegularTextView tvSortByValue, TajawalRegularTextView tvTasksTypeActivitySearch,
      TextView tvTypeSelectedActivitySearch, TajawalRegularTextView tvUsersTypeActivitySearch,
      View viewLineActivitySearch) {
    // This must run first so the base class records the root view and reserves _localFieldCount
    // observable slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchActivitySearch = editTextSearchActivitySearch;
    this.fabScrollUpActivitySearch = fabScrollUpActivitySearch;
    this.ivBackActivitySearch = ivBackActivitySearch;
    this.ivErrorLayoutError = ivErrorLayoutError;
    this.ivFilterActivitySearch = ivFilterActivitySearch;
    this.ivResetTypeActivitySearch = ivResetTypeActivitySearch;
    this.layoutContentCategory = layoutContentCategory;
    this.layoutContentError = layoutContentError;
    this.layoutContentFilterRow1 = layoutContentFilterRow1;
    this.layoutContentFilterSelected = layoutContentFilterSelected;
    this.layoutContentHeaderSlider = layoutContentHeaderSlider;
    this.layoutContentSearch = layoutContentSearch;
    this.layoutContentSortBy = layoutContentSortBy;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutContentTypesActivitySearch = layoutContentTypesActivitySearch;
    this.rcSearchActivityFavorites = rcSearchActivityFavorites;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryValue = tvCategoryValue;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvErrorTitleLayoutError = tvErrorTitleLayoutError;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLocationValue = tvLocationValue;
    this.tvPortfolioTypeActivitySearch = tvPortfolioTypeActivitySearch;
    this.tvServicesTypeActivitySearch = tvServicesTypeActivitySearch;
    this.tvSortByTitle = tvSortByTitle;
    this.tvSortByValue = tvSortByValue;
    this.tvTasksTypeActivitySearch = tvTasksTypeActivitySearch;
    this.tvTypeSelectedActivitySearch = tvTypeSelectedActivitySearch;
    this.tvUsersTypeActivitySearch = tvUsersTypeActivitySearch;
    this.viewLineActivitySearch = viewLineActivitySearch;
  }

  /**
   * The subclass's setter stores the model in mViewModel, and typically asks for a rebind so bound
   * views show the new values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  /**
   * This delegates to the four-argument form with the default binding component, so any component
   * set globally through DataBindingUtil applies here.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_search under root, adds it to root only when attachToRoot
    // is true, and returns the typed binding. If root is null and attachToRoot is false, the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the next step inflates with a null root and false, and the
    // layout's root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the returned root view is detached. This suits
    // setContentView, or a container that adds the view later.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  /**
   * Use this when the activity_search hierarchy already exists, for example after a plain layout
   * inflation. It wraps that hierarchy instead of inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited bind looks up a binding for this view against R.layout.activity_search. The
    // result is cast, so the view should be the root of a hierarchy built from that layout.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
