/*
 * Builds the two service tabs for a ViewPager, creating each fragment for the given user id.
 */
package com.quatano.matloob.ui.activities.services

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ServiceViewPagerAdapter(fm: FragmentManager, private var tabsTitles:ArrayList<String>, _userID:String) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Position 0 gives the activated-services fragment, and every other position gives the
        // other-services fragment.
        return if (position == 0) {
            ActivatedServicesFragment().newInstance(userID)!!
        } else {
            OtherServicesFragment().newInstance(userID)!!
        }
    }

    override fun getCount(): Int {
        return tabsTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsTitles[position];
    }
var userID:String = _userID

}
