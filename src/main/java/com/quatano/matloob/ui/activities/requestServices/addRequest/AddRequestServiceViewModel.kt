/*
 * Holds the form state for requesting a service and sends it to the server. The state lives in
 * LiveData fields for due date, description, payment type, pickup and delivery addresses and
 * package details, and init gives each a default. `activity` must be assigned before
 * initiateCalendar runs, because the picker and the due-date warning read its fragment manager and
 * translations. A picked date is stored in `date` and, when the service has a positive duration,
 * checked against today plus that duration to set `alertDate`. getRequestService packs the fields
 * into a multipart form, posts it for serviceModel.id, and turns each response status into loading
 * or error state, or finishes with RESULT_OK.
 */
package com.quatano.matloob.ui.activities.requestServices.addRequest

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.DateUtility
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MultipartBody

class AddRequestServiceViewModel : ViewModel() {
    /**
     * lateinit, so reading it before assignment throws; initiateCalendar and compareTwoDates use
     * it, while getRequestService uses its own parameter.
     */
    lateinit var activity:BaseActivity
    /**
     * Starts true in init; getRequestService sets it false on success, error and other statuses,
     * and true while loading.
     */
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var isGetData: MutableLiveData<Boolean> = MutableLiveData()

    var message: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()

    var userModel: UserInformation
    var date:MutableLiveData<String> = MutableLiveData()
    var alertDate:MutableLiveData<String> = MutableLiveData()
    var description:MutableLiveData<String> = MutableLiveData()
    var paymentType:MutableLiveData<String> = MutableLiveData()
    var addressID:MutableLiveData<String> = MutableLiveData()
    var addressPlace:MutableLiveData<String> = MutableLiveData()
    var addressLatitude:MutableLiveData<String> = MutableLiveData()
    var addressLongitude:MutableLiveData<String> = MutableLiveData()

    var deliverAddressID:MutableLiveData<String> = MutableLiveData()
    var deliverAddressPlace:MutableLiveData<String> = MutableLiveData()
    var deliverAddressLatitude:MutableLiveData<String> = MutableLiveData()
    var deliverAddressLongitude:MutableLiveData<String> = MutableLiveData()
    var isDisplayReceivingShortAddress: MutableLiveData<Boolean> = MutableLiveData()
    var isDisplayDeliveryShortAddress: MutableLiveData<Boolean> = MutableLiveData()

    var serviceModel=ServiceModel()

    var isPackageShown: MutableLiveData<Boolean> = MutableLiveData()

    var packageTitle:MutableLiveData<String> = MutableLiveData()
    var packageDetails:MutableLiveData<String> = MutableLiveData()
    var packagePrice:MutableLiveData<String> = MutableLiveData()
    var packageduration:MutableLiveData<String> = MutableLiveData()

    /**
     * Plain strings rather than LiveData; only packageID is sent, as the package_id form part.
     */
    var packageID=""
    var userID=""


    init {
        userModel = UserInformation()

        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        message.value = ""
        status.value = ""

        date.value = ""
        alertDate.value = ""
        description.value = ""
        // Sent unchanged as payment_type unless a caller replaces it.
        paymentType.value = "2"
        addressID.value = ""
        addressPlace.value = ""
        // Coordinates default to "0.0" and ids to "" so the form parts carry a value instead of
        // the text "null" before an address is chosen.
        addressLatitude.value = "0.0"
        addressLongitude.value = "0.0"
        deliverAddressID.value = ""
        deliverAddressPlace.value = ""
        deliverAddressLatitude.value = "0.0"
        deliverAddressLongitude.value = "0.0"
        isDisplayReceivingShortAddress.value = false
        isDisplayDeliveryShortAddress.value = false

        isPackageShown.value = false

        packageTitle.value = ""
        packageDetails.value = ""
        packagePrice.value = ""
        packageduration.value = ""

    }

    fun setPackageShown() {

        // The !! relies on init having set false, so the first call sets it to true.
        isPackageShown.value = !isPackageShown.value!!

    }

    fun initiateCalendar() {
        val calendar = Calendar.getInstance()

        val calendarMax = Calendar.getInstance()
        val calendarMin = Calendar.getInstance()

        // Caps the picker at the same moment one year ahead.
        calendarMax.set(Calendar.YEAR, calendar.get(Calendar.YEAR)+1)
        calendarMin.set(Calendar.YEAR, calendar.get(Calendar.YEAR))


        // Starts as now and its day is set to today's day, so the earliest selectable date is
        // today.
        val fromSelect = Calendar.getInstance()
        fromSelect.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        val dpd = DatePickerDialog.newInstance({ dialog, year, monthOfYear, dayOfMonth ->
            date.value = "" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year
            // duration!! throws if the service has no duration; a zero or negative duration skips
            // the warning check.
            if (serviceModel.duration!! > 0)
                compareTwoDates()

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // English locale keeps the picker's digits in the form that compareTwoDates parses.
        dpd.locale = Locale.ENGLISH
        dpd.minDate = fromSelect
        dpd.maxDate = calendarMax
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    private fun compareTwoDates() {

        // Today plus the duration is formatted and parsed again with this pattern, which drops the
        // time of day so both dates fall at midnight and are compared by day only.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        val c = Calendar.getInstance() // current date
        val duration = serviceModel.duration!!
        c.add(Calendar.DAY_OF_YEAR, duration) //increase current date with required duration
        val strDate = sdf.format(c.time)

        var date1: Date
        var date2: Date
        try {
            date1 = sdf.parse(date.value!!)
            date2 = sdf.parse(strDate)
            // With a duration of 3, any date before today plus 3 days sets the translated warning,
            // and that day or later clears it.
            if (date1.compareTo(date2) < 0) {
                alertDate.value = activity.translationModel.warningDueDate
            } else
                alertDate.value = ""
        } catch (e: ParseException) {
            // On a parse failure alertDate keeps its previous value.
            e.printStackTrace()
        }

    }

    /**
     * Copies the description field's text into `description` after each edit.
     */
    val descriptionTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            description.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    /**
     * Each form part is built from the current LiveData values.
     */
    fun getRequestService(activity: BaseActivity) {
        val requestBody:MultipartBody.Builder= MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        requestBody.addFormDataPart("package_id", packageID)
        // String templates turn a null value into the text "null".
        requestBody.addFormDataPart("description", "${description.value}")
        // The dd-MM-yyyy picker text goes through DateUtility.convertDateFromGMTToUTC before being
        // sent.
        requestBody.addFormDataPart("due_date", DateUtility.convertDateFromGMTToUTC(date.value.toString(), false))
        requestBody.addFormDataPart("payment_type", "${paymentType.value}")
        requestBody.addFormDataPart("address[id]", "${addressID.value}")
        requestBody.addFormDataPart("address[place]", "${addressPlace.value}")
        requestBody.addFormDataPart("address[latitude]", "${addressLatitude.value}")
        requestBody.addFormDataPart("address[longitude]", "${addressLongitude.value}")

        requestBody.addFormDataPart("delivery_address[id]", "${deliverAddressID.value}")
        requestBody.addFormDataPart("delivery_address[place]", "${deliverAddressPlace.value}")
        requestBody.addFormDataPart("delivery_address[latitude]", "${deliverAddressLatitude.value}")
        requestBody.addFormDataPart("delivery_address[longitude]", "${deliverAddressLongitude.value}")


        activity.baseShowProgressBar()
        // The service id becomes part of the request, and the observer is bound to the activity's
        // lifecycle.
        RetrofitRepository.getRequestService("${serviceModel.id}",requestBody.build()).observe(
                activity,
                Observer { response ->
                    if (response.code == Response.Status.SUCCESS.status) {
                        // On success the progress bar is hidden, the translated success message
                        // goes back to the caller through the result intent, and the activity
                        // closes.
                        activity.baseHideProgressBar()
                        isLoadingShown.value = false
                        val intent = Intent()
                        intent.putExtra("message", activity.translationModel.theServiceHasBeenRequestedSuccessfully)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else if (response.code == Response.Status.LOADING.status) {
                        // A loading status can arrive before the final status, so the progress bar
                        // is shown again here.
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    } else if (response.code == Response.Status.ERROR.status) {
                        activity.baseHideProgressBar()
                        // An ERROR status shows the server message as is, so a null msg becomes
                        // "null".
                        message.value = "" + response.msg
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    } else {
                        activity.baseHideProgressBar()
                        // Any other status shows the translated generic message when msg is null
                        // or exactly "HTTP", and the server text otherwise.
                        if (response.msg == null || response.msg.contentEquals("HTTP"))
                            message.value = activity.translationModel.something_went_wrong_try_again
                        else
                            message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true

                    }

                }
        )
    }

}
