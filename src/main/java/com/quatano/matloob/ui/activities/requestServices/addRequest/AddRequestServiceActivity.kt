/*
 * Collects a request for a service passed in through intent extras, with optional package fields,
 * and hands it to AddRequestServiceViewModel for submission. onCreate binds the layout, copies the
 * extras into the view model, fills the service views with fillData, sets the translated labels
 * and then installs listeners. Addresses come back from FavoriteLocationsFragment through the
 * activity's AddTaskViewModel. Before the picker opens, setFirstValueAfterOpenMap pushes a task
 * with a blank title and description, and the observer set up in fillData copies the returned
 * receiving and delivery addresses into the request view model. The payment type is kept in the
 * view model as the string "1" (cash) or "2" (wallet), and a submit goes out only after the
 * description check in checkInputs passes.
 */
package com.quatano.matloob.ui.activities.requestServices.addRequest

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.databinding.ActivityRequestServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.FavoriteLocationsFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.viewmodel.AddTaskViewModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AddRequestServiceActivity : BaseActivity() {
    // variables
    lateinit var binding: ActivityRequestServiceBinding
    /**
     * Created on the first map open and then reused, so every later open clears the title and
     * description on this same object.
     */
    private var currentTaskInformation: TasksInformation? = null
    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes. It is
     * first created when onCreate assigns its activity reference.
     */
    private val viewModel: AddRequestServiceViewModel by lazy {
        ViewModelProvider(this)[AddRequestServiceViewModel::class.java]
    }

    /**
     * Holds the task that the address picker reads and updates. It is first touched either by the
     * observer registered in fillData or by setFirstValueAfterOpenMap.
     */
    private val addTaskViewModel: AddTaskViewModel by lazy {
        ViewModelProvider(this)[AddTaskViewModel::class.java]
    }


    // ------------------------------------------------------------------------------------------------------

    fun onBtnAddRequestServiceClicked() {
        // The request goes out only when the trimmed description has at least 10 characters.
        // Otherwise checkInputs marks the field and nothing is sent.
        if (checkInputs()) {
            viewModel.getRequestService(this)
        }
    }

    // ------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the assignments below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_service)
        // The view model keeps this activity reference, and getRequestService also receives the
        // activity.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = this

        // check the language to direction the imageView
        if (LanguageUtility.getInstance().getCurrentLanguage()
                        .equals("ar", ignoreCase = true)
        ) {
            // For Arabic, the due date background switches to its left-rounded variant and the
            // back arrow turns 180 degrees to point the other way.
            binding.ivDueDateActivityRequestService.background = ContextCompat.getDrawable(this, R.drawable.round_corners_only_left_color_primary)
            binding.ivBackActivityRequestService.rotation = 180f
        }

        // get data from extras
        if (intent != null && intent.extras != null) {
            // Any extras bundle must contain "serviceModel". The cast is non-null, so a missing
            // entry throws here.
            viewModel.serviceModel = intent.extras!!["serviceModel"] as ServiceModel

            if (intent.hasExtra("package_id"))
                // Only package keys that are present get copied; any absent key leaves the view
                // model's own value untouched.
                viewModel.packageID = intent.extras?.getString("package_id", "").toString()

            if (intent.hasExtra("package_title"))
                viewModel.packageTitle.value = intent.extras?.getString("package_title", "").toString()

            if (intent.hasExtra("package_details"))
                viewModel.packageDetails.value = intent.extras?.getString("package_details", "").toString()

            if (intent.hasExtra("package_price"))
                // Read with get() rather than getString, so a number extra also works: an Int 25
                // becomes "25".
                viewModel.packagePrice.value = intent.extras?.get("package_price").toString()

            if (intent.hasExtra("package_duration"))
                viewModel.packageduration.value = intent.extras?.getString("package_duration", "").toString()

            // Runs only inside this branch, because fillData reads serviceModel, which is set just
            // above.
            fillData()
        }

        // The labels are set whether or not extras were supplied.
        initiateDate()

        setListeners()

    }

    // ------------------------------------------------------------------------------------------------------

    private fun initiateDate(){
        binding.tvTitleActivityRequestService.text = translationModel.requestService
        binding.tvDetailsTitleActivityRequestService.text = translationModel.details
        binding.tvTitleDateActivityRequestService.text = translationModel.dueDate
        binding.tvPaymentTitleActivityRequestService.text = translationModel.paymentMethodes
        binding.radioButtonCash.text = translationModel.cash
        binding.radioButtonWallet.text = translationModel.wallet
        // Joins the label with its direction word, for example "Receiving address" and "From" give
        // "Receiving address (From)".
        binding.tvReceivingAddressTitleActivityRequestService.text = translationModel.receivingAddress + " (" + translationModel.from + ")"
        binding.switchHideReceivingAddress.text = translationModel.displayShortAddress
        binding.tvAreaTitleOfReceivingAddress.text = translationModel.area
        binding.editTextAreaOfReceivingAddress.hint = translationModel.areaHint
        binding.tvStreetOfReceivingAddress.text = translationModel.street
        binding.editTextStreetOfReceivingAddress.hint = translationModel.streetHint
        binding.tvMoreInfoOfReceivingAddress.text = translationModel.specialMarque
        binding.editTextMoreInfoOfReceivingAddress.hint = translationModel.moreInfoHint
        binding.tvDeliveryAddressTitleActivityRequestService.text = translationModel.deliveryAddress + " (" + translationModel.to + ")"
        binding.switchHideDeliveryAddress.text = translationModel.displayShortAddress
        binding.tvAreaTitleOfDeliveryAddress.text = translationModel.area
        binding.editTextAreaOfDeliveryAddress.hint = translationModel.areaHint
        binding.tvStreetOfDeliveryAddress.text = translationModel.street
        binding.editTextStreetOfDeliveryAddress.hint = translationModel.streetHint
        binding.tvMoreInfoOfDeliveryAddress.text = translationModel.specialMarque
        binding.editTextMoreInfoOfDeliveryAddress.hint = translationModel.moreInfoHint
        binding.btnAddServiceActivityAddService.text = translationModel.requestService

        binding.tvPriceTitleOfPackage.text = translationModel.packagePrice
        binding.tvDetailsTitleOfPackage.text = translationModel.packageDetails
        binding.tvDurationTitleOfPackage.text = translationModel.deliveryDuration

    }

    private fun setListeners() {

        binding.ivBackActivityRequestService.setOnClickListener { onBackPressed() }

        // Maps the checked button to the payment code. Any other id leaves paymentType unchanged.
        binding.radioGroupPaymentTypeActivityRequestService.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radioButtonCash -> {
                    viewModel.paymentType.value = "1"
                }
                R.id.radioButtonWallet -> {
                    viewModel.paymentType.value = "2"
                }
            }
        }

        // Clearing first keeps a repeated setListeners call from stacking duplicate observers.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, Observer { isErrorShown: Boolean ->
            if (isErrorShown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The popup appears only while resumed, so an error posted in the background is
                // not shown on return. Its title is always "Error".
                AlertsUtility.getInstance().displayPopupMessage(this, binding.viewModel?.message?.value.toString(), "Error")
            }
        })

        // change text forum length
        binding.viewModel!!.description.removeObservers(this)
        binding.viewModel!!.description.observe(this, Observer { text: String? ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The counter turns red under 10 characters: 7 characters shows red, 12 shows
                // grey. It counts the raw length, while checkInputs trims, so "  abcdefgh  " reads
                // 12 here but fails the submit check with 8.
                binding.tvLengthOfDetails.setTextColor(ContextCompat.getColor(this, if (viewModel.description.value!!.length < 10) R.color.red_color_error_text else R.color.text_grey11_color))
                // The digits are converted to English digits, so the count reads the same in every
                // language.
                binding.tvLengthOfDetails.text = StringUtility.getInstance().convertToEnglishDigits(resources.getString(R.string.txt_number_compared_to, viewModel.description.value!!.length, 10))
            }
        })

        // open maps to set receiving address
        binding.tvReceivingAddressActivityRequestService.setOnClickListener {
            // Resets the shared task before the picker opens. The chosen address comes back
            // through the currentAddedTask observer set up in fillData.
            setFirstValueAfterOpenMap()
            val fragment = FavoriteLocationsFragment.newInstance("simple address")
            fragment.show(supportFragmentManager, "FavoriteLocationsFragment")
        }

        // open maps to set delivery address
        binding.tvDeliveryAddressActivityRequestService.setOnClickListener {
            // Same flow as the receiving address, but the picker gets the argument "delivery
            // address" instead of "simple address".
            setFirstValueAfterOpenMap()
            val fragment = FavoriteLocationsFragment.newInstance("delivery address")
            fragment.show(supportFragmentManager, "FavoriteLocationsFragment")
        }
    }

    private fun fillData() {
        // Center-crops the thumbnail with 15 px rounded corners and caches it on disk. The
        // thumbnail must be non-null.
        Glide.with(this)
                .load(StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.serviceModel.thumbnail!!.thumb))
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.ivImageActivityRequestService)

        binding.tvServiceNameActivityRequestService.text = viewModel.serviceModel.serviceTitle

        binding.tvPriceActivityRequestService.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(viewModel.serviceModel.servicePrice)

        // check if there is description
        if (viewModel.serviceModel.serviceDescription != null && viewModel.serviceModel.serviceDescription!!.length > 0) {
            binding.tvServiceDescriptionActivityRequestService.visibility = View.VISIBLE
            binding.tvServiceDescriptionActivityRequestService.text = viewModel.serviceModel.serviceDescription
        }

        // check location
        if (viewModel.serviceModel.remote!!) {
            binding.tvLocationActivityRequestService.visibility = View.VISIBLE
            binding.tvLocationActivityRequestService.text = translationModel.remote
        } else if (viewModel.serviceModel.location != null && viewModel.serviceModel.location!!.length > 0) {
            binding.tvLocationActivityRequestService.visibility = View.VISIBLE
            binding.tvLocationActivityRequestService.text = viewModel.serviceModel.location
        }

        // check payment type
        if (viewModel.serviceModel.acceptedPaymentType == null || viewModel.serviceModel.acceptedPaymentType != "1".toInt()) {
            binding.radioButtonCash.isChecked = false
            binding.radioButtonWallet.isChecked = true
            viewModel.paymentType.setValue("2")
        } else {
            binding.radioButtonWallet.visibility = View.GONE
            binding.radioButtonCash.isChecked = true
            binding.radioButtonWallet.isChecked = false
            viewModel.paymentType.setValue("1")
        }

        // what if remote
        if (viewModel.serviceModel.remote!!) {
            // Remote overrides the choice above: cash is hidden and wallet is forced, even when
            // the accepted type was 1.
            binding.radioButtonCash.visibility = View.GONE
            binding.radioButtonCash.isChecked = false
            binding.radioButtonWallet.isChecked = true
            viewModel.paymentType.setValue("2")


            // Remote services need no addresses, so every address entry and switch is hidden.
            binding.ivLocationImage.visibility = View.GONE
            binding.tvReceivingAddressTitleActivityRequestService.visibility = View.GONE
            binding.tvReceivingAddressActivityRequestService.visibility = View.GONE
            binding.switchHideReceivingAddress.visibility = View.GONE
            binding.tvDeliveryAddressTitleActivityRequestService.visibility = View.GONE
            binding.tvDeliveryAddressActivityRequestService.visibility = View.GONE
            binding.switchHideDeliveryAddress.visibility = View.GONE

        } else {
            // check if delivery address is required
            if (viewModel.serviceModel.category != null && viewModel.serviceModel.category!!.isDelivery!!) {
                binding.tvDeliveryAddressTitleActivityRequestService.visibility = View.VISIBLE
                binding.tvDeliveryAddressActivityRequestService.visibility = View.VISIBLE
            }
        }

        // for address
        addTaskViewModel.currentAddedTask.observe(this) { tasksInformation ->
            if (tasksInformation != null) {
                // The place, coordinates and id are copied only when the place is non-empty, so a
                // blank result keeps the earlier values.
                val addressInfo = tasksInformation.addressInfo
                if (addressInfo != null && addressInfo.place != null && addressInfo.place!!.length > 0) {
                    binding.ivFavReceivingAddress.isActivated = addressInfo.isFavorite
                    viewModel.addressPlace.value = addressInfo.place.toString()
                    viewModel.addressLatitude.value = addressInfo.latitude
                    viewModel.addressLongitude.value = addressInfo.longitude
                    // An id of 0 or less clears any previous address id.
                    viewModel.addressID.value = if (addressInfo.id > 0) addressInfo.id.toString() else ""
                }

                // The area, street and mark fields are filled one by one, each on its own null
                // check, and do not depend on the place check above.
                if (addressInfo != null && addressInfo.area != null) {
                    binding.editTextAreaOfReceivingAddress.setText(addressInfo.area)
                }

                if (addressInfo != null && addressInfo.street != null) {
                    binding.editTextStreetOfReceivingAddress.setText(addressInfo.street)
                }

                if (addressInfo != null && addressInfo.uniqueMark != null) {
                    binding.editTextMoreInfoOfReceivingAddress.setText(addressInfo.uniqueMark)
                }

                val deliveryAddress = tasksInformation.deliveryAddress
                // The delivery address follows the same non-empty place rule, but it fills only
                // view model values and no text fields.
                if (deliveryAddress != null && deliveryAddress.place != null && deliveryAddress.place!!.length > 0) {
                    binding.ivFavDeliveryAddress.isActivated = deliveryAddress.isFavorite
                    viewModel.deliverAddressPlace.value = deliveryAddress.place.toString()
                    viewModel.deliverAddressLatitude.value = deliveryAddress.latitude
                    viewModel.deliverAddressLongitude.value = deliveryAddress.longitude
                    // An id of 0 or less clears any previous delivery address id.
                    viewModel.deliverAddressID.value = if (deliveryAddress.id > 0) deliveryAddress.id.toString() else ""
                }
            }
        }
    }


    private fun checkInputs(): Boolean {
        // Requires a non-null description. Surrounding spaces do not count toward the 10-character
        // minimum.
        if (binding.viewModel!!.description.value!!.trim().length < 10) {
            // The error text reuses the details label, and requestFocus brings the field into
            // view.
            binding.editTextDetailsActivityRequestService.setError(translationModel.details, null)
            binding.editTextDetailsActivityRequestService.requestFocus()
            return false
        }
        return true
    }

    private fun setFirstValueAfterOpenMap() {
        if (currentTaskInformation == null) {
            currentTaskInformation = TasksInformation()
        }
        currentTaskInformation!!.title = ""
        currentTaskInformation!!.description = ""
        // Hands the blank task to the shared view model, which the address picker and the observer
        // in fillData both work with.
        addTaskViewModel.setCurrentAddedTask(currentTaskInformation)
    }
}
