/*
 * Backs a screen that edits or deletes one saved payout method. Text watchers copy each input
 * field into its LiveData as the user types. getUpdateBankAccount and getDeleteUpdateBankAccount
 * read those values and bankAccountModel into a form map and send it through RetrofitRepository.
 * Each observes the returned LiveData on the activity, toggling the progress bar and error fields.
 * On success the activity finishes with RESULT_OK, so bankAccountModel and type must be set before
 * either call.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity

class UpdateBankAccountViewModel : ViewModel() {

    var accountNumber = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var holderName = MutableLiveData<String>()
    var holderNumber = MutableLiveData<String>()
    var bankName = MutableLiveData<String>()
    var branchName = MutableLiveData<String>()
    var bankCode = MutableLiveData<String>()
    /**
     * Plain String rather than LiveData; only the exact value "BANK_ACCOUNT" switches the update
     * request to the full bank-detail field set, and any other value, including the default "",
     * sends just dataField.
     */
    var type = ""
    /**
     * Single free-text value for methods other than bank accounts; it is sent as account_number
     * unless type is "BANK_ACCOUNT".
     */
    var dataField = MutableLiveData<String>()
    var isBankAccount = MutableLiveData<Boolean>()
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    /**
     * Supplies the id and type sent in both requests, so it must be replaced with the record being
     * edited before either call.
     */
    var bankAccountModel = BankAccountModel()

    /**
     * Every text field starts as "", so an untouched field is sent as "" by the request builders.
     * Without this, `.value.toString()` on a null value would send the literal "null".
     * isLoadingShown starts true until a response arrives.
     */
    init {
        isBankAccount.value = false
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""

        accountNumber.value = ""
        email.value = ""
        bankName.value = ""
        branchName.value = ""
        bankCode.value = ""
        holderName.value = ""
        holderNumber.value = ""
        dataField.value = ""
    }

    /**
     * Each call subscribes a new observer, so calling it twice handles both responses and may
     * finish the activity twice.
     */
    fun getUpdateBankAccount(activity: BaseActivity) {
        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["id"] = bankAccountModel.id.toString()
        map["type"] = bankAccountModel.type.toString()
        // Default account_number. In the bank-account branch it is overwritten by accountNumber
        // and five more keys are added. For example, type "" gives 3 keys (id, type,
        // account_number=dataField), while "BANK_ACCOUNT" gives 8 keys.
        map["account_number"] = dataField.value.toString()

        // Bank accounts send the full set of details instead of the single data field
        if (this.type.contentEquals("BANK_ACCOUNT")) {
            map["holder_name"] = holderName.value.toString()
            map["account_number"] = accountNumber.value.toString()
            map["bank_code"] = bankCode.value.toString()
            map["bank_name"] = bankName.value.toString()
            map["bank_branch_name"] = branchName.value.toString()
            map["phone"] = holderNumber.value.toString()
        }
        // Bound to the activity's lifecycle, so updates stop once it is destroyed. LOADING can
        // arrive before SUCCESS or ERROR, which is why the progress bar is shown again there.
        // Codes matching none of the three statuses are ignored.
        RetrofitRepository.getUpdateBankAccount(map).observe(activity as LifecycleOwner, {
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A SUCCESS code with null data is handled like an error: the activity stays
                    // open and the server message is shown.
                    if (it.data != null) {
                        isErrorShown.value = false
                        val returnIntent = Intent()
                        // Result extras: "status" is "Success", "msg" is the server message and
                        // "isUpdated" is true.
                        returnIntent.putExtra("status", "Success")
                        returnIntent.putExtra("msg", it.msg)
                        returnIntent.putExtra("isUpdated", true)
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()
                    } else {
                        message.value = it.msg.toString()
                        status.value = "Error"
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
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Deletion sends only the record id; the type and every edited field are ignored.
     */
    fun getDeleteUpdateBankAccount(activity: BaseActivity) {
        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["id"] = bankAccountModel.id.toString()

        RetrofitRepository.getDeleteBankAccount(map).observe(activity as LifecycleOwner, {
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Unlike the update path, the result carries "status" set to "Error" and no
                    // "isUpdated" extra, although the activity still closes with RESULT_OK.
                    val returnIntent = Intent()
                    returnIntent.putExtra("status", "Error")
                    returnIntent.putExtra("msg", it.msg)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = it.msg.toString()
                    status.value = "Error"
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Each watcher below acts only in afterTextChanged, replacing its LiveData with the whole
     * current text on every edit. A null Editable would be stored as the text "null".
     */
    val dataFieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            dataField.value = s.toString()
        }
    }

    val holderNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            holderName.value = s.toString()
        }
    }

    val bankNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            bankName.value = s.toString()
        }
    }

    val accountNumberTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            accountNumber.value = s.toString()
        }
    }

    val branchNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            branchName.value = s.toString()
        }
    }

    /**
     * Feeds bankCode, which the update request sends as bank_code.
     */
    val ibanTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            bankCode.value = s.toString()
        }
    }

    /**
     * Feeds holderNumber, which the update request sends as phone.
     */
    val holderNumberTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            holderNumber.value = s.toString()
        }
    }
}
