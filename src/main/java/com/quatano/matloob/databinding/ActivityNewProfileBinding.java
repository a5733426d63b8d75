/*
 * Holds typed references to the views of the new-profile screen layout and lets callers create or
 * attach them through data binding. The static inflate methods build the view tree from
 * R.layout.activity_new_profile via ViewDataBinding.inflateInternal, while the bind methods wrap a
 * view that already exists; both paths return a concrete subclass whose constructor fills the
 * final view fields. A NewProfileViewModel and a NewProfileActivity are kept as bindable state,
 * written through abstract setters the subclass implements and read back through plain getters.
 * Overloads without a component argument forward to ones that take it, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because the setters for the two bindable variables have no body here; every instance
 * handed out by inflate or bind is a subclass that supplies them and calls this constructor with
 * the views it found.
 */
public abstract class ActivityNewProfileBinding extends ViewDataBinding {

    @NonNull
    public final TajawalBoldButton btnFollowActivityProfile;

    @NonNull
    public final TajawalBoldButton btnInviteActivityProfile;

    @NonNull
    public final Button btnMorePortfolioActivityProfile;

    @NonNull
    public final Button btnViewMoreReviewsActivityProfile;

    /**
     * Several fields below share the type ImageView, which matters in the constructor: swapping
     * two same-typed arguments still compiles but binds each field to the other's view.
     */
    @NonNull
    public final ImageView ivBackActivityProfile;

    @NonNull
    public final ImageView ivCoverActivityProfile;

    @NonNull
    public final ImageView ivEditProfileActivityProfile;

    @NonNull
    public final ImageView ivReviewsImageEmpty;

    @NonNull
    public final ImageView ivSearchActivityProfile;

    @NonNull
    public final ImageView ivShareActivityProfile;

    /**
     * RoundedImageView comes from the makeramen library, so rounding options are set on this view
     * itself rather than on a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivUserImageReviewActivityProfile;

    /**
     * Declared as plain View, so only View members such as visibility are reachable through this
     * field without a cast.
     */
    @NonNull
    public final View ivUserOnline;

    @NonNull
    public final RoundedImageView ivUserProfileActivityProfile;

    @NonNull
    public final ImageView ivUserSpecialActivityProfile;

    @NonNull
    public final ImageView ivUserVerifiedActivityProfile;

    @NonNull
    public final ConstraintLayout layoutContentAbout;

    @NonNull
    public final ConstraintLayout layoutContentData;

    /**
     * Two containers in this group are LinearLayout while the rest are ConstraintLayout, so layout
     * params taken from a child must match the parent type listed here.
     */
    @NonNull
    public final LinearLayout layoutContentFollowDetails;

    @NonNull
    public final ConstraintLayout layoutContentFollower;

    @NonNull
    public final ConstraintLayout layoutContentFollowers;

    @NonNull
    public final ConstraintLayout layoutContentFollowersAndInvite;

    @NonNull
    public final ConstraintLayout layoutContentReviews;

    @NonNull
    public final ConstraintLayout layoutContentReviewsDetails;

    @NonNull
    public final ConstraintLayout layoutContentReviewsPosterAndTasker;

    @NonNull
    public final ConstraintLayout layoutContentTasks;

    @NonNull
    public final ConstraintLayout layoutContentToolbar;

    @NonNull
    public final LinearLayout layoutContentUserName;

    @NonNull
    public final ConstraintLayout layoutContentViews;

    @NonNull
    public final ConstraintLayout layoutEmptyReviews;

    /**
     * Also a plain View; showing or hiding it goes through the View visibility methods.
     */
    @NonNull
    public final View layoutError;

    @NonNull
    public final View lineFollower;

    @NonNull
    public final View lineFollowers;

    @NonNull
    public final View lineTasks;

    /**
     * The two radio buttons and the group below are separate fields, so a caller can read the
     * checked id from the group or act on either button directly.
     */
    @NonNull
    public final RadioButton radioButtonReviewsOfPoster;

    @NonNull
    public final RadioButton radioButtonReviewsOfTasker;

    @NonNull
    public final RadioGroup radioGroupBtnsReviews;

    /**
     * Two rating bars are kept apart; writing a rating to one leaves the other unchanged.
     */
    @NonNull
    public final RatingBar ratingBarAllReviewsActivityProfile;

    @NonNull
    public final RatingBar ratingBarReviewActivityProfile;

    /**
     * The three lists are RecyclerView instances; like any RecyclerView they show no rows until a
     * layout manager and adapter are attached.
     */
    @NonNull
    public final RecyclerView rcPersonalSkillsActivityProfile;

    @NonNull
    public final RecyclerView rcPortfolioActivityProfile;

    @NonNull
    public final RecyclerView rcServicesActivityProfile;

    /**
     * NestedScrollView wraps the scrolling content, so scrolling the page is done through this
     * field.
     */
    @NonNull
    public final NestedScrollView scrollViewActivityProfile;

    /**
     * ShimmerFrameLayout comes from the Facebook shimmer library; its animation is started and
     * stopped through this field.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final TajawalRegularTextView tvAboutUserActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvActiveActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvDateReviewActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvDetailsReviewActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvFollowerTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvFollowerValueActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvFollowersTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvFollowersValueActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvMemberSinceActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvMoreAboutActivityProfile;

    /**
     * A few text fields use TajawalBoldTextView and the rest TajawalRegularTextView; the field
     * type decides which class a caller gets without casting.
     */
    @NonNull
    public final TajawalBoldTextView tvNumberOfRatedActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvPersonalSkillsTitle;

    @NonNull
    public final TajawalRegularTextView tvPortfolioTitle;

    @NonNull
    public final TajawalRegularTextView tvReviewsMessageEmpty;

    @NonNull
    public final TajawalRegularTextView tvReviewsTitle;

    @NonNull
    public final TajawalRegularTextView tvReviewsTitleOfServices;

    @NonNull
    public final TajawalRegularTextView tvServicesTitle;

    @NonNull
    public final TajawalBoldTextView tvTaskTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvTasksTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvTasksValueActivityProfile;

    @NonNull
    public final TajawalBoldTextView tvTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvUserCountryActivityProfile;

    @NonNull
    public final TajawalBoldTextView tvUserNameActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvUserVerifiedActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvUsernameReviewActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvViewsTitleActivityProfile;

    @NonNull
    public final TajawalRegularTextView tvViewsValueActivityProfile;

    @Nullable
    @Bindable
    protected NewProfileViewModel mViewModel;

    /**
     * Same rule as the view model: null until setActivity is called, and only the subclass assigns
     * it.
     */
    @Nullable
    @Bindable
    protected NewProfileActivity mActivity;

    /**
     * Receives the binding component, the root view and the count of observed local fields for the
     * ViewDataBinding superclass, then one argument per view field in declaration order. With
     * sixty-odd positional arguments of repeated types, for example ivBackActivityProfile and
     * ivCoverActivityProfile both ImageView, order is the only thing tying each argument to its
     * field.
     */
    protected ActivityNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TajawalBoldButton btnFollowActivityProfile, TajawalBoldButton btnInviteActivityProfile,
                                        Button btnMorePortfolioActivityProfile, Button btnViewMoreReviewsActivityProfile,
                                        ImageView ivBackActivityProfile, ImageView ivCoverActivityProfile,
                                        ImageView ivEditProfileActivityProfile, ImageView ivReviewsImageEmpty,
                                        ImageView ivSearchActivityProfile, ImageView ivShareActivityProfile,
                                        RoundedImageView ivUserImageReviewActivityProfile, View ivUserOnline,
                                        RoundedImageView ivUserProfileActivityProfile, ImageView ivUserSpecialActivityProfile,
                                        ImageView ivUserVerifiedActivityProfile, ConstraintLayout layoutContentAbout,
                                        ConstraintLayout layoutContentData, LinearLayout layoutContentFollowDetails,
                                        ConstraintLayout layoutContentFollower, ConstraintLayout layoutContentFollowers,
                                        ConstraintLayout layoutContentFollowersAndInvite, ConstraintLayout layoutContentReviews,
                                        ConstraintLayout layoutContentReviewsDetails, ConstraintLayout layoutContentReviewsPosterAndTasker,
                                        ConstraintLayout layoutContentTasks, ConstraintLayout layoutContentToolbar,
                                        LinearLayout layoutContentUserName, ConstraintLayout layoutContentViews,
                                        ConstraintLayout layoutEmptyReviews, View layoutError, View lineFollower,
                                        View lineFollowers, View lineTasks, RadioButton radioButtonReviewsOfPoster,
                                        RadioButton radioButtonReviewsOfTasker, RadioGroup radioGroupBtnsReviews,
                                        RatingBar ratingBarAllReviewsActivityProfile, RatingBar ratingBarReviewActivityProfile,
                                        RecyclerView rcPersonalSkillsActivityProfile, RecyclerView rcPortfolioActivityProfile,
                                        RecyclerView rcServicesActivityProfile, NestedScrollView scrollViewActivityProfile,
                                        ShimmerFrameLayout shimmerFrameLayout, TajawalRegularTextView tvAboutUserActivityProfile,
                                        TajawalRegularTextView tvActiveActivityProfile, TajawalRegularTextView tvDateReviewActivityProfile,
                                        TajawalRegularTextView tvDetailsReviewActivityProfile, TajawalRegularTextView tvFollowerTitleActivityProfile,
                                        TajawalRegularTextView tvFollowerValueActivityProfile, TajawalRegularTextView tvFollowersTitleActivityProfile,
                                        TajawalRegularTextView tvFollowersValueActivityProfile, TajawalRegularTextView tvMemberSinceActivityProfile,
                                        TajawalRegularTextView tvMoreAboutActivityProfile, TajawalBoldTextView tvNumberOfRatedActivityProfile,
                                        TajawalRegularTextView tvPersonalSkillsTitle, TajawalRegularTextView tvPortfolioTitle,
                                        TajawalRegularTextView tvReviewsMessageEmpty, TajawalRegularTextView tvReviewsTitle,
                                        TajawalRegularTextView tvReviewsTitleOfServices, TajawalRegularTextView tvServicesTitle,
                                        TajawalBoldTextView tvTaskTitleActivityProfile, TajawalRegularTextView tvTasksTitleActivityProfile,
                                        TajawalRegularTextView tvTasksValueActivityProfile, TajawalBoldTextView tvTitleActivityProfile,
                                        TajawalRegularTextView tvUserCountryActivityProfile, TajawalBoldTextView tvUserNameActivityProfile,
                                        TajawalRegularTextView tvUserVerifiedActivityProfile, TajawalRegularTextView tvUsernameReviewActivityProfile,
                                        TajawalRegularTextView tvViewsTitleActivityProfile, TajawalRegularTextView tvViewsValueActivityProfile) {
        // Java requires the superclass constructor to run first, so ViewDataBinding records the
        // root and component before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Every assignment below copies the reference it was given; none looks the view up again,
        // so the fields point at whatever views the caller passed.
        this.btnFollowActivityProfile = btnFollowActivityProfile;
        this.btnInviteActivityProfile = btnInviteActivityProfile;
        this.btnMorePortfolioActivityProfile = btnMorePortfolioActivityProfile;
        this.btnViewMoreReviewsActivityProfile = btnViewMoreReviewsActivityProfile;
        this.ivBackActivityProfile = ivBackActivityProfile;
        this.ivCoverActivityProfile = ivCoverActivityProfile;
        this.ivEditProfileActivityProfile = ivEditProfileActivityProfile;
        this.ivReviewsImageEmpty = ivReviewsImageEmpty;
        this.ivSearchActivityProfile = ivSearchActivityProfile;
        this.ivShareActivityProfile = ivShareActivityProfile;
        this.ivUserImageReviewActivityProfile = ivUserImageReviewActivityProfile;
        this.ivUserOnline = ivUserOnline;
        this.ivUserProfileActivityProfile = ivUserProfileActivityProfile;
        this.ivUserSpecialActivityProfile = ivUserSpecialActivityProfile;
        this.ivUserVerifiedActivityProfile = ivUserVerifiedActivityProfile;
        this.layoutContentAbout = layoutContentAbout;
        this.layoutContentData = layoutContentData;
        this.layoutContentFollowDetails = layoutContentFollowDetails;
        this.layoutContentFollower = layoutContentFollower;
        this.layoutContentFollowers = layoutContentFollowers;
        this.layoutContentFollowersAndInvite = layoutContentFollowersAndInvite;
        this.layoutContentReviews = layoutContentReviews;
        this.layoutContentReviewsDetails = layoutContentReviewsDetails;
        this.layoutContentReviewsPosterAndTasker = layoutContentReviewsPosterAndTasker;
        this.layoutContentTasks = layoutContentTasks;
        this.layoutContentToolbar = layoutContentToolbar;
        this.layoutContentUserName = layoutContentUserName;
        this.layoutContentViews = layoutContentViews;
        this.layoutEmptyReviews = layoutEmptyReviews;
        this.layoutError = layoutError;
        this.lineFollower = lineFollower;
        this.lineFollowers = lineFollowers;
        this.lineTasks = lineTasks;
        this.radioButtonReviewsOfPoster = radioButtonReviewsOfPoster;
        this.radioButtonReviewsOfTasker = radioButtonReviewsOfTasker;
        this.radioGroupBtnsReviews = radioGroupBtnsReviews;
        this.ratingBarAllReviewsActivityProfile = ratingBarAllReviewsActivityProfile;
        this.ratingBarReviewActivityProfile = ratingBarReviewActivityProfile;
        this.rcPersonalSkillsActivityProfile = rcPersonalSkillsActivityProfile;
        this.rcPortfolioActivityProfile = rcPortfolioActivityProfile;
        this.rcServicesActivityProfile = rcServicesActivityProfile;
        this.scrollViewActivityProfile = scrollViewActivityProfile;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvAboutUserActivityProfile = tvAboutUserActivityProfile;
        this.tvActiveActivityProfile = tvActiveActivityProfile;
        this.tvDateReviewActivityProfile = tvDateReviewActivityProfile;
        this.tvDetailsReviewActivityProfile = tvDetailsReviewActivityProfile;
        this.tvFollowerTitleActivityProfile = tvFollowerTitleActivityProfile;
        this.tvFollowerValueActivityProfile = tvFollowerValueActivityProfile;
        this.tvFollowersTitleActivityProfile = tvFollowersTitleActivityProfile;
        this.tvFollowersValueActivityProfile = tvFollowersValueActivityProfile;
        this.tvMemberSinceActivityProfile = tvMemberSinceActivityProfile;
        this.tvMoreAboutActivityProfile = tvMoreAboutActivityProfile;
        this.tvNumberOfRatedActivityProfile = tvNumberOfRatedActivityProfile;
        this.tvPersonalSkillsTitle = tvPersonalSkillsTitle;
        this.tvPortfolioTitle = tvPortfolioTitle;
        this.tvReviewsMessageEmpty = tvReviewsMessageEmpty;
        this.tvReviewsTitle = tvReviewsTitle;
        this.tvReviewsTitleOfServices = tvReviewsTitleOfServices;
        this.tvServicesTitle = tvServicesTitle;
        this.tvTaskTitleActivityProfile = tvTaskTitleActivityProfile;
        this.tvTasksTitleActivityProfile = tvTasksTitleActivityProfile;
        this.tvTasksValueActivityProfile = tvTasksValueActivityProfile;
        this.tvTitleActivityProfile = tvTitleActivityProfile;
        this.tvUserCountryActivityProfile = tvUserCountryActivityProfile;
        this.tvUserNameActivityProfile = tvUserNameActivityProfile;
        this.tvUserVerifiedActivityProfile = tvUserVerifiedActivityProfile;
        this.tvUsernameReviewActivityProfile = tvUsernameReviewActivityProfile;
        this.tvViewsTitleActivityProfile = tvViewsTitleActivityProfile;
        this.tvViewsValueActivityProfile = tvViewsValueActivityProfile;
    }

    /**
     * Implemented by the subclass, which stores the value in mViewModel; passing null is allowed
     * by the annotation and leaves the getter returning null.
     */
    public abstract void setViewModel(@Nullable NewProfileViewModel viewModel);

    /**
     * Returns the stored field as is, so it reflects the last value given to setViewModel, or null
     * before the first call.
     */
    @Nullable
    public NewProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the value in mActivity; null is accepted here too.
     */
    public abstract void setActivity(@Nullable NewProfileActivity activity);

    /**
     * Returns mActivity unchanged, so it stays null until setActivity has been called.
     */
    @Nullable
    public NewProfileActivity getActivity() {
        return mActivity;
    }

    /**
     * Forwards to the four-argument overload with the default binding component, so the only
     * choices left to the caller are the parent and whether to attach.
     */
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated because it takes an explicit component; the non-deprecated overloads cover
     * the default case.
     */
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Hands the fixed layout id to inflateInternal with the caller's root and attach flag; as
        // with LayoutInflater, true adds the inflated tree to root, while false only uses root, if
        // given, to resolve the layout parameters.
        return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component for callers that have no parent view, such as an
     * activity that passes the result's root view to setContentView.
     */
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated for the same reason as the other overload that takes a component.
     */
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tree is built unattached and its top-level layout_
        // attributes get no parent to resolve against.
        return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere, using the default component; the view is expected
     * to come from activity_new_profile.
     */
    public static ActivityNewProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component.
     */
    @Deprecated
    public static ActivityNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind is given the layout id and its result is cast; the cast holds only
        // when that call returns a binding for activity_new_profile.
        return (ActivityNewProfileBinding)bind(component, view, R.layout.activity_new_profile);
    }
}
