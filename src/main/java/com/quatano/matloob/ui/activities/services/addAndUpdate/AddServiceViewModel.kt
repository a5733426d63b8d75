/*
 * Holds the form state of a multi-step screen that creates or edits a service listing, and turns
 * that state into multipart requests sent through RetrofitRepository. The TextWatcher properties
 * push typed text into the MutableLiveData fields. Gallery images are uploaded one at a time and
 * kept in galleryModels, whose ids later go into images[]. For editing, serviceID must be set and
 * getServiceDetails called; its result fills the same fields through fillDataWhenEditService, and
 * getUpdateService sends them back with the stored package ids. Each network call observes its
 * LiveData with the passed activity as lifecycle owner and reports through isLoadingShown,
 * isErrorShown and message, while getCalculateFee2 and displayText2 derive the fee text for an
 * entered price from feesModel.
 */
package com.quatano.matloob.ui.activities.services.addAndUpdate

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Range
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.CategoryModel
import com.quatano.matloob.data.model.FeesModel
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.data.model.ServiceFeeModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.portfolio.RecycleImagesAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.adapter.CategoryAdapter
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every LiveData is created and seeded in init, and the !! reads of Boolean values elsewhere rely
 * on that seeding. The lateinit activity must be assigned by the screen before any of these run:
 * displayText2, the standard and advanced package toggles, or removal of an already uploaded image
 * outside edit mode.
 */
class AddServiceViewModel : ViewModel() {

    /**
     * Fee breakdown that getCalculateFee2 produces for one price, in the same units as that price;
     * total is the sum of the two parts, and all three stay 0.0 when feesModel has no service fee
     * tiers.
     */
    class CustomFees {
        var maatloobServiceFee = 0.0
        var countryFee = 0.0
        var total = 0.0
    }

    // startGlobalVariables
    var isLoadingShown: MutableLiveData<Boolean>
    /**
     * Set to true together with message on every failed request; nothing in this class sets it
     * back to false after init.
     */
    var isErrorShown: MutableLiveData<Boolean>
    /**
     * Becomes true only after a fetched service has been copied into the fields, which tells the
     * screen that the edit form can be bound.
     */
    var isGetData: MutableLiveData<Boolean>
    var message: MutableLiveData<String>
    var status: MutableLiveData<String>

    // steps1
    var galleryModels: ArrayList<GalleryModel>? = ArrayList()

    // steps2
    var title: MutableLiveData<String>
    var serviceDetails: MutableLiveData<String>
    var description: MutableLiveData<String>
    var servicePrice: MutableLiveData<String>
    var priceAfterVat2: MutableLiveData<String>
    var duration: MutableLiveData<String>
    var classificationServices: MutableLiveData<String>

    // steps3
    var tag: MutableLiveData<String>
    /**
     * Each entry is sent as its own tags[] part, in list order; tag holds only the text currently
     * being typed.
     */
    var tagsList = ArrayList<String>()
    /**
     * Sent as the category part without any check, so an empty string goes out if no category was
     * picked.
     */
    var categoryID = ""
    var categoryName: MutableLiveData<String>

    // steps4
    var requirementDetails: MutableLiveData<String>

    //packageBasic
    var isBasicPackageOpened: MutableLiveData<Boolean>
    /**
     * Filled only from a fetched service; getUpdateService sends it as packages[0][id], so a basic
     * package added during editing goes out with an empty id. The standard and advanced ids below
     * work the same way.
     */
    var packageIdOfBasic = ""
    var detailsOfBasicPackage: MutableLiveData<String>
    var servicePriceOfBasicPackage: MutableLiveData<String>
    var priceAfterVat2OfBasicPackage: MutableLiveData<String>
    var durationOfBasicPackage: MutableLiveData<String>

    //packageStandard
    var isStandardPackageOpened: MutableLiveData<Boolean>
    var packageIdOfStandard = ""
    var detailsOfStandardPackage: MutableLiveData<String>
    var servicePriceOfStandardPackage: MutableLiveData<String>
    var priceAfterVat2OfStandardPackage: MutableLiveData<String>
    var durationOfStandardPackage: MutableLiveData<String>

    //packageAdvanced
    var isAdvancedPackageOpened: MutableLiveData<Boolean>
    var packageIdOfAdvanced = ""
    var detailsOfAdvancedPackage: MutableLiveData<String>
    var servicePriceOfAdvancedPackage: MutableLiveData<String>
    var priceAfterVat2OfAdvancedPackage: MutableLiveData<String>
    var durationOfAdvancedPackage: MutableLiveData<String>

    // components
    var categoryModels = ArrayList<CategoryModel>()
    var isCategoryListShown: MutableLiveData<Boolean>
    var isCategorySelected: MutableLiveData<Boolean>
    var isCategoryDelivery: MutableLiveData<Boolean>
    var activateSharing: MutableLiveData<Boolean>
    var isRemote: MutableLiveData<Boolean>
    var isHaveRequirement: MutableLiveData<Boolean>
    var address: MutableLiveData<String>
    /**
     * Kept as text and sent only when the service is not remote.
     */
    var latitude = ""
    var longitude = ""
    /**
     * Sent as accepted_payment_type; it starts as "0" unless the screen changes it.
     */
    var paymentType = "0"
    var serviceModel = ServiceModel()
    /**
     * Chooses the number separators used in displayText2, and when false it forces the service to
     * remote in init.
     */
    var isCountryIndonesia: MutableLiveData<Boolean>

    // Global Variable
    var userID = ""
    var serviceID = ""
    var mUserInfoDao: UserInformation? = null
    /**
     * Chooses what removing an uploaded image does: when true the image is only dropped from the
     * list, when false the server copy is deleted first.
     */
    var isEditService = false
    var isFeeActive = false

    lateinit var activity: BaseActivity
    var rcImagesAdapter: RecycleImagesAdapter
    var feesModel: FeesModel
    var serviceFeeModels: ArrayList<ServiceFeeModel>? = null
    /**
     * Scratch values written by getCalculateFee2: countryFee is the country share as a fraction of
     * the service fee, and minFee, maxFee and percentFee hold the last tier examined.
     */
    var countryFee = 0.0
    var minFee: Double = 0.0
    var maxFee: Double = 0.0
    var percentFee: Double = 0.0

    var offerPrice2OfBasic = 0.0f
    var offerPrice2OfStandard = 0.0f
    var offerPrice2OfAdvanced = 0.0f
    var offerPrice2 = 0.0f

    // Spinner Adapter
    lateinit var spinnerCategoryAdapter: CategoryAdapter

    init {
        isLoadingShown = MutableLiveData()
        isErrorShown = MutableLiveData()
        isGetData = MutableLiveData()
        message = MutableLiveData()
        status = MutableLiveData()

        title = MutableLiveData()
        serviceDetails = MutableLiveData()
        description = MutableLiveData()
        servicePrice = MutableLiveData()
        priceAfterVat2 = MutableLiveData()
        duration = MutableLiveData()
        classificationServices = MutableLiveData()

        tag = MutableLiveData()

        requirementDetails = MutableLiveData<String>()

        isCategoryListShown = MutableLiveData()
        isCategorySelected = MutableLiveData()
        isCategoryDelivery = MutableLiveData()
        categoryName = MutableLiveData()

        activateSharing = MutableLiveData()
        isRemote = MutableLiveData()
        isHaveRequirement = MutableLiveData()
        address = MutableLiveData()

        isBasicPackageOpened = MutableLiveData()
        detailsOfBasicPackage = MutableLiveData()
        servicePriceOfBasicPackage = MutableLiveData()
        priceAfterVat2OfBasicPackage = MutableLiveData()
        durationOfBasicPackage = MutableLiveData()

        isStandardPackageOpened = MutableLiveData()
        detailsOfStandardPackage = MutableLiveData()
        servicePriceOfStandardPackage = MutableLiveData()
        priceAfterVat2OfStandardPackage = MutableLiveData()
        durationOfStandardPackage = MutableLiveData()

        isAdvancedPackageOpened = MutableLiveData()
        detailsOfAdvancedPackage = MutableLiveData()
        servicePriceOfAdvancedPackage = MutableLiveData()
        priceAfterVat2OfAdvancedPackage = MutableLiveData()
        durationOfAdvancedPackage = MutableLiveData()

        // These seed values keep the Booleans read with !! non-null, and they start with only the
        // basic package section open.
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        activateSharing.value = false
        isRemote.value = false
        isHaveRequirement.value = false
        isCategoryListShown.value = false
        isCategorySelected.value = false
        isCategoryDelivery.value = false

        message.value = ""
        status.value = ""
        requirementDetails.value = ""
        title.value = ""
        serviceDetails.value = ""
        description.value = ""
        servicePrice.value = ""
        priceAfterVat2.value = ""
        duration.value = ""
        classificationServices.value = ""

        tag.value = ""
        address.value = ""
        categoryName.value = ""
        isBasicPackageOpened.value = true
        detailsOfBasicPackage.value = ""
        servicePriceOfBasicPackage.value = ""
        priceAfterVat2OfBasicPackage.value = ""
        durationOfBasicPackage.value = ""

        isStandardPackageOpened.value = false
        detailsOfStandardPackage.value = ""
        servicePriceOfStandardPackage.value = ""
        priceAfterVat2OfStandardPackage.value = ""
        durationOfStandardPackage.value = ""

        isAdvancedPackageOpened.value = false
        detailsOfAdvancedPackage.value = ""
        servicePriceOfAdvancedPackage.value = ""
        priceAfterVat2OfAdvancedPackage.value = ""
        durationOfAdvancedPackage.value = ""

        // Global Variable
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        isCountryIndonesia = MutableLiveData()
        // Indonesia is detected by comparing the stored country's identifier, lowercased, with
        // "id"; if no country is stored the value is false.
        isCountryIndonesia.value =
            if (PreferencesUtility.getInstance().countryModel != null)
                PreferencesUtility.getInstance().countryModel
                    .identifier.lowercase() == "id"
            else false

        // Outside Indonesia the service is forced to remote, so requests carry no address parts;
        // for an edited service, fillDataWhenEditService can still override this.
        if (!isCountryIndonesia.value!!)
            isRemote.value = true

        // The adapter receives the same galleryModels list and no-op click handlers; only removal
        // is handled in this class.
        rcImagesAdapter = RecycleImagesAdapter(galleryModels, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {}
            override fun onFollowerClickListener(position: Int) {}
        })
        // An id above zero means the server already has the image. In edit mode the image is only
        // taken out of the list, and the later update sends the remaining ids in images[].
        // Otherwise getRemoveImageUploaded deletes it on the server and removes it from the list
        // only on success. Images not yet uploaded are dropped locally at once.
        rcImagesAdapter.setOnRemoveFileClickListener { view, position ->
            // Image already uploaded to the server
            if (galleryModels!![position].id > 0) {
                if (isEditService) {
                    galleryModels!!.removeAt(position)
                    rcImagesAdapter.notifyDataSetChanged()
                } else
                    getRemoveImageUploaded(activity, position)
            } else {
                // Image not uploaded yet
                galleryModels!!.removeAt(position)
                rcImagesAdapter.notifyDataSetChanged()
            }
        }

        feesModel = FeesModel()
        serviceFeeModels = ArrayList()
    }

    /**
     * Each of these watchers copies the whole text into its LiveData after every edit, so the
     * LiveData mirrors the field, including when the field is empty.
     */
    val titleTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            title.value = p0.toString()
        }
    }

    val serviceDetailsTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            serviceDetails.value = p0.toString()
        }
    }

    val descriptionTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            description.value = p0.toString()
        }
    }

    val tagTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            tag.value = p0.toString()
        }
    }

    val requirementDetailsTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            requirementDetails.value = p0.toString()
        }
    }

    val detailsOfBasicPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            detailsOfBasicPackage.value = p0.toString()
        }
    }

    /**
     * Blank or whitespace-only text is ignored, so clearing a duration field leaves the last
     * non-blank value in place, and the package still counts as complete for sending and for the
     * open gates.
     */
    val durationOfBasicPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            if (p0.toString().trim().isNotEmpty()) {
                durationOfBasicPackage.value = p0.toString()
            }
        }
    }

    val detailsOfStandardPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            detailsOfStandardPackage.value = p0.toString()
        }
    }

    val durationOfStandardPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            if (p0.toString().trim().isNotEmpty()) {
                durationOfStandardPackage.value = p0.toString()
            }
        }
    }

    val detailsOfAdvancedPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            detailsOfAdvancedPackage.value = p0.toString()
        }
    }

    val durationOfAdvancedPackageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            if (p0.toString().trim().isNotEmpty()) {
                durationOfAdvancedPackage.value = p0.toString()
            }
        }
    }

    /**
     * Builds the create request from the current field values and posts it. String templates turn
     * a null LiveData value into the text null. Images are sent only by id, so each one must have
     * finished getUploadImage beforehand. On success the activity finishes with RESULT_OK and an
     * isSuccess extra. On failure, message receives the server message, or the translated generic
     * text when the status code is not recognised.
     */
    fun getAddService(activity: BaseActivity) {
        val allServicesRequestBuilder = MultipartBody.Builder()

        allServicesRequestBuilder.setType(MultipartBody.FORM)
        allServicesRequestBuilder.addFormDataPart("title", "${title.value}")
        allServicesRequestBuilder.addFormDataPart("description", "${serviceDetails.value}")
        allServicesRequestBuilder.addFormDataPart("category", categoryID)
        allServicesRequestBuilder.addFormDataPart("category_name", "${categoryName.value}")
        allServicesRequestBuilder.addFormDataPart("accepted_payment_type", paymentType)

        for (i in tagsList.indices)
            allServicesRequestBuilder.addFormDataPart("tags[]", tagsList[i])

        for (i in galleryModels!!.indices)
            allServicesRequestBuilder.addFormDataPart("images[]", galleryModels!![i].id.toString())

        allServicesRequestBuilder.addFormDataPart("share_allowed", if (activateSharing.value!!) "1" else "0")
        // remote is sent as 1 or 0, and the address parts below are added only when it is 0.
        allServicesRequestBuilder.addFormDataPart("remote", if (!isRemote.value!!) "0" else "1")
        // Without a requirement, an empty requirement part is still sent.
        allServicesRequestBuilder.addFormDataPart("requirement", if (isHaveRequirement.value!!) "${requirementDetails.value}" else "")
        if (!isRemote.value!!) {
            allServicesRequestBuilder.addFormDataPart("address[place]", "${address.value}")
            allServicesRequestBuilder.addFormDataPart("address[latitude]", latitude)
            allServicesRequestBuilder.addFormDataPart("address[longitude]", longitude)
        }

        // A package is sent only when its details, price and duration are all non-empty. Each tier
        // has a fixed index, so sending only the standard package produces packages[1] with no
        // packages[0].
        if (!detailsOfBasicPackage.value.isNullOrEmpty() &&
                !servicePriceOfBasicPackage.value.isNullOrEmpty() && !durationOfBasicPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[0][title]", "basic")
            allServicesRequestBuilder.addFormDataPart("packages[0][description]", "${detailsOfBasicPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[0][duration]", "${durationOfBasicPackage.value}")
            // Every dot and comma is stripped from the price text, so 1.500 and 1,500 both become
            // 1500.
            allServicesRequestBuilder.addFormDataPart("packages[0][price]", "${servicePriceOfBasicPackage.value}".replace("[.,]".toRegex(), ""))
        }

        if (!detailsOfStandardPackage.value.isNullOrEmpty() && !servicePriceOfStandardPackage.value.isNullOrEmpty() &&
                !durationOfStandardPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[1][title]", "standard")
            allServicesRequestBuilder.addFormDataPart("packages[1][description]", "${detailsOfStandardPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[1][duration]", "${durationOfStandardPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[1][price]", "${servicePriceOfStandardPackage.value}".replace("[.,]".toRegex(), ""))
        }

        if (!detailsOfAdvancedPackage.value.isNullOrEmpty() && !servicePriceOfAdvancedPackage.value.isNullOrEmpty() &&
                !durationOfAdvancedPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[2][title]", "advanced")
            allServicesRequestBuilder.addFormDataPart("packages[2][description]", "${detailsOfAdvancedPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[2][duration]", "${durationOfAdvancedPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[2][price]", "${servicePriceOfAdvancedPackage.value}".replace("[.,]".toRegex(), ""))
        }

        // The progress bar is shown before observing, and each branch below hides it or shows it
        // again as the response status changes.
        activity.baseShowProgressBar()

        // The observer is bound to the activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed; the success branch finishes that activity itself.
        RetrofitRepository.getAddService(allServicesRequestBuilder.build()).observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    val intent = Intent()
                    intent.putExtra("isSuccess", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Sends the same parts as getAddService to the service named by serviceID, plus each package's
     * stored id, so an update depends on serviceID and those ids having come from
     * getServiceDetails. Success finishes the activity with RESULT_OK and an empty Intent, without
     * the isSuccess extra.
     */
    fun getUpdateService(activity: BaseActivity) {
        val allServicesRequestBuilder = MultipartBody.Builder()

        allServicesRequestBuilder.setType(MultipartBody.FORM)
        allServicesRequestBuilder.addFormDataPart("title", "${title.value}")
        allServicesRequestBuilder.addFormDataPart("description", "${serviceDetails.value}")
        allServicesRequestBuilder.addFormDataPart("category", categoryID)
        allServicesRequestBuilder.addFormDataPart("category_name", "${categoryName.value}")
        allServicesRequestBuilder.addFormDataPart("accepted_payment_type", paymentType)

        for (i in tagsList.indices)
            allServicesRequestBuilder.addFormDataPart("tags[]", tagsList[i])

        for (i in galleryModels!!.indices)
            allServicesRequestBuilder.addFormDataPart("images[]", galleryModels!![i].id.toString())

        allServicesRequestBuilder.addFormDataPart("share_allowed", if (activateSharing.value!!) "1" else "0")
        allServicesRequestBuilder.addFormDataPart("remote", if (!isRemote.value!!) "0" else "1")
        allServicesRequestBuilder.addFormDataPart("requirement", if (isHaveRequirement.value!!) "${requirementDetails.value}" else "")
        if (!isRemote.value!!) {
            allServicesRequestBuilder.addFormDataPart("address[place]", "${address.value}")
            allServicesRequestBuilder.addFormDataPart("address[latitude]", latitude)
            allServicesRequestBuilder.addFormDataPart("address[longitude]", longitude)
        }

        if (!detailsOfBasicPackage.value.isNullOrEmpty() && !servicePriceOfBasicPackage.value.isNullOrEmpty() &&
                !durationOfBasicPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[0][id]", packageIdOfBasic)
            allServicesRequestBuilder.addFormDataPart("packages[0][title]", "basic")
            allServicesRequestBuilder.addFormDataPart("packages[0][description]", "${detailsOfBasicPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[0][duration]", "${durationOfBasicPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[0][price]", "${servicePriceOfBasicPackage.value}".replace("[.,]".toRegex(), ""))
        }

        if (!detailsOfStandardPackage.value.isNullOrEmpty() && !servicePriceOfStandardPackage.value.isNullOrEmpty() &&
                !durationOfStandardPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[1][id]", packageIdOfStandard)
            allServicesRequestBuilder.addFormDataPart("packages[1][title]", "standard")
            allServicesRequestBuilder.addFormDataPart("packages[1][description]", "${detailsOfStandardPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[1][duration]", "${durationOfStandardPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[1][price]", "${servicePriceOfStandardPackage.value}".replace("[.,]".toRegex(), ""))
        }

        if (!detailsOfAdvancedPackage.value.isNullOrEmpty() && !servicePriceOfAdvancedPackage.value.isNullOrEmpty() &&
                !durationOfAdvancedPackage.value.isNullOrEmpty()) {
            allServicesRequestBuilder.addFormDataPart("packages[2][id]", packageIdOfAdvanced)
            allServicesRequestBuilder.addFormDataPart("packages[2][title]", "advanced")
            allServicesRequestBuilder.addFormDataPart("packages[2][description]", "${detailsOfAdvancedPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[2][duration]", "${durationOfAdvancedPackage.value}")
            allServicesRequestBuilder.addFormDataPart("packages[2][price]", "${servicePriceOfAdvancedPackage.value}".replace("[.,]".toRegex(), ""))
        }

        activity.baseShowProgressBar()

        RetrofitRepository.getUpdateService(serviceID, allServicesRequestBuilder.build()).observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Uploads one picked file to the service collection. On success, the returned id and path are
     * written onto the last entry of galleryModels. The caller must therefore append the picked
     * image before calling, and the result lands on whichever entry is last when the response
     * arrives. A null imageFile throws at once. On failure, the adapter marks the upload as failed
     * and message is filled.
     */
    fun getUploadImage(activity: BaseActivity, imageFile: File?) {
        val allServicesRequestBuilder = MultipartBody.Builder()

        allServicesRequestBuilder.setType(MultipartBody.FORM)
        allServicesRequestBuilder.addFormDataPart("collection", "service")
        // The file name is sent as it is.
        allServicesRequestBuilder.addFormDataPart("file", imageFile!!.name,
                imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull()))

        RetrofitRepository.getUploadImage(allServicesRequestBuilder.build()).observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    rcImagesAdapter.setVisibilityProgressBar(false)
                    // Both the id and the path are read from response.data.imageModel, which must
                    // be present on success.
                    galleryModels!![(galleryModels!!.size - 1)].id = response.data!!.imageModel!!.id
                    galleryModels!![(galleryModels!!.size - 1)].sdcardPath = response.data!!.imageModel!!.path
                }
                // LOADING here only raises isLoadingShown; this method hides the adapter's
                // progress bar when the request ends but never shows it.
                Response.Status.LOADING.status -> isLoadingShown.value = true
                Response.Status.ERROR.status -> {
                    rcImagesAdapter.setVisibilityProgressBar(false)
                    rcImagesAdapter.setIsUploadImageFailed()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    rcImagesAdapter.setVisibilityProgressBar(false)
                    rcImagesAdapter.setIsUploadImageFailed()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Deletes an uploaded image on the server by its id, then removes the captured object from the
     * list instead of removing by position. If the list shifts while the request runs, the
     * matching entry is still the one removed.
     */
    private fun getRemoveImageUploaded(activity: BaseActivity, position: Int) {
        activity.baseShowProgressBar()

        val image = galleryModels!![position]
        RetrofitRepository.getRemoveImageUploaded("${image.id}").observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    galleryModels!!.remove(image)
                    rcImagesAdapter.notifyDataSetChanged()
                }
                Response.Status.LOADING.status -> isLoadingShown.value = true
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Fetches the service named by serviceID. On success it stores serviceModel, copies it into
     * the fields and only then sets isGetData, so an observer of isGetData sees the filled values.
     */
    fun getServiceDetails(activity: BaseActivity) {
        activity.baseShowProgressBar()

        RetrofitRepository.getServiceDetails(serviceID).observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    serviceModel = response.data!!.serviceModel
                    fillDataWhenEditService()
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    /**
     * Copies serviceModel into the form. Images are appended to galleryModels without clearing it,
     * so they follow any entries already present. Optional fields that are null leave their
     * current value, except price and address place, which are assigned even when null.
     */
    fun fillDataWhenEditService() {
        if (serviceModel.images != null && serviceModel.images!!.isNotEmpty()) {
            for (i in serviceModel.images!!.indices) {
                val galleryModel = GalleryModel()
                galleryModel.id = serviceModel.images!![i].id
                galleryModel.sdcardPath = serviceModel.images!![i].path
                galleryModels!!.add(galleryModel)
            }
            rcImagesAdapter.setList(galleryModels)
        }

        title.value = serviceModel.serviceTitle
        serviceDetails.value = serviceModel.serviceDescription
        servicePrice.value = serviceModel.price?.toString()
        if (serviceModel.duration != null)
            duration.value = serviceModel.duration.toString()
        if (serviceModel.shareAllowed != null)
            activateSharing.value = serviceModel.shareAllowed
        if (serviceModel.remote != null)
            isRemote.value = serviceModel.remote
        // The address is copied only for a non-remote service, and this check runs after isRemote
        // has taken the fetched value.
        if (!isRemote.value!!) {
            address.value = serviceModel.address?.place
            latitude = serviceModel.address?.latitude.toString()
            longitude = serviceModel.address?.longitude.toString()
        }
        // A non-empty requirement turns the requirement switch on; an empty one leaves both the
        // switch and the text as they were.
        if (!serviceModel.requirement.isNullOrEmpty()) {
            isHaveRequirement.value = true
            requirementDetails.value = serviceModel.requirement
        }

        if (!serviceModel.packages.isNullOrEmpty()) {
            for (i in serviceModel.packages!!.indices) {
                // Packages are matched by lowercased title, either the English or the Arabic
                // label. A package with any other title is ignored, and a later package with the
                // same title overwrites an earlier one.
                when (serviceModel.packages!![i].title?.lowercase()) {
                    "basic", "الاساسية" -> {
                        packageIdOfBasic = serviceModel.packages!![i].id.toString()
                        detailsOfBasicPackage.value = serviceModel.packages!![i].serviceDescription
                        // The price is truncated to a whole number before display, so 150.75
                        // becomes 150.
                        servicePriceOfBasicPackage.value = serviceModel.packages!![i].price?.toInt().toString()
                        durationOfBasicPackage.value = serviceModel.packages!![i].duration.toString()
                    }
                    "standard", "المتوسطة" -> {
                        packageIdOfStandard = serviceModel.packages!![i].id.toString()
                        detailsOfStandardPackage.value = serviceModel.packages!![i].serviceDescription
                        servicePriceOfStandardPackage.value = serviceModel.packages!![i].price?.toInt().toString()
                        durationOfStandardPackage.value = serviceModel.packages!![i].duration.toString()
                    }
                    "advanced", "المتقدمة" -> {
                        packageIdOfAdvanced = serviceModel.packages!![i].id.toString()
                        detailsOfAdvancedPackage.value = serviceModel.packages!![i].serviceDescription
                        servicePriceOfAdvancedPackage.value = serviceModel.packages!![i].price?.toInt().toString()
                        durationOfAdvancedPackage.value = serviceModel.packages!![i].duration.toString()
                    }
                }
            }
        }
    }

    // Function to display 2nd Text
    fun displayText2(customFees: CustomFees, price: Float): String {
        // priceWithoutFees is the price minus the fee total, and rawNonFractionalPart works out to
        // the fee total itself; for a price of 200 and a total of 10 they are 190 and 10. Both are
        // formatted and placed, fee first, into the translated descMakeOffer template, which
        // requires activity to be assigned.
        val priceWithoutFees = price.toDouble() - customFees.total
        val rawNonFractionalPart = price.toDouble() - priceWithoutFees
        val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat

        // For Indonesia the separators are swapped, so 1234.5 prints as 1.234,5; elsewhere the
        // Locale.ENGLISH symbols give 1,234.5.
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'

        if (isCountryIndonesia.value == true) {
            formatter.decimalFormatSymbols = symbols
        }
        // The pattern groups digits by three and keeps at most two decimals, so 1234.567 prints as
        // 1,234.57 with English symbols.
        formatter.applyPattern("#,###,###.##")

        return StringUtility.getInstance().convertToEnglishDigits(
            String.format(activity.translationModel.descMakeOffer!!, formatter.format(rawNonFractionalPart), formatter.format(priceWithoutFees)))
    }

    /**
     * Picks the fee percent for the price from the tiers in feesModel, turns it into an amount,
     * splits off the country share, applies the cap and returns the breakdown. Example: tiers of 0
     * to 100 at 10 and of 100 with max 0 at 5, a price of 200 and a country fee of 15. The first
     * tier misses and the open tier gives 5, so the service fee is 10 and the country share is
     * 1.5. If the country fee is included, the service part drops to 8.5 and the total is 10;
     * otherwise the total is 11.5. With a maxFee of 8 the parts become 1.2 and 6.8, totalling 8.
     */
    fun getCalculateFee2(price: Float): CustomFees {
        val customFees = CustomFees()
        if (feesModel.maatloobServiceFee != null) {
            serviceFeeModels = feesModel.maatloobServiceFee
            // The stored country fee is a percentage turned into a fraction, so 15 becomes 0.15;
            // it is applied to the service fee, not to the price.
            countryFee = (feesModel.countryFee!! / 100)!!

            // Tiers are tried in list order and the first match wins. A tier whose min is below a
            // non-zero max matches inclusively at both ends, so a price on a shared boundary goes
            // to the earlier tier. Any other tier matches only when its max is 0 and the price is
            // at least its min. If no tier matches, the percent stays 0.
            for (i in serviceFeeModels!!.indices) {
                minFee = serviceFeeModels!![i].min!!.toDouble()
                maxFee = serviceFeeModels!![i].max!!.toDouble()
                percentFee = serviceFeeModels!![i].percent!!.toDouble()
                if (minFee < maxFee && maxFee != 0.0) {
                    if (Range.create(minFee, maxFee).contains(price.toDouble())) {
                        customFees.maatloobServiceFee = percentFee
                        break
                    }

                } else {
                    if (price.toDouble() >= minFee && maxFee == 0.0) {
                        customFees.maatloobServiceFee = percentFee

                        break
                    }
                }
            }
            // The percent becomes an amount, so 5 percent of 200 gives 10.
            customFees.maatloobServiceFee *= price / 100
            customFees.countryFee = customFees.maatloobServiceFee * countryFee

            // When the country fee is included, it is carved out of the service fee, so the total
            // stays equal to the percent amount.
            if (feesModel.countryFeeIncluded!!) {
                customFees.maatloobServiceFee -= customFees.countryFee
            }

            // The cap compares the sum of both parts with maxFee. If the sum is higher, maxFee
            // itself is split with the same country fraction, so the total equals maxFee.
            if (feesModel.maxFee!! < customFees.maatloobServiceFee + customFees.countryFee) {
                customFees.countryFee = feesModel.maxFee!! * countryFee
                customFees.maatloobServiceFee = feesModel.maxFee!! - customFees.countryFee
            }
            customFees.total = customFees.countryFee + customFees.maatloobServiceFee
        }
        return customFees
    }

    /**
     * Toggles the basic section and closes the other two, so after any of these three toggles at
     * most one section is open.
     */
    fun setIsBasicPackageOpened() {
        isBasicPackageOpened.value = !isBasicPackageOpened.value!!
        isStandardPackageOpened.value = false
        isAdvancedPackageOpened.value = false
    }

    /**
     * Standard opens only when all three basic fields are non-empty; otherwise a toast about the
     * basic package is shown and nothing changes. This needs activity to be assigned.
     */
    fun setIsStandardPackageOpened() {
        if (detailsOfBasicPackage.value.isNullOrEmpty() || servicePriceOfBasicPackage.value.isNullOrEmpty() ||
                durationOfBasicPackage.value.isNullOrEmpty()) {
            Toast.makeText(activity, activity.translationModel.pleaseEnterAllFieldsInBasicPackage, Toast.LENGTH_SHORT).show()
        } else {
            isBasicPackageOpened.value = false
            isStandardPackageOpened.value = !isStandardPackageOpened.value!!
            isAdvancedPackageOpened.value = false
        }
    }

    /**
     * Uses the same gate as the standard toggle: an incomplete basic package blocks opening the
     * advanced section.
     */
    fun setIsAdvancedPackageOpened() {
        if (detailsOfBasicPackage.value.isNullOrEmpty() || servicePriceOfBasicPackage.value.isNullOrEmpty() ||
                durationOfBasicPackage.value.isNullOrEmpty()) {
            Toast.makeText(activity, activity.translationModel.pleaseEnterAllFieldsInBasicPackage, Toast.LENGTH_SHORT).show()
        } else {
            isBasicPackageOpened.value = false
            isStandardPackageOpened.value = false
            isAdvancedPackageOpened.value = !isAdvancedPackageOpened.value!!
        }
    }
}
