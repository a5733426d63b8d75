/*
 * Declares the abstract binding for the request-service details layout. It holds a final reference
 * to each view of that layout that screen code reaches, plus two bindable variables: the view
 * model and the activity. The static inflate and bind methods pass the layout resource
 * activity_request_service_details to the data binding library, which returns an instance whose
 * view fields were filled through the protected constructor. The concrete subclass implements both
 * setters so that a new variable marks the binding dirty and schedules a rebind. Both getters only
 * return the stored field.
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

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity;
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityRequestServiceDetailsBinding extends ViewDataBinding {
  /**
   * Accept button, typed as a custom text view rather than a Button. The implementation's
   * executeBindings attaches a listener only to the back image, so any click handling on this view
   * is set elsewhere.
   */
  @NonNull
  public final TajawalRegularTextView btnAcceptServiceActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView btnCancelServiceActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView btnChatServiceActivityRequestServiceDetails;

  @NonNull
  public final ImageView ivBackActivityRequestServiceDetails;

  @NonNull
  public final ImageView ivImageItemServiceDetails;

  @NonNull
  public final ImageView ivUserImageActivityRequestServiceDetails;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ConstraintLayout layoutContentDataServiceDetails;

  @NonNull
  public final ConstraintLayout layoutContentRequestServiceDetails;

  @NonNull
  public final ConstraintLayout layoutContentServiceDetails;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Typed as a plain View. The implementation sets its visibility from the view model's
   * isErrorShown value: VISIBLE when true, GONE otherwise.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final RatingBar ratingBarActivityRequestServiceDetails;

  /**
   * Set to GONE while the view model's isGetData value is true and to VISIBLE otherwise; this
   * happens in the implementation's executeBindings.
   */
  @NonNull
  public final NestedScrollView scrollViewActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvDeliveryAddressActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvDeliveryAddressTitleActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvDescriptionActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvDeuDateActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvDeuDateTitleActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvLocationItemServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvPaymentTypeActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvPaymentTypeTitleActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvPriceItemServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvReceivingAddressActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvReceivingAddressTitleActivityRequestServiceDetails;

  @NonNull
  public final TajawalRegularTextView tvServiceDescriptionItemServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvServiceNameItemServiceDetails;

  @NonNull
  public final TajawalMediumTextView tvTagLineActivityServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityRequestServiceDetails;

  @NonNull
  public final TajawalBoldTextView tvUserNameActivityRequestServiceDetails;

  @NonNull
  public final ConstraintLayout userInfoActivityRequestServiceDetails;

  /**
   * Protected so the implementation's setter can store into it. executeBindings copies it into a
   * local once per pass before reading its two LiveData fields.
   */
  @Bindable
  protected RequestServicesDetailsViewModel mViewModel;

  /**
   * Read by the back-image click callback at click time; finish is called on it only when it is
   * non-null.
   */
  @Bindable
  protected RequestServicesDetailsActivity mActivity;

  /**
   * Only stores views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 2, one for each LiveData it watches.
   */
  protected ActivityRequestServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularTextView btnAcceptServiceActivityRequestServiceDetails,
      TajawalRegularTextView btnCancelServiceActivityRequestServiceDetails,
      TajawalRegularTextView btnChatServiceActivityRequestServiceDetails,
      ImageView ivBackActivityRequestServiceDetails, ImageView ivImageItemServiceDetails,
      ImageView ivUserImageActivityRequestServiceDetails, ImageView ivUserOnline,
      ImageView ivUserVerified, ConstraintLayout layoutContentDataServiceDetails,
      ConstraintLayout layoutContentRequestServiceDetails,
      ConstraintLayout layoutContentServiceDetails, ConstraintLayout layoutContentToolbar,
      View layoutError, RatingBar ratingBarActivityRequestServiceDetails,
      NestedScrollView scrollViewActivityRequestServiceDetails,
      TajawalRegularTextView tvDeliveryAddressActivityRequestServiceDetails,
      TajawalBoldTextView tvDeliveryAddressTitleActivityRequestServiceDetails,
      TajawalRegularTextView tvDescriptionActivityRequestServiceDetails,
      TajawalRegularTextView tvDeuDateActivityRequestServiceDetails,
      TajawalBoldTextView tvDeuDateTitleActivityRequestServiceDetails,
      TajawalRegularTextView tvLocationItemServiceDetails,
      TajawalRegularTextView tvPaymentTypeActivityRequestServiceDetails,
      TajawalBoldTextView tvPaymentTypeTitleActivityRequestServiceDetails,
      TajawalBoldTextView tvPriceItemServiceDetails,
      TajawalRegularTextView tvReceivingAddressActivityRequestServiceDetails,
      TajawalBoldTextView tvReceivingAddressTitleActivityRequestServiceDetails,
      TajawalRegularTextView tvServiceDescriptionItemServiceDetails,
      TajawalBoldTextView tvServiceNameItemServiceDetails,
      TajawalMediumTextView tvTagLineActivityServiceDetails,
      TajawalBoldTextView tvTitleActivityRequestServiceDetails,
      TajawalBoldTextView tvUserNameActivityRequestServiceDetails,
      ConstraintLayout userInfoActivityRequestServiceDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptServiceActivityRequestServiceDetails = btnAcceptServiceActivityRequestServiceDetails;
    this.btnCancelServiceActivityRequestServiceDetails = btnCancelServiceActivityRequestServiceDetails;
    this.btnChatServiceActivityRequestServiceDetails = btnChatServiceActivityRequestServiceDetails;
    this.ivBackActivityRequestServiceDetails = ivBackActivityRequestServiceDetails;
    this.ivImageItemServiceDetails = ivImageItemServiceDetails;
    this.ivUserImageActivityRequestServiceDetails = ivUserImageActivityRequestServiceDetails;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.layoutContentDataServiceDetails = layoutContentDataServiceDetails;
    this.layoutContentRequestServiceDetails = layoutContentRequestServiceDetails;
    this.layoutContentServiceDetails = layoutContentServiceDetails;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.ratingBarActivityRequestServiceDetails = ratingBarActivityRequestServiceDetails;
    this.scrollViewActivityRequestServiceDetails = scrollViewActivityRequestServiceDetails;
    this.tvDeliveryAddressActivityRequestServiceDetails = tvDeliveryAddressActivityRequestServiceDetails;
    this.tvDeliveryAddressTitleActivityRequestServiceDetails = tvDeliveryAddressTitleActivityRequestServiceDetails;
    this.tvDescriptionActivityRequestServiceDetails = tvDescriptionActivityRequestServiceDetails;
    this.tvDeuDateActivityRequestServiceDetails = tvDeuDateActivityRequestServiceDetails;
    this.tvDeuDateTitleActivityRequestServiceDetails = tvDeuDateTitleActivityRequestServiceDetails;
    this.tvLocationItemServiceDetails = tvLocationItemServiceDetails;
    this.tvPaymentTypeActivityRequestServiceDetails = tvPaymentTypeActivityRequestServiceDetails;
    this.tvPaymentTypeTitleActivityRequestServiceDetails = tvPaymentTypeTitleActivityRequestServiceDetails;
    this.tvPriceItemServiceDetails = tvPriceItemServiceDetails;
    this.tvReceivingAddressActivityRequestServiceDetails = tvReceivingAddressActivityRequestServiceDetails;
    this.tvReceivingAddressTitleActivityRequestServiceDetails = tvReceivingAddressTitleActivityRequestServiceDetails;
    this.tvServiceDescriptionItemServiceDetails = tvServiceDescriptionItemServiceDetails;
    this.tvServiceNameItemServiceDetails = tvServiceNameItemServiceDetails;
    this.tvTagLineActivityServiceDetails = tvTagLineActivityServiceDetails;
    this.tvTitleActivityRequestServiceDetails = tvTitleActivityRequestServiceDetails;
    this.tvUserNameActivityRequestServiceDetails = tvUserNameActivityRequestServiceDetails;
    this.userInfoActivityRequestServiceDetails = userInfoActivityRequestServiceDetails;
  }

  /**
   * The implementation stores the value, sets the viewModel dirty bit and requests a rebind. Null
   * is accepted: both visibilities then take their false branch, so the scroll view becomes
   * VISIBLE and the error layout GONE.
   */
  public abstract void setViewModel(@Nullable RequestServicesDetailsViewModel viewModel);

  @Nullable
  public RequestServicesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; the back click then does nothing, because the click callback checks for null
   * before calling finish.
   */
  public abstract void setActivity(@Nullable RequestServicesDetailsActivity activity);

  @Nullable
  public RequestServicesDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root; otherwise root only supplies layout parameters, following
   * LayoutInflater rules.
   */
  @NonNull
  public static ActivityRequestServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here. The component is passed through so the
   * binding can use it for binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_request_service_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityRequestServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_request_service_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, instead of inflating a new one.
   */
  public static ActivityRequestServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestServiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id is what lets the library pick the binding type for this view; the
    // base result is then cast to this class.
    return (ActivityRequestServiceDetailsBinding)bind(component, view, R.layout.activity_request_service_details);
  }
}
