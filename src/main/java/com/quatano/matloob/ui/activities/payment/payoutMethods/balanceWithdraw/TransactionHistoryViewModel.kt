/*
 * Loads the user's transaction history through RetrofitRepository, puts it into a
 * RecycleTransactionHistoryAdapter and exposes loading, error and message state as LiveData for
 * the view. A row click stores that row's id in transactionID and sets isCancelTransaction to
 * true, so an observer of that flag can call getCancelTransaction. When the cancel request
 * succeeds, the history is requested again. Both requests show and hide the activity's progress
 * bar, and each response code is routed to a SUCCESS, LOADING or ERROR branch.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.TransactionHistoryResponseModel
import com.quatano.matloob.data.model.TransactionModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions

class TransactionHistoryViewModel : ViewModel() {

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    /**
     * Starts as an empty list that is handed to the adapter. After a successful load it is
     * replaced by the response list, which the click handler then indexes by position.
     */
    var transactionHistoryModels: ArrayList<TransactionModel>? = ArrayList<TransactionModel>()

    var isCancelTransaction = MutableLiveData<Boolean>()
    /**
     * Id of the last clicked row, as a string. It stays empty until a row is clicked.
     */
    var transactionID = ""

    lateinit var rcTransactionHistoryAdapter: RecycleTransactionHistoryAdapter


    init {
        // The screen starts in the loading state with no error and empty text.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""

        isCancelTransaction.value = false
        // The click callback reads transactionHistoryModels when the click happens, so it sees
        // whichever list getTransactionHistory assigned last. The position must lie within that
        // list.
        rcTransactionHistoryAdapter = RecycleTransactionHistoryAdapter(transactionHistoryModels!!, object : OnPaymentMethodActions{
            override fun onRecyclerItemClickListener(position: Int) {
                transactionID = transactionHistoryModels!![position].id.toString()
                isCancelTransaction.value = true
            }

            // Bank-account updates do nothing on this screen.
            override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {

            }


        })
    }

    /**
     * Shows the progress bar, then reacts to each response the repository LiveData emits until
     * SUCCESS or ERROR arrives.
     */
    fun getTransactionHistory(activity: BaseActivity) {
        activity.baseShowProgressBar()



        // Each call adds a new observer tied to the activity's lifecycle. It is removed once this
        // request succeeds or fails.
        val historyLiveData = RetrofitRepository.getTransactionHistory()
        historyLiveData
                .observe(activity as LifecycleOwner, Observer { response ->
                    if (response!!.code == Response.Status.SUCCESS.status) {
                        historyLiveData.removeObservers(activity as LifecycleOwner)
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false

                        // A success with null data only clears the loading state. An empty list
                        // clears the adapter's rows and shows the no-history message.
                        if (response.data != null) {
                            // The transactions list is assumed non-null on success, and its size
                            // decides between showing rows and showing the empty-history message.
                            if ((response.data as TransactionHistoryResponseModel).transactions!!.size > 0) {
                                isErrorShown.value = false
                                val transactionList = (response.data as TransactionHistoryResponseModel).transactions!!
                                transactionHistoryModels = transactionList
                                rcTransactionHistoryAdapter.setList(transactionList)
                            } else {
                                val transactionList = (response.data as TransactionHistoryResponseModel).transactions!!
                                transactionHistoryModels = transactionList
                                rcTransactionHistoryAdapter.setList(transactionList)
                                // The empty-history text comes from the activity's translation
                                // model.
                                message.value = activity.translationModel.you_do_not_have_any_transaction_history
                                isErrorShown.value = true
                            }

                        }

                    } else if(response.code == Response.Status.LOADING.status){
                        // LOADING keeps the observer attached, so later SUCCESS or ERROR responses
                        // are still handled.
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }
                    else if (response.code == Response.Status.ERROR.status) {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false

                        message.value = response.msg.toString()
                        historyLiveData.removeObservers(activity as LifecycleOwner)
                        status.value = "Error"
                        isErrorShown.value = true
                    }
                })
    }

    /**
     * Sends the id as the transaction_id field. On success it calls getTransactionHistory with the
     * same activity, which attaches its own observer for the reload.
     */
    fun getCancelTransaction(activity: BaseActivity, transactionID : String){
        activity.baseShowProgressBar()

        val hashMap = HashMap<String, String>()
        hashMap["transaction_id"] = transactionID

        RetrofitRepository.getCancelTransaction(hashMap).observe(activity as LifecycleOwner, Observer { response ->
            if (response!!.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                //Getting Transaction history after cancelling the transaction
                getTransactionHistory(activity)
            }
            else if(response.code == Response.Status.LOADING.status){
                // While loading, the progress bar and loading flag stay on until a final code
                // arrives.
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            }

            else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false

                message.value = response.msg.toString()
                status.value = "Error"
                isErrorShown.value = true
            }
        })
    }
}
