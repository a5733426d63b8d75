/*
 * Loads help data through HelpViewModel and opens HelpDetailsActivity when the view model signals
 * it. onCreate binds the layout, sets the translated title, flips the back arrow for Arabic,
 * connects the binding to the activity and the view model, requests the data, and then registers
 * the listeners. The details screen opens only when isOpenHelpDetails emits true while this
 * activity is resumed, and it receives the view model's helpModel title and id as extras.
 */
package com.quatano.matloob.ui.help.helpCenter

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityHelpBinding
import com.quatano.matloob.ui.help.helpDetails.HelpDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class HelpActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpBinding
    /**
     * Created on first access; ViewModelProvider scopes it to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: HelpViewModel by lazy {
        ViewModelProvider(this)[HelpViewModel::class.java]
    }
    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        binding.tvTitleActivityHelp.text = translationModel.menuHelp
        if (
            LanguageUtility.getInstance().getCurrentLanguage().equals("ar", true)
        ) {
            // Turns the back icon to face the other way for right-to-left text.
            binding.ivBackActivityHelp.rotation = 180F
        }
        binding.activity = this
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this
        binding.viewModel!!.getHelp(this)
        setListeners()
    }

    private fun setListeners() {
        binding.ivBackActivityHelp.setOnClickListener {
            onBackPressed()
        }
        // Clearing first means repeated calls to setListeners leave only one observer.
        binding.viewModel!!.isOpenHelpDetails.removeObservers(this)
        binding.viewModel!!.isOpenHelpDetails.observe(this) {
            // Values that arrive while the activity is not resumed, such as one dispatched when it
            // is only started, do not open the details screen.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                openHelpDetailsActivity()
            }
        }
    }

    private fun openHelpDetailsActivity() {
        val intent = Intent(this, HelpDetailsActivity::class.java)
        intent.putExtra("title", binding.viewModel!!.helpModel.title)
        // The id is sent as a String, so the receiving activity has to read it as a string extra.
        intent.putExtra("id", binding.viewModel!!.helpModel.id.toString())
        // If a HelpDetailsActivity is already in the task, the activities above it are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
