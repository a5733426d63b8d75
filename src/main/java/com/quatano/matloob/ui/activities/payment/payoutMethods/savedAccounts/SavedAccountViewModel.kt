/*
 * Backs the saved payout accounts screen: it loads the user's bank accounts, keeps the chosen
 * account in step with a list adapter, and sends the withdrawal button to the right next screen.
 * The adapter is built in init over the first, empty list and is refilled through setList after a
 * load. A tap on an item in the adapter calls back into setSelectedPosition. On a non-empty load
 * the first account is selected, so accountSelected and bankAccountModel only mean something after
 * that load.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.BankAccountResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity
import com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity
import com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions

class SavedAccountViewModel : ViewModel() {
    /**
     * Used only by the adapter's update callback; it is lateinit, so the screen must set it before
     * an update tap.
     */
    lateinit var activity: BaseActivity
    /**
     * A successful load replaces this reference, so the adapter gets the new list through setList.
     */
    var bankAccountModels = ArrayList<BankAccountModel>()
    var bankAccountModel = BankAccountModel()
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()
    /**
     * Reading this before a non-empty load or a selection throws, because it is lateinit.
     */
    lateinit var accountSelected: String
    /**
     * This value and lockedBalance are passed unchanged to the confirmation screen. They stay "0"
     * unless the caller sets them.
     */
    var userBalance: String = "0"
    var lockedBalance: String = "0"
    var rcSavedAccountsAdapter: RecycleSavedAccountAdapter


    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        // Positions reported by the adapter index bankAccountModels, so they must match the list
        // last given to setList.
        rcSavedAccountsAdapter = RecycleSavedAccountAdapter(bankAccountModels, object : OnPaymentMethodActions {
            override fun onRecyclerItemClickListener(position: Int) {
                setSelectedPosition(position)
            }

            override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {
                val intent = Intent(activity, UpdateBankAccountActivity::class.java)
                intent.putExtra("bankAccountModel", bankAccountModel)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The host activity tells the results apart by request code: 100 for add, 101 for
                // withdrawal and 102 for update.
                activity.startActivityForResult(intent, 102)
            }

        })
    }

    fun getSavedAccounts(activity: BaseActivity) {
        activity.baseShowProgressBar()
        // The observer is tied to the activity's lifecycle, so status updates stop when that
        // activity is destroyed.
        RetrofitRepository.getSavedAccounts().observe(activity, { response ->

            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A null or empty list is shown as an error with the translated empty message,
                    // and the old list is left in place.
                    if (!response.data!!.userBankAccounts.isNullOrEmpty()) {
                        isErrorShown.value = false
                        bankAccountModels = response.data!!.userBankAccounts!!
                        // The first account is preselected. For example, with three accounts,
                        // index 0 becomes both bankAccountModel and the adapter's highlight.
                        accountSelected = bankAccountModels[0].method!!.identifier!!
                        bankAccountModel = bankAccountModels[0]

                        rcSavedAccountsAdapter.setList(bankAccountModels)
                        rcSavedAccountsAdapter.setSelectedPosition(0)

                    } else {
                        message.value = activity.translationModel.payment_emptySavedAccounts_mobile
                        status.value = "Error"
                        isErrorShown.value = true
                    }
                }
                Response.Status.LOADING.status -> {
                    activity.baseShowProgressBar()
                    isLoadingShown.value = true
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }

    fun setSelectedPosition(positionSelected: Int) {
        // The position must be inside bankAccountModels, or this throws.
        bankAccountModel = bankAccountModels[positionSelected]
        accountSelected = bankAccountModels[positionSelected].method!!.identifier!!
        rcSavedAccountsAdapter.setSelectedPosition(positionSelected)
    }


    fun onBtnWithdrawalBalanceClicked(activity: AppCompatActivity) {
        // With no accounts the user is sent to the add-account flow instead of withdrawal.
        if (bankAccountModels.isNotEmpty()) {  //if the ArrayList not empty
            val intent = Intent(activity, ConfirmationBalanceWithdrawalActivity::class.java)
            intent.putExtra("bankAccountModel", bankAccountModel)
            intent.putExtra("account_selected", accountSelected)
            intent.putExtra("user_balance", userBalance)
            intent.putExtra("locked_balance", lockedBalance)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivityForResult(intent, 101)
        } else {
            val intent = Intent(activity, AddAccountStep1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivityForResult(intent, 100)
        }
    }
}
