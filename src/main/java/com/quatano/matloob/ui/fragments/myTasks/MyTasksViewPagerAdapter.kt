/*
 * Supplies the pager's pages: position 0 gets a MyTaskListFragment and every other position gets
 * an AllServicesRequestsFragment, while the page count and the labels come from the title list.
 */
package com.quatano.matloob.ui.fragments.myTasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quatano.matloob.ui.home.MyTaskListFragment

class MyTasksViewPagerAdapter(
    fm: FragmentManager,
    tabsTitles: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    private var tabsTitles: ArrayList<String>? = tabsTitles

    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            MyTaskListFragment.newInstance()
        } else {
            AllServicesRequestsFragment()
        }

    }

    override fun getCount(): Int {
        // Two titles give two pages, which are positions 0 and 1.
        return tabsTitles?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabsTitles!![position]
    }
}
