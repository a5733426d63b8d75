/*
 * Feeds a tabbed pager from a list of tab titles: the list size sets the page count and each title
 * labels the page at the same index. Pages are built fresh on demand.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesTabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RequestsViewPagerAdapter(
    fm: FragmentManager,
    private var tabsTitles: ArrayList<String>,
    _userID: String
) :
    FragmentPagerAdapter(fm) {

    var userID: String = _userID

    /**
     * Only the index picks the fragment type, so a titles list longer than two yields extra
     * ReceivedServicesFragment pages.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SentServicesFragment()
        } else {
            ReceivedServicesFragment()
        }
    }

    override fun getCount(): Int {
        return tabsTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsTitles[position]
    }
}
