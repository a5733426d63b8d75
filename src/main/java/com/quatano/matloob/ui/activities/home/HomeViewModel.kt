/*
 * Holds the home screen's state as LiveData plus the list adapters, fetches the home payload and
 * routes it into both. The init block seeds most LiveData with empty or false values and builds
 * adapters whose click handlers open search, profile, portfolio and service screens through the
 * activity property. initiateLoadData resets paging, starts getHome, maps the stored user type to
 * tasker and poster flags, then shows either the account-type dialog or the rating dialog. getHome
 * observes the repository result with the activity as lifecycle owner and fills balance text,
 * unseen counts and each non-empty list, or sets an error message. activity and rcTasksAdapter are
 * lateinit and must be assigned from outside before clicks or a success with tasks arrive.
 */
package com.quatano.matloob.ui.activities.home

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.HomeResponseModel
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.TasksCategoryInformation
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.home.adapters.RecycleCategoryAdapter
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter
import com.quatano.matloob.ui.activities.home.adapters.RecycleServiceCategoriesAdapter
import com.quatano.matloob.ui.activities.home.adapters.RecycleUserHomeAdapter
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.search.SearchActivity
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.activities.sub.PopupDialogRateApp
import com.quatano.matloob.ui.activities.sub.PopupDialogUpdateAccountType
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.math.BigDecimal
import java.util.Locale

class HomeViewModel : ViewModel() {
    /**
     * Used only by the adapter click handlers built in init; it must be assigned before any list
     * item is clicked, or Kotlin throws UninitializedPropertyAccessException. The methods that
     * fetch data and show dialogs take their own activity parameter instead.
     */
    lateinit var activity: BaseActivity
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays 0.0 until getScreenWidth runs. init reads it when building RecycleServiceAdapter, and
     * init runs first, so that constructor always receives 0.0. Later setList calls pass whatever
     * value is current then.
     */
    var screenWidth = 0.0
    var isHaveBanners: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to 1 in init and again at the start of initiateLoadData.
     */
    var currentPage = 0
    var totalPages = 0
    var totalResults = 0
    var isCountryIndonesia: MutableLiveData<Boolean> = MutableLiveData()
    var isUserTypeTasker: MutableLiveData<Boolean> = MutableLiveData()
    var isUserTypePoster: MutableLiveData<Boolean> = MutableLiveData()
    var totalBalance: MutableLiveData<CharSequence> = MutableLiveData()
    var lockedBalance: MutableLiveData<CharSequence> = MutableLiveData()
    var points: MutableLiveData<CharSequence> = MutableLiveData()
    var unSeenMessage: MutableLiveData<String> = MutableLiveData()
    var unSeenNotification: MutableLiveData<String> = MutableLiveData()
    /**
     * Snapshot of the stored user model, taken in init and re-read when the account-type dialog
     * reports a positive action.
     */
    var mUserInfoDao: UserInformation?
    var bannerModels: MutableLiveData<ArrayList<Picture>> = MutableLiveData()
    var categoryModels: MutableLiveData<ArrayList<TasksCategoryInformation>> = MutableLiveData()
    var taskModels: MutableLiveData<ArrayList<TasksInformation>> = MutableLiveData()
    var userModels: MutableLiveData<ArrayList<UserInformation>> = MutableLiveData()
    var portfolioModels: MutableLiveData<ArrayList<PortfolioModel>> = MutableLiveData()
    var serviceModels: MutableLiveData<ArrayList<ServiceModel>> = MutableLiveData()
    var serviceCategoriesModels: MutableLiveData<ArrayList<ServiceModel>> = MutableLiveData()
    var rcCategoryAdapter: RecycleCategoryAdapter
    /**
     * getHome calls updateTasksList on it whenever the response has tasks, so it must be assigned
     * before such a response is delivered.
     */
    lateinit var rcTasksAdapter: TasksListAdapter
    var rcUsersAdapter: RecycleUserHomeAdapter
    var rcPortfolioAdapter: RecyclePortfolioHomeAdapter
    var rcServiceAdapter: RecycleServiceAdapter
    var rcServiceCategoriesAdapter: RecycleServiceCategoriesAdapter

    init {
        currentPage = 1
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        isErrorShown.value = false
        isLoadingShown.value = true
        message.value = ""
        isHaveBanners.value = false
        isUserTypeTasker.value = false
        isUserTypePoster.value = false
        totalBalance.value = ""
        lockedBalance.value = ""
        points.value = ""
        unSeenMessage.value = ""
        unSeenNotification.value = ""
        categoryModels.value = ArrayList()
        taskModels.value = ArrayList()
        userModels.value = ArrayList()
        portfolioModels.value = ArrayList()
        serviceModels.value = ArrayList()
        serviceCategoriesModels.value = ArrayList()
        // True only when a stored country exists and its identifier, lowercased with Locale.ROOT
        // to avoid locale-specific casing, equals "id". For example "ID" gives true and "IN" gives
        // false.
        isCountryIndonesia.value = PreferencesUtility.getInstance().countryModel != null && PreferencesUtility.getInstance().countryModel.identifier.lowercase(Locale.ROOT) == "id"
        // Each adapter starts with the list instance seeded above. Click handlers look up the item
        // by position in the LiveData's current value at click time, so after getHome replaces a
        // list, a position indexes the new list.
        rcCategoryAdapter = RecycleCategoryAdapter(categoryModels.value, OnListItemClick { _, position ->
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("from", "task")
            intent.putExtra("category_name", categoryModels.value!![position].name)
            intent.putExtra("category_id", categoryModels.value!![position].id.toString())
            // With CLEAR_TOP, if SearchActivity is already in the task, the activities above it
            // are finished instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        })
        rcUsersAdapter = RecycleUserHomeAdapter(userModels.value!!, OnListItemClick { _, position ->
            IntentUtility.getInstance().openActivityWithExtras(activity, NewProfileActivity::class.java, Bundle().apply {
                // The safe call on a null element makes toString() yield the text "null", which
                // becomes the id extra.
                putString("id", userModels.value!![position]?.id.toString())
            })
        })
        rcPortfolioAdapter = RecyclePortfolioHomeAdapter(portfolioModels.value, OnListItemClick { _, position ->
            IntentUtility.getInstance().openActivityWithExtras(activity, PortfolioDetailsActivity::class.java, Bundle().apply {
                putString("id", portfolioModels.value!![position].id.toString())
            })
        })
        // screenWidth is read here at construction, before any getScreenWidth call, so this value
        // is 0.0.
        rcServiceAdapter = RecycleServiceAdapter(screenWidth, serviceModels.value!!, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                val mIntent = Intent(activity, NewServiceDetailsActivity::class.java)
                mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                mIntent.putExtra("id", serviceModels.value!![position].id.toString())
                // Request code 108 identifies this launch in the hosting activity's
                // onActivityResult.
                activity.startActivityForResult(mIntent, 108)
            }

            override fun onFollowerClickListener(position: Int) {
                // The !! throws if the element at this position is null.
                val popupDialogService = PopupDialogService().newInstance(serviceModels.value!![position]!!)
                popupDialogService.setOnUserActionObserve(object : OnServiceClickListener {
                    // The popup's edit, delete and transfer callbacks do nothing from the home
                    // screen.
                    override fun onEditServiceListener() {}
                    override fun onDeleteServiceListener() {}
                    override fun onTransferListener() {}
                })
                popupDialogService.isCancelable = true
                popupDialogService.show(activity.supportFragmentManager, "PopupDialogService")
            }
        })
        rcServiceCategoriesAdapter = RecycleServiceCategoriesAdapter(serviceCategoriesModels.value!!,
                OnListItemClick { _, position ->
                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("from", "service")
                    intent.putExtra("category_name", serviceCategoriesModels.value!![position]?.name)
                    // Service categories pass the id under "id", while task categories pass it
                    // under "category_id"; the "from" extra tells SearchActivity which kind it
                    // got.
                    intent.putExtra("id", serviceCategoriesModels.value!![position]?.id.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                })
    }

    fun initiateLoadData(activity: BaseActivity) {
        currentPage = 1
        getHome(activity, true)
        if (PreferencesUtility.getInstance().userModel != null) {
            // The numeric user type is turned into a string because getUserType matches string
            // literals.
            getUserType("" + PreferencesUtility.getInstance().userModel.userType)
            // Exactly one dialog path runs per call: type 0 asks the user to choose an account
            // type, and any other type may show the rating prompt.
            if (PreferencesUtility.getInstance().userModel.userType == 0) {
                displayPopupDialogUpdateAccountType(activity)
            } else {
                displayPopupDialogRateApp(activity)
            }
        }
    }

    fun getUserType(userType: String) {
        // Mapping: "1" sets both flags, "2" only tasker, "3" only poster, and anything else, such
        // as "0", clears both.
        when (userType) {
            "1" -> {
                isUserTypeTasker!!.value = true
                isUserTypePoster!!.value = true
            }
            "2" -> {
                isUserTypeTasker!!.value = true
                isUserTypePoster!!.value = false
            }
            "3" -> {
                isUserTypeTasker!!.value = false
                isUserTypePoster!!.value = true
            }
            else -> {
                isUserTypeTasker!!.value = false
                isUserTypePoster!!.value = false
            }
        }
    }

    private fun displayPopupDialogUpdateAccountType(activity: BaseActivity) {
        val popupDialogUpdateAccountType = PopupDialogUpdateAccountType()
        popupDialogUpdateAccountType.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                // The positive action refreshes the snapshot from preferences, so later reads of
                // mUserInfoDao see the stored model.
                mUserInfoDao = PreferencesUtility.getInstance().userModel
            }

            override fun onNegativeAction() {}
        })
        // Not cancelable, so the dialog closes only through one of its actions.
        popupDialogUpdateAccountType.isCancelable = false
        popupDialogUpdateAccountType.show(activity.supportFragmentManager, "popupDialogUpdateAccountType")
    }

    private fun displayPopupDialogRateApp(activity: BaseActivity) {
        // Read once per call. With count 20 and the app not yet rated, the prompt shows; with 21
        // it does not.
        var count = PreferencesUtility.getInstance().appUsedCount
        // The rating prompt is only offered at these usage counts
        if (!PreferencesUtility.getInstance().isAppRated && (count == 5 || count == 20 || count == 50 || count == 100 || count == 200 || count == 300)) {
            val popupDialogRateApp = PopupDialogRateApp()
            popupDialogRateApp.setOnAskUserActionObserver(object : OnAskUserAction {
                override fun onPositiveAction() {
                    ShareUtility.getInstance().rateApp(activity)
                    // Once isAppRated is stored as true, the condition above fails on every later
                    // call.
                    PreferencesUtility.getInstance().setIsAppRated(activity, true)
                }

                override fun onNegativeAction() {
                    // Declining bumps the stored count past the value that matched, for example
                    // from 5 to 6, so the prompt does not show again at that count.
                    PreferencesUtility.getInstance().setAppUsedCount(
                            PreferencesUtility.getInstance().appUsedCount + 1
                    )
                }
            })
            popupDialogRateApp.isCancelable = false
            popupDialogRateApp.show(activity.supportFragmentManager, "popupDialogRateApp")
        }
    }

    fun getHome(activity: BaseActivity, _isShowLoading: Boolean) {
        // The spinner state follows the caller's flag: true on a first load, false on a silent
        // refresh.
        isLoadingShown!!.value = _isShowLoading
        // The result is observed with the activity as LifecycleOwner, so updates arrive only while
        // it is active and the observer is dropped when it is destroyed.
        RetrofitRepository.getHome()
                .observe(activity) { response ->
                    if (response.code == Response.Status.SUCCESS.status) {
                        isLoadingShown.value = false
                        // The cast is nullable. If data is null, every section below is skipped,
                        // except that isHaveBanners becomes false and the error flag is cleared.
                        val HomeModel = response.data as HomeResponseModel?
                        if (HomeModel?.userInfo?.balance != null) {
                            // The HTML puts the translated label, a line break, the currency code
                            // in small text, then the total in big text. With currency "USD" and
                            // total 12, the result is the label over a small "USD" followed by a
                            // big "12". FROM_HTML_MODE_LEGACY sets the spacing between the parsed
                            // blocks.
                            totalBalance.value = HtmlCompat.fromHtml((activity.translationModel.freeBalance
                                    + "<br /><small>" + PreferencesUtility.getInstance().countryModel.currency_code
                                    + " </small><big>" + HomeModel.userInfo.balance?.total + "</big>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                            lockedBalance.value = HtmlCompat.fromHtml(activity.translationModel.lockedBalance
                                    + "<br /><small>" + PreferencesUtility.getInstance().countryModel.currency_code
                                    + " </small><big>" + StringUtility.getInstance().getPrice(HomeModel.userInfo.balance?.lockedBalance?.let { BigDecimal(it) })
                                    + "</big>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                            points.value = HtmlCompat.fromHtml(activity.translationModel.points + "<br /><big>" + HomeModel.userInfo.balance?.points + "</big>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                            // Counts above zero are written as text, and a zero count clears the
                            // value back to "".
                            if (HomeModel.userInfo.unSeenMessages != null && HomeModel.userInfo.unSeenMessages!! > 0) {
                                // For example 3 becomes "3". A null or negative count matches
                                // neither branch and leaves the previous text unchanged.
                                unSeenMessage.value = HomeModel.userInfo.unSeenMessages.toString()
                            } else if (HomeModel.userInfo.unSeenMessages == 0) {
                                unSeenMessage.value = ""
                            }
                            if (HomeModel.userInfo.unSeenNotifications != null && HomeModel.userInfo.unSeenNotifications!! > 0) {
                                unSeenNotification.value = HomeModel.userInfo.unSeenNotifications.toString()
                            } else if (HomeModel.userInfo.unSeenNotifications == 0) {
                                unSeenNotification.value = ""
                            }
                            // The fresh user info is written back to preferences, so later reads
                            // of userModel, such as in initiateLoadData or the account-type dialog
                            // callback, see the updated data.
                            val jsonObject = ParseUtility.getInstance().convertUserInfoToJson(HomeModel.userInfo)
                            PreferencesUtility.getInstance().setUserInfo(jsonObject)
                        }
                        // When banners are empty, only the flag is cleared; bannerModels keeps its
                        // previous value.
                        if (!HomeModel?.banners.isNullOrEmpty()) {
                            bannerModels.value = HomeModel?.banners
                            isHaveBanners.value = true
                        } else {
                            isHaveBanners.value = false
                        }
                        // Each section below updates its LiveData and adapter only when the
                        // response list is non-empty. A refresh that returns an empty list leaves
                        // the old items on screen.
                        if (!HomeModel?.categories.isNullOrEmpty()) {
                            categoryModels.value = HomeModel?.categories
                            // The current screenWidth is forwarded, so getScreenWidth should run
                            // before data arrives for the adapters to get a real width.
                            rcCategoryAdapter.setList(categoryModels.value, screenWidth)
                        }
                        if (!HomeModel?.tasks.isNullOrEmpty()) {
                            taskModels.value = HomeModel?.tasks
                            rcTasksAdapter.updateTasksList(taskModels.value)
                        }
                        if (!HomeModel?.users.isNullOrEmpty()) {
                            userModels.value = HomeModel?.users
                            rcUsersAdapter!!.setList(userModels.value!!, screenWidth)
                        }
                        if (!HomeModel?.portfolios.isNullOrEmpty()) {
                            portfolioModels.value = HomeModel?.portfolios
                            rcPortfolioAdapter!!.setList(portfolioModels.value, screenWidth)
                        }
                        if (!HomeModel?.services.isNullOrEmpty()) {
                            serviceModels!!.value = HomeModel?.services
                            rcServiceAdapter!!.setList(serviceModels!!.value!!, true, screenWidth)
                        }
                        if (!HomeModel?.serviceCategories.isNullOrEmpty()) {
                            serviceCategoriesModels!!.value = HomeModel?.serviceCategories
                            rcServiceCategoriesAdapter!!.setList(serviceCategoriesModels!!.value!!)
                        }
                        // Any successful response clears a previously shown error.
                        isErrorShown!!.value = false
                    } else if (response.code == Response.Status.LOADING.status) {
                        isLoadingShown!!.value = true
                    } else if (response.code == Response.Status.ERROR.status) {
                        // With no connectivity, the translated no-internet text is shown;
                        // otherwise the server message is shown. A null msg turns into the text
                        // "null" through toString().
                        if (!ConnexionUtility.getInstance().getConnectivityStatus(activity)) {
                            message.value = activity.translationModel.msgAlertNoInternet
                        } else {
                            message.value = response.msg.toString()
                        }
                        isLoadingShown.value = false
                        isErrorShown!!.value = true
                    } else {
                        // For unknown status codes, the same connectivity check picks between the
                        // no-internet text and the generic retry text.
                        if (!ConnexionUtility.getInstance().getConnectivityStatus(activity)) {
                            message.value = activity.translationModel.msgAlertNoInternet
                        } else {
                            message.value = activity.translationModel.something_went_wrong_try_again
                        }
                        isLoadingShown.value = false
                        isErrorShown!!.value = true
                    }
                }
    }

    /**
     * Reads the default display size in pixels through WindowManager. Any exception returns 0.0
     * without touching screenWidth.
     */
    fun getScreenWidth(activity: AppCompatActivity): Double {
        var dispayWidth = 0.0
        try {
            val display = activity.windowManager.defaultDisplay
            val size = Point()
            activity.windowManager.defaultDisplay
            display.getSize(size)
            dispayWidth = size.x.toDouble()
        } catch (ex: Exception) {
            return 0.0
        }
        // Stored so that later setList calls in getHome pass this width. Adapters built in init
        // keep the value they received at construction.
        screenWidth = dispayWidth
        return screenWidth
    }
}
