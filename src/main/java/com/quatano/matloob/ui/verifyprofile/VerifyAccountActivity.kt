/*
 * Runs the account-confirmation screen: on-screen texts come from translationModel, and the email
 * and reset flag arrive as intent extras and are copied into VerifyAccountViewModel. onCreate
 * binds the layout and the view model, then calls initiateDate, which fills the texts and starts
 * the first two-minute countdown, and then calls setListener, which observes the view model's
 * LiveData. When isResendCode becomes true, playCountDown sets it back to false and starts a new
 * timer. An error popup appears only while the screen is resumed. A result for request 105 is
 * passed back to the caller with RESULT_OK, and the screen closes.
 */
package com.quatano.matloob.ui.verifyprofile

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityVerifyAccountBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import java.util.Locale

class VerifyAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifyAccountBinding
    /**
     * Holds the most recent timer started by playCountDown; onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds: 120000 ms is 2 minutes.
     */
    var mVerificationCountTime: Long = 120000

    /**
     * Created lazily on first use in onCreate; ViewModelProvider(this) returns the same instance
     * across configuration changes.
     */
    private val viewModel: VerifyAccountViewModel by lazy {
        ViewModelProvider(this).get(VerifyAccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_account)

        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar,translationModel.account_verification))

        // Under Arabic, matched case-insensitively, the back arrow is turned 180 degrees so it
        // points the other way for right-to-left text.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar",true)){
            findViewById<ImageView>(R.id.simple_btn_back_toolbar)
                .setRotation(180.0f)
        }

        binding.activity = this
        // The view model keeps a reference to this activity.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // initiateDate runs before setListener, so the false that playCountDown writes to
        // isResendCode is set before any observer is attached.
        initiateDate()
        setListener()

    }

    private fun initiateDate() {
        if (intent != null) {
            if ((intent.extras !=null)) {
                // Without extras, email and isFromForgotPassword keep whatever values the ViewModel
                // already holds.
                viewModel.email = intent.extras!!.getString("email", "")
                viewModel.isFromForgotPassword = intent.extras!!.getBoolean("isResetPassword", false)
            }
        }

        binding.tvTitleActivityVerifyAccount.text= translationModel.confirm_your_account
        binding.tvDescriptionActivityVerifyAccount.text= translationModel.we_need_to_confirm_your_account
        binding.tvSpamNoteActivityVerifyAccount.text= translationModel.spam_note
        binding.tvSpamMessageActivityVerifyAccount.text= "* ${translationModel.spam_message}"
        binding.tvSpamMessage2ActivityVerifyAccount.text= translationModel.spam_message2
        // The email shown here is the value just read from the extras, or the view model's earlier
        // value if there were no extras.
        binding.tvTitlePinCodeActivityVerifyAccount.text= "${translationModel.please_enter_the_confirmation_code} ${viewModel.email}"
        binding.tvTitleDontSeeActivityVerifyAccount.text= translationModel.dont_see_a_confirmation_email
        binding.tvResentCodeActivityVerifyAccount.text = translationModel.resend_confirmation_code
        binding.tvSpamMessage3ActivityVerifyAccount.text = "* ${translationModel.spam_message3}"



        // The first countdown starts as soon as the screen opens, so resending stays disabled for
        // the first two minutes.
        playCountDown()
    }


    private fun setListener() {

        // Observers for this owner are removed first, so calling setListener again never leaves
        // duplicate observers.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // An error that arrives while the activity is only started is delivered and dropped,
            // so it shows no popup.
            if (it && lifecycle.currentState === Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this@VerifyAccountActivity,
                    binding.viewModel?.message?.value.toString(),
                    binding.viewModel?.status?.value.toString()
                )
            }
        }

        binding.viewModel!!.isResendCode.removeObservers(this)
        binding.viewModel!!.isResendCode.observe(this) {
            if (it) {
                playCountDown()
            }
        }

    }

    private fun playCountDown() {
        // Setting the flag back to false lets a later true from the view model trigger this method
        // again; the resend text stays disabled until onFinish.
        binding.viewModel!!.isResendCode.value = false
        binding.tvResentCodeActivityVerifyAccount.isEnabled = false
        // The timer ticks once every 1000 ms for mVerificationCountTime.
        countDownTimer = object : CountDownTimer(mVerificationCountTime, 1000) {
            override fun onTick(millis: Long) {
                binding.tvResentCodeActivityVerifyAccount.setTextColor(
                    ContextCompat.getColor(
                        this@VerifyAccountActivity,
                        R.color.text_graydark
                    )
                )
                // Example: millis 95000 gives time 95, minutes 1 and seconds 35, shown as "01:35".
                // Locale.ENGLISH keeps Western digits whatever the app language.
                val time = (millis / 1000).toInt()

                val minutes = time / 60
                val seconds = time % 60

                binding.tvResentCodeActivityVerifyAccount.text =
                    translationModel.resend_confirmation_code +
                            " " + String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
            }

            // Once the time runs out, the resend text is enabled again, shown in the primary
            // color, and loses its timer suffix.
            override fun onFinish() {
                binding.tvResentCodeActivityVerifyAccount.setTextColor(
                    ContextCompat.getColor(
                        this@VerifyAccountActivity,
                        R.color.color_primary
                    )
                )
                binding.tvResentCodeActivityVerifyAccount.isEnabled = true
                binding.tvResentCodeActivityVerifyAccount.text = translationModel.resend_confirmation_code
            }
        }
        countDownTimer?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 105 with non-null data is handled: email and msg are copied into this
        // activity's own intent, which is returned as its result.
        if (requestCode == 105) {
            if (data != null) {
                val email = data.getStringExtra("email")
                val msg  = data.getStringExtra("msg")
                intent.putExtra("email",email)
                intent.putExtra("msg",msg)
                setResult(RESULT_OK,intent)
                finish()
            }
        }

    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that no later tick writes to the
        // binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
