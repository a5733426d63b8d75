/*
 * Shows the content of a single help page. onCreate binds the layout, sets up the back button and
 * flips it for Arabic. It then gives the binding the activity, the view model and itself as
 * lifecycle owner, so LiveData fields in the layout update on their own. When the intent carries
 * extras, it puts "title" into the toolbar and "id" into the view model, then starts the fetch.
 * Without extras nothing is loaded.
 */
package com.quatano.matloob.ui.help.helpDetails

import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityHelpDetailsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class HelpDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpDetailsBinding
    /**
     * Created on first use and scoped to this activity, so the same instance is returned across
     * configuration changes.
     */
    private val viewModel: HelpDetailsViewModel by lazy {
        ViewModelProvider(this).get(HelpDetailsViewModel::class.java)
    }
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_details)
        // toolbar view id
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.btn_back_toolbar
            )
        )
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            val btnBack = findViewById<ImageView>(R.id.btn_back_simple_toolbar)
            btnBack.rotation = 180f
        }

        binding.activity = this
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this as LifecycleOwner

        if (intent.extras != null) {
            // A missing key yields an empty string instead of null.
            title = intent.extras!!.getString("title", "")
            setToolbarInfoFromActivity(
                ToolbarInformations(
                    R.id.txt_title_simple_toolbar,
                    title
                )
            )
            // Must be set before getHelpDetails, which reads id.value to build the request.
            binding.viewModel!!.id.value = intent.extras!!.getString("id", "")
            // Runs on every onCreate, so recreating the activity sends the request again.
            binding.viewModel!!.getHelpDetails(this)
        }

    }

}
