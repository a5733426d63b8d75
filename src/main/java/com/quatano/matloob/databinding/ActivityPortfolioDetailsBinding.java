/*
 * Declares the view handles and bindable variables for the portfolio details screen, together with
 * the static entry points that return a binding for layout activity_portfolio_details. Each public
 * final field holds one view from that layout and is set once by the constructor from arguments
 * that a subclass passes in a fixed order. Getters here return mViewModel and mActivity, while the
 * setters that store them are left abstract for the concrete subclass. The inflate overloads
 * create the view tree and its binding together, and bind attaches a binding to a tree that
 * already exists.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity;
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsViewModel;
import com.smarteist.autoimageslider.SliderView;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract, so the view lookup and the binding logic come from a subclass, while callers get this
 * type back from inflate and bind.
 */
public abstract class ActivityPortfolioDetailsBinding extends ViewDataBinding {
    @NonNull
    public final views.customedittext.TajawalRegularEditText editTextCommentActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivBackActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivDeleteActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivFavoriteActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivLikesActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivReportActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivShareActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivUserImageActivityPortfolioDetails;
    @NonNull
    public final android.widget.ImageView ivUserOnline;
    @NonNull
    public final android.widget.ImageView ivUserVerified;
    /**
     * Layout containers are exposed with their concrete types, so callers can use ConstraintLayout
     * or LinearLayout methods without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentImageDetails;
    @NonNull
    public final android.widget.LinearLayout layoutContentLikes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentToolbar;
    /**
     * Declared as plain View, so only View methods are available on these without a cast.
     */
    @NonNull
    public final android.view.View lineActivityPortfolioDetails;
    @NonNull
    public final android.view.View lineComments;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcCommentsActivityPortfolioDetails;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcImagesPortfolioDetails;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollViewActivityPortfolioDetails;
    /**
     * The slider's declared type comes from the auto image slider library, so the view in the
     * layout must be of that class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.smarteist.autoimageslider.SliderView sliderViewBannerPortfolioDetails;
    /**
     * Text views use Bold and Regular custom classes. Each field's declared class must match the
     * view in the layout, or the subclass's cast fails at construction.
     */
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvDetailsTitleActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvLikesActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalRegularTextView tvPortfolioDetailsActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvPortfolioTitleActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvPortfolioTitleValueActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalRegularTextView tvSendCommentActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalRegularTextView tvTaglineActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvTitleActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvUserNameActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvViewedActivityPortfolioDetails;
    @NonNull
    public final views.customtextview.TajawalBoldTextView tvViewedPortfolioDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoActivityPortfolioDetails;
  /**
   * Protected so a subclass's setters can store into them. The getters below return whatever was
   * last stored, which is null before any store.
   */
  @Bindable
  protected PortfolioDetailsViewModel mViewModel;
  @Bindable
  protected PortfolioDetailsActivity mActivity;

  /**
   * Parameters come in alphabetical order of field name, and many neighbours share a type, such as
   * the nine ImageViews in a row. Swapping two of them in a subclass call would still compile but
   * would bind the wrong views.
   */
  protected ActivityPortfolioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularEditText editTextCommentActivityPortfolioDetails, ImageView ivBackActivityPortfolioDetails,
      ImageView ivDeleteActivityPortfolioDetails, ImageView ivFavoriteActivityPortfolioDetails,
      ImageView ivLikesActivityPortfolioDetails, ImageView ivReportActivityPortfolioDetails,
      ImageView ivShareActivityPortfolioDetails, ImageView ivUserImageActivityPortfolioDetails,
      ImageView ivUserOnline, ImageView ivUserVerified,
      ConstraintLayout layoutContentImageDetails, LinearLayout layoutContentLikes,
      ConstraintLayout layoutContentToolbar, View lineActivityPortfolioDetails, View lineComments,
      RecyclerView rcCommentsActivityPortfolioDetails, RecyclerView rcImagesPortfolioDetails,
      NestedScrollView scrollViewActivityPortfolioDetails,
      SliderView sliderViewBannerPortfolioDetails,
      TajawalBoldTextView tvDetailsTitleActivityPortfolioDetails,
      TajawalBoldTextView tvLikesActivityPortfolioDetails,
      TajawalRegularTextView tvPortfolioDetailsActivityPortfolioDetails,
      TajawalBoldTextView tvPortfolioTitleActivityPortfolioDetails,
      TajawalBoldTextView tvPortfolioTitleValueActivityPortfolioDetails,
      TajawalRegularTextView tvSendCommentActivityPortfolioDetails,
      TajawalRegularTextView tvTaglineActivityPortfolioDetails,
      TajawalBoldTextView tvTitleActivityPortfolioDetails,
      TajawalBoldTextView tvUserNameActivityPortfolioDetails,
      TajawalBoldTextView tvViewedActivityPortfolioDetails,
      TajawalBoldTextView tvViewedPortfolioDetails,
      ConstraintLayout userInfoActivityPortfolioDetails) {
    // _localFieldCount tells the parent how many observable fields the subclass may register. It
    // must come first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCommentActivityPortfolioDetails = editTextCommentActivityPortfolioDetails;
    this.ivBackActivityPortfolioDetails = ivBackActivityPortfolioDetails;
    this.ivDeleteActivityPortfolioDetails = ivDeleteActivityPortfolioDetails;
    this.ivFavoriteActivityPortfolioDetails = ivFavoriteActivityPortfolioDetails;
    this.ivLikesActivityPortfolioDetails = ivLikesActivityPortfolioDetails;
    this.ivReportActivityPortfolioDetails = ivReportActivityPortfolioDetails;
    this.ivShareActivityPortfolioDetails = ivShareActivityPortfolioDetails;
    this.ivUserImageActivityPortfolioDetails = ivUserImageActivityPortfolioDetails;
    this.ivUserOnline = ivUserOnline;
    this.ivUserVerified = ivUserVerified;
    this.layoutContentImageDetails = layoutContentImageDetails;
    this.layoutContentLikes = layoutContentLikes;
    this.layoutContentToolbar = layoutContentToolbar;
    this.lineActivityPortfolioDetails = lineActivityPortfolioDetails;
    this.lineComments = lineComments;
    this.rcCommentsActivityPortfolioDetails = rcCommentsActivityPortfolioDetails;
    this.rcImagesPortfolioDetails = rcImagesPortfolioDetails;
    this.scrollViewActivityPortfolioDetails = scrollViewActivityPortfolioDetails;
    this.sliderViewBannerPortfolioDetails = sliderViewBannerPortfolioDetails;
    this.tvDetailsTitleActivityPortfolioDetails = tvDetailsTitleActivityPortfolioDetails;
    this.tvLikesActivityPortfolioDetails = tvLikesActivityPortfolioDetails;
    this.tvPortfolioDetailsActivityPortfolioDetails = tvPortfolioDetailsActivityPortfolioDetails;
    this.tvPortfolioTitleActivityPortfolioDetails = tvPortfolioTitleActivityPortfolioDetails;
    this.tvPortfolioTitleValueActivityPortfolioDetails = tvPortfolioTitleValueActivityPortfolioDetails;
    this.tvSendCommentActivityPortfolioDetails = tvSendCommentActivityPortfolioDetails;
    this.tvTaglineActivityPortfolioDetails = tvTaglineActivityPortfolioDetails;
    this.tvTitleActivityPortfolioDetails = tvTitleActivityPortfolioDetails;
    this.tvUserNameActivityPortfolioDetails = tvUserNameActivityPortfolioDetails;
    this.tvViewedActivityPortfolioDetails = tvViewedActivityPortfolioDetails;
    this.tvViewedPortfolioDetails = tvViewedPortfolioDetails;
    this.userInfoActivityPortfolioDetails = userInfoActivityPortfolioDetails;
  }

  /**
   * Abstract, so whether storing a view model also schedules a rebind depends on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PortfolioDetailsViewModel viewModel);

  @Nullable
  public PortfolioDetailsViewModel getViewModel() {
    // Returns the field as it stands, which is null until a subclass setter stores a value.
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. Whether a new activity triggers any view update is up to the
   * subclass.
   */
  public abstract void setActivity(@Nullable PortfolioDetailsActivity activity);

  @Nullable
  public PortfolioDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_portfolio_details and returns its binding. With attachToRoot true the new
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPortfolioDetailsBinding>inflateInternal(inflater, R.layout.activity_portfolio_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent. The overload it calls passes null and false, so the new tree is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPortfolioDetailsBinding>inflateInternal(inflater, R.layout.activity_portfolio_details, null, false, component);
  }

  @NonNull
  public static ActivityPortfolioDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_portfolio_details, because the
    // cast assumes the binding found for that layout id is of this type.
    return (ActivityPortfolioDetailsBinding)bind(component, view, R.layout.activity_portfolio_details);
  }
}
