/*
 * Search screen for users: it binds the layout to SearchUsersViewModel, sets translated labels,
 * then loads the first page of results. Sort choice, search type and page number live on the view
 * model. Picking a sort or a type resets the page to 1 and reloads with true. Scrolling to the end
 * bumps the page and loads with false.
 */
package com.quatano.matloob.ui.profile.search

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivitySearchUsersBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnSortUserAction
import com.quatano.matloob.utils.utilities.LanguageUtility
import views.customtextview.TajawalRegularTextView

class SearchUsersActivity : BaseActivity() {

    lateinit var binding: ActivitySearchUsersBinding
    private val viewModel: SearchUsersViewModel by lazy {
        ViewModelProvider(this).get(SearchUsersViewModel::class.java)
    }

    //LIFECYCLE================================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_users)
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            // Mirrors the back arrow when the current language is Arabic.
            binding.ivBackActivitySearchUsers.rotation = 180F //if arabic layout
        }
        // Labels and listeners are set before the first getUsers call.
        initiateDate()
        setListeners()
        viewModel.getUsers(this)
    }

    //INITIATE_DATE===============================================================================================
    private fun initiateDate() {
        // Texts come from translationModel rather than from string resources.
        binding.tvTitleActivitySearchUsers.text = translationModel.navSearch
        binding.editTextSearchActivitySearchUsers.hint=translationModel.hintSearch
        binding.radioButtonTypeUserName.text=translationModel.name
        binding.radioButtonTypeSkills.text=translationModel.titleSkills
    }


    //LISTENERS===================================================================================================
    private fun setListeners() {

        binding.ivBackActivitySearchUsers.setOnClickListener {
            onBackPressed()
        }

        // drop any earlier observer before registering a fresh one
        binding.viewModel!!.isErrorShown.removeObservers(this)
        // The error title is only written while the screen is resumed. The message is read at the
        // moment the flag changes.
        binding.viewModel!!.isErrorShown.observe(this) {
            if (it&& lifecycle.currentState == Lifecycle.State.RESUMED)
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError)
                    .text = viewModel.message.value
        }

        binding.ivSortActivitySearchUsers.setOnClickListener {
            val popupDialogSortUsers = PopupDialogSortUsers()
            popupDialogSortUsers.setOnUserActionObserve(object : OnSortUserAction {
                override fun onSortUserAction(sortBy: String) {
                    // A new sort restarts paging from page 1.
                    viewModel.sort = sortBy
                    viewModel.currentPage = 1
                    viewModel.getUsers(this@SearchUsersActivity, true)
                }
            }, viewModel.sort)

            // The dialog ignores back presses and outside taps, so it closes only through its own
            // actions.
            popupDialogSortUsers.isCancelable = false
            popupDialogSortUsers.show(supportFragmentManager, "PopupDialogSortUsers")
        }

        // Any other checkedId, such as the one sent when the group is cleared, changes nothing.
        binding.radioGroupBtnsTypes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButtonTypeSkills -> {
                    viewModel.type = "skill"
                    viewModel.currentPage = 1
                    viewModel.getUsers(this, true)
                }

                R.id.radioButtonTypeUserName -> {
                    viewModel.type = "name"

                    viewModel.currentPage = 1
                    viewModel.getUsers(this, true)
                }
            }
        }

        binding.rcUsersActivitySearchUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This cast throws if the list is given a layout manager that is not a
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = viewModel.rcUsersAdapter.itemCount
                // onScrolled fires many times per gesture, so loading is skipped while
                // isLoadingShown is true; the !! throws if that value is null. Example: 20 items,
                // last visible 19, page 1 of 3, 55 results, so page 2 is requested.
                if (lastVisible >= itemCount - 1 && !viewModel.isLoadingShown.value!!
                    && viewModel.currentPage < viewModel.totalPages
                    && itemCount < viewModel.totalResults
                )
                {
                    // The page is incremented before the call so getUsers sees the new value.
                    viewModel.currentPage = viewModel.currentPage + 1
                    viewModel.getUsers(this@SearchUsersActivity, false)
                }
            }
        })

    }
}
