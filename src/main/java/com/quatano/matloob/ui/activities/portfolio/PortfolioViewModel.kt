/*
 * A ViewModel behind the portfolio screens: it loads the user's profile to fill a portfolio list,
 * gathers a title, description and video link from text watchers, uploads and removes gallery
 * images, and sends a new portfolio as a multipart form. Each network call observes LiveData from
 * RetrofitRepository against the given activity, and the response code picks a loading, success,
 * error or fallback branch that updates the shared LiveData flags. The two adapters are built in
 * init over the same list objects the network code later edits or replaces. Images are uploaded
 * one by one, and their server ids are sent later as images[] parts with the portfolio.
 */
package com.quatano.matloob.ui.activities.portfolio

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.portfolio.adapter.RecyclePortfolioAdapter
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PortfolioViewModel : ViewModel() {

    /**
     * Must be assigned before any adapter callback runs, because both the portfolio click and the
     * image remove listener read it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity

    /**
     * Sent by getAddPortfolio as comment_enabled "1" when true and "0" when false.
     */
    var isCommentEnabled = false
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var isGetData = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()

    var status = MutableLiveData<String>()

    var userModel = UserInformation()
    /**
     * Shared with rcImagesAdapter; an entry whose id is above 0 counts as stored on the server,
     * and every entry's id is sent with the portfolio.
     */
    var galleryModels: ArrayList<GalleryModel>? = ArrayList()

    var title = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    var videoLink = MutableLiveData<String>()


    /**
     * getProfile swaps in a new list and passes it to the adapter through setList, so the click
     * lookup by position and the adapter read the same list.
     */
    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList()
    /**
     * The profile id requested by getProfile; it must be set before that call.
     */
    var userID: String = ""
    var rcPortfolioAdapter: RecyclePortfolioAdapter
    var rcImagesAdapter: RecycleImagesAdapter

    /**
     * Read once from PreferencesUtility when the ViewModel is created.
     */
    var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel

    /**
     * Every LiveData gets a value here so observers and toString calls never see null; loading
     * starts as true until the first profile response arrives.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        message.value = ""
        status.value = ""

        title.value = ""
        description.value = ""
        videoLink.value = ""


        rcPortfolioAdapter = RecyclePortfolioAdapter(portfolioModels, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                val intent = Intent(activity, PortfolioDetailsActivity::class.java)
                // CLEAR_TOP makes an existing details activity on the back stack, and everything
                // above it, be reused rather than a new copy stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The position indexes portfolioModels, which must be the same list the adapter
                // shows; the id is passed as a String extra under "id".
                intent.putExtra("id", portfolioModels!![position].id.toString())

                // The request code lets the calling activity tell this result apart in
                // onActivityResult.
                activity.startActivityForResult(intent, 108)
            }

            override fun onFollowerClickListener(position: Int) {

            }

        })

        rcImagesAdapter = RecycleImagesAdapter(galleryModels, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {

            }

            override fun onFollowerClickListener(position: Int) {

            }

        })
        // Only images already stored on the server (id > 0) need a remote delete
        rcImagesAdapter.setOnRemoveFileClickListener { _, position ->
            if (galleryModels!![position].id > 0) {
                getRemoveImageUploaded(activity, position)
            }

        }
    }


    /**
     * Shows the activity progress bar, then fetches the profile for userID and moves the screen
     * from loading to content or error according to the response code.
     */
    fun getProfile(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getProfile(userID).observe(activity,
            Observer { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()

                        // Both non-null assertions throw if a success response carries no data or
                        // no user model.
                        userModel = response.data!!.userModel!!
                        isGetData.value = true

                        // On an empty list the previous portfolioModels stay in the adapter and
                        // the translated "no portfolio" message is shown as an error state.
                        if (response.data!!.userModel!!.portfolioModels.isNotEmpty()) {

                            portfolioModels = response.data!!.userModel!!.portfolioModels

                            rcPortfolioAdapter.setList(portfolioModels)

                            isErrorShown.value = false
                        } else {

                            message.value = activity.translationModel.noPortfolioHasBeenAdded
                            isErrorShown.value = true
                        }

                        isLoadingShown.value = false

                    }

                    // A LOADING update shows the progress bar again and sets the loading flag.
                    response.code == Response.Status.LOADING.status ->


                    {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    response.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        // Any code that matches none of the three statuses falls back to the
                        // generic translated error message.
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                }
            })
    }


    /**
     * Builds the form from the current field values and gallery ids, so images should finish
     * uploading first for their server ids to be present.
     */
    fun getAddPortfolio(activity: BaseActivity) {
        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)
        // value is never null here, because init seeds an empty string and the watchers only ever
        // store strings.
        multipartBodyBuilder.addFormDataPart("title", title.value.toString())
        multipartBodyBuilder.addFormDataPart("description", description.value.toString())
        multipartBodyBuilder.addFormDataPart("link", videoLink.value.toString())

        // Each gallery entry adds one images[] part, including entries whose upload has not
        // finished, so three entries give three parts.
        for (i in galleryModels!!.indices) {
            multipartBodyBuilder.addFormDataPart("images[]", galleryModels!![i].id.toString())
        }
        if (isCommentEnabled) {
            multipartBodyBuilder.addFormDataPart("comment_enabled", "1")
        } else {
            multipartBodyBuilder.addFormDataPart("comment_enabled", "0")
        }

        activity.baseShowProgressBar()
        RetrofitRepository.getAddPortfolios(multipartBodyBuilder.build()).observe(activity,
            Observer { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false

                        // Returns RESULT_OK with an empty Intent to the caller and closes this
                        // screen.
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    }

                    response.code == Response.Status.LOADING.status -> {

                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    // On failure the screen stays open and shows the server message.
                    response.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false

                        isErrorShown.value = true
                    }

                }
            })
    }


    /**
     * Uploads one picked file to the "portfolio" collection; it does not show the activity
     * progress bar, because the adapter shows its own.
     */
    fun getUploadImage(activity: BaseActivity, imageFile: File?) {
        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart("collection", "portfolio")

        // The file name is sent as it is.
        multipartBodyBuilder.addFormDataPart(
            "file", imageFile!!.name,
            imageFile.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )

        RetrofitRepository.getUploadImage(multipartBodyBuilder.build()).observe(activity,
            Observer { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {

                        rcImagesAdapter.setVisibilityProgressBar(false)

                        // The last gallery entry receives the server id and path, so the picked
                        // image must already be appended before this call; once its id is above 0
                        // it can be removed remotely and is sent in images[].
                        galleryModels!![galleryModels!!.size - 1].id =
                            response.data!!.imageModel!!.id

                        galleryModels!![galleryModels!!.size - 1].sdcardPath =
                            response.data!!.imageModel!!.path

                    }

                    response.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                    }

                    // Failure clears the adapter spinner and marks the upload as failed so the
                    // adapter can show it.
                    response.code == Response.Status.ERROR.status -> {
                        rcImagesAdapter.setVisibilityProgressBar(false)
                        rcImagesAdapter.setIsUploadImageFailed()
                        message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        rcImagesAdapter.setVisibilityProgressBar(false)
                        rcImagesAdapter.setIsUploadImageFailed()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                }
            })
    }


    /**
     * Deletes one stored image on the server, then drops it from the shared list; it is called
     * only for entries with id above 0.
     */
    private fun getRemoveImageUploaded(activity: BaseActivity, position: Int) {
        activity.baseShowProgressBar()
        // The entry is captured now, so removal on success goes by object and does not depend on
        // the position still being valid.
        val image = galleryModels!![position]
        RetrofitRepository.getRemoveImageUploaded(image.id.toString()).observe(
            activity,
            Observer { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        // The image at the position tapped when the request was sent is removed.
                        galleryModels!!.remove(image)
                        // The whole image list is redrawn, since the removed index is not passed
                        // on.
                        rcImagesAdapter.notifyDataSetChanged()

                    }

                    // Only the flag is set here, because the progress bar was already shown before
                    // the request.
                    response.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                    }

                    response.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                }
            })
    }


    /**
     * Only afterTextChanged does any work: it copies the full text into title, which
     * getAddPortfolio reads when building the form.
     */
    val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            title.value = s.toString()
        }
    }

    /**
     * Same pattern as the title watcher, feeding description.
     */
    val descriptionTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            description.value = s.toString()
        }
    }
    /**
     * Same pattern, feeding videoLink, which is sent as the "link" field.
     */
    val videoLinkTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            videoLink.value = s.toString()
        }
    }
}
