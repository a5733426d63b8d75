/*
 * Holds the state for the notification settings screen: LiveData for loading, error and message,
 * the selected tab, and the list of NotificationInformation items it shares with the adapter.
 * callBackGetNotifyConfigList fills the list after the activity starts the request. A row click
 * calls getUpdateNotificationSettings, which sends the toggled value for the active tab. On
 * success it flips the local flag and refreshes the adapter. The activity field has to be assigned
 * before either path runs, because both use it for the progress bar.
 */
package com.quatano.matloob.ui.activities.notificationSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quatano.matloob.data.model.NotificationInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.notificationSettings.adapter.NotificationSettingsAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSettingsViewModel : ViewModel() {

    /**
     * The screen replaces this default with itself in onCreate, before any request is made.
     */
    var activity = BaseActivity()
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var screenWidth = 0.0
    /**
     * False means the email tab and true means the push tab; it starts as false to match the
     * initial tab state.
     */
    var isTypePushNotificationSelected: MutableLiveData<Boolean> = MutableLiveData()
    var notificationModels: MutableLiveData<ArrayList<NotificationInformation>> = MutableLiveData()
    var mUserInfoDao: UserInformation? = null
    var rcNotificationSettingsAdapter: NotificationSettingsAdapter
    var callBackGetNotifyConfigList: Callback<JsonObject>


    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        isTypePushNotificationSelected.value = false
        notificationModels.value = ArrayList()
        mUserInfoDao = PreferencesUtility.getInstance().userModel

        // The click looks up the item by its position in the current list and passes that position
        // on, so the success path flips the same item.
        rcNotificationSettingsAdapter = NotificationSettingsAdapter(notificationModels.value) { view, position ->
            val notifyInfo: NotificationInformation = notificationModels.value!![position]
            getUpdateNotificationSettings(activity, notifyInfo, position)
        }

        callBackGetNotifyConfigList = object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                activity.baseHideProgressBar()
                val objData: JsonArray = activity.getDataListSuccessWsResponse(response)
                // Only a non-empty array replaces the list; an empty one leaves the previous list
                // and the error flag as they were.
                if (objData.isJsonArray) {
                    if (!objData.isEmpty) {
                        isErrorShown.value = false
                        val type: Type = object : TypeToken<List<NotificationInformation>>() {}.type
                        // Later clicks index into this parsed list, and the adapter is given the
                        // same list so its positions line up with it.
                        notificationModels.value = Gson().fromJson<java.util.ArrayList<NotificationInformation>>(objData, type)
                        rcNotificationSettingsAdapter.setList(notificationModels.value)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                activity.baseHideProgressBar()
                // Shows the throwable's message.
                message.value = t.message
                isErrorShown.value = true
            }

        }

    }


    fun setTabSelected(isTabPushNotificationSelected: Boolean) {
        isTypePushNotificationSelected.value = isTabPushNotificationSelected
        // Tells the adapter which mode is active, so it shows push flags or email flags.
        rcNotificationSettingsAdapter.setIsTypePushNotification(isTypePushNotificationSelected.value!!)
    }


    fun getUpdateNotificationSettings(activity: BaseActivity, notifyInfo: NotificationInformation, position: Int) {

        activity.baseShowProgressBar()
        val params = HashMap<String, Any>()
        params["action"] = notifyInfo.action!!
        // Only the active tab's key is sent, along with action, and it carries the opposite of the
        // current flag. For example, the push tab with push true sends push=0, and the email tab
        // with email false sends email=1.
        if (isTypePushNotificationSelected.value!!) {
            if (notifyInfo.push) {
                params["push"] = 0
            } else {
                params["push"] = 1
            }
        } else {
            if (notifyInfo.email) {
                params["email"] = 0
            } else {
                params["email"] = 1
            }
        }
        RetrofitRepository.getUpdateNotificationSettings(params).observe(activity) { response ->
            if (response.code == com.quatano.matloob.data.network.Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                if (isTypePushNotificationSelected.value!!) {
                    // The local flag is flipped only after the server reports success, so it
                    // matches the value that was sent.
                    notificationModels.value!![position].push = !notificationModels.value!![position].push
                } else {
                    notificationModels.value!![position].email = !notificationModels.value!![position].email
                }

                rcNotificationSettingsAdapter.setList(notificationModels.value)

            } else if (response.code == com.quatano.matloob.data.network.Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                message.value = response.msg + ""
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                // For any other status, a null or empty message falls back to the translated
                // generic retry text.
                if (response.msg == null || response.msg.length == 0) {
                    message.value = activity.translationModel.something_went_wrong_try_again
                } else {
                    message.value = response.msg.toString()
                }
                isErrorShown.value = true
            }
        }

    }

}
