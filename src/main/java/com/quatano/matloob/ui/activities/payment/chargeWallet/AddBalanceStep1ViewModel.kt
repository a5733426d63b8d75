/*
 * Holds the state for the first step of topping up a wallet: the typed amount, the user's saved
 * bank accounts and the available payment method groups. The activity calls
 * getPaymentSavedAccounts and getPaymentMethods to fill the two adapters built in init, and taps
 * on their items choose a saved account or a payment group. getPreparePaymentCheckoutID then sends
 * the amount and the chosen method identifier, stores the returned checkout id and opens one of
 * three follow-up screens. Each request mirrors its LOADING, SUCCESS and ERROR states into the
 * activity's progress bar and the loading and error LiveData fields.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.PayoutMethodsResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import java.io.Serializable

class AddBalanceStep1ViewModel : ViewModel() {
    var isHasSavedAccounts = MutableLiveData<Boolean>()
    /**
     * The saved account picked in the horizontal list. It stays an empty BankAccountModel until an
     * item is tapped, and the card step receives it either way.
     */
    var accountModel = BankAccountModel()
    var accountModels = ArrayList<BankAccountModel>()
    var isSavedAccountsUsed = MutableLiveData<Boolean>()
    /**
     * The text the user typed. It is passed unchanged to the next screens and only loses its
     * separators for the checkout request.
     */
    var amountField = MutableLiveData<String>()
    var balance = MutableLiveData<String>()
    var checkoutId = MutableLiveData<String>()
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var isErrorAmountShown = MutableLiveData<Boolean>()
    lateinit var rcPaymentGroupAdapter: RecyclePaymentMethodsAdapter
    lateinit var rcSavedAccountsAdapter: RecycleHorizontalSavedAccountAdapter
    var paymentGroupModels = ArrayList<PayoutMethodModel>()
    /**
     * Either a whole group or the single method inside it. Its identifier and groupNameIdentifier
     * decide where a successful checkout leads. It starts empty, so a group must be selected
     * before a checkout is requested.
     */
    var paymentGroupModel = PayoutMethodModel()

    init {
        // Loading starts as true until the first response arrives, and every string starts empty,
        // so reading .value before any input never yields null.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        amountField.value = ""
        balance.value = ""
        checkoutId.value = ""
        isErrorAmountShown.value = false
        isHasSavedAccounts.value = false
        isSavedAccountsUsed.value = false
        // Both adapters are built over the same list objects as the fields. Later fetches hand
        // them the new lists through setList.
        rcPaymentGroupAdapter = RecyclePaymentMethodsAdapter(
            paymentGroupModels,
            object : OnPaymentMethodActions {
                override fun onRecyclerItemClickListener(position: Int) {
                    setPaymentGroupPositionSelected(position)

                }

                override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {

                }

            })

        rcSavedAccountsAdapter = RecycleHorizontalSavedAccountAdapter(
            accountModels, object : OnPaymentMethodActions {
                // Records the tapped account and marks saved accounts as used. Nothing in this
                // class sets the flag back to false.
                override fun onRecyclerItemClickListener(position: Int) {

                    accountModel = accountModels[position]
                    isSavedAccountsUsed.value = true
                }

                override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {

                }
            })

    }

    /**
     * Marks only the item at position as selected and clears every other one. A position outside
     * the range clears them all.
     */
    fun setItemSelected(position: Int) {

        for (x in accountModels.indices) {
            accountModels[x].isSelectedItem = x == position

        }
        rcSavedAccountsAdapter.notifyDataSetChanged()

    }

    /**
     * The group's methods must be non-null and non-empty. For example, a group holding three
     * methods is kept as the group itself.
     */
    fun setPaymentGroupPositionSelected(position: Int) {
        // A group with a single method is selected as that method itself
        paymentGroupModel = if (paymentGroupModels[position].methods!!.size > 1) {
            paymentGroupModels[position]
        } else {
            paymentGroupModels[position].methods!![0]
        }
        // Moves the adapter's highlight to the tapped group, whichever model was stored.
        rcPaymentGroupAdapter.setSelectedPosition(position)
    }


    fun getPaymentSavedAccounts(activity: BaseActivity) {
        activity.baseShowProgressBar()
        // The LiveData is observed with the activity's lifecycle, so updates stop when the
        // activity is destroyed. Each call adds one more observer.
        RetrofitRepository.getPaymentSavedAccounts()
            .observe(activity as LifecycleOwner) { response ->
                if (response.code == Response.Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A missing or empty list leaves isHasSavedAccounts false and the previous
                    // list in place.
                    if (response.data!!.savedAccountModels != null && response.data?.savedAccountModels?.isNotEmpty() == true) {
                        isErrorShown.value = false
                        // The field is replaced, not filled. The click listener reads the field,
                        // so later taps index into the new list.
                        accountModels = response.data?.savedAccountModels!!
                        rcSavedAccountsAdapter.setList(accountModels)
                        isHasSavedAccounts.value = true
                    }

                } else if (response.code == Response.Status.LOADING.status) {
                    activity.baseShowProgressBar()
                    isLoadingShown.value = true
                } else if (response.code == Response.Status.ERROR.status) {
                    activity.baseHideProgressBar()

                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    isErrorShown.value = true
                }
            }

    }

    fun getPaymentMethods(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getPaymentMethods().observe(activity as LifecycleOwner) { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                if (response.data != null) {
                    isErrorShown.value = false
                    // paymentMethodModels must be non-null here, or the !! throws inside the
                    // observer.
                    paymentGroupModels = (response.data as PayoutMethodsResponseModel).paymentMethodModels!!
                    rcPaymentGroupAdapter.setList(paymentGroupModels)
                    // The first group is selected as soon as the list arrives, when the list
                    // is not empty.
                    if (paymentGroupModels.isNotEmpty()) setPaymentGroupPositionSelected(0)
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
     * Needs a selected payment group, because identifier is read with !!. The current amountField
     * and balance values are what get sent and forwarded.
     */
    fun getPreparePaymentCheckoutID(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val map = HashMap<String, String>()

        // The amount is sent without decimal or grouping separators
        map["amount"] = amountField.value.toString().replace("[.,]".toRegex(), "")
        map["payment_method"] = paymentGroupModel.identifier!!
        RetrofitRepository.getPaymentCheckoutID(map).observe(activity as LifecycleOwner)
        { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                if (response.data != null) {
                    isErrorShown.value = false
                    checkoutId.value = response.data!!.checkoutId


                    // The order matters. VIRTUAL_ACCOUNT is checked before the CARD group, and any
                    // other method falls through to AddBalancePayPalStcActivity.
                    when {

                        paymentGroupModel.identifier!! == "VIRTUAL_ACCOUNT" -> {
                            val intent =
                                Intent(activity, PaymentStatusDetailsActivity::class.java)
                            intent.putExtra("checkout_id", checkoutId.value)
                            intent.putExtra("is_virtual_account", true)
                            intent.putExtra("payment_method_model", paymentGroupModel as Serializable)
                            // All three routes use the same request code, 103, so the activity's
                            // result handling cannot tell them apart by code.
                            activity.startActivityForResult(intent, 103)
                        }
                        paymentGroupModel.groupNameIdentifier != null &&
                                paymentGroupModel.groupNameIdentifier == "CARD" -> {
                            openAddBalanceStep2Activity(activity)
                        }
                        else -> {
                            val intent =
                                Intent(activity, AddBalancePayPalStcActivity::class.java)
                            intent.putExtra("user_balance", balance.value)
                            intent.putExtra("payment_group_model", paymentGroupModel as Serializable)
                            intent.putExtra("amount", amountField.value)
                            intent.putExtra("checkout_id", checkoutId.value)
                            // converted_amount is added only when the server returned a non-empty
                            // value, so the next screen must treat it as optional.
                            if (!response.data!!.convertedAmount.isNullOrEmpty())
                                intent.putExtra("converted_amount", response.data!!.convertedAmount)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivityForResult(intent, 103)
                        }
                    }

                } else {
                    // A success status with no data is shown as an error with the server's
                    // message, but the loading flag has already been cleared above.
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

    /**
     * Opens the card step with the raw amount, the balance, the saved-account flag and account,
     * and the selected method. It is called from the CARD branch of the checkout result.
     */
    fun openAddBalanceStep2Activity(activity: BaseActivity) {
        val intent = Intent(
            activity,
            AddBalanceFromCardStep2Activity::class.java
        )
        intent.putExtra("amount", amountField.value)
        intent.putExtra("user_balance", balance.value)

        intent.putExtra("isSavedAccountsUsed", isSavedAccountsUsed.value)
        intent.putExtra("accountModel", accountModel as Serializable)
        intent.putExtra("payment_method_model", paymentGroupModel as Serializable)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivityForResult(intent, 103)


    }
}
