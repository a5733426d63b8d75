/*
 * Screen for editing the user's birth date and location, bound to UpdateProfileViewModel through
 * data binding. onCreate links the view model and the activity to the binding, fills the labels
 * from translationModel, wires the listeners, then shows the stored profile and cover images and
 * any birth date already known. The date picker writes its result into viewModel.birthDate, and
 * the location button turns GPS on, checks the fine-location permission and copies the last known
 * fix into the view model's place, latitude and longitude. Saving hands everything to
 * viewModel.getUpdateProfile, and errors from the view model appear as a popup only while the
 * screen is resumed.
 */
package com.quatano.matloob.ui.activities.newProfile.updateProfile

import android.Manifest
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityEditPrivateInfoBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.GPSUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PermissionUtils
import com.quatano.matloob.utils.utilities.StringUtility
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale

class EditPrivateInformationActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so a configuration
     * change keeps the same instance and the values already entered.
     */
    private val viewModel: UpdateProfileViewModel by lazy {
        ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
    }
    lateinit var binding: ActivityEditPrivateInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_private_info
        )

        // Gives the view model a reference back to this screen; it is set before the binding
        // receives the view model.
        viewModel.activity = this
        binding.viewModel = viewModel

        binding.activity = this
        binding.lifecycleOwner = this

        // For Arabic the back arrow is turned 180 degrees and the two action icons get
        // left-rounded backgrounds, mirroring the layout for right-to-left reading.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            binding.ivBackActivityEditPrivateInfo.rotation = 180f
            binding.ivBirthDateActivityEditPrivateInfo.background =
                ContextCompat.getDrawable(this, R.drawable.round_corners_only_left_color_primary)
            binding.ivCurrentCountryActivityEditPrivateInfo.background =
                ContextCompat.getDrawable(this, R.drawable.round_corners_only_left_color_primary)
        }
        // initiateDate runs before the listeners and images are set up; fillUserImageAndCoverImage
        // reads mUserInfoDao with !!, so the view model must already hold user info at this point.
        initiateDate()
        setListeners()
        fillUserImageAndCoverImage()
    }

    private fun initiateDate() {
        binding.tvTitleActivityEditPrivateInfo.text = translationModel.editProfilePrivateInformations
        binding.tvTitleBirthDateActivityEditPrivateInfo.text = translationModel.editProfileBirthDate
        binding.tvBirthDateValueActivityEditPrivateInfo.hint = translationModel.whatsYourBirthday
        binding.tvTitleCountryActivityEditPrivateInfo.text = translationModel.menuPayementLocation
        binding.tvCurrentCountryValueActivityEditPrivateInfo.hint = translationModel.menuPayementLocation
        binding.tvNoteForLocalService.text = translationModel.noteForLocalService
        binding.btnUpdateAccountActivityEditPrivateInfo.text = translationModel.btnSave
    }

    private fun fillUserImageAndCoverImage() {
        ImageUtility.getInstance().displaySmallUserImageCircle(
            this,
            viewModel.mUserInfoDao!!.getPicture(),
            binding.ivUserProfileActivityEditPrivateInfo
        )

        ImageUtility.getInstance().displayMediumCoverImage(
            this,
            viewModel.mUserInfoDao!!.getCoverPicture(),
            binding.ivCoverActivityEditPrivateInfo
        )

        // The stored birth date is only shown when its text is non-empty; it is reformatted by
        // DateUtility and its digits are converted to English digits.
        if (viewModel.birthDate.value.toString().isNotEmpty())
            binding.tvBirthDateValueActivityEditPrivateInfo.setText(
                StringUtility.getInstance().convertToEnglishDigits(
                    DateUtility.getInstance().getDateFormat(
                        viewModel.birthDate.value.toString()
                    )
                )
            )
    }

    private fun setListeners() {

        binding.ivBackActivityEditPrivateInfo.setOnClickListener {
            onBackPressed()
        }

        binding.ivCoverActivityEditPrivateInfo.setOnClickListener {
            // The full-screen viewer opens only when a cover picture exists and its path is
            // non-empty; otherwise the click does nothing.
            if (viewModel.mUserInfoDao!!.getCoverPicture() != null && viewModel.mUserInfoDao!!.getCoverPicture().getPath().length > 0)
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance().getCompleteUriFromPicPath(
                        viewModel.mUserInfoDao!!.getCoverPicture().getPath()
                    ).toString(),
                    false
                ).show(
                    supportFragmentManager,
                    FullScreenPictureFragment::class.java.simpleName
                )
        }

        binding.ivUserProfileActivityEditPrivateInfo.setOnClickListener {
            // Same rule as the cover click: no picture or an empty path means nothing opens.
            if (viewModel.mUserInfoDao!!.getPicture() != null && viewModel.mUserInfoDao!!.getPicture().getPath().length > 0)
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance().getCompleteUriFromPicPath(
                        viewModel.mUserInfoDao!!.getPicture().getPath()
                    ).toString(),
                    false
                ).show(
                    supportFragmentManager,
                    FullScreenPictureFragment::class.java.simpleName
                )
        }

        binding.ivBirthDateActivityEditPrivateInfo.setOnClickListener {
            initiateCalendar()
        }

        binding.ivCurrentCountryActivityEditPrivateInfo.setOnClickListener {
            // The location is read only from the callback passed to turnGPSOn.
            GPSUtility(this).turnGPSOn {
                enableMyLocation()
            }
        }

        binding.btnUpdateAccountActivityEditPrivateInfo.setOnClickListener {
            viewModel.getUpdateProfile(this, false)
        }

        //bind error Message to popup for this actvity
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, { isErrorMessage ->
            if (isErrorMessage && lifecycle.currentState == Lifecycle.State.RESUMED)
                AlertsUtility.getInstance().displayPopupMessage(
                    this, viewModel.message.value,
                    "Error"
                )
        })

    }

    private fun initiateCalendar() {
        val currentDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()

        // Both bounds start from the current moment, so maxDate stays today and minDate becomes
        // the same day one hundred years ago.
        maxDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
        minDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) - 100)
        currentDate.set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH))

        // monthOfYear is zero-based, hence the +1. Picking 5 March 1990 gives year 1990,
        // monthOfYear 2 and dayOfMonth 5, which is stored as "1990-3-5" with no zero padding. The
        // same text goes to the label and to viewModel.birthDate.
        val datePickerDialog = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->
                binding.tvBirthDateValueActivityEditPrivateInfo.text =
                    "$year-${monthOfYear + 1}-$dayOfMonth"

                viewModel.birthDate.value = "$year-${monthOfYear + 1}-$dayOfMonth"
            },
            currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH],
            currentDate[Calendar.DAY_OF_MONTH]
        )
        // An English locale keeps the picker's digits Latin, matching the digit conversion applied
        // to the stored date.
        datePickerDialog.locale = Locale.ENGLISH

        datePickerDialog.minDate = minDate
        datePickerDialog.maxDate = maxDate
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")

    }

    private fun enableMyLocation() {

        // Without the permission this requests it with code 1000 and stops;
        // onRequestPermissionsResult calls this method again when that code comes back granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionUtils.requestPermission(
                this,
                1000,
                Manifest.permission.ACCESS_FINE_LOCATION, false
            )
            // continued from onRequestPermissionsResult once granted
            return
        }

        val locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isCostAllowed = false
        // get the best provider (GPS or Network)
        val provider = locationManager.getBestProvider(criteria, true)
        if (provider == null) {
            return
        }

        // getLastKnownLocation returns a cached fix and can be null when none exists yet; in that
        // case the view model is left unchanged.
        val currentLocation = locationManager.getLastKnownLocation(provider)
        if (currentLocation != null) {
            val latLng = LatLng(
                currentLocation.latitude,
                currentLocation.longitude
            )

            val place =
                GPSUtility.getInstance().convertLatLngToAddress(this, latLng)
            // place is only replaced when the address lookup yields one, but latitude and
            // longitude below are stored either way.
            if (place != null && place.place != null) {
                Log.d("currentLocation", "---currentLocation0" + place.place)
                viewModel.place.value = place.place
            }
            // The coordinates are kept as strings from Double.toString, so a latitude of 24.7136
            // is stored as "24.7136".
            viewModel.latitude = currentLocation.latitude.toString()
            viewModel.longitude = currentLocation.longitude.toString()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Must match the request code passed in enableMyLocation; a denied result leaves the
            // location unchanged with no message.
            1000 -> {
                if (PermissionUtils.isPermissionGranted(
                        permissions,
                        grantResults,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    enableMyLocation()
                }
            }
        }
    }
}
