/*
 * Shows a screen whose layout is inflated through data binding and whose shared toolbar gets a
 * back button and a title from the mobile-verification translation. It mirrors the back arrow for
 * Arabic, then loads the stored user model from preferences.
 */
package com.quatano.matloob.ui.eventSource

import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ActivityDiscussionDetailsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class MessagesActivity : BaseActivity() {

    lateinit var binding: ActivityDiscussionDetailsBinding
    private var isVerify: Boolean = false
    private var userInfoDao: UserInformation? = null
    private val hashMapPhoneNumber = HashMap<String, String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discussion_details)

        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_btn_back_toolbar))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.menuSettingsMobileVerification
            )
        )

        // The language code is compared ignoring case, so "ar" or "AR" both turn the back arrow
        // 180 degrees to point the other way in right-to-left text.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true))
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f

        initiateDate()
        setListener()
    }

    private fun initiateDate() {
        // The user model is read once here, when the screen is created, and is not refreshed
        // later.
        userInfoDao = PreferencesUtility.getInstance().userModel
    }

    private fun setListener() {

    }

}
