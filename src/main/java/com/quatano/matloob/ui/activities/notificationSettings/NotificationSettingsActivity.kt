/*
 * Shows the notification settings screen, where the user switches between an email tab and a push
 * tab and toggles each notification type. The activity inflates the data-bound layout, gives the
 * binding itself and the view model, and fills the labels from the translation model. It then
 * starts the request for the settings list, whose callback lives in the view model. The radio
 * group passes each tab change on to the view model.
 */
package com.quatano.matloob.ui.activities.notificationSettings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.databinding.ActivityNotificationSettingsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class NotificationSettingsActivity : BaseActivity() {
    private val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProvider(this).get(NotificationSettingsViewModel::class.java)
    }

    lateinit var binding: ActivityNotificationSettingsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this

        // rotation arrow
        if (LanguageUtility.getInstance().currentLanguage
                .equals("ar", ignoreCase = true)
        ) {
            // Mirrors the back arrow when the current language is Arabic.
            binding.ivBackActivity.rotation = 180f
        }

        binding.tvTitleActivity.text = translationModel.menuSettingsNotifications
        binding.radioButtonEmails.text = translationModel.email
        binding.radioButtonNotifications.text = translationModel.menuNotifications
        binding.tvNotificationSettingsNote.text = translationModel.notifCanBeUpdated


        // The view model's callback hides this progress bar on both success and failure.
        baseShowProgressBar()
        WebServiceTasker.getInstance(this).getNotificationConfigList(viewModel.callBackGetNotifyConfigList)
        setListener()
    }

    private fun setListener() {
        // The Emails button maps to false and the Notifications button to true; any other id is
        // ignored.
        binding.radioGroupNotificationsTabs.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.radioButtonEmails -> viewModel.setTabSelected(false)
                R.id.radioButtonNotifications -> viewModel.setTabSelected(true)
            }
        }
    }
}
