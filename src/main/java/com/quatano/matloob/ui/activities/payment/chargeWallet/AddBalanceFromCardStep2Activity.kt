/*
 * Runs the second step of topping up a wallet balance by card. It reads the amount, the balance
 * and an optional saved card from the launching intent, fills the localized labels, and binds card
 * number, holder name, expiry and CVV to AddBalanceFromCardStep2ViewModel. Confirm validates the
 * fields and asks the view model for a checkout ID. When the view model's isGetCheckoutId flag
 * turns true, the card is paid through the Xendit SDK (country identifier "id") or through the OPP
 * provider, and a saved card pays with its stored registration token. OPP results arrive through
 * the ITransactionListener overrides: a synchronous transaction is checked with a payment-status
 * request, while an asynchronous one opens its redirect URL and returns through onNewIntent.
 * Errors and messages flow back through the view model's isErrorShown and message LiveData, which
 * the observers in setListeners show as popups.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.databinding.ActivityAddBalanceFromCardStep2Binding
import com.quatano.matloob.ui.activities.payment.PopupDialogDatePickerSpinner
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnDatePicker
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.oppwa.mobile.connect.exception.PaymentError
import com.oppwa.mobile.connect.exception.PaymentException
import com.oppwa.mobile.connect.payment.BrandsValidation
import com.oppwa.mobile.connect.payment.CheckoutInfo
import com.oppwa.mobile.connect.payment.ImagesRequest
import com.oppwa.mobile.connect.payment.PaymentParams
import com.oppwa.mobile.connect.payment.card.CardPaymentParams
import com.oppwa.mobile.connect.payment.token.TokenPaymentParams
import com.oppwa.mobile.connect.provider.Connect
import com.oppwa.mobile.connect.provider.ITransactionListener
import com.oppwa.mobile.connect.provider.OppPaymentProvider
import com.oppwa.mobile.connect.provider.Transaction
import com.oppwa.mobile.connect.provider.TransactionType
import com.xendit.Models.Card
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import com.xendit.TokenCallback
import com.xendit.Xendit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as its own ITransactionListener, so checkout info and transaction results from
 * paymentProvider are delivered to the overrides further down.
 */
class AddBalanceFromCardStep2Activity : BaseActivity(), ITransactionListener {
    lateinit var binding: ActivityAddBalanceFromCardStep2Binding
    /**
     * Stays null when initiatePaymentProvider fails, and every later call on it goes through ?. so
     * it then does nothing.
     */
    private var paymentProvider: OppPaymentProvider? = null
    /**
     * Filled either from the redirect URI's resourcePath query parameter in onNewIntent or, for
     * synchronous transactions, from the checkout ID in transactionCompleted.
     */
    var resourcePath: String? = null
    private lateinit var tokenId: String
    /**
     * Created lazily through ViewModelProvider so it outlives configuration changes; onCreate also
     * hands it this activity.
     */
    private val viewModel: AddBalanceFromCardStep2ViewModel by lazy {
        ViewModelProvider(this).get(AddBalanceFromCardStep2ViewModel::class.java)
    }
     /**
      * Expiry month and year as displayed in tvDateStep2: the picker pads the month to two digits,
      * and a saved card supplies both from its account model.
      */
     var getMonth: String =""
     var getYear: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_balance_from_card_step2)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.relativeLayoutToolbarBase))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.paymentMethodes))
        // for rotating the icon for RTL supporting (arabic language)
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).setRotation(180f)
        }
        // The activity and the view model are bound before initiateDate runs, because initiateDate
        // writes the LiveData fields the layout reads.
        binding.activity = this
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // initiateDate has to run first: it sets isSavedAccountUsed, which initiateDate,
        // handleCardPayment and handleCardPaymentForXenditSDK all read with a plain Boolean cast.
        initiateDate()
        initiatePaymentProvider()
        setListeners()
    }

    /**
     * Copies the intent extras into the view model and fills the labels. The amount is kept in a
     * local so that the button reads, for example, confirm_to_add + " 50 " + currency code;
     * without extras the amount stays empty.
     */
    private fun initiateDate() {
        var amount = ""
        if (intent.extras != null) {
            // Each key is checked before its cast, so a missing model leaves the view model's
            // field as it was.
            if (intent.extras!!.containsKey("payment_method_model")) viewModel.paymentGroupModel = intent.extras!!["payment_method_model"] as PayoutMethodModel
            amount = intent.extras!!.getString("amount","")
            viewModel.balance.value= intent.extras!!.getString("user_balance","")
            viewModel.amountField.value= intent.extras!!.getString("amount","")
            // Defaults to false, which selects the manual card-entry path.
            viewModel.isSavedAccountUsed.value = intent.extras!!.getBoolean("isSavedAccountsUsed",false)
            if(intent.extras!!.containsKey("accountModel"))viewModel.accountModel = intent.extras!!["accountModel"] as BankAccountModel
        }
        binding.tvTitleToolbarAddBalanceStep2Activity.text= translationModel.add_payment_methods
        binding.tvTitleAmount.text= translationModel.balance_in_the_wallet
        binding.tvAmountAddBalanceStep2Activity.text=viewModel.balance.value
        binding.tvCurrencyAddBalanceStep2Activity.text= mCountryInfo.currency_code
        binding.tvTitleCardNumber.text= translationModel.card_number
        binding.editTextCardNumberAddBalanceActivity.hint= translationModel.card_number
        binding.tvTitleHolderNameStep2.text= translationModel.accountHolderName
        binding.editTextHolderNameAddBalanceActivity.hint= translationModel.accountHolderName
        binding.tvTitleDateStep2.text= translationModel.date_card
        binding.tvDateStep2.text= translationModel.date_card
        binding.tvTitleCVVStep2.text= translationModel.card_no_cvv
        binding.editTextCVVAddBalanceActivity.hint= translationModel.cvv
        binding.checkboxRegisterPaymentData.text= translationModel.register_payment_data_for_payment_use
        binding.btnConfirmAddBalanceStep2Activity.text= translationModel.confirm_to_add+" "+ amount +" "+mCountryInfo.currency_code
        // The registration checkbox is hidden for the same "id" country identifier that later
        // routes payment to Xendit, where isTokenizationEnabled is never set.
        if(mCountryInfo.identifier.equals("id",true)){
            binding.checkboxRegisterPaymentData.visibility = View.GONE
        }

        // Saved-card mode expects accountModel to be present, since its fields are read with !!.
        // The stored number is shown after a run of asterisks, and the entry fields are disabled.
        if(viewModel.isSavedAccountUsed.value as Boolean){
            binding.tvCardNumberAddBalanceActivity.visibility=View.VISIBLE
            binding.editTextCardNumberAddBalanceActivity.visibility=View.GONE
            binding.tvCardNumberAddBalanceActivity.text = "************"+viewModel.accountModel!!.accountNumber
            viewModel.cardNumber.value=viewModel.accountModel!!.accountNumber
            viewModel.holderName.value=viewModel.accountModel!!.holderName
            getMonth= viewModel.accountModel!!.expireMonth!!
            getYear= viewModel.accountModel!!.expireYear!!
            binding.tvDateStep2.text = "$getMonth/$getYear"
            // The view model date becomes the month followed by the last two year digits:
            // expireMonth "07" and expireYear "2027" give "0727".
            val formattedYear = viewModel.accountModel!!.expireYear!!.substring(2)
            viewModel.date.value=viewModel.accountModel!!.expireMonth!!+formattedYear
            binding.checkboxRegisterPaymentData.visibility=View.GONE
            binding.editTextCardNumberAddBalanceActivity.isEnabled=false
            binding.editTextHolderNameAddBalanceActivity.isEnabled=false
            binding.editTextDateAddBalanceActivity.isEnabled=false
        }
        // The saved card's method icon is used only when a saved account is in use and has a
        // method; otherwise the payment group's icon is loaded.
        if(viewModel.isSavedAccountUsed.value as Boolean && viewModel.accountModel!!.method!=null){
            Glide.with(this)
                .load(viewModel.accountModel!!.method!!.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivCardNumberStep2)
        }else{
            Glide.with(this)
                .load(viewModel.paymentGroupModel.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivCardNumberStep2)
        }
    }

    /**
     * Called from the layout through binding.activity. The checkout ID arrives asynchronously, and
     * payment then starts from the isGetCheckoutId observer.
     */
    fun onBtnConfirmClicked() {
        if (checkInputs()) viewModel.getPaymentCheckoutID(this)
    }
    /**
     * Checks the fields in form order and stops at the first empty one, marking it with an error
     * and focusing it. The !! calls require every one of these LiveData values to be non-null.
     */
    private fun checkInputs(): Boolean {
        return if (viewModel.cardNumber.value!!.isEmpty()) {
            binding.editTextCardNumberAddBalanceActivity.setError(translationModel.card_number, null)
            binding.editTextCardNumberAddBalanceActivity.requestFocus()
            false
        } else if (viewModel.holderName.value!!.isEmpty()) {
            binding.editTextHolderNameAddBalanceActivity.setError(translationModel.accountHolderName, null)
            binding.editTextHolderNameAddBalanceActivity.requestFocus()
            false
        } else if (viewModel.date.value!!.isEmpty()) {
            binding.editTextDateAddBalanceActivity.setError(translationModel.date_card, null)
            binding.editTextDateAddBalanceActivity.requestFocus()

            false
        } else if (viewModel.CVV.value!!.isEmpty()) {
            binding.editTextCVVAddBalanceActivity.setError(translationModel.cvv, null)
            binding.editTextCVVAddBalanceActivity.requestFocus()

            false
        } else {
            true
        }
    }

    private fun setListeners() {
        // Opens the month/year spinner dialog. Its callback pads single-digit months, so month "3"
        // and year "2026" display as "03/2026".
        binding.layoutDatePicker.setOnClickListener { view ->
            val df =
                PopupDialogDatePickerSpinner()
            df.setOnDatePickerObserver(object : OnDatePicker {
                override fun onDatePicker(month: String, year: String) {

                    getMonth = if(month.length<=1){
                        "0$month"
                    }else{
                        month
                    }
                    getYear = year
                    binding.tvDateStep2.setText("$getMonth/$getYear")
                }
            })
            var bundle= Bundle()
            // btn_text passes the localized confirm label to the dialog for its button.
            bundle.putString("btn_text",translationModel.confirm)
            df.arguments=bundle
            df.isCancelable=true
            df.show(supportFragmentManager,"popupDialogDatePickerSpinner")
        }

        // Each observer is removed before it is added, so running setListeners again does not
        // stack duplicate observers on the same LiveData.
        viewModel.isGetCheckoutId.removeObservers(this)
        viewModel.isGetCheckoutId.observe(this, Observer { isSuccessful ->
            if (isSuccessful == true && lifecycle.currentState === Lifecycle.State.RESUMED) {
                viewModel.isGetCheckoutId.value = false
                if (mCountryInfo.identifier.equals("id", true)) {
                    handleCardPaymentForXenditSDK()
                }
                else {
                    handleCardPayment()
                }
            }
        })
        viewModel.isErrorShown.removeObservers(this)
        // Shows the message as a popup, then clears the flag so the same popup does not reappear
        // on re-observation.
        viewModel.isErrorShown.observe(this, Observer { errorShown ->
            if (errorShown == true && lifecycle.currentState === Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(this, viewModel.message.value.toString(), "Error")
                viewModel.isErrorShown.value = false
            }
        })
        viewModel.isCVV_requestFocus.removeObservers(this)
        // Lets the view model move focus to the CVV field.
        viewModel.isCVV_requestFocus.observe(this, Observer { cvv_requestFocus ->
            if (cvv_requestFocus == true && lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.editTextCVVAddBalanceActivity.requestFocus()
            }
        })

    }


    /*
     * OPP payment provider
     */

    private fun initiatePaymentProvider() {
        // LIVE mode points the provider at the production OPP environment. A PaymentException here
        // leaves paymentProvider null and raises the generic payment error through the view model.
        try {
            paymentProvider = OppPaymentProvider(this, Connect.ProviderMode.LIVE).apply {
                // The 3-D Secure workflow listener gives the SDK this activity to work with.
                setThreeDSWorkflowListener { this@AddBalanceFromCardStep2Activity }
            }
        } catch (e: PaymentException) {
            e.printStackTrace()
            viewModel.isErrorShown.value = true
            viewModel.message.value=translationModel.msgErrorPayment
        }
    }

    /**
     * Builds OPP payment parameters around the checkout ID the view model obtained and submits
     * them; the outcome comes back in transactionCompleted or transactionFailed.
     */
    private fun handleCardPayment() {

        val paymentParams: PaymentParams
        var transaction: Transaction

        // if saved account we pay with its token else with the entered card
        if(viewModel.isSavedAccountUsed.value as Boolean){
            // Token payment combines the saved account's registration token, the payment group
            // identifier as brand, and the freshly entered CVV.
            paymentParams = TokenPaymentParams(
                viewModel.checkoutId.value.toString(),
                viewModel.accountModel?.registrationToken.toString(),
                viewModel.paymentGroupModel.identifier!!.toString(),
                viewModel.CVV.value
            ).apply {
                // The custom-scheme address the provider sends the shopper back to after an
                // asynchronous step; it reaches this activity through onNewIntent.
                shopperResultUrl = "maatloob://result"
            }
            transaction = Transaction(paymentParams)
            // Checkout info is requested alongside the submission, and its answer lands in
            // paymentConfigRequestSucceeded or paymentConfigRequestFailed.
            paymentProvider?.requestCheckoutInfo(viewModel.checkoutId.value!!, this@AddBalanceFromCardStep2Activity)
            paymentProvider?.submitTransaction(transaction, this@AddBalanceFromCardStep2Activity)
        }else{

            // The entered date is expected as "MM/YY": "07/27" splits into month "07" and year
            // "27", which becomes "2027" below.
            val array = viewModel.date.value.toString().split("/")
            val month =array[0]
            val year =array[1]

            try {
                // The card number has its dashes stripped first; any exception raised while
                // building or submitting the parameters goes to the catch below and appears as a
                // popup.
                paymentParams = CardPaymentParams(
                    viewModel.checkoutId.value.toString(),
                    viewModel.paymentGroupModel.identifier.toString(),
                    viewModel.cardNumber.value.toString().replace("-",""),
                    viewModel.holderName.value.toString(),
                    month,
                    "20$year",
                    viewModel.CVV.value.toString()
                ).apply {

                    // tokenize the card when the user asks to register the payment data
                    isTokenizationEnabled = binding.checkboxRegisterPaymentData.isChecked
                    shopperResultUrl = "maatloob://result"
                }

                transaction = Transaction(paymentParams)

                // Card results reach the same listener callbacks as token payments.
                paymentProvider?.submitTransaction(transaction, this@AddBalanceFromCardStep2Activity)
            }catch (e:Exception){
                // Expects an exception message of the form "title: body" and shows only the part
                // after the first ":". A message without ":" is shown whole.
                val message = e.message.toString().split(":")
                val title = message[0]
                val body = message.getOrElse(1) { message[0] }
                AlertsUtility.getInstance().displayPopupMessage(this, body, "Error")
            }

        }

    }



    /**
     * Only intents with the custom result scheme are handled: their resourcePath query parameter
     * is stored, and the view model is asked for the payment status.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent!!.scheme == "maatloob") {
            val uri = intent.data
            resourcePath = uri!!.getQueryParameter("resourcePath")
            viewModel.getPaymentStatus(this)
        }
    }

    /**
     * This activity never requests brand validation or images, so these callbacks exist only to
     * satisfy ITransactionListener.
     */
    override fun brandsValidationRequestSucceeded(brandsValidation: BrandsValidation) {}

    /**
     * The failure details are only logged; the user sees nothing here.
     */
    override fun brandsValidationRequestFailed(error: PaymentError) {
        Log.i("payment", "brandsValidationRequestFailed  " + error.errorMessage)
        Log.i("payment", "brandsValidationRequestFailed  " + error.errorCode)
        Log.i("payment", "brandsValidationRequestFailed  " + error.errorInfo)
    }



    override fun paymentConfigRequestSucceeded(checkoutInfo: CheckoutInfo) {

        checkoutInfo.tokens
    }

    /**
     * As with brand validation, a failed checkout-info request is only logged.
     */
    override fun paymentConfigRequestFailed(error: PaymentError) {
        Log.i("payment", "paymentConfigRequestFailed  " + error.errorMessage)
        Log.i("payment", "paymentConfigRequestFailed  " + error.errorCode)
        Log.i("payment", "paymentConfigRequestFailed  " + error.errorInfo)
    }

    override fun imagesRequestSucceeded(imagesRequest: ImagesRequest) {}

    override fun imagesRequestFailed() {}

    /**
     * SYNC means the result is final without a redirect. resourcePath is built from the checkout
     * ID (checkout "abc" gives "/v1/checkouts/abc/payment"), and the status is then fetched
     * through WebServiceTasker into getPaymentStatus. Any other type opens the redirect URL in an
     * external viewer.
     */
    override fun transactionCompleted(transaction: Transaction) {

        if (transaction.transactionType === TransactionType.SYNC) {
            resourcePath = "/v1/checkouts/" + transaction.paymentParams.checkoutId + "/payment"
            Log.i("payment", "resCheckout  $resourcePath")

            baseShowProgressBar()
            WebServiceTasker.getInstance(this)
                .getPaymentStatus(viewModel.checkoutId.value.toString(), getPaymentStatus)

        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(transaction.redirectUrl)))
        }
    }

    /**
     * Every transaction failure shows the same invalid-or-missing-parameter message; the
     * PaymentError details go only to the log.
     */
    override fun transactionFailed(transaction: Transaction, error: PaymentError) {
        Log.i("payment", "transactionFailed  " + error.errorMessage)
        Log.i("payment", "transactionFailed  " + error.errorCode)
        Log.i("payment", "transactionFailed  " + error.errorInfo)
        AlertsUtility.getInstance().displayPopupMessage(this, translationModel.invalid_or_missing_parameter, "Error")
    }

    /*
     * Checkout dialog result
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 100 is handled as the checkout dialog's success (as its log says), 101 as a
        // cancel with a toast, and 102 as an error; any other code is ignored.
        when (resultCode) {
            100 -> {
                Log.d("TopUp", "--- CheckoutActivity.RESULT_OK")
                /* transaction completed */
                val transaction = data!!.getParcelableExtra<Transaction>(
                    "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION"
                )
                // Stores the resource path the checkout dialog returned with its transaction.
                resourcePath = data.getStringExtra(
                    "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH"
                )
                if (transaction!!.transactionType === TransactionType.SYNC) {
                } else {
                }
            }
            101 -> Toast.makeText(baseContext, "canceled", Toast.LENGTH_LONG).show()
            // The error's details are logged, and the generic payment error is raised through the
            // isErrorShown observer.
            102 -> {
                val error1 = data!!.getParcelableExtra<PaymentError>(
                    "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR"
                )
                Toast.makeText(baseContext, "error", Toast.LENGTH_LONG).show()
                Log.e("errorrr", error1!!.errorInfo.toString())
                Log.e("errorrr2", error1.errorCode.toString())
                Log.e("errorrr3", error1.errorMessage)
                Log.e("errorrr4", error1.describeContents().toString())
                viewModel.isErrorShown.value = true
                viewModel.message.value=translationModel.msgErrorPayment
            }
            else -> {}
        }
    }

    /**
     * Handles the status request started in transactionCompleted. It always hides the progress
     * bar. When getDataSuccessWsResponse returns data, the response's HTTP message goes to the
     * view model and to setResultData; otherwise the generic payment error text is used. In both
     * cases isErrorShown raises the popup.
     */
    private val getPaymentStatus: Callback<JsonObject?> = object : Callback<JsonObject?> {
        override fun onResponse(
            call: Call<JsonObject?>,
            response: Response<JsonObject?>
        ) {
            val dataResponse = getDataSuccessWsResponse(response)
            baseHideProgressBar()
            if (dataResponse != null) {
                viewModel.message.value= response.message()
                binding.getViewModel()!!.setResultData(response.message())
            } else {
                viewModel.message.value= translationModel.msgErrorPayment
            }
            viewModel.isErrorShown.value = true
        }

        // A popup appears only when connectivity is missing; any other failure just hides the
        // progress bar.
        override fun onFailure(
            call: Call<JsonObject?>,
            t: Throwable
        ) {
            baseHideProgressBar()
            if (!ConnexionUtility.getInstance().getConnectivityStatus(this@AddBalanceFromCardStep2Activity)) {
                AlertsUtility.getInstance().displayPopupMessage(this@AddBalanceFromCardStep2Activity, translationModel.msgAlertNoInternet, "Error")
            }
        }
    }


    /*
    *  Xendit payment
    */

    private fun handleCardPaymentForXenditSDK() {

        // The Xendit client is created with the public key from the stored settings.
        val xendit = Xendit(
            applicationContext,
            PreferencesUtility.getInstance().settingModel.xenditPublicKey
        )
        // The progress bar shown here is hidden again in both token callbacks.
        baseShowProgressBar()
        val array = viewModel.date.value.toString().split("/")
        // The date split runs for saved cards too, but its parts are used only for manually
        // entered cards.
        val saved = viewModel.isSavedAccountUsed.value as Boolean
        val month = if (saved) viewModel.accountModel!!.expireMonth!! else array[0]
        // The two-digit year is widened the same way as on the OPP path, so "27" becomes "2027".
        // A saved card uses its stored month and year.
        val year = if (saved) viewModel.accountModel!!.expireYear!! else "20${array[1]}"
        // Card data for tokenization: the number without dashes, the month, the four-digit year
        // and the CVV.
        val token = Card(viewModel.cardNumber.value!!.replace("-",""), month, year , viewModel.CVV.value.toString())
        var tokenCallback: TokenCallback = object : TokenCallback {
            // The token id is stored on the view model, which then continues the payment with it.
            override fun onSuccess(token: Token) {
                baseHideProgressBar()
                viewModel.tokenIDForXendit.value = token.id
                viewModel.getPaymentStatusForXendit(this@AddBalanceFromCardStep2Activity)


            }

            // Shows the error code and message as a short toast; no retry is made.
            override fun onError(xenditError: XenditError) {
                baseHideProgressBar()
                Toast.makeText(
                    this@AddBalanceFromCardStep2Activity,
                    xenditError.errorCode.toString() + " " + xenditError.errorMessage, Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // The single-use token is created for the amount as a whole number, without the grouping
        // separators the amount field shows (as the checkout sends it): "100.000" gives 100000.
        xendit.createSingleUseToken(token, viewModel.amountField.value!!.replace("[.,]".toRegex(), "").toInt(), tokenCallback)
    }


}
