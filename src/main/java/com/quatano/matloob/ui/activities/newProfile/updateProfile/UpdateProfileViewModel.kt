/*
 * Backs a profile-editing screen by seeding LiveData form fields from the user cached in
 * PreferencesUtility, keeping them current through text watchers, and sending edits to the server
 * as multipart forms. checkInput must run before getUpdateProfile, because it validates the
 * tasker/poster checkboxes and turns them into the userType code that the form sends. A successful
 * update writes the returned user back to preferences and finishes the activity with RESULT_OK.
 * getUploadImage posts either an avatar or a cover, patches the cached user, and stores the new
 * path in the first gallery entry. Loading, error and message LiveData report each outcome to the
 * observing UI.
 */
package com.quatano.matloob.ui.activities.newProfile.updateProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.data.model.ProfileResponseModel
import com.quatano.matloob.data.model.UploadImageResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@SuppressLint("StaticFieldLeak")
class UpdateProfileViewModel : ViewModel() {

    lateinit var activity: BaseActivity
    var isUserProfile: Boolean = false
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays "0" when no cached user exists; otherwise init replaces it with the cached id.
     */
    var userID = "0"
    var isGetData: MutableLiveData<Boolean> = MutableLiveData()
    var userModel: UserInformation = UserInformation()

    var isCanUpdateName: MutableLiveData<Boolean> = MutableLiveData()

    var firstName: MutableLiveData<String> = MutableLiveData()
    var lastName: MutableLiveData<String> = MutableLiveData()
    var email: MutableLiveData<String> = MutableLiveData()
    var about: MutableLiveData<String> = MutableLiveData()
    var tagLine: MutableLiveData<String> = MutableLiveData()
    var birthDate: MutableLiveData<String> = MutableLiveData()
    var place: MutableLiveData<String> = MutableLiveData()
    /**
     * Plain strings rather than LiveData, sent unchanged as the address coordinates, so they go
     * out empty unless a caller assigns them.
     */
    var latitude: String = ""
    var longitude: String = ""
    var isUploadImage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A successful upload writes the returned path into element 0, so this list must be non-null
     * and hold at least one entry before getUploadImage succeeds.
     */
    var galleryModels: ArrayList<GalleryModel>? = ArrayList()

    var isTaskerChecked = MutableLiveData<Boolean>()
    var isPosterChecked = MutableLiveData<Boolean>()
    /**
     * Codes the account roles: "1" is both tasker and poster, "2" is tasker only, "3" is poster
     * only; "0" is the default.
     */
    private var userType = "0"
    /**
     * Read once when the view model is created; if it is null, every field keeps the default set
     * at the top of init and the checkbox LiveData stays unset.
     */
    var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel

    init {
        // Loading starts out true, and only a response handler switches it off.
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false

        message.value = ""
        status.value = ""
        isCanUpdateName.value = false

        firstName.value = ""
        lastName.value = ""
        email.value = ""
        about.value = ""
        tagLine.value = ""
        birthDate.value = ""
        place.value = ""

        isUploadImage.value = false

        // Each cached value is copied only when it is non-null, so the LiveData keeps "" instead
        // of null. This matters because getUpdateProfile calls toString() on these values, and a
        // null would be sent as the text "null".
        if (mUserInfoDao != null) {
            userID = mUserInfoDao!!.id.toString()

            if (mUserInfoDao!!.isCanUpdateName != null) {
                isCanUpdateName.value = mUserInfoDao!!.isCanUpdateName
            }

            if (mUserInfoDao!!.firstName != null) {
                firstName.value = mUserInfoDao!!.firstName
            }

            if (mUserInfoDao!!.lastName != null) {
                lastName.value = mUserInfoDao!!.lastName
            }

            if (mUserInfoDao!!.email != null) {
                email.value = mUserInfoDao!!.email
            }

            if (mUserInfoDao!!.about != null) {
                about.value = mUserInfoDao!!.about
            }

            if (mUserInfoDao!!.tagLine != null) {
                tagLine.value = mUserInfoDao!!.tagLine
            }

            if (mUserInfoDao!!.birthDate != null) {
                birthDate.value = mUserInfoDao!!.birthDate
            }

            if (mUserInfoDao!!.address != null) {
                if (mUserInfoDao!!.address!!.place != null) {
                    place.value = mUserInfoDao!!.address!!.place
                }
            }


            // The !! throws if the cached user has no userType, so a cached model without one
            // cannot open this screen.
            userType = mUserInfoDao!!.userType!!.toString()

            val accountType = mUserInfoDao!!.userType

            // Compares against plain ints, so "1".toInt() is just 1. For example, a cached type of
            // 2 ticks tasker and clears poster. Any other value, including 0, clears both boxes,
            // and checkInput then refuses to submit until one is ticked.
            when {
                accountType == "1".toInt() -> {
                    isTaskerChecked.value = true
                    isPosterChecked.value = true
                }
                accountType == "2".toInt() -> {
                    isTaskerChecked.value = true
                    isPosterChecked.value = false
                }
                accountType == "3".toInt() -> {
                    isTaskerChecked.value = false
                    isPosterChecked.value = true
                }
                else -> {
                    isTaskerChecked.value = false
                    isPosterChecked.value = false
                }
            }
        }
    }

    /**
     * Maps the two checkbox values onto a type code: tasker true and poster false gives "2". If
     * neither is ticked, the code is left unchanged, but checkInput returns before calling this in
     * that case. Both values must be non-null, or the !! throws.
     */
    private fun setUserType() {
        if (isTaskerChecked.value!! && isPosterChecked.value!!) {
            userType = "1"
        }
        if (isTaskerChecked.value!! && !isPosterChecked.value!!) {
            userType = "2"
        }
        if (isPosterChecked.value!! && !isTaskerChecked.value!!) {
            userType = "3"
        }
    }

    fun checkInput(activity: BaseActivity, isGeneralInformation: Boolean) {

        // Stops with a popup when no role is selected; translationModel must be non-null on the
        // activity, or the !! throws.
        if (!isTaskerChecked.value!! && !isPosterChecked.value!!) {
            AlertsUtility.getInstance().displayPopupMessage(
                activity as AppCompatActivity,
                activity.translationModel!!.pleaseChooseAccountType,
                "Error"
            )
            return
        }
        // Must come before the request, since getUpdateProfile reads the userType field rather
        // than the checkboxes.
        setUserType()
        getUpdateProfile(activity, isGeneralInformation)
    }

    fun getUpdateProfile(activity: BaseActivity, isGeneralInformation: Boolean) {
        // Convert all form inputs to equivalent string format
        val firstName = this.firstName.value.toString()
        val lastName = this.lastName.value.toString()
        val about = this.about.value.toString()
        val tagLine = this.tagLine.value.toString()
        val birthDate = this.birthDate.value.toString()
        val place = this.place.value.toString()
        val latitude = this.latitude
        val longitude = this.longitude
        val userType = this.userType

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("first_name", firstName)
        builder.addFormDataPart("last_name", lastName)
        builder.addFormDataPart("about", about)
        builder.addFormDataPart("tag_line", tagLine)
        builder.addFormDataPart("birth_date", birthDate)
        // The bracketed keys send the address as nested place, latitude and longitude form fields.
        builder.addFormDataPart("address[place]", place)
        builder.addFormDataPart("address[latitude]", latitude)
        builder.addFormDataPart("address[longitude]", longitude)
        builder.addFormDataPart("user_type", userType)
        // Shown here and hidden again at the start of each response branch below.
        activity.baseShowProgressBar()
        // The observer is bound to the activity's lifecycle, and its branches run again for each
        // value the returned LiveData emits.
        RetrofitRepository.getUpdateProfile(builder.build())
            .observe(activity as LifecycleOwner, androidx.lifecycle.Observer { response ->
                if (response.code == Response.Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    // If the server omits the updated user, the cached model stays as it was, but
                    // the activity still finishes as a success.
                    if ((response.data as ProfileResponseModel).updateUserModel != null) {
                        userModel = (response.data as ProfileResponseModel).updateUserModel!!
                        PreferencesUtility.getInstance().setUserModel(
                            ParseUtility.getInstance().convertUserModelToJson(userModel)
                        )
                    }
                    isLoadingShown.value = false
                    val intent = Intent()
                    // An empty intent with RESULT_OK only tells the caller that the update
                    // succeeded; no data travels back.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else if (response.code == Response.Status.ERROR.status) {
                    activity.baseHideProgressBar()
                    // On an error status, the server's message is shown to the user; any other
                    // status falls through to the generic translated message.
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                } else {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            })
    }

    /**
     * imageFile must be non-null, or the !! throws before any request is built.
     */
    fun getUploadImage(activity: BaseActivity, imageFile: File?) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        var paramName: String
        // isUserProfile chooses both the form field name and the paramName handed to the
        // repository, so avatar and cover uploads share one code path.
        if (isUserProfile) {
            paramName = "avatar"
            // The file name is sent as it is.
            builder
                .addFormDataPart(
                    "avatar",
                    imageFile!!.name,
                    imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
        } else {
            paramName = "cover"
            builder
                .addFormDataPart(
                    "cover",
                    imageFile!!.name,
                    imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
        }
        RetrofitRepository.getUploadImageProfileAndCover(paramName, builder.build())
            .observe(activity as LifecycleOwner, androidx.lifecycle.Observer { response ->
                if (response.code == Response.Status.SUCCESS.status) {
                    // Reads the cached user from preferences again instead of using userModel, so
                    // it patches whatever is currently stored; the !! throws if nothing is cached.
                    if (isUserProfile) {
                        val userInformation = PreferencesUtility.getInstance().userModel!!
                        userInformation.picture =
                            (response.data as UploadImageResponseModel).imageModel
                        PreferencesUtility.getInstance().setUserModel(
                            ParseUtility.getInstance().convertUserModelToJson(userInformation)
                        )
                    } else {
                        val userInformation = PreferencesUtility.getInstance().userModel!!
                        userInformation.coverPicture =
                            (response.data as UploadImageResponseModel).imageModel
                        PreferencesUtility.getInstance().setUserModel(
                            ParseUtility.getInstance().convertUserModelToJson(userInformation)
                        )
                    }

                    // Puts the server's stored path into the first gallery item, so the UI shows
                    // the uploaded image once isUploadImage turns true.
                    galleryModels!![0].sdcardPath =
                        (response.data as UploadImageResponseModel).imageModel!!.path
                    isLoadingShown.value = false
                    isUploadImage.value = true
                } else if (response.code == Response.Status.LOADING.status) {
                    isLoadingShown.value = true
                } else if (response.code == Response.Status.ERROR.status) {
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                } else {
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            })
    }

    /**
     * Each watcher copies the finished text into its LiveData after every edit, so the form values
     * read by getUpdateProfile match what the EditText shows; the before and on callbacks are left
     * empty.
     */
    val firstNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable becomes the text "null" here, because toString() is called on the
            // nullable value.
            firstName.value = editable.toString()
        }
    }

    val lastNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Same pattern as the first-name watcher, applied to the last-name field.
            lastName.value = editable.toString()
        }
    }

    val aboutTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Keeps about in sync so the next update sends the text as typed.
            about.value = editable.toString()
        }
    }

    val tagLineTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Keeps tagLine in sync so the next update sends the text as typed.
            tagLine.value = editable.toString()
        }
    }
}
