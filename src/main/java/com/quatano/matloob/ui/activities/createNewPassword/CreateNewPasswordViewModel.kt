/*
 * Holds the LiveData state for a set-new-password screen and sends the reset request. The two text
 * watchers copy each field's text into newPassword and confirmPassword. checkPasswordAreTheSame
 * validates those values and, only if they pass, calls RetrofitRepository.getResetPassword with
 * email, code and the new password. It observes the result with the activity as lifecycle owner.
 * On success the activity finishes with RESULT_OK and an Intent carrying the email and server
 * message; on the error states message, status and isErrorShown are filled for the view to show.
 */
package com.quatano.matloob.ui.activities.createNewPassword

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.ResponseWithBena
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility

class CreateNewPasswordViewModel : ViewModel() {

    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String?> = MutableLiveData()
    var status: MutableLiveData<String?> = MutableLiveData()
    var newPassword: MutableLiveData<String?> = MutableLiveData()
    var confirmPassword: MutableLiveData<String?> = MutableLiveData()

    /**
     * email and code start empty and nothing here assigns them, so they go into the request map as
     * they stand when getResetPassword runs.
     */
    var email: String = ""
    var code: String = ""

    var isShowPassword: MutableLiveData<Boolean?> = MutableLiveData()
    var isShowConfirmPassword: MutableLiveData<Boolean?> = MutableLiveData()

    var isErrorNewPassword: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorConfirmPassword: MutableLiveData<Boolean> = MutableLiveData()

    val newPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Only afterTextChanged stores text. With a null Editable, Kotlin's nullable toString
            // would store the text "null".
            newPassword.value = editable.toString()
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }
    }

    val confirmPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            confirmPassword.value = editable.toString()
        }


        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }
    }

    /**
     * Every LiveData gets a non-null starting value here, which checkInputData relies on when it
     * applies !! to newPassword and confirmPassword.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""

        newPassword.value = ""
        confirmPassword.value = ""

        isShowPassword.value = false
        isShowConfirmPassword.value = false

        isErrorNewPassword.value = false
        isErrorConfirmPassword.value = false
    }

    /**
     * The network call is made only when every check in checkInputData passes; otherwise the
     * method just leaves an error flag or popup behind.
     */
    fun checkPasswordAreTheSame(activity: BaseActivity) {
        if (checkInputData(activity))
            getResetPassword(activity)
    }

    /**
     * Checks run in order and stop at the first failure: an empty new password sets
     * isErrorNewPassword, then an empty confirmation sets isErrorConfirmPassword, and only then is
     * a mismatch reported in a popup.
     */
    private fun checkInputData(activity: BaseActivity): Boolean {
        if (newPassword.value!!.isEmpty()) {
            isErrorNewPassword.value = true
            return false
        }

        if (confirmPassword.value!!.isEmpty()) {
            isErrorConfirmPassword.value = true
            return false
        }

        // Both sides go through string templates, so plain text content is compared. For example,
        // "abc1" against "abc1" passes, and "abc1" against "abc2" shows the popup.
        if ("${confirmPassword.value}" != "${newPassword.value}") {
            AlertsUtility.getInstance().displayPopupMessage(
                activity,
                activity.translationModel.msgPasswordDoNotMatch,
                "Error"
            )
            return false
        }

        return true
    }

    private fun getResetPassword(activity: BaseActivity) {
        // The progress bar is shown before the request. Every observer branch except LOADING hides
        // it again.
        activity.baseShowProgressBar()

        val map: HashMap<String, String> = HashMap()
        map["email"] = email
        map["code"] = code

        // checkInputData has already ensured this value is non-empty, so the template does not
        // yield "null" here.
        map["password"] = "${newPassword.value}"

        // The observer is tied to the activity's lifecycle and may fire several times, for example
        // a LOADING status before the final one. The cast to ResponseWithBena throws
        // ClassCastException if another type arrives.
        RetrofitRepository.getResetPassword(map).observe(activity) { repositoryResponse ->

            val resource = repositoryResponse as ResponseWithBena

            if (resource.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                val result = Intent()
                result.putExtra("email", email)
                result.putExtra("msg", resource.msg)
                // setResult comes before finish so the calling screen receives the email and the
                // server message.
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()

            } else if (resource.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (resource.code == Response.Status.ERROR.status) {

                activity.baseHideProgressBar()
                isLoadingShown.value = false
                message.value = "${resource.msg}"
                status.value = "Error"
                isErrorShown.value = true

            } else {

                // Any code that matches none of the three statuses is treated as a generic failure
                // and shows the translated fallback message instead of resource.msg.
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                message.value = activity.translationModel.something_went_wrong_try_again
                status.value = "Error"
                isErrorShown.value = true
            }
        }
    }
}
