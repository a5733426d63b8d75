/*
 * Lets the user edit or delete one saved payout account that arrives as a BankAccountModel in the
 * intent extras. onCreate binds the layout to this activity and to UpdateBankAccountViewModel.
 * initiateDate then copies the model into the view model, adapts labels, hints and keyboard to the
 * method identifier, and uses fillData to seed the view model's LiveData fields.
 * onBtnUpdateBankAccountClicked validates the EditTexts with checkInputs before asking the view
 * model to update, while deletion first needs confirmation in a PopupDialogMakeAction. Errors that
 * the view model flags through isErrorShown appear as a popup only while the activity is resumed.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityUpdateAccountBinding
import com.quatano.matloob.ui.activities.payment.PopupDialogMakeAction
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility

class UpdateBankAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityUpdateAccountBinding

    /**
     * Created on first access, which is the binding assignment in onCreate, so binding.viewModel
     * and viewModel refer to the same instance and the code below uses them interchangeably.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UpdateBankAccountViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_account)
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.savedaccounts,
                R.id.simple_icon_back_toolbar,
                R.drawable.icon_tasks
            )
        )
        // Mirror the back arrow for the right-to-left Arabic layout
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", true))
            binding.ivBackActivityUpdateAccount.rotation = 180F

        // Exposes the activity and view model to the layout's binding expressions; the lifecycle
        // owner lets bound LiveData values refresh the views.
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Must run after binding.viewModel is assigned, since both methods dereference it with !!.
        initiateDate()
        setListeners()

    }

    /**
     * Without extras it returns without touching the view model or any view.
     */
    private fun initiateDate() {
        if (intent.extras != null) {
            // The cast fails if the extra is missing or of another type, and the next line also
            // requires method and identifier to be non-null.
            binding.viewModel!!.bankAccountModel = intent.extras!!.get("bankAccountModel") as BankAccountModel
            binding.viewModel!!.type = binding.viewModel!!.bankAccountModel.method!!.identifier!!

            fillData()

            binding.tvTitleToolbarActivityUpdateAccount.text = translationModel.update_account
            binding.btnAddAccountActivityUpdateAccount.text = translationModel.update

            Glide.with(this).load(binding.viewModel!!.bankAccountModel.method!!.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivLogoActivityUpdateAccount)

            // PAYPAL and STCPAY reuse the single mobile field, relabelled as email or phone with a
            // matching keyboard; E_WALLET only sets isBankAccount to false, and an unknown
            // identifier leaves isBankAccount and the labels unchanged.
            if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "PAYPAL") {
                binding.viewModel!!.isBankAccount.value = false
                binding.tvTitleMobileActivityUpdateAccount.text = translationModel.email
                binding.editTextMobileActivityUpdateAccount.hint =
                    translationModel.email
                binding.editTextMobileActivityUpdateAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "STCPAY") {
                binding.viewModel!!.isBankAccount.value = false
                binding.tvTitleMobileActivityUpdateAccount.text = translationModel.phone_number
                binding.editTextMobileActivityUpdateAccount.hint =
                    translationModel.phone_number
                binding.editTextMobileActivityUpdateAccount.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "E_WALLET") {
                binding.viewModel!!.isBankAccount.value = false
            } else if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "BANK_ACCOUNT") {
                // Only BANK_ACCOUNT sets isBankAccount to true and relabels the bank name, branch,
                // account number, IBAN and holder name rows.
                binding.viewModel!!.isBankAccount.value = true
                binding.tvBankTitleActivityUpdateAccount.text = translationModel.bankName
                binding.editTextBankNameActivityUpdateAccount.hint = translationModel.bankName
                binding.tvBranchTitleActivityUpdateAccount.text = translationModel.branch_name
                binding.editTextBranchNameActivityUpdateAccount.hint = translationModel.branch_name
                binding.tvAccountTitleActivityUpdateAccount.text = translationModel.accountNumber
                binding.editTextAccountNumberActivityUpdateAccount.hint = translationModel.accountNumber
                binding.tvIBANTitleActivityUpdateAccount.text = translationModel.iban
                binding.editTextIBANActivityUpdateAccount.hint = translationModel.iban
                binding.tvCustomerTitleActivityUpdateAccount.text = translationModel.accountHolderName
                binding.ediCustomerNameActivityUpdateAccount.hint = translationModel.accountHolderName
                // The customer number row is hidden when the country identifier is "id" ignoring
                // case, so "ID" hides it too; any other country shows it with a phone-number hint.
                if (mCountryInfo.identifier.equals("id", true)) {
                    binding.tvCustomerNoTitleActivityUpdateAccount.visibility = View.GONE
                    binding.ediCustomerNumberActivityUpdateAccount.visibility = View.GONE
                } else {
                    binding.tvCustomerNoTitleActivityUpdateAccount.visibility = View.VISIBLE
                    binding.ediCustomerNumberActivityUpdateAccount.visibility = View.VISIBLE
                    binding.tvCustomerNoTitleActivityUpdateAccount.text = translationModel.account_holder_no
                    binding.ediCustomerNumberActivityUpdateAccount.hint =
                        translationModel.phone_number
                }
            }
        }
    }

    /**
     * dataField and accountNumber both start from the model's accountNumber, and holderNumber
     * starts from its phone.
     */
    private fun fillData() {
        binding.viewModel!!.dataField.value = binding.viewModel!!.bankAccountModel.accountNumber
        binding.viewModel!!.bankName.value = binding.viewModel!!.bankAccountModel.bankName
        binding.viewModel!!.accountNumber.value = binding.viewModel!!.bankAccountModel.accountNumber
        binding.viewModel!!.bankCode.value = binding.viewModel!!.bankAccountModel.bankCode
        binding.viewModel!!.holderName.value = binding.viewModel!!.bankAccountModel.holderName
        binding.viewModel!!.holderNumber.value = binding.viewModel!!.bankAccountModel.phone
    }

    private fun setListeners() {
        // Clearing this activity's observers first means a second call to setListeners does not
        // stack observers and show the same popup twice.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // A true value that arrives while the activity is not resumed is dropped, not queued;
            // message and status are read at that moment, and a null value becomes the text
            // "null".
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance()
                    .displayPopupMessage(this@UpdateBankAccountActivity, binding.viewModel?.message?.value.toString(), binding.viewModel?.status?.value.toString())

            }
        }
    }

    /**
     * Reads the EditText contents directly and stops at the first failing field, setting the error
     * on that field only.
     */
    private fun checkInputs(): Boolean {
        if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "PAYPAL") {
            if (!StringUtility.getInstance()
                    .isValidEmail(binding.editTextMobileActivityUpdateAccount.text.toString())
            ) {
                binding.editTextMobileActivityUpdateAccount.setError(translationModel.errorEmail, null)
                return false
            }
        } else if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "STCPAY") {
            // For example, a 7-character entry fails and an 8-character one passes; the content
            // itself is not checked.
            if (binding.editTextMobileActivityUpdateAccount.text!!.length < 8) {
                binding.editTextMobileActivityUpdateAccount.setError(translationModel.phone_number_error, null)
                return false
            }
        } else if (binding.viewModel!!.bankAccountModel.method!!.identifier!! == "BANK_ACCOUNT") {
            // Bank name, account number and holder name are checked in that order; branch, IBAN
            // and customer number are never checked here.
            if (binding.editTextBankNameActivityUpdateAccount.text!!.isEmpty()) {
                binding.editTextBankNameActivityUpdateAccount.setError(translationModel.bankName, null)
                return false
            } else if (binding.editTextAccountNumberActivityUpdateAccount.text!!.isEmpty()) {
                binding.editTextAccountNumberActivityUpdateAccount.setError(translationModel.accountNameError, null)
                return false
            } else if (binding.ediCustomerNameActivityUpdateAccount.text!!.isEmpty()) {
                binding.ediCustomerNameActivityUpdateAccount.setError(translationModel.accountHolderName, null)
                return false
            }
        }

        // E_WALLET and any unlisted identifier always pass.
        return true
    }

    fun onBtnUpdateBankAccountClicked() {
        // The update request is sent only when every check for the current method passes.
        if (checkInputs()) viewModel.getUpdateBankAccount(this)
    }

    /**
     * The status and message travel to the dialog as fragment arguments, and cancelling it does
     * nothing.
     */
    fun showPopupDialogToDeleteAccount() {

        val action = PopupDialogMakeAction()
        action.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                // The dialog is dismissed before the delete request so it does not stay open while
                // the request runs.
                action.dismissAllowingStateLoss()
                binding.viewModel!!.getDeleteUpdateBankAccount(this@UpdateBankAccountActivity)
            }

            override fun onNegativeAction() {
                return
            }

        })

        val bundle = Bundle()
        bundle.putString("status", "Error")
        bundle.putString("message", translationModel.are_you_sure_to_delete_this_account)
        action.arguments = bundle
        action.isCancelable = true

        // The dialog is shown under the tag "popupDialogMessage".
        action.show(supportFragmentManager, "popupDialogMessage")
    }

}
