/*
 * Drives a two-step account deletion screen: the reason the user types is copied into reason, and
 * getRequestDeleteAccount sends it, setting isRequestDeleteAccount so the view can switch to the
 * code page. Text typed into the pin view fills code and, past four characters, calls
 * getConfirmDeleteAccount, which on success clears stored user data, opens MainActivity and ends
 * the task's activities. Both calls handle failure the same way: hide progress, fill message from
 * the server or a translated fallback, and raise isErrorShown. The pin watcher acts through the
 * activity field rather than a parameter.
 */
package com.quatano.matloob.ui.activities.deleteAccount

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

class DeleteAccountViewModel : ViewModel() {
    var screenWidth: Double = 0.0

    // for went-wrong view
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var reason: MutableLiveData<String> = MutableLiveData()
    var code = ""
    var email = ""

    // click on confirm/resend
    var isResendCode: MutableLiveData<Boolean> = MutableLiveData()
    var isRequestDeleteAccount: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var activity: BaseActivity
    var mUserInfoDao: UserInformation? = null

    init {
        if (!::activity.isInitialized)
            // init runs before anything outside can assign activity, so this branch always creates
            // a BaseActivity here; the pin watcher later hides the keyboard and calls the API
            // through whatever activity then holds.
            activity = BaseActivity()

        // Starting state: loading view shown, no error, empty message and reason, neither page
        // switch triggered.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        reason.value = ""

        isRequestDeleteAccount.value = false
        isResendCode.value = false

        // Read once at creation from preferences, so later changes to the stored user are not seen
        // here.
        mUserInfoDao = PreferencesUtility.getInstance().userModel
    }

    // call api to request account deletion with the entered reason
    fun getRequestDeleteAccount(activity: BaseActivity, isResend: Boolean = false) {
        activity.baseShowProgressBar()
        val map = HashMap<String, Any>()
        // reason starts as an empty string in init, so an untouched field sends an empty reason.
        map["reason"] = reason.value!!

        RetrofitRepository.getRequestDeleteAccount(map).observe(activity, Observer { it ->
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = true
                    isErrorShown.value = false
                    // isResend separates the two uses: a resend success sets isResendCode true and
                    // leaves the page alone, while a first success sets isResendCode false and
                    // isRequestDeleteAccount true.
                    isResendCode.value = isResend
                    // show email-code page
                    if (!isResend)
                        isRequestDeleteAccount.value = true
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A null or empty server message falls back to the translated generic error
                    // text.
                    message.value = if (it.msg.isNullOrEmpty()) activity.translationModel.something_went_wrong_try_again else it.msg.toString()
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    if (it.msg.isNullOrEmpty()) message.value = activity.translationModel.something_went_wrong_try_again
                    else message.value = it.msg.toString()
                    isErrorShown.value = true
                }

            }
        })

    }

    fun getConfirmDeleteAccount(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val map = HashMap<String, Any>()
        map["code"] = code

        RetrofitRepository.getConfirmDeleteAccount(map).observe(activity, Observer {
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // Stored user data is cleared before MainActivity opens; finishAffinity then
                    // closes this activity and those below it in the task, so Back cannot return
                    // here.
                    PreferencesUtility.getInstance().clearUserData()
                    IntentUtility.getInstance().openActivity(activity, MainActivity::class.java)
                    activity.finishAffinity()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = if (it.msg.isNullOrEmpty()) activity.translationModel.something_went_wrong_try_again else it.msg.toString()
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    if (it.msg.isNullOrEmpty()) message.value = activity.translationModel.something_went_wrong_try_again
                    else message.value = it.msg.toString()
                    isErrorShown.value = true
                }

            }
        })

    }

    /**
     * Copies the full field text into reason after every edit, so reason always matches what is on
     * screen.
     */
    val reasonTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            reason.value = s.toString()
        }
    }

    val pinViewTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Length must exceed four, so with "1234" nothing happens and the fifth digit sends
            // the request; any further edit that keeps five or more characters sends it again.
            if (s != null && s.isNotEmpty() && s.length > 4) {
                // hide the keyboard
                StringUtility.getInstance().hideKeyboard(activity)
                // convert number to english
                val code = StringUtility.getInstance().convertToEnglishDigits(s.toString())

                // Qualified because the local val code shadows the ViewModel property that
                // getConfirmDeleteAccount reads.
                this@DeleteAccountViewModel.code = code

                // call api
                getConfirmDeleteAccount(activity)
            }
        }
    }
}
