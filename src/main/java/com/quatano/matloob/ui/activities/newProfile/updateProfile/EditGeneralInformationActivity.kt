/*
 * Runs the screen where the user edits general profile data: names, email, about text, tagline,
 * account type, birth date, location, and profile and cover pictures. onCreate binds the layout to
 * an activity-scoped UpdateProfileViewModel and fills labels and current data. It then wires the
 * listeners; saving is passed to the view model's checkInput. A picture change goes from an edit
 * icon (which sets isUserProfile) to ImagePicker with request 2404, then onActivityResult queues a
 * GalleryModel and starts the upload, and the isUploadImage observer shows the result. Location
 * needs GPS on and permission 1000 before the last known fix fills place, latitude and longitude.
 */
package com.quatano.matloob.ui.activities.newProfile.updateProfile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.maps.model.LatLng
import com.quatano.matloob.R
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.databinding.ActivityEditGeneralInfoBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.GPSUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PermissionUtils
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.File
import java.util.Calendar
import java.util.Locale

class EditGeneralInformationActivity : BaseActivity() {

    /**
     * Assigned in onCreate and read by every other method, so none of them may run before
     * onCreate.
     */
    lateinit var binding: ActivityEditGeneralInfoBinding

    /**
     * Created on first access from onCreate; the provider scopes it to this activity, so it
     * outlives configuration changes while the activity is recreated.
     */
    private val viewModel: UpdateProfileViewModel by lazy {
        ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_general_info)
        // The view model keeps a reference to the activity; setting it on every onCreate makes a
        // recreated activity replace the previous instance.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, LiveData used in binding expressions would not push updates
        // to the views.
        binding.lifecycleOwner = this
        // Arabic is laid out right to left, so the back arrow is turned around and the birth date
        // and country buttons get left-rounded backgrounds to mirror the default shape.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityEditGeneralInfo.rotation = 180F
            binding.ivBirthDateActivityEditPrivateInfo.background = ContextCompat.getDrawable(this, R.drawable.round_corners_only_left_color_primary)
            binding.ivCurrentCountryActivityEditPrivateInfo.background = ContextCompat.getDrawable(this, R.drawable.round_corners_only_left_color_primary)
        }
        initiateDate()
        setListeners()
    }

    /**
     * Sets every label and hint from translationModel, then calls setData; each !! throws if
     * translationModel is null, so the base activity must have loaded it before onCreate reaches
     * here.
     */
    private fun initiateDate() {
        // Set labels
        binding.tvTitleActivityEditGeneralInfo.text = translationModel!!.editProfileGeneralInformations
        binding.tvTitleFirstName.text = translationModel!!.editProfileFirstName
        binding.editTextFirstName.hint = translationModel!!.errorFirstName
        binding.tvTitleLastName.text = translationModel!!.editProfileLastName
        binding.editTextLastName.hint = translationModel!!.errorLastName
        binding.tvTitleEmailActivityEditGeneralInfo.text = translationModel!!.email
        binding.editTextEmailActivityEditGeneralInfo.hint = translationModel!!.email
        binding.tvTitleAboutMeActivityEditGeneralInfo.text = translationModel!!.editProfileAboutMe
        binding.editTextAboutMeActivityEditGeneralInfo.hint = translationModel!!.editProfileAboutMe
        binding.tvTitleStatusActivityEditGeneralInfo.text = translationModel!!.editProfileTagLine
        binding.editTextStatusActivityEditGeneralInfo.hint = translationModel!!.editProfileTagLine
        binding.tvTitleAccountType.text = translationModel!!.pleaseChooseAccountType + ":"
        binding.checkboxTasker.text = translationModel!!.serviceProvider
        binding.tvTaskerDescription.text = "(" + translationModel!!.lookingForProjectsToImplement + ")"
        binding.checkboxPoster.text = translationModel!!.ownerOfProjectsTasks
        binding.tvPosterDescription.text = "(" + translationModel!!.lookingForServiceProviders + ")"
        binding.tvTitleBirthDateActivityEditPrivateInfo.text = translationModel!!.editProfileBirthDate
        binding.tvBirthDateValueActivityEditPrivateInfo.hint = translationModel!!.whatsYourBirthday
        binding.tvTitleCountryActivityEditPrivateInfo.text = translationModel!!.menuPayementLocation
        binding.tvCurrentCountryValueActivityEditPrivateInfo.hint = translationModel!!.menuPayementLocation
        binding.tvNoteForLocalService.text = translationModel!!.noteForLocalService
        binding.btnUpdateAccountActivityEditGeneralInfo.text = translationModel!!.btnSave

        // Filling data
        setData()
    }

    /**
     * Redraws both pictures from mUserInfoDao and, when the birth date text is non-empty, shows it
     * reformatted with its digits converted to English digits.
     */
    private fun fillUserImageAndCoverImage() {
        ImageUtility.getInstance().displaySmallUserImageCircle(this, viewModel.mUserInfoDao!!.picture, binding.ivUserProfileActivityEditGeneralInfo)
        ImageUtility.getInstance().displayMediumCoverImage(this, viewModel.mUserInfoDao!!.coverPicture, binding.ivCoverActivityEditGeneralInfo)
        if (viewModel.birthDate.value.toString().isNotEmpty()) {
            binding.tvBirthDateValueActivityEditPrivateInfo.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(viewModel.birthDate.value.toString()))
        }
    }

    private fun setListeners() {

        // Fix that Scroll inside the nested Scroll view
        binding.editTextAboutMeActivityEditGeneralInfo.setOnTouchListener { v, event ->
            if (v.id == R.id.editTextAboutMeActivityEditGeneralInfo) {
                // Stops the enclosing scroll view from taking the touch so the multi-line About Me
                // field can scroll its own text, and releases it on finger up; ACTION_MASK removes
                // pointer index bits before comparing. Returning false lets the EditText still
                // handle the touch.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // back
        binding.ivBackActivityEditGeneralInfo.setOnClickListener { onBackPressed() }

        // Show full cover screen
        binding.ivCoverActivityEditGeneralInfo.setOnClickListener {
            // Reloads the user from preferences so the full-screen view shows the latest saved
            // cover; nothing opens when the cover or its path is null or empty.
            viewModel.mUserInfoDao = PreferencesUtility.getInstance().userModel
            if (viewModel.mUserInfoDao!!.coverPicture != null && viewModel.mUserInfoDao!!.coverPicture.path.isNotEmpty()) {
                FullScreenPictureFragment.newInstance(StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.mUserInfoDao!!.coverPicture.path).toString(), false)
                        .show(supportFragmentManager, "FullScreenPictureFragment")
            }
        }

        // Show full user profile
        binding.ivUserProfileActivityEditGeneralInfo.setOnClickListener {
            // Same as the cover handler, but for the profile picture.
            viewModel.mUserInfoDao = PreferencesUtility.getInstance().userModel
            if (viewModel.mUserInfoDao!!.picture != null && viewModel.mUserInfoDao!!.picture.path.isNotEmpty()) {
                FullScreenPictureFragment.newInstance(StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.mUserInfoDao!!.picture.path).toString(), false)
                        .show(supportFragmentManager, "FullScreenPictureFragment")
            }
        }

        // Change cover image
        binding.ivEditCoverActivityEditGeneralInfo.setOnClickListener {
            // isUserProfile tells onActivityResult which progress bar to show and tells the upload
            // observer which view gets the new picture.
            viewModel.isUserProfile = false
            pickImageByImagePicker()
        }

        // Change user profile image
        binding.ivEditUserProfileActivityEditGeneralInfo.setOnClickListener {
            viewModel.isUserProfile = true
            pickImageByImagePicker()
        }

        // Open calendar
        binding.ivBirthDateActivityEditPrivateInfo.setOnClickListener { initiateCalendar() }


        // Get your location
        binding.ivCurrentCountryActivityEditPrivateInfo.setOnClickListener {

            // check if GPS is on
            GPSUtility(this).turnGPSOn {
                // current location
                enableMyLocation()
            }
        }

        // Update user data
        binding.btnUpdateAccountActivityEditGeneralInfo.setOnClickListener { viewModel.checkInput(this, true) }

        // Removing earlier observers first keeps repeated calls from stacking duplicate observers
        // on the same LiveData.
        binding!!.viewModel!!.isUploadImage.removeObservers(this@EditGeneralInformationActivity)

        // Acts only on true while the activity is at least STARTED. It loads the first queued
        // local file into the circle-cropped profile view or the plain cover view, then re-enables
        // both edit icons and hides both progress bars. Setting the flag back to false re-fires
        // this observer, which that check then ignores.
        binding!!.viewModel!!.isUploadImage.observe(this@EditGeneralInformationActivity, { isDone ->
            if (isDone && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (viewModel.isUserProfile) {
                    Glide.with(this)
                            .load(viewModel.galleryModels!![0]!!.sdcardPath)
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.ivUserProfileActivityEditGeneralInfo)
                } else {
                    Glide.with(this)
                            .load(viewModel.galleryModels!![0]!!.sdcardPath)
                            .into(binding.ivCoverActivityEditGeneralInfo)
                }
                binding.ivEditUserProfileActivityEditGeneralInfo.isEnabled = true
                binding.ivEditCoverActivityEditGeneralInfo.isEnabled = true
                binding.progressBarUserProfileActivityEditGeneralInfo.visibility = View.GONE
                binding.progressBarCoverActivityEditGeneralInfo.visibility = View.GONE
                // Emptying the list keeps the next pick at index 0, which is where the loads above
                // read from.
                viewModel.galleryModels!!.clear()
                viewModel.isUploadImage.value = false

            }

        })

        // Account checkboxes
        binding.checkboxTasker.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isTaskerChecked.value = isChecked
        }
        binding.checkboxPoster.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isPosterChecked.value = isChecked
        }
    }

    private fun setData() {
        ImageUtility.getInstance().displaySmallUserImageCircle(this, viewModel.mUserInfoDao!!.picture, binding.ivUserProfileActivityEditGeneralInfo)
        ImageUtility.getInstance().displayMediumCoverImage(this, viewModel.mUserInfoDao!!.coverPicture, binding.ivCoverActivityEditGeneralInfo)
        binding.tvUserNameActivityEditGeneralInfo.text = viewModel.userModel.name
        // The verified badge is shown only for verified users, and hidden otherwise.
        if (viewModel.userModel.isVerified) {
            binding.ivUserVerifiedActivityEditGeneralInfo.visibility = View.VISIBLE
        } else {
            binding.ivUserVerifiedActivityEditGeneralInfo.visibility = View.GONE
        }
        if (viewModel.birthDate.value.toString().isNotEmpty()) {
            binding.tvBirthDateValueActivityEditPrivateInfo.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(viewModel.birthDate.value.toString()))
        }
    }

    // Pick image dialog
    private fun pickImageByImagePicker() {
        // Opens the picker with cropping, output compressed to about 2048 KB and at most 1080 by
        // 1080 pixels; request code 2404 must match the check in onActivityResult.
        ImagePicker.with(this)
                .crop()
                .compress(2048)
                .maxResultSize(1080, 1080)
                .start(2404)
    }

    // Initialize calendar
    private fun initiateCalendar() {

        // Min and max both start as today; only their year fields change. If today is in year Y,
        // dates from the same day in Y minus 100 up to today can be picked.
        val calendar_current = Calendar.getInstance()
        val calendar_min = Calendar.getInstance()
        val calendar_max = Calendar.getInstance()

        calendar_max.set(Calendar.YEAR, calendar_current.get(Calendar.YEAR))
        calendar_min.set(Calendar.YEAR, calendar_current.get(Calendar.YEAR) - 100)

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, calendar_current.get(Calendar.DATE))

        // Open the date picker dialog
        val _calendar = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            binding.tvBirthDateValueActivityEditPrivateInfo.text = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
            viewModel.birthDate.value = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        }, calendar_current.get(Calendar.YEAR), calendar_current.get(Calendar.MONTH), calendar_current.get(Calendar.DATE))

        // Set the locale and the date range
        _calendar.setLocale(Locale.ENGLISH)
        _calendar.minDate = calendar_min
        _calendar.maxDate = calendar_max
        _calendar.show(supportFragmentManager, "DatePickerDialog")
    }

    // get location
    private fun enableMyLocation() {

        // Without fine location permission, it asks with request code 1000 and stops here;
        // onRequestPermissionsResult calls this method again if the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, 1000, Manifest.permission.ACCESS_FINE_LOCATION, false)
            // Retried from onRequestPermissionsResult once granted
            return
        }

        // getBestProvider with true picks only enabled providers that meet fine accuracy at no
        // cost; if none qualifies it returns null and the method quietly does nothing.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isCostAllowed = false

        val provider = locationManager.getBestProvider(criteria, true) ?: return

        // The last known fix can be null, for example before any provider has reported one, and
        // then no view model field changes.
        val myLocation = locationManager.getLastKnownLocation(provider)

        if (myLocation != null) {
            val latLng = LatLng(myLocation.latitude, myLocation.longitude)
            // Get country
            val coordinates = GPSUtility.getInstance().convertLatLngToAddress(this, latLng)
            if (coordinates != null && null != coordinates.place) {
                Log.d("currentLocation", "---currentLocation0" + coordinates.place!!)
                viewModel.place.value = coordinates.place
            }
            viewModel.latitude = myLocation.latitude.toString()
            viewModel.longitude = myLocation.longitude.toString()
        }
    }

    /**
     * Ignores request codes other than 1000; on a grant it runs the location lookup that
     * enableMyLocation skipped before.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1000) return

        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
            enableMyLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles picker results only, and proceeds only when the result intent carries a URI.
        if (requestCode == 2404) {

            if (data?.data != null) {
                val fileUri = data.data!!
                val uri: String? = fileUri.encodedPath
                print(uri)

                // Get info
                val mGalleryModel = GalleryModel()
                // The URI's path is used directly as a file path, both for the preview and for the
                // upload below.
                mGalleryModel.sdcardPath = data.data?.path.toString()

                viewModel.galleryModels!!.add(mGalleryModel)
                if (viewModel.isUserProfile) {
                    binding.progressBarUserProfileActivityEditGeneralInfo.visibility = View.VISIBLE
                } else {
                    binding.progressBarCoverActivityEditGeneralInfo.visibility = View.VISIBLE
                }
                // Both edit icons stay disabled until the upload observer runs, so no second pick
                // can queue another model during the upload.
                binding.ivEditUserProfileActivityEditGeneralInfo.isEnabled = false
                binding.ivEditCoverActivityEditGeneralInfo.isEnabled = false

                // Upload file
                viewModel.getUploadImage(this, File(data.data?.path.toString()))
            }
        }
    }

}
