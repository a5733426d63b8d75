/*
 * Runs the screen where a user sets a new password, taking the email and code passed in the
 * launching intent and handing them to the view model. onCreate inflates the data-bound layout,
 * fills the toolbar, and binds the activity, view model and lifecycle owner. Only then can
 * initiateDate and setListener run, since both use the binding. LiveData flags from the view model
 * drive a popup and the field errors. The eye icons switch each password field between masked and
 * plain text, and each field's visible state is kept in the view model.
 */
package com.quatano.matloob.ui.activities.createNewPassword

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityCreatePasswodBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class CreateNewPasswordActivity : BaseActivity() {

    /**
     * Lazy, so the ViewModel is first fetched inside the apply block below, after super.onCreate
     * has run.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CreateNewPasswordViewModel::class.java] }

    private lateinit var binding: ActivityCreatePasswodBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCreatePasswodBinding>(
            this,
            R.layout.activity_create_passwod
        )
            .apply {
                setToolbarInfoFromActivity(ToolbarInformations(R.id.layout_toolbar))
                setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.changePassword))
                // Mirror the back arrow for right-to-left Arabic layout
                if (LanguageUtility.getInstance().currentLanguage.equals("ar",true))
                    findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f
                activity = this@CreateNewPasswordActivity
                viewModel = this@CreateNewPasswordActivity.viewModel
                // Setting the lifecycle owner lets LiveData used in layout binding expressions
                // update the views.
                lifecycleOwner = this@CreateNewPasswordActivity
            }

        // Must follow the binding assignment, because it writes translated texts into the bound
        // views.
        initiateDate()
        setListener()

    }


    private fun initiateDate() {
        if (intent != null && intent.extras != null) {
            // Missing keys give empty strings. Without any extras, the view model's email and code
            // are not set here at all.
            viewModel.email = intent.extras!!.getString("email", "")
            viewModel.code = intent.extras!!.getString("code", "")
        }

        with(binding) {
            tvTitleActivityCreatePassword.text = translationModel.create_new_password
            tvDescriptionActivityCreatePassword.text = translationModel.your_new_password_must_be_different
            editTextNewPasswordActivityCreatePassword.hint = translationModel.newPassword
            editTextConfirmPasswordActivityCreatePassword.hint = translationModel.confirmNewPassword
            btnResetPasswordActivityCreatePassword.text = translationModel.resetPassword
        }

    }


    private fun setListener() {
        // Clears this activity's earlier observers of this flag first, so calling setListener
        // again does not show the popup twice. The other two flags are not cleared this way.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) { shown: Boolean ->
            if (shown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The message and status are read from the view model when the flag turns true,
                // not when the observer was added.
                AlertsUtility.getInstance().displayPopupMessage(this as AppCompatActivity, binding.viewModel?.message?.value.toString(), binding.viewModel?.status?.value.toString())
            }
        }

        // The error is set only while the activity is resumed. Any other case clears it, including
        // a true flag that arrives while not resumed.
        binding.viewModel!!.isErrorNewPassword.observe(this) { isError: Boolean ->
            if (isError && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.editTextNewPasswordActivityCreatePassword.error = translationModel.errorPassword
                binding.editTextNewPasswordActivityCreatePassword.requestFocus()
            } else
                binding.editTextNewPasswordActivityCreatePassword.error = null
        }
        binding.viewModel!!.isErrorConfirmPassword.observe(this) { isError: Boolean ->
            if (isError && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.editTextConfirmPasswordActivityCreatePassword.error = translationModel.errorPassword
                binding.editTextConfirmPasswordActivityCreatePassword.requestFocus()
            } else
                binding.editTextConfirmPasswordActivityCreatePassword.error = null
        }
        binding.ivShowPassword.setOnClickListener {
            // A true value means the text is currently shown, so this click masks it and swaps in
            // the ic_visibility icon. The !! throws if the LiveData holds null.
            if (viewModel.isShowPassword.value!!) {
                binding.editTextNewPasswordActivityCreatePassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_visibility))
                viewModel.isShowPassword.value = false
            } else {
                // A null transformation method displays the typed characters as plain text.
                binding.editTextNewPasswordActivityCreatePassword.transformationMethod = null

                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_visibility_off))
                viewModel.isShowPassword.value = true
            }
        }
        // Same toggle for the confirm field, with its own flag so the two fields switch
        // independently.
        binding.ivShowConfirmPassword.setOnClickListener {
            if (viewModel.isShowConfirmPassword.value!!) {
                binding.editTextConfirmPasswordActivityCreatePassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowConfirmPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_visibility))
                viewModel.isShowConfirmPassword.value = false
            } else {
                binding.editTextConfirmPasswordActivityCreatePassword.transformationMethod = null
                binding.ivShowConfirmPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_visibility_off))
                viewModel.isShowConfirmPassword.value = true
            }
        }
    }
}
