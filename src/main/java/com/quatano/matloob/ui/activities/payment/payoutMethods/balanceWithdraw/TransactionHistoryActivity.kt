/*
 * Shows the user's transaction history and lets them cancel a transaction after they confirm.
 * onCreate binds the layout to a TransactionHistoryViewModel, starts loading the history, then
 * registers observers. The view model drives the screen through two LiveData flags: isErrorShown
 * opens an error popup with the view model's message, and isCancelTransaction opens a confirmation
 * dialog whose positive answer asks the view model to cancel the transaction in its transactionID.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityTransactionHistoryBinding
import com.quatano.matloob.ui.activities.payment.PopupDialogMakeAction
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class TransactionHistoryActivity : BaseActivity() {

    /**
     * Lazy ViewModelProvider lookup scoped to this activity, created on first access in onCreate;
     * the same instance comes back after a configuration change.
     */
    val viewModel: TransactionHistoryViewModel by lazy { ViewModelProvider(this).get(TransactionHistoryViewModel::class.java) }
    lateinit var binding: ActivityTransactionHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction_history)

        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.toolbar
            )
        )
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.payment_methods
            )
        )
        // Mirror the back arrow for the right-to-left Arabic layout
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180.0F
        }
        binding.viewModel = viewModel
        binding.activity = this
        // Lets LiveData expressions in the layout update the views while this activity is started.
        binding.lifecycleOwner = this
        // Called on every onCreate, so a recreated activity requests the history again even though
        // the view model survives.
        binding.viewModel!!.getTransactionHistory(this)
        initiateDate()
        setListeners()
    }

    private fun initiateDate() {
        binding.tvTitleToolbarActivityTransactionHistory.text = translationModel.transaction_history
    }

    private fun setListeners() {
        // Removing first keeps observers this activity registered from doubling if setListeners
        // runs again.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this,
            { t ->
                if (t && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AlertsUtility.getInstance()
                        .displayPopupMessage(
                            this,
                            binding.viewModel?.message?.value.toString(),
                            "Error"
                        )
                }
            })

        binding.viewModel!!.isCancelTransaction.removeObservers(this)
        binding.viewModel!!.isCancelTransaction.observe(this) { t ->
            if (t && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Reset before the dialog opens so a new observer, e.g. after rotation, is not
                // handed the stored true and shown the dialog again.
                binding.viewModel!!.isCancelTransaction.value = false
                showPopupDialogToCancelTransaction()
            }
        }
    }

    private fun showPopupDialogToCancelTransaction() {
        val popupDialogMakeAction =
            PopupDialogMakeAction()
        popupDialogMakeAction.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                // dismissAllowingStateLoss does not throw if the activity state was already saved.
                popupDialogMakeAction.dismissAllowingStateLoss()
                // Uses whatever transactionID the view model holds at the moment of the tap.
                binding.viewModel!!.getCancelTransaction(
                    this@TransactionHistoryActivity,
                    binding.viewModel!!.transactionID
                )
            }

            // A negative answer leaves the transaction and the view model unchanged.
            override fun onNegativeAction() {}
        })
        val bundle = Bundle()
        bundle.putString("status", "Error")
        bundle.putString("message",  translationModel.are_you_sure_to_cancel_this_transaction)
        popupDialogMakeAction.arguments = bundle
        // A back press or an outside tap can close the dialog.
        popupDialogMakeAction.isCancelable = true
        popupDialogMakeAction.show(supportFragmentManager, "popupDialogAskUserAction")
    }
}
