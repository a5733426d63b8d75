/*
 * Shows the details of a payment in progress and lets the user copy an account number or check the
 * payment's status. onCreate sets up the toolbar and binds the layout to
 * PaymentStatusDetailsViewModel and this activity. initiateDate then copies the launching intent's
 * extras into the view model and picks one of two flows. For a virtual account it shows the
 * method's logo and requests the account number. Otherwise it goes straight to the status check
 * and shows the phone number. Errors reach the user only through the view model's isErrorShown
 * flag, which setListeners turns into a popup while the activity is resumed.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityPaymentStatusDetailsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class PaymentStatusDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentStatusDetailsBinding
    /**
     * Lazy, so the provider runs on first access, which is the binding assignment in onCreate; the
     * provider returns the same instance across configuration changes.
     */
    val viewModel: PaymentStatusDetailsViewModel by lazy {
        ViewModelProvider(this).get(PaymentStatusDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_status_details)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.linear_toolbar_all_activities))
        // The first call passes only the toolbar container id. This second call passes the title
        // view id with the translated payment_methods text.
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.payment_methods))
        // For Arabic, the back arrow is turned 180 degrees so it points the other way.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true))
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180F
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        initiateDate()
        // The observer is attached after initiateDate may have started a request. LiveData still
        // delivers the latest isErrorShown value to it once the activity is active.
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // An error raised while not resumed is still pending, so deliver it again now.
        if (viewModel?.isErrorShown?.value == true) viewModel?.isErrorShown?.postValue(true)
    }

    /**
     * The toolbar title first gets the translated default, and a non-empty payment_group_name
     * extra then replaces it. If any extras exist, payment_method_model must be present and be a
     * PayoutMethodModel, or the cast throws.
     */
    private fun initiateDate() {
        binding.tvTitleToolbarActivityVirtualAccountDetails.text=translationModel.the_bank_account_number_is
        binding.btnCopyActivityVirtualAccountDetails.text=translationModel.copy
        binding.tvCheckPaymentActivityVirtualAccountDetails.text=translationModel.check_payment_status
        if (intent.extras != null) {
            viewModel?.paymentMethodModel=intent.extras!!.get("payment_method_model") as PayoutMethodModel
            if (intent.hasExtra("payment_group_name")) {
                if(!intent.extras!!.getString("payment_group_name").isNullOrEmpty())
                    binding.tvTitleToolbarActivityVirtualAccountDetails.text=intent.extras!!.getString("payment_group_name")
            }
            // checkoutId falls back to "" when the extra is absent. The view model sends it as is
            // in both requests.
            viewModel?.checkoutId?.value=intent.extras!!.getString("checkout_id","")
            val phoneNumber = intent.extras!!.getString("phone", "")
            viewModel?.isVirtualAccount?.value=intent.extras!!.getBoolean("is_virtual_account",false)
            // In the virtual-account flow, isCheckPaymentStatus stays false until the account
            // number arrives. In the other flow it is switched on here directly.
            if (viewModel?.isVirtualAccount?.value==true) {
                binding.ivLogoVirtualAccount.visibility = View.VISIBLE
                Glide.with(this@PaymentStatusDetailsActivity).load(viewModel?.paymentMethodModel?.icon).into(binding.ivLogoVirtualAccount)
                viewModel?.getVirtualAccountNumber(this@PaymentStatusDetailsActivity)
            }
            else {
                binding.ivLogoVirtualAccount.visibility = View.GONE
                viewModel?.isCheckPaymentStatus?.value=true
                binding.tvTitlePhoneNumber.text = phoneNumber
            }
        }
    }

    private fun setListeners() {
        // Clearing earlier observers first means that calling this again does not stack observers
        // that would each show the popup.
        viewModel?.isErrorShown?.removeObservers(this)
        viewModel?.isErrorShown?.observe(this) {
            // While not resumed, the flag stays true, so the re-post in onResume shows the popup
            // later.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this,
                    binding.viewModel?.message?.value.toString(),
                    binding.viewModel?.paymentStatus?.value
                )
                // Reset after display so the same error is not shown again on a later delivery.
                binding.viewModel?.isErrorShown?.value = false
            }
        }
    }


}
