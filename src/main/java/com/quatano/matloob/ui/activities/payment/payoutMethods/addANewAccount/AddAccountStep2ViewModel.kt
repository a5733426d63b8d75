/*
 * Backs a form step for adding a payout account. It keeps each input as LiveData, which the
 * TextWatcher fields below fill from the views. getAvailableBanks loads a bank list into
 * rcAvailableBankAdapter. Picking a bank in that adapter fills bankName and bankCode, and the
 * bank-name watcher filters the list. getAddAccount turns paymentMethodModel and the fields into a
 * request, and on success returns a result to the activity and finishes it. Both network calls
 * share isLoadingShown, isErrorShown, message and status, and they drive the activity's progress
 * bar, so the last response observed sets what the screen shows.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.AvailableBanksResponseModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.Response.Status
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import com.quatano.matloob.utils.utilities.PreferencesUtility

class AddAccountStep2ViewModel: ViewModel() {

    /**
     * The text fields start as "" in init, so the toString() calls in getAddAccount send an empty
     * string for an untouched input.
     */
    var accountNumber= MutableLiveData<String>()
    var email= MutableLiveData<String>()
    var holderName= MutableLiveData<String>()
    var holderNumber= MutableLiveData<String>()
    var bankName= MutableLiveData<String>()
    var bankCode= MutableLiveData<String>()
    var iban= MutableLiveData<String>()
    var dataField= MutableLiveData<String>()
    var isBankAccount= MutableLiveData<Boolean>()
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    /**
     * Starts empty and is handed to the adapter in init; each successful load replaces it with a
     * new list and passes that list to the adapter through setList.
     */
    var availableBanksModels: ArrayList<BankAccountModel?> = ArrayList()
    /**
     * Declared without an initializer and assigned in init before the adapter callback, which
     * writes to it, is created.
     */
    var isBankListShown: MutableLiveData<Boolean>
    var isAvailableBankSelected: MutableLiveData<Boolean>
    /**
     * getAddAccount force-unwraps identifier and name, so a caller must assign a populated model
     * before submitting.
     */
    var paymentMethodModel = PayoutMethodModel()

    var rcAvailableBankAdapter: RecycleAvailableBankAdapter
    var mCountryInfo: CountryInfo

    init {
        isBankAccount.value = false
        // Starts true, so the loading state shows until the first bank-list response arrives.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        accountNumber.value = ""
        email.value = ""
        bankName.value = ""
        bankCode.value = ""
        iban.value = ""
        holderName.value = ""
        holderNumber.value = ""
        dataField.value = ""
        isBankListShown = MutableLiveData(false)
        isAvailableBankSelected = MutableLiveData(false)
        // Choosing a bank copies its name and code, hides the list and raises
        // isAvailableBankSelected; bankNameTextWatcher reads that flag on the next non-empty
        // bank-name change.
        rcAvailableBankAdapter = RecycleAvailableBankAdapter(availableBanksModels, object: OnPaymentMethodActions {
            override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {
                bankName.value = bankAccountModel.name
                bankCode.value = bankAccountModel.code
                isBankListShown.value = false
                isAvailableBankSelected.value = true
            }

            // Clicks by position are ignored; selection works only through
            // onOpenUpdateBankAccount.
            override fun onRecyclerItemClickListener(position: Int) {
            }
        })
        // Read once at construction; the Indonesia check in bankNameTextWatcher uses this
        // snapshot.
        mCountryInfo = PreferencesUtility.getInstance().countryModel
    }

    /**
     * Each call adds a new observer with the activity as lifecycle owner, so observers stop when
     * the activity is destroyed. The response code is compared with each Status value in turn.
     */
    fun getAvailableBanks(activity: BaseActivity){
        activity.baseShowProgressBar()
        RetrofitRepository
            .getAvailableBanks()
            .observe(activity, Observer { response: Response<AvailableBanksResponseModel> ->
                val code = response.code
                if (code == Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A success with null data hides the loading state but leaves the list and the
                    // error flag as they were.
                    if (response.data != null) {
                        isErrorShown.value = false
                         val  data: AvailableBanksResponseModel = response.data as AvailableBanksResponseModel

                         val banks = data.availableBanks
                        // The response's banks are copied into a fresh ArrayList before being
                        // handed to the adapter.
                        availableBanksModels = ArrayList(banks!!)

                        rcAvailableBankAdapter.setList(availableBanksModels)

                    }
                } else if (code == Status.LOADING.status) {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                } else if (code == Status.ERROR.status) {
                    // On error, the progress bar and loading state clear, and the response text
                    // becomes the message under status "Error".
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    status.value= "Error"
                    isErrorShown.value = true
                }
            })
    }


    /**
     * The progress bar shows before the request is built, and only the SUCCESS and ERROR branches
     * hide it again.
     */
    fun getAddAccount(activity: BaseActivity){
        activity.baseShowProgressBar()

        val loginRequestInfo = HashMap<String, String>()
        // Every type sends three keys: type, account_number from dataField, and bank_code set to
        // the method's name.
        loginRequestInfo["type"] = paymentMethodModel.identifier!!
        loginRequestInfo["account_number"] = dataField.value.toString()

        loginRequestInfo["bank_code"] = paymentMethodModel.name!!
        val type=paymentMethodModel.identifier!!
        // For "BANK_ACCOUNT" these puts overwrite account_number and bank_code with the bank form
        // fields and add four more keys. For example, with dataField "x" and accountNumber "123",
        // account_number is sent as "123".
        if (type.contentEquals("BANK_ACCOUNT")){
            loginRequestInfo.put("holder_name",holderName.value.toString())
            loginRequestInfo.put("account_number",accountNumber.value.toString())
            loginRequestInfo.put("bank_code",bankCode.value.toString())
            loginRequestInfo.put("bank_name",bankName.value.toString())
            loginRequestInfo.put("phone",holderNumber.value.toString())
            loginRequestInfo.put("iban",iban.value.toString())

        }
        RetrofitRepository.getAddAccount(loginRequestInfo)
            .observe(activity, Observer { response: Response<BankAccountModel> ->
                val code = response.code
                if (code == Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Only a success that carries data closes the screen; the caller gets
                    // RESULT_OK with "payment_selected" set to the method name and "msg" set to
                    // the server message.
                    if (response.data != null) {
                        isErrorShown.value = false
                        val returnIntent = Intent()
                        returnIntent.putExtra("payment_selected", paymentMethodModel.name!!)
                        returnIntent.putExtra("msg",  response.msg)
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()

                    }else{
                        // A success with no data is shown the same way as an error, using the
                        // server message.
                        message.value = response.msg.toString()
                        status.value= "Error"
                        isErrorShown.value = true
                    }
                } else if (code == Status.LOADING.status) {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                } else if (code == Status.ERROR.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = response.msg.toString()
                    status.value= "Error"
                    isErrorShown.value = true
                }
            })
    }
    /**
     * Each watcher copies the final text into its LiveData in afterTextChanged; the other two
     * callbacks do nothing.
     */
    val dataFieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            dataField.value=s.toString()
        }
    }
    val holderNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            holderName.value=s.toString()
        }
    }
    val bankNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            bankName.value=s.toString()
            // Only for Indonesia: filter the available bank list while typing
            if (mCountryInfo.identifier.equals("id", ignoreCase = true)) {
               // The adapter filter runs on every change, including an empty one.
               rcAvailableBankAdapter.filter.filter(s.toString())
               // Clearing the field drops any picked bank code and its selected flag, and hides
               // the list.
               if (s.toString().trim().isEmpty()){
                   bankCode.value=""
                   isAvailableBankSelected.value = false
                   isBankListShown.value = false

               } else {
                   // Non-empty text shows the list, unless a bank was just picked. In that case
                   // the list stays hidden and the flag is cleared, so the next keystroke shows
                   // the list again. For example, after picking a bank, a change to its name keeps
                   // the list closed once; typing one more character reopens it.
                   isBankListShown.value = true
                   if (isAvailableBankSelected.value!!) {
                       isBankListShown.value = false
                       isAvailableBankSelected.value = false
                   }
               }
            }
        }
    }
    val accountNumberTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            accountNumber.value=s.toString()
        }
    }
    /**
     * Writes to bankCode, the same LiveData that bank selection and the cleared bank-name branch
     * also set; whichever writes last is what getAddAccount sends.
     */
    val branchNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            bankCode.value=s.toString()
        }
    }
    val ibanTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            iban.value=s.toString()
        }
    }
    val holderNumberTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            holderNumber.value=s.toString()
        }
    }

}
