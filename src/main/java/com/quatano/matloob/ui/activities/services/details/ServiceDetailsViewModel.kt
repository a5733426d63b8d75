/*
 * Backs a service details screen. It loads one service by serviceID through RetrofitRepository and
 * exposes its gallery, tags, packages and requirement as LiveData flags and values for the view.
 * Each network call returns a LiveData of Response that is observed against the activity, and its
 * SUCCESS, LOADING, ERROR and fallback branches switch the progress bar, isLoadingShown,
 * isErrorShown and message in the same pattern. Three adapters built in init share this object's
 * lists and the lateinit activity, so activity must be assigned before any click and before a
 * details response arrives. Package choice flows from fillPackageTitle or a title click into
 * fillPackageSelected, while archive and delete finish the activity with RESULT_OK.
 */
package com.quatano.matloob.ui.activities.services.details

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.view.Display
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.DetailsDiscussionInformation
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.ServicesResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity
import com.quatano.matloob.ui.activities.portfolio.adapter.RecycleImagePortfolioAdapter
import com.quatano.matloob.ui.activities.services.RecycleTagsAdapter
import com.quatano.matloob.ui.activities.services.details.adapter.RecyclePackageTitleAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

class ServiceDetailsViewModel : ViewModel() {

    /**
     * Starts true in init, so the screen shows loading until a success or error branch clears it.
     */
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var from: String = ""

    var serviceID: String = ""
    var serviceModel = ServiceModel()
    lateinit var activity: BaseActivity
    var isGetData = MutableLiveData<Boolean>()
    /**
     * Holds the raw display width in pixels, written only by getScreenWidth; it stays 0.0 until
     * that method runs.
     */
    var screenWidth = 0.0


    /**
     * The same list instance is handed to rcPackageTitleAdapter in init, so fillPackageTitle
     * clears and refills it in place rather than assigning a new list.
     */
    var packageTitleList = ArrayList<String>()
    /**
     * Index into serviceModel.packages; it is kept across reloads, so fillPackageTitle reselects
     * the last clicked package.
     */
    var packagePositionSelected = 0
    var isHavePackages = MutableLiveData<Boolean>()
    lateinit var rcPackageTitleAdapter: RecyclePackageTitleAdapter


    var isHaveRequirement = MutableLiveData<Boolean>()
    var isRequirementShown = MutableLiveData<Boolean>()
    var requirementDetails = MutableLiveData<String>()


    var packageDetails = MutableLiveData<String>()
    var packagePrice = MutableLiveData<CharSequence>()

    var packageduration = MutableLiveData<String>()
    /**
     * Id of the package last passed to fillPackageSelected, kept as a string.
     */
    var packageID = ""


    /**
     * The click handler in init reads this field at click time, so it sees the list assigned in
     * getServiceDetails even though the adapter was built with the initial empty list.
     */
    var galleryModels: ArrayList<Picture>? = ArrayList()

    lateinit var rcImageServiceAdapter: RecycleImagePortfolioAdapter
    var isHaveBanners = MutableLiveData<Boolean>()


    var tagModels = MutableLiveData<ArrayList<String>>()
    lateinit var rcTagsAdapter: RecycleTagsAdapter


    var isHasRequest = MutableLiveData<Boolean>()


    var userModel = UserInformation()
    /**
     * Read once in init from PreferencesUtility.
     */
    var mUserInfoDao: UserInformation? = null

    /**
     * Seeds every LiveData with a value, so the !! reads in setRequirementShown and in the tags
     * adapter below do not meet null.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        isHaveBanners.value = false
        isGetData.value = false
        isHaveRequirement.value = false
        isRequirementShown.value = false
        isHavePackages.value = false
        isHasRequest.value = false
        requirementDetails.value = ""
        packageDetails.value = ""
        packagePrice.value = ""
        packageduration.value = ""

        tagModels.value = arrayListOf()

        mUserInfoDao = PreferencesUtility.getInstance().getUserModel()

        rcImageServiceAdapter = RecycleImagePortfolioAdapter(galleryModels, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                // Video items open their extension field as a URI through ACTION_VIEW; any other
                // type opens the full-screen slider at the tapped position with the whole list.
                if (galleryModels!![position].type == "video")
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(galleryModels!![position].extension)
                        )
                    )
                else
                    IntentUtility.getInstance().openImageSliderFullScreen(activity, position, galleryModels!!)
            }
            override fun onFollowerClickListener(position: Int) {}
        })

        // tagModels.value is non-null here because it was set to an empty list a few lines above.
        rcTagsAdapter = RecycleTagsAdapter(tagModels.value!!, object : OnRecyclerItemClickListener {
            override fun onFollowerClickListener(position: Int) {}
            override fun onRecyclerItemClickListener(position: Int) {}

        })

        // screenWidth is still 0.0 at construction; fillPackageTitle passes the current width
        // later through setList.
        rcPackageTitleAdapter = RecyclePackageTitleAdapter(screenWidth, packageTitleList, object : OnListItemClick {
            override fun onClick(view: View, position: Int) {
                // Storing the position first keeps the choice for later reloads handled by
                // fillPackageTitle.
                packagePositionSelected = position
                fillPackageSelected(activity, serviceModel.packages!![position])

            }

        })

    }


    fun setRequirementShown() {
        // Flips the flag; because init sets it to false, the first call shows the requirement.
        isRequirementShown.value = !isRequirementShown.value!!
    }

    /**
     * Uses the serviceID field, and fillPackageTitle reads the activity field, not this parameter.
     * The observer runs for each status emitted, so a LOADING can show the progress bar again
     * before a later SUCCESS.
     */
    fun getServiceDetails(activity: BaseActivity) {

        activity.baseShowProgressBar()
        RetrofitRepository.getServiceDetails(serviceID).observe(activity, Observer { response: Response<ServicesResponseModel>? ->
            if (response!!.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false


                // Non-null asserted: a response without a serviceModel throws here.
                serviceModel = (response.data as ServicesResponseModel?)?.serviceModel!!

                // With no images, galleryModels keeps whatever list it held before; only
                // isHaveBanners turns false.
                if (serviceModel.images.isNullOrEmpty().not()) {
                    galleryModels = serviceModel.images
                    isHaveBanners.value = true
                } else
                    isHaveBanners.value = false


                // Only ever set to true, so a reload without a pending request leaves an earlier
                // true in place.
                if (serviceModel.pendingRequest != null)
                    isHasRequest.value = true


                //tags
                if ((response.data as ServicesResponseModel).serviceModel.tags!!.isNotEmpty()) {
                    tagModels.value = (response.data as ServicesResponseModel).serviceModel.tags
                    rcTagsAdapter.setList(tagModels.value!!)
                }


                // When there are no packages, fillPackageTitle is skipped and isHavePackages keeps
                // its earlier value.
                if ((response.data as ServicesResponseModel).serviceModel.packages.isNullOrEmpty().not())
                    fillPackageTitle(
                        (response.data as ServicesResponseModel).serviceModel.packages!!

                    )

                if ((response.data as ServicesResponseModel).serviceModel.requirement.isNullOrEmpty().not())
                    isHaveRequirement.value = true
                else
                    isHaveRequirement.value = false


                if ((response.data as ServicesResponseModel).serviceModel.requirement.isNullOrEmpty().not())
                    requirementDetails.value =
                        (response.data as ServicesResponseModel).serviceModel.requirement


                // Set after all other fields, so observers of isGetData see the filled
                // serviceModel and flags.
                isGetData.value = true


            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()

            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true

            } else {
                // Covers any status code other than the three known ones, using the translated
                // generic message.
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        })
    }

    /**
     * Maps each package title to a translated label, matching the English name case-insensitively
     * or a fixed second literal exactly. A title matching neither adds nothing, so title positions
     * line up with package indices only when every title matches. Example: titles Basic, Premium,
     * Advanced give two labels for three packages.
     */
    private fun fillPackageTitle(model: ArrayList<ServiceModel>) {

        packageTitleList.clear()

        for (i in 0 until model.size) {

            if (model[i].title?.lowercase() == "basic" || model[i].title == "الاساسية") {
                packageTitleList.add(activity.translationModel.basic.orEmpty())
            } else if (model[i].title?.lowercase() == "standard" || model[i].title == "المتوسطة") {
                packageTitleList.add(activity.translationModel.standard.orEmpty())
            } else if (model[i].title?.lowercase() == "advanced" || model[i].title == "المتقدمة") {
                packageTitleList.add(activity.translationModel.advanced.orEmpty())
            }

        }

        rcPackageTitleAdapter.setList(packageTitleList, screenWidth, packagePositionSelected)

        // On first load packagePositionSelected is 0, so the first package fills the price,
        // description and duration fields.
        fillPackageSelected(activity, model[packagePositionSelected])

        isHavePackages.value = true

    }

    fun fillPackageSelected(activity: BaseActivity, packageSelectedModel: ServiceModel) {

        // The result is a CharSequence with currency markup, which is why packagePrice is typed
        // CharSequence rather than String.
        packagePrice.value = StringUtility.getInstance().setTextWithCurrencyUsingHtml(packageSelectedModel.servicePrice)

        packageDetails.value = packageSelectedModel.serviceDescription

        // Example: duration 3 with a unit_day of "days" gives "3 days".
        packageduration.value =
            packageSelectedModel.duration.toString() + " " + activity.translationModel.unit_day

        packageID = packageSelectedModel.id.toString()
    }


    /**
     * Uses the activity field rather than a parameter, and its serviceID parameter shadows the
     * field. The success branch finishes the activity directly, returning isRefreshData true with
     * RESULT_OK for the calling screen to read.
     */
    fun getArchiveOrReactiveService(serviceID: String) {
        activity.baseShowProgressBar()
        RetrofitRepository.getArchiveService(serviceID).observe(activity, Observer { response: Response<ServicesResponseModel>? ->
            if (response!!.code == Response.Status.SUCCESS.status) {
                val returnIntent = Intent()
                returnIntent.putExtra("isRefreshData", true)
                activity.setResult(RESULT_OK, returnIntent)
                activity.finish()

            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()

            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true

            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        })
    }

    /**
     * Same success flow as the archive call, but it reads the serviceID field and hides the
     * progress bar and loading flag before finishing.
     */
    fun getDeleteService(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getDeleteService(serviceID).observe(activity,Observer { response: Response<ServicesResponseModel>? ->
            if (response!!.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                val returnIntent = Intent()
                returnIntent.putExtra("isRefreshData", true)
                activity.setResult(RESULT_OK, returnIntent)
                activity.finish()

            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()

            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        })
    }

    /**
     * Posts the text under the key "message" for this serviceID. On success it opens
     * DiscussionDetailsActivity with the returned discussionId under the extra key "key
     * discussionID", which the receiving screen must read by that exact string.
     */
    fun getSendMessageForDiscussion(activity: BaseActivity, messageOfDiscussion: String) {
        var params: HashMap<String, String> = HashMap()

        params["message"] = messageOfDiscussion

        activity.baseShowProgressBar()
        RetrofitRepository.getSendMessageForDiscussion(serviceID, params)
            .observe(activity, Observer { response: Response<DetailsDiscussionInformation>? ->
                if (response!!.code == Response.Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    val intent = Intent(activity, DiscussionDetailsActivity::class.java)
                    intent.putExtra(
                        "key discussionID",
                        (response.data!! as DetailsDiscussionInformation).discussionId
                    )
                    activity.startActivity(intent)

                } else if (response.code == Response.Status.LOADING.status) {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()

                } else if (response.code == Response.Status.ERROR.status) {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                } else {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            })
    }

    /**
     * favorites
     */
    fun getAddOrRemoveFavorite(activity: BaseActivity) {
        var params: HashMap<String, String> = HashMap()

        // The request identifies the item by type "service" and the current serviceID.
        params["type"] = "service"
        params["item_id"] = serviceID
        activity.baseShowProgressBar()
        RetrofitRepository.getAddOrRemoveFavorite(params).observe(activity, Observer { response: Response<Any>? ->
            if (response!!.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                // Flips the local flag instead of reading it from the response; a null isFavorite
                // throws at the assertion.
                serviceModel.isFavorite = !serviceModel.isFavorite!!

                // Posting true again notifies isGetData observers so the view redraws the favorite
                // state.
                isGetData.value = true

            } else if (response.code == Response.Status.LOADING.status) {
                // Unlike the other calls, the LOADING and error branches here leave isLoadingShown
                // untouched.
                activity.baseShowProgressBar()

            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isErrorShown.value = true

            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isErrorShown.value = true
            }
        })
    }


    /**
     * Stores the raw width in screenWidth and returns a fraction of it: a width of 1080 px returns
     * 1080 / 2.4 = 450.0. If reading the display throws, it returns 0.0 and screenWidth keeps its
     * earlier value.
     */
    fun getScreenWidth(activity: AppCompatActivity): Double {
        try {
            val display: Display = activity.windowManager.defaultDisplay
            val size = Point()
            activity.windowManager.defaultDisplay
            display.getSize(size)
            screenWidth = size.x.toDouble()
        } catch (error: Exception) {
            return 0.0
        }
        return screenWidth / 2.4
    }
}
