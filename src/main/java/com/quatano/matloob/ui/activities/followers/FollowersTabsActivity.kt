/*
 * Hosts the followers screen. It reads from the intent extras which tab to open and whose lists to
 * show, then builds a two-tab pager whose titles come from the translation model. initiateDate
 * must run before initiateFollowersViewPagerAdapter, because the adapter captures userID and the
 * pager position is parsed from currentPage when it is built.
 */
package com.quatano.matloob.ui.activities.followers

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityFollowersTabsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class FollowersTabsActivity : BaseActivity() {
    lateinit var binding: ActivityFollowersTabsBinding
    /**
     * Kept as a string and parsed with Integer.parseInt, so a non-numeric "page" extra throws
     * NumberFormatException. "0" opens the first tab and "1" the second.
     */
    var currentPage = "0"
    var userID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_followers_tabs)
        binding.activity = this
        binding.lifecycleOwner = this

        initiateDate()
        initiateFollowersViewPagerAdapter()

    }

    private fun initiateDate() {

        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", true))
            // Under Arabic, the back arrow is turned half a circle to suit right-to-left layout.
            binding.ivBackActivityFollowersTabs.rotation = 180f
        if (intent != null && intent.extras != null) {
            currentPage = intent.extras!!.getString("page", "0")
            // A missing user_id falls back to "0".
            userID = intent.extras!!.getString("user_id", "0")
        }
        binding.tvTitleActivityEditMyProfile.text = translationModel.followers
    }

    private fun initiateFollowersViewPagerAdapter() {
        // Index 0 holds the follower label and index 1 the followers label. This matches the page
        // order in getItem and the indexes rewritten by the counter callbacks.
        val titles = ArrayList<String>()
        titles.add(translationModel.follower.toString())
        titles.add(translationModel.followers.toString())

        binding.viewPagerFollowers.adapter =
            FollowersViewPagerAdapter(supportFragmentManager, titles, userID, this)
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        binding.tabLayoutActivityFollowersTabs.setupWithViewPager(binding.viewPagerFollowers)
        binding.viewPagerFollowers.currentItem = Integer.parseInt(currentPage)

        binding.tabLayoutActivityFollowersTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPagerFollowers.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

}
