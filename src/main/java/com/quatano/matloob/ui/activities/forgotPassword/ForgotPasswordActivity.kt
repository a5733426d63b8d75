/*
 * Runs the reset-password screen: it sets up the toolbar and translated texts, then binds itself
 * and a ForgotPasswordViewModel to the layout. The view model's LiveData fields drive the
 * feedback, so a general error shows a popup built from its message and status, and an email error
 * marks the email field. When another screen returns with request code 105, its email and message
 * are copied into this screen's result and the screen closes.
 */
package com.quatano.matloob.ui.activities.forgotPassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityForgotPasswodBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class ForgotPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotPasswodBinding

    /**
     * Created on first use and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this).get(
            ForgotPasswordViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_passwod)
        setToolbarInfoFromActivity(
            ToolbarInformations(R.id.simple_btn_back_toolbar)
        )
        // Called twice, once for the back button and once for the title text, each with its own
        // ToolbarInformations.
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.forgotPassword
            )
        )
        //check if lang = ar rotate the back btn 180 degree
        if (LanguageUtility.getInstance()
                .getCurrentLanguage()
                .equals("ar", ignoreCase = true)
        ) {
            // Turns the back arrow around for Arabic so it points the right way in a right-to-left
            // layout.
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f
        }


        //set data binding ,activity,and vm
        binding.activity = this
        binding.viewModel = viewModel
        // Needed so that LiveData expressions in the layout update while the activity is active.
        binding.lifecycleOwner = this

        //set texts
        binding.tvTitleActivityForgotPassword.text = translationModel.resetPassword
        binding.tvDescriptionActivityForgotPassword.text = translationModel.description_reset_email
        binding.editTextEmailActivityForgotPassword.hint = translationModel.email
        binding.btnResetPasswordActivityForgotPassword.text = translationModel.resetPassword

        setListener()

    }


    private fun setListener() {
        // Clears earlier observers of this field first, so calling setListener again does not show
        // the popup twice.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, Observer { error ->
            if (error) {
                // The popup appears only while the screen is resumed, so an error posted while it
                // is in the background shows nothing.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AlertsUtility.getInstance().displayPopupMessage(
                        this,
                        binding.viewModel?.message?.value.toString(),
                        binding.viewModel?.status?.value.toString()
                    )
                }
            }
        })

        // A true value shows the error and moves focus to the field only while resumed; in every
        // other case the error is cleared.
        binding.viewModel!!.isErrorEmail.observe(this, Observer { valid ->
            if (valid && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.editTextEmailActivityForgotPassword.error = translationModel.errorEmail
                binding.editTextEmailActivityForgotPassword.requestFocus()
            } else {
                binding.editTextEmailActivityForgotPassword.error = null
            }
        })
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any returned data for request 105 is passed on.
        if (requestCode == 105
            && data != null
        ) {
            var email=(data.getStringExtra("email"))
            var msg=(data.getStringExtra("msg"))

            // Adds the extras to the intent that started this activity and returns that intent to
            // the caller as an OK result.
            setResult(
                Activity.RESULT_OK,
                this.intent.putExtra("email", email)
                .putExtra("msg", msg)
            )
            finish()

        }

    }
}
