/*
 * Declares typed handles for the favorites screen, among them a radio group, three radio buttons
 * and a RecyclerView. It also holds bindable view-model and activity variables whose setters a
 * concrete subclass supplies. The constructor stores views that have already been located in
 * public final fields. The static inflate and bind factories all hand R.layout.activity_favorites
 * to ViewDataBinding, either to inflate that layout or to wrap an existing tree.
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
import com.quatano.matloob.ui.activities.favorites.FavoritesActivity;
import com.quatano.matloob.ui.activities.favorites.FavoritesViewModel;

import views.customtextview.TajawalBoldTextView;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityFavorites;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final AppCompatRadioButton radioButtonPortfolios;

  @NonNull
  public final AppCompatRadioButton radioButtonServices;

  @NonNull
  public final AppCompatRadioButton radioButtonTasks;

  @NonNull
  public final RadioGroup radioGroupFavoriteTabs;

  @NonNull
  public final RecyclerView rcFavoriteActivityFavorites;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityFavorites;

  @Bindable
  protected FavoritesViewModel mViewModel;

  @Bindable
  protected FavoritesActivity mActivity;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityFavorites, ConstraintLayout layoutContentToolbar, View layoutError,
      AppCompatRadioButton radioButtonPortfolios, AppCompatRadioButton radioButtonServices,
      AppCompatRadioButton radioButtonTasks, RadioGroup radioGroupFavoriteTabs,
      RecyclerView rcFavoriteActivityFavorites, TajawalBoldTextView tvTitleActivityFavorites) {
    // _localFieldCount is the number of observable slots the concrete subclass may register with
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityFavorites = ivBackActivityFavorites;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.radioButtonPortfolios = radioButtonPortfolios;
    this.radioButtonServices = radioButtonServices;
    this.radioButtonTasks = radioButtonTasks;
    this.radioGroupFavoriteTabs = radioGroupFavoriteTabs;
    this.rcFavoriteActivityFavorites = rcFavoriteActivityFavorites;
    this.tvTitleActivityFavorites = tvTitleActivityFavorites;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable FavoritesActivity activity);

  @Nullable
  public FavoritesActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes produce no layout parameters, so the
    // caller must attach the returned view.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_favorites, since the base call looks up
    // the binding by that layout id.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
