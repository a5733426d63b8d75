/*
 * Backs a withdrawal confirmation form: keeps bank, amount and balance values as LiveData, updates
 * them from TextWatchers and submits the withdrawal. updateAvailableBalance has to run after
 * userBalance and lockedBalance are set, so the amount watcher has an available balance to compare
 * against. On success, getWithdrawPayment saves any returned wallet into the stored user info,
 * passes result extras back to the calling activity and finishes it. Errors and unknown codes are
 * reported through message, status and isErrorShown.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PaymentWithdrawResponseModel
import com.quatano.matloob.data.model.UserInfoModel
import com.quatano.matloob.data.model.Wallet
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.util.Locale

class ConfirmationBalanceViewModel : ViewModel() {

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var isErrorAmountShown = MutableLiveData<Boolean>()
    var status = MutableLiveData<String>()

    var bankID = MutableLiveData<String>()
    var bankName = MutableLiveData<String>()
    var accountNumber = MutableLiveData<String>()
    var amount = MutableLiveData<String>()
    var currencyName = MutableLiveData<String>()

    var userBalance = MutableLiveData<String>()
    var lockedBalance = MutableLiveData<String>()
    var availableBalance = MutableLiveData<String>()

    /**
     * Supplies the id sent as bank_account, and the type and method icon returned in the result
     * intent.
     */
    var bankAccountModel = BankAccountModel()

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        isErrorAmountShown.value = false

        bankID.value = ""
        bankName.value = ""
        accountNumber.value = ""
        amount.value = ""
        currencyName.value = ""
        // availableBalance starts empty, so parsing it in the amount watcher fails until
        // updateAvailableBalance has run. That failure is caught in the watcher and only printed.
        userBalance.value = "0"
        lockedBalance.value = "0"
        availableBalance.value = ""
    }

    fun getWithdrawPayment(activity: BaseActivity) {
        activity.baseShowProgressBar()

        val hashMap = HashMap<String, String>()
        // Both dots and commas are removed before sending, so "1,250.50" is sent as "125050".
        hashMap["amount"] = amount.value.toString().replace("[.,]".toRegex(), "")
        hashMap["bank_account"] = bankAccountModel.id.toString()
        RetrofitRepository.getWithdrawPayment(hashMap).observe(activity as LifecycleOwner, Observer { response ->
           if(response!!.code == Response.Status.SUCCESS.status){
               activity.baseHideProgressBar()
               isLoadingShown.value = false

               if(response.data != null){
                   Wallet()
                   // When a wallet is returned, it replaces the balance in the stored user info,
                   // which is then written back as JSON through PreferencesUtility.
                   if(((response.data) as PaymentWithdrawResponseModel).wallet != null){
                       val userInfoModel : UserInfoModel = PreferencesUtility.getInstance().userInfo
                       userInfoModel.balance = ((response.data) as PaymentWithdrawResponseModel).wallet
                       PreferencesUtility.getInstance().setUserInfo(ParseUtility.getInstance().convertUserInfoToJson(userInfoModel))
                   }

                   // Result extras for the caller: payment type, icon, server message and, when a
                   // wallet is present, its balance.
                   val intent = Intent()
                   intent.putExtra("payment_selected", bankAccountModel.type)
                   intent.putExtra("payment_icon", bankAccountModel.method?.icon)
                   intent.putExtra("msg", response.msg)
                   ((response.data) as PaymentWithdrawResponseModel).wallet?.let { intent.putExtra("user_balance", it.balance) }
                   activity.setResult(Activity.RESULT_OK, intent)
                   activity.finish()
               }

           }
            else if(response.code == Response.Status.LOADING.status){
               activity.baseShowProgressBar()
               isLoadingShown.value = true
           }
            else if (response.code == Response.Status.ERROR.status){
               activity.baseHideProgressBar()
               isLoadingShown.value = false

               message.value = response.msg.toString()
               status.value = "Error"
               isErrorShown.value = true
           }

            else{
               // Any code other than SUCCESS, LOADING or ERROR is handled the same way as ERROR.
               activity.baseHideProgressBar()
               isLoadingShown.value = false

               message.value = response.msg.toString()
               status.value = "Error"
               isErrorShown.value = true
           }
        })
    }


    /**
     * Only afterTextChanged does work: it copies the final field text into the matching LiveData.
     */
    private val bankNameTextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable?) {
            bankName.value = s.toString()
        }
    }

    fun getBankNameTextWatcher() = bankNameTextWatcher

    private val accountNumberTextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable?) {
            accountNumber.value = s.toString()
        }
    }
    fun getAccountNumberTextWatcher() = accountNumberTextWatcher

    private val amountTextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            try {
                if (s != null) {
                    // Empty or null text leaves both amount and the error flag unchanged.
                    if (s.toString().length > 0) {
                        // The formatted string from StringUtility is stored in place of the raw
                        // input, and it is this stored string that gets parsed below.
                        amount.value = StringUtility.getInstance().getHandleDecimalFormattedString(s.toString())
                        val amountValue = amount.value.toString().replace("[.,]".toRegex(), "").toDouble()
                        // The whole amount without its grouping separators is compared with the
                        // available balance as written: amount "130" against "120.0" is flagged.
                        isErrorAmountShown.value = amountValue > availableBalance.value!!.toString().toDouble()
                    }
                }
            } catch (exception: Exception) {

                // After a parse failure, amount may already hold the new text while
                // isErrorAmountShown keeps its earlier value.
                exception.printStackTrace()
            }

        }

    }

    fun getAmountTextWatcher() = amountTextWatcher

    /**
     * Sends the request directly; the amount error flag is not checked here.
     */
    fun onBtnWithdrawPaymentClicked(activity: BaseActivity){
        getWithdrawPayment(activity)

    }

    fun updateAvailableBalance() {
        var ammount: Double = 0.toDouble()
        if (!userBalance.value.isNullOrEmpty() && !lockedBalance.value.isNullOrEmpty()) {
            ammount = userBalance.value!!.toDouble() - lockedBalance.value!!.toDouble()
        }

        availableBalance.value = String.format(Locale.ENGLISH, "%.1f", ammount)
    }
}
