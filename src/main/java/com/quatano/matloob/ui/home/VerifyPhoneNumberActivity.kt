/*
 * Shows a phone-number verification screen that either displays the stored verified number with an
 * edit icon, or shows an input for a new number. Sending runs a two-step exchange with
 * WebServiceTasker.verifyPhoneNumber. The first call has no code and, on a 200 result, reveals the
 * code field. The second call sends the code and, on a 200 result, saves the returned phone into
 * the stored user model and closes the screen. The click listener and callBackVerifyPhone share
 * isVerify to decide which step runs, and the progress bar shown before each request is hidden in
 * both callback paths.
 */
package com.quatano.matloob.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.databinding.ActivityVerifyPhoneNumberBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPhoneNumberActivity : BaseActivity() {


    lateinit var binding: ActivityVerifyPhoneNumberBinding

    /**
     * False means the next send requests a code; true means it submits the typed code. It is set
     * true after the first 200 response and reset after the second.
     */
    private var isVerify: Boolean = false

    // userInfo dao
    private var userInfoDao: UserInformation? = null


    /**
     * Only written when the input starts with "00", where it holds the converted "+" form.
     */
    var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_verify_phone_number
        ) as ActivityVerifyPhoneNumberBinding
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_btn_back_toolbar))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel!!.mobileNumberVerification
            )
        )
        // Turns the back arrow around when Arabic is the current language, so it points the other
        // way in right-to-left layout.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f
        }
        binding.editTxtTotalBudget.hint = translationModel!!.phone_number

        initiateDate()
        setListener()
    }

    /**
     * click listeners of the send button and the edit icon
     */
    private fun setListener() {
        binding.btnChangePhoneNumber.setOnClickListener {
            if (binding.editTxtTotalBudget.text.toString().trim().isNotEmpty()) {
                // Rewrites an international "00" prefix into the field, e.g. "0049123" becomes
                // "+49123", so the next line takes the "+" branch.
                if (binding.editTxtTotalBudget.text.toString().startsWith("00")) {
                    phoneNumber =
                        "+" + binding.editTxtTotalBudget.text.toString().removePrefix("00")
                    binding.editTxtTotalBudget.setText(phoneNumber)
                }
                val typed = binding.editTxtTotalBudget.text.toString().trim()
                // A leading "+" is dropped and the digits are sent as typed, e.g. "+49123" gives
                // "49123". Otherwise the picker's country code is prepended, e.g. code "44" and
                // typed "7700" give "447700".
                val number = if (typed.startsWith("+")) typed.substring(1) else binding.countryCodePicker.selectedCountryCode + typed
                baseShowProgressBar()
                // isVerify picks the step: a null code asks for a code to be sent, and the typed
                // code completes verification.
                if (!isVerify)
                    WebServiceTasker.getInstance(this)
                        .verifyPhoneNumber(
                            number,
                            null,
                            callBackVerifyPhone
                        )
                else
                    WebServiceTasker.getInstance(this)
                        .verifyPhoneNumber(
                            number,
                            binding.editCode.text.toString().trim(),
                            callBackVerifyPhone
                        )
            }
        }
        // Reveals the input, label and button hidden by initiateDate. The verified-number views
        // stay visible.
        binding.ivEditVerifyPhone.setOnClickListener {
            binding.layoutEditTextOfPhoneNumber.visibility = View.VISIBLE
            binding.txtLabelTelephoneNumber.visibility = View.VISIBLE
            binding.btnChangePhoneNumber.visibility = View.VISIBLE

        }

    }


    /**
     * initiate data
     */
    private fun initiateDate() {
        // The stored user model decides which of the two layouts below is shown.
        userInfoDao = PreferencesUtility.getInstance().getUserModel()
        binding.btnChangePhoneNumber.text = translationModel!!.btnChangePhoneNumber
        binding.txtLabelTelephoneNumber.text = translationModel!!.telephoneNumber
        binding.txtLabelCode.text = translationModel!!.verificationCode


        // A stored phone counts as already verified, so the input is hidden and the number is
        // shown with the edit icon.
        if (userInfoDao != null && userInfoDao!!.getPhone() != null) {

            binding.ivEditVerifyPhone.visibility = View.VISIBLE
            binding.tvTitleMobileNumberVerified.visibility = View.VISIBLE
            binding.tvMobileNumber.visibility = View.VISIBLE
            binding.tvMobileNumber.text = userInfoDao!!.getPhone()
            binding.txtLabelTelephoneNumber.visibility = View.GONE
            binding.layoutEditTextOfPhoneNumber.visibility = View.GONE
            binding.btnChangePhoneNumber.visibility = View.GONE
            // Joins the two translated sentences with a line break. If the first translation is
            // null, the text is set to null.
            binding.tvTitleMobileNumberVerified.text =
                translationModel!!.youHaveSuccessfullyVerified?.let {
                    "$it \n ${translationModel!!.youHaveSuccessfullyVerified2}"
                }

        } else {
            binding.ivEditVerifyPhone.visibility = View.GONE
            binding.tvTitleMobileNumberVerified.visibility = View.GONE
            binding.tvMobileNumber.visibility = View.GONE
            binding.txtLabelTelephoneNumber.visibility = View.VISIBLE
            binding.layoutEditTextOfPhoneNumber.visibility = View.VISIBLE
            binding.btnChangePhoneNumber.visibility = View.VISIBLE

        }

    }

    /**
     * Verify Phone number
     */
    private val callBackVerifyPhone = object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {

            getMsgSuccessWsWithNullData(response)
            baseHideProgressBar()


            // First-step success: the number field is locked because the listener re-reads it when
            // sending the code, so both requests carry the same number.
            if (response.body() != null && response.body()!!["code"].asInt == 200 && !isVerify) {
                binding.editTxtTotalBudget.isEnabled = false
                binding.codeLayout.visibility = View.VISIBLE

                isVerify = true
            } else if (response.body() != null && response.body()!!["code"].asInt == 200 && isVerify) {
                val responseData = getDataSuccessWsResponse(response)

                // Returns the field and code area to the first-step state before the screen
                // closes.
                binding.editTxtTotalBudget.isEnabled = true
                binding.codeLayout.visibility = View.GONE


                isVerify = false
                val userModel = PreferencesUtility.getInstance().userModel
                // Only the phone is updated, and only when the response carries a non-null value.
                // The whole model is then serialized back into preferences.
                if (responseData.has("phone") && !responseData["phone"].isJsonNull) {
                    userModel.phone = responseData["phone"].asString
                    PreferencesUtility.getInstance()
                        .setUserModel(
                            ParseUtility.getInstance()
                                .convertUserModelToJson(userModel)
                        )
                }
                onBackPressed()

            } else {
                // Covers a null body or a non-200 code in either step. isVerify is left unchanged,
                // so retrying repeats the same step.
                AlertsUtility.getInstance().displayPopupMessage(
                    this@VerifyPhoneNumberActivity,
                    this@VerifyPhoneNumberActivity.translationModel!!.something_went_wrong_try_again,
                    "Error"
                )
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            baseHideProgressBar()
            // A popup appears only when the device reports no connectivity. Other failures just
            // hide the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(this@VerifyPhoneNumberActivity))
                AlertsUtility.getInstance().displayPopupMessage(
                    this@VerifyPhoneNumberActivity,
                    this@VerifyPhoneNumberActivity.translationModel!!.msgAlertNoInternet,
                    "Error"
                )
        }
    }


}
