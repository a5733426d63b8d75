/*
 * Declares typed references to the views of the activity_request_service layout and two bindable
 * variables, an AddRequestServiceViewModel and an AddRequestServiceActivity, whose setters a
 * concrete subclass must implement. Instances are obtained through the static inflate and bind
 * overloads. Each overload passes R.layout.activity_request_service to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component unless the
 * caller supplies one. The protected constructor receives the already-located views from the
 * subclass and stores each in a final field. The view references therefore stay fixed for the
 * binding's lifetime, and only the two bindable fields change.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity;
import com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because how changes to the view model or activity reach the views is left to the
 * subclass's setters; callers get an instance only through inflate or bind.
 */
public abstract class ActivityRequestServiceBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null: it is assigned once in the constructor, so
   * code reading it after construction needs no null check.
   */
  @NonNull
  public final TajawalBoldButton btnAddServiceActivityAddService;

  /**
   * The edit texts pair up as delivery and receiving versions of area, street and more-info, plus
   * one details field; each is a constructor parameter, so adding or removing one changes the
   * constructor signature the subclass calls.
   */
  @NonNull
  public final TajawalRegularEditText editTextAreaOfDeliveryAddress;

  @NonNull
  public final TajawalRegularEditText editTextAreaOfReceivingAddress;

  @NonNull
  public final TajawalRegularEditText editTextDetailsActivityRequestService;

  @NonNull
  public final TajawalRegularEditText editTextMoreInfoOfDeliveryAddress;

  @NonNull
  public final TajawalRegularEditText editTextMoreInfoOfReceivingAddress;

  @NonNull
  public final TajawalRegularEditText editTextStreetOfDeliveryAddress;

  @NonNull
  public final TajawalRegularEditText editTextStreetOfReceivingAddress;

  /**
   * The image views are exposed as plain ImageView, so any click or image handling is attached by
   * the code that holds the binding.
   */
  @NonNull
  public final ImageView ivBackActivityRequestService;

  @NonNull
  public final ImageView ivDueDateActivityRequestService;

  @NonNull
  public final ImageView ivFavDeliveryAddress;

  @NonNull
  public final ImageView ivFavReceivingAddress;

  @NonNull
  public final ImageView ivImageActivityRequestService;

  @NonNull
  public final ImageView ivLocationImage;

  /**
   * Container layouts are held so whole sections can be shown, hidden or inspected at once rather
   * than view by view.
   */
  @NonNull
  public final ConstraintLayout layoutContentDataServiceDetails;

  @NonNull
  public final LinearLayout layoutContentDisplayShortAddressOfDelivery;

  @NonNull
  public final LinearLayout layoutContentDisplayShortAddressOfReceiving;

  @NonNull
  public final ConstraintLayout layoutContentPackages;

  @NonNull
  public final ConstraintLayout layoutContentService;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linePackageTitle;

  /**
   * The cash and wallet buttons are exposed along with their group,
   * radioGroupPaymentTypeActivityRequestService, so code can read either the group's checked id or
   * each button's state.
   */
  @NonNull
  public final RadioButton radioButtonCash;

  @NonNull
  public final RadioButton radioButtonWallet;

  @NonNull
  public final RadioGroup radioGroupPaymentTypeActivityRequestService;

  /**
   * One switch per address, delivery and receiving, each a separate SwitchCompat reference.
   */
  @NonNull
  public final SwitchCompat switchHideDeliveryAddress;

  @NonNull
  public final SwitchCompat switchHideReceivingAddress;

  /**
   * Text views use two typeface subclasses, regular and bold; a field's declared type must match
   * the view class in the layout, because the subclass casts each located view to the type of its
   * constructor parameter.
   */
  @NonNull
  public final TajawalRegularTextView tvAlertDateActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvAreaTitleOfDeliveryAddress;

  @NonNull
  public final TajawalRegularTextView tvAreaTitleOfReceivingAddress;

  @NonNull
  public final TajawalRegularTextView tvDateValueActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvDeliveryAddressActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvDeliveryAddressTitleActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvDetailsTitleActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvDetailsTitleOfPackage;

  @NonNull
  public final TajawalRegularTextView tvDetailsValueOfPackage;

  @NonNull
  public final TajawalBoldTextView tvDurationTitleOfPackage;

  @NonNull
  public final TajawalRegularTextView tvDurationValueOfPackage;

  @NonNull
  public final TajawalRegularTextView tvLengthOfDetails;

  @NonNull
  public final TajawalRegularTextView tvLocationActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvMoreInfoOfDeliveryAddress;

  @NonNull
  public final TajawalRegularTextView tvMoreInfoOfReceivingAddress;

  @NonNull
  public final TajawalBoldTextView tvPackageTitle;

  @NonNull
  public final TajawalRegularTextView tvPaymentTitleActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvPriceActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvPriceOfPackage;

  @NonNull
  public final TajawalBoldTextView tvPriceTitleOfPackage;

  @NonNull
  public final TajawalRegularTextView tvReceivingAddressActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvReceivingAddressTitleActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvServiceDescriptionActivityRequestService;

  @NonNull
  public final TajawalBoldTextView tvServiceNameActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvStreetOfDeliveryAddress;

  @NonNull
  public final TajawalRegularTextView tvStreetOfReceivingAddress;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityRequestService;

  @NonNull
  public final TajawalRegularTextView tvTitleDateActivityRequestService;

  @Bindable
  protected AddRequestServiceViewModel mViewModel;

  /**
   * Same pattern as mViewModel: written by the subclass's setActivity and read back through
   * getActivity, null until set.
   */
  @Bindable
  protected AddRequestServiceActivity mActivity;

  /**
   * Parameters follow the same alphabetical order as the fields; the subclass passes them
   * positionally, so the order here and the subclass's argument order must stay in step or views
   * would land in the wrong fields.
   */
  protected ActivityRequestServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnAddServiceActivityAddService,
      TajawalRegularEditText editTextAreaOfDeliveryAddress,
      TajawalRegularEditText editTextAreaOfReceivingAddress,
      TajawalRegularEditText editTextDetailsActivityRequestService,
      TajawalRegularEditText editTextMoreInfoOfDeliveryAddress,
      TajawalRegularEditText editTextMoreInfoOfReceivingAddress,
      TajawalRegularEditText editTextStreetOfDeliveryAddress,
      TajawalRegularEditText editTextStreetOfReceivingAddress, ImageView ivBackActivityRequestService,
      ImageView ivDueDateActivityRequestService, ImageView ivFavDeliveryAddress,
      ImageView ivFavReceivingAddress, ImageView ivImageActivityRequestService, ImageView ivLocationImage,
      ConstraintLayout layoutContentDataServiceDetails,
      LinearLayout layoutContentDisplayShortAddressOfDelivery,
      LinearLayout layoutContentDisplayShortAddressOfReceiving,
      ConstraintLayout layoutContentPackages, ConstraintLayout layoutContentService,
      ConstraintLayout layoutContentToolbar, View linePackageTitle, RadioButton radioButtonCash,
      RadioButton radioButtonWallet, RadioGroup radioGroupPaymentTypeActivityRequestService,
      SwitchCompat switchHideDeliveryAddress, SwitchCompat switchHideReceivingAddress,
      TajawalRegularTextView tvAlertDateActivityRequestService,
      TajawalRegularTextView tvAreaTitleOfDeliveryAddress,
      TajawalRegularTextView tvAreaTitleOfReceivingAddress,
      TajawalRegularTextView tvDateValueActivityRequestService,
      TajawalRegularTextView tvDeliveryAddressActivityRequestService,
      TajawalBoldTextView tvDeliveryAddressTitleActivityRequestService,
      TajawalRegularTextView tvDetailsTitleActivityRequestService,
      TajawalBoldTextView tvDetailsTitleOfPackage,
      TajawalRegularTextView tvDetailsValueOfPackage,
      TajawalBoldTextView tvDurationTitleOfPackage,
      TajawalRegularTextView tvDurationValueOfPackage,
      TajawalRegularTextView tvLengthOfDetails,
      TajawalRegularTextView tvLocationActivityRequestService,
      TajawalRegularTextView tvMoreInfoOfDeliveryAddress,
      TajawalRegularTextView tvMoreInfoOfReceivingAddress, TajawalBoldTextView tvPackageTitle,
      TajawalRegularTextView tvPaymentTitleActivityRequestService,
      TajawalBoldTextView tvPriceActivityRequestService, TajawalBoldTextView tvPriceOfPackage,
      TajawalBoldTextView tvPriceTitleOfPackage,
      TajawalRegularTextView tvReceivingAddressActivityRequestService,
      TajawalBoldTextView tvReceivingAddressTitleActivityRequestService,
      TajawalRegularTextView tvServiceDescriptionActivityRequestService,
      TajawalBoldTextView tvServiceNameActivityRequestService,
      TajawalRegularTextView tvStreetOfDeliveryAddress,
      TajawalRegularTextView tvStreetOfReceivingAddress, TajawalBoldTextView tvTitleActivityRequestService,
      TajawalRegularTextView tvTitleDateActivityRequestService) {
    // The base constructor receives the component, root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddServiceActivityAddService = btnAddServiceActivityAddService;
    this.editTextAreaOfDeliveryAddress = editTextAreaOfDeliveryAddress;
    this.editTextAreaOfReceivingAddress = editTextAreaOfReceivingAddress;
    this.editTextDetailsActivityRequestService = editTextDetailsActivityRequestService;
    this.editTextMoreInfoOfDeliveryAddress = editTextMoreInfoOfDeliveryAddress;
    this.editTextMoreInfoOfReceivingAddress = editTextMoreInfoOfReceivingAddress;
    this.editTextStreetOfDeliveryAddress = editTextStreetOfDeliveryAddress;
    this.editTextStreetOfReceivingAddress = editTextStreetOfReceivingAddress;
    this.ivBackActivityRequestService = ivBackActivityRequestService;
    this.ivDueDateActivityRequestService = ivDueDateActivityRequestService;
    this.ivFavDeliveryAddress = ivFavDeliveryAddress;
    this.ivFavReceivingAddress = ivFavReceivingAddress;
    this.ivImageActivityRequestService = ivImageActivityRequestService;
    this.ivLocationImage = ivLocationImage;
    this.layoutContentDataServiceDetails = layoutContentDataServiceDetails;
    this.layoutContentDisplayShortAddressOfDelivery = layoutContentDisplayShortAddressOfDelivery;
    this.layoutContentDisplayShortAddressOfReceiving = layoutContentDisplayShortAddressOfReceiving;
    this.layoutContentPackages = layoutContentPackages;
    this.layoutContentService = layoutContentService;
    this.layoutContentToolbar = layoutContentToolbar;
    this.linePackageTitle = linePackageTitle;
    this.radioButtonCash = radioButtonCash;
    this.radioButtonWallet = radioButtonWallet;
    this.radioGroupPaymentTypeActivityRequestService = radioGroupPaymentTypeActivityRequestService;
    this.switchHideDeliveryAddress = switchHideDeliveryAddress;
    this.switchHideReceivingAddress = switchHideReceivingAddress;
    this.tvAlertDateActivityRequestService = tvAlertDateActivityRequestService;
    this.tvAreaTitleOfDeliveryAddress = tvAreaTitleOfDeliveryAddress;
    this.tvAreaTitleOfReceivingAddress = tvAreaTitleOfReceivingAddress;
    this.tvDateValueActivityRequestService = tvDateValueActivityRequestService;
    this.tvDeliveryAddressActivityRequestService = tvDeliveryAddressActivityRequestService;
    this.tvDeliveryAddressTitleActivityRequestService = tvDeliveryAddressTitleActivityRequestService;
    this.tvDetailsTitleActivityRequestService = tvDetailsTitleActivityRequestService;
    this.tvDetailsTitleOfPackage = tvDetailsTitleOfPackage;
    this.tvDetailsValueOfPackage = tvDetailsValueOfPackage;
    this.tvDurationTitleOfPackage = tvDurationTitleOfPackage;
    this.tvDurationValueOfPackage = tvDurationValueOfPackage;
    this.tvLengthOfDetails = tvLengthOfDetails;
    this.tvLocationActivityRequestService = tvLocationActivityRequestService;
    this.tvMoreInfoOfDeliveryAddress = tvMoreInfoOfDeliveryAddress;
    this.tvMoreInfoOfReceivingAddress = tvMoreInfoOfReceivingAddress;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPaymentTitleActivityRequestService = tvPaymentTitleActivityRequestService;
    this.tvPriceActivityRequestService = tvPriceActivityRequestService;
    this.tvPriceOfPackage = tvPriceOfPackage;
    this.tvPriceTitleOfPackage = tvPriceTitleOfPackage;
    this.tvReceivingAddressActivityRequestService = tvReceivingAddressActivityRequestService;
    this.tvReceivingAddressTitleActivityRequestService = tvReceivingAddressTitleActivityRequestService;
    this.tvServiceDescriptionActivityRequestService = tvServiceDescriptionActivityRequestService;
    this.tvServiceNameActivityRequestService = tvServiceNameActivityRequestService;
    this.tvStreetOfDeliveryAddress = tvStreetOfDeliveryAddress;
    this.tvStreetOfReceivingAddress = tvStreetOfReceivingAddress;
    this.tvTitleActivityRequestService = tvTitleActivityRequestService;
    this.tvTitleDateActivityRequestService = tvTitleDateActivityRequestService;
  }

  /**
   * Implemented by the subclass, which is responsible for storing the value and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddRequestServiceViewModel viewModel);

  @Nullable
  public AddRequestServiceViewModel getViewModel() {
    // Returns the stored field only; it has no effect on the views.
    return mViewModel;
  }

  /**
   * Implemented by the subclass; whether setting it affects the views depends entirely on that
   * implementation.
   */
  public abstract void setActivity(@Nullable AddRequestServiceActivity activity);

  @Nullable
  public AddRequestServiceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent: the layout's root gets no
    // layout params from a container and is not attached, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the layout root's params be generated from that container, and
    // attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers pass their own component here; the non-deprecated overloads above supply
    // DataBindingUtil's default instead.
    return ViewDataBinding.<ActivityRequestServiceBinding>inflateInternal(inflater, R.layout.activity_request_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityRequestServiceBinding>inflateInternal(inflater, R.layout.activity_request_service, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static ActivityRequestServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type, so the view should be
    // the root of activity_request_service.
    return (ActivityRequestServiceBinding)bind(component, view, R.layout.activity_request_service);
  }
}
