/*
 * Builds the home screen: a greeting and balance area that depends on login state, translated
 * section titles, a banner slider, a task list, and buttons that open other screens. onAttach
 * stores the host BaseActivity. onCreateView passes it to the view model, so the host must be
 * attached first. onViewCreated then fills the views, sets listeners and creates the tasks adapter
 * before it starts the data load. LiveData flags on the view model decide when the banner is built
 * and when error text is shown, and a local "PushNotification" broadcast can trigger a reload.
 * Screens this fragment starts with request code 108 refresh the user header and the home data
 * when they return.
 */
package com.quatano.matloob.ui.activities.home

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentHomeBinding
import com.quatano.matloob.ui.activities.home.adapters.BannerSliderAdapter
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.search.SearchActivity
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.more.MoreActivity
import com.quatano.matloob.ui.sign.SignActivity
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.ui.task.TasksActivity
import com.quatano.matloob.utils.constants.Constant
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import views.customtextview.TajawalRegularTextView

class HomeFragment : Fragment() {
    /**
     * Set only through setOnUserActionObserve. openViewAllOfJobs checks isInitialized, so a click
     * before a listener is set does nothing.
     */
    lateinit var onMakeAction: OnAskUserAction
    /**
     * Scoped to this fragment and created on first access, which happens in onCreateView.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    /**
     * Assigned in onAttach only when the context is a BaseActivity. Otherwise any read of this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, and not
        // attached to the container.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        // The view model keeps this reference and uses it when it loads data.
        viewModel.activity = activity
        binding?.viewModel = viewModel
        // The layout variable named activity receives this fragment, not the host activity.
        binding?.activity = this
        return binding!!.root
    }
    /**
     * The host is captured here, before onCreateView, which depends on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) activity = context
        super.onAttach(context)
    }

    fun setOnUserActionObserve(onAskUserAction: OnAskUserAction) {
        this.onMakeAction = onAskUserAction
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed before initiateTasksListAdapter, which passes viewModel.screenWidth to the
        // adapter.
        binding.viewModel!!.getScreenWidth(activity)
        initiateData()
        fillUserData()
        setListeners()
        initiateTasksListAdapter()
        // Set once the tasks adapter exists: with the activity already started (Home chosen again)
        // the binding runs at once and reads it.
        binding?.lifecycleOwner = activity
        // The load starts only after the observers and the lifecycle owner are in place, so its
        // results reach the views.
        viewModel.initiateLoadData(activity)
        handleLocalBroadcastManager()
    }

    private fun handleLocalBroadcastManager() {
        // The receiver is registered each time the view is created, replacing any earlier
        // registration, and removed in onDestroy.
        // Opening home also clears every notification this app has posted.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(notifyBroadCast)
        LocalBroadcastManager.getInstance(activity).registerReceiver(notifyBroadCast, IntentFilter("PushNotification"))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    // Reloads the home data when a push notification asks for a refresh
    private val notifyBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        // A reload happens only for action "PushNotification" whose "notification_type" extra
        // equals "refresh_data". A missing extra or any other type is ignored.
        override fun onReceive(p0: Context?, intent: Intent?) {
            if (intent?.action.equals("PushNotification")) {
                if (intent?.getStringExtra("notification_type") != null) {
                    when {
                        intent?.getStringExtra("notification_type") == "refresh_data" -> {
                            viewModel.getHome(activity, false)
                        }
                    }
                }
            }
        }
    }

    private fun initiateData() {
        // Every title comes from the activity's translationModel. The !! means that model must
        // already be loaded, or this throws a NullPointerException.
        binding!!.tvCategoryTitleFragmentHome.text = activity.translationModel!!.categories
        binding!!.tvJobsTitleFragmentHome.text = activity.translationModel!!.navJobs
        binding!!.tvViewMoreJobsFragmentHome.text = activity.translationModel!!.moreToolbar
        binding!!.tvTaskersTitleFragmentHome.text = activity.translationModel!!.tasker
        binding!!.tvViewMoreTaskersFragmentHome.text = activity.translationModel!!.moreToolbar
        binding!!.tvPortfolioTitleFragmentHome.text =
            activity.translationModel!!.profilePortfolioLable
        binding!!.tvViewMorePortfolioFragmentHome.text = activity.translationModel!!.moreToolbar
        binding!!.tvServicesTitleFragmentHome.text = activity.translationModel!!.recentlyPosted
        binding!!.tvViewMoreServicesFragmentHome.text =
            activity.translationModel!!.allServices
        binding!!.tvServiceCategoriesTitleFragmentHome.text =
            activity.translationModel!!.ServiceCategories
    }

    private fun fillUserData() {
        // The logged-in branch reads mUserInfoDao with !!, so the view model must hold user info
        // whenever checkIsUserLoggedIn returns true.
        if (activity.checkIsUserLoggedIn()) {
            ImageUtility.getInstance().displaySmallUserImageCircle(
                activity,
                viewModel.mUserInfoDao!!.picture,
                binding.ivUserImageFragmentHome
            )
            // With a null name, the greeting keeps whatever text the layout already had.
            if (viewModel.mUserInfoDao!!.name != null) {
                binding.tvUserNameFragmentHome.text =
                    activity.translationModel!!.hi + ", " + viewModel.mUserInfoDao!!.name
            }
            binding.tvTaglineFragmentHome.visibility = View.VISIBLE
            binding.tvTaglineFragmentHome.text = viewModel.mUserInfoDao!!.tagLine
            binding.btnLogin.visibility = View.GONE
            binding.layoutContentUserBalance.visibility = View.VISIBLE
        } else {
            // Guests get a greeting built from the translated words for hi and guest, plus a login
            // button. The balance area and the notification, favorite and message icons are
            // hidden.
            binding.tvUserNameFragmentHome.text =
                activity.translationModel!!.hi + ", " + activity.translationModel!!.guest
            binding.tvTaglineFragmentHome.visibility = View.GONE
            binding.btnLogin.text = activity.translationModel!!.login
            binding.btnLogin.visibility = View.VISIBLE
            binding.layoutContentUserBalance.visibility = View.GONE
            binding.ivNotificationFragmentHome.visibility = View.GONE
            binding.ivFavoriteFragmentHome.visibility = View.GONE
            binding.ivMessagesFragmentHome.visibility = View.GONE
        }
    }

    /**
     * Creates a new adapter from the current bannerModels list on every call. The click handler
     * looks up the banner by position in the list as it is at click time. Type "1" opens a
     * profile, "2" service details, "3" portfolio details and "4" the target in an external
     * browser. Each type passes the banner's target as the id or URL.
     */
    private fun initiateBanner() {
        binding.sliderViewBannerFragmentHome.setSliderAdapter(
            BannerSliderAdapter(
                viewModel.bannerModels!!.value, OnListItemClick { _, position ->
                    if (!viewModel.bannerModels!!.value?.get(position)!!.type.isNullOrEmpty()) {
                        when (viewModel.bannerModels!!.value?.get(position)!!.type) {
                            "1" -> IntentUtility.getInstance().openActivityWithExtras(
                                activity, NewProfileActivity::class.java, Bundle().apply {
                                    putString("id", "${viewModel.bannerModels!!.value!![position].target}")
                                })
                            "2" -> {
                                Intent(
                                    activity, NewServiceDetailsActivity::class.java
                                ).apply {
                                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    this.putExtra("id", "${viewModel.bannerModels!!.value!![position].target}")
                                    // Started from the host activity, so the 108 result goes to
                                    // the activity's onActivityResult rather than this fragment's.
                                    activity.startActivityForResult(this, 108)
                                }
                            }
                            "3" -> IntentUtility.getInstance().openActivityWithExtras(
                                activity, PortfolioDetailsActivity::class.java, Bundle().apply {
                                    putString("id", "${viewModel.bannerModels!!.value!![position].target}")
                                })
                            "4" -> {
                                IntentUtility.getInstance().externalBrowserIntent(
                                    activity,
                                    viewModel.bannerModels!!.value!![position].target
                                )
                            }
                        }
                    }


                })
        )

        //set indicator type
        binding.sliderViewBannerFragmentHome.setIndicatorAnimation(IndicatorAnimationType.WORM)

        binding.sliderViewBannerFragmentHome.setCurrentPagePosition(0)
        // Infinite paging stays on only with two or more banners. A single banner stops the slider
        // from wrapping around to itself. The list must be non-null here.
        if (viewModel.bannerModels!!.value!!.size < 2)
            binding.sliderViewBannerFragmentHome.isInfiniteAdapterEnabled = false
        // Page transitions last 5000 ms, and the slider moves on every 5 seconds.
        binding.sliderViewBannerFragmentHome.sliderAnimationDuration = 5000
        binding.sliderViewBannerFragmentHome.scrollTimeInSec = 5 //set scroll delay in seconds
        binding.sliderViewBannerFragmentHome.startAutoCycle()
    }

    private fun initiateTasksListAdapter() {
        // Built from the current taskModels value and stored on the view model, which can update
        // the same adapter later.
        binding.viewModel!!.rcTasksAdapter = TasksListAdapter(activity, viewModel.taskModels.value, viewModel.screenWidth)
        binding!!.rcJobsFragmentHome.adapter = binding.viewModel!!.rcTasksAdapter
        // A tapped task opens its details screen, which receives only the task id under "key tasks
        // information".
        binding.viewModel!!.rcTasksAdapter?.setTaskItemClickListener { _, tasksInformation ->
            val intent = Intent(context, DetailsTasksActivity::class.java)
            intent.putExtra("key tasks information", tasksInformation.id)
            startActivity(intent)
        }
    }

    private fun setListeners() {
        // For a logged-in user, the avatar opens the user's own profile once the profile prompt
        // has been shown. Until then, each tap shows a tap-target prompt over the avatar instead.
        // The prompt sets the flag when it reaches either listed state, so the next tap opens the
        // profile. Guests go to sign-in.
        binding.ivUserImageFragmentHome.setOnClickListener {
            if (activity.checkIsUserLoggedIn()) {
                if (PreferencesUtility.getInstance().isShowProfilePrompt) {
                    Intent(
                        activity, NewProfileActivity::class.java
                    ).apply {
                        this.putExtra("id", "${viewModel.mUserInfoDao?.id}")
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Started from the fragment, so onActivityResult below handles the 108
                        // result and refreshes the header.
                        startActivityForResult(this, 108)
                    }
                } else {
                    val promptBuilder: MaterialTapTargetPrompt.Builder =
                        MaterialTapTargetPrompt.Builder(activity)
                    promptBuilder.setTarget(binding.ivUserImageFragmentHome)
                    promptBuilder.setPrimaryText(activity.translationModel!!.titleProfile)
                    promptBuilder.setSecondaryText(activity.translationModel!!.prompt_profile_details)
                    promptBuilder.setAnimationInterpolator(
                        FastOutSlowInInterpolator()
                    )
                    promptBuilder.setPromptStateChangeListener { prompt, state ->
                        if (state == 3 || state == 8) {
                            PreferencesUtility.getInstance()
                                .setShowProfilePrompt(activity, true)
                        }
                    }
                    promptBuilder.show()
                }
            } else {
                IntentUtility.getInstance().openActivity(activity, SignActivity::class.java)
            }
        }
        binding.btnLogin.setOnClickListener {
            IntentUtility.getInstance().openActivity(activity, SignActivity::class.java)
        }
        binding.viewModel!!.isHaveBanners?.removeObservers(activity)
        binding.viewModel!!.isHaveBanners?.observe(viewLifecycleOwner, Observer
        {
            // These observers use the view lifecycle as owner, so they end with this fragment's
            // view. Observers left on the activity are removed first. A true
            // value that arrives while the fragment is not resumed does not build the banner.
            if (it && this@HomeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                initiateBanner()
            }
        })
        binding.viewModel!!.isErrorShown?.removeObservers(activity)
        // When the flag is true and the fragment is resumed, the error title shows the current
        // message. A false value leaves the text unchanged.
        binding.viewModel!!.isErrorShown?.observe(
            viewLifecycleOwner
        ) { value ->
            if (value) {
                if (this@HomeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                        viewModel.message.value
                }
            }
        }
    }

    /**
     * The fragment only forwards this action to the registered OnAskUserAction.
     */
    fun openViewAllOfJobs() {
        if (this::onMakeAction.isInitialized) {
            onMakeAction.onPositiveAction()
        }
    }

    /**
     * The next three methods open the same search screen and differ only in the "from" extra:
     * "user", "portfolio" or "service".
     */
    fun openViewAllOfTaskers() {
        IntentUtility.getInstance()
            .openActivityWithExtras(activity, SearchActivity::class.java, Bundle().apply {
                putString("from", "user")
            })
    }

    fun openViewAllOfPortfolios() {
        IntentUtility.getInstance()
            .openActivityWithExtras(activity, SearchActivity::class.java, Bundle().apply {
                putString("from", "portfolio")
            })
    }

    fun openViewAllOfServices() {
        IntentUtility.getInstance()
            .openActivityWithExtras(activity, SearchActivity::class.java, Bundle().apply {
                putString("from", "service")
            })
    }

    /**
     * Opens search without a "from" extra.
     */
    fun openSearch() {
        IntentUtility.getInstance().openActivity(
            activity, SearchActivity::class.java
        )
    }

    fun openNotificationsPage() {
        // The unseen-notification badge is cleared before the screen opens. The 108 request code
        // makes the return refresh the user header and the home data.
        viewModel.unSeenNotification.value = ""
        Intent(
            activity, MoreActivity::class.java
        ).apply {
            putExtra("", activity.translationModel!!.menuNotifications)
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(this, 108)
        }
    }

    fun openDiscussionsPage() {
        Intent(
            activity, MoreActivity::class.java
        ).apply {
            putExtra("", activity.translationModel!!.navMessages)
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(this, 108)
            // The unseen-message badge is cleared once the messages screen has been started.
            viewModel.unSeenMessage.value = ""
        }
    }

    fun openPaymentHistoryPage() {
        // Guests get no response from this action.
        if (activity.checkIsUserLoggedIn()) {

            IntentUtility.getInstance().openActivityWithExtras(
                activity, MoreActivity::class.java, Bundle().apply {
                    putString("", activity.translationModel!!.menuPaymentHistory)
                })
        }
    }

    fun openLockedBalancePage() {
        if (activity.checkIsUserLoggedIn()) {
            // Opens the tasks list with fixed status, payment_method and "poster" type extras.
            // Guests get no response.
            Intent(activity, TasksActivity::class.java)
                .putExtra("status", 8)
                .putExtra("payment_method", 2)
                .putExtra("type", "poster")
                .also {
                    startActivity(it)
                }
        }
    }

    fun openInviteFriend() {
        // Logged-in users go to the invite screen, and guests go to sign-in.
        if (activity.checkIsUserLoggedIn())
            IntentUtility.getInstance()
                .openActivity(activity, InviteFriendActivity::class.java)
        else
            IntentUtility.getInstance().openActivity(
                activity, SignActivity::class.java
            )
    }

    fun delay(delay: Long, completion: () -> Unit) {
        // The completion runs on the main thread after delay milliseconds, from whichever thread
        // calls this. Nothing here cancels it.
        Handler(Looper.getMainLooper()).postDelayed({
            completion()
        }, delay)

    }

    override fun onResume() {
        super.onResume()
        // The shimmer animates only while the fragment is resumed and stops in onPause.
        binding?.shimmerFrameLayout!!.startShimmer()
        Constant.isHomeFragmentLife = true
    }

    override fun onPause() {
        binding?.shimmerFrameLayout!!.stopShimmer()
        Constant.isHomeFragmentLife = true
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment's own destruction, not its view's. The receiver registered on each
        // onViewCreated is removed here.
        Constant.isHomeFragmentLife = false
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(notifyBroadCast)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 108 comes from the profile, notification and message screens that this fragment
        // started. The stored user model is reread, the user type is passed as a string, the
        // header is redrawn and home data is reloaded.
        if (requestCode == 108) {
            viewModel.mUserInfoDao = PreferencesUtility.getInstance().userModel
            viewModel.getUserType(PreferencesUtility.getInstance().userModel.userType.toString())
            fillUserData()
            viewModel.getHome(activity, false)
        }
    }
}
