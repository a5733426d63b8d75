/*
 * Keeps the entry-form state and runs the server calls for a payment flow that starts with a
 * checkout id and ends by handing a result back to the calling screen. getPaymentCheckoutID sends
 * the amount and payment method and stores the returned id in checkoutId. The status, phone-code,
 * approval, e-wallet and token calls all read that id, so the checkout call must succeed first. A
 * finishing call reports through setResultData, which closes the lateinit activity with RESULT_OK.
 * The TextWatchers copy field edits into LiveData, and two of them reformat the card number and
 * expiry date while the user types.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.ResponseWithBena
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import java.io.Serializable

/**
 * Every request method shows the progress bar before it subscribes to the repository LiveData. It
 * then maps each status code to the loading and error flags and to message.
 */
class AddBalanceFromCardStep2ViewModel : ViewModel() {
    /**
     * Must be set before getPaymentApprovalOfPAYPAL or setResultData runs, because both use this
     * field. The other request methods take an activity parameter that shadows it, but their
     * success paths still reach setResultData and so this field.
     */
    lateinit var activity :  BaseActivity
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var isErrorAmountShown = MutableLiveData<Boolean>()
    /**
     * Becomes true only after a successful checout call that carries data, meaning checkoutId now
     * holds a value the follow-up calls can send.
     */
    var isGetCheckoutId = MutableLiveData<Boolean>()
    var amountField = MutableLiveData<String>()
    var balance = MutableLiveData<String>()
    var checkoutId = MutableLiveData<String>()
    /**
     * Shared phone or account text. getSTCRequestPayment sends it unchanged, while
     * getEWalletRequestPayment prefixes it with "+62".
     */
    var dataFieldPayPalOrStc = MutableLiveData<String>()
    var isVerifyCodeShown = MutableLiveData<Boolean>()
    var verificationCodeStc = MutableLiveData<String>()
    var cardNumber = MutableLiveData<String>()
    var holderName = MutableLiveData<String>()
    var date = MutableLiveData<String>()
    var CVV = MutableLiveData<String>()
    /**
     * Set to true by dateWatcher once the expiry text is longer than four characters, so the whole
     * MM/YY pattern has been entered.
     */
    var isCVV_requestFocus = MutableLiveData<Boolean>()
    /**
     * Decides which value getPaymentCheckoutID sends as payment_method: accountModel.type when
     * true, paymentGroupModel.identifier otherwise.
     */
    var isSavedAccountUsed = MutableLiveData<Boolean>()
    var accountModel = BankAccountModel()
    var tokenIDForXendit = MutableLiveData<String>()


    /**
     * Its identifier must be non-null in every path that reaches setResultData, and in
     * getEWalletRequestPayment. Otherwise the !! throws.
     */
    var paymentGroupModel = PayoutMethodModel()
    var regexPhoneNumber = """^(^\+62)(\d{3,4}-?){2}\d{3,4}${'$'}""".toRegex()


    init {
        // Starts in the loading state. Every other flag starts false and every text starts empty,
        // so observers never read a null value before the first request.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        isGetCheckoutId.value = false
        amountField.value = ""
        checkoutId.value = ""
        balance.value = ""
        cardNumber.value = ""
        holderName.value = ""
        date.value = ""
        CVV.value = ""
        isErrorAmountShown.value = false
        isCVV_requestFocus.value = false
        dataFieldPayPalOrStc.value = ""
        verificationCodeStc.value = ""
        isVerifyCodeShown.value = false
        isSavedAccountUsed.value = false
        tokenIDForXendit.value =   ""
    }

    /**
     * Opens the flow by asking the server for a checkout id. On success with data, the id is
     * stored and isGetCheckoutId flips to true. A success without data is shown as an error using
     * the server message.
     */
    fun getPaymentCheckoutID(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        // Removes every dot and comma before sending, so "10,000" goes out as "10000" and
        // "1.500,25" as "150025".
        map["amount"] = amountField.value.toString().replace("[.,]".toRegex(), "")
        // Both branches use !!, so a null type or identifier throws before any request is made.
        if (isSavedAccountUsed.value!!)
            map["payment_method"] = accountModel.type!!
        else
            map["payment_method"] = paymentGroupModel.identifier!!

        // The activity's lifecycle scopes the observer, so updates stop once that screen is
        // destroyed. Each call adds a new observer.
        RetrofitRepository.getPaymentCheckoutID(map).observe(activity as LifecycleOwner, Observer {
            it as ResponseWithBena
            // The LOADING branch shows the progress bar again, and SUCCESS or ERROR hides it. The
            // bar stays up only while the repository reports loading.
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    if (it.data != null) {
                        isErrorShown.value = false
                        checkoutId.value = it.data!!.checkoutId
                        isGetCheckoutId.value = true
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
     * Checks the checkout's result and, on SUCCESS, finishes the screen with the server message.
     * It does not check it.data, unlike getPaymentCheckoutID.
     */
    fun getPaymentStatus(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        // Sends whatever checkoutId currently holds, so this call depends on an earlier successful
        // getPaymentCheckoutID.
        map["checkout_id"] = checkoutId.value.toString()

        RetrofitRepository.getPaymentStatus(map).observe(activity as LifecycleOwner, Observer {
            it as Response
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    isErrorShown.value = false
                    setResultData(it.msg.toString())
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
     * First of two phone-code steps. It sends the phone text and checkout id, and on success only
     * reveals the code input. getConfirmSTCPayment completes the payment.
     */
    fun getSTCRequestPayment(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["phone"] = dataFieldPayPalOrStc.value.toString()
        map["checkout_id"] = checkoutId.value.toString()

        RetrofitRepository.getSTCRequestPayment(map).observe(activity as LifecycleOwner, Observer {
            it as Response
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    isErrorShown.value = false
                    // Nothing is finished here. The flow waits for the user to type the code into
                    // verificationCodeStc.
                    isVerifyCodeShown.value = true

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
     * Second phone-code step. It sends the typed code with the same checkout id, and finishes the
     * screen only when the success response carries data.
     */
    fun getConfirmSTCPayment(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["code"] = verificationCodeStc.value.toString()
        map["checkout_id"] = checkoutId.value.toString()

        RetrofitRepository.getConfirmSTCPayment(map).observe(activity as LifecycleOwner, Observer {
            it as ResponseWithBena
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A SUCCESS status with null data counts as a failure, and its message is
                    // shown as an error.
                    if (it.data != null) {
                        isErrorShown.value = false
                        setResultData(it.msg.toString())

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
     * Asks the server whether the checkout was approved. It has no activity parameter and uses the
     * lateinit field for the progress bar, the observer owner and finishing.
     */
    fun getPaymentApprovalOfPAYPAL() {

        // Throws UninitializedPropertyAccessException if activity was never assigned.
        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["checkout_id"] = checkoutId.value.toString()

        RetrofitRepository.getPaymentApprovalOfPAYPAL(map)
            .observe(activity as LifecycleOwner, Observer {
                it as ResponseWithBena
                when (it.code) {
                    Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        if (it.data != null){
                            isErrorShown.value = false
                            setResultData(it.msg.toString())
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
     * Starts an e-wallet payment. On success it opens either a status screen or a web checkout
     * screen for result 103, instead of finishing this screen directly.
     */
    fun getEWalletRequestPayment(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["checkout_id"] = checkoutId.value.toString()
        // The "+62" is always prepended, so the field should already lack that prefix. Through
        // removePrefix, "0812345" becomes "812345" and is sent as "+62812345".
        map["phone"] = "+62" + dataFieldPayPalOrStc.value

        RetrofitRepository.getEWalletRequestPayment(map)
            .observe(activity as LifecycleOwner, Observer {
                it as Response
                when (it.code) {
                    Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        if (it.data != null){
                            isErrorShown.value = false
                            // The "OVO" identifier goes to PaymentStatusDetailsActivity with the
                            // method, checkout id and phone. Every other identifier goes to
                            // WebViewPaymentActivity.
                            if (paymentGroupModel.identifier!!.contentEquals("OVO")){
                                val intent = Intent(activity, PaymentStatusDetailsActivity::class.java)
                                intent.putExtra("payment_method_model", paymentGroupModel as Serializable)
                                intent.putExtra("checkout_id", checkoutId.value)
                                intent.putExtra("is_virtual_account",false)
                                intent.putExtra("phone",dataFieldPayPalOrStc.value.toString())
                                activity.startActivityForResult(intent, 103)
                            } else {
                                val intent = Intent(activity, WebViewPaymentActivity::class.java)
                                // it.data is cast to PayoutMethodModel here. If actions is null,
                                // the web screen opens with no checkout_url extra.
                                if ((it.data as PayoutMethodModel).actions != null) {
                                    // Prefers the web checkout URL when it is non-null and
                                    // non-empty, and falls back to the deeplink URL otherwise,
                                    // even if that one is null.
                                    if ((it.data as PayoutMethodModel).actions!!.mobileWebCheckoutUrl != null && (it.data as PayoutMethodModel).actions!!.mobileWebCheckoutUrl!!.isNotEmpty())
                                        intent.putExtra("checkout_url", (it.data as PayoutMethodModel).actions!!.mobileWebCheckoutUrl)
                                    else
                                        intent.putExtra("checkout_url", (it.data as PayoutMethodModel).actions!!.mobileDeeplinkCheckouturl)
                                }
                                activity.startActivityForResult(intent, 103)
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
     * Sends the checkout id with the token in tokenIDForXendit. It finishes the screen on SUCCESS
     * without checking response data.
     */
    fun getPaymentStatusForXendit(activity: BaseActivity) {

        activity.baseShowProgressBar()

        val map = HashMap<String, String>()
        map["checkout_id"] = checkoutId.value.toString()
        map["token"] = tokenIDForXendit.value.toString()

        RetrofitRepository.getPaymentStatusForXendit(map).observe(activity as LifecycleOwner, Observer {
            it as Response
            when (it.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    isErrorShown.value = false
                    setResultData(it.msg.toString())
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
     * Strips one known lead so the "+62" prefix added in getEWalletRequestPayment is not doubled.
     * "+62812" and "62812" both become "812", and "0812" becomes "812". Other input is left
     * unchanged, and a null value throws.
     */
    fun removePrefix() {
        // Only a leading "08" loses its zero. A lone "0" followed by another digit is kept.
        if (dataFieldPayPalOrStc.value!!.startsWith("08"))
            dataFieldPayPalOrStc.value =
                dataFieldPayPalOrStc.value!!.removePrefix("0")
        else if (dataFieldPayPalOrStc.value!!.startsWith("+62"))
            dataFieldPayPalOrStc.value =
                dataFieldPayPalOrStc.value!!.removePrefix("+62")
        else if (dataFieldPayPalOrStc.value!!.startsWith("62"))
            dataFieldPayPalOrStc.value =
                dataFieldPayPalOrStc.value!!.removePrefix("62")
    }

    /**
     * Returns RESULT_OK to the caller with the payment identifier and server message under
     * "payment_selected" and "msg", then closes the screen. It always uses the activity field.
     */
    fun setResultData(_msg : String){
        val intent = Intent()
        intent.putExtra("payment_selected",paymentGroupModel.identifier!!)
        intent.putExtra("msg",_msg)
        activity.setResult(Activity.RESULT_OK,intent)
        activity.finish()
    }

    /**
     * Like the phone and code watchers below, it only mirrors the finished text into LiveData and
     * never edits the field.
     */
    val holderNameTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            holderName.value = s.toString()

        }
    }

    val CVVWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            CVV.value = s.toString()

        }
    }

    /**
     * Keeps the expiry field in MM/YY form. Four digits at most, with '/' forced at index 2, for a
     * total of five characters.
     */
    val dateWatcher = object : TextWatcher {

        private val TOTAL_SYMBOLS = 5

        private val TOTAL_DIGITS = 4

        private val DIVIDER_MODULO = 3

        // Equals 2, so buildCorrectString inserts '/' after the second digit.
        private val DIVIDER_POSITION = DIVIDER_MODULO - 1

        private val DIVIDER = '/'

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //no op
        }

        // Rewriting the Editable calls this watcher again. The second pass sees valid text and
        // skips the replace, which ends the recursion.
        override fun afterTextChanged(_date: Editable) {
            // Typing "123" fails the check because index 2 is not '/'. It is rebuilt from digits
            // 1,2,3 as "12/3".
            if (!isInputCorrect(_date, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                _date.replace(
                    0, _date.length, buildCorrectString(
                        getDigitArray(_date, TOTAL_DIGITS),
                        DIVIDER_POSITION,
                        DIVIDER
                    )
                )
            }

            // Published after any rewrite, so date always holds the formatted text.
            date.value = _date.toString()

            isCVV_requestFocus.value = _date.length > 4

        }

        // Valid only if the length is at most totalSymbols, every index i with (i+1) %
        // dividerModulo == 0 holds the divider, and every other index holds a digit. Empty text is
        // valid.
        private fun isInputCorrect(
            s: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char
        ): Boolean {
            var isCorrect = s.length <= totalSymbols
            for (i in s.indices) {
                // For the date, modulo 3 checks index 2. For the card number, modulo 5 checks
                // indexes 4, 9 and 14.
                isCorrect = isCorrect and if (i > 0 && (i + 1) % dividerModulo == 0) {
                    divider == s[i]
                } else {
                    Character.isDigit(s[i])
                }
            }
            return isCorrect
        }

        // Joins the collected digits and appends the divider after each digit whose position (i+1)
        // is a multiple of dividerPosition. No divider goes after the last slot, so a full array
        // never ends with one.
        private fun buildCorrectString(
            digits: CharArray,
            dividerPosition: Int,
            divider: Char
        ): String {
            val formatted = StringBuilder()

            for (i in digits.indices) {
                // Slots that getDigitArray did not fill keep the zero char and are skipped. Fewer
                // digits simply give a shorter string.
                if (digits[i].toInt() != 0) {
                    formatted.append(digits[i])
                    // For the date, size 4, this holds only at i = 1, so "1225" becomes "12/25".
                    if (0 < i && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                        formatted.append(divider)
                    }
                }
            }

            return formatted.toString()
        }

        // Collects at most size digits in order and drops every other character. Extra digits past
        // the limit are discarded, so "12/345" keeps 1, 2, 3, 4.
        private fun getDigitArray(s: Editable, size: Int): CharArray {
            val digits = CharArray(size)
            var index = 0
            var i = 0
            while (i < s.length && index < size) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
                i++
            }
            return digits
        }
    }

    /**
     * Mirrors the phone or account text. removePrefix writes back into the same LiveData, not into
     * the EditText.
     */
    val dataFieldPayPalOrStcTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            dataFieldPayPalOrStc.value = s.toString()

        }
    }

    /**
     * Mirrors the code that getConfirmSTCPayment later sends.
     */
    val verificationCodeStcTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            verificationCodeStc.value = s.toString()

        }
    }

    /**
     * Same rewrite approach as dateWatcher, but for up to sixteen digits grouped in fours with
     * '-'.
     */
    val cardNumberFormattedTextWatcher = object : TextWatcher {

        private val TOTAL_SYMBOLS = 19 // size of pattern 0000-0000-0000-0000

        private val TOTAL_DIGITS = 16 // max numbers of digits in pattern: 0000 x 4

        private val DIVIDER_MODULO = 5 // every 5th symbol is a divider: 0000[-]0000[-]0000[-]0000

        private val DIVIDER_POSITION = DIVIDER_MODULO - 1 // a divider follows every 4 digits

        private val DIVIDER = '-'

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, after: Int) {
            //no op
        }

        // Typing a fifth digit after "1234" fails the check at index 4 and is rebuilt as "1234-5".
        // The rebuilt text passes on the re-entrant call.
        override fun afterTextChanged(s: Editable) {
            // Pasting "1234567812345678" yields "1234-5678-1234-5678". Digits beyond sixteen are
            // dropped.
            if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                s.replace(
                    0, s.length, buildCorrectString(
                        getDigitArray(s, TOTAL_DIGITS),
                        DIVIDER_POSITION,
                        DIVIDER
                    )
                )
            }

            cardNumber.value = s.toString()
        }

        // Text with a divider at index 4, 9 or 14 and digits everywhere else is accepted as is.
        // That includes a trailing "1234-".
        private fun isInputCorrect(
            s: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char
        ): Boolean {
            var isCorrect = s.length <= totalSymbols
            for (i in s.indices) {
                isCorrect = isCorrect and if (i > 0 && (i + 1) % dividerModulo == 0) {
                    divider == s[i]
                } else {
                    Character.isDigit(s[i])
                }
            }
            return isCorrect
        }

        // Shares dateWatcher's logic but with dividerPosition 4.
        private fun buildCorrectString(
            digits: CharArray,
            dividerPosition: Int,
            divider: Char
        ): String {
            val formatted = StringBuilder()

            for (i in digits.indices) {
                if (digits[i].toInt() != 0) {
                    formatted.append(digits[i])
                    // With sixteen slots this holds for i = 3, 7 and 11. Index 15 is excluded by
                    // the size - 1 bound.
                    if (0 < i && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                        formatted.append(divider)
                    }
                }
            }

            return formatted.toString()
        }

        // A non-digit typed by the user is removed here during the rewrite, because only digits
        // are copied into the array.
        private fun getDigitArray(s: Editable, size: Int): CharArray {
            val digits = CharArray(size)
            var index = 0
            var i = 0
            while (i < s.length && index < size) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
                i++
            }
            return digits
        }
    }
}
