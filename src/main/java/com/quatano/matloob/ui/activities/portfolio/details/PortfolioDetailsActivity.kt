/*
 * Shows one portfolio item, fetched by the id passed in the launching intent. The screen has a
 * gallery slider, owner details, like and view counts, a favourite toggle, a comment input and
 * report, delete and share actions. onCreate binds the layout to PortfolioDetailsViewModel and
 * reads the extras. It then registers the click listeners and LiveData observers, and only after
 * that asks the view model to load the details. The view model reports back through the isGetData,
 * isHaveBanners and isErrorShown flags, and the observers turn each true value into view updates.
 * Back navigation either rebuilds the main screen for deep-link launches or returns RESULT_OK to
 * the caller.
 */
package com.quatano.matloob.ui.activities.portfolio.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityPortfolioDetailsBinding
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.activities.home.adapters.BannerSliderAdapter
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.payment.PopupDialogMakeAction
import com.quatano.matloob.ui.activities.portfolio.PopupDialogReportPortfolio
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnReportConfigAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class PortfolioDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other use; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPortfolioDetailsBinding
    /**
     * Created on first access, which is in onCreate, and scoped to this activity through
     * ViewModelProvider, so the same instance survives configuration changes.
     */
    private val viewModel: PortfolioDetailsViewModel by lazy {
        ViewModelProvider(this).get(PortfolioDetailsViewModel::class.java)
    }
    /**
     * Holds the value of the "deepLink" extra and stays empty when that extra is absent;
     * onBackPressed compares it with "deepLink".
     */
    var from: String = String()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portfolio_details)
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Lets the layout's LiveData bindings refresh automatically while this activity is active.
        binding.lifecycleOwner = this
        // Either the current language or the saved preference being Arabic flips the back arrow
        // 180 degrees, so it points the right way in a right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true) || PreferencesUtility.getInstance().selectedLanguage == "ar")
            binding.ivBackActivityPortfolioDetails.rotation = 180f
        // Must run before getPortfolioDetails below, because it is what sets portfolioID on the
        // view model.
        initiateDate()
        setListeners()
        binding.viewModel!!.getPortfolioDetails(this)
    }

    /**
     * Copies the intent extras into state and fills the static labels from translationModel. If
     * extras exist but carry no "id", the !! throws; with no extras at all, portfolioID keeps the
     * view model's own value.
     */
    private fun initiateDate() {
        if (intent != null && intent.extras != null) {
            viewModel.portfolioID = intent.extras!!.getString("id")!!
            if (intent.hasExtra("deepLink"))
                // The empty default means a "deepLink" key mapped to null still leaves from as an
                // empty string.
                from = intent?.extras!!.getString("deepLink", "")
        }

        binding.tvTitleActivityPortfolioDetails.text = translationModel.profilePortfolioLable
        binding.editTextCommentActivityPortfolioDetails.hint = translationModel.writeMessage
        binding.tvSendCommentActivityPortfolioDetails.text = translationModel.btnSend
    }

    /**
     * Builds the slider over galleryModels and is called from the isHaveBanners observer, so every
     * true emission installs a fresh adapter. A tap on a video item opens its extension field as a
     * URI with ACTION_VIEW. Any other item opens the full-screen image slider at the tapped
     * position.
     */
    private fun initiateBanner() {
        binding.sliderViewBannerPortfolioDetails.setSliderAdapter(BannerSliderAdapter(viewModel.galleryModels, object : OnListItemClick {
            override fun onClick(view: View?, position: Int) {
                if (viewModel.galleryModels!![position].type == "video") {
                    val videoUrl = Uri.parse(viewModel.galleryModels!![position].extension)
                    val videoIntent = Intent(Intent.ACTION_VIEW, videoUrl)
                    startActivity(videoIntent)
                } else {
                    IntentUtility.getInstance().openImageSliderFullScreen(
                            this@PortfolioDetailsActivity,
                            position,
                            viewModel.galleryModels!!
                    )
                }
            }
        }))
        binding.sliderViewBannerPortfolioDetails.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.sliderViewBannerPortfolioDetails.currentPagePosition = 0
        // With fewer than two items there is nothing to wrap around to, so infinite paging is
        // turned off; one image stays put instead of looping onto itself.
        if (viewModel.galleryModels!!.size < 2) {
            binding.sliderViewBannerPortfolioDetails.setInfiniteAdapterEnabled(false)
        }
        // A 5000 ms transition plus a 5 second scroll interval gives a steady auto-cycle after
        // startAutoCycle.
        binding.sliderViewBannerPortfolioDetails.sliderAnimationDuration = 5000
        binding.sliderViewBannerPortfolioDetails.scrollTimeInSec = 5
        binding.sliderViewBannerPortfolioDetails.startAutoCycle()
    }

    /**
     * A deep-link launch may have no screen of this app beneath it, so the main activity is
     * started with the task cleared. Otherwise the original intent is returned with RESULT_OK.
     * super then finishes this activity in both cases.
     */
    override fun onBackPressed() {
        if (from == "deepLink")
            TransactionUtilities.getInstance().startMainActivityAndClearTask(this, MainActivity::class.java)
        else
            setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    private fun setListeners() {

        // Clearing this owner's observers first keeps a second setListeners call from stacking
        // duplicate observers.
        binding.viewModel!!.isHaveBanners.removeObservers(this)
        binding.viewModel!!.isHaveBanners.observe(this, Observer { show: Boolean ->
            if (show && this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                initiateBanner()
        })

        // Does nothing until the portfolio and its user have loaded; after that it opens the
        // owner's profile, passing the user id as a string under "id".
        binding.userInfoActivityPortfolioDetails.setOnClickListener {
            if (viewModel.portfolioModel.value != null && viewModel.portfolioModel.value?.user != null) {
                IntentUtility.getInstance().openActivityWithExtras(this, NewProfileActivity::class.java,
                        bundleOf("id" to (viewModel.portfolioModel.value?.user?.id).toString()))
            }
        }

        binding.ivFavoriteActivityPortfolioDetails.setOnClickListener {
            if (checkIsUserLoggedIn()) {
                // Owners cannot favourite their own portfolio. A tap before the portfolio and its
                // user have loaded does nothing.
                if (checkIsUserLoggedIn() && viewModel.portfolioModel.value?.user != null && viewModel.mUserInfoDao!!.id != viewModel.portfolioModel.value!!.user!!.id) {
                    viewModel.getAddOrRemoveFavorite(this)
                }
            } else {
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this)
            }
        }

        // Follows the same rules as the favourite button: logged-out users get the login page, and
        // owners cannot like their own portfolio.
        binding.layoutContentLikes.setOnClickListener {

            if (checkIsUserLoggedIn()) {
                // Relies on mUserInfoDao being non-null whenever checkIsUserLoggedIn returns true.
                if (viewModel.portfolioModel.value?.user != null && viewModel.mUserInfoDao!!.id != viewModel.portfolioModel.value!!.user!!.id) {
                    viewModel.getLikePortfolio(this)
                }
            } else {
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this)
            }
        }


        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, Observer { show: Boolean ->
            if (show && this.lifecycle.currentState == Lifecycle.State.RESUMED)
                AlertsUtility.getInstance().displayPopupMessage(this, binding.viewModel?.message?.value.toString(), binding.viewModel?.status?.value.toString())
        })

        binding.viewModel!!.isGetData.removeObservers(this)
        // Main render step after the details load. A logged-in viewer gets the comment input,
        // report, delete, favourite and like states set from ownership and the model's flags. A
        // logged-out viewer only has the comment input hidden. The fields shared by both cases are
        // filled afterwards.
        binding.viewModel!!.isGetData.observe(this, Observer { renew ->
            if (renew && this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                if (checkIsUserLoggedIn()) {
                    // Delete starts visible and is hidden only for non-owners further down. For
                    // example, an owner with no comments sees delete but no comment input. An
                    // owner with comments sees delete, with the input shown according to
                    // commentEnabled. A non-owner always takes the else branch, which shows report
                    // and hides delete.
                    binding.ivDeleteActivityPortfolioDetails.visibility = View.VISIBLE
                    // Assumes commentModels, portfolioModel and its user are all loaded by the
                    // time isGetData turns true; a null in any of them throws here.
                    if (viewModel.commentModels.value!!.isEmpty() && viewModel.mUserInfoDao!!.id == viewModel.portfolioModel.value!!.user!!.id) {
                        binding.lineActivityPortfolioDetails.visibility = View.GONE
                        binding.editTextCommentActivityPortfolioDetails.visibility = View.GONE
                        binding.tvSendCommentActivityPortfolioDetails.visibility = View.GONE
                    } else {
                        binding.lineActivityPortfolioDetails.visibility = View.VISIBLE
                        // A null commentEnabled throws through the !!, and false hides the comment
                        // input even for non-owners.
                        if (viewModel.portfolioModel.value?.commentEnabled!!) {
                            binding.lineActivityPortfolioDetails.visibility = View.VISIBLE
                            binding.editTextCommentActivityPortfolioDetails.visibility = View.VISIBLE
                            binding.tvSendCommentActivityPortfolioDetails.visibility = View.VISIBLE
                        } else {
                            binding.lineActivityPortfolioDetails.visibility = View.GONE
                            binding.editTextCommentActivityPortfolioDetails.visibility = View.GONE
                            binding.tvSendCommentActivityPortfolioDetails.visibility = View.GONE
                        }
                        if (viewModel.mUserInfoDao!!.id != viewModel.portfolioModel.value!!.user!!.id) {
                            binding.ivReportActivityPortfolioDetails.visibility = View.VISIBLE
                            binding.ivDeleteActivityPortfolioDetails.visibility = View.GONE
                        }
                    }
                    // Only non-owners see the favourite icon. It is tinted with the accent colour
                    // when isFavorite is true and white otherwise, multiplied onto the drawable.
                    if (viewModel.mUserInfoDao!!.id != viewModel.portfolioModel.value!!.user!!.id) {
                        binding.ivFavoriteActivityPortfolioDetails.visibility = View.VISIBLE
                        if (viewModel.portfolioModel.value != null) {
                            if (viewModel.portfolioModel.value?.isFavorite!!)
                                binding.ivFavoriteActivityPortfolioDetails.setColorFilter(
                                    ContextCompat.getColor(this, R.color.colorAccent),
                                    android.graphics.PorterDuff.Mode.MULTIPLY
                                )
                            else
                                binding.ivFavoriteActivityPortfolioDetails.setColorFilter(
                                    ContextCompat.getColor(this, R.color.white),
                                    android.graphics.PorterDuff.Mode.MULTIPLY
                                )
                        } else
                            binding.ivFavoriteActivityPortfolioDetails.setColorFilter(
                                ContextCompat.getColor(
                                    this,
                                    R.color.white
                                ), android.graphics.PorterDuff.Mode.MULTIPLY
                            )
                    } else
                        binding.ivFavoriteActivityPortfolioDetails.visibility = View.GONE
                    if (viewModel.portfolioModel.value != null) {
                        // The like icon follows the same tinting rule as favourite but is shown to
                        // owners too; a null isLiked throws through the !!.
                        if (viewModel.portfolioModel.value?.isLiked!!)
                            binding.ivLikesActivityPortfolioDetails.setColorFilter(
                                ContextCompat.getColor(this, R.color.colorAccent),
                                android.graphics.PorterDuff.Mode.MULTIPLY
                            )
                        else
                            binding.ivLikesActivityPortfolioDetails.setColorFilter(
                                ContextCompat.getColor(this, R.color.white),
                                android.graphics.PorterDuff.Mode.MULTIPLY
                            )
                    } else
                        binding.ivLikesActivityPortfolioDetails.setColorFilter(
                            ContextCompat.getColor(this, R.color.white),
                            android.graphics.PorterDuff.Mode.MULTIPLY
                        )

                } else {
                    // Logged-out viewers never get the comment input, whatever commentEnabled
                    // says.
                    binding.lineActivityPortfolioDetails.visibility = View.GONE
                    binding.editTextCommentActivityPortfolioDetails.visibility = View.GONE
                    binding.tvSendCommentActivityPortfolioDetails.visibility = View.GONE
                }
                // Both counts are set as the model provides them, with no number formatting.
                binding.tvLikesActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.totalLikes
                binding.tvViewedActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.views
                // The translated title label is shown with a trailing colon, for example "Title:".
                binding.tvPortfolioTitleActivityPortfolioDetails.text = "" + translationModel.title + ":"
                binding.tvPortfolioTitleValueActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.title
                binding.tvDetailsTitleActivityPortfolioDetails.text = translationModel.details
                binding.tvPortfolioDetailsActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.description
                binding.userInfoActivityPortfolioDetails.visibility = View.VISIBLE
                ImageUtility.getInstance().displaySmallUserImageCircle(
                        this, viewModel.portfolioModel.value!!.user!!.picture,
                        binding.ivUserImageActivityPortfolioDetails
                )
                binding.tvUserNameActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.user!!.name
                // The == true comparison treats a null isVerified as not verified.
                if (viewModel.portfolioModel.value?.user?.isVerified == true)
                    binding.ivUserVerified.visibility = View.VISIBLE
                else
                    binding.ivUserVerified.visibility = View.GONE
                // The online dot is shown for someone else's portfolio, or when no local user
                // record exists. It is never set to GONE here, so for the owner it keeps whatever
                // visibility the layout gave it.
                if (viewModel.portfolioModel.value?.user?.isOnline == true) {
                    if (viewModel.mUserInfoDao != null) {
                        if (viewModel.mUserInfoDao?.id != viewModel.portfolioModel.value?.user?.id)
                            binding.ivUserOnline.visibility = View.VISIBLE
                    } else
                        binding.ivUserOnline.visibility = View.VISIBLE
                }
                binding.tvTaglineActivityPortfolioDetails.text = viewModel.portfolioModel.value!!.user!!.tagLine
            }
        })

        // The report dialog cannot be dismissed by tapping outside or pressing back. A callback
        // with an empty reportID sends nothing to the view model.
        binding.ivReportActivityPortfolioDetails.setOnClickListener {
            val reportPortfolio = PopupDialogReportPortfolio()
            reportPortfolio.setOnUserActionObserve(object : OnReportConfigAction {
                override fun onReportConfigAction(reportID: String, message: String) {
                    if (reportID.isNotEmpty())
                        viewModel.getReportPortfolio(reportID, message)
                }
            })
            reportPortfolio.isCancelable = false
            reportPortfolio.show(supportFragmentManager, "popupDialogReportPortfolio")
        }

        // Asks for confirmation, passing the translated question under "message" and turning on
        // the cancel button through "cancel_shown". Only the positive action triggers
        // getDeletePortfolio; the negative callback does nothing here.
        binding.ivDeleteActivityPortfolioDetails.setOnClickListener {
            val dialogMakeAction = PopupDialogMakeAction()
            dialogMakeAction.setOnAskUserActionObserver(object : OnAskUserAction {
                override fun onPositiveAction() {
                    // dismissAllowingStateLoss avoids an IllegalStateException if the activity
                    // state has already been saved when the user confirms.
                    dialogMakeAction.dismissAllowingStateLoss()
                    binding.viewModel!!.getDeletePortfolio(this@PortfolioDetailsActivity)
                }

                override fun onNegativeAction() {
                }
            })
            val bundle = Bundle()
            bundle.putString("message", translationModel.areYouSureToDeleteThisPortfolio)
            bundle.putBoolean("cancel_shown", true)
            dialogMakeAction.setArguments(bundle)
            dialogMakeAction.isCancelable = true
            dialogMakeAction.show(supportFragmentManager, "popupDialogMakeAction")
        }

        binding.ivShareActivityPortfolioDetails.setOnClickListener {
            // The preview image is the large size of the first gallery item, or a fixed logo
            // address when the gallery is empty or that item has no sizes. If sizes exists but
            // large is null, the preview is null.
            val previewImage: String? = if (viewModel.galleryModels!!.isNotEmpty()) {
                if (viewModel.galleryModels!![0].sizes != null)
                    viewModel.galleryModels!![0].sizes?.large
                else "https://back.portfolio-app.example/assets/front/img/logo-300x240.png"
            } else "https://back.portfolio-app.example/assets/front/img/logo-300x240.png"

            // The shared link is the public portfolio address built from portfolioID. The title is
            // null when shared before the details load, so the link can be created even then.
            ShareUtility.getInstance().createFirebaseDeepLink(
                    this,
                    "https://portfolio-app.example/user/portfolios/" + viewModel.portfolioID,
                    if (viewModel.portfolioModel.value != null) viewModel.portfolioModel.value?.title else null,
                    previewImage
            )
        }
    }
}
