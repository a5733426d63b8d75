/*
 * Shows the payment methods of one payment group for charging a wallet or withdrawing, and hands
 * the chosen method to PaymentMethodsViewModel. onCreate binds the layout, fills the view model
 * from the launching intent's extras and builds the list adapter, then listens for errors.
 * Clicking a row stores that method in the view model, which opens the next screen with request
 * code 100 or 103. When one of those screens returns data, this activity copies its result extras
 * into its own intent and finishes with RESULT_OK.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityPaymentMethodBinding
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.RecyclePayoutWalletAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.SimpleItemDecorator
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class PaymentMethodsActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentMethodBinding

    lateinit var rcPaymentMethodsAdapter: RecyclePayoutWalletAdapter
    /**
     * Kept apart from the view model's LiveData of the same name; in this class it only feeds the
     * confirm button label.
     */
    lateinit var amountTobeAdded: String
    lateinit var balance: String
    var isSavedAccountUsed: Boolean = false
    /**
     * ViewModelProvider(this) scopes the model to this activity, so its state survives
     * configuration changes; lazy defers creation until onCreate first reads it.
     */
    val viewModel: PaymentMethodsViewModel by lazy {
        ViewModelProvider(this).get(PaymentMethodsViewModel::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_btn_back_toolbar))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.payment_methods
            )
        )
        // Arabic is right-to-left, so the back arrow is turned 180 degrees to point the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            val ivBack = findViewById<ImageView>(R.id.simple_btn_back_toolbar)
            ivBack.rotation = 180f
        }
        // The layout reads the activity and the view model through binding variables;
        // lifecycleOwner lets it observe the view model's LiveData.
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initiateDate()
        setListeners()
    }

    private fun initiateDate() {
        if (intent.extras != null) {
            // The group model, balance and amount reach the view model only when
            // "payment_group_models" is present; the lines after this block run whenever there are
            // any extras.
            if (intent.extras!!.containsKey("payment_group_models")) {
                binding.viewModel!!.balance.value = intent.extras!!.getString("user_balance", "")
                binding.viewModel!!.amountTobeAdded.value = intent.extras!!.getString("amount", "")
                binding.viewModel!!.paymentGroupModel =
                    intent.extras!!.get("payment_group_models") as PayoutMethodModel
                // Preselects the first method, so the group must carry a non-null, non-empty
                // methods list or this index throws.
                binding.viewModel!!.paymentMethodModel =
                    binding.viewModel!!.paymentGroupModel.methods!![0]
                binding.tvTitleToolbarActivityPaymentMethods.text =
                    binding.viewModel!!.paymentGroupModel.name
            }

            amountTobeAdded = intent.extras!!.getString("amount", "")
            balance = intent.extras!!.getString("user_balance", "")
            isSavedAccountUsed = intent.extras!!.getBoolean("isSavedAccountsUsed", false)
            viewModel.isWithdrawal = intent.extras!!.getBoolean("withdrawal", false)
            // Label is the translated confirm word, the country currency code and the raw amount,
            // joined by single spaces.
            binding.btnAddAccountActivityPaymentMethods.text =
                translationModel.confirm + " " + mCountryInfo.currency_code + " " + amountTobeAdded

            // Builds the list from paymentGroupModel.methods, so it relies on the group model set
            // in the block above.
            initiateRecyclePaymentMethodsAdapter()
        }

    }


    private fun initiateRecyclePaymentMethodsAdapter() {
        rcPaymentMethodsAdapter = RecyclePayoutWalletAdapter(binding.viewModel!!.paymentGroupModel.methods!!,
            object : OnPaymentMethodActions {
                // position indexes the same methods list handed to the adapter, so the view
                // model's chosen method and the highlighted row stay in step.
                override fun onRecyclerItemClickListener(position: Int) {
                    binding.viewModel!!.paymentMethodModel =
                        binding.viewModel!!.paymentGroupModel.methods!![position]
                    rcPaymentMethodsAdapter.setSelectedPosition(position)
                }

                override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {
                }
            })
        binding.rcPaymentMethodsActivityPaymentMethods.adapter = rcPaymentMethodsAdapter
        binding.rcPaymentMethodsActivityPaymentMethods.addItemDecoration(
            SimpleItemDecorator(this)
        )

    }

    private fun setListeners() {
        // Clears earlier observers before adding one, so repeated calls never stack duplicate
        // popups.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // The popup appears only while resumed; an error raised in another state leaves the
            // flag true and is not shown for that emission.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this as AppCompatActivity,
                    binding.viewModel?.message?.value.toString(),
                    "Error"
                )
                // Resetting the flag keeps the same error from showing again when LiveData
                // redelivers its value.
                binding.viewModel!!.isErrorShown.value = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 and 103 are the request codes the view model uses for the screens it starts, so only
        // those results are forwarded.
        if (requestCode == 100 || requestCode == 103) {
            if (data != null) {
                val paymentStatus = data.getStringExtra("payment_selected")
                val msg = data.getStringExtra("msg")
                intent.putExtra("payment_selected", paymentStatus)
                intent.putExtra("msg", msg)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
