/*
 * Hosts the app's main tabbed screen, swapping fragments into one frame as bottom tabs are picked
 * and keeping the selected tab in line with the fragment back stack. Each tab selection goes
 * through a single listener that replaces the frame's fragment under a fixed tag.
 * getCurrentFragment reads the top back stack entry name and reselects the matching tab, setting
 * syncingTab so that listener skips the fragment swap. The My Tasks and Jobs tabs, and the
 * floating add button, first show a one-time tap-target prompt; reacting to it stores a preference
 * flag, and later taps go straight to the screen. A back press pops the stack and resyncs the tab,
 * and at the last entry it takes two presses within two seconds to leave.
 */
package com.quatano.matloob.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ActivityMainBinding
import com.quatano.matloob.ui.activities.home.HomeFragment
import com.quatano.matloob.ui.activities.search.SearchActivity
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity
import com.quatano.matloob.ui.fragments.more.MoreFragment
import com.quatano.matloob.ui.fragments.more.MoreViewModel
import com.quatano.matloob.ui.fragments.myTasks.MyTasksFragmentTabs
import com.quatano.matloob.ui.home.ListTasksFragment
import com.quatano.matloob.ui.home.TaskMapFragment
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.AddNewTaskActivity
import com.quatano.matloob.ui.task.FilterTasksFragment
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

@Suppress("DEPRECATION")
class MainActivity : BaseActivity(), OnAskUserAction {
    /**
     * Assigned first thing in onCreate; every other method reads views through it, so none may run
     * before setContentView.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Snapshot of the stored user model taken in onCreate; the listeners and tab code below read
     * PreferencesUtility again each time rather than this field.
     */
    var mUserInfoDao: UserInformation? = null
    /**
     * Time in milliseconds of the last root-level back press that showed the exit toast; starting
     * at 0 means the first such press always toasts.
     */
    var backPressed: Long = 0
    /**
     * True only while getCurrentFragment selects a tab from code, so onTabSelected returns early
     * instead of replacing the fragment a second time.
     */
    private var syncingTab = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        // The tab listener is attached inside this call before any tab is added, so adding the
        // pre-selected home tab already loads HomeFragment.
        setupTabsTitleFragments()
        setListeners()
    }


    private fun setListeners() {
        // Until the add-service prompt flag is stored, a tap only shows the prompt; reacting to it
        // stores the flag, so the next tap opens the add screen.
        binding.fabCategoriesActivityMain.setOnClickListener { view: View? ->
            val isShowAddServicePrompt = PreferencesUtility.getInstance().isShowAddServicePrompt
            if (isShowAddServicePrompt) {
                run {
                    val userModel = PreferencesUtility.getInstance().userModel
                    // Integer.parseInt("2") is simply 2; a user of that type gets the service
                    // editor, while any other type or no stored user gets the task screen.
                    if (userModel != null && userModel.userType == Integer.parseInt("2")) {
                        IntentUtility.getInstance().openActivity(this@MainActivity, NewAddOrEditServiceActivity::class.java)
                    } else {
                        IntentUtility.getInstance().openActivity(this@MainActivity, AddNewTaskActivity::class.java)
                    }
                }
            } else {
                val userModel = PreferencesUtility.getInstance().userModel
                if (userModel != null && userModel.userType == Integer.parseInt("2")) {
                    // The primary text passed here must equal a translation value that the prompt
                    // listener compares against, or reacting to the prompt stores no flag.
                    showMaterialTapTargetPrompt(binding.fabCategoriesActivityMain, translationModel.addServiceNav.toString(), translationModel.fromHereYouCanAddServices.toString())
                } else {
                    showMaterialTapTargetPrompt(binding.fabCategoriesActivityMain, translationModel.addTask.toString(), translationModel.prompt_addService_Details.toString())
                }
            }
        }
        // The "from" extra is set to "task"; FLAG_ACTIVITY_CLEAR_TOP brings back an existing
        // SearchActivity in this task and finishes the activities above it instead of stacking
        // another copy.
        binding.mainToolbarHome.findViewById<ImageView>(R.id.simple_btn1_end_toolbar).setOnClickListener { v: View? ->
            val i = Intent(this, SearchActivity::class.java)
            i.putExtra("from", "task")
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }
        // The map and filter buttons open dialog fragments under their own tags; this toolbar is
        // only made visible while the Jobs fragment is on top.
        binding.mainToolbarHome.findViewById<ImageView>(R.id.simple_btn2_end_toolbar).setOnClickListener { view: View? ->
            val dialog = TaskMapFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_tasks_map")
        }
        binding.mainToolbarHome.findViewById<ImageView>(R.id.simple_btn3_end_toolbar).setOnClickListener { view: View? ->
            val dialog = FilterTasksFragment.newInstance()
            dialog.show(supportFragmentManager, "fragment_filters_tasks")
        }
    }

    /**
     * Registers this activity as the OnAskUserAction observer of each attached HomeFragment, so
     * that fragment can trigger onPositiveAction below.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is HomeFragment -> {
                fragment.setOnUserActionObserve(this)
            }
        }
    }

    /**
     * The listener works out which prompt was shown only by comparing primaryText with translation
     * values, so each caller's text decides which flag is stored.
     */
    private fun showMaterialTapTargetPrompt(viewTarget: View, primaryText: String, secondaryText: String) {
        MaterialTapTargetPrompt.Builder(this)
                .setTarget(viewTarget)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setAnimationInterpolator(FastOutSlowInInterpolator())
                .setPromptStateChangeListener { prompt, state ->
                    // Remember that this prompt was shown once the user reacts to it
                    if (state == 3 || state == 8) {
                        if (primaryText == translationModel.addTask) {
                            PreferencesUtility.getInstance().setShowAddServicePrompt(this, true)
                        } else if (primaryText == translationModel.addServiceNav) {
                            PreferencesUtility.getInstance().setShowAddServicePrompt(this, true)
                        } else if (primaryText == translationModel.navMyTasks) {
                            // The tab was selected without loading a fragment, so this reselects
                            // the tab that matches the back stack top before storing the flag.
                            getCurrentFragment()
                            PreferencesUtility.getInstance().setShowMyTasksPrompt(this, true)
                        } else if (primaryText == translationModel.navJobs) {
                            getCurrentFragment()
                            PreferencesUtility.getInstance().setShowJobsPrompt(this, true)
                        }
                    }
                }
                .show()
    }

    /**
     * The add button label is set again on every resume, so a change in the stored user type shows
     * without recreating the activity; any "+" is removed from the service text.
     */
    override fun onResume() {
        val userModel = PreferencesUtility.getInstance().userModel
        if (userModel != null && userModel.userType == Integer.parseInt("2")) {
            binding.tvTabTitleActivityMain.text = translationModel.addService?.replace("+", "")
        } else {
            binding.tvTabTitleActivityMain.text = translationModel.addTask
        }
        super.onResume()
    }

    private fun setupTabsTitleFragments() {
        val userModel = PreferencesUtility.getInstance().userModel
        if (userModel != null && userModel.userType == Integer.parseInt("2")) {
            binding.tvTabTitleActivityMain.text = translationModel.addService?.replace("+", "")
        } else {
            binding.tvTabTitleActivityMain.text = translationModel.addTask
        }
        binding.tabsActivityMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Set while getCurrentFragment restores a tab; without this return the restore
                // would push the same fragment again.
                if (syncingTab) return
                when (tab.position) {
                    0 -> {
                        TransactionUtilities.getInstance().replaceCurrentFragment(this@MainActivity, R.id.frameLayoutActivityMain, HomeFragment(), "HomeFragment", true, false)
                        // Only the Jobs tab shows the home toolbar; every other tab hides it.
                        binding.mainToolbarHome.visibility = View.GONE
                    }
                    1 -> {
                        // Without a stored user, the highlight goes back to the tab of the current
                        // fragment and the login page is shown.
                        if (PreferencesUtility.getInstance().userModel != null) {
                            if (PreferencesUtility.getInstance().isShowMyTasksPrompt) {
                                TransactionUtilities.getInstance().replaceCurrentFragment(this@MainActivity, R.id.frameLayoutActivityMain, MyTasksFragmentTabs(), "MyTasksFragment", true, true)
                                binding.mainToolbarHome.visibility = View.GONE
                            } else {
                                showMaterialTapTargetPrompt(tab.view, translationModel.navMyTasks.toString(), translationModel.prompt_myTasks_Details.toString())
                            }
                        } else {
                            getCurrentFragment()
                            AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this@MainActivity)
                        }
                    }
                    // Position 2 is the invisible spacer under the floating button and falls into
                    // the empty else branch.
                    3 -> {
                        // If checkLocationPermissionGranted returns false, no fragment is loaded
                        // and the selection returns to the current fragment's tab.
                        if (checkLocationPermissionGranted()) {
                            if (PreferencesUtility.getInstance().isShowJobsPrompt) {
                                TransactionUtilities.getInstance().replaceCurrentFragment(this@MainActivity, R.id.frameLayoutActivityMain, ListTasksFragment(), "JobsFragment", true, true)
                                binding.mainToolbarHome.visibility = View.VISIBLE
                            } else {
                                showMaterialTapTargetPrompt(tab.view, translationModel.navJobs.toString(), translationModel.prompt_jobs_details.toString())
                            }
                        } else {
                            getCurrentFragment()
                        }
                    }
                    4 -> {
                        TransactionUtilities.getInstance().replaceCurrentFragment(this@MainActivity, R.id.frameLayoutActivityMain, MoreFragment(), "MoreFragment", true, true)
                        binding.mainToolbarHome.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        })
        // All five tabs reuse the custom_tab layout; their insertion order must match the
        // positions handled in onTabSelected and getCurrentFragment.
        val mInflater = LayoutInflater.from(this)
        val homeTabView: View = mInflater.inflate(R.layout.custom_tab, null)
        val imgTitleHome = homeTabView.findViewById<ImageView>(R.id.ivTabImage)
        val tabTitleHome = homeTabView.findViewById<TextView>(R.id.tvTabTitle)
        imgTitleHome.setImageResource(R.drawable.tab_home_selector)
        tabTitleHome.text = translationModel.home
        // Passing true selects this tab as it is added, which fires onTabSelected at position 0
        // because the listener is already attached.
        binding.tabsActivityMain.addTab(binding.tabsActivityMain.newTab().setCustomView(homeTabView).setText(""), 0, true)
        val myTasksTabView: View = mInflater.inflate(R.layout.custom_tab, null)
        val imgTitleMyTasks = myTasksTabView.findViewById<ImageView>(R.id.ivTabImage)
        val tabTitleMyTasks = myTasksTabView.findViewById<TextView>(R.id.tvTabTitle)

        imgTitleMyTasks.setImageResource(R.drawable.tab_mytasks_selector)
        tabTitleMyTasks.text = translationModel.navMyTasks
        binding.tabsActivityMain.addTab(binding.tabsActivityMain.newTab().setCustomView(myTasksTabView).setText(""), 1, false)
        val fabTabView: View = mInflater.inflate(R.layout.custom_tab, null)
        // This tab stays invisible and only holds the middle slot under the floating add button.
        fabTabView.visibility = View.INVISIBLE
        binding.tabsActivityMain.addTab(binding.tabsActivityMain.newTab().setCustomView(fabTabView).setText(""), 2, false)
        val jobsTabView: View = mInflater.inflate(R.layout.custom_tab, null)
        val imgTitleJobs = jobsTabView.findViewById<ImageView>((R.id.ivTabImage))
        val txtTitleJobs = jobsTabView.findViewById<TextView>(R.id.tvTabTitle)
        imgTitleJobs.setImageResource(R.drawable.tab_jobs_selector)
        txtTitleJobs.text = translationModel.navJobs
        binding.tabsActivityMain.addTab(binding.tabsActivityMain.newTab().setCustomView(jobsTabView).setText(""), 3, false)
        val moreTabView: View = mInflater.inflate(R.layout.custom_tab, null)
        val imgTitleMore = moreTabView.findViewById<ImageView>(R.id.ivTabImage)
        val textTitleMore = moreTabView.findViewById<TextView>(R.id.tvTabTitle)
        // setMinimumHeight takes pixels, so 60 is a raw pixel value and is not scaled by screen
        // density.
        imgTitleMore.minimumHeight = 60
        imgTitleMore.setImageResource(R.drawable.tab_more_selector)
        textTitleMore.text = translationModel.navMore
        binding.tabsActivityMain.addTab(binding.tabsActivityMain.newTab().setCustomView(moreTabView).setText(""), 4, false)
    }

    /**
     * Indexes the last back stack entry, so it needs at least one entry. It returns that entry's
     * name, which is expected to be one of the tags passed to replaceCurrentFragment.
     */
    private fun getCurrentFragment(): String? {
        val fragmentEntryCount = supportFragmentManager.backStackEntryCount
        val fragmentId = supportFragmentManager.getBackStackEntryAt(fragmentEntryCount - 1)
        val getFragTag = fragmentId.name
        // Example: a top entry named "JobsFragment" selects tab 3 while syncingTab is true and
        // then shows the toolbar; an unknown name leaves the selection as it is and hides the
        // toolbar.
        if (getFragTag != null) {
            syncingTab = true
            when (getFragTag) {
                "HomeFragment" -> {
                    binding.tabsActivityMain.getTabAt(0)?.select()
                }
                "MyTasksFragment" -> {
                    binding.tabsActivityMain.getTabAt(1)?.select()
                }
                "JobsFragment" -> {
                    binding.tabsActivityMain.getTabAt(3)?.select()
                }
                "MoreFragment" -> {
                    binding.tabsActivityMain.getTabAt(4)?.select()
                }
                else -> {
                }
            }
            // Cleared right after the select calls, since TabLayout runs onTabSelected
            // synchronously inside select().
            syncingTab = false
            binding.mainToolbarHome.visibility = if (getFragTag == "JobsFragment") View.VISIBLE else View.GONE
        }
        return getFragTag
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // More's account statement asks for storage through this activity; its view model goes on
        supportFragmentManager.findFragmentByTag("MoreFragment")?.let {
            // ViewModelProvider on the fragment returns that fragment's MoreViewModel, creating
            // one if none exists yet; nothing is forwarded when no MoreFragment is found.
            ViewModelProvider(it).get(MoreViewModel::class.java).onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        val fragmentEntryCount = supportFragmentManager.backStackEntryCount
        // One entry means only the first fragment is left. Example: a press at 10000 ms toasts and
        // stores 10000; a press at 11500 exits because 12000 > 11500, while one at 12500 toasts
        // again.
        if (fragmentEntryCount == 1) {
            if (backPressed + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                finish()
            } else {
                Toast.makeText(this, translationModel.pressAgainToExit, Toast.LENGTH_SHORT).show()
                backPressed = System.currentTimeMillis()
            }
        } else {
            // With more than one entry, this pops the top fragment, then getCurrentFragment moves
            // the tab highlight and toolbar to the fragment now on top.
            super.onBackPressed()
            getCurrentFragment()
        }
    }

    /**
     * Called back by HomeFragment through OnAskUserAction; selecting tab 3 runs the Jobs branch,
     * including its permission check and prompt.
     */
    override fun onPositiveAction() {
        binding.tabsActivityMain.getTabAt(3)?.select()
    }

    override fun onNegativeAction() {
        // Do nothing
    }
}
