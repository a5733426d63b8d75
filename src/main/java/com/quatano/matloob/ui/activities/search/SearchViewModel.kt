/*
 * Backs a search screen: it holds the selected collection type, keyword and filter values, and
 * sends them to RetrofitRepository.getSearchResult. Results go into one list per collection type,
 * and loading, error and data state go out through LiveData and the activity's progress bar.
 * Keyword typing is debounced with a Handler and a Runnable, so a search runs only after a pause
 * in typing. The activity field must be assigned before any search, watcher callback or type
 * selection runs, because it is the lifecycle owner and the source of translated strings.
 */
package com.quatano.matloob.ui.activities.search

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.SearchResultResponseModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.search.RecycleFindUserAdapter

class SearchViewModel : ViewModel() {
    /**
     * Notified after a follow toggle, so it must be assigned before getUserFollowUnFollow gets a
     * successful response.
     */
    lateinit var rcUsersAdapter: RecycleFindUserAdapter
    lateinit var rcTasksAdapter: TasksListAdapter
    lateinit var rcPortfolioAdapter: RecyclePortfolioHomeAdapter
    lateinit var rcServiceAdapter: RecycleServiceAdapter
    /**
     * Serves as the lifecycle owner for every repository observer and supplies the progress bar
     * and translated text.
     */
    lateinit var activity: BaseActivity
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var message: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Set to true after each successful search and back to false by resetTypeSelected.
     */
    var isGetData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isTypeSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var type: MutableLiveData<String> = MutableLiveData<String>()
    public var bannerModels: MutableLiveData<ArrayList<Picture>> =
        MutableLiveData<ArrayList<Picture>>()
    /**
     * Only the list matching collectionType is touched by a search: a first-page load replaces it
     * and a later page is appended to it.
     */
    var userModels: ArrayList<UserInformation>? = ArrayList<UserInformation>()
    var taskModels: ArrayList<TasksInformation>? = ArrayList<TasksInformation>()
    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList<PortfolioModel>()
    var serviceModels = ArrayList<ServiceModel>()
    var locationAddress: MutableLiveData<String> = MutableLiveData<String>()
    var price = ""
    var isHaveFilter: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Time in milliseconds of the last non-empty keyword edit, read by inputFinishChecker to
     * decide whether typing has paused.
     */
    var lastTextEdit = 0L
    /**
     * Matched by substring in getSearchResult, so any value containing "user", "task", "service"
     * or "portfolio" selects that result list.
     */
    var collectionType = ""
    var keyword = MutableLiveData<String>()
    /**
     * Reset to 1 before every fresh search and then overwritten with the page number the server
     * reports.
     */
    var currentPage = 1
    var totalPages = 0
    var totalResults = 0
    var minPrice = ""
    var maxPrice = ""
    var taskType = ""
    var distance = MutableLiveData<String>()
    var latitude = ""
    var longitude = ""
    var verified = ""
    var sortByEvaluation = ""
    var sortByText = MutableLiveData<String>()
    var categoryName = MutableLiveData<String>()
    var categoryID = ""
    var skillID = ""
    var screenWidth = 0.0

    /**
     * Seeds every LiveData so that toString() and !! reads in the search and watcher never see
     * null; loading starts out shown.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        keyword.value = ""
        type.value = ""
        isTypeSelected.value = false
        isGetData.value = false
        isHaveFilter.value = false
        locationAddress.value = ""
        distance.value = ""
        categoryName.value = ""
        sortByText.value = ""
    }

    /**
     * With this 1000 ms delay, the runnable checks that more than 500 ms have passed since
     * lastTextEdit.
     */
    var delay: Long = 1000

    //delay in milliseconds before task is to be executed
    var handler = Handler() // handler to handle search keyword when user type

    /**
     * Example: an edit at 10000 posts this runnable for 11000, and 11000 > 10000 + 1000 - 500
     * holds, so page 1 is searched. Any later keystroke removes the pending runnable first.
     */
    private val inputFinishChecker: Runnable = Runnable {
        if ((System.currentTimeMillis() > (lastTextEdit + delay - 500))){
            currentPage = 1
            getSearchResult(activity, true)
        }
    }

    /**
     * isFirstLoading chooses between replacing and appending the result list; paging callers pass
     * false after raising currentPage.
     */
    fun getSearchResult(activity: BaseActivity, isFirstLoading: Boolean = true) {
        activity.baseShowProgressBar()
        // Dots and commas are removed from prices, so "1.000,50" is sent as "100050", and the
        // translated km text is removed from the distance label.
        activity.let { RetrofitRepository.getSearchResult(collectionType,
            keyword.value.toString(), currentPage.toString(), minPrice.replace(Regex("[.,]"), ""),
            maxPrice.replace(Regex("[.,]"), ""), taskType,
            distance.value.toString().replace(Regex(activity.translationModel.km.toString()), ""),
            latitude, longitude, verified, sortByEvaluation, categoryID, skillID).observe(it, Observer<Response<*>> {
            when {
                it.code == (Response.Status.SUCCESS.status) -> {
                    activity.baseHideProgressBar()
                    // Page counters come from the server response and are read later to decide
                    // whether more pages exist.
                    currentPage = (it.data as SearchResultResponseModel?)?.currentPage!!
                    totalPages = (it.data as SearchResultResponseModel).totalPages!!
                    totalResults = (it.data as SearchResultResponseModel).totalResults!!
                    // Banners are replaced only when the response has some, so an empty list keeps
                    // the previous banners.
                    if ((it.data as SearchResultResponseModel).banners?.isNotEmpty() == true) {
                        bannerModels.value = (it.data as SearchResultResponseModel).banners
                    }

                    // The checks run in this order and only the first match applies.
                    if (collectionType.contains("user")) {
                        if (isFirstLoading) {
                            userModels = (it.data as SearchResultResponseModel).users
                        } else {
                            userModels!!.addAll((it.data as SearchResultResponseModel).users!!)
                        }
                    } else if (collectionType.contains("task")) {
                        if (isFirstLoading) {
                            taskModels = (it.data as SearchResultResponseModel).tasks!!
                        } else {
                            taskModels!!.addAll((it.data as SearchResultResponseModel).tasks!!)
                        }
                    } else if (collectionType.contains("service")) {
                        if (isFirstLoading) {
                            serviceModels = (it.data as SearchResultResponseModel).services!!
                        } else {
                            serviceModels.addAll((it.data as SearchResultResponseModel).services!!)
                        }
                    } else if (collectionType.contains("portfolio")) {
                        if (isFirstLoading) {
                            portfolioModels = (it.data as SearchResultResponseModel).portfolios!!
                        } else {
                            portfolioModels!!.addAll((it.data as SearchResultResponseModel).portfolios!!)
                        }
                    }
                    isLoadingShown.value = false
                    isGetData.value = true
                }

                it.code == Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }

                it.code == Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    // A message exactly equal to "HTTP" is replaced with the translated generic
                    // error; any other message is shown as given.
                    if (it.msg!!.contentEquals("HTTP")) {
                        message.value = activity.translationModel.something_went_wrong_try_again
                    } else {
                        message.value = it.msg.toString()
                    }
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }

                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }) }
    }

    /**
     * Attach to the keyword field: each change cancels the pending search, and a non-empty result
     * restarts the debounce.
     */
    val keywordTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // user is typing: cancel the pending search
            handler.removeCallbacks(inputFinishChecker)
        }

        override fun afterTextChanged(editable: Editable?) {
            // user typed: start the timer
            keyword.value = editable.toString()
            // Clearing the field searches at once with an empty keyword instead of waiting for the
            // delay.
            if (keyword.value!!.isNotEmpty()) {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, delay)
            } else {
                currentPage = 1
                getSearchResult(activity, true)
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    }

    /**
     * Sends follow "1" to follow and "0" to unfollow, based on the user's current flag at the
     * given position.
     */
    fun getUserFollowUnFollow(position: Int) {
        activity.baseShowProgressBar()
        val requestMap = HashMap<String, String>()
        if (userModels!![position].isFollowed) {
            requestMap["follow"] = "0"
        } else {
            requestMap["follow"] = "1"
        }

        activity.let {
            RetrofitRepository.getUserFollowUnFollow(
                userModels!![position].id.toString(), requestMap)
                .observe(it, Observer<Response<*>> {
                when {
                    it.code == (Response.Status.SUCCESS.status) -> {
                        activity.baseHideProgressBar()
                        // On success the local flag is flipped rather than reloaded, and the whole
                        // users adapter is redrawn.
                        if (userModels!![position].isFollowed) {
                            //if already followed then user click on un follow
                            userModels!![position].setIsFollowed(false)
                        } else {
                            userModels!![position].setIsFollowed(true)
                        }
                        rcUsersAdapter.notifyDataSetChanged()
                        isLoadingShown.value = false
                    }

                    it.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }

                    it.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        activity.baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                }
            })
        }
    }

    /**
     * Stores the chosen collection type and label, enables the keyword field with its caret at the
     * end, and starts a first-page search.
     */
    fun setTypeSelected(_collectionType: String, typeText: String?, editText: AppCompatEditText) {
        collectionType = _collectionType
        type.value = typeText
        isTypeSelected.value = true
        editText.isEnabled = true
        editText.requestFocus()
        editText.setSelection(editText.text!!.length)
        editText.hint = activity.translationModel.hintSearch
        currentPage = 1
        getSearchResult(activity, true)
    }

    /**
     * Clears the keyword and label and disables the field; the result lists and collectionType
     * keep their values.
     */
    fun resetTypeSelected(editText: AppCompatEditText) {
        isGetData.value = false
        keyword.value = ""
        type.value = ""
        editText.isEnabled = false
    }

    /**
     * Empties every filter value sent to the search and the labels that describe them; it does not
     * start a new search.
     */
    fun resetFilter() {
        isHaveFilter.value = false
        minPrice = ""
        maxPrice = ""
        distance.value = ""
        latitude = ""
        longitude = ""
        verified = ""
        sortByEvaluation = ""
        sortByText.value = ""
        categoryName.value = ""
        categoryID = ""
        skillID = ""
        locationAddress.value = ""
        taskType = ""
        price = ""
    }
}
