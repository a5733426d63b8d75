/*
 * Holds typed references to the views of the fragment_home layout, plus the two bindable variables
 * that its layout expressions read: a HomeFragment and a HomeViewModel. Callers get an instance in
 * one of two ways: a static inflate method builds the layout, or bind wraps a view that is already
 * inflated. Both paths end in a ViewDataBinding helper that receives R.layout.fragment_home and a
 * binding component, which is the default one unless the caller passes its own. The constructor
 * fills the view fields once. The two variables are stored by abstract setters that a concrete
 * subclass supplies, and plain getters read them back.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.home.HomeFragment;
import com.quatano.matloob.ui.activities.home.HomeViewModel;
import com.smarteist.autoimageslider.SliderView;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as a text view despite the btn prefix, so clicks are handled through the ordinary View
   * listener methods rather than any button-specific API.
   */
  @NonNull
  public final TajawalMediumTextView btnLogin;

  @NonNull
  public final TajawalBoldButton btnSeeAllServicesFragmentHome;

  @NonNull
  public final FloatingActionButton fabScrollUpFragmentHome;

  @NonNull
  public final ImageView ivFavoriteFragmentHome;

  @NonNull
  public final ImageView ivMessagesFragmentHome;

  @NonNull
  public final ImageView ivNotificationFragmentHome;

  @NonNull
  public final ImageView ivSearchFragmentHome;

  @NonNull
  public final ImageView ivUserImageFragmentHome;

  @NonNull
  public final ImageView ivUserPoster;

  @NonNull
  public final ImageView ivUserTasker;

  @NonNull
  public final ConstraintLayout layoutContentUserBalance;

  @NonNull
  public final ConstraintLayout layoutContentUserDetailsFragmentHome;

  /**
   * Declared as a plain View, so without a cast only View methods such as setVisibility are
   * available on it.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final NestedScrollView nestedScrollViewFragmentHome;

  @NonNull
  public final RecyclerView rcCategoryFragmentHome;

  @NonNull
  public final RecyclerView rcJobsFragmentHome;

  @NonNull
  public final RecyclerView rcPortfolioFragmentHome;

  @NonNull
  public final RecyclerView rcServiceCategoriesFragmentHome;

  @NonNull
  public final RecyclerView rcServicesFragmentHome;

  @NonNull
  public final RecyclerView rcTaskersFragmentHome;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final SliderView sliderViewBannerFragmentHome;

  @NonNull
  public final TajawalMediumTextView tvCategoryTitleFragmentHome;

  @NonNull
  public final TajawalMediumTextView tvJobsTitleFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvLockedBalance;

  @NonNull
  public final TajawalMediumTextView tvPortfolioTitleFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvRewardsPoints;

  @NonNull
  public final TajawalMediumTextView tvServiceCategoriesTitleFragmentHome;

  @NonNull
  public final TajawalMediumTextView tvServicesTitleFragmentHome;

  @NonNull
  public final TajawalMediumTextView tvTaglineFragmentHome;

  @NonNull
  public final TajawalMediumTextView tvTaskersTitleFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvUnSeenMessageFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvUnSeenNotificationFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvUserNameFragmentHome;

  @NonNull
  public final TajawalRegularTextView tvViewMoreJobsFragmentHome;

  @NonNull
  public final TajawalRegularTextView tvViewMorePortfolioFragmentHome;

  @NonNull
  public final TajawalRegularTextView tvViewMoreServicesFragmentHome;

  @NonNull
  public final TajawalRegularTextView tvViewMoreTaskersFragmentHome;

  @NonNull
  public final TajawalBoldTextView tvWallet;

  @NonNull
  public final View viewLineLockedBalance;

  @NonNull
  public final View viewLineWallet;

  @Bindable
  protected HomeFragment mActivity;

  /**
   * Also null until setViewModel is called; getViewModel returns this field as stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalMediumTextView btnLogin, TajawalBoldButton btnSeeAllServicesFragmentHome,
      FloatingActionButton fabScrollUpFragmentHome, ImageView ivFavoriteFragmentHome,
      ImageView ivMessagesFragmentHome, ImageView ivNotificationFragmentHome,
      ImageView ivSearchFragmentHome, ImageView ivUserImageFragmentHome, ImageView ivUserPoster,
      ImageView ivUserTasker, ConstraintLayout layoutContentUserBalance,
      ConstraintLayout layoutContentUserDetailsFragmentHome, View layoutError,
      NestedScrollView nestedScrollViewFragmentHome, RecyclerView rcCategoryFragmentHome,
      RecyclerView rcJobsFragmentHome, RecyclerView rcPortfolioFragmentHome,
      RecyclerView rcServiceCategoriesFragmentHome, RecyclerView rcServicesFragmentHome,
      RecyclerView rcTaskersFragmentHome, ShimmerFrameLayout shimmerFrameLayout,
      SliderView sliderViewBannerFragmentHome, TajawalMediumTextView tvCategoryTitleFragmentHome,
      TajawalMediumTextView tvJobsTitleFragmentHome, TajawalBoldTextView tvLockedBalance,
      TajawalMediumTextView tvPortfolioTitleFragmentHome, TajawalBoldTextView tvRewardsPoints,
      TajawalMediumTextView tvServiceCategoriesTitleFragmentHome,
      TajawalMediumTextView tvServicesTitleFragmentHome, TajawalMediumTextView tvTaglineFragmentHome,
      TajawalMediumTextView tvTaskersTitleFragmentHome,
      TajawalBoldTextView tvUnSeenMessageFragmentHome,
      TajawalBoldTextView tvUnSeenNotificationFragmentHome, TajawalBoldTextView tvUserNameFragmentHome,
      TajawalRegularTextView tvViewMoreJobsFragmentHome,
      TajawalRegularTextView tvViewMorePortfolioFragmentHome,
      TajawalRegularTextView tvViewMoreServicesFragmentHome,
      TajawalRegularTextView tvViewMoreTaskersFragmentHome, TajawalBoldTextView tvWallet,
      View viewLineLockedBalance, View viewLineWallet) {
    // Java requires the superclass constructor to run before any field is assigned; it records the
    // component, root view and local field count the base class works with.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSeeAllServicesFragmentHome = btnSeeAllServicesFragmentHome;
    this.fabScrollUpFragmentHome = fabScrollUpFragmentHome;
    this.ivFavoriteFragmentHome = ivFavoriteFragmentHome;
    this.ivMessagesFragmentHome = ivMessagesFragmentHome;
    this.ivNotificationFragmentHome = ivNotificationFragmentHome;
    this.ivSearchFragmentHome = ivSearchFragmentHome;
    this.ivUserImageFragmentHome = ivUserImageFragmentHome;
    this.ivUserPoster = ivUserPoster;
    this.ivUserTasker = ivUserTasker;
    this.layoutContentUserBalance = layoutContentUserBalance;
    this.layoutContentUserDetailsFragmentHome = layoutContentUserDetailsFragmentHome;
    this.layoutError = layoutError;
    this.nestedScrollViewFragmentHome = nestedScrollViewFragmentHome;
    this.rcCategoryFragmentHome = rcCategoryFragmentHome;
    this.rcJobsFragmentHome = rcJobsFragmentHome;
    this.rcPortfolioFragmentHome = rcPortfolioFragmentHome;
    this.rcServiceCategoriesFragmentHome = rcServiceCategoriesFragmentHome;
    this.rcServicesFragmentHome = rcServicesFragmentHome;
    this.rcTaskersFragmentHome = rcTaskersFragmentHome;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.sliderViewBannerFragmentHome = sliderViewBannerFragmentHome;
    this.tvCategoryTitleFragmentHome = tvCategoryTitleFragmentHome;
    this.tvJobsTitleFragmentHome = tvJobsTitleFragmentHome;
    this.tvLockedBalance = tvLockedBalance;
    this.tvPortfolioTitleFragmentHome = tvPortfolioTitleFragmentHome;
    this.tvRewardsPoints = tvRewardsPoints;
    this.tvServiceCategoriesTitleFragmentHome = tvServiceCategoriesTitleFragmentHome;
    this.tvServicesTitleFragmentHome = tvServicesTitleFragmentHome;
    this.tvTaglineFragmentHome = tvTaglineFragmentHome;
    this.tvTaskersTitleFragmentHome = tvTaskersTitleFragmentHome;
    this.tvUnSeenMessageFragmentHome = tvUnSeenMessageFragmentHome;
    this.tvUnSeenNotificationFragmentHome = tvUnSeenNotificationFragmentHome;
    this.tvUserNameFragmentHome = tvUserNameFragmentHome;
    this.tvViewMoreJobsFragmentHome = tvViewMoreJobsFragmentHome;
    this.tvViewMorePortfolioFragmentHome = tvViewMorePortfolioFragmentHome;
    this.tvViewMoreServicesFragmentHome = tvViewMoreServicesFragmentHome;
    this.tvViewMoreTaskersFragmentHome = tvViewMoreTaskersFragmentHome;
    this.tvWallet = tvWallet;
    this.viewLineLockedBalance = viewLineLockedBalance;
    this.viewLineWallet = viewLineWallet;
  }

  /**
   * Abstract, so how the value is stored and pushed into the views belongs to the concrete
   * subclass. getActivity reads mActivity directly and so returns whatever that setter left in the
   * field.
   */
  public abstract void setActivity(@Nullable HomeFragment activity);

  @Nullable
  public HomeFragment getActivity() {
    return mActivity;
  }

  /**
   * Same arrangement as setActivity: the subclass decides how the model reaches the views, and
   * getViewModel reads mViewModel back unchanged.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point when a parent container is known. With attachToRoot true the inflated
   * view is added to root; with false, root only supplies layout parameters and the caller adds
   * the view later, as a Fragment's onCreateView usually expects.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default binding component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so R.layout.fragment_home is the only layout this binding can
    // produce.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * For the case with no container. It chains to the overload below, which passes a null root and
   * false, so the returned root view has no parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home instead of inflating a new one,
   * using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which takes the component first and the layout id
    // last. It returns the base type, so the cast is needed to hand back this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
