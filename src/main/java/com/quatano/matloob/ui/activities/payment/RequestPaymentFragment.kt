/*
 * Shows the user's wallet balances and lets them submit a withdrawal request or cancel one that is
 * already open. When the view is created it fetches any open request, and
 * callBackGetRequestPayment switches between the "in progress" panel and the "add request" form.
 * Confirming the form stores the amount in number and opens ProvidePhoneNumberFragment. Whenever
 * this fragment resumes while PaymentActivity.verified is set, onResume sends number and method.
 * Each successful response writes the returned wallet into PreferencesUtility and into
 * userInformation, then redraws the balances through setLinkedStringToSML.
 */
package com.quatano.matloob.ui.activities.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PaymentRequest
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.model.Wallet
import com.quatano.matloob.data.model.WithDrawalRequest
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.home.ProvidePhoneNumberFragment
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import views.customedittext.TajawalRegularEditText
import views.customtextview.TajawalBlackTextView
import views.customtextview.TajawalBoldTextView
import views.customtextview.TajawalMediumTextView
import views.customtextview.TajawalRegularTextView

class RequestPaymentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the user model read from PreferencesUtility in onViewCreated; userInformation is
     * assigned the same reference there.
     */
    private var mUserInfoDao: UserInformation? = null
    private var userInformation: UserInformation? = null
    /**
     * Transfer method sent with the request: the radio group sets 1 for the procedural button and
     * 2 for the realtime button, and 1 is the default.
     */
    private var method : Int? = 1
    /**
     * Amount sent with the request. It stays 0 until onClick parses the budget field successfully,
     * and onResume passes it unwrapped.
     */
    private var number : Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sends the request only when the host is a PaymentActivity whose verified flag is set. Every
     * outcome in callBackRequestPayment clears that flag, so a later resume does not send the same
     * request twice.
     */
    override fun onResume() {
        super.onResume()
        if (activity is PaymentActivity) {
            if ((activity as PaymentActivity).verified) {
                showBlockingProgressBar()
                WebServiceTasker.getInstance(context)
                    .requestPaymentCall(number!!,
                        method!!,this.callBackRequestPayment)
            }
        }
    }

    /**
     * Clears the host's flag so a new instance of this fragment does not send a request when it
     * resumes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is PaymentActivity) {
            (activity as PaymentActivity).verified = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_request_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar shown here is hidden by callBackGetRequestPayment, on both response and
        // failure.
        showBlockingProgressBar()
        WebServiceTasker.getInstance(context).getPaymentRequestInProgress(callBackGetRequestPayment)
        // Loaded before setLinkedStringToSML below, which reads userInformation for the three
        // balance values.
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        userInformation = mUserInfoDao
        super.setToolbarInfoFromFragment(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.requestPayment
            )
        )

        setLinkedStringToSML()
        hideKeyBoard(view.rootView)

        requireView().findViewById<Button>(R.id.edit_bank_account)?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_confirm)?.setOnClickListener(this)
        // Maps the checked button to method; any other id leaves method unchanged.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)
            ?.setOnCheckedChangeListener { _, checkedId ->

                when (checkedId) {
                    R.id.procedural -> {
                        method = 1
                    }
                    R.id.realtime -> {
                        method = 2
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_confirm -> {
                // An empty field returns silently with no message, and number keeps its previous
                // value.
                if (requireView().findViewById<TajawalRegularEditText>(R.id.edit_txt_budget)?.text.toString().isNotEmpty().not()) {
                    return
                }
                try {
                    // toInt accepts only whole numbers inside the Int range. For example, "150"
                    // sets number to 150 and opens the phone number screen, while "150.5" throws
                    // and shows the insertValidField popup without navigating.
                    number = requireView().findViewById<TajawalRegularEditText>(R.id.edit_txt_budget).text.toString().toInt()
                    TransactionUtilities.getInstance().replaceFragmentWithBack(
                        requireActivity().supportFragmentManager,
                        R.id.content_frame_payment,
                        ProvidePhoneNumberFragment.newInstance(),
                        ""
                    )
                }
                catch (e:NumberFormatException) {
                    AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity?,translationModel.insertValidField,"Error")
                }
                // Request payment
            }
            // Opens the bank account form in the payment container, with a back stack entry.
            R.id.edit_bank_account -> {
                    TransactionUtilities.getInstance().replaceFragmentWithBack(
                        requireActivity().supportFragmentManager,
                        R.id.content_frame_payment,
                        AddBankAccountDetailsFragment.newInstance(),
                        ""
                    )
            }
        }
    }
    /**
     * Fills every label with translated text and formats the balances. The web service callbacks
     * call it again after the wallet changes, so it must only run while the view exists.
     */
    private fun setLinkedStringToSML() {
        val decimalFormat: DecimalFormat =
            NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        // The swapped symbols apply only when the country's default language identifier is "id";
        // every other country keeps the English symbols.
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'

        if (mCountryInfo != null && mCountryInfo!!.default_language!!.identifier.lowercase(Locale.ROOT) == "id") {
            decimalFormat.decimalFormatSymbols = symbols
        }
        // The pattern allows at most two fraction digits and groups by three. For example,
        // 1234567.5 formats as "1,234,567.5" with English symbols, or "1.234.567,5" with the
        // swapped ones.
        decimalFormat.applyPattern("#,###,###.##")


        requireView().findViewById<TajawalBlackTextView>(R.id.txt_current_balance)?.text =
            translationModel.currentBalance
        requireView().findViewById<TajawalBlackTextView>(R.id.txt_free_balance)?.text =
            translationModel.freeBalance
        requireView().findViewById<TajawalBlackTextView>(R.id.txt_locked_balance)?.text =
            translationModel.lockedBalance

        requireView().findViewById<TajawalRegularTextView>(R.id.message_request_payment)?.text =
            translationModel.msgRequestPayment

        requireView().findViewById<TajawalRegularTextView>(R.id.message_request_payment_in_progress)?.text =
            translationModel.youHaveaWithdraw

        requireView().findViewById<TajawalMediumTextView>(R.id.txt_date_request)?.text =
            translationModel.txtDateRequest

        requireView().findViewById<TajawalMediumTextView>(R.id.txt_amount_requested)?.text =
            translationModel.txtAmount

        requireView().findViewById<TajawalMediumTextView>(R.id.txt_status_request)?.text =
            translationModel.txtStatus

        requireView().findViewById<Button>(R.id.btn_cancel_request)?.text =
            translationModel.btnCancelWithdrawRequest

        requireView().findViewById<Button>(R.id.btn_confirm)?.text = translationModel.confirm

        requireView().findViewById<Button>(R.id.edit_bank_account)?.text =
            translationModel.btnEditBankAcoountInfo

        // Countries Currency
        requireView().findViewById<TajawalBlackTextView>(R.id.txt_sar_credit)?.text =
                mCountryInfo?.currency_name

        requireView().findViewById<TajawalBlackTextView>(R.id.txt_sar_free_credit)?.text =
            mCountryInfo?.currency_name

        requireView().findViewById<TajawalBlackTextView>(R.id.txt_sar_locked_credit)?.text =
            mCountryInfo?.currency_name

        requireView().findViewById<TajawalRegularTextView>(R.id.txt_sar_requested_amount)?.text =
            mCountryInfo?.currency_name

        // A missing wallet or balance shows 0. The digits are converted after formatting, so the
        // separators chosen above are kept.
        requireView().findViewById<TajawalBlackTextView>(R.id.txt_current_credit)?.text =
            StringUtility.getInstance().convertToEnglishDigits(decimalFormat.format(userInformation?.wallet?.balance?.toDouble() ?: 0.0))

        // Shows the absolute difference between balance and locked balance, with null values
        // counted as 0. For example, balance 500 and locked 200 give 300, and balance 100 and
        // locked 300 give 200, so the value is never negative.
        requireView().findViewById<TajawalBlackTextView>(R.id.txt_free_credit)?.text =
            StringUtility.getInstance().convertToEnglishDigits(decimalFormat.format(maxOf(userInformation?.wallet?.balance?.toDouble() ?: 0.0, userInformation?.wallet?.lockedBalance?.toDouble() ?: 0.0)
                - minOf(userInformation?.wallet?.balance?.toDouble() ?: 0.0, userInformation?.wallet?.lockedBalance?.toDouble() ?: 0.0)))

        requireView().findViewById<TajawalBlackTextView>(R.id.txt_locked_credit)?.text =
            StringUtility.getInstance().convertToEnglishDigits(decimalFormat.format(userInformation?.wallet?.lockedBalance?.toDouble() ?: 0.0))

        requireView().findViewById<RadioButton>(R.id.procedural)?.text =
            translationModel.procedural

        requireView().findViewById<RadioButton>(R.id.realtime)?.text =
            translationModel.realtime
    }


    // <editor-fold desc="WebServices">
    private var callBackRequestPayment: Callback<JsonObject> = object : Callback<JsonObject> {
        // Handles the reply to the request sent from onResume. getDataSuccessWsResponse yields
        // null when there is no usable data, and the else branch handles that case.
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            val data = getDataSuccessWsResponse(response)
            if (data != null) {
                // The returned PaymentRequest carries the updated wallet, which replaces the
                // balance in both the stored user info and userInformation.
                val request =
                    Gson().fromJson(data as JsonElement, PaymentRequest::class.java)

                (activity as PaymentActivity).verified = false
                // Saved back to PreferencesUtility so that later reads of userInfo or userModel
                // see the new wallet.
                val userInfo = PreferencesUtility.getInstance().userInfo
                userInfo.balance = request.wallet
                PreferencesUtility.getInstance()
                    .setUserInfo(ParseUtility.getInstance().convertUserInfoToJson(userInfo))
                userInformation?.wallet = request.wallet
                // The reply can arrive after the view is destroyed, and setLinkedStringToSML calls
                // requireView, so the redraw is skipped in that case.
                if (view != null) setLinkedStringToSML()
                // The progress bar stays up here; the re-fetch hides it and switches to the
                // in-progress panel that shows the new request.
                WebServiceTasker.getInstance(context)
                    .getPaymentRequestInProgress(callBackGetRequestPayment)
            } else {
                // Without data the spinner is hidden and the flag is cleared, so the next resume
                // does not send the request again.
                hideBlockingProgressBar()
                (activity as? PaymentActivity)?.verified = false
            }
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            hideBlockingProgressBar()
            (activity as? PaymentActivity)?.verified = false
            // A popup appears only when the device is offline; any other failure just hides the
            // spinner and clears the flag.
            if (!ConnexionUtility.getInstance()
                    .getConnectivityStatus(context)
            ) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            }
        }
    }


    private var callBackGetRequestPayment: Callback<JsonObject> = object : Callback<JsonObject> {
        // Decides which panel is shown based on the open-request list returned by the server.
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // A null list leaves both panels as they currently are.
            val dataList = getDataListSuccessWsResponse(response)
            hideBlockingProgressBar()
            // The spinner is hidden before this check, so it is cleared even when the view is
            // already gone.
            if (view == null) return
            if (dataList != null) {
                // A non-null list first shows the in-progress panel; if the list turns out to be
                // empty, the else branch below reverses this.
                requireView().findViewById<ConstraintLayout>(R.id.show_request_payment_in_progress)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.add_request_payment)?.visibility =
                    View.GONE

                val withDrawal = Gson()
                    .fromJson(dataList, Array<WithDrawalRequest>::class.java).toList()
                if (withDrawal.isNotEmpty()) {
                    // Only the first request in the list is displayed.
                    val request = withDrawal[0]
                    // Status 0 shows pending and status 1 shows in progress; any other value
                    // leaves the previous status text.
                    if (request.status!! == 0) {
                        requireView().findViewById<TajawalBoldTextView>(R.id.value_status_of_request)?.text =
                            translationModel.pending
                    } else if (request.status!! == 1) {
                        requireView().findViewById<TajawalBoldTextView>(R.id.value_status_of_request)?.text =
                            translationModel.inProgress
                    }
                    // Fills the amount_requested string resource with the request price and the
                    // country's currency symbol.
                    requireView().findViewById<TajawalBoldTextView>(R.id.value_amount_requested)?.text =
                        String.format(
                            resources.getString(R.string.amount_requested),
                            request.price.toString(),
                            mCountryInfo.currency_symbol
                        )

                    requireView().findViewById<TajawalBoldTextView>(R.id.value_date_of_request)?.text =
                        StringUtility.getInstance().convertToEnglishDigits(
                            DateUtility.getInstance().getDateFormat(request.createdAt)
                        )

                    // The cancel button is bound to this request's id, and the cancel call is made
                    // only when the id is not null.
                    requireView().findViewById<Button>(R.id.btn_cancel_request)
                        ?.setOnClickListener {
                            showBlockingProgressBar()
                            request.id?.let { it1 ->
                                WebServiceTasker.getInstance(context)
                                    .userPaymentCancelRequestCall(
                                        it1,
                                        callBackCancelRequestPayment
                                    )
                            }
                        }

                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.show_request_payment_in_progress)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.add_request_payment)?.visibility =
                        View.VISIBLE
                    // Redraws the balances for the form, which becomes visible when no request is
                    // open.
                    setLinkedStringToSML()
                }
            }
        }

        // Hides the spinner; a popup appears only when the device is offline.
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            hideBlockingProgressBar()
            if (!ConnexionUtility.getInstance()
                    .getConnectivityStatus(context)
            ) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            }
        }
    }

    private var callBackCancelRequestPayment: Callback<JsonObject> = object : Callback<JsonObject> {
        // Handles the reply to a cancel call; the server returns the updated wallet.
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            val data = getDataSuccessWsResponse(response)
            hideBlockingProgressBar()
            // With null data only the spinner is hidden, and the screen stays open.
            if (data != null) {
                val wallet = Gson().fromJson(data as JsonElement, Wallet::class.java)
                val userInfo = PreferencesUtility.getInstance().userInfo
                // Releasing the request changes the balances, so the wallet is persisted and
                // redrawn in the same way as after a submit.
                userInfo.balance = wallet
                PreferencesUtility.getInstance()
                    .setUserInfo(ParseUtility.getInstance().convertUserInfoToJson(userInfo))
                userInformation?.wallet = wallet
                if (view != null) setLinkedStringToSML()
                getMsgSuccessWsWithNullData(response, true)
                // After a successful cancel the screen is closed through the activity's back
                // handling.
                activity!!.onBackPressed()
            }
        }

        // Hides the spinner; a popup appears only when the device is offline.
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            hideBlockingProgressBar()
            if (!ConnexionUtility.getInstance()
                    .getConnectivityStatus(context)
            ) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            }
        }
    }
    // </editor-fold>

    companion object {
        /**
         * Takes no arguments; all state is loaded from the server and from PreferencesUtility once
         * the view exists.
         */
        @JvmStatic
        fun newInstance(): RequestPaymentFragment {
            return RequestPaymentFragment()
        }
    }


}
