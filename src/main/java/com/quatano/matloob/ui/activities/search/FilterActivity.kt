/*
 * Builds the search filter screen: it labels its widgets with translated text, fills a shared
 * FilterViewModel from saved settings and launch extras, and writes every user choice back into
 * that view model. onCreate must run its steps in order, because the intent extras are read before
 * installPlacesApi replaces the activity intent with a Places autocomplete intent. That
 * replacement intent is launched from the distance field with request code 1 and answered in
 * onActivityResult. The current-location button runs the path checkLocationPermission, then
 * onRequestPermissionsResult, then getUserLocation. Each path ends by setting
 * currentAddressLocation, latitude and longitude on the view model.
 */
package com.quatano.matloob.ui.activities.search

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.appyvet.materialrangebar.RangeBar
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityFilterBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.GPSUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.util.ArrayList

/**
 * Hosts the filter form; all filter state lives in viewModel, so this class only moves values
 * between widgets, extras and the view model.
 */
class FilterActivity : BaseActivity() {
    lateinit var binding: ActivityFilterBinding
    /**
     * Created lazily on first access, which is the activity assignment in onCreate, so it is
     * scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FilterViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model gets a reference to this activity before any other step runs, and the
        // layout binding receives both the view model and the activity.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        // For Arabic the back arrow is turned 180 degrees so it points the other way in the
        // mirrored layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityFilter.rotation = 180f
        }
        // initiateDate must come before getIntentData, because getIntentData reads
        // viewModel.generalConfigModel with !!, and that value is only loaded here.
        initiateDate()
        getIntentData()
        setListeners()
        // Runs last because it overwrites the activity intent, after which the launch extras can
        // no longer be read.
        installPlacesApi()
    }

    /**
     * Sets every label and hint from translationModel, hides the remote, in-person or all group,
     * loads categories and general config from saved settings, and then sets up both range bars.
     */
    private fun initiateDate() {
        binding.tvFilterActivityFilter.text = translationModel.filters
        binding.tvClearActivityFilter.text = translationModel.reset
        binding.tvSortByEvaluationTitle.text = translationModel.sortByEvaluation
        binding.radioButtonRates.text = translationModel.sortMostRatings
        binding.radioButtonFollowers.text = translationModel.sortMostFollowed
        binding.radioButtonTasks.text = translationModel.sortMostTasks
        binding.radioButtonViews.text = translationModel.sortMostViews
        binding.tvSortByTitleActivityFilter.text = translationModel.sortBy
        binding.tvCategoryTitleActivityFilter.text = translationModel.categories
        binding.editTextCategoryActivityFilter.hint = translationModel.chooseSection + "(" + translationModel.optional + ")"
        binding.tvSkillsTitleActivityFilter.text = translationModel.titleSkills
        binding.editTextSkillsActivityFilter.hint = translationModel.selectSkill
        binding.radioButtonLocalActivityFilter.text = translationModel.btnInPerson
        binding.radioButtonRemoteActivityFilter.text = translationModel.btnRemotely
        binding.radioButtonAllActivityFilter.text = translationModel.all
        binding.tvDistanceTitleActivityFilter.text = translationModel.distance
        binding.editTextDistanceActivityFilter.hint = translationModel.refresh_location_for_accurate_distances
        binding.tvPriceTitleActivityFilter.text = translationModel.price
        binding.editTextMinPriceActivityFilter.hint = translationModel.minPrice
        binding.editTextMaxPriceActivityFilter.hint = translationModel.maxPrice
        binding.btnSearchActivityFilter.text = translationModel.navSearch

        // The distance-type radio group starts hidden, so the remote branch of its listener
        // changes nothing while the group stays GONE.
        binding.radioGroupDistanceActivityFilter.visibility = View.GONE

        // The !! throws if the saved settings hold no category list; an empty list is stored but
        // the adapter is left unfilled.
        viewModel.categoryModels = PreferencesUtility.getInstance().settingModel.categories!!
        if (viewModel.categoryModels.isNotEmpty())
            viewModel.rcCategoryAdapter.setList(viewModel.categoryModels as ArrayList<com.quatano.matloob.data.model.CategoryModel?>)
        viewModel.generalConfigModel = PreferencesUtility.getInstance().settingModel.generalConfig

        // Both range setups read generalConfigModel, so they run only after it has been loaded on
        // the line above.
        setDistanceRangeValue()
        setPriceRangeValue()
    }

    /**
     * Restores the filter state from launch extras. Nothing happens unless a collection_type extra
     * is present. The matches use contains, so a value such as "users" still counts as user. Radio
     * buttons checked here do not fire their change listeners, because setListeners attaches them
     * afterwards. For that reason sortBy and taskType are copied from the extras directly.
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("collection_type")) {
                viewModel.collectionType = intent.extras!!.getString("collection_type", "")
                viewModel.typeText.value = intent.extras!!.getString("type_text", "")
                // User searches show the evaluation sort options and fetch the skill list.
                // Portfolio searches relabel the sort buttons and hide the tasks option. Service,
                // task and other types hide sorting and set the distance to the configured
                // maximum.
                if (viewModel.collectionType.contains("user")) {
                    setDrawableStartCompatForTextView(R.drawable.icon_serviceprovider)
                    binding.layoutContentSortByEvaluation.visibility = View.VISIBLE
                    viewModel.isTypeUser.value = true
                    viewModel.getSearchSkills(this)
                } else if (viewModel.collectionType.contains("portfolio")) {
                    setDrawableStartCompatForTextView(R.drawable.icon_userprofile)
                    binding.layoutContentSortByEvaluation.visibility = View.VISIBLE
                    binding.HideLayoutIsCollectionTypePortfolio.visibility = View.GONE
                    binding.radioButtonRates.text = translationModel.mostRecent
                    binding.radioButtonFollowers.text = translationModel.mostLiked
                    binding.radioButtonViews.text = translationModel.sortMostViews
                    binding.radioButtonTasks.visibility = View.GONE
                } else {
                    if (viewModel.collectionType.contains("service")) {
                        setDrawableStartCompatForTextView(R.drawable.icon_service)
                    } else if (viewModel.collectionType.contains("task")) {
                        setDrawableStartCompatForTextView(R.drawable.icon_project)
                    }
                    binding.layoutContentSortByEvaluation.visibility = View.GONE
                    // Default distance for non-user, non-portfolio types; this throws if the
                    // general config or its distance block is missing.
                    viewModel.distance.value = viewModel.generalConfigModel!!.distance!!.max.toString()
                }
                // Only a true is_have_filter restores the previously applied values; otherwise the
                // view model keeps its defaults.
                if (intent.hasExtra("is_have_filter")) {
                    viewModel.isHaveFilter = intent.extras!!.getBoolean("is_have_filter", false)
                    if (viewModel.isHaveFilter) {
                        viewModel.currentAddressLocation.value =
                            intent.extras!!.getString("location_address", "")
                        viewModel.latitude = intent.extras!!.getString("latitude", "")
                        viewModel.longitude = intent.extras!!.getString("longitude", "")
                        viewModel.distance.value = intent.extras!!.getString("distance", "")
                        // Prices are reformatted only when present, so a missing or empty price
                        // leaves the field at its current value rather than setting it to an empty
                        // string.
                        if (!intent.extras!!.getString("min_price").isNullOrEmpty()) {
                            viewModel.minPrice.value = StringUtility.getInstance().getHandleDecimalFormattedString(intent.extras!!.getString("min_price", ""))
                        }
                        if (!intent.extras!!.getString("max_price").isNullOrEmpty()) {
                            viewModel.maxPrice.value = StringUtility.getInstance().getHandleDecimalFormattedString(intent.extras!!.getString("max_price", ""))
                        }
                        viewModel.categoryName.value = intent.extras!!.getString("category_name", "")
                        viewModel.categoryID = intent.extras!!.getString("category_id", "")
                        viewModel.skillName.value = intent.extras!!.getString("skill_name", "")
                        viewModel.skillID = intent.extras!!.getString("skill_id", "")
                        viewModel.sortBy = intent.extras!!.getString("sort_by", "")
                        viewModel.taskType = intent.extras!!.getString("task_type", "")

                        // In Indonesia, an address that contains "remote" or the translated remote
                        // word marks a remote search, and the address is cleared so it is not
                        // shown as a place. Elsewhere, remote is forced whatever was passed.
                        if (viewModel.isCountryIndonesia.value!!) {
                            if (viewModel.currentAddressLocation.value.toString().contains("remote") || viewModel.currentAddressLocation.value.toString().contains(translationModel.remote.toString())) {
                                binding.radioButtonRemoteActivityFilter.isChecked = true
                                viewModel.currentAddressLocation.value = ""
                            } else {
                                binding.radioButtonLocalActivityFilter.isChecked = true
                            }
                        } else {
                            binding.radioButtonRemoteActivityFilter.isChecked = true
                            viewModel.currentAddressLocation.value = ""
                            viewModel.taskType = "remote"
                            viewModel.isRemote.value = true
                        }

                        // Maps the saved sort key back to a radio button. Portfolio keys (recent,
                        // most_liked, most_viewed) share buttons with the user keys, mirroring the
                        // sort listener in setListeners. An unknown key checks nothing.
                        if (viewModel.sortBy == "rate" || viewModel.sortBy == "recent") {
                            binding.radioButtonRates.isChecked = true
                        } else if (viewModel.sortBy == "followers" || viewModel.sortBy == "most_liked") {
                            binding.radioButtonFollowers.isChecked = true
                        } else if (viewModel.sortBy == "tasks") {
                            binding.radioButtonTasks.isChecked = true
                        } else if (viewModel.sortBy == "views" || viewModel.sortBy == "most_viewed") {
                            binding.radioButtonViews.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows 0 and the configured maximum as the two end labels. In Arabic they are swapped,
     * because the bar reads right to left.
     */
    private fun setDistanceRangeValue() {
        if (viewModel.generalConfigModel != null && viewModel.generalConfigModel!!.distance != null) {
            if (LanguageUtility.getInstance().currentLanguage == "ar") {
                binding.tvStartDistance.text = viewModel.generalConfigModel!!.distance!!.max.toString() + "Km"
                binding.tvEndDistance.text = "0Km"
            } else {
                binding.tvStartDistance.text = "0Km"
                binding.tvEndDistance.text = viewModel.generalConfigModel!!.distance!!.max.toString() + "Km"
            }

            // Moves the seek pin to the position that StringUtility derives from the maximum
            // distance.
            binding.rangeBarDistanceActivityFilter.setSeekPinByValue(StringUtility.getInstance().getIndexValueByDistance(viewModel.generalConfigModel!!.distance!!.max))
        }
        binding.rangeBarDistanceActivityFilter.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String, rightPinValue: String) {
                // Only the right pin moves the value. In Arabic its label is the start text view,
                // because the labels are mirrored.
                if (LanguageUtility.getInstance().currentLanguage == "ar")
                    binding.tvStartDistance.text = rightPinIndex.toString() + "Km"
                else
                    binding.tvEndDistance.text = rightPinIndex.toString() + "Km"

                // The pin index, not the pin value string, becomes the distance; for example,
                // right pin index 25 stores "25".
                viewModel.distance.value = rightPinIndex.toString()
            }

            override fun onTouchStarted(rangeBar: RangeBar) {}
            override fun onTouchEnded(rangeBar: RangeBar) {}
        })
    }

    /**
     * Neither watcher is attached anywhere in this class.
     */
    val minPriceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(value: Editable?) {
            // Detached while it runs, so that any text change caused by writing minPrice does not
            // call this watcher again; it is reattached at the end.
            binding.editTextMinPriceActivityFilter.removeTextChangedListener(this)

            if (value != null && value.isNotEmpty() && value.toString().isNotEmpty()) {
                viewModel.minPrice.value = StringUtility.getInstance().getHandleDecimalFormattedString(value.toString())
                // Puts the cursor at the end, because formatting can change the text length and
                // leave the cursor mid-number.
                binding.editTextMinPriceActivityFilter.setSelection(binding.editTextMinPriceActivityFilter.text.toString().length)
            } else {
                // Null or empty input stores an empty string, not null, so readers of minPrice see
                // "" for no limit.
                viewModel.minPrice.value = ""
            }

            binding.editTextMinPriceActivityFilter.addTextChangedListener(this)
        }
    }

    val maxPriceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Same steps as the minimum watcher, applied to the maximum price field and maxPrice.
        override fun afterTextChanged(value: Editable?) {
            binding.editTextMaxPriceActivityFilter.removeTextChangedListener(this)

            if (value != null && value.isNotEmpty() && value.toString().isNotEmpty()) {
                viewModel.maxPrice.value = StringUtility.getInstance().getHandleDecimalFormattedString(value.toString())
                binding.editTextMaxPriceActivityFilter.setSelection(binding.editTextMaxPriceActivityFilter.text.toString().length)
            } else {
                viewModel.maxPrice.value = ""
            }

            binding.editTextMaxPriceActivityFilter.addTextChangedListener(this)
        }
    }

    /**
     * Writes the min to max price summary, on API 24 and above only, because Html.fromHtml with a
     * mode flag requires it. Both pins start at 0 and the index derived from the configured
     * maximum.
     */
    private fun setPriceRangeValue() {
        if (viewModel.generalConfigModel != null && viewModel.generalConfigModel!!.price != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPriceValueActivityFilter.text = Html.fromHtml("<small>" + mCountryInfo.currency_code + " </small><b>" + StringUtility.getInstance().getHandleDecimalFormattedString(viewModel.generalConfigModel?.price?.min.toString()) + "</b>" + " - <small>" + mCountryInfo.currency_code + " </small><b>" + StringUtility.getInstance().getHandleDecimalFormattedString(viewModel.generalConfigModel?.price?.max.toString()) + "</b>", Html.FROM_HTML_MODE_LEGACY)
            }
        }

        // This runs even when the config check above failed; the !! then throws if the price
        // maximum is absent.
        binding.rangeBarPriceActivityFilter.setRangePinsByValue(0.0f, StringUtility.getInstance().getIndexValueByPrice(viewModel.generalConfigModel?.price?.max!!))
        binding.rangeBarPriceActivityFilter.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String, rightPinValue: String) {

                // Each pin index is scaled by 15 before conversion. Both pins at 0 show the
                // configured minimum, and both at index 11 (11 × 15 = 165) show the configured
                // maximum. Any other pair is converted one pin at a time; for example, indexes 2
                // and 5 pass 30 and 75 to getPriceValueFilter.
                if (leftPinIndex == 0 && rightPinIndex == 0) {
                    binding.tvPriceValueActivityFilter.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(viewModel.generalConfigModel!!.price!!.min.toString())
                } else if (leftPinIndex * 15 == 165 && rightPinIndex * 15 == 165) {
                    binding.tvPriceValueActivityFilter.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(viewModel.generalConfigModel!!.price!!.max.toString())
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvPriceValueActivityFilter.text = Html.fromHtml("<small>" + mCountryInfo.currency_code + " </small><b>" + StringUtility.getInstance().getPriceValueFilter((leftPinIndex * 15), viewModel.generalConfigModel!!.price!!.min, viewModel.generalConfigModel!!.price!!.max) + "</b>" + " - <small>" + mCountryInfo.currency_code + " </small><b>" + StringUtility.getInstance().getPriceValueFilter((rightPinIndex * 15), viewModel.generalConfigModel!!.price!!.min, viewModel.generalConfigModel!!.price!!.max) + "</b>", Html.FROM_HTML_MODE_LEGACY)
                    }
                }
            }

            override fun onTouchStarted(rangeBar: RangeBar) {}
            override fun onTouchEnded(rangeBar: RangeBar) {}
        })
    }

    private fun setListeners() {
        binding.ivBackActivityFilter.setOnClickListener {
            // After a reset, going back still returns a result through setResult, so the caller
            // sees the cleared filter; otherwise the screen just closes.
            if (viewModel.isResetButtonClicked) {
                viewModel.setResult()
            } else {
                finish()
            }
        }

        binding.btnSearchActivityFilter.setOnClickListener {
            viewModel.setResult()
        }

        binding.tvClearActivityFilter.setOnClickListener {
            // Reset selects remote outside Indonesia and the rating sort everywhere before the
            // view model clears its data. The flag makes the back button deliver the result.
            if (!viewModel.isCountryIndonesia.value!!) {
                binding.radioButtonRemoteActivityFilter.isChecked = true
            }
            viewModel.isResetButtonClicked = true
            binding.radioButtonRates.isChecked = true
            viewModel.initiateData()
        }

        binding.ivCurrentLocationActivityFilter.setOnClickListener {
            checkLocationPermission()
        }

        binding.editTextDistanceActivityFilter.setOnClickListener {
            // The activity intent has been replaced by installPlacesApi, so this opens Places
            // autocomplete under request code 1.
            startActivityForResult(intent, 1)
        }

        // Old observers are removed before observing, so calling setListeners again cannot stack
        // duplicate popups. The popup appears only while the activity is resumed.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, { b: Boolean ->
            if (b && this.lifecycle.currentState == Lifecycle.State.RESUMED)
                AlertsUtility.getInstance().displayPopupMessage(this, viewModel.message.value, "Error")
        })

        // Sets the API sort key and its display text. Portfolio searches use recent, most_liked
        // and most_viewed in place of rate, followers and views. The tasks button is hidden for
        // portfolios, so it always maps to "tasks".
        binding.radioGroupSortByEvaluation.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonRates -> {
                    if (viewModel.collectionType.contains("portfolio")) {
                        viewModel.sortBy = "recent"
                        viewModel.sortByText = translationModel.mostRecent.toString()
                    } else {
                        viewModel.sortBy = "rate"
                        viewModel.sortByText = translationModel.sortMostRatings.toString()
                    }

                }
                R.id.radioButtonFollowers -> {
                    if (viewModel.collectionType.contains("portfolio")) {
                        viewModel.sortBy = "most_liked"
                        viewModel.sortByText = translationModel.mostLiked.toString()
                    } else {
                        viewModel.sortBy = "followers"
                        viewModel.sortByText = translationModel.sortMostFollowed.toString()
                    }
                }
                R.id.radioButtonTasks -> {
                    viewModel.sortBy = "tasks"
                    viewModel.sortByText = translationModel.sortMostTasks.toString()
                }
                R.id.radioButtonViews -> {
                    if (viewModel.collectionType.contains("portfolio")) {
                        viewModel.sortBy = "most_viewed"
                    } else {
                        viewModel.sortBy = "views"
                    }
                    viewModel.sortByText = translationModel.sortMostViews.toString()
                }
            }
        }

        binding.radioGroupDistanceActivityFilter.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonLocalActivityFilter -> {
                    viewModel.isRemote.value = false
                    viewModel.taskType = "in_person"
                }
                R.id.radioButtonRemoteActivityFilter -> {
                    // Remote is applied only for search types other than user and portfolio, and
                    // only while the group is visible.
                    if (!viewModel.collectionType.contains("user") && !viewModel.collectionType.contains("portfolio")) {
                        if (binding.radioGroupDistanceActivityFilter.visibility == View.VISIBLE) {
                            viewModel.isRemote.value = true
                            viewModel.taskType = "remote"
                        }
                    }
                }
                // All clears both the remote flag and the task type, so no location mode is sent.
                R.id.radioButtonAllActivityFilter -> {
                    viewModel.isRemote.value= false
                    viewModel.taskType= ""
                }
            }
        }

        // A delivery category forces in-person while the activity is resumed. When it is not
        // delivery, outside Indonesia and not a portfolio search, remote is forced. A true value
        // that arrives while not resumed does neither, because the inner check needs a false
        // value.
        binding.viewModel?.isCategoryDelivery?.removeObservers(this)
        binding.viewModel?.isCategoryDelivery?.observe(this, { b: Boolean ->
            if (b && this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.radioButtonLocalActivityFilter.isChecked = true
                    binding.radioButtonRemoteActivityFilter.isChecked = false
                    binding.radioButtonAllActivityFilter.isChecked = false
                    viewModel.isRemote.value = false
            } else {
                if (!viewModel.isCategoryDelivery.value!! && !viewModel.isCountryIndonesia.value!! && !viewModel.collectionType.contains("portfolio")) {
                    binding.radioButtonRemoteActivityFilter.isChecked = true
                    viewModel.isRemote.value = true
                }
            }
        })
    }

    /**
     * Places the type icon on the text's leading side: the right slot for Arabic, the left slot
     * otherwise.
     */
    private fun setDrawableStartCompatForTextView(iconDrawable: Int) {
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.tvTypeSelectedActivitySearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconDrawable, 0)
        } else {
            binding.tvTypeSelectedActivitySearch.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0)
        }
    }

    // Replaces the activity intent with the Places autocomplete intent, launched from the distance field.
    private fun installPlacesApi() {
        // Creates a Places client; the returned client is not kept.
        Places.createClient(this)
        // Both corners are the saved user position, which gives a zero-size box that biases
        // results toward that point. Without a saved position there is no bias.
        val bounds = if (PreferencesUtility.getInstance().getUserLatlng(this) != null)
            RectangularBounds.newInstance(PreferencesUtility.getInstance().getUserLatlng(this),
                PreferencesUtility.getInstance().getUserLatlng(this))
        else
            null

        // Only coordinates and name are requested, which are the two fields onActivityResult
        // reads.
        val list: MutableList<Place.Field> = ArrayList()
        list.add(Place.Field.LAT_LNG)
        list.add(Place.Field.NAME)

        // Results are limited to the country identifier from mCountryInfo and shown in overlay
        // mode.
        intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, list)
            .setCountry(mCountryInfo.identifier)
            .setLocationBias(bounds)
            .build(this)
    }

    private fun checkLocationPermission() {
        // Continues if fine or coarse location is already granted. Otherwise both are requested
        // with request code 100.
        if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Location is read only after GPSUtility turns on GPS and calls back.
            GPSUtility(this).turnGPSOn { getUserLocation() }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION), 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 100 is the only one handled. Either grant is enough.
        if (requestCode == 100) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                getUserLocation()
            } else {
                Toast.makeText(this, "Please Enable Location Permission", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The base class still gets every result, including codes other than 100.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The lint warning is suppressed because the explicit check below returns early without either
     * permission.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLocation() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation can be null, for example when no fix is cached; then nothing changes. A fix
        // is saved to preferences as the user's position before it is turned into an address name.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location ->
            if (location != null) {
                val lng = LatLng(location.latitude, location.longitude)
                PreferencesUtility.getInstance().setUserLatlng(this, lng)
                val info = GPSUtility.getInstance().convertLatLngToAddress(this, lng)
                viewModel.currentAddressLocation.value = info.name

                // Coordinates are stored as strings, matching the latitude and longitude extras
                // read in getIntentData.
                viewModel.latitude = location.latitude.toString()
                viewModel.longitude = location.longitude.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the only code handled, matching the autocomplete launch from the
        // distance field.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place missing either its name or its coordinates is ignored, so the old
                // address stays in place.
                if (place.latLng != null && place.name != null) {
                    viewModel.currentAddressLocation.value = place.name
                    viewModel.latitude = place.latLng?.latitude.toString()
                    viewModel.longitude = place.latLng?.longitude.toString()
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                // Autocomplete reported an error
                val status = Autocomplete.getStatusFromIntent(data)
                // Autocomplete errors are shown as a short toast; a cancelled search falls through
                // both branches silently.
                Toast.makeText(this, status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
