/*
 * Gives the document details screen typed access to twenty views from
 * R.layout.activity_document_details and two bindable variables, its activity and view model. A
 * concrete subclass finds the views in the inflated tree, passes them to the constructor in
 * parameter order, and implements the two setters that push new values into the views. Instances
 * come from the inflate overloads, which build a new hierarchy, or from bind, which wraps one
 * already inflated from this layout.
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
import com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity;
import com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityDocumentDetailsBinding extends ViewDataBinding {
  /**
   * The constructor assigns all twenty view fields once, and they stay fixed for the life of the
   * binding. NonNull marks views the layout always contains.
   */
  @NonNull
  public final TajawalBoldButton btnSaveActivityDocumentDetails;

  @NonNull
  public final TajawalRegularEditText editTextNoteActivityDocumentDetails;

  @NonNull
  public final ImageView ivBackActivityDocumentDetails;

  @NonNull
  public final ImageView ivDeleteBackImage;

  @NonNull
  public final ImageView ivDeleteDocumentActivityDocumentDetails;

  @NonNull
  public final ImageView ivDeleteFrontImage;

  @NonNull
  public final ImageView ivImageUploadBackImage;

  @NonNull
  public final ImageView ivImageUploadFrontImage;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final ConstraintLayout layoutUploadBackImage;

  @NonNull
  public final ConstraintLayout layoutUploadDocument;

  @NonNull
  public final ConstraintLayout layoutUploadFrontImage;

  @NonNull
  public final TajawalRegularTextView tvDetailsActivityDocumentDetails;

  @NonNull
  public final TajawalBoldTextView tvDocumentTypeActivityDocumentDetails;

  @NonNull
  public final TajawalBoldTextView tvNoteTitle;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityDocumentDetails;

  @NonNull
  public final TajawalRegularTextView tvTitleBackImage;

  @NonNull
  public final TajawalRegularTextView tvTitleFrontImage;

  @NonNull
  public final TajawalRegularTextView tvUploadBackImage;

  @NonNull
  public final TajawalRegularTextView tvUploadFrontImage;

  /**
   * Null until setActivity runs. Subclasses write it; getActivity only reads it.
   */
  @Bindable
  protected DocumentDetailsActivity mActivity;

  /**
   * Same contract as mActivity, through setViewModel and getViewModel.
   */
  @Bindable
  protected DocumentDetailsViewModel mViewModel;

  /**
   * Several parameters share a type: six ImageViews, four ConstraintLayouts, and TextViews of two
   * kinds. Passing two of them in the wrong order compiles but wires a field to the wrong view.
   */
  protected ActivityDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalBoldButton btnSaveActivityDocumentDetails,
      TajawalRegularEditText editTextNoteActivityDocumentDetails,
      ImageView ivBackActivityDocumentDetails, ImageView ivDeleteBackImage,
      ImageView ivDeleteDocumentActivityDocumentDetails, ImageView ivDeleteFrontImage,
      ImageView ivImageUploadBackImage, ImageView ivImageUploadFrontImage,
      ConstraintLayout layoutContentToolbar, ConstraintLayout layoutUploadBackImage,
      ConstraintLayout layoutUploadDocument, ConstraintLayout layoutUploadFrontImage,
      TajawalRegularTextView tvDetailsActivityDocumentDetails,
      TajawalBoldTextView tvDocumentTypeActivityDocumentDetails,
      TajawalBoldTextView tvNoteTitle, TajawalBoldTextView tvTitleActivityDocumentDetails,
      TajawalRegularTextView tvTitleBackImage, TajawalRegularTextView tvTitleFrontImage,
      TajawalRegularTextView tvUploadBackImage, TajawalRegularTextView tvUploadFrontImage) {
    // The local field count tells the base class how many observable fields the subclass will
    // track. It must be set before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveActivityDocumentDetails = btnSaveActivityDocumentDetails;
    this.editTextNoteActivityDocumentDetails = editTextNoteActivityDocumentDetails;
    this.ivBackActivityDocumentDetails = ivBackActivityDocumentDetails;
    this.ivDeleteBackImage = ivDeleteBackImage;
    this.ivDeleteDocumentActivityDocumentDetails = ivDeleteDocumentActivityDocumentDetails;
    this.ivDeleteFrontImage = ivDeleteFrontImage;
    this.ivImageUploadBackImage = ivImageUploadBackImage;
    this.ivImageUploadFrontImage = ivImageUploadFrontImage;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutUploadBackImage = layoutUploadBackImage;
    this.layoutUploadDocument = layoutUploadDocument;
    this.layoutUploadFrontImage = layoutUploadFrontImage;
    this.tvDetailsActivityDocumentDetails = tvDetailsActivityDocumentDetails;
    this.tvDocumentTypeActivityDocumentDetails = tvDocumentTypeActivityDocumentDetails;
    this.tvNoteTitle = tvNoteTitle;
    this.tvTitleActivityDocumentDetails = tvTitleActivityDocumentDetails;
    this.tvTitleBackImage = tvTitleBackImage;
    this.tvTitleFrontImage = tvTitleFrontImage;
    this.tvUploadBackImage = tvUploadBackImage;
    this.tvUploadFrontImage = tvUploadFrontImage;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable DocumentDetailsViewModel viewModel);

  @Nullable
  public DocumentDetailsViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null if none.
    return mViewModel;
  }

  /**
   * Implementations store the value in mActivity. Null is accepted.
   */
  public abstract void setActivity(@Nullable DocumentDetailsActivity activity);

  @Nullable
  public DocumentDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_document_details and returns its binding. When attachToRoot is
    // true, the new tree is added to root.
    return ViewDataBinding.<ActivityDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDocumentDetailsBinding>inflateInternal(inflater, R.layout.activity_document_details, null, false, component);
  }

  public static ActivityDocumentDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated tree without inflating again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding returned is
    // the one registered for its layout id.
    return (ActivityDocumentDetailsBinding)bind(component, view, R.layout.activity_document_details);
  }
}
