/*
 * Typed access to every view in the activity_new_service_details layout, plus two layout
 * variables: a ServiceDetailsViewModel and the NewServiceDetailsActivity that hosts the screen.
 * The static inflate and bind methods build an instance through the data binding library. That
 * library calls the protected constructor, which stores each view reference once in a final field.
 * Callers then set the two variables through the abstract setters, which a concrete subclass
 * implements. The getters read back the stored references.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.ui.activities.services.details.ServiceDetailsViewModel;
import com.smarteist.autoimageslider.SliderView;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * The class is abstract because the setters for the two bindable variables have no body here.
 * Instances therefore come only from the static factories below, which return the concrete
 * subclass the library pairs with this layout id.
 */
public abstract class ActivityNewServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TajawalBoldTextView btnChatServiceActivityAddService;

  @NonNull
  public final TajawalBoldTextView btnRequestServiceActivityAddService;

  @NonNull
  public final ImageView ivBackActivityServiceDetails;

  @NonNull
  public final ImageView ivFavoriteActivityServiceDetails;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivMenuActivityServiceDetails;

  @NonNull
  public final ImageView ivShareActivityServiceDetails;

  @NonNull
  public final ImageView ivUserImageActivityServiceDetails;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ConstraintLayout layoutContentButtonsAction;

  @NonNull
  public final ConstraintLayout layoutContentImageDetails;

  @NonNull
  public final ConstraintLayout layoutContentPackages;

  @NonNull
  public final ConstraintLayout layoutContentServiceDetails;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final ConstraintLayout layoutContentViews;

  /**
   * Held as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RatingBar ratingBarActivityServiceDetails;

  /**
   * The binding only holds this RecyclerView; no adapter or layout manager is attached in this
   * class.
   */
  @NonNull
  public final RecyclerView rcPackagesActivityServiceDetails;

  /**
   * Like the packages list, this RecyclerView is exposed without an adapter or layout manager set
   * here.
   */
  @NonNull
  public final RecyclerView rcTagsActivityServiceDetails;

  @NonNull
  public final NestedScrollView scrollViewActivityServiceDetails;

  /**
   * SliderView comes from the autoimageslider library; this field only stores the reference and
   * does not configure it.
   */
  @NonNull
  public final SliderView sliderViewBannerServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvCategoryNameActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvCategoryTitleActivityServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvDeliveryTimeActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvDeliveryTimeTitleTitleActivityServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvDescriptionActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvDescriptionTitleActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvDetailsTitleOfPackage;

  @NonNull
  public final TajawalRegularTextView tvDetailsValueOfPackage;

  @NonNull
  public final TajawalBoldTextView tvDurationTitleOfPackage;

  @NonNull
  public final TajawalRegularTextView tvDurationValueOfPackage;

  @NonNull
  public final TajawalRegularTextView tvLocationActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvLocationTitleActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvPriceActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvPriceOfPackage;

  @NonNull
  public final TajawalBoldTextView tvPriceTitleOfPackage;

  @NonNull
  public final TajawalBoldTextView tvRequirementTitleActivityServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvRequirementValueActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvServiceTitleActivityServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvSoldActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvSoldServiceDetails;

  @NonNull
  public final TajawalMediumTextView tvTagLineActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvTagsTitleActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvUserNameActivityServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvViewsActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvViewsServiceDetails;

  @NonNull
  public final ConstraintLayout userInfoActivityServiceDetails;

  @Bindable
  protected ServiceDetailsViewModel mViewModel;

  /**
   * Starts null like mViewModel and is filled only through setActivity.
   */
  @Bindable
  protected NewServiceDetailsActivity mActivity;

  /**
   * Parameters arrive in the same order as the fields are declared. Many share a type, such as the
   * TajawalBoldTextView and TajawalRegularTextView ones, so swapping two of them in a caller still
   * compiles but wires the wrong view to the field.
   */
  protected ActivityNewServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldTextView btnChatServiceActivityAddService,
      TajawalBoldTextView btnRequestServiceActivityAddService,
      ImageView ivBackActivityServiceDetails, ImageView ivFavoriteActivityServiceDetails,
      ImageView ivLocationIcon, ImageView ivMenuActivityServiceDetails,
      ImageView ivShareActivityServiceDetails, ImageView ivUserImageActivityServiceDetails,
      ImageView ivUserOnline, ImageView ivUserVerified,
      ConstraintLayout layoutContentButtonsAction, ConstraintLayout layoutContentImageDetails,
      ConstraintLayout layoutContentPackages, ConstraintLayout layoutContentServiceDetails,
      ConstraintLayout layoutContentToolbar, ConstraintLayout layoutContentViews, View line,
      RatingBar ratingBarActivityServiceDetails, RecyclerView rcPackagesActivityServiceDetails,
      RecyclerView rcTagsActivityServiceDetails, NestedScrollView scrollViewActivityServiceDetails,
      SliderView sliderViewBannerServiceDetails,
      TajawalBoldTextView tvCategoryNameActivityServiceDetails,
      TajawalBoldTextView tvCategoryTitleActivityServiceDetails,
      TajawalRegularTextView tvDeliveryTimeActivityServiceDetails,
      TajawalBoldTextView tvDeliveryTimeTitleTitleActivityServiceDetails,
      TajawalRegularTextView tvDescriptionActivityServiceDetails,
      TajawalBoldTextView tvDescriptionTitleActivityServiceDetails,
      TajawalBoldTextView tvDetailsTitleOfPackage,
      TajawalRegularTextView tvDetailsValueOfPackage,
      TajawalBoldTextView tvDurationTitleOfPackage, TajawalRegularTextView tvDurationValueOfPackage,
      TajawalRegularTextView tvLocationActivityServiceDetails,
      TajawalBoldTextView tvLocationTitleActivityServiceDetails,
      TajawalBoldTextView tvPriceActivityServiceDetails, TajawalBoldTextView tvPriceOfPackage,
      TajawalBoldTextView tvPriceTitleOfPackage,
      TajawalBoldTextView tvRequirementTitleActivityServiceDetails,
      TajawalRegularTextView tvRequirementValueActivityServiceDetails,
      TajawalBoldTextView tvServiceTitleActivityServiceDetails,
      TajawalRegularTextView tvSoldActivityServiceDetails,
      TajawalBoldTextView tvSoldServiceDetails, TajawalMediumTextView tvTagLineActivityServiceDetails,
      TajawalBoldTextView tvTagsTitleActivityServiceDetails,
      TajawalBoldTextView tvTitleActivityServiceDetails,
      TajawalBoldTextView tvUserNameActivityServiceDetails,
      TajawalRegularTextView tvViewsActivityServiceDetails,
      TajawalBoldTextView tvViewsServiceDetails,
      ConstraintLayout userInfoActivityServiceDetails) {
    // The base ViewDataBinding receives the binding component, the root view and the count of
    // locally observed fields. This must run first because Java requires the super call before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its matching final field. A final field left
    // unassigned here would fail to compile, so adding a view means adding both a parameter and an
    // assignment.
    this.btnChatServiceActivityAddService = btnChatServiceActivityAddService;
    this.btnRequestServiceActivityAddService = btnRequestServiceActivityAddService;
    this.ivBackActivityServiceDetails = ivBackActivityServiceDetails;
    this.ivFavoriteActivityServiceDetails = ivFavoriteActivityServiceDetails;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMenuActivityServiceDetails = ivMenuActivityServiceDetails;
    this.ivShareActivityServiceDetails = ivShareActivityServiceDetails;
    this.ivUserImageActivityServiceDetails = ivUserImageActivityServiceDetails;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.layoutContentButtonsAction = layoutContentButtonsAction;
    this.layoutContentImageDetails = layoutContentImageDetails;
    this.layoutContentPackages = layoutContentPackages;
    this.layoutContentServiceDetails = layoutContentServiceDetails;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutContentViews = layoutContentViews;
    this.line = line;
    this.ratingBarActivityServiceDetails = ratingBarActivityServiceDetails;
    this.rcPackagesActivityServiceDetails = rcPackagesActivityServiceDetails;
    this.rcTagsActivityServiceDetails = rcTagsActivityServiceDetails;
    this.scrollViewActivityServiceDetails = scrollViewActivityServiceDetails;
    this.sliderViewBannerServiceDetails = sliderViewBannerServiceDetails;
    this.tvCategoryNameActivityServiceDetails = tvCategoryNameActivityServiceDetails;
    this.tvCategoryTitleActivityServiceDetails = tvCategoryTitleActivityServiceDetails;
    this.tvDeliveryTimeActivityServiceDetails = tvDeliveryTimeActivityServiceDetails;
    this.tvDeliveryTimeTitleTitleActivityServiceDetails = tvDeliveryTimeTitleTitleActivityServiceDetails;
    this.tvDescriptionActivityServiceDetails = tvDescriptionActivityServiceDetails;
    this.tvDescriptionTitleActivityServiceDetails = tvDescriptionTitleActivityServiceDetails;
    this.tvDetailsTitleOfPackage = tvDetailsTitleOfPackage;
    this.tvDetailsValueOfPackage = tvDetailsValueOfPackage;
    this.tvDurationTitleOfPackage = tvDurationTitleOfPackage;
    this.tvDurationValueOfPackage = tvDurationValueOfPackage;
    this.tvLocationActivityServiceDetails = tvLocationActivityServiceDetails;
    this.tvLocationTitleActivityServiceDetails = tvLocationTitleActivityServiceDetails;
    this.tvPriceActivityServiceDetails = tvPriceActivityServiceDetails;
    this.tvPriceOfPackage = tvPriceOfPackage;
    this.tvPriceTitleOfPackage = tvPriceTitleOfPackage;
    this.tvRequirementTitleActivityServiceDetails = tvRequirementTitleActivityServiceDetails;
    this.tvRequirementValueActivityServiceDetails = tvRequirementValueActivityServiceDetails;
    this.tvServiceTitleActivityServiceDetails = tvServiceTitleActivityServiceDetails;
    this.tvSoldActivityServiceDetails = tvSoldActivityServiceDetails;
    this.tvSoldServiceDetails = tvSoldServiceDetails;
    this.tvTagLineActivityServiceDetails = tvTagLineActivityServiceDetails;
    this.tvTagsTitleActivityServiceDetails = tvTagsTitleActivityServiceDetails;
    this.tvTitleActivityServiceDetails = tvTitleActivityServiceDetails;
    this.tvUserNameActivityServiceDetails = tvUserNameActivityServiceDetails;
    this.tvViewsActivityServiceDetails = tvViewsActivityServiceDetails;
    this.tvViewsServiceDetails = tvViewsServiceDetails;
    this.userInfoActivityServiceDetails = userInfoActivityServiceDetails;
  }

  /**
   * No body here; the implementing subclass decides how to store the model and refresh the bound
   * views. Null is an accepted value.
   */
  public abstract void setViewModel(@Nullable ServiceDetailsViewModel ViewModel);

  @Nullable
  public ServiceDetailsViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if it was never called or was called
    // with null.
    return mViewModel;
  }

  /**
   * Also abstract; the implementing subclass stores the activity reference into mActivity. Null is
   * accepted.
   */
  public abstract void setActivity(@Nullable NewServiceDetailsActivity Activity);

  @Nullable
  public NewServiceDetailsActivity getActivity() {
    // Returns the last activity passed to setActivity, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityNewServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the library's default binding component, which is null
    // unless one has been registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. When attachToRoot is true, the root view is added to
    // root. When it is false, root only supplies layout parameters and the caller must attach the
    // view itself.
    return ViewDataBinding.<ActivityNewServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_new_service_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root view is detached and has no parent layout
    // parameters. This suits passing binding.getRoot() to Activity.setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument version, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityNewServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_new_service_details, null, false, component);
  }

  public static ActivityNewServiceDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout id and builds it around the given
    // view. The cast relies on that view having been inflated from activity_new_service_details; a
    // view from another binding layout would yield a different binding type and fail the cast.
    return (ActivityNewServiceDetailsBinding)bind(component, view, R.layout.activity_new_service_details);
  }
}
