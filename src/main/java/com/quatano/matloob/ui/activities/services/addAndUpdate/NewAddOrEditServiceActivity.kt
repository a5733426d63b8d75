/*
 * Runs the screen for creating or editing a service listing: title, details, category, tags,
 * payment type, address, photos and three priced packages. onCreate binds the layout to
 * AddServiceViewModel, reads the edit flag and service id from the intent, fills every label from
 * translationModel, then registers listeners and LiveData observers that push view-model changes
 * back into the views. Photos come back through onActivityResult, are appended to galleryModels
 * and uploaded at once. Addresses arrive either from AddTaskViewModel's currentAddedTask or from a
 * Places autocomplete result. The submit action runs checkInputs first and only then sends the add
 * or update request, chosen by isEditService.
 */
package com.quatano.matloob.ui.activities.services.addAndUpdate

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.PermissionUtil
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.chip.Chip
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CategoryModel
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.databinding.ActivityAddNewServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.FavoriteLocationsFragment
import com.quatano.matloob.ui.task.adapter.CategoryAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.FileUtils
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.viewmodel.AddTaskViewModel
import java.io.File

/**
 * Inherits translationModel and mCountryInfo from BaseActivity; both are read here while labels,
 * hints, price currency hints and the autocomplete country are set up.
 */
class NewAddOrEditServiceActivity : BaseActivity() {


    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and the form values
     * it holds survive a configuration change; it is first created when onCreate assigns its
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AddServiceViewModel::class.java) }
    /**
     * A second activity-scoped view model whose currentAddedTask LiveData brings an address back
     * to this screen after the address picker is shown; it is seeded by
     * initiateCurrentTaskInformation and observed in setListeners.
     */
    private val mAddTaskViewModel by lazy { ViewModelProvider(this).get(AddTaskViewModel::class.java) }
    lateinit var binding: ActivityAddNewServiceBinding
    /**
     * Created on the first address tap and reused afterwards; its title and description are
     * blanked each time before it is published.
     */
    private lateinit var currentTaskInformation: TasksInformation

    /**
     * Holds exactly one permission: READ_MEDIA_IMAGES on API 33 (Tiramisu) and later,
     * READ_EXTERNAL_STORAGE before it, matching how each platform level grants access to images.
     */
    val REQUIRED_PERMISSION = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 100 marks the gallery permission request and 101 the photo picker result; the ImagePicker
     * flow uses the literal 2404 and the place result is matched against 1 in onActivityResult.
     */
    private val PERMISSION_GALLERY_REQ_CODE = 100
    private val REQUEST_CODE_PHOTO_PICKER = 101


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_service)
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycleOwner, LiveData used in binding expressions would not be observed, so
        // bound fields would not refresh when the view model changes them.
        binding.lifecycleOwner = this
        // The back arrow is turned 180 degrees for Arabic so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            binding.ivBackActivityService.rotation = 180f
        }
        // Order matters: getIntentData sets isEditService before initiateDate picks the title and
        // button text from it, and the category list with its placeholder must exist before the
        // isGetData observer in setListeners searches it.
        getIntentData()
        initiateDate()
        setListeners()
        installPlacesApi()
    }


    private fun getIntentData() {
        // Only an intent carrying the edit_service extra can switch to edit mode; otherwise
        // isEditService and serviceID keep the view model's defaults, and a missing id becomes an
        // empty string.
        if (intent != null && intent.extras != null && intent.hasExtra("edit_service")) {
            viewModel.isEditService = intent.extras!!.getBoolean("edit_service", false)
            viewModel.serviceID = intent.extras!!.getString("id", "")
            if (viewModel.isEditService) {
                // Requests the existing service; when its data arrives, the isGetData observer
                // copies its category and tags into the form.
                viewModel.getServiceDetails(this)
            }
        }
        viewModel.categoryModels = PreferencesUtility.getInstance().getSettingModel().categories!!
        // The spinner and its placeholder row are set up only when the cached settings hold at
        // least one category.
        if (viewModel.categoryModels.isNotEmpty()) {
            initiateCategorySpinnerAdapter()
        }
        // Fees are copied only when both the settings model and its feesModel are present;
        // otherwise viewModel.feesModel keeps whatever value it already had.
        if (PreferencesUtility.getInstance().getSettingModel() != null && PreferencesUtility.getInstance().getSettingModel().feesModel != null) {
            viewModel.feesModel = PreferencesUtility.getInstance().getSettingModel().feesModel!!
        }
    }

    private fun initiateDate() {
        // Every label and hint comes from translationModel so the screen follows the language the
        // app loaded at runtime.
        binding.tvUploadImageTitle.text = translationModel.uploadImage
        binding.tvNoteForAttachmentActivityService.text =
            translationModel.forbiddenToAttachPhotosOrVideos
        binding.tvServiceTitleActivityService.text = translationModel.serviceAddress
        binding.editTextServiceTitleActivityService.hint =
            translationModel.itMustBeAtLeast10Characters
        binding.tvDetailsTitleActivityService.text = translationModel.serviceDetails
        binding.editTextDetailsActivityService.hint =
            translationModel.itMustBeAtLeast10Characters
        binding.tvClassificationServicesTitleActivityAddService.text =
            translationModel.classificationServices
        binding.tvTagsTitleActivityAddService.text = translationModel.tags
        binding.editTextTagsActivityAddService.hint = translationModel.tags
        binding.btnAddTag.text = translationModel.add
        binding.switchActivateSharingActivityAddService.text = translationModel.share
        binding.switchRemoteActivityAddService.text = translationModel.serviceIsAvailableRemotely
        binding.tvPaymentTitleActivityAddService.text = translationModel.paymentMethodes
        binding.radioButtonFlexible.text = translationModel.flexible
        binding.radioButtonCash.text = translationModel.cash
        binding.radioButtonWallet.text = translationModel.wallet
        binding.tvReceivingAddressTitleActivityAddService.text =
            translationModel.menuPayementLocation
        binding.tvReceivingAddressActivityAddService.hint =
            translationModel.serviceIsAvailableInCity_district

        binding.switchRequirementActivityAddService.text = translationModel.youHaveSpecialConditions
        binding.editTextRequirementActivityService.hint =
        translationModel.conditionsForProvidingTheService + "(" + translationModel.optional + ")"
        // Edit mode shows the modification title and a save button; add mode shows the add title
        // and an add button.
        if (viewModel.isEditService) {
            binding.tvTitleActivityService.text = translationModel.serviceModification
            binding.btnAddServiceActivityAddService.text = translationModel.btnSave
        } else {
            binding.tvTitleActivityService.text = translationModel.addYourService
            binding.btnAddServiceActivityAddService.text = translationModel.add
        }
        binding.tvAddPackageTitleActivityAddService.text = translationModel.addPackages
        binding.tvBasicPackageTitle.text = translationModel.basic
        binding.tvDetailsTitleOfBasicPackage.text = translationModel.packageDetails
        binding.editTextDetailsOfBasicPackage.hint = translationModel.itMustBeAtLeast10Characters
        binding.tvServicePriceTitleActivityAddService.text = translationModel.packagePrice
        // Price hints show the country's currency code from mCountryInfo; the same pattern repeats
        // for the standard and advanced packages below.
        binding.editTextServicePriceActivityAddService.hint = mCountryInfo.currency_code
        binding.tvDurationTitleActivityAddService.text =
            translationModel.deliveryDuration + " " + "(" + translationModel.unit_day + ")"
        binding.editTextDurationActivityAddService.hint = translationModel.unit_day


        binding.tvStandardPackageTitle.text = translationModel.standard
        binding.tvDetailsTitleOfStandardPackage.text = translationModel.packageDetails
        binding.editTextDetailsOfStandardPackage.hint =
            translationModel.itMustBeAtLeast10Characters
        binding.tvServicePriceTitleOfStandardPackage.text = translationModel.packagePrice
        binding.editTextServicePriceOfStandardPackage.hint = mCountryInfo.currency_code
        binding.tvDurationTitleOfStandardPackage.text =
            translationModel.deliveryDuration + " " + "(" + translationModel.unit_day + ")"
        binding.editTextDurationOfStandardPackage.hint = translationModel.unit_day


        binding.tvAdvancedPackageTitle.text = translationModel.advanced
        binding.tvDetailsTitleOfAdvancedPackage.text = translationModel.packageDetails
        binding.editTextDetailsOfAdvancedPackage.hint =
            translationModel.itMustBeAtLeast10Characters
        binding.tvServicePriceTitleOfAdvancedPackage.text = translationModel.packagePrice
        binding.editTextServicePriceOfAdvancedPackage.hint = mCountryInfo.currency_code
        binding.tvDurationTitleOfAdvancedPackage.text =
            translationModel.deliveryDuration + " " + "(" + translationModel.unit_day + ")"
        binding.editTextDurationOfAdvancedPackage.hint = translationModel.unit_day
    }

    private fun setListeners() {
        // Lets the details field scroll inside the parent scroll view
        binding.editTextDetailsActivityService.setOnTouchListener(View.OnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Scroll events hand interception back to the parent; returning false lets the
            // EditText still handle the touch itself.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        })
        binding.ivBackActivityService.setOnClickListener { v: View? -> onBackPressed() }
        // The payment choice is stored as a string code: 0 flexible, 1 cash, 2 wallet.
        binding.radioGroupPaymentType.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            when (checkedId) {
                R.id.radioButtonFlexible -> viewModel.paymentType = "0"
                R.id.radioButtonCash -> viewModel.paymentType = "1"
                R.id.radioButtonWallet -> viewModel.paymentType = "2"
            }
        }
        binding.btnAddTag.setOnClickListener { v: View? ->
            if (viewModel.tag.value!!.trim().length > 0) {
                addChip()
                viewModel.tag.value = ""
            }
        }
        binding.tvReceivingAddressActivityAddService.setOnClickListener { view: View? ->
            initiateCurrentTaskInformation()
            FavoriteLocationsFragment.newInstance(if (binding.viewModel!!.isCategoryDelivery.value!!) "delivery address" else "simple address")
                .show(supportFragmentManager, "FavoriteLocationsFragment")
        }
        // Delivery categories read deliveryAddress and others read addressInfo. A null or empty
        // place name leaves the current address, latitude and longitude untouched; otherwise all
        // three are replaced, the coordinates stored as strings.
        mAddTaskViewModel.currentAddedTask.observe(this, Observer { information: TasksInformation? ->
            if (information != null) {
                if (binding.viewModel!!.isCategoryDelivery.value!!) {
                    val deliveryAddress = information.deliveryAddress
                    if (deliveryAddress != null && !(deliveryAddress.place == null || deliveryAddress.place!!.length == 0)) {
                        viewModel.address.value = deliveryAddress.place
                        viewModel.latitude = deliveryAddress.latitude.toString()
                        viewModel.longitude = deliveryAddress.longitude.toString()
                    }
                } else {
                    val addressInfo = information.addressInfo
                    if (addressInfo != null && !(addressInfo.place == null || addressInfo.place!!.length == 0)) {
                        viewModel.address.value = addressInfo.place
                        viewModel.latitude = addressInfo.latitude.toString()
                        viewModel.longitude = addressInfo.longitude.toString()
                    }
                }
            }
        })
        // Clearing empties only the address text; latitude and longitude keep their last values.
        binding.ivDeleteAddressActivityAddService.setOnClickListener { view: View? ->
            viewModel.address.value = ""
        }
        // Each LiveData first loses this owner's observers, so a second run of setListeners would
        // not leave two observers reacting to the same value.
        binding.viewModel?.isRemote?.removeObservers(this)
        // A remote service can only be paid by wallet: code 2 is forced, flexible and cash are
        // hidden and unchecked, and wallet is checked. Turning remote off shows the other two
        // again but keeps wallet and code 2 until the user picks another option.
        binding.viewModel?.isRemote?.observe(this, Observer { remote: Boolean ->
            if (remote) {
                viewModel.paymentType = "2"
                binding.radioButtonFlexible.visibility = View.GONE
                binding.radioButtonCash.visibility = View.GONE
                binding.radioButtonFlexible.isChecked = false
                binding.radioButtonCash.isChecked = false
                binding.radioButtonWallet.isChecked = true
            } else {
                binding.radioButtonFlexible.visibility = View.VISIBLE
                binding.radioButtonCash.visibility = View.VISIBLE
            }
        })
        binding.viewModel!!.isCategoryDelivery.removeObservers(this)
        // The remote switch is hidden only when the category is delivery and the screen is
        // resumed. In every other case the switch and the address field are shown again only for
        // Indonesia; otherwise their visibility is left as it was.
        binding.viewModel!!.isCategoryDelivery.observe(this, Observer { isDelivery: Boolean ->
            if (isDelivery && lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.switchRemoteActivityAddService.visibility = View.GONE
            } else if (viewModel.isCountryIndonesia.value!!) {
                binding.switchRemoteActivityAddService.visibility = View.VISIBLE
                binding.tvReceivingAddressActivityAddService.visibility = View.VISIBLE
            }
        })
        binding.viewModel!!.isErrorShown.removeObservers(this)
        // The popup shows only while resumed and reads the view model's message at that moment,
        // converted with toString, so a null message appears as the text null.
        binding.viewModel!!.isErrorShown.observe(this, Observer { isError: Boolean ->
            if (isError && lifecycle.currentState === Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this,
                    binding.viewModel?.message?.value.toString(), "Error"
                )
            }
        })
        binding.viewModel!!.title.removeObservers(this)
        // LiveData first delivers when the activity starts, while its state is STARTED, so this
        // and the similar RESUMED checks skip that first delivery and only react to later changes.
        // The counter turns red below 10 characters and grey from 10 on; untrimmed length is
        // counted here, while checkInputs trims.
        binding.viewModel!!.title.observe(this, Observer { title: String? ->
            if (lifecycle.currentState === Lifecycle.State.RESUMED) {

                binding.tvLengthOfServiceTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (viewModel.title.value!!.length < 10) R.color.red_color_error_text else R.color.text_grey11_color
                    )
                )
                // The counter formats the current length against the 10-character minimum, then
                // passes through convertToEnglishDigits so the numbers appear in Western digits; a
                // 7-character title gives 7 and 10.
                binding.tvLengthOfServiceTitle.text =
                    StringUtility.getInstance().convertToEnglishDigits(
                        resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.title.value!!.length,
                            10
                        )
                    )
            }
        })
        binding.viewModel!!.serviceDetails.removeObservers(this)
        // Same counter rule as the title: red below 10 characters, grey otherwise, for the service
        // details field.
        binding.viewModel!!.serviceDetails.observe(this, Observer { details: String? ->
            if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.tvLengthOfDetails.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (viewModel.serviceDetails.value!!.length < 10) R.color.red_color_error_text else R.color.text_grey11_color
                    )
                )
                binding.tvLengthOfDetails.text = StringUtility.getInstance().convertToEnglishDigits(
                    (resources.getString(
                        R.string.txt_number_compared_to,
                        viewModel.serviceDetails.value?.length,
                        10
                    ))
                )
            }
        })
        binding.viewModel!!.isGetData.removeObservers(this)
        // When a loaded service arrives, the category whose id equals the service's category id is
        // found by list index. The placeholder sits at index 0, so that index is also the spinner
        // position: placeholder, A, B with B matching gives position 2. Tags become chips only
        // when the loaded list is non-empty.
        binding.viewModel!!.isGetData.observe(this, Observer { details: Boolean ->
            if (details && lifecycle.currentState === Lifecycle.State.RESUMED) {
                if (viewModel.serviceModel.category != null) {
                    if (viewModel.serviceModel.category?.id != null) {
                        for (i in viewModel.categoryModels.indices) {
                            if (viewModel.categoryModels[i]?.id != null && viewModel.categoryModels[i]?.id == viewModel.serviceModel.category?.id) {
                                viewModel.categoryID = (
                                    viewModel.categoryModels[i]?.id.toString()
                                )
                                viewModel.categoryName.value =
                                    viewModel.categoryModels[i]?.name
                                // Selects that position, which fires onItemSelected and so also
                                // refreshes the delivery and remote flags from the chosen
                                // category.
                                setCategoryAdapterSelection(i)
                            }
                        }
                    }
                }
                if (viewModel.serviceModel.tags != null && viewModel.serviceModel.tags!!.isNotEmpty()) {
                    fillTags()
                }
            }
        })
        binding.viewModel?.detailsOfBasicPackage?.removeObservers(this)
        // The three package detail fields each get the same 10-character counter as the service
        // details, with their own counter views.
        binding.viewModel?.detailsOfBasicPackage?.observe(this, Observer { details: String? ->
            if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.tvLengthOfDetailsOfBasicPackage.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (viewModel.detailsOfBasicPackage.value!!.length < 10)
                            R.color.red_color_error_text
                        else
                            R.color.text_grey11_color
                    )
                )
                binding.tvLengthOfDetailsOfBasicPackage.text =
                    StringUtility.getInstance().convertToEnglishDigits(
                        (resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.detailsOfBasicPackage.value?.length,
                            10
                        ))
                    )
            }
        })

        binding.viewModel?.detailsOfStandardPackage?.removeObservers(this)
        binding.viewModel?.detailsOfStandardPackage?.observe(this, Observer { details: String? ->
            if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.tvLengthOfDetailsOfStandardPackage.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (viewModel.detailsOfStandardPackage.value!!.length < 10)
                            R.color.red_color_error_text
                        else
                            R.color.text_grey11_color
                    )
                )
                binding.tvLengthOfDetailsOfStandardPackage.text =
                    StringUtility.getInstance().convertToEnglishDigits(
                        (resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.detailsOfStandardPackage.value?.length,
                            10
                        ))
                    )
            }
        })

        binding.viewModel?.detailsOfAdvancedPackage?.removeObservers(this)
        binding.viewModel?.detailsOfAdvancedPackage?.observe(this, Observer { details: String? ->
            if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                binding.tvLengthOfDetailsOfAdvancedPackage.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (viewModel.detailsOfAdvancedPackage.value!!.length < 10)
                            R.color.red_color_error_text
                        else
                            R.color.text_grey11_color
                    )
                )
                binding.tvLengthOfDetailsOfAdvancedPackage.text =
                    StringUtility.getInstance().convertToEnglishDigits(
                        (resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.detailsOfAdvancedPackage.value?.length,
                            10
                        ))
                    )
            }
        })
    }

    private fun initiateCategorySpinnerAdapter() {
        // A placeholder CategoryModel with only a name is inserted at index 0 of the shared list,
        // so the spinner opens on a prompt and real categories start at position 1.
        val categoryModel = CategoryModel()
        categoryModel.name = translationModel.categories
        viewModel.categoryModels.add(0, categoryModel)
        viewModel.spinnerCategoryAdapter = CategoryAdapter(this, viewModel.categoryModels)
        binding.spinnerCategoryActivityAddService.adapter = viewModel.spinnerCategoryAdapter
        binding.spinnerCategoryActivityAddService.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the prompt and changes nothing. For a real category its name,
                    // id and delivery flag are copied; delivery forces isRemote to false, and a
                    // non-delivery category sets it true unless the country is Indonesia, where
                    // isRemote keeps its current value.
                    if (position > 0) {
                        viewModel.categoryName.value =
                            viewModel.categoryModels[position]?.name
                        viewModel.categoryID = viewModel.categoryModels[position]?.id.toString()
                        viewModel.isCategoryDelivery.value =
                            viewModel.categoryModels[position]?.isDelivery!!
                        if (viewModel.categoryModels[position]?.isDelivery!!) {
                            viewModel.isRemote.value = false
                        } else if (!viewModel.isCountryIndonesia.value!!) {
                            viewModel.isRemote.value = true
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Moves the spinner only in edit mode and only once categoryID holds a non-empty value; in add
     * mode the user's own selection is never overridden.
     */
    private fun setCategoryAdapterSelection(selectedPosition: Int) {
        if (viewModel.isEditService) {
            if (!(viewModel.categoryID == null || viewModel.categoryID!!.length == 0)) {
                binding.spinnerCategoryActivityAddService.setSelection(selectedPosition)
            }
        }
    }

    private fun addChip() {
        // The chip text comes from the tag LiveData and the same text is appended to tagsList; its
        // close icon removes both the chip and one matching list entry, so duplicate tags get
        // separate chips and separate entries.
        val chip = Chip(this)
        chip.text = viewModel.tag.value.toString()
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener { view2: View? ->
            binding.chipGroupTags.removeView(chip)
            viewModel.tagsList.remove(chip.text)
        }
        viewModel.tagsList.add(chip.text.toString())
        binding.chipGroupTags.addView(chip)
    }

    private fun fillTags() {
        // Builds one removable chip per tag of the loaded service and appends each tag to
        // tagsList, so the view model's list matches the chips shown.
        for (tag in 0 until viewModel.serviceModel.tags!!.size) {
            val chip = Chip(this)
            chip.isCloseIconVisible = true
            chip.text = viewModel.serviceModel.tags!![tag]
            chip.setOnCloseIconClickListener { view2: View? ->
                binding.chipGroupTags.removeView(
                    chip
                )
                viewModel.tagsList.remove(chip.text.toString())
            }
            viewModel.tagsList.add(chip.text.toString())
            binding.chipGroupTags.addView(chip)
        }
    }

    fun pickImageByImagePicker() {
        // Starts the ImagePicker library with cropping, a compression limit of 2048 and output
        // capped at 1080 by 1080 pixels; its result is handled under request code 2404.
        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .maxResultSize(1080, 1080)
            .start(2404)
    }

    private fun photoPicker() {
        // From API 33 the system photo picker is used; earlier versions open a GET_CONTENT chooser
        // limited to images. Both return under REQUEST_CODE_PHOTO_PICKER.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.setType("image/*")
            startActivityForResult(intent, REQUEST_CODE_PHOTO_PICKER)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("image/*")
            startActivityForResult(
                Intent.createChooser(intent, "Select_Picture"),
                REQUEST_CODE_PHOTO_PICKER
            )
        }
    }

    fun onBtnAddPortfolioClicked() {
        // Nothing is sent unless checkInputs passes; isEditService then picks the update request
        // or the add request.
        if (checkInputs()) {
            if (viewModel.isEditService) {
                viewModel.getUpdateService(this@NewAddOrEditServiceActivity)
            } else {
                viewModel.getAddService(this@NewAddOrEditServiceActivity)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which marks that field, focuses
     * it and returns false: at least one photo, title and details of 10 or more trimmed
     * characters, an address unless the service is remote or delivery, then the basic package's
     * details, price and duration. Standard and advanced packages are not checked.
     */
    private fun checkInputs(): Boolean {
        if (binding.viewModel?.galleryModels!!.isEmpty()) {
            AlertsUtility.getInstance().displayPopupMessage(
                this,
                translationModel.uploadImage, "Error"
            )
            return false
        } else if (binding.viewModel?.title?.value!!.trim().length < 10) {
            binding.editTextServiceTitleActivityService.error =
                translationModel.itMustBeAtLeast10Characters
            binding.editTextServiceTitleActivityService.requestFocus()
            return false
        } else if (binding.viewModel?.serviceDetails?.value!!.trim().length < 10) {
            binding.editTextDetailsActivityService.error =
                translationModel.itMustBeAtLeast10Characters
            binding.editTextDetailsActivityService.requestFocus()
            return false
        }
        // An address is required only when the service is neither remote nor a delivery category;
        // an address made of spaces counts as empty.
        if (!binding.viewModel?.isRemote?.value!! && !binding.viewModel?.isCategoryDelivery?.value!!) {
            if (binding.tvReceivingAddressActivityAddService.text!!.trim().length == 0) {
                binding.tvReceivingAddressActivityAddService.error =
                    translationModel.insertValidLocationTask
                binding.tvReceivingAddressActivityAddService.requestFocus()
                // Scrolls the form so the address section's title is at the top, since the failing
                // field may be off screen.
                binding.nestedScrollView.smoothScrollTo(
                    0,
                    binding.tvReceivingAddressTitleActivityAddService.top
                )
                return false
            }
        }
        if (binding.viewModel?.detailsOfBasicPackage?.value!!.trim().length < 10) {
            binding.editTextDetailsOfBasicPackage.error =
                translationModel.itMustBeAtLeast10Characters
            binding.editTextDetailsOfBasicPackage.requestFocus()
            // Each basic-package failure also calls setIsBasicPackageOpened on the view model
            // before returning false.
            viewModel.setIsBasicPackageOpened()
            return false
        } else if (binding.viewModel?.servicePriceOfBasicPackage?.value?.trim()!!.length == 0) {
            binding.editTextServicePriceActivityAddService.error =
                translationModel.servicePrice
            binding.editTextServicePriceActivityAddService.requestFocus()
            viewModel.setIsBasicPackageOpened()
            return false
        }else if (binding.viewModel?.durationOfBasicPackage?.value?.trim()!!.length == 0 ||
            (binding.viewModel!!.durationOfBasicPackage.value?.trim()?.toIntOrNull() ?: 0) < 1 ) {
            binding.editTextDurationActivityAddService.error =
                translationModel.deliveryDuration
            binding.editTextDurationActivityAddService.requestFocus()
            viewModel.setIsBasicPackageOpened()
            return false
        }
        return true
    }

    private fun installPlacesApi() {
        // Creates the Places client the autocomplete request depends on.
        Places.createClient(this)
        var bounds: RectangularBounds? = null
        // When a user location is stored, the bias rectangle has both corners at that same point;
        // without one, no location bias is set.
        if (PreferencesUtility.getInstance().getUserLatlng(this) != null) {
            bounds = RectangularBounds.newInstance(
                PreferencesUtility.getInstance().getUserLatlng(this),
                PreferencesUtility.getInstance().getUserLatlng(this)
            )
        }
        // Only LAT_LNG and NAME are requested, and those are exactly the two fields the place
        // result branch in onActivityResult reads.
        val fields: MutableList<Place.Field> = ArrayList()
        fields.add(Place.Field.LAT_LNG)
        fields.add(Place.Field.NAME)
        // The autocomplete request uses the overlay mode and is limited to the country identifier
        // in mCountryInfo.
        intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .setCountry(mCountryInfo.identifier)
            .setLocationBias(bounds)
            .build(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes only the request code on to the single-argument overload below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode)
    }

    /**
     * Handed on from the framework override above with only the request code; it checks
     * the gallery permission itself before opening the picker.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        // Permission state is read again through PermissionUtil instead of from grantResults; if
        // granted the ImagePicker flow starts, otherwise a short toast reports the denial.
        if (requestCode == PERMISSION_GALLERY_REQ_CODE) {
            if (PermissionUtil.isPermissionGranted(
                    this,
                    REQUIRED_PERMISSION
                )
            ) {
                pickImageByImagePicker()
            } else {
                Toast.makeText(this, "Permission gallery denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    /**
     * All three price watchers share one pattern: the watcher unregisters itself before changing
     * the field and re-registers at the end, so its own change does not re-enter it. Any parsing
     * failure is caught and only printed, and the listener is still re-added.
     */
    val servicePriceOfBasicTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            binding.editTextServicePriceActivityAddService.removeTextChangedListener(this)
            try {
                if (editable != null && editable.toString().length > 0) {
                    // The formatted price string goes into the view model's LiveData, while the
                    // raw text is parsed separately into a float below.
                    viewModel.servicePriceOfBasicPackage.value = StringUtility.getInstance()
                        .getHandleDecimalFormattedString(editable.toString())
                    // Dots and commas are stripped before parsing, so 1,250 becomes 1250; the
                    // float feeds getCalculateFee2 and displayText2, whose result becomes the
                    // after-VAT text.
                    if (editable.toString().contains(".") || editable.toString().contains(",")) {
                            val value = editable.toString().replace("[.,]".toRegex(), "")
                        viewModel.offerPrice2OfBasic = value.toFloat()
                    } else {
                        viewModel.offerPrice2OfBasic = editable.toString().toFloat()
                    }
                    viewModel.priceAfterVat2OfBasicPackage.value = viewModel.displayText2(
                        viewModel.getCalculateFee2(viewModel.offerPrice2OfBasic),
                        viewModel.offerPrice2OfBasic
                    )
                    // The cursor is moved to the end so typing continues after the last digit.
                    binding.editTextServicePriceActivityAddService.setSelection(binding.editTextServicePriceActivityAddService.text.toString().length)
                } else {
                    // An empty field clears the after-VAT text, while offerPrice2OfBasic keeps its
                    // last value.
                    viewModel.priceAfterVat2OfBasicPackage.value = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.editTextServicePriceActivityAddService.addTextChangedListener(this)
        }
    }


    /**
     * Same steps as the basic watcher, writing the standard package's price, parsed offer value
     * and after-VAT text.
     */
    val servicePriceOfStandardTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            binding.editTextServicePriceOfStandardPackage.removeTextChangedListener(this)
            try {
                if (editable != null && editable.toString().length > 0) {
                    viewModel.servicePriceOfStandardPackage.value = StringUtility.getInstance()
                        .getHandleDecimalFormattedString(editable.toString())
                    if (editable.toString().contains(".") || editable.toString().contains(",")) {
                        val value = editable.toString().replace("[.,]".toRegex(), "")
                        viewModel.offerPrice2OfStandard = value.toFloat()
                    } else {
                        viewModel.offerPrice2OfStandard = editable.toString().toFloat()
                    }
                    viewModel.priceAfterVat2OfStandardPackage.value = viewModel.displayText2(
                        viewModel.getCalculateFee2(viewModel.offerPrice2OfStandard),
                        viewModel.offerPrice2OfStandard
                    )
                    binding.editTextServicePriceOfStandardPackage.setSelection(binding.editTextServicePriceOfStandardPackage.text.toString().length)
                } else {
                    viewModel.priceAfterVat2OfStandardPackage.value = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.editTextServicePriceOfStandardPackage.addTextChangedListener(this)
        }
    }

    /**
     * Same steps as the basic watcher, writing the advanced package's price, parsed offer value
     * and after-VAT text.
     */
    val servicePriceOfAdvancedTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            binding.editTextServicePriceOfAdvancedPackage.removeTextChangedListener(this)
            try {
                if (editable != null && editable.toString().length > 0) {
                    viewModel.servicePriceOfAdvancedPackage.value = StringUtility.getInstance()
                        .getHandleDecimalFormattedString(editable.toString())
                    if (editable.toString().contains(".") || editable.toString().contains(",")) {
                        val value = editable.toString().replace("[.,]".toRegex(), "")
                        viewModel.offerPrice2OfAdvanced = value.toFloat()
                    } else {
                        viewModel.offerPrice2OfAdvanced = editable.toString().toFloat()
                    }
                    viewModel.priceAfterVat2OfAdvancedPackage.value = viewModel.displayText2(
                        viewModel.getCalculateFee2(viewModel.offerPrice2OfAdvanced),
                        viewModel.offerPrice2OfAdvanced
                    )
                    binding.editTextServicePriceOfAdvancedPackage.setSelection(binding.editTextServicePriceOfAdvancedPackage.text.toString().length)
                } else {
                    viewModel.priceAfterVat2OfAdvancedPackage.value = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.editTextServicePriceOfAdvancedPackage.addTextChangedListener(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an intent or a URI are ignored for both picker codes; the result code
        // itself is not checked here.
        if (requestCode == REQUEST_CODE_PHOTO_PICKER) {
            if (data != null) {
                if (data.data != null) {
                    val galleryModel = GalleryModel()
                    // The photo picker returns a content URI, so FileUtils turns it into a file
                    // path before the upload reads it.
                    val realPath = FileUtils.getRealPath(this, data.data)
                    galleryModel.sdcardPath = realPath
                    viewModel.galleryModels!!.add(galleryModel)
                    viewModel.rcImagesAdapter.setList(viewModel.galleryModels)
                    // The new entry is appended, the adapter is given the list with its progress
                    // bar on, the list scrolls to the last index (size minus one), and the upload
                    // starts.
                    viewModel.rcImagesAdapter.setVisibilityProgressBar(true)
                    binding.rcImagesActivityService.smoothScrollToPosition(
                        viewModel.galleryModels!!.size -1
                    )
                    viewModel.getUploadImage(this, File(galleryModel.sdcardPath))
                }
            }
        } else if (requestCode == 2404) {
            if (data != null) {
                if (data.data != null) {
                    val galleryModel = GalleryModel()
                    galleryModel.sdcardPath = data.data?.path.toString()
                    viewModel.galleryModels!!.add(galleryModel)
                    viewModel.rcImagesAdapter.setList(viewModel.galleryModels)
                    viewModel.rcImagesAdapter.setVisibilityProgressBar(true)
                    binding.rcImagesActivityService.smoothScrollToPosition(
                        viewModel.galleryModels!!.size - 1
                    )
                    viewModel.getUploadImage(this, File(data.data?.path.toString()))
                }
            }
        }else if (requestCode == 1) {
            // A place is taken only with RESULT_OK and only when both a name and coordinates are
            // present; RESULT_ERROR shows the status message as a toast, and cancellation does
            // nothing.
            if (resultCode == RESULT_OK) {
                data?.let {
                    val place = Autocomplete.getPlaceFromIntent(it)
                    if (place.latLng != null && place.name != null) {
                        viewModel.address.value = place.name
                        viewModel.latitude = place.latLng?.latitude.toString()
                        viewModel.longitude = place.latLng?.longitude.toString()
                    }
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                data?.let {
                    val status = Autocomplete.getStatusFromIntent(it)
                    Toast.makeText(this, status.statusMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Publishes the shared task object with empty title and description into AddTaskViewModel, so
     * the currentAddedTask observer starts from that object each time the address picker opens.
     */
    private fun initiateCurrentTaskInformation() {
        if (!::currentTaskInformation.isInitialized) {
            currentTaskInformation = TasksInformation()
        }
        currentTaskInformation.title = ""
        currentTaskInformation.description = ""
        mAddTaskViewModel.setCurrentAddedTask(currentTaskInformation)
    }
}
