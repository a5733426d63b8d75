/*
 * Shows one user's profile. onCreate reads the target user id from the launching intent, binds
 * NewProfileViewModel to the data-binding layout and asks the view model to load the profile. When
 * the view model's isGetData LiveData turns true, fillData copies userModel into the views, and
 * displayReviewPosterOrTasker fills the review card for whichever side the radio group selects.
 * The view model is shared state: onCreate sets its activity, userID and isThisMyProfile before
 * getProfile runs, and every click listener reads userModel later. Search, edit and follower
 * screens are launched with request code 108, and any result for that code reloads the profile.
 */
package com.quatano.matloob.ui.activities.newProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityNewProfileBinding
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.activities.followers.FollowersTabsActivity
import com.quatano.matloob.ui.activities.invitationTask.PopupDialogInvitationTask
import com.quatano.matloob.ui.activities.portfolio.PortfolioActivity
import com.quatano.matloob.ui.activities.reviews.AllReviewsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.ui.profile.search.SearchUsersActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.makeTextViewResizable
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TimeAgoUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import views.customtextview.TajawalRegularTextView

class NewProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView. Reading it before then throws
     * UninitializedPropertyAccessException, so nothing may touch the views before onCreate has
     * run.
     */
    lateinit var binding: ActivityNewProfileBinding
    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     * The first access is in onCreate, after the binding exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[NewProfileViewModel::class.java]
    }
    /**
     * Holds the "deepLink" extra. Only the exact value "deepLink" changes what back does; the
     * empty default keeps normal behaviour.
     */
    var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_profile)

        // The activity reference and both binding variables are set before any load starts. Layout
        // expressions can then call into viewModel and this activity.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, LiveData used in layout expressions would not push updates
        // into the views.
        binding.lifecycleOwner = this

        // Either the current language or the saved selection being Arabic counts as right-to-left.
        // Rotating the back arrow by 180 degrees makes it point the other way.
        if (LanguageUtility.getInstance()
                .getCurrentLanguage().equals("ar", ignoreCase = true) || PreferencesUtility.getInstance()
                .getSelectedLanguage() == "ar"
        ) {
            binding.ivBackActivityProfile.rotation = 180f
        }

        // Must run before getProfile, because it sets viewModel.userID and isThisMyProfile, which
        // the request and fillData depend on.
        initiateDate()

        // Observers are registered before the load starts. A result posted by getProfile therefore
        // reaches fillData.
        setListeners()
        viewModel.getScreenWidth(this)
        binding.viewModel!!.getProfile(this)
    }

    /**
     * Copies intent extras into the view model and sets the static translated labels. Without an
     * "id" extra, userID and isThisMyProfile keep the view model's current values. The ownership
     * check compares strings: an extra of "42" with a logged-in id of 42 gives true. When no one
     * is logged in, isThisMyProfile is left unchanged.
     */
    private fun initiateDate() {
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("id")) {
                // getString with a default returns "" when the key maps to null, so userID is
                // never set to null here.
                viewModel.userID = intent.extras!!.getString("id", "")

                if (intent.hasExtra("deepLink")) {
                    from = intent.extras!!.getString("deepLink", "")
                }

                if (checkIsUserLoggedIn()) {
                    viewModel.isThisMyProfile = (viewModel.userID == viewModel.mUserInfoDao!!.id.toString())
                }
            }
        }

        // Every label comes from translationModel rather than string resources. A null
        // translationModel throws at this first access.
        binding.tvTitleActivityProfile.text = translationModel!!.titleProfile

        binding.btnInviteActivityProfile.text = translationModel!!.invitation

        binding.radioButtonReviewsOfPoster.text = translationModel!!.poster
        binding.radioButtonReviewsOfTasker.text = translationModel!!.tasker

        binding.tvFollowerTitleActivityProfile.text = translationModel!!.follower
        binding.tvFollowersTitleActivityProfile.text = translationModel!!.followers
        binding.tvTasksTitleActivityProfile.text = translationModel!!.titleTasks
        binding.tvViewsTitleActivityProfile.text = translationModel!!.views
        binding.tvReviewsTitle.text = translationModel!!.profileReviews
        binding.btnViewMoreReviewsActivityProfile.text = translationModel!!.btnShowMoreReviews
        binding.tvPersonalSkillsTitle.text = translationModel!!.titleSkills
        binding.tvMoreAboutActivityProfile.text = translationModel!!.navMore
        binding.tvPortfolioTitle.text = translationModel!!.profilePortfolioLable
        binding.btnMorePortfolioActivityProfile.text = translationModel!!.showMore
        binding.tvServicesTitle.text = translationModel!!.profileServices
        binding.tvReviewsMessageEmpty.text = translationModel!!.thereAreNoReviews
    }
    
    /**
     * In both branches this screen finishes itself, so a deep-link launch never leaves it on the
     * back stack.
     */
    override fun onBackPressed() {
        // Opened from a deep link: restart the main screen instead of returning
        if (from == "deepLink") {
            TransactionUtilities.getInstance().startMainActivityAndClearTask(
                this,
                MainActivity::class.java
            )
        } else {
            // A caller that started this screen for a result receives RESULT_OK with an empty
            // intent.
            setResult(RESULT_OK, Intent())
        }
        super.finish()
    }

    /**
     * Runs only from the isGetData observer and assumes userModel is loaded. Each `!!` throws if
     * it is null. Your own profile shows the edit icon and hides follow, invite and online status.
     * Another user's profile shows follow and invite only to a logged-in viewer.
     */
    private fun fillData() {
        if (viewModel.isThisMyProfile) {
            binding.ivEditProfileActivityProfile.visibility = View.VISIBLE
            binding.btnFollowActivityProfile.visibility = View.GONE
            binding.btnInviteActivityProfile.visibility = View.GONE
            binding.tvActiveActivityProfile.visibility = View.GONE
            binding.ivUserOnline.visibility = View.GONE
        } else {
            if (checkIsUserLoggedIn()) {
                binding.btnFollowActivityProfile.visibility = View.VISIBLE
                binding.btnInviteActivityProfile.visibility = View.VISIBLE

                // The button text and background both reflect the current follow state. Unfollow
                // gets the gray style and follow gets the blue-bordered style.
                if (viewModel.userModel!!.isFollowed) {
                    binding.btnFollowActivityProfile.text = translationModel!!.unfollow

                    binding.btnFollowActivityProfile.setBackgroundResource(R.drawable.button_gray_selector_graydark)
                } else {
                    binding.btnFollowActivityProfile.text = translationModel!!.followUp

                    binding.btnFollowActivityProfile.setBackgroundResource(R.drawable.button_my_task_blue_white_border)
                }

            } else {
                binding.btnFollowActivityProfile.visibility = View.GONE
                binding.btnInviteActivityProfile.visibility = View.GONE
            }

            // An online user gets the online label and dot. Offline, the text becomes the "active"
            // label plus a time-ago string with its digits converted to English. If lastLogin is
            // null, the text is not reset and keeps whatever it held before.
            if (viewModel.userModel!!.isOnline) {
                binding.tvActiveActivityProfile.text = translationModel!!.online
                binding.ivUserOnline.visibility = View.VISIBLE
            } else {
                binding.ivUserOnline.visibility = View.GONE
                if (viewModel.userModel!!.lastLogin != null) {
                    binding.tvActiveActivityProfile.text =
                        translationModel!!.active + " " + StringUtility.getInstance().convertToEnglishDigits(
                            TimeAgoUtility.getInstance().getTimeAgo(
                                viewModel.userModel!!.lastLogin,
                                this,
                                translationModel!!
                            )
                        )
                }
            }
        }

        // Both images go through ImageUtility, which gets the picture models as they are,
        // including null.
        ImageUtility.getInstance().displaySmallUserImageCircle(
            this,
            viewModel.userModel!!.picture,
            binding.ivUserProfileActivityProfile
        )

        ImageUtility.getInstance().displayMediumCoverImage(
            this,
            viewModel.userModel!!.coverPicture,
            binding.ivCoverActivityProfile
        )

        binding.tvUserNameActivityProfile.text = viewModel.userModel!!.name

        // A verified user gets the badge icon. Otherwise the badge is hidden and the
        // unauthorized-account label is shown in parentheses.
        if (viewModel.userModel!!.isVerified) {
            binding.ivUserVerifiedActivityProfile.visibility = View.VISIBLE
            binding.tvUserVerifiedActivityProfile.visibility = View.GONE
        } else {
            binding.ivUserVerifiedActivityProfile.visibility = View.GONE
            binding.tvUserVerifiedActivityProfile.visibility = View.VISIBLE

            binding.tvUserVerifiedActivityProfile.text =
                "(" + translationModel!!.unauthorizedAccount + ")"
        }

        // The view is shown by default and hidden only when both sources are empty. The current
        // country wins; for example, an empty current country and a country named X shows "(X)".
        binding.tvUserCountryActivityProfile.visibility = View.VISIBLE
        if (viewModel.userModel!!.getCurrentCountry() != null && viewModel.userModel!!.getCurrentCountry().length > 0) {
            binding.tvUserCountryActivityProfile.text =
                "(" + viewModel.userModel!!.getCurrentCountry() + ")"
        } else if (viewModel.userModel!!.country != null && viewModel.userModel!!.country.name.length > 0) {
            binding.tvUserCountryActivityProfile.text =
                "(" + viewModel.userModel!!.country.name + ")"
        } else {
            binding.tvUserCountryActivityProfile.visibility = View.GONE
        }

        // The translated pattern is passed to String.format with the formatted, English-digit
        // creation date as its only argument. When createdAt is null, the view keeps its previous
        // text.
        if (viewModel.userModel!!.createdAt != null) {
            val memberSince = translationModel!!.profileMemberSince
            binding.tvMemberSinceActivityProfile.text = String.format(
                memberSince!!, StringUtility.getInstance().convertToEnglishDigits(
                    DateUtility.getInstance().getDateFormat(
                        viewModel.userModel!!.createdAt
                    )
                )
            )
        }

        // The four counters are displayed with toString, with no formatting or digit conversion.
        binding.tvFollowerValueActivityProfile.text =
            viewModel.userModel!!.statisticsUser.following.toString()
        binding.tvFollowersValueActivityProfile.text =
            viewModel.userModel!!.statisticsUser.followers.toString()
        binding.tvTasksValueActivityProfile.text =
            viewModel.userModel!!.statisticsUser.total_tasks.toString()
        binding.tvViewsValueActivityProfile.text =
            viewModel.userModel!!.statisticsUser.profile_views.toString()

        // A non-empty about text is shown collapsed to 6 lines with a translated "show more"
        // toggle. A null or empty about hides the whole section.
        if (viewModel.userModel!!.about != null && viewModel.userModel!!
                .about.length > 0
        ) {
            binding.layoutContentAbout.visibility = View.VISIBLE
            binding.tvAboutUserActivityProfile.text = viewModel.userModel!!.about
            makeTextViewResizable(
                this, translationModel!!, binding.tvAboutUserActivityProfile, 6,
                translationModel!!.showMore!!, true
            )
        } else {
            binding.layoutContentAbout.visibility = View.GONE
        }

        // Skills use a flexbox layout manager that places items in rows from the start edge and
        // wraps them. With no skills, only the title is hidden.
        if (viewModel.userModel!!.skillModels != null && viewModel.userModel!!
                .skillModels.isNotEmpty()
        ) {
            val flexboxLayoutManager =
                FlexboxLayoutManager(this)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            binding.rcPersonalSkillsActivityProfile.layoutManager = flexboxLayoutManager

            binding.tvPersonalSkillsTitle.visibility = View.VISIBLE
        } else {
            binding.tvPersonalSkillsTitle.visibility = View.GONE
        }

        if (viewModel.userModel!!.portfolioModels != null && viewModel.userModel!!
                .portfolioModels.isNotEmpty()
        ) {
            binding.tvPortfolioTitle.visibility = View.VISIBLE

            // The portfolio "more" button appears only above six items. Seven items show it; six
            // hide it.
            if (viewModel.userModel!!.portfolioModels.size > 6) {
                binding.btnMorePortfolioActivityProfile.visibility = View.VISIBLE
            } else {
                binding.btnMorePortfolioActivityProfile.visibility = View.GONE
            }
        } else {
            binding.tvPortfolioTitle.visibility = View.GONE
            binding.btnMorePortfolioActivityProfile.visibility = View.GONE
        }

        // Called last, so the review card matches the side currently selected in the radio group.
        displayReviewPosterOrTasker()
    }

    /**
     * Wires every click handler and the two LiveData observers. It is called once from onCreate.
     */
    private fun setListeners() {
        binding.ivShareActivityProfile.setOnClickListener {
            var image = ""
            // The large picture size is shared when available; otherwise a fixed logo image is
            // used instead.
            if (viewModel.userModel!!.picture != null && viewModel.userModel!!.picture.sizes != null) {
                image = viewModel.userModel!!.picture.sizes.large.toString()
            } else {
                image = "https://back.tasks.example/assets/front/img/logo-300x240.png"
            }
            // The shared deep link is built from userID, not from any field of userModel.
            ShareUtility.getInstance().createFirebaseDeepLink(
                this,
                "https://tasks.example/users/" + viewModel.userID,
                viewModel.userModel!!.name,
                image
            )
        }

        binding.ivCoverActivityProfile.setOnClickListener {
            // Full screen opens only for a non-empty path, which is first expanded to a complete
            // URI. The same rule applies to the profile picture below.
            if (viewModel.userModel!!.coverPicture != null && viewModel.userModel!!.coverPicture.path.length > 0) {
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.userModel!!.coverPicture.path).toString(),
                    false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")
            }
        }

        binding.ivUserProfileActivityProfile.setOnClickListener {
            if (viewModel.userModel!!.picture != null && viewModel.userModel!!.picture.path.length > 0) {
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.userModel!!.picture.path).toString(),
                    false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")
            }
        }

        // Request code 108 is shared by search, edit and the follower screens. onActivityResult
        // reloads the profile for any result code, including cancel.
        binding.ivSearchActivityProfile.setOnClickListener {
            val intent = Intent(this, SearchUsersActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.startActivityForResult(intent, 108)
        }

        binding.ivEditProfileActivityProfile.setOnClickListener {
            val intent = Intent(this, EditMyProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.startActivityForResult(intent, 108)
        }

        binding.btnFollowActivityProfile.setOnClickListener {
            // The follow or unfollow choice is left entirely to the view model; this handler
            // passes only the activity.
            viewModel.getUserFollowUnFollow(this)
        }

        binding.btnInviteActivityProfile.setOnClickListener {

            // The dialog gets the profile's userID. It is not cancelable, so only its own actions
            // close it. A positive action shows a success popup, and a negative action does
            // nothing.
            val popupDialogInvitationTask =
                PopupDialogInvitationTask().newInstance(viewModel.userID)
            popupDialogInvitationTask.setOnUserActionObserve(object : OnAskUserAction {
                override fun onPositiveAction() {
                    AlertsUtility.getInstance().displayPopupMessage(
                        this@NewProfileActivity,
                        translationModel!!.taskWasSuccess_mobile,
                        "Success"
                    )
                }

                override fun onNegativeAction() {

                }
            })

            popupDialogInvitationTask.isCancelable = false
            popupDialogInvitationTask.show(supportFragmentManager, "popupDialogInvitationTask")
        }

        binding.layoutContentFollower.setOnClickListener {
            // layoutContentFollower opens page "0" and layoutContentFollowers opens page "1" of
            // FollowersTabsActivity for the same user.
            openFollowerActivity("0")
        }

        binding.layoutContentFollowers.setOnClickListener {
            openFollowerActivity("1")
        }

        binding.btnViewMoreReviewsActivityProfile.setOnClickListener {
            val intent = Intent(this, AllReviewsActivity::class.java)
            // The full review list opens on the same side, poster or tasker, that this screen is
            // showing.
            intent.putExtra("isPosterDisplayed", viewModel.isPosterDisplayed)
            intent.putExtra("user_id", viewModel.userID)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.startActivity(intent)
        }

        binding.btnMorePortfolioActivityProfile.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", viewModel.userID)
            IntentUtility.getInstance()
                .openActivityWithExtras(this, PortfolioActivity::class.java, bundle)
        }

        // Only the two review buttons are handled; any other checked id is ignored. Each one flips
        // isPosterDisplayed and redraws the card.
        binding.radioGroupBtnsReviews.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radioButtonReviewsOfPoster -> {
                    viewModel.isPosterDisplayed = true
                    displayReviewPosterOrTasker()
                }
                R.id.radioButtonReviewsOfTasker -> {
                    viewModel.isPosterDisplayed = false
                    displayReviewPosterOrTasker()
                }
            }
        }

        // Clearing earlier observers first means a repeated setListeners call cannot stack
        // duplicate observers that would run fillData more than once.
        viewModel.isGetData.removeObservers(this)
        // Data is applied once the screen is at least STARTED. A true value that arrives while
        // stopped is delivered when the screen starts again.
        viewModel.isGetData.observe(this, { show: Boolean ->
            if (show) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fillData()
                }
            }
        })

        viewModel.isErrorShown.removeObservers(this)
        // Unlike the data observer, the error title is set only in the RESUMED state. Its text is
        // read from the message LiveData at that moment.
        viewModel.isErrorShown.observe(this, { show: Boolean ->
            if (show) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                        viewModel.message.value
                }
            }
        })
    }

    /**
     * Passes the page string and the profile's userID. The shared request code 108 makes a return
     * from this screen reload the profile.
     */
    private fun openFollowerActivity(page: String) {
        val intent = Intent(this, FollowersTabsActivity::class.java)
        intent.putExtra("page", page)
        intent.putExtra("user_id", viewModel.userID)
        this.startActivityForResult(intent, 108)
    }

    /**
     * Fills the single review card from either reviewPosterModel or reviewTaskerModel, depending
     * on isPosterDisplayed. A null model for the chosen side hides the card and shows the empty
     * state. For example, the tasker side with reviewTaskerModel null shows the empty layout. Both
     * branches set the same views, so switching sides overwrites every field.
     */
    private fun displayReviewPosterOrTasker() {
        // A drawable resource id. It is the error fallback for a reviewer picture that fails to
        // load, and the image loaded directly when there is no picture.
        val userImage = R.drawable.big_icon_placeholder
        if (viewModel.isPosterDisplayed) {
            if (viewModel.userModel!!.reviewPosterModel != null) {
                binding.layoutContentReviewsPosterAndTasker.visibility = View.VISIBLE
                binding.layoutEmptyReviews.visibility = View.GONE

                // The average rating is shown both as text and on the overall rating bar. The
                // total count is truncated with toInt before the label is appended, so a total of
                // 12.0 shows as "12" followed by the translated reviews label.
                binding.tvNumberOfRatedActivityProfile.text =
                    viewModel.userModel!!.statisticsUser.reviews_as_poster.toString()
                binding.tvReviewsTitleOfServices.text =
                    viewModel.userModel!!.statisticsUser.total_reviews_as_poster.toInt()
                        .toString() + " " + translationModel!!.profileReviews

                binding.ratingBarAllReviewsActivityProfile.rating =
                    viewModel.userModel!!.statisticsUser.reviews_as_poster.toFloat()

                binding.tvUsernameReviewActivityProfile.text =
                    viewModel.userModel!!.reviewPosterModel.createdBy.name
                binding.ratingBarReviewActivityProfile.rating =
                    viewModel.userModel!!.reviewPosterModel.note.toFloat()
                binding.tvDateReviewActivityProfile.text =
                    StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(viewModel.userModel!!.reviewPosterModel.createdAt))
                binding.tvTaskTitleActivityProfile.text =
                    viewModel.userModel!!.reviewPosterModel.task.title
                binding.tvDetailsReviewActivityProfile.text =
                    viewModel.userModel!!.reviewPosterModel.description

                // A reviewer picture loads its thumb with a circle crop. Without a picture, the
                // placeholder is loaded uncropped.
                if (viewModel.userModel!!.reviewPosterModel.createdBy.picture != null) {
                    Glide.with(this)
                        .load(viewModel.userModel!!.reviewPosterModel.createdBy.picture.thumb)
                        .apply(RequestOptions.circleCropTransform())
                        .error(userImage)
                        .into(binding.ivUserImageReviewActivityProfile)
                } else {
                    Glide.with(this)
                        .load(userImage)
                        .into(binding.ivUserImageReviewActivityProfile)

                }
            } else {
                binding.layoutContentReviewsPosterAndTasker.visibility = View.GONE
                binding.layoutEmptyReviews.visibility = View.VISIBLE
            }
        } else {
            if (viewModel.userModel!!.reviewTaskerModel != null) {
                binding.layoutContentReviewsPosterAndTasker.visibility = View.VISIBLE
                binding.layoutEmptyReviews.visibility = View.GONE

                // Mirrors the poster branch, using the tasker statistics and reviewTaskerModel.
                binding.tvNumberOfRatedActivityProfile.text =
                    viewModel.userModel!!.statisticsUser.reviews_as_tasker.toString()
                binding.tvReviewsTitleOfServices.text =
                    viewModel.userModel!!.statisticsUser.total_reviews_as_tasker.toInt()
                        .toString() + " " + translationModel!!.profileReviews

                binding.ratingBarAllReviewsActivityProfile.rating =
                    viewModel.userModel!!.statisticsUser.reviews_as_tasker.toFloat()

                binding.tvUsernameReviewActivityProfile.text =
                    viewModel.userModel!!.reviewTaskerModel.createdBy.name
                binding.ratingBarReviewActivityProfile.rating =
                    viewModel.userModel!!.reviewTaskerModel.note.toFloat()
                binding.tvDateReviewActivityProfile.text =
                    StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(viewModel.userModel!!.reviewTaskerModel.createdAt))
                binding.tvTaskTitleActivityProfile.text =
                    viewModel.userModel!!.reviewTaskerModel.task.title
                binding.tvDetailsReviewActivityProfile.text =
                    viewModel.userModel!!.reviewTaskerModel.description

                // Same image rule as the poster branch: thumb with a circle crop when a picture
                // exists, otherwise the plain placeholder.
                if (viewModel.userModel!!.reviewTaskerModel.createdBy.picture != null) {
                    Glide.with(this)
                        .load(viewModel.userModel!!.reviewTaskerModel.createdBy.picture.thumb)
                        .apply(RequestOptions.circleCropTransform())
                        .error(userImage)
                        .into(binding.ivUserImageReviewActivityProfile)
                } else {
                    Glide.with(this)
                        .load(userImage)
                        .into(binding.ivUserImageReviewActivityProfile)
                }
            } else {
                binding.layoutContentReviewsPosterAndTasker.visibility = View.GONE
                binding.layoutEmptyReviews.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any return for request code 108 triggers a fresh getProfile, whatever the result code. The
     * updated data then arrives through the isGetData observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 108) {
            viewModel.getProfile(this)
        }
    }

    /**
     * The shimmer runs only while the screen is resumed. onPause stops it before calling super, so
     * it never animates off screen.
     */
    override fun onResume() {
        super.onResume()
        binding.shimmerFrameLayout.startShimmer()
    }

    override fun onPause() {
        binding.shimmerFrameLayout.stopShimmer()
        super.onPause()
    }
}
