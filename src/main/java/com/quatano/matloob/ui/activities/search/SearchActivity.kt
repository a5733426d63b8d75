/*
 * Shows search results for four kinds of content (tasks, users, services and portfolio items) in a
 * single RecyclerView, swapping its adapter whenever the user picks a kind. onCreate binds the
 * layout, sets translated labels and builds all four adapters, then applies launch extras and
 * registers listeners, in that order. SearchViewModel holds the shared state: result lists, the
 * selected collectionType, filter values, paging counters and the LiveData flags this screen
 * observes. Filters are edited in FilterActivity and returned through onActivityResult, which
 * resets the filter, reapplies each non-empty value and searches again from page 1. Scrolling to
 * the end of the list requests the next page while more results remain.
 */
package com.quatano.matloob.ui.activities.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivitySearchBinding
import com.quatano.matloob.ui.activities.home.adapters.BannerSliderAdapter
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.search.RecycleFindUserAdapter
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class SearchActivity : BaseActivity() {

    /**
     * Resolved on first access through ViewModelProvider scoped to this activity, so each access
     * within this activity returns the same SearchViewModel instance.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    /**
     * Assigned in onCreate before any other method reads it; every helper below goes through this
     * binding.
     */
    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.activity = this
        // The layout receives the view model and this activity as variables, and setting
        // lifecycleOwner lets LiveData-bound views in the layout update with the screen's
        // lifecycle.
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this

        // For Arabic the back arrow is turned 180 degrees so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivitySearch.rotation = 180f
        }


        // Order matters: initiateDate creates the adapters that getIntentData assigns to the list,
        // and setListeners observes results that fill those adapters.
        initiateDate()
        getIntentData()
        setListeners()
    }

    /**
     * this method sets the translated texts and initiates the list adapters
     */
    private fun initiateDate() {
        binding.editTextSearchActivitySearch.hint = translationModel.chooseSearchCategory
        binding.tvTasksTypeActivitySearch.text = translationModel.navJobs
        binding.tvUsersTypeActivitySearch.text = translationModel.tasker
        binding.tvServicesTypeActivitySearch.text = translationModel.profileServices
        binding.tvPortfolioTypeActivitySearch.text = translationModel.profilePortfolioLable

        binding.tvLocationTitle.text = translationModel.location
        binding.tvDistanceTitle.text = translationModel.distance
        binding.tvCategoryTitle.text = translationModel.categories
        binding.tvSortByTitle.text = translationModel.sortByEvaluation
        // The search field is disabled here; it is only passed to setTypeSelected and
        // resetTypeSelected, which take it as a parameter.
        binding.editTextSearchActivitySearch.isEnabled = false
        // All four adapters are built once and stored on the view model, so switching the selected
        // type only swaps which adapter the RecyclerView shows.
        initiateUserListAdapter()
        initiatePortfolioListAdapter()
        initiateTasksListAdapter()
        initiateServicesListAdapter()
    }

    /**
     * Nothing is applied unless the launching intent carries a "from" extra; the other keys are
     * read only inside that check.
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("from")) {

                if (intent.hasExtra("id")) {
                    // An "id" extra is stored as the category id, but a "category_id" extra read
                    // below overwrites it when both are present.
                    viewModel.categoryID = intent.extras?.getString("id").toString()
                }
                if (intent.hasExtra("category_name")) {
                    // A category name marks the search as filtered, so the filter button later
                    // passes the full filter state to FilterActivity.
                    viewModel.categoryName.value =
                        intent.extras?.getString("category_name").toString()
                    viewModel.isHaveFilter.value = true
                }
                if (intent.hasExtra("category_id")) {
                    viewModel.categoryID = intent.extras?.getString("category_id").toString()
                    viewModel.isHaveFilter.value = true
                }
                // The "from" value picks the adapter, type label and icon, the same way the type
                // buttons in setListeners do; any other value stores the ids above but selects no
                // type.
                if (intent.extras?.getString("from") == "service") {
                    binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcServiceAdapter
                    viewModel.setTypeSelected(
                        "service",
                        translationModel.profileServices,
                        binding.editTextSearchActivitySearch
                    )

                    setDrawableStartCompatForTextView(R.drawable.icon_service)

                } else if (intent.extras?.getString("from") == "portfolio") {
                    binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcPortfolioAdapter
                    viewModel.setTypeSelected(
                        "portfolio",
                        translationModel.profilePortfolioLable,
                        binding.editTextSearchActivitySearch
                    )
                    setDrawableStartCompatForTextView(R.drawable.icon_userprofile)

                } else if (intent.extras?.getString("from") == "task") {
                    binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcTasksAdapter
                    viewModel.setTypeSelected(
                        "task",
                        translationModel.navJobs,
                        binding.editTextSearchActivitySearch
                    )
                    setDrawableStartCompatForTextView(R.drawable.icon_project)

                } else if (intent.extras?.getString("from") == "user") {

                    binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcUsersAdapter
                    viewModel.setTypeSelected(
                        "user",
                        translationModel.tasker,
                        binding.editTextSearchActivitySearch
                    )
                    setDrawableStartCompatForTextView(R.drawable.icon_serviceprovider)

                }
            }
        }
    }

    /**
     * this method is initiate banner
     */
    private fun initiateBanner() {
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.visibility = View.VISIBLE
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.setSliderAdapter(
            BannerSliderAdapter(
                viewModel.bannerModels.value,
                object : OnListItemClick {
                    override fun onClick(view: View, position: Int) {
                        // A banner whose type is null or empty is not clickable; the tap is
                        // ignored.
                        if (viewModel.bannerModels.value!![position].type.isNullOrEmpty()) {
                            return
                        }
                        // The banner type selects the target: "1" opens a profile, "2" service
                        // details, "3" portfolio details, and "4" opens the target in an external
                        // browser; any other type does nothing.
                        when (viewModel.bannerModels.value!![position].type) {
                            "1" -> {
                                val bundle = Bundle()
                                bundle.putString(
                                    "id",
                                    viewModel.bannerModels.value!![position].target.toString()
                                )
                                IntentUtility.getInstance().openActivityWithExtras(
                                    this@SearchActivity,
                                    NewProfileActivity::class.java,
                                    bundle
                                )
                            }
                            "2" -> {
                                val intent = Intent(
                                    this@SearchActivity,
                                    NewServiceDetailsActivity::class.java
                                )
                                // Service details are started with CLEAR_TOP and request code 108,
                                // the same code the filter screen uses, so its result also reaches
                                // onActivityResult.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.putExtra(
                                    "id",
                                    viewModel.bannerModels.value!![position].target.toString()
                                )
                                startActivityForResult(intent, 108)
                            }
                            "3" -> {
                                val bundle = Bundle()
                                bundle.putString(
                                    "id",
                                    viewModel.bannerModels.value!![position].target.toString()
                                )
                                IntentUtility.getInstance().openActivityWithExtras(
                                    this@SearchActivity,
                                    PortfolioDetailsActivity::class.java,
                                    bundle
                                )
                            }
                            "4" -> {
                                // Unlike the other branches, the target is passed as it is rather
                                // than converted with toString.
                                IntentUtility.getInstance().externalBrowserIntent(
                                    this@SearchActivity,
                                    viewModel.bannerModels.value!![position].target
                                )
                            }
                        }
                    }

                }
            )
        )
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.setIndicatorAnimation(
            IndicatorAnimationType.WORM
        )
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.setCurrentPagePosition(0)
        // With fewer than two banners, for example a single one, infinite looping is turned off so
        // the slider does not cycle one page around.
        if (viewModel.bannerModels.value!!.size < 2) {
            binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.setInfiniteAdapterEnabled(
                false
            )
        }
        // The slide animation lasts 5000 ms and auto-cycling moves to the next banner every 5
        // seconds.
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.setSliderAnimationDuration(
            5000
        )
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.scrollTimeInSec = 5
        binding.layoutContentHeaderSlider.sliderViewBannerActivitySearch.startAutoCycle()
    }

    /**
     * this method is use to init users adapter
     */
    private fun initiateUserListAdapter() {
        // Builds the users adapter over the view model's user list; a row tap opens that user's
        // profile and the follow button asks the view model to follow or unfollow.
        binding.viewModel!!.rcUsersAdapter = RecycleFindUserAdapter(
            viewModel.userModels!!,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(this@SearchActivity, NewProfileActivity::class.java)
                    // The id is turned into a string by concatenation before it is sent as the
                    // "id" extra.
                    intent.putExtra("id",  "" +viewModel.userModels!![position]!!.id)
                    startActivity(intent)
                }

                override fun onFollowerClickListener(position: Int) {
                    viewModel.getUserFollowUnFollow(position)
                }

            }
        )
    }

    private fun initiatePortfolioListAdapter() {
        // Builds the portfolio adapter over the view model's portfolio list; a tap opens portfolio
        // details with the item's id as a string.
        binding.viewModel!!.rcPortfolioAdapter = RecyclePortfolioHomeAdapter(
            viewModel.portfolioModels,
        ) { _, position ->
            //openActivityWithExtras
            val bundle = Bundle()
            bundle.putString("id",  "" + viewModel.portfolioModels!![position].id)
            IntentUtility.getInstance().openActivityWithExtras(
                this,
                PortfolioDetailsActivity::class.java,
                bundle
            )
        }
    }

    private fun initiateTasksListAdapter() {
        binding.viewModel!!.rcTasksAdapter =
            TasksListAdapter(this, viewModel.taskModels, viewModel.screenWidth)
        // The click listener receives the tapped task, and its id is sent under the key "key tasks
        // information".
        binding.viewModel!!.rcTasksAdapter.setTaskItemClickListener { _, tasksInformation ->
            val intent = Intent(this, DetailsTasksActivity::class.java)
            intent.putExtra("key tasks information", tasksInformation.id)
            startActivity(intent)
        }
    }

    private fun initiateServicesListAdapter() {
        // Builds the services adapter with the screen width and service list; a row tap opens
        // service details, and the second callback opens a popup for that service.
        binding.viewModel!!.rcServiceAdapter = RecycleServiceAdapter(viewModel.screenWidth,
            viewModel.serviceModels,
        object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                val intent = Intent(this@SearchActivity, NewServiceDetailsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("id",  "" +viewModel.serviceModels[position]!!.id)
                startActivityForResult(intent, 108)
            }

            override fun onFollowerClickListener(position: Int) {
                // The popup is built from the tapped service, can be dismissed by the user, and is
                // shown under the tag "PopupDialogService".
                val dialogFragment = PopupDialogService().newInstance(viewModel.serviceModels[position]!!)
                dialogFragment.setOnUserActionObserve(object : OnServiceClickListener{
                    override fun onDeleteServiceListener() {

                    }

                    override fun onEditServiceListener() {

                    }

                    override fun onTransferListener() {

                    }

                })

                dialogFragment.isCancelable = true
                dialogFragment.show(supportFragmentManager, "PopupDialogService")

            }

        })
    }

    /**
     * Puts the type icon at the end of the label for Arabic and at the start otherwise; the four
     * arguments are left, top, right and bottom, with 0 meaning no drawable.
     */
    private fun setDrawableStartCompatForTextView(iconDrawable: Int) {
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.tvTypeSelectedActivitySearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconDrawable, 0)
        } else {
            binding.tvTypeSelectedActivitySearch.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0)
        }

    }

    /**
     * this method is use to set listener in binding
     */
    private fun setListeners() {
        // Existing observers from this owner are removed first, so a repeated call leaves one
        // observer instead of stacking duplicates.
        binding.viewModel!!.isGetData.removeObservers(this)
        binding.viewModel!!.isGetData.observe(this) {
            // Updates are applied only while the screen is at least started. A change that arrives
            // in any earlier state is skipped by this check.
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // A fresh result shows the list again and hides the error layout, undoing an
                // earlier dataEmpty or reset.
                if (binding.rcSearchActivityFavorites.visibility != View.VISIBLE)
                    binding.rcSearchActivityFavorites.visibility = View.VISIBLE
                if (binding.layoutContentError.visibility != View.GONE)
                    binding.layoutContentError.visibility = View.GONE

                // The banner is built only when the list is non-null and non-empty, which
                // initiateBanner relies on when it reads the list with !!.
                if (viewModel.bannerModels.value != null && viewModel.bannerModels.value!!.size > 0) {
                    initiateBanner()
                }

                //user
                if (viewModel.collectionType.contains("user") && viewModel.userModels!!.isNotEmpty()) {

                    binding.viewModel!!.rcUsersAdapter.setList(viewModel.userModels!!)
                } else if (viewModel.collectionType.contains("task") && viewModel.taskModels!!.isNotEmpty()) {
                    binding.viewModel!!.rcTasksAdapter.updateTasksList(viewModel.taskModels)
                } else if (viewModel.collectionType.contains("service") && viewModel.serviceModels!!.isNotEmpty()) {
                    binding.viewModel!!.rcServiceAdapter.setList(
                        viewModel.serviceModels, true
                    )
                } else if (viewModel.collectionType.contains("portfolio") && viewModel.portfolioModels!!.isNotEmpty()) {
                    binding.viewModel!!.rcPortfolioAdapter.setList(viewModel.portfolioModels)
                } else {
                    // Reached when collectionType matches no kind, or when it matches one whose
                    // list is empty, for example type "task" with no tasks; the checks run in the
                    // order user, task, service, portfolio and the first match wins.
                    dataEmpty()
                }
            }
        }
        // Each type button swaps the shared RecyclerView to that type's adapter, tells the view
        // model the selected type and label, and sets the matching icon.
        binding.tvTasksTypeActivitySearch.setOnClickListener {
            binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcTasksAdapter
            viewModel.setTypeSelected(
                "task",
                translationModel.navJobs,
                binding.editTextSearchActivitySearch
            )
            setDrawableStartCompatForTextView(R.drawable.icon_project)
        }

        binding.tvUsersTypeActivitySearch.setOnClickListener {
            binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcUsersAdapter
            viewModel.setTypeSelected(
                "user",
                translationModel.tasker,
                binding.editTextSearchActivitySearch
            )
            setDrawableStartCompatForTextView(R.drawable.icon_serviceprovider)
        }

        binding.tvServicesTypeActivitySearch.setOnClickListener {
            binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcServiceAdapter
            viewModel.setTypeSelected(
                "service",
                translationModel.profileServices,
                binding.editTextSearchActivitySearch
            )
            setDrawableStartCompatForTextView(R.drawable.icon_service)
        }

        binding.tvPortfolioTypeActivitySearch.setOnClickListener {
            binding.rcSearchActivityFavorites.adapter = binding.viewModel!!.rcPortfolioAdapter
            viewModel.setTypeSelected(
                "portfolio",
                translationModel.profilePortfolioLable,
                binding.editTextSearchActivitySearch
            )
            setDrawableStartCompatForTextView(R.drawable.icon_userprofile)
        }

        // The filter screen always receives the collection type, the type label and the filter
        // flag; the detailed filter values follow only when a filter is already active.
        binding.ivFilterActivitySearch.setOnClickListener {
            val intent = Intent(this, FilterActivity::class.java)
            intent.putExtra("collection_type", viewModel.collectionType)
            intent.putExtra("type_text", viewModel.type.value)
            intent.putExtra("is_have_filter", viewModel.isHaveFilter.value)

            // isHaveFilter must hold a value here, since it is read with !!.
            if (viewModel.isHaveFilter.value!!) {
                intent.putExtra("is_have_filter", viewModel.isHaveFilter.value)
                intent.putExtra("location_address", viewModel.locationAddress.value)
                intent.putExtra("latitude", viewModel.latitude)
                intent.putExtra("longitude", viewModel.longitude)
                intent.putExtra("min_price", viewModel.minPrice)
                intent.putExtra("max_price", viewModel.maxPrice)
                intent.putExtra("distance", viewModel.distance.value)
                intent.putExtra("sort_by", viewModel.sortByEvaluation)
                intent.putExtra("category_name", viewModel.categoryName.value)
                intent.putExtra("category_id", viewModel.categoryID)
                // skill_name is added only when a skill id is set, and it takes the current
                // category name, because a returned skill name is stored in categoryName.
                if (viewModel.skillID.isNotEmpty()) intent.putExtra(
                    "skill_name",
                    viewModel.categoryName.value
                )
                intent.putExtra("skill_id", viewModel.skillID)
            }
            // Launched with request code 108, so the chosen filter comes back through
            // onActivityResult.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(intent, 108)
        }

        // Reset restores the neutral search logo, clears the error title and the hint, then clears
        // the selected type and all filter values in the view model.
        binding.ivResetTypeActivitySearch.setOnClickListener {
            binding.ivErrorLayoutError.setImageResource(R.drawable.logo_search)
            binding.tvErrorTitleLayoutError.text = ""
            binding.editTextSearchActivitySearch.hint = translationModel.chooseSearchCategory
            viewModel.resetTypeSelected(binding.editTextSearchActivitySearch)
            viewModel.resetFilter()

        }

        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // Error popups need the RESUMED state, which is stricter than the STARTED check used
            // for result updates, so an error arriving while the screen is only started is not
            // shown.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    this,
                    viewModel.message.value,
                    "Error"
                )
            }
        }

        binding.fabScrollUpActivitySearch.setOnClickListener {
            // The floating button scrolls the list back to the first item.
            binding.rcSearchActivityFavorites.smoothScrollToPosition(0)
        }

        binding.rcSearchActivityFavorites.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging and the scroll-up button run only after data has loaded; isGetData must
                // hold a value, since it is read with !!.
                if (viewModel.isGetData.value!!) {
                    val currentFirstVisible =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The scroll-up button is shown once the first visible row is past index 0 and
                    // hidden again at the top; the isShown checks skip calls that would not change
                    // its state.
                    if (currentFirstVisible > 0) {
                        if (!binding.fabScrollUpActivitySearch.isShown) binding.fabScrollUpActivitySearch.show()
                    } else {
                        if (binding.fabScrollUpActivitySearch.isShown) binding.fabScrollUpActivitySearch.hide()
                    }
                    val currentLastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // The item count comes from the adapter that matches the selected type, in the
                    // same user, task, service, portfolio order as the result observer, and is 0
                    // when none matches.
                    val size = if (viewModel.collectionType.contains("user")) {
                        viewModel.rcUsersAdapter.itemCount
                    } else if (viewModel.collectionType.contains("task")) {
                        viewModel.rcTasksAdapter.itemCount
                    } else if (viewModel.collectionType.contains("service")) {
                        viewModel.rcServiceAdapter.itemCount
                    } else if (viewModel.collectionType.contains("portfolio")) {
                        viewModel.rcPortfolioAdapter.itemCount
                    } else {
                        0
                    }

                    // For example, with 20 items, the last fully visible row at index 19 meets 19
                    // >= 19; if no load is showing, page 1 is below 3 total pages and 20 is below
                    // 45 total results, page 2 is requested.
                    if (currentLastVisible >= size - 1) {
                        if (!viewModel.isLoadingShown.value!! && viewModel.currentPage < viewModel.totalPages && size < viewModel.totalResults) {
                            viewModel.currentPage += 1
                            viewModel.getSearchResult(this@SearchActivity, false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides the list and shows the error layout with the sad logo and the translated not-found
     * text; the reset button later puts back the search logo.
     */
    private fun dataEmpty() {
        binding.rcSearchActivityFavorites.visibility = View.GONE
        binding.layoutContentError.visibility = View.VISIBLE
        binding.ivErrorLayoutError.setImageResource(R.drawable.logo_sad)
        binding.tvErrorTitleLayoutError.text = translationModel.resultNotFound

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result under request code 108 that carries extras is handled here, including one
        // from service details; the filter is cleared before the returned values are applied.
        if (requestCode == 108 && data != null && data.extras != null) {
            viewModel.resetFilter()
            // The returned extras must contain all eight string keys checked here, since each is
            // read with !!; a missing key throws instead of being treated as empty.
            if (data.extras?.getString("location_address")!!.isNotEmpty() || data.extras?.getString(
                    "distance"
                )!!.isNotEmpty() || data.extras?.getString("category_name")!!
                    .isNotEmpty() || data.extras?.getString("skill_name")!!
                    .isNotEmpty() || data.extras?.getString("sort_by")!!
                    .isNotEmpty() || data.extras?.getString("min_price")!!
                    .isNotEmpty() || data.extras?.getString("max_price")!!
                    .isNotEmpty() || data.extras?.getString("task_type")!!.isNotEmpty()
            ) {
                // A location address brings its latitude and longitude with it, and both must be
                // present.
                if (data.extras?.getString("location_address")!!.isNotEmpty()) {
                    viewModel.locationAddress.value = data.extras?.getString("location_address")
                    viewModel.latitude = data.extras?.getString("latitude")!!
                    viewModel.longitude = data.extras?.getString("longitude")!!
                }
                // Handled after location_address, so a task type containing "remote" replaces any
                // returned address with the translated remote label.
                if (data.extras?.getString("task_type")!!.isNotEmpty()) {
                    if (data.extras?.getString("task_type").toString()
                            .contains("remote")
                    )
                        viewModel.locationAddress.value = translationModel.remote
                    viewModel.taskType = data.extras?.getString("task_type").toString()
                }
                // A distance without the translated km unit gets it appended; "10" becomes "10 "
                // followed by translationModel.km, while a value that already contains the unit is
                // kept as it is.
                if (data.extras?.getString("distance")!!.isNotEmpty()) {
                    if (!data.extras?.getString("distance")!!
                            .contains(translationModel.km.toString())
                    )
                        viewModel.distance.value =
                            "${data.extras?.getString("distance")!!} ${translationModel.km}"
                    else viewModel.distance.value = data.extras?.getString("distance")!!
                }
                // The category name and its id are stored together, and category_id must be
                // present whenever a name is.
                if (data.extras?.getString("category_name")!!.isNotEmpty()) {
                    viewModel.categoryName.value = data.extras?.getString("category_name")
                    viewModel.categoryID = data.extras?.getString("category_id")!!
                }
                // Applied after the category, so a returned skill replaces the category name and
                // the category title switches to the skills label.
                if (data.extras?.getString("skill_name")!!.isNotEmpty()) {
                    binding.tvCategoryTitle.text = translationModel.titleSkills
                    viewModel.categoryName.value = data.extras?.getString("skill_name")
                    viewModel.skillID = data.extras?.getString("skill_id")!!
                }
                // The sort key and its display text are stored separately, and sort_by_text must
                // be present whenever sort_by is not empty.
                if (data.extras?.getString("sort_by")!!.isNotEmpty()) {
                    viewModel.sortByEvaluation = data.extras?.getString("sort_by")!!
                    viewModel.sortByText.value = data.extras?.getString("sort_by_text")!!
                }
                // Each price bound is applied only when non-empty, so the other bound keeps the
                // value left by resetFilter.
                if (data.extras?.getString("min_price")!!.isNotEmpty()) {
                    viewModel.minPrice = data.extras?.getString("min_price")!!
                }
                if (data.extras?.getString("max_price")!!.isNotEmpty()) {
                    viewModel.maxPrice = data.extras?.getString("max_price")!!
                }

                // Marks the filter as active and searches again from page 1 with the values above.
                viewModel.isHaveFilter.value = true
                viewModel.currentPage = 1
                viewModel.getSearchResult(this)

            }else {
                // All filter keys were empty, so the search runs again on the reset filter, from
                // page 1.
                viewModel.currentPage = 1
                viewModel.getSearchResult(this)
            }
        }
    }
}
