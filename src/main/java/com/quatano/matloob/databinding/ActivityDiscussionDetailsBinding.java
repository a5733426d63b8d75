/*
 * Gives the discussion details screen typed access to the views of its layout and to two bindable
 * variables, the screen's activity and its view model. A concrete subclass finds the views in the
 * inflated hierarchy and passes them to the constructor, which stores them in final fields. The
 * subclass also implements the two setters, which decide how a new value reaches the views.
 * Callers get an instance from the static inflate overloads, which build a fresh hierarchy from
 * R.layout.activity_discussion_details, or from bind, which wraps a hierarchy that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsViewModel;

import views.custombutton.TajawalRegularButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityDiscussionDetailsBinding extends ViewDataBinding {
  /**
   * The constructor fills each view field once, and it is never reassigned. NonNull promises
   * callers a view that the layout always contains.
   */
  @NonNull
  public final TajawalRegularButton btnAcceptServiceActivityAddService;

  @NonNull
  public final TajawalRegularEditText editTextCommentActivityDiscussionDetails;

  @NonNull
  public final FloatingActionButton floatingActionButtonActivityDiscussionDetails;

  @NonNull
  public final ImageView ivBackActivityDiscussionDetails;

  @NonNull
  public final ImageView ivGalleryActivityDiscussionDetails;

  @NonNull
  public final ImageView ivOpenServiceDetailsActivityDiscussionDetails;

  @NonNull
  public final ImageView ivSendCommentActivityDiscussionDetails;

  @NonNull
  public final ImageView ivUserImageActivityDiscussionDetails;

  @NonNull
  public final ConstraintLayout layoutContentDiscussionDetails;

  @NonNull
  public final ConstraintLayout layoutContentToolbarActivityDiscussionDetails;

  /**
   * Typed only as View, so callers get only the base View methods. Its visibility follows the view
   * model's error flag.
   */
  @NonNull
  public final View layoutError;

  /**
   * Holds the message list. The binding only exposes it; the adapter and layout manager are set up
   * outside this class.
   */
  @NonNull
  public final RecyclerView rcMessageActivityDiscussionDetails;

  @NonNull
  public final TajawalRegularTextView tvLastLoginActivityDiscussionDetails;

  @NonNull
  public final TajawalBoldTextView tvServicePriceActivityDiscussionDetails;

  @NonNull
  public final TajawalRegularTextView tvServiceTitleActivityDiscussionDetails;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityDiscussionDetails;

  /**
   * Written only through setActivity. getActivity returns null until a subclass setter has stored
   * a value.
   */
  @Bindable
  protected DiscussionDetailsActivity mActivity;

  /**
   * Same contract as mActivity: stored by setViewModel, read back by getViewModel, and null before
   * the first set.
   */
  @Bindable
  protected DiscussionDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   * Several parameters share a type, such as the six ImageViews, so swapping two of them compiles
   * but wires a field to the wrong view.
   */
  protected ActivityDiscussionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularButton btnAcceptServiceActivityAddService,
      TajawalRegularEditText editTextCommentActivityDiscussionDetails,
      FloatingActionButton floatingActionButtonActivityDiscussionDetails,
      ImageView ivBackActivityDiscussionDetails, ImageView ivGalleryActivityDiscussionDetails,
      ImageView ivOpenServiceDetailsActivityDiscussionDetails,
      ImageView ivSendCommentActivityDiscussionDetails,
      ImageView ivUserImageActivityDiscussionDetails,
      ConstraintLayout layoutContentDiscussionDetails,
      ConstraintLayout layoutContentToolbarActivityDiscussionDetails, View layoutError,
      RecyclerView rcMessageActivityDiscussionDetails,
      TajawalRegularTextView tvLastLoginActivityDiscussionDetails,
      TajawalBoldTextView tvServicePriceActivityDiscussionDetails,
      TajawalRegularTextView tvServiceTitleActivityDiscussionDetails,
      TajawalBoldTextView tvTitleActivityDiscussionDetails) {
    // The base class must be set up with the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptServiceActivityAddService = btnAcceptServiceActivityAddService;
    this.editTextCommentActivityDiscussionDetails = editTextCommentActivityDiscussionDetails;
    this.floatingActionButtonActivityDiscussionDetails = floatingActionButtonActivityDiscussionDetails;
    this.ivBackActivityDiscussionDetails = ivBackActivityDiscussionDetails;
    this.ivGalleryActivityDiscussionDetails = ivGalleryActivityDiscussionDetails;
    this.ivOpenServiceDetailsActivityDiscussionDetails = ivOpenServiceDetailsActivityDiscussionDetails;
    this.ivSendCommentActivityDiscussionDetails = ivSendCommentActivityDiscussionDetails;
    this.ivUserImageActivityDiscussionDetails = ivUserImageActivityDiscussionDetails;
    this.layoutContentDiscussionDetails = layoutContentDiscussionDetails;
    this.layoutContentToolbarActivityDiscussionDetails = layoutContentToolbarActivityDiscussionDetails;
    this.layoutError = layoutError;
    this.rcMessageActivityDiscussionDetails = rcMessageActivityDiscussionDetails;
    this.tvLastLoginActivityDiscussionDetails = tvLastLoginActivityDiscussionDetails;
    this.tvServicePriceActivityDiscussionDetails = tvServicePriceActivityDiscussionDetails;
    this.tvServiceTitleActivityDiscussionDetails = tvServiceTitleActivityDiscussionDetails;
    this.tvTitleActivityDiscussionDetails = tvTitleActivityDiscussionDetails;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind so the views reflect it.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable DiscussionDetailsViewModel viewModel);

  @Nullable
  public DiscussionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mActivity. Null is accepted.
   */
  public abstract void setActivity(@Nullable DiscussionDetailsActivity activity);

  @Nullable
  public DiscussionDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_discussion_details and returns the binding created for it. When
    // attachToRoot is true, the new hierarchy is added to root.
    return ViewDataBinding.<ActivityDiscussionDetailsBinding>inflateInternal(inflater, R.layout.activity_discussion_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root view gets no layout parameters
    // from a container until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the hierarchy detached.
    return ViewDataBinding.<ActivityDiscussionDetailsBinding>inflateInternal(inflater, R.layout.activity_discussion_details, null, false, component);
  }

  public static ActivityDiscussionDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding returned is
    // the one registered for this layout id.
    return (ActivityDiscussionDetailsBinding)bind(component, view, R.layout.activity_discussion_details);
  }
}
