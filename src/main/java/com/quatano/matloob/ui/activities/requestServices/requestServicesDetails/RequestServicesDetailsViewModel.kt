/*
 * Holds the state for a screen that shows one service request. It can load the request's details,
 * send a discussion message about it, or submit an action on it. Each call goes through a
 * RetrofitRepository method, and the activity passed in observes the LiveData that comes back.
 * Every response is handled by its status code: LOADING shows the activity's progress bar, SUCCESS
 * hides it and acts on the data, and ERROR or any other code stores a message and raises a flag.
 * Details failures set isErrorShown, while message and action failures set isErrorAction.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesDetails

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response.Status.ERROR
import com.quatano.matloob.data.network.Response.Status.LOADING
import com.quatano.matloob.data.network.Response.Status.SUCCESS
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.PreferencesUtility

class RequestServicesDetailsViewModel : ViewModel() {

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var userModel = UserInformation()
    lateinit var activity: BaseActivity
    var requestServiceModel = ServiceModel()

    /**
     * Becomes true only after details arrive successfully, and is reset to false on any details
     * failure.
     */
    var isGetData = MutableLiveData<Boolean>()

    /**
     * Flags failures of the message and action calls, kept apart from isErrorShown, which covers
     * the details load.
     */
    var isErrorAction = MutableLiveData<Boolean>()

    var serviceId = ""
    var requestServiceId = ""

    var mUserInfoDao: UserInformation? = null


    init {
        // Starting as true puts the screen in a loading state until the first response arrives.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        isGetData.value = false
        isErrorAction.value = false

        // Read once from the preferences singleton when the view model is constructed.
        mUserInfoDao = PreferencesUtility.getInstance().userModel
    }


    fun getRequestServiceDetails(activity: BaseActivity) {
        activity.baseShowProgressBar()
        // Both ids come from the current requestServiceModel; if serviceModel is null, the safe
        // call yields null and toString turns it into the string "null".
        RetrofitRepository.getRequestServiceDetails(
            requestServiceModel.serviceModel?.id.toString(), requestServiceModel.id.toString()
        )
            .observe(activity) {
                when (it.code) {
                    SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        // Replaces the whole model with the server's copy, so later message and
                        // action calls use ids from this response; data!! throws if a SUCCESS
                        // response has no data.
                        requestServiceModel = it.data!!.serviceRequestModel
                        // Set after the model is replaced, so observers of isGetData read the new
                        // requestServiceModel.
                        isGetData.value = true

                    }

                    LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    ERROR.status -> {
                        activity.baseHideProgressBar()
                        // If msg is null, toString stores the string "null".
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                        isGetData.value = false
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        // Unrecognized status codes fall back to the translated generic error
                        // text.
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                        isGetData.value = false

                    }
                }
            }
    }


    fun getSendMessageForDiscussion(activity: BaseActivity, messageOfDiscussion: String) {

        // The message is sent as a single-entry map under the key "message".
        val param = HashMap<String, String>()
        param["message"] = messageOfDiscussion

        activity.baseShowProgressBar()
        RetrofitRepository.getSendMessageForDiscussion(
            requestServiceModel.serviceModel!!.id.toString(), param
        )
            .observe(activity) {
                when (it.code) {
                    SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false


                        val intent = Intent(activity,
                          DiscussionDetailsActivity::class.java)
                        // The server's discussion id is passed under the extra key "key
                        // discussionID", space included.
                        intent.putExtra("key discussionID",it.data!!.discussionId)
                        activity.startActivity(intent)


                    }

                    LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        isErrorAction.value = true
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorAction.value = true
                    }
                }
            }
    }


    fun getMakeActionOnRequestService(activity: BaseActivity, action: String) {

        val param = HashMap<String, String>()
        // The action code is sent as a single-entry map under the key "action".
        param["action"] = action

        activity.baseShowProgressBar()
        RetrofitRepository.getMakeActionOnRequestService(
            requestServiceModel.serviceModel!!.id.toString(), requestServiceModel.id.toString(), param
        )
            .observe(activity) {
                when (it.code) {
                    SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false


                       // Action "2" keeps this screen open and reloads the details; any other
                       // action returns RESULT_OK with an empty Intent and closes the activity.
                       if (action == "2") {
                           getRequestServiceDetails(activity)

                       }
                        else{
                           activity.setResult(Activity.RESULT_OK, Intent())
                           activity.finish()
                       }


                    }

                    LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        isErrorAction.value = true
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorAction.value = true
                    }
                }
            }
    }

}
