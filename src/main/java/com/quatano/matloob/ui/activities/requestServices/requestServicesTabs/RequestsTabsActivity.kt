/*
 * Shows request services in two tabs, sent and received, backed by a view pager. onCreate binds
 * the layout and then calls initiateDate. That method reads the optional user id extra and builds
 * the tab titles from the translation model. It passes both to RequestsViewPagerAdapter, links the
 * TabLayout to the pager and opens the page given by currentPage.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesTabs

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityRequestServicesTabsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class RequestsTabsActivity : BaseActivity() {
    lateinit var binding: ActivityRequestServicesTabsBinding

    /**
     * Parsed with toInt when the pager is set up; "0" opens the first tab, and a non-numeric value
     * would throw NumberFormatException.
     */
    var currentPage: String = "0"
    var userID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_request_services_tabs)
        binding.activity = this
        binding.lifecycleOwner = this
        initiateDate()
    }

    private fun initiateDate() {
        // In Arabic the back icon is rotated 180 degrees so it points the other way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityRequestServiceTabs.rotation = 180f
        }
        if (intent != null && intent.extras != null) {
            // A missing "id" key gives an empty string.
            userID = intent!!.extras!!.getString("id", "")
        }
        var screensList: ArrayList<String> = ArrayList()
        // Title order sets tab order, sent first and received second; !! throws if the translation
        // lacks either text.
        screensList.add(translationModel.sent!!)
        screensList.add(translationModel.received!!)

        binding.tvTitleActivityRequestServiceTabs.text = translationModel.profileServices

        binding.viewPagerRequestServiceTabs.adapter = RequestsViewPagerAdapter(
            supportFragmentManager,
            screensList,
            userID
        )
        binding.tabLayoutActivityRequestServiceTabs.setupWithViewPager(binding.viewPagerRequestServiceTabs)

        binding.viewPagerRequestServiceTabs.currentItem = currentPage.toInt()
        binding.tabLayoutActivityRequestServiceTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager on the tab the user selected.
                binding.viewPagerRequestServiceTabs.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
