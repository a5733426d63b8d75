/*
 * Shows a user's services in two tabs, activated and other, and opens the add-service screen.
 * onCreate sets up the binding, then initiateDate reads the optional "id" extra, builds the
 * translated tab titles, hands them with the id to ServiceViewPagerAdapter and links the
 * TabLayout, and setListener wires the add button. The add screen is started with request code
 * 109, the same code onActivityResult checks.
 */
package com.quatano.matloob.ui.activities.services

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityServiceTabsBinding
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class ServiceTabsActivity : BaseActivity() {
    lateinit var binding: ActivityServiceTabsBinding
    var currentPage = "0"
    var userID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_tabs)
        binding.activity = this
        binding.lifecycleOwner = this
        initiateDate()
        setListener()
    }

    private fun initiateDate() {
        // For Arabic the back arrow is turned 180 degrees so it points the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivityServiceTabs.rotation = 180f
        }
        if (intent != null && intent.extras != null) {
            // Without extras userID stays empty, and extras that lack "id" also yield "" through
            // the default.
            userID = intent!!.extras!!.getString("id", "")
        }
        val tabsTitles = ArrayList<String>()
        // Title order sets tab order: index 0 is activated services and index 1 is other services,
        // matching the adapter's position check.
        tabsTitles.add(translationModel.activatedServices!!)
        tabsTitles.add(translationModel.otherServices!!)
        binding.tvTitleActivityServiceTabs.text = translationModel.profileServices

        binding.viewPagerServiceTabs.adapter =
            ServiceViewPagerAdapter(supportFragmentManager, tabsTitles, userID)
        binding.tabLayoutActivityServiceTabs.setupWithViewPager(binding.viewPagerServiceTabs)
        // currentPage is parsed here, so "0" selects the first tab and a non-numeric value would
        // throw NumberFormatException.
        binding.viewPagerServiceTabs.currentItem = currentPage.toInt()

        binding.tabLayoutActivityServiceTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPagerServiceTabs.currentItem = tab.position
            }
        })
    }

    private fun setListener() {
        binding.ivAddServiceActivityServiceTabs.setOnClickListener {
            val intent = Intent(this, NewAddOrEditServiceActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            startActivityForResult(intent, 109)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null data Intent decide this; resultCode is not read.
        if (requestCode == 109 && data != null) {
            AlertsUtility.getInstance().displayPopupMessage(
                this,
                translationModel.theServiceHasBeenSuccessfullyAdded,
                "Success"
            )
        }
    }
}
