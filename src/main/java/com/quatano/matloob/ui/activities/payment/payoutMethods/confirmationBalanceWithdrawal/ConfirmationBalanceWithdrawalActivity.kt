/*
 * Shows a confirmation screen for withdrawing balance to one payout account and checks the typed
 * amount against the available balance. onCreate binds the layout to this activity and
 * ConfirmationBalanceViewModel and attaches the amount watcher. initiateDate then copies balances
 * and a BankAccountModel from the intent extras into the view model and fills labels from
 * translationModel and mCountryInfo, so the bank account model must be read before any label that
 * uses it. The watcher writes the formatted amount to viewModel.amount and sets
 * isErrorAmountShown, and an observer added in setListeners turns that flag into an error on the
 * amount field.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityConfirmationOfBalanceWithdrawalBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.math.BigDecimal

/**
 * Relies on BaseActivity for translationModel, mCountryInfo and setToolbarInfoFromActivity.
 */
class ConfirmationBalanceWithdrawalActivity : BaseActivity() {

    /**
     * [ActivityConfirmationOfBalanceWithdrawalBinding]
     */
    private lateinit var binding: ActivityConfirmationOfBalanceWithdrawalBinding

    /**
     * [ConfirmationBalanceViewModel]
     */
    private val viewModel: ConfirmationBalanceViewModel by lazy { ViewModelProvider(this)[ConfirmationBalanceViewModel::class.java] }

    /**
     * [accountSelected]
     */
    lateinit var accountSelected: String

    /**
     * [amountTextWatcher]
     */
    private val amountTextWatcher = object : TextWatcher {

        // Only afterTextChanged does any work.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(value: Editable?) {
            // Detaches the watcher while it rewrites the amount, so changes made here do not call
            // afterTextChanged again. It is reattached at the end, also after a caught exception.
            binding.editTextAmountActivityAddAccountStep2.removeTextChangedListener(this)
            if (value != null) {
                try {
                    // Clearing the field changes neither amount nor the error flag, so an earlier
                    // error stays shown.
                    if (value.toString().isNotEmpty()) {
                        viewModel.amount.value = StringUtility.getInstance().getHandleDecimalFormattedString(value.toString())
                        // Puts the cursor at the end because reformatting can change the text
                        // length.
                        binding.editTextAmountActivityAddAccountStep2.setSelection(binding.editTextAmountActivityAddAccountStep2.text.toString().length)

                        // The whole amount loses its grouping separators ("1,250" gives 1250) and
                        // is compared with the available balance as written ("1000.0"), so the
                        // error is flagged. The flag is cleared again once the amount fits.
                        if (viewModel.amount.value.toString().replace("[.,]".toRegex(), "").toDouble() > viewModel.availableBalance.value!!.toDouble()) {
                            viewModel.isErrorAmountShown.value = true
                        } else {
                            viewModel.isErrorAmountShown.value = false
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure here is only printed, including a non-numeric parse or a null
                    // availableBalance hitting `!!`. The error flag keeps its previous value.
                    ex.printStackTrace()
                }
            }
            binding.editTextAmountActivityAddAccountStep2.addTextChangedListener(this)
        }
    }


    /**
     * On Create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view, which must happen before any binding
        // field is touched.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_confirmation_of_balance_withdrawal
        )
        // Exposes the activity and view model to layout expressions, and the lifecycle owner lets
        // bound LiveData refresh the views.
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The watcher is added before initiateDate, so only text entered later by the user is
        // checked.
        binding.editTextAmountActivityAddAccountStep2.addTextChangedListener(amountTextWatcher)
        initiateDate()
        setListeners()
    }

    /**
     * Initiate Date
     */
    private fun initiateDate() {
        if (intent.extras != null) {
            // A missing key falls back to "0".
            binding.viewModel!!.userBalance.value = intent.extras!!.getString("user_balance", "0")
            binding.viewModel!!.lockedBalance.value = intent.extras!!.getString("locked_balance", "0")
            // The caller must put a BankAccountModel under this key, because the non-null cast
            // throws if it is absent.
            binding.viewModel!!.bankAccountModel = intent.extras!!.get("bankAccountModel") as BankAccountModel
            // Runs after both balances are set, because availableBalance is derived from them.
            binding.viewModel!!.updateAvailableBalance()
        }

        // The first call sets the toolbar and the second sets its title text.
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_toolbar
            )
        )

        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                this.translationModel.payment_methods
            )
        )

        // For Arabic the back arrow is turned 180 degrees to point the other way.
        if(LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)){
            val ivBack = findViewById<ImageView>(R.id.simple_btn_back_toolbar)
            ivBack.setRotation(180f);
        }

        binding.tvTitleToolbarActivityConfirmation.text = translationModel.savedaccounts
        binding.btnConfirmBalanceActivityConfirmation.text = translationModel.confirm
        when {
            // For BANK_ACCOUNT the bank name is shown and the account number goes through
            // maskCardNumberWithoutLast_4_Digits. Any other method shows its account number in the
            // bank name slot and its method name in the fee note.
            this.viewModel.bankAccountModel.method!!.identifier!!.contentEquals("BANK_ACCOUNT") -> {
                binding.tvBankNameActivityConfirmation.text = this.viewModel.bankAccountModel.bankName
                binding.tvNoteTransferFeesActivityConfirmation.text = "${this.translationModel.transfer_fees} ${this.translationModel.bank_account}"
                viewModel.accountNumber.value = maskCardNumberWithoutLast_4_Digits(this.viewModel.bankAccountModel.accountNumber)
            }
            else -> {
                binding.tvBankNameActivityConfirmation.text = this.viewModel.bankAccountModel.accountNumber
                binding.tvNoteTransferFeesActivityConfirmation.text = "${this.translationModel.transfer_fees} ${this.viewModel.bankAccountModel.method!!.name}"
            }
        }
        binding.tvBankTitleActivityConfirmation.text = this.translationModel.bankName
        binding.editTextBankNameActivityConfirmation.hint = this.translationModel.bankName
        viewModel.bankName.value = this.viewModel.bankAccountModel.bankName
        binding.tvAccountTitleActivityConfirmation.text = this.translationModel.accountNumber
        binding.editTextAccountNumberActivityAddAccountStep2.hint = this.translationModel.accountNumber
        binding.tvTitleTotalBalanceActivityConfirmation.text = this.translationModel.total_balance2
        // A balance string that is not a number makes the BigDecimal constructor throw here, while
        // a null value passes null to getPrice.
        binding.tvTotalBalanceActivityConfirmation.text = StringUtility.getInstance().getPrice(binding.viewModel?.userBalance?.value?.let { BigDecimal(it) })
        binding.tvCurrencyActivityConfirmation.text = this.mCountryInfo.currency_code
        binding.tvTitleReservedBalanceActivityConfirmation.text = this.translationModel.lockedBalance
        binding.tvValueLockedBalanceActivityConfirmation.text = StringUtility.getInstance().getPrice(viewModel.lockedBalance.value?.let { BigDecimal(it) })
        binding.tvCurrencyLockedBalanceActivityConfirmation.text = this.mCountryInfo.currency_code
        binding.tvTitleAvailableBalanceActivityConfirmation.text = this.translationModel.freeBalance
        // Reads availableBalance only after updateAvailableBalance has filled it.
        binding.tvValueAvailableBalanceActivityConfirmation.text = StringUtility.getInstance().getPrice(binding.viewModel?.availableBalance?.value?.let { BigDecimal(it) })
        binding.tvCurrencyAvailableBalanceActivityConfirmation.text = this.mCountryInfo.currency_code
        binding.tvNoteTitleTransferFeesActivityConfirmation.text = this.translationModel.it_will_be_deducted
        binding.tvValueTransferFeesActivityConfirmation.text = this.viewModel.bankAccountModel.method!!.fee
        binding.tvCurrencyTransferFeesActivityConfirmation.text = this.mCountryInfo.currency_code
        binding.tAmountTitleActivityConfirmation.text = this.translationModel.enter_the_required_amount
        binding.editTextAmountActivityAddAccountStep2.hint = this.translationModel.enter_the_required_amount


        // DiskCacheStrategy.ALL caches both the source image and the resized result of the method
        // icon.
        Glide.with(this)
            .load(this.viewModel.bankAccountModel.method!!.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivIconActivityConfirmation)


        // Only BANK_ACCOUNT shows the bank account section, and the three wallet types hide it.
        // Any other value, including the "" default, leaves the layout's own visibility.
        if (intent.extras != null) {
            accountSelected = intent.extras!!.getString("account_selected", "")
            when {
                accountSelected.contentEquals("PAYPAL") -> {
                    binding.layoutContentBankAccountActivityConfirmation.visibility = View.GONE
                }
                accountSelected.contentEquals("STCPAY") -> {
                    binding.layoutContentBankAccountActivityConfirmation.visibility = View.GONE
                }
                accountSelected.contentEquals("E_WALLET") -> {
                    binding.layoutContentBankAccountActivityConfirmation.visibility = View.GONE
                }
                accountSelected.contentEquals("BANK_ACCOUNT") -> {
                    binding.layoutContentBankAccountActivityConfirmation.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Set Listeners
     */
    private fun setListeners() {
        // Removing earlier observers first stops popups from doubling if setListeners runs more
        // than once.
        viewModel.isErrorShown.removeObservers(this)
        viewModel.isErrorShown.observe(this) {
            // The popup is shown only while resumed, so a true value that arrives in any other
            // state shows nothing.
            if (it && this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this,
                    this.viewModel.message.value.toString(),
                    this.viewModel.status.value.toString()
                )
            }
        }

        /** Show error for invalid amount  */
        viewModel.isErrorAmountShown.observe(this) {
            // The else branch also clears the error when the flag is true but the activity is not
            // resumed.
            if (it && this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.editTextAmountActivityAddAccountStep2.error = this.translationModel.enter_available_balance
            } else {
                binding.editTextAmountActivityAddAccountStep2.error = null
            }
        }
    }

    /**
     * On Activity Result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
