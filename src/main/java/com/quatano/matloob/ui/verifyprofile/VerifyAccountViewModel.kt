/*
 * Drives an account-verification screen. A text watcher on the code input captures the code and,
 * depending on isFromForgotPassword, sends email and code either to the reset-password
 * confirmation or to account verification. Both requests are observed as LiveData on the host
 * BaseActivity, and their results go into the loading, error, message, status and resend LiveData
 * fields for the screen to observe. A successful verification that carries metadata saves the
 * token and sends the FCM token. It then downloads the country's default language and fetches the
 * app config, then either returns the user id and metadata to the caller or opens MainActivity.
 */
package com.quatano.matloob.ui.verifyprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.quatano.matloob.data.model.LanguageInfo
import com.quatano.matloob.data.model.LoginResponseModel
import com.quatano.matloob.data.model.MetaDataInfo
import com.quatano.matloob.data.model.SettingsModel
import com.quatano.matloob.data.model.SkillsInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.ResponseWithBena
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnLoadingListener
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.AppConfigUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback

/**
 * State is kept between the watcher and the requests: code and email are read at request time, so
 * email must be set before the watcher first submits.
 */
class VerifyAccountViewModel : ViewModel() {

    /**
     * Used by the text watcher, sendFCMToken and getAppConfigWithCountry; being lateinit, reading
     * it before assignment throws UninitializedPropertyAccessException. The methods that take an
     * activity parameter use that parameter instead of this property.
     */
    lateinit var activity: BaseActivity
    /**
     * Read when the code is submitted to pick the endpoint, and read again inside the verification
     * success branch.
     */
    var isFromForgotPassword = false

    //Handling UI
    var isLoadingShown = MutableLiveData<Boolean>()
    /**
     * Set true, together with message and status, on every failure path; never set back to false
     * here.
     */
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    /**
     * Only ever set to "Error" by this class; a success leaves its last value unchanged.
     */
    var status = MutableLiveData<String>()

    //text
    var code  = ""
    /**
     * Sent as "email" in all three request bodies and forwarded to CreateNewPasswordActivity.
     */
    var email  = ""

    /**
     * Set true only when a resend succeeds, letting the screen react once the new code is sent.
     */
    var isResendCode = MutableLiveData<Boolean>()

    /**
     * Loading starts true so the screen begins in its loading state; no error shows until a
     * request fails.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        isResendCode.value = false
    }

    //submits the code once more than four digits are entered
    val pinViewTextWatcher:TextWatcher = object : TextWatcher {
        // Only the final text matters, so the before and on-change callbacks do nothing.
        override fun beforeTextChanged(cs: CharSequence, start: Int, beforeCount: Int, afterCount: Int) {
        }
        override fun onTextChanged(cs: CharSequence, start: Int, beforeCount: Int, afterCount: Int) {
        }
        // Every edit after the length check passes resubmits, so typing a sixth character sends
        // the request again with the longer code.
        override fun afterTextChanged(cs: Editable?) {
            if(cs != null)
            if(cs.isNotEmpty())
                // The check is length > 4, so a code of 4 characters or fewer never submits; a
                // 5-character code submits on its fifth character.
                if(cs.length > 4) {
                    StringUtility.getInstance().hideKeyboard(activity as Activity)
                    // The converted string, not the raw input, is what gets stored and sent.
                    code = StringUtility.getInstance().convertToEnglishDigits(cs.toString())
                    checkIsResetPassword(activity)
                }
        }
    }

    /**
     * Single entry point for submitting a code; the flag value at call time decides the endpoint.
     */
    fun checkIsResetPassword(activity: BaseActivity) {

        if(isFromForgotPassword)
            getConfirmEmailWhenResetPassword(activity)
        else
            getVerifyAccount(activity)
    }

    //getting user verification
    private fun getVerifyAccount(activity: BaseActivity) {
        // The progress bar is shown before the request, and each LOADING emission shows it again.
        activity.baseShowProgressBar()
        val data = HashMap<String, String>()
        data["email"] = email
        data["code"] = code
        // The observer is tied to the activity's lifecycle, so emissions stop reaching it once the
        // activity is destroyed.
        RetrofitRepository.getVerifyAccount(data).observe(activity as LifecycleOwner, Observer { response ->
            response as Response<LoginResponseModel>

            when (response.code) {
                Response.Status.SUCCESS.status -> {

                    // This branch leaves the progress bar showing; CreateNewPasswordActivity
                    // receives email and code under request code 105.
                    if(isFromForgotPassword) {
                        val intent = Intent(activity, CreateNewPasswordActivity::class.java)
                        intent.putExtra("email", email)
                        intent.putExtra("code", code)

                        activity.startActivityForResult(intent, 105)
                    } else {

                        // The token is saved before sendFCMToken runs, which also sends it in the
                        // Bearer header of the FCM request.
                        if(response.data!!.metaData != null) {
                            PreferencesUtility.getInstance().setTokenAuthorization(response.data!!.metaData!!.token)
                            sendFCMToken(response.data!!.user!!,response.data!!.metaData!!)
                        } else {
                            // A success that carries no metadata is reported the same way as an
                            // unknown status, using the translated fallback message.
                            activity.baseHideProgressBar()
                            isLoadingShown.value = false
                            message.value = activity.translationModel.something_went_wrong_try_again
                            status.value = "Error"
                            isErrorShown.value = true
                        }
                    }

                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Only ERROR uses the server message; any other status falls through to the
                    // translated fallback below.
                    message.value = response.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = activity.translationModel.something_went_wrong_try_again
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * get verification code again
     * */
    fun getResendCode(activity: BaseActivity) {
        // Sends only the email; the code field is not included.
        activity.baseShowProgressBar()
        val data = HashMap<String, String>()
        data["email"] = email
        RetrofitRepository.getResendCode(data).observe(activity as LifecycleOwner, Observer { response ->
            response as ResponseWithBena
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A successful resend clears loading but does not touch message, status or
                    // isErrorShown.
                    isResendCode.value = true
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Unlike the verification flows, the fallback branch here also shows the
                    // server message, not the translated text.
                    message.value = response.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Sends the stored FCM token, authorized with the token just received. It then runs the
     * post-login chain in a fixed order: save user, set country, download language, fetch config,
     * navigate.
     */
    fun sendFCMToken(mUserInformation: UserInformation,mMetaDataInfo: MetaDataInfo) {
        WebServiceTasker.getInstance(activity as Context).sendFcmToken(
                "Bearer " + mMetaDataInfo.token,
                PreferencesUtility.getInstance().getStringFromPreference(activity as Context, "Firebase cloud messaging token"),
                object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: retrofit2.Response<JsonObject>) {

                        // onResponse runs for any HTTP reply, and nothing here branches on its
                        // status, so the chain below continues even when the server returns an
                        // error code.
                        activity.getMsgSuccessWsWithNullData(response)

                        activity.baseHideProgressBar()

                        // The user is saved to preferences before the language and config steps,
                        // so it is already stored when navigation happens.
                        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(mUserInformation))

                        SkillsInformation().userID = mUserInformation.id

                        // Requires country to be non-null; the !! throws otherwise, before any
                        // navigation.
                        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(mUserInformation.country!!.identifier)

                        // Shown again because the language download and config fetch that follow
                        // are separate calls.
                        activity.baseShowProgressBar()

                        // The config fetch starts only inside OnLoadingFinished, so it always runs
                        // after the language download completes and uses the same default
                        // language.
                        LanguageUtility.getInstance().setAndDownloadLanguage(
                                activity as Activity,
                                mUserInformation.country!!.default_language!!.identifier,
                                object : OnLoadingListener {
                                    override fun OnLoadingFinished() {
                                        getAppConfigWithCountry(
                                            mUserInformation.country!!.identifier,
                                            mUserInformation.country!!.default_language!!,
                                            object : OnLoadingListener {
                                                override fun OnLoadingFinished() {
                                                    activity.baseHideProgressBar()

                                                    // A null or empty first name ends this screen with
                                                    // RESULT_OK, carrying id and meta_data back to the
                                                    // caller; any other name, e.g. "Sam", opens
                                                    // MainActivity and clears the task.
                                                    if (mUserInformation.firstName == null ||
                                                        mUserInformation.firstName!!.isEmpty()
                                                    ) {
                                                        val intent = Intent()
                                                        intent.putExtra("id", mUserInformation.id)
                                                        // MetaDataInfo is Serializable.
                                                        intent.putExtra("meta_data", mMetaDataInfo as Serializable)
                                                        activity.setResult(Activity.RESULT_OK, intent)
                                                        activity.finish()

                                                    } else {
                                                        TransactionUtilities.getInstance().startMainActivityAndClearTask(
                                                            activity as Activity, MainActivity::class.java
                                                        )
                                                    }
                                                }

                                                // The user stays on this screen after a config
                                                // failure; only a popup is shown.
                                                override fun OnLoadingFailed() {
                                                    activity.baseHideProgressBar()
                                                    AlertsUtility.getInstance().displayPopupMessage(
                                                        activity as AppCompatActivity,
                                                        activity.translationModel.msgWsProcessProblem,
                                                        "Error"
                                                    )
                                                }
                                            })
                                    }

                                    // A failed language download stops the chain before the config
                                    // fetch and before navigation.
                                    override fun OnLoadingFailed() {
                                        activity.baseHideProgressBar()
                                        AlertsUtility.getInstance().displayPopupMessage(
                                            activity as AppCompatActivity,
                                            activity.translationModel.msgWsProcessProblem,
                                            "Error"
                                        )
                                    }
                                })
                    }

                    // The retry alert appears only when the device is offline. Any other failure
                    // hides the progress bar and shows an error popup.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        activity.baseHideProgressBar()

                        if (!ConnexionUtility.getInstance().getConnectivityStatus(activity as Context)) {
                            AlertsUtility.getInstance().showNeutralAlertWithListener(
                                    activity as Activity,
                                    activity.translationModel.titleAlertNoInternet,
                                    activity.translationModel.msgAlertNoInternet,
                                    activity.translationModel.wsSuccessOk
                            ) {
                                // The retry reuses the same user and metadata, so the whole chain
                                // restarts from the FCM send.
                                activity.baseShowProgressBar()
                                sendFCMToken(mUserInformation,mMetaDataInfo)
                            }
                        } else {
                            AlertsUtility.getInstance().displayPopupMessage(
                                    activity as AppCompatActivity,
                                    activity.translationModel.msgWsProcessProblem,
                                    "Error"
                            )
                        }
                    }
                }
        )
    }

    /**
     * Every onResponse path calls OnLoadingFinished, even a null body or non-200 code, after
     * showing a popup with the HTTP message. Only a transport failure reaches OnLoadingFailed, so
     * callers proceed to navigation despite config errors.
     */
    fun getAppConfigWithCountry(countryIdentifier: String, language: LanguageInfo,onLoadingListener: OnLoadingListener) {
        WebServiceTasker.getInstance(activity as Context).getAppConfigWithCountry(
            countryIdentifier,
            language.identifier,
            object : Callback<com.quatano.matloob.data.network.Response<SettingsModel>> {
                override fun onResponse(call: Call<com.quatano.matloob.data.network.Response<SettingsModel>>, response: retrofit2.Response<com.quatano.matloob.data.network.Response<SettingsModel>>) {
                    if (response.body() != null) {
                        val responseModel = response.body()

                        // Checks the code inside the body, not the HTTP status.
                        if (responseModel!!.code == 200) {

                            if (response.body()!!.data != null) {
                                // Tips are saved first, then the whole settings model;
                                // generalConfig must be non-null for this line.
                                PreferencesUtility.getInstance().setTipsValues(ParseUtility.getInstance().convertTipsToJsonString(response.body()!!.data!!.generalConfig!!.taskCompleteTips))
                                PreferencesUtility.getInstance().saveSettingsModel(ParseUtility.getInstance().convertSettingModelToJson(response.body()!!.data))
                                onLoadingListener.OnLoadingFinished()
                            } else {
                                AlertsUtility.getInstance()
                                    .displayPopupMessage(activity as AppCompatActivity, response.message(), "Error")
                                // A 200 body with null data still continues the chain after the
                                // popup, without saving any settings.
                                onLoadingListener.OnLoadingFinished()
                            }
                        } else {
                            AlertsUtility.getInstance()
                                .displayPopupMessage(activity as AppCompatActivity, response.message(), "Error")
                            onLoadingListener.OnLoadingFinished()
                        }
                    } else {
                        AlertsUtility.getInstance()
                            .displayPopupMessage(activity as AppCompatActivity, response.message(), "Error")
                        onLoadingListener.OnLoadingFinished()
                    }
                }

                // Reported as a failure so the caller hides progress and shows its popup instead
                // of navigating.
                override fun onFailure(call: Call<com.quatano.matloob.data.network.Response<SettingsModel>>, t: Throwable) {
                    onLoadingListener.OnLoadingFailed()
                }
            })
    }

    /**
     * Same request body as verification. On success it only opens CreateNewPasswordActivity with
     * request code 105, updates no LiveData, and leaves the progress bar as it was.
     */
    private fun getConfirmEmailWhenResetPassword(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val data = HashMap<String, String>()
        data["email"] = email
        data["code"] = code
        RetrofitRepository.getConfirmEmailWhenResetPassword(data).observe(activity as LifecycleOwner, Observer { response ->
            response as ResponseWithBena
            when (response.code) {
                Response.Status.SUCCESS.status -> {

                    val intent = Intent(activity, CreateNewPasswordActivity::class.java)
                    intent.putExtra("email", email)
                    intent.putExtra("code", code)

                    activity.startActivityForResult(intent, 105)

                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // ERROR shows the server message, while any other status shows the translated
                    // fallback.
                    message.value = activity.translationModel.something_went_wrong_try_again
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }
}
