/*
 * Holds the payment-details screen state as LiveData and runs two requests through
 * RetrofitRepository. One fetches the account number and guide for checkoutId, and the other
 * checks the payment status. Each request is observed with the activity as lifecycle owner. The
 * observer toggles the activity's progress bar and maps SUCCESS, LOADING and ERROR responses onto
 * isLoadingShown, message and isErrorShown. Other codes are ignored. The activity must set
 * checkoutId before either call. The fetched accountNumber is what the copy button puts on the
 * clipboard.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.ClipboardManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.PaymentWithdrawResponseModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import java.util.HashMap

class PaymentStatusDetailsViewModel : ViewModel() {
    var checkoutId: MutableLiveData<String> = MutableLiveData()
    var accountNumber: MutableLiveData<String> = MutableLiveData()
    var paymentMethodModel = PayoutMethodModel()
    /**
     * True once the user may check the payment status, either after the account number arrives or
     * at once in the non-virtual flow.
     */
    var isCheckPaymentStatus: MutableLiveData<Boolean> = MutableLiveData()
    var isPaymentPending: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed to the activity's popup with the message. It is set to "Error" only when the status
     * check returns an unrecognised value.
     */
    var paymentStatus: MutableLiveData<String> = MutableLiveData()
    var isVirtualAccount: MutableLiveData<Boolean> = MutableLiveData()
    var guideOfBankAccount: MutableLiveData<String> = MutableLiveData()
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The single trigger for the activity's popup. Set message before setting this to true.
     */
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    /**
     * Every field starts with a non-null value, so bindings and checks such as `== true` see
     * defined values. Loading starts as shown.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        accountNumber.value = ""
        checkoutId.value = ""
        guideOfBankAccount.value = ""
        isCheckPaymentStatus.value = false
        isPaymentPending.value = false
        paymentStatus.value = ""
        isVirtualAccount.value = false
    }

    fun getVirtualAccountNumber(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val params = HashMap<String, String>()
        // checkoutId starts as "" from init, so toString() sends "" when the activity supplied no
        // checkout_id.
        params["checkout_id"] = checkoutId.value.toString()
        RetrofitRepository.getVirtualAccountRequestPayment(
            params
        ).observe(
            activity
        ) { response: Response<PayoutMethodModel> ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                // A successful response without data is still treated as an error, and the
                // server's msg is shown.
                if (response.data != null) {
                    isErrorShown.value = false
                    accountNumber.value = (response.data as PayoutMethodModel).accountNumber
                    // The guide is only overwritten when non-empty, so the "" default stays
                    // otherwise.
                    if(!(response.data as PayoutMethodModel).guide.isNullOrEmpty())
                    guideOfBankAccount.value=(response.data as PayoutMethodModel).guide
                    isCheckPaymentStatus.value=true
                }
                else {
                    message.value = response.msg.toString()
                    isErrorShown.value = true
                }
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                message.value = response.msg.toString()
                isErrorShown.value = true
            }
        }
    }

    fun getCheckPaymentStatus(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getCheckPaymentStatus(
            checkoutId.value.toString()
        ).observe(
            activity
        ) { response: Response<PaymentWithdrawResponseModel> ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                // The server msg is stored first, so a null-data success shows it. The pending
                // branch replaces it with the translated waitingPayment text.
                message.value = response.msg.toString()
                // "0" means the payment is still pending, "1" means it went through
                if (response.data == null) {
                    isErrorShown.value = true
                }
                else if((response.data as PaymentWithdrawResponseModel).paymentStatus.toString().contentEquals("0")){
                    message.value=activity.translationModel.waitingPayment
                    isPaymentPending.value=true
                    isErrorShown.value=true
                }
                else if((response.data as PaymentWithdrawResponseModel).paymentStatus.toString().contentEquals("1")){
                    // A completed payment shows no popup. RESULT_OK goes back to the caller with
                    // an empty payment_selected and the server msg, and the activity closes.
                    val intent = Intent()
                    intent.putExtra("payment_selected", "")
                    intent.putExtra("msg", response.msg.toString())
                    activity.setResult(Activity.RESULT_OK,intent)
                    activity.finish()
                }
                else{
                    // For any other status value, pending is cleared and paymentStatus becomes
                    // "Error" before the popup is triggered.
                    isPaymentPending.value=false
                    paymentStatus.value="Error"
                    isErrorShown.value=true
                }
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                message.value = response.msg.toString()
                isErrorShown.value = true
            }
        }
    }

    /**
     * Below HONEYCOMB the legacy text ClipboardManager is used, otherwise a plain-text ClipData.
     * The confirmation toast appears only in the second branch.
     */
    fun setClipboard(context: Context, text: String?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Your Account Number Copied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies whatever accountNumber holds, which is "" until getVirtualAccountNumber succeeds.
     */
    fun onBtnCopyClicked(activity: BaseActivity) {
        setClipboard(activity,accountNumber.value)
    }
}
