/*
 * Holds the six views of one item_rc_all_review row as public final fields, filled by a subclass,
 * and supplies static factories that inflate or bind that layout. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_rc_all_review. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(). The constructor
 * takes the views as arguments, so their order in the parameter list is the contract a subclass
 * must keep.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_rc_all_review: one review with the reviewer, rating, date, task and text.
 */
public abstract class ItemRcAllReviewBinding extends ViewDataBinding {
  /**
   * Image view filled from slot 1 of ItemRcAllReviewBindingImpl's bindings array.
   */
  @NonNull
  public final ImageView ivUserImageItemAllReview;

  /**
   * Rating bar from slot 3.
   */
  @NonNull
  public final RatingBar ratingBarItemAllReview;

  /**
   * Slot 4. It has the same type as tvDescriptionItemAllReview, so swapping the two in a
   * constructor call would still compile.
   */
  @NonNull
  public final TajawalRegularTextView tvCreatedAtItemAllReview;

  @NonNull
  public final TajawalRegularTextView tvDescriptionItemAllReview;

  /**
   * Slot 5. It shares its type with tvUserNameItemAllReview in slot 2, so the compiler cannot
   * catch a mix-up between them.
   */
  @NonNull
  public final TajawalBoldTextView tvTaskTitleItemAllReview;

  @NonNull
  public final TajawalBoldTextView tvUserNameItemAllReview;

  /**
   * Parameters follow the order of this list, not of the slots. ItemRcAllReviewBindingImpl passes
   * slot 1, 3, 4, 6, 5 and then 2, in that order.
   */
  protected ItemRcAllReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImageItemAllReview, RatingBar ratingBarItemAllReview,
      TajawalRegularTextView tvCreatedAtItemAllReview,
      TajawalRegularTextView tvDescriptionItemAllReview,
      TajawalBoldTextView tvTaskTitleItemAllReview, TajawalBoldTextView tvUserNameItemAllReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImageItemAllReview = ivUserImageItemAllReview;
    this.ratingBarItemAllReview = ratingBarItemAllReview;
    this.tvCreatedAtItemAllReview = tvCreatedAtItemAllReview;
    this.tvDescriptionItemAllReview = tvDescriptionItemAllReview;
    this.tvTaskTitleItemAllReview = tvTaskTitleItemAllReview;
    this.tvUserNameItemAllReview = tvUserNameItemAllReview;
  }

  @NonNull
  public static ItemRcAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; if false, root only lends
    // layout params.
    return ViewDataBinding.<ItemRcAllReviewBinding>inflateInternal(inflater, R.layout.item_rc_all_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemRcAllReviewBinding>inflateInternal(inflater, R.layout.item_rc_all_review, null, false, component);
  }

  /**
   * The default component may be null, in which case no component is used.
   */
  public static ItemRcAllReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcAllReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rc_all_review layout.
    return (ItemRcAllReviewBinding)bind(component, view, R.layout.item_rc_all_review);
  }
}
