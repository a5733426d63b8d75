/*
 * Holds the state of the payment methods screen as LiveData and decides which screen follows
 * confirmation. onBtnConfirmClicked routes withdrawals to account setup and card groups to the
 * card step. Any other group first asks RetrofitRepository for a checkout id. On success it opens
 * either a virtual-account status screen or a second payment screen. Each screen is started for a
 * result from the calling activity, whose onActivityResult handles codes 100 and 103, while
 * failures are reported through message and isErrorShown.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity
import com.quatano.matloob.ui.misc.BaseActivity

class PaymentMethodsViewModel : ViewModel() {

    var isSavedAccountUsed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var amountTobeAdded: MutableLiveData<String> = MutableLiveData()
    var balance: MutableLiveData<String> = MutableLiveData()
    var checkoutId: MutableLiveData<String> = MutableLiveData()
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var isErrorAmountShown: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The whole group the user picked; paymentMethodModel below is the single method chosen inside
     * it.
     */
    var paymentGroupModel: PayoutMethodModel = PayoutMethodModel()
    var paymentMethodModel: PayoutMethodModel = PayoutMethodModel()
    /**
     * Set by the activity from the "withdrawal" extra; when true, confirmation skips the checkout
     * request entirely.
     */
    var isWithdrawal=false

    init {
        // Starts with loading on and other values empty or false, so observers never see null
        // before the first request.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        balance.value = ""
        checkoutId.value = ""
        isErrorAmountShown.value = false
        isSavedAccountUsed.value = false
    }

    /**
     * Shows the progress bar and requests a checkout id for the chosen method and amount. On
     * success it starts the next payment screen with code 100; on error or missing data it fills
     * message and raises isErrorShown.
     */
    fun getPreparePaymentCheckoutID(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val params = HashMap<String, String>()

        // The amount is sent without '.' or ',' characters
        params["amount"] = amountTobeAdded.value.toString().replace("[.,]".toRegex(), "")
        // The chosen method must have an identifier, or this throws before any request is sent.
        params["payment_method"] = paymentMethodModel.identifier!!


        // Each call adds a new observer tied to the activity's lifecycle, so it stops receiving
        // updates once that activity is destroyed.
        RetrofitRepository.getPaymentCheckoutID(params).observe(activity as LifecycleOwner, {
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A success code without data is treated like an error, and the server message
                    // is shown instead.
                    if (it.data != null) {
                        isErrorShown.value = false
                        checkoutId.value = it.data!!.checkoutId
                        // Virtual accounts go straight to the status screen; every other method
                        // goes to the balance screen with the checkout id.
                        if (paymentMethodModel.groupNameIdentifier!!.contentEquals("VIRTUAL_ACCOUNT")) {
                            var intent =
                                Intent(activity, PaymentStatusDetailsActivity::class.java).apply {
                                    putExtra("checkout_id", checkoutId.value)
                                    putExtra("is_virtual_account", true)
                                    putExtra("payment_method_model", paymentMethodModel)
                                    putExtra("payment_group_name", paymentGroupModel.name)
                                }

                            activity.startActivityForResult(intent, 100)
                        } else {

                            var intent =
                                Intent(activity, AddBalancePayPalStcActivity::class.java).apply {
                                    putExtra("user_balance", balance.value)
                                    putExtra("payment_group_model", paymentMethodModel)
                                    putExtra("amount", amountTobeAdded.value)
                                    putExtra("checkout_id", checkoutId.value)
                                    // The converted amount is attached only when the server
                                    // returned a non-empty value.
                                    if (!it.data!!.convertedAmount.isNullOrEmpty())
                                        putExtra("converted_amount", it.data!!.convertedAmount)
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                }
                            activity.startActivityForResult(intent, 100)
                        }
                    } else {
                        message.value = it.msg.toString()
                        isErrorShown.value = true
                    }
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {

                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = it.msg.toString()
                    isErrorShown.value = true

                }

            }
        })
    }

    /**
     * Picks the next screen from isWithdrawal and the group identifier; only the non-card charge
     * path calls the server here.
     */
    fun onBtnConfirmClicked(activity: BaseActivity) {
        if (isWithdrawal){
            val intent = Intent(
                activity,
                AddAccountStep2Activity::class.java
            )
                .apply {
                    putExtra(
                        "payment_method_model",
                        paymentMethodModel
                    )

                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            activity.startActivityForResult(intent, 100)
        }
        else {
            // Card handling is chosen from the group's identifier, while the virtual-account
            // branch above checks the method's groupNameIdentifier.
            if (paymentGroupModel.identifier!!.contentEquals("CARD")) {
                val intent =
                    Intent(
                        activity,
                        AddBalanceFromCardStep2Activity::class.java
                    ).apply {
                        putExtra("amount", amountTobeAdded.value)
                        putExtra("user_balance", balance.value)
                        putExtra("isSavedAccountsUsed", isSavedAccountUsed.value)
                        putExtra("payment_method_model", paymentMethodModel)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                // Card results use code 103 so the activity can tell them apart from the code 100
                // flows, though it handles both the same way.
                activity.startActivityForResult(intent, 103)
            } else
                getPreparePaymentCheckoutID(activity)
        }
    }

}
