/*
 * Holds typed references to the views of the add-new-service screen and links that layout to an
 * AddServiceViewModel and a NewAddOrEditServiceActivity for use in binding expressions. The static
 * inflate and bind methods create an instance through ViewDataBinding using
 * R.layout.activity_add_new_service. The non-deprecated overloads fill in DataBindingUtil's
 * default component and then delegate to the deprecated overloads that take a component
 * explicitly. Every view field is final and assigned once in the constructor. The two @Bindable
 * fields are not touched by the constructor and change only through the abstract setters.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel;
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract, so the concrete class returned by inflate and bind supplies the setter bodies and the
 * binding logic. Callers use this type to reach views without findViewById.
 */
public abstract class ActivityAddNewServiceBinding extends ViewDataBinding {

  @Bindable
  protected AddServiceViewModel mViewModel;

  /**
   * Activity seen by layout expressions as the activity variable, so layout click handlers can
   * call its methods. It holds null until something assigns it.
   */
  @Bindable
  protected NewAddOrEditServiceActivity mActivity;

  @NonNull
  public final TajawalBoldTextView btnAddServiceActivityAddService;

  @NonNull
  public final TajawalRegularTextView btnAddTag;

  @NonNull
  public final ChipGroup chipGroupTags;

  /**
   * The Basic, Standard and Advanced package groups repeat a details edit text, a details title
   * and a length label, each with its own suffix. Only Standard and Advanced also have duration
   * and price edit texts, duration and price titles, and a fees label, so code looping over the
   * three packages must treat Basic separately.
   */
  @NonNull
  public final TajawalRegularEditText editTextDetailsActivityService;

  @NonNull
  public final TajawalRegularEditText editTextDetailsOfAdvancedPackage;

  @NonNull
  public final TajawalRegularEditText editTextDetailsOfBasicPackage;

  @NonNull
  public final TajawalRegularEditText editTextDetailsOfStandardPackage;

  @NonNull
  public final TajawalRegularEditText editTextDurationActivityAddService;

  @NonNull
  public final TajawalRegularEditText editTextDurationOfAdvancedPackage;

  @NonNull
  public final TajawalRegularEditText editTextDurationOfStandardPackage;

  @NonNull
  public final TajawalRegularEditText editTextRequirementActivityService;

  @NonNull
  public final TajawalRegularEditText editTextServicePriceActivityAddService;

  @NonNull
  public final TajawalRegularEditText editTextServicePriceOfAdvancedPackage;

  @NonNull
  public final TajawalRegularEditText editTextServicePriceOfStandardPackage;

  @NonNull
  public final TajawalRegularEditText editTextServiceTitleActivityService;

  @NonNull
  public final TajawalRegularEditText editTextTagsActivityAddService;

  /**
   * Upload icon, separate from rcImagesActivityService, which holds the images already chosen.
   */
  @NonNull
  public final ImageView icImageUpload;

  @NonNull
  public final ImageView ivAdvancedPackage;

  @NonNull
  public final ImageView ivBackActivityService;

  @NonNull
  public final ImageView ivBasicPackage;

  @NonNull
  public final ImageView ivDeleteAddressActivityAddService;

  @NonNull
  public final ImageView ivEditAdvancedPackage;

  @NonNull
  public final ImageView ivEditBasicPackage;

  @NonNull
  public final ImageView ivEditStandardPackage;

  @NonNull
  public final ImageView ivStandardPackage;

  /**
   * Each package has a container, an icon and an edit icon alongside a content body, so a
   * package's body can be shown or hidden while its header row stays in place.
   */
  @NonNull
  public final LinearLayout layoutContainerAdvancedPackage;

  @NonNull
  public final LinearLayout layoutContainerBasicPackage;

  @NonNull
  public final LinearLayout layoutContainerStandardPackage;

  @NonNull
  public final ConstraintLayout layoutContentBodyAdvancedPackage;

  @NonNull
  public final ConstraintLayout layoutContentBodyBasicPackage;

  @NonNull
  public final ConstraintLayout layoutContentBodyStandardPackage;

  @NonNull
  public final ConstraintLayout layoutContentTaskCategories;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final ConstraintLayout layoutContentUploadImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three payment radio buttons are held separately from radioGroupPaymentType. Code can
   * therefore check a single button directly or ask the group for its checked id, which is -1 when
   * nothing is checked.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonCash;

  @NonNull
  public final AppCompatRadioButton radioButtonFlexible;

  @NonNull
  public final AppCompatRadioButton radioButtonWallet;

  @NonNull
  public final RadioGroup radioGroupPaymentType;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   * Holding it here does neither.
   */
  @NonNull
  public final RecyclerView rcImagesActivityService;

  /**
   * A Spinner shows no entries until an adapter is set. Its selection callbacks also fire once on
   * the first layout, which listeners reading the category must allow for.
   */
  @NonNull
  public final Spinner spinnerCategoryActivityAddService;

  /**
   * Three independent switches. Each reports its own checked state, and no code here ties one to
   * another.
   */
  @NonNull
  public final SwitchCompat switchActivateSharingActivityAddService;

  @NonNull
  public final SwitchCompat switchRemoteActivityAddService;

  @NonNull
  public final SwitchCompat switchRequirementActivityAddService;

  @NonNull
  public final TajawalBoldTextView tvAddPackageTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvAdvancedPackageTitle;

  @NonNull
  public final TajawalRegularTextView tvBasicPackageTitle;

  @NonNull
  public final TajawalRegularTextView tvClassificationServicesTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvDetailsTitleActivityService;

  @NonNull
  public final TajawalRegularTextView tvDetailsTitleOfAdvancedPackage;

  @NonNull
  public final TajawalRegularTextView tvDetailsTitleOfBasicPackage;

  @NonNull
  public final TajawalRegularTextView tvDetailsTitleOfStandardPackage;

  @NonNull
  public final TajawalRegularTextView tvDurationTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvDurationTitleOfAdvancedPackage;

  @NonNull
  public final TajawalRegularTextView tvDurationTitleOfStandardPackage;

  /**
   * Length labels sit next to the title and details fields, one per package plus one each for the
   * main details and the service title. The code that updates them as text changes lives outside
   * this class.
   */
  @NonNull
  public final TajawalRegularTextView tvLengthOfDetails;

  @NonNull
  public final TajawalRegularTextView tvLengthOfDetailsOfAdvancedPackage;

  @NonNull
  public final TajawalRegularTextView tvLengthOfDetailsOfBasicPackage;

  @NonNull
  public final TajawalRegularTextView tvLengthOfDetailsOfStandardPackage;

  @NonNull
  public final TajawalRegularTextView tvLengthOfServiceTitle;

  @NonNull
  public final TajawalRegularTextView tvNoteForAttachmentActivityService;

  @NonNull
  public final TajawalRegularTextView tvPaymentTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvReceivingAddressActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvReceivingAddressTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvServiceFeesActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvServiceFeesOfAdvancedPackage;

  @NonNull
  public final TajawalRegularTextView tvServiceFeesOfStandardPackage;

  @NonNull
  public final TajawalRegularTextView tvServicePriceTitleActivityAddService;

  @NonNull
  public final TajawalRegularTextView tvServicePriceTitleOfAdvancedPackage;

  @NonNull
  public final TajawalRegularTextView tvServicePriceTitleOfStandardPackage;

  @NonNull
  public final TajawalRegularTextView tvServiceTitleActivityService;

  @NonNull
  public final TajawalRegularTextView tvStandardPackageTitle;

  @NonNull
  public final TajawalRegularTextView tvTagsTitleActivityAddService;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityService;

  @NonNull
  public final TajawalRegularTextView tvUploadImageTitle;

  /**
   * Takes the binding component, the root view and the number of observable fields the binding
   * tracks, then one argument per view in the same order as the field declarations. Many arguments
   * share a type, so swapping two of them still compiles but wires the wrong widget to a field. A
   * caller must therefore keep this exact order.
   */
  protected ActivityAddNewServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldTextView btnAddServiceActivityAddService,
      TajawalRegularTextView btnAddTag, ChipGroup chipGroupTags,
      TajawalRegularEditText editTextDetailsActivityService,
      TajawalRegularEditText editTextDetailsOfAdvancedPackage,
      TajawalRegularEditText editTextDetailsOfBasicPackage,
      TajawalRegularEditText editTextDetailsOfStandardPackage,
      TajawalRegularEditText editTextDurationActivityAddService,
      TajawalRegularEditText editTextDurationOfAdvancedPackage,
      TajawalRegularEditText editTextDurationOfStandardPackage,
      TajawalRegularEditText editTextRequirementActivityService,
      TajawalRegularEditText editTextServicePriceActivityAddService,
      TajawalRegularEditText editTextServicePriceOfAdvancedPackage,
      TajawalRegularEditText editTextServicePriceOfStandardPackage,
      TajawalRegularEditText editTextServiceTitleActivityService,
      TajawalRegularEditText editTextTagsActivityAddService, ImageView icImageUpload,
      ImageView ivAdvancedPackage, ImageView ivBackActivityService, ImageView ivBasicPackage,
      ImageView ivDeleteAddressActivityAddService, ImageView ivEditAdvancedPackage,
      ImageView ivEditBasicPackage, ImageView ivEditStandardPackage,
      ImageView ivStandardPackage, LinearLayout layoutContainerAdvancedPackage,
      LinearLayout layoutContainerBasicPackage, LinearLayout layoutContainerStandardPackage,
      ConstraintLayout layoutContentBodyAdvancedPackage,
      ConstraintLayout layoutContentBodyBasicPackage,
      ConstraintLayout layoutContentBodyStandardPackage,
      ConstraintLayout layoutContentTaskCategories, ConstraintLayout layoutContentToolbar,
      ConstraintLayout layoutContentUploadImage, NestedScrollView nestedScrollView,
      AppCompatRadioButton radioButtonCash, AppCompatRadioButton radioButtonFlexible,
      AppCompatRadioButton radioButtonWallet, RadioGroup radioGroupPaymentType,
      RecyclerView rcImagesActivityService, Spinner spinnerCategoryActivityAddService,
      SwitchCompat switchActivateSharingActivityAddService,
      SwitchCompat switchRemoteActivityAddService,
      SwitchCompat switchRequirementActivityAddService,
      TajawalBoldTextView tvAddPackageTitleActivityAddService,
      TajawalRegularTextView tvAdvancedPackageTitle, TajawalRegularTextView tvBasicPackageTitle,
      TajawalRegularTextView tvClassificationServicesTitleActivityAddService,
      TajawalRegularTextView tvDetailsTitleActivityService,
      TajawalRegularTextView tvDetailsTitleOfAdvancedPackage,
      TajawalRegularTextView tvDetailsTitleOfBasicPackage,
      TajawalRegularTextView tvDetailsTitleOfStandardPackage,
      TajawalRegularTextView tvDurationTitleActivityAddService,
      TajawalRegularTextView tvDurationTitleOfAdvancedPackage,
      TajawalRegularTextView tvDurationTitleOfStandardPackage,
      TajawalRegularTextView tvLengthOfDetails,
      TajawalRegularTextView tvLengthOfDetailsOfAdvancedPackage,
      TajawalRegularTextView tvLengthOfDetailsOfBasicPackage,
      TajawalRegularTextView tvLengthOfDetailsOfStandardPackage,
      TajawalRegularTextView tvLengthOfServiceTitle,
      TajawalRegularTextView tvNoteForAttachmentActivityService,
      TajawalRegularTextView tvPaymentTitleActivityAddService,
      TajawalRegularTextView tvReceivingAddressActivityAddService,
      TajawalRegularTextView tvReceivingAddressTitleActivityAddService,
      TajawalRegularTextView tvServiceFeesActivityAddService,
      TajawalRegularTextView tvServiceFeesOfAdvancedPackage,
      TajawalRegularTextView tvServiceFeesOfStandardPackage,
      TajawalRegularTextView tvServicePriceTitleActivityAddService,
      TajawalRegularTextView tvServicePriceTitleOfAdvancedPackage,
      TajawalRegularTextView tvServicePriceTitleOfStandardPackage,
      TajawalRegularTextView tvServiceTitleActivityService,
      TajawalRegularTextView tvStandardPackageTitle,
      TajawalRegularTextView tvTagsTitleActivityAddService, TajawalBoldTextView tvTitleActivityService,
      TajawalRegularTextView tvUploadImageTitle) {
    // Must run first. ViewDataBinding stores the component and root here and sets up tracking for
    // _localFieldCount observable fields before any subclass logic runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies the reference. Nothing here checks for null, so a null argument
    // would leave a @NonNull field null.
    this.btnAddServiceActivityAddService = btnAddServiceActivityAddService;
    this.btnAddTag = btnAddTag;
    this.chipGroupTags = chipGroupTags;
    this.editTextDetailsActivityService = editTextDetailsActivityService;
    this.editTextDetailsOfAdvancedPackage = editTextDetailsOfAdvancedPackage;
    this.editTextDetailsOfBasicPackage = editTextDetailsOfBasicPackage;
    this.editTextDetailsOfStandardPackage = editTextDetailsOfStandardPackage;
    this.editTextDurationActivityAddService = editTextDurationActivityAddService;
    this.editTextDurationOfAdvancedPackage = editTextDurationOfAdvancedPackage;
    this.editTextDurationOfStandardPackage = editTextDurationOfStandardPackage;
    this.editTextRequirementActivityService = editTextRequirementActivityService;
    this.editTextServicePriceActivityAddService = editTextServicePriceActivityAddService;
    this.editTextServicePriceOfAdvancedPackage = editTextServicePriceOfAdvancedPackage;
    this.editTextServicePriceOfStandardPackage = editTextServicePriceOfStandardPackage;
    this.editTextServiceTitleActivityService = editTextServiceTitleActivityService;
    this.editTextTagsActivityAddService = editTextTagsActivityAddService;
    this.icImageUpload = icImageUpload;
    this.ivAdvancedPackage = ivAdvancedPackage;
    this.ivBackActivityService = ivBackActivityService;
    this.ivBasicPackage = ivBasicPackage;
    this.ivDeleteAddressActivityAddService = ivDeleteAddressActivityAddService;
    this.ivEditAdvancedPackage = ivEditAdvancedPackage;
    this.ivEditBasicPackage = ivEditBasicPackage;
    this.ivEditStandardPackage = ivEditStandardPackage;
    this.ivStandardPackage = ivStandardPackage;
    this.layoutContainerAdvancedPackage = layoutContainerAdvancedPackage;
    this.layoutContainerBasicPackage = layoutContainerBasicPackage;
    this.layoutContainerStandardPackage = layoutContainerStandardPackage;
    this.layoutContentBodyAdvancedPackage = layoutContentBodyAdvancedPackage;
    this.layoutContentBodyBasicPackage = layoutContentBodyBasicPackage;
    this.layoutContentBodyStandardPackage = layoutContentBodyStandardPackage;
    this.layoutContentTaskCategories = layoutContentTaskCategories;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutContentUploadImage = layoutContentUploadImage;
    this.nestedScrollView = nestedScrollView;
    this.radioButtonCash = radioButtonCash;
    this.radioButtonFlexible = radioButtonFlexible;
    this.radioButtonWallet = radioButtonWallet;
    this.radioGroupPaymentType = radioGroupPaymentType;
    this.rcImagesActivityService = rcImagesActivityService;
    this.spinnerCategoryActivityAddService = spinnerCategoryActivityAddService;
    this.switchActivateSharingActivityAddService = switchActivateSharingActivityAddService;
    this.switchRemoteActivityAddService = switchRemoteActivityAddService;
    this.switchRequirementActivityAddService = switchRequirementActivityAddService;
    this.tvAddPackageTitleActivityAddService = tvAddPackageTitleActivityAddService;
    this.tvAdvancedPackageTitle = tvAdvancedPackageTitle;
    this.tvBasicPackageTitle = tvBasicPackageTitle;
    this.tvClassificationServicesTitleActivityAddService = tvClassificationServicesTitleActivityAddService;
    this.tvDetailsTitleActivityService = tvDetailsTitleActivityService;
    this.tvDetailsTitleOfAdvancedPackage = tvDetailsTitleOfAdvancedPackage;
    this.tvDetailsTitleOfBasicPackage = tvDetailsTitleOfBasicPackage;
    this.tvDetailsTitleOfStandardPackage = tvDetailsTitleOfStandardPackage;
    this.tvDurationTitleActivityAddService = tvDurationTitleActivityAddService;
    this.tvDurationTitleOfAdvancedPackage = tvDurationTitleOfAdvancedPackage;
    this.tvDurationTitleOfStandardPackage = tvDurationTitleOfStandardPackage;
    this.tvLengthOfDetails = tvLengthOfDetails;
    this.tvLengthOfDetailsOfAdvancedPackage = tvLengthOfDetailsOfAdvancedPackage;
    this.tvLengthOfDetailsOfBasicPackage = tvLengthOfDetailsOfBasicPackage;
    this.tvLengthOfDetailsOfStandardPackage = tvLengthOfDetailsOfStandardPackage;
    this.tvLengthOfServiceTitle = tvLengthOfServiceTitle;
    this.tvNoteForAttachmentActivityService = tvNoteForAttachmentActivityService;
    this.tvPaymentTitleActivityAddService = tvPaymentTitleActivityAddService;
    this.tvReceivingAddressActivityAddService = tvReceivingAddressActivityAddService;
    this.tvReceivingAddressTitleActivityAddService = tvReceivingAddressTitleActivityAddService;
    this.tvServiceFeesActivityAddService = tvServiceFeesActivityAddService;
    this.tvServiceFeesOfAdvancedPackage = tvServiceFeesOfAdvancedPackage;
    this.tvServiceFeesOfStandardPackage = tvServiceFeesOfStandardPackage;
    this.tvServicePriceTitleActivityAddService = tvServicePriceTitleActivityAddService;
    this.tvServicePriceTitleOfAdvancedPackage = tvServicePriceTitleOfAdvancedPackage;
    this.tvServicePriceTitleOfStandardPackage = tvServicePriceTitleOfStandardPackage;
    this.tvServiceTitleActivityService = tvServiceTitleActivityService;
    this.tvStandardPackageTitle = tvStandardPackageTitle;
    this.tvTagsTitleActivityAddService = tvTagsTitleActivityAddService;
    this.tvTitleActivityService = tvTitleActivityService;
    this.tvUploadImageTitle = tvUploadImageTitle;
  }

  /**
   * Abstract: the implementing class decides how to store the model and when to rebind. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable AddServiceViewModel viewModel);

  /**
   * Reads the field directly without triggering any binding work. It returns whatever was last
   * stored in mViewModel, or null if nothing has been stored.
   */
  @Nullable
  public AddServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract in the same way as setViewModel; the activity passed in may be null.
   */
  public abstract void setActivity(@Nullable NewAddOrEditServiceActivity activity);

  /**
   * Returns mActivity as last stored, with no side effects.
   */
  @Nullable
  public NewAddOrEditServiceActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates without a parent. It uses DataBindingUtil's default component, which is null unless
   * the app has installed one with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAddNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. It passes a null root and false for attaching,
   * so the returned root view has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding. The
    // explicit type argument returns it as this class without a cast.
    return ViewDataBinding.<ActivityAddNewServiceBinding>inflateInternal(inflater, R.layout.activity_add_new_service, null, false, component);
  }

  /**
   * Use this form when the root's XML layout parameters must take effect. With attachToRoot false
   * the parent only supplies those parameters; with true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or at the two-argument deprecated form. Changing the layout id
   * must be done in both places.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewServiceBinding>inflateInternal(inflater, R.layout.activity_add_new_service, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout, such as an activity's content view,
   * using the default component.
   */
  public static ActivityAddNewServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that takes the component explicitly.
   */
  @Deprecated
  public static ActivityAddNewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id. The cast assumes the
    // binding found for that id is of this type.
    return (ActivityAddNewServiceBinding)bind(component, view, R.layout.activity_add_new_service);
  }
}
