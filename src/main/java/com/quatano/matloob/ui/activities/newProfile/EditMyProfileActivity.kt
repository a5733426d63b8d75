/*
 * Acts as the profile hub: it shows the stored user's picture, cover, name and verified badge, and
 * links to screens that edit or extend the profile. onCreate binds the layout, then loads the user
 * model and translated labels, sets the click listeners, and draws the header from that model. The
 * picture and cover open full screen. The other entries start separate activities, and portfolio,
 * services and requests receive the user id. The two edit screens are started for result, so on
 * return the model is read again from preferences and the header is redrawn.
 */
package com.quatano.matloob.ui.activities.newProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ActivityEditMyProfileBinding
import com.quatano.matloob.ui.activities.newProfile.updateProfile.EditGeneralInformationActivity
import com.quatano.matloob.ui.activities.newProfile.updateProfile.EditPrivateInformationActivity
import com.quatano.matloob.ui.activities.personalSkills.PersonalSkillsActivity
import com.quatano.matloob.ui.activities.portfolio.PortfolioActivity
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity
import com.quatano.matloob.ui.activities.services.ServiceTabsActivity
import com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity
import com.quatano.matloob.ui.home.VerifyPhoneNumberActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

class EditMyProfileActivity : BaseActivity() {
    lateinit var binding: ActivityEditMyProfileBinding
    /**
     * Replaced by the stored model in initiateDate and in onActivityResult; the click listeners
     * read this field when tapped, so they always use the latest model.
     */
    private var mUserInfoDao: UserInformation = UserInformation()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_my_profile)
        binding.activity = this
        binding.lifecycleOwner = this
        // initiateDate must run before fillData, because fillData draws from the model that
        // initiateDate loads.
        initiateDate()
        setListeners()
        fillData()
    }

    private fun initiateDate() {
        // In Arabic, a right-to-left language, the back arrow is turned 180 degrees; the language
        // check ignores case.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true))
            binding.ivBackActivityEditMyProfile.rotation = 180f
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        binding.tvTitleActivityEditMyProfile.text = translationModel.titleEditProfile
        binding.tvGeneralInformationActivityEditMyProfile.text = translationModel.editProfileGeneralInformations
        binding.tvPrivateInformationActivityEditMyProfile.text = translationModel.editProfilePrivateInformations
        binding.tvMobileVerificationActivityEditMyProfile.text = translationModel.mobileNumberVerification
        binding.tvAccountVerificationActivityEditMyProfile.text = translationModel.menuVerifyProfile
        binding.tvPersonalSkillsActivityEditMyProfile.text = translationModel.personalSkills
        binding.tvPortofolioActivityEditMyProfile.text = translationModel.profilePortfolioLable
        binding.tvServicesActivityEditMyProfile.text = translationModel.profileServices
        binding.tvMyServicesActivityEditMyProfile.text = translationModel.serviceRequests
    }

    private fun fillData() {
        ImageUtility.getInstance()
            .displaySmallUserImageCircle(this, mUserInfoDao.picture, binding.ivUserProfileActivityEditMyProfile)
        ImageUtility.getInstance()
            .displayMediumCoverImage(this, mUserInfoDao.coverPicture, binding.ivCoverActivityEditMyProfile)
        binding.tvUserNameActivityEditMyProfile.text = mUserInfoDao.name
        if (mUserInfoDao.isVerified)
            // GONE rather than INVISIBLE, so an unverified user's badge also takes no space in the
            // layout.
            binding.ivUserVerifiedActivityEditMyProfile.visibility = View.VISIBLE
        else binding.ivUserVerifiedActivityEditMyProfile.visibility = View.GONE
    }

    private fun setListeners() {
        // Back behaves the same as the system back action.
        binding.ivBackActivityEditMyProfile.setOnClickListener { onBackPressed() }
        binding.ivCoverActivityEditMyProfile.setOnClickListener {

            // The tap does nothing when there is no cover or its path is empty; otherwise the full
            // URI is built from the path and shown in a dialog fragment.
            if (mUserInfoDao.coverPicture != null && mUserInfoDao.coverPicture.path.isNotEmpty())
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance()
                        .getCompleteUriFromPicPath(mUserInfoDao.coverPicture.path).toString(), false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")
        }
        binding.ivUserProfileActivityEditMyProfile.setOnClickListener {

            // Works the same way as the cover tap, but for the profile picture.
            if (mUserInfoDao.picture != null && mUserInfoDao.picture.path.isNotEmpty())
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance()
                        .getCompleteUriFromPicPath(mUserInfoDao.picture.path).toString(), false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")

        }
        // Both edit screens share request code 108; the user model is reloaded when they return
        binding.tvGeneralInformationActivityEditMyProfile.setOnClickListener {
            val profileIntent = Intent(this, EditGeneralInformationActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if the edit screen is already in the task, the
            // activities above it are cleared instead of a second copy being stacked on top.
            profileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(profileIntent, 108)
        }
        binding.tvPrivateInformationActivityEditMyProfile.setOnClickListener {
            val profileIntent = Intent(this, EditPrivateInformationActivity::class.java)
            profileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(profileIntent, 108)
        }
        binding.tvMobileVerificationActivityEditMyProfile.setOnClickListener {
            // The screens opened through IntentUtility are not started for result, so coming back
            // from them does not redraw the header.
            IntentUtility.getInstance().openActivity(this, VerifyPhoneNumberActivity::class.java)
        }
        binding.tvAccountVerificationActivityEditMyProfile.setOnClickListener {
            IntentUtility.getInstance().openActivity(this, CategoriesVerifyDocumentsActivity::class.java)
        }
        binding.tvPersonalSkillsActivityEditMyProfile.setOnClickListener {
            IntentUtility.getInstance().openActivity(this, PersonalSkillsActivity::class.java)
        }
        binding.tvPortofolioActivityEditMyProfile.setOnClickListener {
            IntentUtility.getInstance().openActivityWithExtras(this, PortfolioActivity::class.java, Bundle().apply {
                // The numeric id is passed as a string under the key "id", and the services and
                // requests entries do the same.
                putString("id", mUserInfoDao.id.toString())
            })
        }
        binding.tvServicesActivityEditMyProfile.setOnClickListener {
            IntentUtility.getInstance().openActivityWithExtras(this, ServiceTabsActivity::class.java, Bundle().apply {
                putString("id", mUserInfoDao.id.toString())
            })
        }
        binding.tvMyServicesActivityEditMyProfile.setOnClickListener {
            IntentUtility.getInstance()
                .openActivityWithExtras(this, RequestsTabsActivity::class.java, Bundle().apply {
                    putString("id", mUserInfoDao.id.toString())
                })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The model is read again whatever the resultCode is, so a cancelled edit also redraws the
        // header from preferences.
        if (requestCode == 108) {
            mUserInfoDao = PreferencesUtility.getInstance().userModel
            fillData()
        }
    }


}
