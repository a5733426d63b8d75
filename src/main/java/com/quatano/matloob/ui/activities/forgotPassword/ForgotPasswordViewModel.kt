/*
 * Holds the forgot-password screen state as LiveData and sends the reset request for the entered
 * email. The layout feeds typed text in through emailTextWatcher, and the activity then calls
 * getForgetPassword with itself as the BaseActivity. That call checks the email first and only
 * sends a request if it is valid. Each response status then updates the progress bar and the error
 * LiveData, or opens VerifyAccountActivity on success.
 */
package com.quatano.matloob.ui.activities.forgotPassword

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.ResponseWithBena
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity
import com.quatano.matloob.utils.utilities.StringUtility

class ForgotPasswordViewModel : ViewModel() {
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var isErrorEmail = MutableLiveData<Boolean>()

    init {
        // Starts as true; the network observer sets it to false only on error or fallback
        // responses.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        email.value = ""
        isErrorEmail.value = false
    }

    /**
     * Only afterTextChanged does anything, so email always holds the latest complete text of the
     * field.
     */
    val emailTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            email.value = s.toString()
        }
    }

    /**
     * Returns false and raises isErrorEmail when StringUtility rejects the address; nothing here
     * sets the flag back to false.
     */
    private fun checkInputData(): Boolean {
        if (!StringUtility.getInstance().isValidEmail(email.value.toString())) {
            isErrorEmail.value = true
            return false
        }
        return true
    }

    /**
     * Does nothing when the email check fails; otherwise shows the progress bar and observes the
     * repository LiveData with the activity as lifecycle owner, so the callback runs on each
     * status emission while the activity is active.
     */
    fun getForgetPassword(activity: BaseActivity) {
        if (checkInputData()) {
            activity.baseShowProgressBar()
            var formData: HashMap<String, String> = HashMap()
            formData["email"] = (email.value.toString());

            // Branches on the response code: SUCCESS navigates, LOADING keeps the spinner, ERROR
            // shows the server message, and any other code shows the message or a translated
            // fallback.
            RetrofitRepository.getForgetPassword(formData).observe(activity,
                { responseWithBena: ResponseWithBena<Any> ->

                    if (responseWithBena.code == Response.Status.SUCCESS.status) {

                        activity.baseHideProgressBar()

                        // Passes the email and a reset flag so the verification screen knows this
                        // is a password reset, and clears any copies of it above in the back
                        // stack.
                        val intent = Intent(activity, VerifyAccountActivity::class.java)
                        intent.putExtra("email", email.value)
                        intent.putExtra("isResetPassword", true)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivityForResult(
                            intent,
                            105
                        )

                    } else if (responseWithBena.code == Response.Status.LOADING.status) {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    } else if (responseWithBena.code == Response.Status.ERROR.status) {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        message.value = responseWithBena.msg.toString()
                        status.value = "Error"
                        isErrorShown.value = true
                    } else {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        // A null or empty server message is replaced with the translated generic
                        // retry text, so the error view never shows a blank message.
                        if (responseWithBena.msg.isNullOrEmpty()) {
                            message.value =
                                activity.translationModel.something_went_wrong_try_again
                        } else {
                            message.value = responseWithBena.msg.toString()
                        }
                        status.value = "Error"
                        isErrorShown.value = true
                    }
                })

        }
    }


}
