/*
 * Exposes the views of the activity_all_reviews layout as typed final fields: a statistics block
 * with five numbered star rows, a two-button radio group and a review list. It also holds an
 * AllReviewsViewModel and an AllReviewsActivity for a concrete subclass to bind to those views.
 * Construction goes through the static inflate and bind methods; those without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.reviews.AllReviewsActivity;
import com.quatano.matloob.ui.activities.reviews.AllReviewsViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAllReviewsBinding extends ViewDataBinding {
  /**
   * The five row containers pair by suffix with the progressBar, ratingBar and tvNumberOf fields
   * below; the first of each set is spelled Star1 and the rest Stars2 to Stars5, so a search for
   * one spelling misses a row.
   */
  @NonNull
  public final ConstraintLayout contentLayoutStar1;

  @NonNull
  public final ConstraintLayout contentLayoutStars2;

  @NonNull
  public final ConstraintLayout contentLayoutStars3;

  @NonNull
  public final ConstraintLayout contentLayoutStars4;

  @NonNull
  public final ConstraintLayout contentLayoutStars5;

  @NonNull
  public final ImageView ivBackActivityAllReviews;

  @NonNull
  public final ConstraintLayout layoutContentStatistics;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineStatistics;

  @NonNull
  public final ProgressBar progressBarStar1;

  @NonNull
  public final ProgressBar progressBarStars2;

  @NonNull
  public final ProgressBar progressBarStars3;

  @NonNull
  public final ProgressBar progressBarStars4;

  @NonNull
  public final ProgressBar progressBarStars5;

  @NonNull
  public final RadioButton radioButtonPosterActivityAllReviews;

  @NonNull
  public final RadioButton radioButtonTaskerActivityAllReviews;

  @NonNull
  public final RadioGroup radioGroupButtonsReviews;

  /**
   * Separate from the five per-row RatingBars below; it is the only RatingBar whose name carries
   * no star number.
   */
  @NonNull
  public final RatingBar ratingBarAllReviewsActivityAllReview;

  @NonNull
  public final RatingBar ratingBarStar1;

  @NonNull
  public final RatingBar ratingBarStars2;

  @NonNull
  public final RatingBar ratingBarStars3;

  @NonNull
  public final RatingBar ratingBarStars4;

  @NonNull
  public final RatingBar ratingBarStars5;

  /**
   * Only the RecyclerView itself is exposed; its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView rcReviewsActivityAllReviews;

  /**
   * Text fields mix two custom types: the rated count and the title are TajawalBoldTextView, the
   * rest TajawalRegularTextView, so changing a view's class in the layout means changing its field
   * type here too.
   */
  @NonNull
  public final TajawalRegularTextView tvCompletedTasksActivityAllReview;

  @NonNull
  public final TajawalRegularTextView tvCompletionRateActivityAllReview;

  @NonNull
  public final TajawalBoldTextView tvNumberOfRatedActivityAllReview;

  @NonNull
  public final TajawalRegularTextView tvNumberOfReviewsActivityAllReview;

  @NonNull
  public final TajawalRegularTextView tvNumberOfStar1;

  @NonNull
  public final TajawalRegularTextView tvNumberOfStars2;

  @NonNull
  public final TajawalRegularTextView tvNumberOfStars3;

  @NonNull
  public final TajawalRegularTextView tvNumberOfStars4;

  @NonNull
  public final TajawalRegularTextView tvNumberOfStars5;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityAllReviews;

  /**
   * Both bindable fields stay null until the matching setter runs, and the getters return them as
   * they are, so callers must handle null.
   */
  @Bindable
  protected AllReviewsViewModel mViewModel;

  @Bindable
  protected AllReviewsActivity mActivity;

  /**
   * The 34 view arguments after _localFieldCount follow the order of the fields and are stored
   * exactly as given.
   */
  protected ActivityAllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayoutStar1, ConstraintLayout contentLayoutStars2,
      ConstraintLayout contentLayoutStars3, ConstraintLayout contentLayoutStars4,
      ConstraintLayout contentLayoutStars5, ImageView ivBackActivityAllReviews,
      ConstraintLayout layoutContentStatistics, ConstraintLayout layoutContentToolbar,
      View lineStatistics, ProgressBar progressBarStar1, ProgressBar progressBarStars2,
      ProgressBar progressBarStars3, ProgressBar progressBarStars4, ProgressBar progressBarStars5,
      RadioButton radioButtonPosterActivityAllReviews, RadioButton radioButtonTaskerActivityAllReviews,
      RadioGroup radioGroupButtonsReviews, RatingBar ratingBarAllReviewsActivityAllReview,
      RatingBar ratingBarStar1, RatingBar ratingBarStars2, RatingBar ratingBarStars3,
      RatingBar ratingBarStars4, RatingBar ratingBarStars5, RecyclerView rcReviewsActivityAllReviews,
      TajawalRegularTextView tvCompletedTasksActivityAllReview,
      TajawalRegularTextView tvCompletionRateActivityAllReview,
      TajawalBoldTextView tvNumberOfRatedActivityAllReview,
      TajawalRegularTextView tvNumberOfReviewsActivityAllReview,
      TajawalRegularTextView tvNumberOfStar1, TajawalRegularTextView tvNumberOfStars2,
      TajawalRegularTextView tvNumberOfStars3, TajawalRegularTextView tvNumberOfStars4,
      TajawalRegularTextView tvNumberOfStars5, TajawalBoldTextView tvTitleActivityAllReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayoutStar1 = contentLayoutStar1;
    this.contentLayoutStars2 = contentLayoutStars2;
    this.contentLayoutStars3 = contentLayoutStars3;
    this.contentLayoutStars4 = contentLayoutStars4;
    this.contentLayoutStars5 = contentLayoutStars5;
    this.ivBackActivityAllReviews = ivBackActivityAllReviews;
    this.layoutContentStatistics = layoutContentStatistics;
    this.layoutContentToolbar = layoutContentToolbar;
    this.lineStatistics = lineStatistics;
    this.progressBarStar1 = progressBarStar1;
    this.progressBarStars2 = progressBarStars2;
    this.progressBarStars3 = progressBarStars3;
    this.progressBarStars4 = progressBarStars4;
    this.progressBarStars5 = progressBarStars5;
    this.radioButtonPosterActivityAllReviews = radioButtonPosterActivityAllReviews;
    this.radioButtonTaskerActivityAllReviews = radioButtonTaskerActivityAllReviews;
    this.radioGroupButtonsReviews = radioGroupButtonsReviews;
    this.ratingBarAllReviewsActivityAllReview = ratingBarAllReviewsActivityAllReview;
    this.ratingBarStar1 = ratingBarStar1;
    this.ratingBarStars2 = ratingBarStars2;
    this.ratingBarStars3 = ratingBarStars3;
    this.ratingBarStars4 = ratingBarStars4;
    this.ratingBarStars5 = ratingBarStars5;
    this.rcReviewsActivityAllReviews = rcReviewsActivityAllReviews;
    this.tvCompletedTasksActivityAllReview = tvCompletedTasksActivityAllReview;
    this.tvCompletionRateActivityAllReview = tvCompletionRateActivityAllReview;
    this.tvNumberOfRatedActivityAllReview = tvNumberOfRatedActivityAllReview;
    this.tvNumberOfReviewsActivityAllReview = tvNumberOfReviewsActivityAllReview;
    this.tvNumberOfStar1 = tvNumberOfStar1;
    this.tvNumberOfStars2 = tvNumberOfStars2;
    this.tvNumberOfStars3 = tvNumberOfStars3;
    this.tvNumberOfStars4 = tvNumberOfStars4;
    this.tvNumberOfStars5 = tvNumberOfStars5;
    this.tvTitleActivityAllReviews = tvTitleActivityAllReviews;
  }

  /**
   * Abstract, so each subclass decides how a new view model reaches the views; getViewModel only
   * returns mViewModel and binds nothing.
   */
  public abstract void setViewModel(@Nullable AllReviewsViewModel viewModel);

  @Nullable
  public AllReviewsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AllReviewsActivity activity);

  @Nullable
  public AllReviewsActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_all_reviews and returns the binding created for that
    // layout, typed here as this class.
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no parent-derived layout
    // parameters, as setContentView expects.
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, null, false, component);
  }

  /**
   * Wraps an already inflated activity_all_reviews root view instead of inflating a new one.
   */
  public static ActivityAllReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns ViewDataBinding, hence the cast.
    return (ActivityAllReviewsBinding)bind(component, view, R.layout.activity_all_reviews);
  }
}
