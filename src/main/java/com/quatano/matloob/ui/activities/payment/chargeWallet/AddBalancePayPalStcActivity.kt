/*
 * Lets the user add balance to a wallet through the PAYPAL, STCPAY or E_WALLET payment groups
 * passed in by the calling screen. onCreate binds the layout, then initiateDate copies the intent
 * extras into the shared view model and shapes the form for the chosen group. setupPAYPALPayment
 * wires the PayPal button to the view model's checkoutId, and setListeners reacts to the view
 * model's error and verification flags. For the other groups, the layout's confirm button calls
 * onBtnConfirmClicked, which validates the input and starts the matching view model request.
 * onActivityResult either reports the PayPal SDK outcome for request 104 or, for requests 100 and
 * 103, passes the child screen's result back to the caller.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityAddBalancePaypalStcBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.paypal.android.sdk.payments.PaymentConfirmation
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.ErrorInfo
import com.paypal.checkout.error.OnError
import com.paypal.checkout.paymentbutton.PayPalButton
import org.json.JSONObject
import kotlin.text.Regex

class AddBalancePayPalStcActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider, so the instance survives configuration
     * changes; onCreate puts the same instance into binding.viewModel, which the rest of the class
     * reads.
     */
    private val viewModel: AddBalanceFromCardStep2ViewModel by lazy { ViewModelProvider(this).get(AddBalanceFromCardStep2ViewModel::class.java) }
    lateinit var binding: ActivityAddBalancePaypalStcBinding

    /**
     * Filled from the "converted_amount" extra, or left empty when the extra is absent; it is
     * displayed only for PAYPAL.
     */
    var convertedAmount: String = ""
    var regexPhoneNumberForXendit: Regex = Regex("^(^\\+62)(\\d{3,4}-?){1}\\d{3,4}$")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_balance_paypal_stc)

        // Two separate calls register the toolbar back button and then the toolbar title text.
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_btn_back_toolbar))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.paymentMethodes
            )
        )
        // For Arabic the back arrow is turned 180 degrees so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance()
                .getCurrentLanguage().equals("ar", ignoreCase = true)
        ) {
            (findViewById<View>(R.id.simple_btn_back_toolbar) as ImageView).rotation = 180f
        }
        // The layout needs activity to call onBtnConfirmClicked, and it needs lifecycleOwner so
        // that LiveData bound in XML refreshes the views.
        binding.activity = this
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // initiateDate must come first because it sets paymentGroupModel, which the view setup
        // reads right away. setListeners runs last, after the form is built.
        initiateDate()
        setupPAYPALPayment()
        setListeners()
    }

    private fun initiateDate() {
        // getString with an empty default turns any missing key into an empty string rather than
        // null.
        if (intent.extras != null) {
            // The extra is cast directly to PayoutMethodModel, so a value of another type throws
            // ClassCastException here.
            binding.viewModel!!.paymentGroupModel =
                intent.extras!!["payment_group_model"] as PayoutMethodModel
            binding.viewModel!!.balance.value = intent.extras!!.getString("user_balance", "")
            binding.viewModel!!.amountField.value = intent.extras!!.getString("amount", "")
            binding.viewModel!!.checkoutId.value = intent.extras!!.getString("checkout_id", "")
            convertedAmount = intent.extras!!.getString("converted_amount", "")

        }

        binding.tvTitleToolbarActivityAddBalancePayPalORStc.text =
            translationModel.add_payment_methods
        binding.btnAddAccountActivityAddBalancePayPalORStc.text = translationModel.confirm


        // The icon path is turned into a full address by StringUtility before Glide loads it.
        // DiskCacheStrategy.ALL caches both the original and the resized image.
        Glide.with(this)
            .load(
                StringUtility.getInstance()
                    .getCompleteStringFromPicPath(binding.viewModel!!.paymentGroupModel.icon)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivLogoActivityAddBalancePayPalORStc)

        // contentEquals is an exact, case-sensitive match. For PAYPAL the input field and the
        // confirm button are hidden and the PayPal button is shown instead, so payment goes
        // through setupPAYPALPayment and not through onBtnConfirmClicked.
        if (binding.viewModel!!.paymentGroupModel.identifier!!.contentEquals("PAYPAL")) {
            binding.editTextMobileActivityAddBalancePayPalORStc.visibility = GONE
            binding.editTextMobileActivityAddBalancePayPalORStc.hint = translationModel.email
            binding.editTextMobileActivityAddBalancePayPalORStc.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.tvTitleAmountConverted.text =
                translationModel.the_amount_you_entered_is_equivalent
            binding.tvConvertedAmount.visibility = View.VISIBLE
            // The converted amount is shown as plain concatenation, for example "25.00" followed
            // by the USD_mobile label.
            binding.tvConvertedAmount.text = convertedAmount + translationModel.USD_mobile
            binding.btnAddAccountActivityAddBalancePayPalORStc.visibility = GONE
            binding.btnPAYPALPayment.visibility = View.VISIBLE
        }
        else {
            // The E_WALLET and other branches both accept numbers only; they differ just in the
            // hint text.
            if (binding.viewModel!!.paymentGroupModel.groupNameIdentifier!!.contentEquals("E_WALLET")) {
                binding.editTextMobileActivityAddBalancePayPalORStc.hint =
                    translationModel.ewallet_phonePlaceholder_mobile
                binding.editTextMobileActivityAddBalancePayPalORStc.inputType =
                    InputType.TYPE_CLASS_NUMBER
            } else {
                binding.editTextMobileActivityAddBalancePayPalORStc.hint =
                    translationModel.phone_number
                binding.editTextMobileActivityAddBalancePayPalORStc.inputType =
                    InputType.TYPE_CLASS_NUMBER
            }
            binding.tvTitleMobileActivityAddBalancePayPalORStc.text =
                translationModel.phone_number
            // tvTitleAmountConverted is hidden here but reused later by startAnimationLayoutUp to
            // show the verification prompt.
            binding.tvTitleAmountConverted.visibility = View.GONE
            binding.btnAddAccountActivityAddBalancePayPalORStc.visibility = View.VISIBLE
            binding.btnPAYPALPayment.visibility = GONE
            binding.tvConvertedAmount.visibility = View.GONE
        }

    }


    /**
     * A method for setting listeners
     */
    private fun setListeners() {

        // Removing the old observers first keeps a repeated call from stacking duplicate observers
        // on this owner.
        binding.viewModel!!.isErrorShown.removeObservers(this)

        // The RESUMED check skips a stale true that LiveData replays when the activity becomes
        // STARTED again. A popup appears only for a change that arrives while the screen is in
        // front.
        binding.viewModel!!.isErrorShown.observe(this, { isErrorShown ->
            if (isErrorShown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this as AppCompatActivity,
                    binding.viewModel?.message?.value.toString(),
                    "Error"
                )
            }
        })

        binding.viewModel!!.isVerifyCodeShown.removeObservers(this)

        // A true value swaps the phone field for the verification code field by way of the
        // fade-out then fade-in chain.
        binding.viewModel!!.isVerifyCodeShown.observe(this, { isVerifyCodeShown ->
            if (isVerifyCodeShown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.editTextVerificationCodeActivityAddBalancePayPalORStc.hint =
                    translationModel.verificationCode
                binding.tvTitleToolbarActivityAddBalancePayPalORStc.text =
                    translationModel.verificationCode
                startAnimationLayoutDown()
            }
        })


    }


    /**
     * A method that could be used in a (xml) which process the btn click on bind
     */
    fun onBtnConfirmClicked() {

        // STCPAY takes two steps. While isVerifyCodeShown is false, a click requests the payment;
        // once it is true, a click confirms it. The flag must hold a non-null value. Groups that
        // are neither STCPAY nor E_WALLET do nothing here.
        if (checkInputs()) {
            if (binding.viewModel!!.paymentGroupModel.identifier!!.contentEquals("STCPAY")) {
                if (binding.viewModel!!.isVerifyCodeShown.value!!) {
                    binding.viewModel!!.getConfirmSTCPayment(this)
                } else {
                    binding.viewModel!!.getSTCRequestPayment(this)
                }
            } else if (binding.viewModel!!.paymentGroupModel.groupNameIdentifier!!.contentEquals("E_WALLET")) {
                // removePrefix is always called just before each E_WALLET request.
                binding.viewModel!!.removePrefix()
                binding.viewModel!!.getEWalletRequestPayment(this)
            }
        }
    }


    /**
     * A private method that could be used to check if all inputs are valid
     * @return true if all income inputs are valid otherwise false
     */

    private fun checkInputs(): Boolean {

        // E_WALLET trims before checking, so input of only spaces such as "   " is rejected. The
        // other groups use isEmpty, so that same input passes.
        if (binding.viewModel!!.paymentGroupModel.groupNameIdentifier!!.contentEquals("E_WALLET")) {
            if (binding.viewModel!!.dataFieldPayPalOrStc.value!!.trim().length == 0) {
                binding.editTextMobileActivityAddBalancePayPalORStc.setError(translationModel.phone_number_error, null)
                return false
            }
        } else {
            if (binding.viewModel!!.dataFieldPayPalOrStc.value!!.isEmpty()) {
                // The error text depends on the group: an email message for PAYPAL and a phone
                // message for every other group.
                if (binding.viewModel!!.paymentGroupModel.identifier!!.contentEquals("PAYPAL")) {
                    binding.editTextMobileActivityAddBalancePayPalORStc.setError(
                        translationModel.errorEmail, null
                    )
                } else {
                    binding.editTextMobileActivityAddBalancePayPalORStc.setError(
                        translationModel.phone_number_error, null
                    )
                }
                return false
            }
        }

        return true

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 104 carries the PayPal SDK result. The when block handles only RESULT_OK,
        // RESULT_CANCELED and code 2, and ignores any other result code.
        if (requestCode == 104) {
            // Based on Response of Paypal process accordingly
            when (resultCode) {
                // On RESULT_OK the confirmation is read from the SDK's paymentConfirmation extra
                // and written to the logs; the view model is not called.
                Activity.RESULT_OK -> {
                    val paymentConfirmation = data!!.getParcelableExtra<Parcelable>(
                        "com.paypal.android.sdk.paymentConfirmation"
                    )!! as PaymentConfirmation?

                    if (paymentConfirmation != null) {
                        val paymentId: String = paymentConfirmation.getProofOfPayment().paymentId
                        println("Responseeee$paymentConfirmation")
                        Log.i("paymentExample", paymentConfirmation.toJSONObject().toString())
                        println(
                            "payment id:-==" + JSONObject(paymentConfirmation.toJSONObject().toString())
                                .getJSONObject("response").getString("id")
                        )
                    }
                }
                // Both a cancel and code 2 show a popup, but with different translated messages.
                Activity.RESULT_CANCELED -> {
                    AlertsUtility.getInstance().displayPopupMessage(
                        this as AppCompatActivity,
                        translationModel.msgErrorPayment,
                        "Error"
                    )

                }
                2 -> {
                    AlertsUtility.getInstance().displayPopupMessage(
                        this as AppCompatActivity,
                        translationModel.paymentError,
                        "Error"
                    )
                }
            }
        } else if (requestCode == 100 || requestCode == 103) {

            // The child's payment_selected and msg extras are copied onto this activity's own
            // intent, which goes back to the caller as RESULT_OK before finishing. With null data
            // the activity stays open.
            if (data != null) {
                val paymentSelectedModelJson = data.getStringExtra("payment_selected")
                val msg = data.getStringExtra("msg")
                intent.putExtra("payment_selected", paymentSelectedModelJson)
                intent.putExtra("msg", msg)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }


    /**
     * A method used to start animation of a view to make it go down slowly
     */
    fun startAnimationLayoutDown() {

        // fillAfter keeps the faded state after the animation ends, and the 500 ms duration
        // replaces whatever the animation resource sets.
        val animationTransformFromTo = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        animationTransformFromTo.fillAfter = true
        animationTransformFromTo.duration = 500
        animationTransformFromTo.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Setting GONE after the fade collapses the field's space, since fillAfter only
                // affects drawing. The fade-in of the verification field starts only after this
                // point.
                binding.editTextMobileActivityAddBalancePayPalORStc.visibility = GONE
                startAnimationLayoutUp()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.editTextMobileActivityAddBalancePayPalORStc.startAnimation(
            animationTransformFromTo
        )

    }


    /**
     * A method used to start animation of a view to make it go up slowly
     */
    fun startAnimationLayoutUp() {

        // Runs only from the end of the fade-out, so the two fields never animate at the same
        // time.
        val animationTransformFromTo = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animationTransformFromTo.fillAfter = true
        animationTransformFromTo.duration = 500
        animationTransformFromTo.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

                // Visibility changes are made when the fade-in starts so the verification field is
                // visible while it animates; the amount title is reused for the
                // enter_verification_code prompt.
                binding.tvTitleMobileActivityAddBalancePayPalORStc.visibility = GONE
                binding.editTextVerificationCodeActivityAddBalancePayPalORStc.visibility =
                    View.VISIBLE
                binding.tvTitleAmountConverted.text = translationModel.enter_verification_code
                binding.tvTitleAmountConverted.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {


            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.editTextVerificationCodeActivityAddBalancePayPalORStc.startAnimation(
            animationTransformFromTo
        )

    }

    private fun setupPAYPALPayment() {
        // The button's callbacks read the view model each time they run, so values set after
        // setup, such as checkoutId, are still used.
        val btnPAYPALPayment: PayPalButton = binding.btnPAYPALPayment

        btnPAYPALPayment.setup(
            createOrder = CreateOrder { createOrderActions: CreateOrderActions ->
                createOrderActions.set(binding.viewModel!!.checkoutId.value!!)
            },
            onApprove = OnApprove { approval: Approval ->
                Log.d("onApprove", "---approval data" + approval.data)
                // checkoutId is replaced with the approved orderId before
                // getPaymentApprovalOfPAYPAL is called, so it holds the approved order's id at
                // that call.
                binding.viewModel!!.checkoutId.value = approval.data.orderId
                binding.viewModel!!.getPaymentApprovalOfPAYPAL()
            },
            onCancel = OnCancel {
                // Cancelling only writes a log line; no state or view is changed.
                Log.d("OnCancel", "Buyer canceled the PayPal experience.")
            },
            onError = OnError { errorInfo: ErrorInfo -> Log.d("OnError", "Error: $errorInfo") }
        )
    }
}
