/*
 * Drives a two-step account deletion screen: a request layout with notes and a reason field, then
 * a confirmation-code layout. onCreate binds the view model, passes it this activity, fills every
 * label from translationModel, shows the request layout and hides the confirmation layout.
 * setListener watches three view-model flags. isErrorShown opens a popup, and
 * isRequestDeleteAccount triggers a fade from the request layout to the confirmation layout.
 * isResendCode restarts the resend countdown. The countdown keeps the resend text disabled and
 * shows the remaining time until it runs out, and onDestroy cancels any running timer.
 */
package com.quatano.matloob.ui.activities.deleteAccount

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityDeleteAccountBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.util.Locale

class DeleteAccountActivity : BaseActivity() {

    //================================================== variables ======================================================

    private val viewModel: DeleteAccountViewModel by lazy {
        ViewModelProvider(this)[DeleteAccountViewModel::class.java]
    }

    /**
     * Only one timer reference is kept, so a restart can cancel the previous one; onDestroy
     * cancels it and sets it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * 120000 ms is two minutes; with the 1000 ms tick below, the display counts down from about
     * 02:00.
     */
    private var mVerificationCountTime: Long = 120000

    //================================================== binding ======================================================

    lateinit var binding: ActivityDeleteAccountBinding
    //================================================== Override Methods  ======================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model receives this activity before the binding is wired to it.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Setting the lifecycle owner lets binding expressions follow LiveData changes.
        binding.lifecycleOwner = this


        // The language code is compared ignoring case; for Arabic the back arrow is rotated 180
        // degrees to point the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivityDeleteAccount.rotation = 180f
        }

        binding.layoutContentRequestDeleteAccount.visibility = View.VISIBLE
        binding.tvTitleActivityPortfolioDetails.text = translationModel.deleteAccount

        binding.tvNoteBeforeDeleting.text = translationModel.beforeDeletingAccount
        binding.tvCompleteTasks.text = translationModel.completeTasksDeleteAccount
        binding.tvRemainingBalance.text = translationModel.remainingBalanceDeleteAccount
        binding.tvWaitForTransactions.text = translationModel.waitForTransactionsDeleteAccount
        binding.tvNoteAfterDeleting.text = translationModel.afterDeletingAccount

        binding.tvTitleOtherReason.text = translationModel.whyDeleteYourAccount
        binding.editTextOtherReason.hint = translationModel.reason

        // The confirmation layout starts hidden and becomes visible only through
        // startAnimationLayoutUp.
        binding.layoutContentConfirmDeleteAccount.visibility = View.GONE
        binding.tvDescriptionConfirmOTP.text = translationModel.we_need_to_confirm_your_account
        // The stored user's email is appended after a space so the prompt names the address the
        // code was sent to.
        binding.tvTitlePinCode.text = translationModel.please_enter_the_confirmation_code + " " + PreferencesUtility.getInstance().userModel.email

        binding.tvTitleDontSee.text = translationModel.dont_see_a_confirmation_email
        binding.tvSpamMessage.text = "* " + translationModel.spam_message3

        binding.btnConfirmDeletionActivityDeleteAccount.text = translationModel.confirmDeletion
        binding.btnCancelActivityDeleteAccount.text = translationModel.cancelDeleteAccount

        setListener()

    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    //================================================== Listeners ======================================================

    private fun setListener() {

        // Observers are removed before each observe call, so running setListener again would not
        // stack duplicate observers.
        binding.viewModel?.isErrorShown?.removeObservers(this)
        // The popup reads the view model's message at the moment the flag turns true; a false
        // value shows nothing.
        binding.viewModel?.isErrorShown?.observe(this) { request ->
            if (request) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this,
                    "${binding.viewModel?.message?.value}",
                    "Error"
                )
            }
        }

        binding.viewModel?.isRequestDeleteAccount?.removeObservers(this)
        binding.viewModel?.isRequestDeleteAccount?.observe(this) { request ->
            if (request && viewModel.isResendCode.value == false) {
                startAnimationLayoutDown()
            }
        }

        binding.viewModel?.isResendCode?.removeObservers(this)
        binding.viewModel?.isResendCode?.observe(this) { refresh ->
            if (refresh)
                // playCountDown sets isResendCode back to false, so this observer fires again with
                // false and does nothing.
                playCountDown()
        }
    }

    //================================================== Methods ======================================================

    private fun startAnimationLayoutDown() {
        // The fade-out duration is overridden to 1000 ms, and fillAfter keeps its end state. Its
        // end listener hides the request layout and only then starts the fade-in, so the two
        // animations play one after the other.
        val slideDown: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        slideDown.fillAfter = true
        slideDown.duration = 1000
        slideDown.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutContentRequestDeleteAccount.visibility = View.GONE
                startAnimationLayoutUp()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.layoutContentRequestDeleteAccount.startAnimation(slideDown)
    }

    private fun startAnimationLayoutUp() {
        val slideUp: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        slideUp.fillAfter = true
        slideUp.duration = 1000
        slideUp.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The confirmation layout becomes visible when the fade-in starts so it is seen
                // while fading. The first countdown starts at the same moment.
                binding.layoutContentConfirmDeleteAccount.visibility = View.VISIBLE
                playCountDown()
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.layoutContentConfirmDeleteAccount.startAnimation(slideUp)
    }

    private fun playCountDown() {
        // Clearing the flag and disabling the resend text make sure no new code can be requested
        // until onFinish runs.
        binding.viewModel?.isResendCode?.value = false
        binding.tvResentCode.isEnabled = false
        // Any running timer is cancelled first, so only one countdown updates the text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(mVerificationCountTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResentCode.setTextColor(
                    ContextCompat.getColor(
                        this@DeleteAccountActivity,
                        R.color.grey_text
                    )
                )

                // For example, millisUntilFinished 95400 gives seconds 95, then minute 1 and
                // seconds2 35, shown as "01:35". Locale.ENGLISH keeps Western digits whatever the
                // app language.
                val seconds = (millisUntilFinished / 1000).toInt()
                val minute = seconds / 60
                val seconds2 = seconds % 60
                binding.tvResentCode.text = translationModel.resend_confirmation_code + " " + String.format(
                    Locale.ENGLISH, "%02d:%02d", minute, seconds2
                )
            }

            // When time runs out, the resend text switches to the primary color, drops the timer
            // and is enabled again.
            override fun onFinish() {

                binding.tvResentCode.setTextColor(
                    ContextCompat.getColor(
                        this@DeleteAccountActivity,
                        R.color.color_primary
                    )
                )

                binding.tvResentCode.isEnabled = true
                binding.tvResentCode.text = translationModel.resend_confirmation_code
            }
        }.start()
    }
}
