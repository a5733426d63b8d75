/*
 * Second step of adding a payout account. It reads the chosen PayoutMethodModel from the intent
 * extras, stores it on the view model and shows its logo. It then shapes the form by the model's
 * identifier: PAYPAL gets an email field, BANK_ACCOUNT gets the bank fields (with a reduced set
 * for country "id"), and any other value gets a numeric phone field. onBtnAddAccountClicked runs
 * checkInputs with the same identifier and country rules, and only asks the view model to add the
 * account if every check passes. Errors from the view model appear as a popup through the
 * isErrorShown observer.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityAddAccountStep2Binding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import views.customedittext.TajawalRegularEditText

class AddAccountStep2Activity : BaseActivity() {

    private lateinit var binding: ActivityAddAccountStep2Binding
    /**
     * Created lazily on first access, after the activity is attached. ViewModelProvider keeps the
     * same instance for this activity across configuration changes.
     */
    private val viewModel: AddAccountStep2ViewModel by lazy { ViewModelProvider(this).get(AddAccountStep2ViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account_step2)

        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_btn_back_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.payment_methods))
        // The language code is compared case-insensitively. For Arabic the back arrow is turned
        // 180 degrees so it points the other way in a right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f
        }

        // Binding the activity and view model lets layout expressions reach both. The lifecycle
        // owner lets LiveData values, such as isBankAccount, refresh the bound views.
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        //Init data
        initiateDate()
        //Set up listeners
        setListeners()
    }


    private fun initiateDate() {
        // Displaying Logo of the selected Payment Method
        if (intent.extras != null && intent.hasExtra("payment_method_model")) {
            // The extra must be a PayoutMethodModel, because the cast throws at runtime for any
            // other type.
            viewModel.paymentMethodModel = intent.extras!!.get("payment_method_model") as PayoutMethodModel
            // The icon path must not be null; StringUtility turns it into a complete URL. Glide's
            // disk cache is turned off, so the logo is not served from a disk copy.
            val iconUrl = StringUtility.getInstance().getCompleteStringFromPicPath(viewModel.paymentMethodModel.icon!!)
            Glide.with(this)
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivLogoActivityAddAccountStep2)

            /**
             * Set the Title of Account fields based on the Payment Method Category.
             * any translation or type of fields
             *
             */
            //1. Paypal
            val category = viewModel.paymentMethodModel.identifier!!
            // contentEquals is exact and case-sensitive. For example, "paypal" in lower case does
            // not match here and falls through to the phone-number branch.
            if (category.contentEquals("PAYPAL")) {
                // isBankAccount records which group of fields applies. checkInputs does not read
                // it; it decides again from the identifier.
                viewModel.isBankAccount.value = false
                binding.tvTitleMobileActivityAddAccountStep2.text = translationModel.email
                binding.editTextMobileActivityAddAccountStep2.hint = translationModel.email
                binding.editTextMobileActivityAddAccountStep2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }//2. Bank account
            else if (category.contentEquals("BANK_ACCOUNT")) {
                //for country "id", load the bank list and hide the IBAN field
                if((mCountryInfo.identifier).equals("id",true)){
                    // When the country identifier is "id" (any case), the bank list is requested,
                    // the branch name field is disabled and the IBAN row is hidden. checkInputs
                    // skips the IBAN check for the same country, so the two conditions must stay
                    // in step.
                    viewModel.getAvailableBanks(this)
                    binding.editTextBranchNameActivityAddAccountStep2.isEnabled = false
                    binding.tvIBANTitleActivityAddAccountStep2.visibility = View.GONE
                    binding.editTextIBANActivityAddAccountStep2.visibility = View.GONE
                }

                // Set visibility
                viewModel.isBankAccount.value = true
                // Apply translations
                binding.tvBankTitleActivityAddAccountStep2.text = translationModel.bankName
                binding.editTextBankNameActivityAddAccountStep2.hint = translationModel.bankName
                binding.tvBranchTitleActivityAddAccountStep2.text = translationModel.branch_name
                binding.editTextBranchNameActivityAddAccountStep2.hint = translationModel.branch_name
                binding.tvAccountTitleActivityAddAccountStep2.text = translationModel.accountNumber
                binding.editTextAccountNumberActivityAddAccountStep2.hint = translationModel.accountNumber
                binding.tvIBANTitleActivityAddAccountStep2.text = translationModel.iban
                binding.editTextIBANActivityAddAccountStep2.hint = translationModel.iban
                binding.tvCustomerTitleActivityAddAccountStep2.text = translationModel.accountHolderName
                binding.ediCustomerNameActivityAddAccountStep2.hint = translationModel.accountHolderName
                // The customer number row is hidden for "id". Elsewhere it shows the
                // account_holder_no title with a phone_number hint, and checkInputs never
                // validates it.
                if((mCountryInfo.identifier).equals("id",true)){
                    binding.tvCustomerNoTitleActivityAddAccountStep2.visibility = View.GONE
                    binding.ediCustomerNumberActivityAddAccountStep2.visibility = View.GONE
                }else{
                    binding.tvCustomerNoTitleActivityAddAccountStep2.visibility = View.VISIBLE
                    binding.ediCustomerNumberActivityAddAccountStep2.visibility = View.VISIBLE
                    binding.tvCustomerNoTitleActivityAddAccountStep2.text = translationModel.account_holder_no
                    binding.ediCustomerNumberActivityAddAccountStep2.hint = translationModel.phone_number
                }
            }//3. Others
            else {
                // Any identifier other than PAYPAL or BANK_ACCOUNT, including E_WALLET, uses a
                // digits-only phone field.
                viewModel.isBankAccount.value = false
                binding.tvTitleMobileActivityAddAccountStep2.text = translationModel.phone_number
                binding.editTextMobileActivityAddAccountStep2.hint = translationModel.phone_number
                binding.editTextMobileActivityAddAccountStep2.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        //Title of the page
        val category = viewModel.paymentMethodModel.identifier!!
        if (category.contentEquals("E_WALLET")) {
            binding.tvTitleToolbarActivityAddAccountStep2.text = translationModel.e_wallets
        } else {
            binding.tvTitleToolbarActivityAddAccountStep2.text = translationModel.add_new_account
        }

        binding.btnAddAccountActivityAddAccountStep2.text = translationModel.add_account
    }



    private fun setListeners() {
        // Removing earlier observers first means a repeated call cannot stack observers that would
        // each show the popup.
        viewModel.isErrorShown.removeObservers(this)
        viewModel.isErrorShown.observe(this, androidx.lifecycle.Observer { shown ->
            if (shown && lifecycle.currentState == Lifecycle.State.RESUMED)
                AlertsUtility.getInstance().displayPopupMessage(this, binding.viewModel?.message?.value.toString(), binding.viewModel?.status?.value)
        })


    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets the error text and the
     * focus. For example, with both bank name and account number blank, only the bank name is
     * flagged and false is returned.
     */
    private fun checkInputs(): Boolean {
        val category = viewModel.paymentMethodModel.identifier!!
        if (category.contentEquals("BANK_ACCOUNT")) {
            // Trimming means a field holding only spaces counts as empty.
            if (binding.editTextBankNameActivityAddAccountStep2.text!!.trim().isEmpty()) {
                binding.editTextBankNameActivityAddAccountStep2.error = translationModel.bankName
                binding.editTextBankNameActivityAddAccountStep2.requestFocus()
                return false
            }
            if (binding.editTextAccountNumberActivityAddAccountStep2.text!!.trim().isEmpty()) {
                binding.editTextAccountNumberActivityAddAccountStep2.error = (translationModel.accountNumberError)
                binding.editTextAccountNumberActivityAddAccountStep2.requestFocus()
                return false
            }
            if(!(mCountryInfo.identifier).equals("id",true)){
                if (binding.editTextIBANActivityAddAccountStep2.text!!.trim().isEmpty()) {
                binding.editTextIBANActivityAddAccountStep2.error = (translationModel.iban)
                binding.editTextIBANActivityAddAccountStep2.requestFocus()
                return false
                }
            }
            if (binding.ediCustomerNameActivityAddAccountStep2.text!!.trim().isEmpty()) {
                binding.ediCustomerNameActivityAddAccountStep2.error = translationModel.accountHolderName
                binding.ediCustomerNameActivityAddAccountStep2.requestFocus()
                return false
            }
            // Todo check for customer number /Mobile number

        } else if (category.contentEquals("PAYPAL")) {
            // findViewById reaches the same field that binding exposes as
            // editTextMobileActivityAddAccountStep2. Its text is checked with StringUtility's
            // email rule.
            if (!StringUtility.getInstance().isValidEmail(findViewById<TajawalRegularEditText>(R.id.editTextMobileActivityAddAccountStep2).text.toString())) {
                binding.editTextMobileActivityAddAccountStep2.error = (translationModel.errorEmail)
                binding.editTextMobileActivityAddAccountStep2.requestFocus()
                return false
            }
        } else {
            // The length is not trimmed, and only the count of characters is checked. For example,
            // "1234567" has 7 characters and is rejected, while "12345678" passes.
            if (binding.editTextMobileActivityAddAccountStep2.text!!.length < 8) {
                binding.editTextMobileActivityAddAccountStep2.error = (translationModel.phone_number_error)
                binding.editTextMobileActivityAddAccountStep2.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * Public so that layout bindings can reach it through binding.activity. getAddAccount is
     * called only when checkInputs returns true, and it receives this activity.
     */
    fun onBtnAddAccountClicked() {
        if (checkInputs()) {
            viewModel.getAddAccount(this)
        }
    }
}
