/*
 * Shows the withdrawable balance handed in by the caller and links to saved accounts, adding an
 * account and transaction history. onCreate sets up the layout and toolbar, then initiateDate
 * reads the balance extras and fills the labels, then setListeners wires the three rows. The
 * balance and lockedBalance fields are shared state: both come from the launching intent and are
 * forwarded to saved accounts, and balance is refreshed from that screen's result. Results come
 * back through onActivityResult, split by request code 100 or 101.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityBalanceWithdrawBinding
import com.quatano.matloob.ui.activities.payment.PopupDialogCongratulations
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility

class BalanceWithdrawActivity : BaseActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; every view access goes through it, so nothing may
     * use it before setContentView runs.
     */
    lateinit var binding: ActivityBalanceWithdrawBinding
    /**
     * Raw balance string, kept unformatted so it can be forwarded as an extra and parsed with
     * toBigDecimal; "0" stands until extras are read.
     */
    var balance = "0"
    /**
     * Set only when the launching intent has extras, and the saved-accounts click reads it, so
     * that click needs the extras to have been present.
     */
    lateinit var lockedBalance: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_withdraw)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.toolbar))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
               translationModel.balance_withdrawal
            ))
        // Mirror the back arrow for the right-to-left Arabic layout
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180.0F
        }
        initiateDate()
        setListeners()
    }

    private fun initiateDate() {
        binding.tvTitleFragmentBalanceWithdraw.text = translationModel.transfer_credit_to_mobile
        binding.tvTitleTotalBalanceFragmentBalanceWithdraw.text = translationModel.total_balance2
        binding.tvSavedAccountsActivityBalanceWithdraw.text = translationModel.savedaccounts
        binding.tvAddAccountsActivityBalanceWithdraw.text = translationModel.add_new_account
        binding.tvTransactionHistoryActivityBalanceWithdraw.text = translationModel.transaction_history
        binding.tvTransactionHistoryActivityBalanceWithdraw.text = translationModel.transaction_history

        if (intent.extras != null) {
            // The default form of getString returns "0" when the key is absent, so a launch
            // without "user_balance" shows zero.
            balance = intent.extras!!.getString("user_balance", "0")
            lockedBalance = intent.extras!!.getString("locked_balance", "0")
            // The string is parsed to BigDecimal before formatting, e.g. "125.50" becomes 125.50
            // and goes to getPrice; a non-numeric string makes toBigDecimal throw
            // NumberFormatException.
            binding.tvTotalBalanceFragmentBalanceWithdraw.text = StringUtility.getInstance().getPrice(balance.toBigDecimal())
            binding.tvCurrencyFragmentBalanceWithdraw.text = mCountryInfo.currency_code
        }
    }

    private fun setListeners() {
        binding.layoutSavedAccounts.setOnClickListener {
            val intent = Intent(this, SavedAccountActivity::class.java)
            intent.putExtra("user_balance", balance)
            intent.putExtra("locked_balance", lockedBalance)
            // FLAG_ACTIVITY_CLEAR_TOP means that if the target already sits in this task, the
            // activities above it are finished and that instance receives the intent instead of a
            // new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 101 routes the result to the branch that refreshes the balance and
            // shows the congratulations dialog.
            startActivityForResult(intent, 101)
        }

        binding.layoutAddNewAccount.setOnClickListener {
            val intent = Intent(this, AddAccountStep1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(intent, 100)
        }

        binding.layoutTransactionHistory.setOnClickListener {
            val intent = Intent(this, TransactionHistoryActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Shares request code 100 with add-account, so a returned "msg" from either screen
            // shows in the same success popup.
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Runs only when the finished screen returned an Intent; a plain back press returns
            // null data, so nothing is shown.
            data?.let {
                val msg = data.getStringExtra("msg")
                AlertsUtility.getInstance()
                    .displayPopupMessage(this, msg, "Success")
            }
        } else if (requestCode == 101) {
            data?.let {
                val paymentSelected = data.getStringExtra("payment_selected")
                val paymentIcon = data.getStringExtra("payment_icon")
                val msg = data.getStringExtra("msg")
                // Kept so a later trip to saved accounts forwards the post-withdrawal balance. A
                // result without "user_balance" keeps the current one.
                balance = data.getStringExtra("user_balance") ?: balance
                binding.tvTotalBalanceFragmentBalanceWithdraw.text = StringUtility.getInstance().getPrice(balance.toBigDecimal())
                // The three result values are passed on as fragment arguments under
                // "payment_selected", "payment_icon" and "message".
                val popupDialogCongratulations = PopupDialogCongratulations()
                val bundle = Bundle()
                bundle.putString("payment_selected", paymentSelected)
                bundle.putString("payment_icon", paymentIcon)
                bundle.putString("message", msg)
                popupDialogCongratulations.arguments = bundle
                popupDialogCongratulations.isCancelable = true
                popupDialogCongratulations.show(
                    supportFragmentManager,
                    "popupDialogCongratulations"
                )
            }
        }
    }

}
