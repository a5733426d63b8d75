/*
 * Shows one service's details, loaded by the ID passed in the launch intent through
 * ServiceDetailsViewModel, and lets a visitor request, chat about, favorite or share it while the
 * owner gets an edit, archive and delete menu. onCreate binds the layout, copies the intent extras
 * into the view model, sets the static labels, registers click handlers and LiveData observers,
 * and only then asks the view model to fetch. When isGetData turns true, fitchData fills every
 * view from viewModel.serviceModel and picks owner or visitor controls; isHaveBanners drives the
 * image slider and isErrorShown shows a popup. Screens started with request code 108 come back
 * through onActivityResult, which fetches the details again.
 */
package com.quatano.matloob.ui.activities.services.details

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.databinding.ActivityNewServiceDetailsBinding
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.activities.home.adapters.BannerSliderAdapter
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity
import com.quatano.matloob.ui.activities.services.PopupDialogSendMessage
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.sign.SignActivity
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.interfaces.OnSortUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class NewServiceDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before anything else reads it; being lateinit, any access before
     * setContentView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewServiceDetailsBinding
    /**
     * Created lazily on first access, which happens in onCreate, and scoped to this activity by
     * ViewModelProvider, so it survives configuration changes while the binding is rebuilt.
     */
    private val viewModel: ServiceDetailsViewModel by lazy {
        ViewModelProvider(this).get(
            ServiceDetailsViewModel::class.java
        )
    }

    /**
     * Holds the string value of the "deepLink" extra, or stays empty; onBackPressed compares it
     * with "deepLink". It is separate from viewModel.from, which receives the "from" extra.
     */
    var from = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_service_details)
        // The view model keeps a reference to this activity and learns the screen width before any
        // data request is made.
        viewModel.activity = this
        viewModel.getScreenWidth(this)
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        // Either language source saying "ar" is enough to mirror the back arrow for right-to-left
        // layouts.
        if (LanguageUtility.getInstance().currentLanguage
                .equals("ar", ignoreCase = true)
            || PreferencesUtility.getInstance().selectedLanguage == "ar"
        ) {
            binding.ivBackActivityServiceDetails.rotation = 180.0f
        }
        if (intent != null && intent.extras != null) {
            // Whenever the intent carries any extras, the "id" extra must be among them; the
            // double-bang throws if it is missing.
            val id = intent.extras!!.getString("id")!!
            viewModel.serviceID = id
            if (intent.hasExtra("from")) {
                // This local val shadows the field of the same name, so the "from" extra goes only
                // to viewModel.from and leaves the field unchanged.
                val from = intent.extras!!.getString("from")!!
                viewModel.from = from
            }
            if (intent.hasExtra("deepLink")) {
                // The field takes the "deepLink" extra's value, defaulting to empty when the key
                // maps to no string.
                from = intent?.extras!!.getString("deepLink", "")
            }
        }
        // Labels first, then listeners and observers, then the fetch, so the observers are already
        // registered when the view model posts its results.
        initiateDate()
        setListeners()
        binding.viewModel!!.getServiceDetails(this)
    }

    private fun initiateDate() {
        binding.tvTitleActivityServiceDetails.text = translationModel.profileServices
        binding.btnRequestServiceActivityAddService.text = translationModel.requestService
        binding.btnChatServiceActivityAddService.text = translationModel.chat
        binding.tvLocationTitleActivityServiceDetails.text = translationModel.location
        binding.tvRequirementTitleActivityServiceDetails.text =
            translationModel.conditionsForProvidingTheService
        binding.tvPriceTitleOfPackage.text = translationModel.packagePrice
        // The content stays hidden until fitchData makes it visible after the details arrive, so
        // empty fields are never shown.
        binding.scrollViewActivityServiceDetails.visibility = View.GONE
    }

    override fun onBackPressed() {
        // A screen opened from a deep link may have nothing beneath it, so the main screen is
        // started with a cleared task; otherwise the caller receives RESULT_OK with an empty
        // intent.
        if (from == "deepLink") {
            TransactionUtilities.getInstance()
                .startMainActivityAndClearTask(this, MainActivity::class.java)
        } else setResult(RESULT_OK, Intent())
        // Runs in both branches and finishes this activity.
        super.onBackPressed()
    }

    private fun setListeners() {
        // Observers are removed before being added, so a repeated call cannot stack duplicate
        // handlers. The data handler acts once STARTED; the others only while RESUMED.
        binding.viewModel!!.isHaveBanners.removeObservers(this)
        binding.viewModel!!.isHaveBanners.observe(this) { ishaveBanners ->
            if (ishaveBanners && lifecycle.currentState == Lifecycle.State.RESUMED) {
                initiateBanner()
            }
        }
        // The profile opens only when the service's owner and that owner's id are known; the id is
        // passed as a string under "id".
        binding.userInfoActivityServiceDetails.setOnClickListener {
            if (viewModel.serviceModel.user != null && viewModel.serviceModel.user?.id != null) {
                IntentUtility.getInstance().openActivityWithExtras(
                    this,
                    NewProfileActivity::class.java,
                    Bundle().apply {
                        putString("id", viewModel.serviceModel.user?.id.toString())
                    })
            }
        }

        binding.ivFavoriteActivityServiceDetails.setOnClickListener {
            if (checkIsUserLoggedIn()) {
                // The viewer's id is compared with the owner's id so an owner never toggles a
                // favorite on their own service; both the stored user and the service user must be
                // non-null here.
                if (viewModel.mUserInfoDao!!.id != viewModel.serviceModel.user!!.id) {
                    viewModel.getAddOrRemoveFavorite(this)
                }
            }
        }
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) { isErrorShown ->
            if (isErrorShown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The text comes from viewModel.message; a null value prints as "null" through
                // toString.
                AlertsUtility.getInstance()
                    .displayPopupMessage(this, binding.viewModel?.message?.value.toString(), "Error")
            }
        }
        binding.btnRequestServiceActivityAddService.setOnClickListener {
            if (checkIsUserLoggedIn()) {
                // With a pending request, a fresh ServiceModel is built to carry the pending
                // request's id plus the whole service, and the request details screen opens;
                // without one, a new request starts with the currently selected package.
                if (viewModel.isHasRequest.value == true) {
                    val requestServiceModel = ServiceModel()
                    requestServiceModel.id = viewModel.serviceModel.pendingRequest?.id
                    requestServiceModel.serviceModel = viewModel.serviceModel
                    IntentUtility.getInstance().openActivityWithExtras(
                        this,
                        RequestServicesDetailsActivity::class.java,
                        Bundle().apply {
                            putSerializable("requestServiceModel", requestServiceModel)
                        })
                } else {
                    val intent = Intent(this, AddRequestServiceActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent
                        .putExtra("serviceModel", viewModel.serviceModel)
                        .putExtra("package_id", viewModel.packageID)
                        .putExtra(
                            "package_title",
                            viewModel.packageTitleList[viewModel.packagePositionSelected]
                        )
                        .putExtra("package_details", viewModel.packageDetails.value)
                        .putExtra("package_price", viewModel.packagePrice.value)
                        .putExtra("package_duration", viewModel.packageduration.value)

                    // Code 108 is shared with the edit flow; onActivityResult treats both the same
                    // way and reloads the details.
                    this@NewServiceDetailsActivity.startActivityForResult(intent, 108)
                }

            } else {
                // Logged-out users are sent to the sign-in screen instead.
                IntentUtility.getInstance().openActivity(this, SignActivity::class.java)
            }
        }
        binding.ivShareActivityServiceDetails.setOnClickListener {
            // Takes the first gallery item's thumb, or null when the gallery is empty;
            // galleryModels itself must be non-null because of the double-bang.
            val thumb =
                if (viewModel.galleryModels!!.isEmpty()) null else viewModel.galleryModels?.get(
                    0
                )?.thumb
            // The link is built from the service ID and title, and the image falls back to a fixed
            // logo whenever the first thumb is null or empty.
            ShareUtility.getInstance().createFirebaseDeepLink(
                this,
                "https://app.example/user/services/" + viewModel.serviceID,
                viewModel.serviceModel.serviceTitle,
                if (!thumb.isNullOrEmpty()) viewModel.galleryModels?.get(0)?.thumb else "https://back.app.example/assets/front/img/logo-300x240.png"
            )
        }
        binding.ivMenuActivityServiceDetails.setOnClickListener {
            // The menu opens only after the service has loaded, when its id is non-null.
            if (viewModel.serviceModel != null && viewModel.serviceModel.id != null) {
                var service = PopupDialogService().newInstance(viewModel.serviceModel)
                service.setOnUserActionObserve(object : OnServiceClickListener {
                    override fun onTransferListener() {
                        // The transfer action archives or reactivates the service by its id, both
                        // handled through the same view model call.
                        viewModel.getArchiveOrReactiveService(
                            viewModel.serviceModel.id.toString()
                        )
                    }

                    override fun onEditServiceListener() {
                        val intent =
                            Intent(this@NewServiceDetailsActivity, NewAddOrEditServiceActivity::class.java)
                        intent.putExtra("edit_service", true)
                        intent.putExtra("id", viewModel.serviceModel.id.toString())
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Reuses code 108, so coming back from the edit screen reloads the
                        // details.
                        this@NewServiceDetailsActivity.startActivityForResult(intent, 108)
                    }

                    override fun onDeleteServiceListener() {
                        viewModel.getDeleteService(this@NewServiceDetailsActivity)
                    }

                })

                service.isCancelable = true
                service.show(supportFragmentManager, "PopupDialogService")
            }
        }

        binding.viewModel?.isGetData?.removeObservers(this)
        // Unlike the other two observers, this one also runs when the state is only STARTED.
        binding.viewModel?.isGetData?.observe(this) { getData ->
            if (getData && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                fitchData()
            }
        }
        binding.btnChatServiceActivityAddService.setOnClickListener {
            if (checkIsUserLoggedIn()) {
                // The dialog hands the typed text back through OnSortUserAction, and that string
                // is sent as the discussion message.
                val message = PopupDialogSendMessage().also {
                    it.setOnUserActionObserve(
                        onAskUserAction = object : OnSortUserAction {
                            override fun onSortUserAction(sortBy: String) {
                                viewModel.getSendMessageForDiscussion(
                                    this@NewServiceDetailsActivity,
                                    sortBy
                                )
                            }
                        }
                    )
                }
                message.isCancelable = true
                message.show(supportFragmentManager, "PopupDialogSendMessage")

            } else {
                IntentUtility.getInstance().openActivity(this, SignActivity::class.java)
            }

        }
    }

    /**
     * Fills the slider from galleryModels; tapping an item opens a video in an external viewer or
     * the image in a full-screen gallery at that position.
     */
    private fun initiateBanner() {
        binding.sliderViewBannerServiceDetails.setSliderAdapter(
            BannerSliderAdapter(
                viewModel.galleryModels,
                onMakeActions = object : OnListItemClick {
                    override fun onClick(view: View?, position: Int) {
                        // For video items, the extension field is parsed as the URI handed to
                        // ACTION_VIEW.
                        if (viewModel.galleryModels!![position].type == "video") {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(viewModel.galleryModels!![position].extension)
                                )
                            )
                        } else {
                            IntentUtility.getInstance().openImageSliderFullScreen(
                                this@NewServiceDetailsActivity,
                                position,
                                viewModel.galleryModels!!
                            )
                        }
                    }

                })
        )
        binding.sliderViewBannerServiceDetails.setIndicatorAnimation(IndicatorAnimationType.WORM) //set indicator animation
        binding.sliderViewBannerServiceDetails.setCurrentPagePosition(0)
        // With fewer than two items, infinite looping is turned off; a single image would
        // otherwise wrap around onto itself.
        if (viewModel.galleryModels!!.size < 2) {
            binding.sliderViewBannerServiceDetails.setInfiniteAdapterEnabled(false)
        }
        binding.sliderViewBannerServiceDetails.setSliderAnimationDuration(5000) // slide animation of 5 seconds.
        binding.sliderViewBannerServiceDetails.scrollTimeInSec = 5 //set scroll delay in seconds
        binding.sliderViewBannerServiceDetails.startAutoCycle()
    }

    /**
     * Called from the isGetData observer; it reads only viewModel.serviceModel and the stored
     * user, and it runs again after every reload.
     */
    private fun fitchData() {
        binding.scrollViewActivityServiceDetails.visibility = View.VISIBLE
        // Owner and visitor controls are adjusted only when a user is stored; for logged-out
        // viewers these views keep their layout defaults.
        if (viewModel.mUserInfoDao != null) {
            if (viewModel.serviceModel.user != null && viewModel.serviceModel.user
                    ?.id == viewModel.mUserInfoDao?.id
            ) {
                binding.ivMenuActivityServiceDetails.visibility = View.VISIBLE
                binding.btnRequestServiceActivityAddService.visibility = View.GONE
                binding.btnChatServiceActivityAddService.visibility = View.GONE
            } else {
                binding.ivMenuActivityServiceDetails.visibility = View.GONE
                binding.btnRequestServiceActivityAddService.visibility = View.VISIBLE
                binding.btnChatServiceActivityAddService.visibility = View.VISIBLE
                binding.ivFavoriteActivityServiceDetails.visibility = View.VISIBLE
                // A null isFavorite counts as false: the icon is tinted with the accent color when
                // favorited and white otherwise, both through MULTIPLY.
                if (viewModel.serviceModel.isFavorite != null && viewModel.serviceModel.isFavorite!!) {
                    binding.ivFavoriteActivityServiceDetails.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        ), PorterDuff.Mode.MULTIPLY
                    )
                } else
                    binding.ivFavoriteActivityServiceDetails.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        ), PorterDuff.Mode.MULTIPLY
                    )
            }
        }

        binding.userInfoActivityServiceDetails.visibility = View.VISIBLE
        ImageUtility.getInstance().displaySmallUserImageCircle(
            this, viewModel.serviceModel.user?.picture,
            binding.ivUserImageActivityServiceDetails
        )
        // The service's user must be non-null here; the checks above use safe calls, but this line
        // throws if the user is missing.
        binding.tvUserNameActivityServiceDetails.text = viewModel.serviceModel.user!!.name
        if (viewModel.serviceModel.user?.isOnline == true)
            binding.ivUserOnline.visibility = View.VISIBLE
        else binding.ivUserOnline.visibility = View.GONE
        if (viewModel.serviceModel.user?.isVerified == true)
            binding.ivUserVerified.visibility = View.VISIBLE
        else binding.ivUserVerified.visibility = View.GONE
        // The rating bar changes only when this statistics field is present; otherwise it keeps
        // its previous value.
        if (viewModel.serviceModel.user?.statisticsUser?.total_reviews_as_tasker != null) {
            binding.ratingBarActivityServiceDetails.rating =
                viewModel.serviceModel.user!!.statisticsUser.reviews_as_tasker.toFloat()
        }
        if (viewModel.serviceModel.user?.tagLine != null && viewModel.serviceModel.user?.tagLine!!.isNotEmpty()) {
            binding.tvTagLineActivityServiceDetails.visibility = View.VISIBLE
            binding.tvTagLineActivityServiceDetails.text = viewModel.serviceModel.user?.tagLine
        } else {
            binding.tvTagLineActivityServiceDetails.visibility = View.GONE
        }

        binding.tvViewsServiceDetails.visibility = View.VISIBLE
        binding.tvSoldServiceDetails.visibility = View.VISIBLE
        // Concatenating with an empty string turns the number into text; a null count would show
        // as "null".
        binding.tvViewsServiceDetails.text = "" + viewModel.serviceModel.views
        binding.tvSoldServiceDetails.text = "" + viewModel.serviceModel.sells
        binding.tvServiceTitleActivityServiceDetails.text = viewModel.serviceModel.serviceTitle
        // Category and name must both be non-null; an empty name hides both the title and the
        // value.
        if (viewModel.serviceModel.category!!.name!!.isNotEmpty()) {
            binding.tvCategoryTitleActivityServiceDetails!!.visibility = View.VISIBLE
            binding.tvCategoryNameActivityServiceDetails!!.visibility = View.VISIBLE
            binding.tvCategoryTitleActivityServiceDetails.text = translationModel.category + ":"
            binding.tvCategoryNameActivityServiceDetails.text = viewModel.serviceModel.category!!.name
        } else {
            binding.tvCategoryTitleActivityServiceDetails.visibility = View.GONE
            binding.tvCategoryNameActivityServiceDetails.visibility = View.GONE
        }
        binding.tvDescriptionTitleActivityServiceDetails.text = translationModel.serviceDetails
        binding.tvDescriptionActivityServiceDetails.text = viewModel.serviceModel.serviceDescription
        binding.tvLocationTitleActivityServiceDetails.visibility = View.VISIBLE
        binding.ivLocationIcon.visibility = View.VISIBLE
        binding.tvLocationActivityServiceDetails.visibility = View.VISIBLE
        // Location uses the first match in this order: the remote text if remote, then
        // address.place, then the location string; if none applies, the title, icon and text are
        // all hidden. remote must be non-null.
        if (viewModel.serviceModel.remote!!) {
            binding.tvLocationActivityServiceDetails.text =
                translationModel.serviceIsAvailableRemotely
        } else {
            if (viewModel.serviceModel.address != null && !viewModel.serviceModel.address?.place.isNullOrEmpty()) {
                binding.tvLocationActivityServiceDetails.text =
                    viewModel.serviceModel.address?.place
            } else {
                if (!viewModel.serviceModel.location.isNullOrEmpty()) {
                    binding.tvLocationActivityServiceDetails.text =
                        viewModel.serviceModel.location!!
                } else {

                    binding.tvLocationTitleActivityServiceDetails.visibility = View.GONE
                    binding.ivLocationIcon.visibility = View.GONE
                    binding.tvLocationActivityServiceDetails.visibility = View.GONE
                }
            }
        }
        binding.tvTagsTitleActivityServiceDetails.text = translationModel.tags
        // The price is formatted with its currency through the HTML text helper.
        binding.tvPriceActivityServiceDetails.text =
            StringUtility.getInstance().setTextWithCurrencyUsingHtml(
                viewModel.serviceModel.servicePrice
            )
        binding.tvDeliveryTimeTitleTitleActivityServiceDetails.text =
            translationModel.deliveryDuration
        // For example, a duration of 3 gives "3 " followed by the translated day unit; the same
        // text fills the package duration below.
        binding.tvDeliveryTimeActivityServiceDetails.text =
            viewModel.serviceModel.duration.toString() + " " + translationModel.unit_day

        binding.tvDetailsTitleOfPackage.text = translationModel.packageDetails
        binding.tvDurationTitleOfPackage.text = translationModel.deliveryDuration
        binding.tvDurationValueOfPackage.text =
            viewModel.serviceModel.duration.toString() + " " + translationModel.unit_day

        // When a request already exists, the button reads as show request, which matches the click
        // branch that opens the existing request.
        if (viewModel.isHasRequest.value == true)
            binding.btnRequestServiceActivityAddService.text = translationModel.showRequest

    }


    /**
     * Only request code 108 is handled; it covers both the new request and the edit service
     * screens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 108) {
            if (data != null) {
                // A result carrying "message" shows it as a success popup, relabels the button and
                // sets isHasRequest, so the next tap opens the request instead of starting
                // another.
                if (data.hasExtra("message")) {
                    AlertsUtility.getInstance().displayPopupMessage(
                        this,
                        data.extras?.getString("message"), "Success"
                    )
                    binding.btnRequestServiceActivityAddService.text =
                        translationModel.showRequest
                    viewModel.isHasRequest.value = true
                }
            }
            // Reloads the details whatever the resultCode or data were, which fires isGetData
            // again and refreshes every field through fitchData.
            viewModel.getServiceDetails(this)
        }
    }

}
