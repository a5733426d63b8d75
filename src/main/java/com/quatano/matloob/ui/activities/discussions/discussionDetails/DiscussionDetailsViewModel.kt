/*
 * Backs a discussion-details screen by loading a discussion's messages page by page through
 * RetrofitRepository and by posting either a text or a file message to it. Both requests are
 * observed on the passed activity, which shows and hides its progress bar as the response status
 * moves through loading, success and error. The outcome is exposed through LiveData flags and a
 * message string. discussionID must be set before either call, and rcDiscussionAdapter must be
 * assigned before a post succeeds, since that path pushes the updated list straight into it.
 */
package com.quatano.matloob.ui.activities.discussions.discussionDetails

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.data.model.DetailsDiscussionInformation
import com.quatano.matloob.data.model.DetailsDiscussionResponse
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.home.adapter.DetailsDiscussionsListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.PreferencesUtility

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DiscussionDetailsViewModel : ViewModel() {
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var isDiscussionErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var comment = MutableLiveData<String>()
    /**
     * Empty until the screen sets it; both requests send it as discussion_id.
     */
    var discussionID: String = ""
    /**
     * Sent as the page parameter and then overwritten with the page the server reports after each
     * successful load; nothing here increments it.
     */
    var currentPage: Int = 1
    var totalPages: Int = 0
    var totalResults: Int = 0
    /**
     * Holds every message shown; it is replaced on a first load, appended to on later loads, and
     * appended to when a message is posted.
     */
    var messageModels: ArrayList<DetailsDiscussionInformation>? = ArrayList()
    var detailsDiscussionResponse: DetailsDiscussionResponse =
        DetailsDiscussionResponse()
    var mUserInfoDao: UserInformation?
    var mCountryInfo: CountryInfo? = PreferencesUtility.getInstance().countryModel
    var isGetData = MutableLiveData<Boolean>()
    var isMessageAdded = MutableLiveData<Boolean>()
    lateinit var activity: BaseActivity
    lateinit var rcDiscussionAdapter: DetailsDiscussionsListAdapter

    /**
     * The view model starts in the loading state, with no error, empty texts and both completion
     * flags false.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isDiscussionErrorShown.value = false
        message.value = ""
        status.value = ""
        comment.value = ""
        isGetData.value = false
        isMessageAdded.value = false
        mUserInfoDao = PreferencesUtility.getInstance().userModel
    }

    /**
     * With isFirstLoading true the fetched page replaces messageModels; with false it is appended,
     * so 50 held messages plus a 20-message page loaded with false gives 70.
     */
    fun getDiscussionDetails(activity: BaseActivity, isFirstLoading: Boolean = true) {
        val param: HashMap<String, String> = HashMap()
        param["discussion_id"] = discussionID
        param["resultsPerPage"] = "50"
        param["page"] = currentPage.toString()

        activity.baseShowProgressBar()
        // Each call adds a new observer on the returned LiveData, bound to the activity's
        // lifecycle.
        RetrofitRepository.getDiscussionDetails(param).observe(activity, Observer {
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    detailsDiscussionResponse = it.data!!
                    // An empty page leaves messageModels untouched, but the paging counters and
                    // isGetData are still updated.
                    if (detailsDiscussionResponse.getDetailsDiscussionInformationList()
                            .isNotEmpty()
                    ) {
                        if (isFirstLoading) {
                            messageModels = detailsDiscussionResponse.getDetailsDiscussionInformationList()

                        } else {
                            messageModels?.addAll(detailsDiscussionResponse.getDetailsDiscussionInformationList())
                        }
                    }
                    currentPage = detailsDiscussionResponse.getCurrentPage()
                    totalPages = detailsDiscussionResponse.getTotalPages()
                    totalResults = detailsDiscussionResponse.getTotalResults()
                    isLoadingShown.value = false
                    isGetData.value = true
                }
                // LOADING only shows progress; the flags settle when SUCCESS or ERROR arrives.
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }

                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = it.msg.toString()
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
     * Copies the edited text into comment after each change; a null editable is stored as the text
     * "null".
     */
    val messageTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            comment.value = editable.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Sends either the file or the comment text, never both, so when imageFile is non-null any
     * typed text is not posted.
     */
    fun getAddMessage(activity: BaseActivity, imageFile: File?) {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("discussion_id", discussionID)
        if (imageFile != null) {
            // The file name is sent as it is
            builder.addFormDataPart("file",
                imageFile.name,
                imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        } else {
            builder.addFormDataPart("text", comment.value.toString())
        }

        activity.baseShowProgressBar()
        RetrofitRepository.getAddDiscussionMessage(builder.build())
            .observe(activity, Observer {
                when (it.code) {
                    Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        // The returned message is appended locally instead of reloading the page,
                        // and comment is then cleared so the same text is not sent again.
                        messageModels!!.add(it.data!!)
                        rcDiscussionAdapter.updateDetailsDiscussionList(messageModels)
                        comment.value = ""
                        isLoadingShown.value = false
                        isMessageAdded.value = true
                    }
                    Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        // A failed post raises isDiscussionErrorShown rather than isErrorShown, so
                        // the screen can tell a failed post from a failed load.
                        isDiscussionErrorShown.value = true
                    }
                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isDiscussionErrorShown.value = true
                    }
                }
            })
    }

}
