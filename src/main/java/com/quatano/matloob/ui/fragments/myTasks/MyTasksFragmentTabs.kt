/*
 * Shows a two-page pager whose pages and tab labels come from MyTasksViewPagerAdapter, with both
 * labels taken from the host activity's translation model. onAttach captures the host,
 * onCreateView inflates the binding, and onViewCreated builds the adapter and links the TabLayout
 * to the ViewPager. initializeViewPagerAdapter reads both the activity and the binding, so it can
 * only run after those two callbacks.
 */
package com.quatano.matloob.ui.fragments.myTasks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentMytasksTabsBinding
import com.quatano.matloob.ui.misc.BaseActivity

class MyTasksFragmentTabs : Fragment() {

    /**
     * Set only in onAttach when the host is a BaseActivity; with any other host it stays
     * uninitialized, and reading it in initializeViewPagerAdapter throws.
     */
    lateinit var activity: BaseActivity
    lateinit var binding: FragmentMytasksTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_mytasks_tabs, container, false
        )
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewPagerAdapter()

    }

    private fun initializeViewPagerAdapter() {
        val list = ArrayList<String>()
        // Order matters: index 0 labels the page the adapter creates at position 0 and index 1
        // labels the other page, and the list size sets the page count.
        list.add(activity.translationModel.titleTasks!!)
        list.add(activity.translationModel.profileServices!!)
        binding.viewPagerMyTasksTabs.adapter =
            MyTasksViewPagerAdapter(childFragmentManager, tabsTitles = list)
        // The tab labels are read from the adapter's getPageTitle.
        binding.tabLayoutMyTasksTabs.setupWithViewPager(binding.viewPagerMyTasksTabs)
        binding.viewPagerMyTasksTabs.currentItem = 0
        binding.tabLayoutMyTasksTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager on the tapped tab's page.
                binding.viewPagerMyTasksTabs.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

}
