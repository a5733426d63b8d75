/*
 * Shows the user's favorite tasks, portfolios and services in one list, switched by a three-button
 * radio group. onCreate binds the layout, hands itself to the view model, sets translated labels,
 * registers observers and only then starts the load. When isGetData turns true, the list for the
 * tab named in viewModel.tabSelected is built. An empty list instead writes a translated message
 * and raises isErrorShown, whose observer copies that message into the error layout.
 */
package com.quatano.matloob.ui.activities.favorites

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityFavoritesBinding
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import views.customtextview.TajawalRegularTextView

class FavoritesActivity : BaseActivity() {

    private val viewModel: FavoritesViewModel by lazy {
        ViewModelProvider(this).get(FavoritesViewModel::class.java)
    }

    lateinit var binding: ActivityFavoritesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites)
        // The view model's portfolio and service click handlers start detail screens through this
        // reference, so it must be set before any item can be clicked.
        viewModel.activity = this
        binding.activity = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initiateDate()
        setListener()

        // Called after setListener so both observers are already registered when the response
        // arrives.
        viewModel.getFavorites(this)


    }

    private fun initiateDate() {

        // For Arabic the back arrow is turned 180 degrees to point the right-to-left way; every
        // other language keeps the default.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivityFavorites.rotation = 180f
        }

        binding.tvTitleActivityFavorites.text = translationModel.favorites

        binding.radioButtonTasks.text = translationModel.titleTasks
        binding.radioButtonPortfolios.text = translationModel.profilePortfolioLable
        binding.radioButtonServices.text = translationModel.profileServices
    }

    private fun setListener() {
        // Observers this owner already registered are removed first, so a repeated call does not
        // stack duplicates that would rebuild the list twice.
        binding.viewModel!!.isGetData.removeObservers(this)
        binding.viewModel!!.isGetData.observe(this, {

            // A true value is acted on only while the screen is resumed. A tabSelected value other
            // than the three names shows nothing.
            if (it && this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (viewModel.tabSelected) {
                    "tasks" -> initializeTasksListAdapter()

                    "portfolios" -> initializePortfoliosListAdapter()

                    "services" -> initializeServicesListAdapter()
                }
            }

        })

        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, {
            if (it && this@FavoritesActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value
            }

        })

        // Each button stores its tab name before building, so a reload after returning from a
        // details screen rebuilds the same tab.
        binding.radioGroupFavoriteTabs.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radioButtonTasks -> {
                    viewModel.tabSelected = "tasks"
                    initializeTasksListAdapter()
                }
                R.id.radioButtonPortfolios -> {
                    viewModel.tabSelected = "portfolios"
                    initializePortfoliosListAdapter()
                }
                R.id.radioButtonServices -> {
                    viewModel.tabSelected = "services"
                    initializeServicesListAdapter()
                }
            }
        }
    }

    private fun initializeTasksListAdapter() {

        // A null or empty list takes the else branch. That branch sets the message before raising
        // the flag, so the error observer reads the new text.
        if (viewModel.taskModels != null && viewModel.taskModels!!.isNotEmpty()) {
            viewModel.isErrorShown.value = false
            // A new adapter is made on every call, while the portfolio and service tabs reuse the
            // view model's single adapter and only replace its list.
            val taskAdapter =
                TasksListAdapter(this, viewModel.taskModels, viewModel.screenWidth)
            binding.rcFavoriteActivityFavorites.adapter = taskAdapter
            taskAdapter.setTaskItemClickListener { view, tasksInformation ->

                val intent = Intent(this, DetailsTasksActivity::class.java)
                intent.putExtra("key tasks information", tasksInformation.id)
                startActivityForResult(intent, 108)

            }
        } else {
            viewModel.message.value = translationModel.noTasksAddedToFavorites
            viewModel.isErrorShown.value = true
        }
    }

    private fun initializePortfoliosListAdapter() {

        if (viewModel.portfolioModels != null && viewModel.portfolioModels!!.isNotEmpty()) {
            viewModel.isErrorShown.value = false
            binding.rcFavoriteActivityFavorites.adapter = viewModel.rcPortfolioAdapter
            viewModel.rcPortfolioAdapter.setList(viewModel.portfolioModels)

        } else {
            viewModel.message.value = translationModel.noPortfoliosAddedToFavorites
            viewModel.isErrorShown.value = true
        }
    }

    private fun initializeServicesListAdapter() {

        if (viewModel.serviceModels != null && viewModel.serviceModels.isNotEmpty()) {
            viewModel.isErrorShown.value = false
            binding.rcFavoriteActivityFavorites.adapter = viewModel.rcServicesAdapter

            viewModel.rcServicesAdapter.setList(viewModel.serviceModels, true)

        } else {
            viewModel.message.value = translationModel.noServicesAddedToFavorites
            viewModel.isErrorShown.value = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result code, cancel included, reloads favorites when the request code is 108. The
        // view model's detail launches go through this activity with the same code, so they reload
        // here too.
        if (requestCode == 108) {
            viewModel.getFavorites(this)
        }
    }
}
