/*
 * Screen for adding an amount to the wallet balance. It shows the balance passed in as
 * "user_balance", asks the view model for payment methods and saved accounts, and writes the
 * formatted typed amount into the view model's amountField. On confirm, a payment group with more
 * than one method opens PaymentMethodsActivity (request 103). A "BANK_ACCOUNT" group goes straight
 * to step 2, and any other group requests a checkout ID. Observers on isErrorShown and
 * isSavedAccountsUsed act only while the screen is resumed, and a result from request 103 is
 * passed back to this screen's caller before it finishes.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityAddBalanceStep1Binding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.SimpleItemDecorator
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.io.Serializable

class AddBalanceStep1Activity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: AddBalanceStep1ViewModel by lazy {
        ViewModelProvider(this).get(AddBalanceStep1ViewModel::class.java)
    }

    lateinit var binding: ActivityAddBalanceStep1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_balance_step1)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.paymentMethodes))
        binding.tvTitlePaymentAddBalanceActivity.text = translationModel.paymentMethodes
        binding.tvTitleSavedAccounts.text = translationModel.savedaccounts
        // For Arabic the back arrow is turned around so it points the other way in the
        // right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f
        }
        binding.activity = this
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        initiateDate()
        setListeners()
        // The loads start only after the observers in setListeners are registered, so errors they
        // raise reach the isErrorShown observer.
        binding.viewModel!!.getPaymentMethods(this)
        binding.viewModel!!.getPaymentSavedAccounts(this)
    }

    private fun initiateDate() {
        if (intent.extras != null) {
            // If extras exist but have no "user_balance" key, the balance becomes an empty string.
            binding.viewModel!!.balance.setValue(intent.extras!!.getString("user_balance", ""))
        }
        binding.tvTitleToolbarAddBalanceActivity.text = translationModel.addAmount
        binding.tvTitleAddAmount.visibility = View.GONE
        binding.editTextAmountMobileAddBalanceActivity.setHint(translationModel.amount_to_be_added)
        binding.tvTitleAmount.text = translationModel.currentBalance
        // The balance is copied into the text view once, so later changes to it are not shown
        // here.
        binding.tvAmountAddBalanceActivity.text = binding.viewModel!!.balance.getValue()
        binding.tvCurrencyAddBalanceActivity.text = mCountryInfo.currency_code
        binding.btnConfirmAddBalanceActivity.text = translationModel.confirm
        binding.rcPaymentMethodsAddBalanceActivity.addItemDecoration(SimpleItemDecorator(this))
    }

    private fun setListeners() {
        // Observers this activity registered earlier are removed first, so running this again does
        // not stack duplicate observers.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) { isOpen: Boolean ->
            if (isOpen && (lifecycle.currentState == Lifecycle.State.RESUMED)) {
                AlertsUtility.getInstance()
                    .displayPopupMessage(this@AddBalanceStep1Activity, binding.viewModel?.message?.getValue().toString(), "Error")
            }
        }
        binding.viewModel!!.isSavedAccountsUsed.removeObservers(this)
        binding.viewModel!!.isSavedAccountsUsed.observe(this) { isOpen: Boolean ->
            if (isOpen && (lifecycle.currentState == Lifecycle.State.RESUMED)) {
                // A saved account goes to step 2 only once an amount has been entered.
                if (checkInputs()) {
                    binding.viewModel!!.openAddBalanceStep2Activity(this)
                }
            }
        }
        binding.editTextAmountMobileAddBalanceActivity.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                try {
                    if (editable.toString() != null && editable.toString().trim().length > 0) {
                        // Blank input stores "" instead, which makes checkInputs reject the
                        // confirm.
                        viewModel.amountField.value = StringUtility.getInstance().getHandleDecimalFormattedString(editable.toString())
                        // Keep the cursor at the end after the text is reformatted
                        binding.editTextAmountMobileAddBalanceActivity.setSelection(binding.editTextAmountMobileAddBalanceActivity.text!!.length)
                    }
                    else viewModel.amountField.value = ""
                }catch (e: NumberFormatException) {
                    // If formatting fails, amountField keeps its previous value.
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    fun onBtnConfirmClicked() {
        if (checkInputs()) {
            // Several methods in the group: let the user pick one first
            if (binding.viewModel!!.paymentGroupModel.methods != null && binding.viewModel!!.paymentGroupModel.methods!!.size > 1) {
                val intent = Intent(this, PaymentMethodsActivity::class.java)
                intent.putExtra("amount", binding.viewModel!!.amountField.value)
                intent.putExtra("user_balance", binding.viewModel!!.balance.getValue())
                intent.putExtra("isSavedAccountsUsed", binding.viewModel!!.isSavedAccountsUsed.value as Serializable?)
                intent.putExtra("payment_group_models", binding.viewModel!!.paymentGroupModel as Serializable)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivityForResult(intent, 103)
            } else {
                // A null identifier compares as false, so it takes the checkout-ID path.
                if (viewModel.paymentGroupModel.identifier?.contentEquals("BANK_ACCOUNT") == true) {
                    binding.viewModel!!.openAddBalanceStep2Activity(this)
                }else {
                    binding.viewModel!!.getPreparePaymentCheckoutID(this)
                }
            }
        }
    }

    private fun checkInputs(): Boolean {
        // This assumes amountField already holds a non-null value. An empty amount shows the
        // translated error on the field and gives it focus.
        if (binding.viewModel!!.amountField.value!!.length == 0) {
            binding.editTextAmountMobileAddBalanceActivity.setError(translationModel.enter_the_required_amount, null)
            binding.editTextAmountMobileAddBalanceActivity.requestFocus()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            103 -> {
                // If the picker returns no data, this screen stays open.
                if (data != null) {
                    val paymentSelected = data.getStringExtra("payment_selected")
                    val msg = data.getStringExtra("msg")
                    // The result is carried back on this activity's own launch intent, so the
                    // caller gets the original extras plus the selection and message.
                    intent.putExtra("payment_selected", paymentSelected)
                    intent.putExtra("msg", msg)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset on every resume, so a true value left from an earlier visit does not
        // reopen step 2 when the user comes back.
        binding.viewModel!!.isSavedAccountsUsed.value = false
    }
}
