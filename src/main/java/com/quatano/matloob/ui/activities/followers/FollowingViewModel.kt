/*
 * ViewModel for a screen listing the accounts a user follows, with debounced search and a
 * follow/unfollow toggle per row. The init block reads the stored user's id and builds the
 * adapter, whose click listener opens a profile or toggles follow. getUserFollowing requests one
 * page from RetrofitRepository and observes the result with the activity as lifecycle owner,
 * updating the LiveData flags and the adapter. The text watcher and inputFinishChecker share a
 * Handler so that typing triggers one reload after a pause. activity must be assigned before any
 * load, click or search runs, because it is lateinit.
 */
package com.quatano.matloob.ui.activities.followers

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.FollowersResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class FollowingViewModel : ViewModel() {
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var isErrorActionShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var isGetData = MutableLiveData<Boolean>()
    lateinit var activity: BaseActivity
    /**
     * Stays "0" when no user model is stored in preferences; otherwise it holds the stored user's
     * id.
     */
    var userID: String = "0"
    var keyword = MutableLiveData<String>()
    /**
     * Reset to 1 before every fresh load and overwritten by the server's page number after each
     * successful response.
     */
    var currentPage = 1
    var totalPages: Int = 0
    var totalResults: Int = 0
    private var mUserInfoDao: UserInformation? = null
    var rcFollowerAdapter: RecycleFollowerListAdapter
    /**
     * The adapter receives this list at construction, but a first load replaces the reference, so
     * setList must hand the new list to the adapter.
     */
    var userModels: ArrayList<UserInformation>? = arrayListOf<UserInformation>()
    var delay: Long = 0
    var lastTextEdit: Long = 0
    var handler: Handler

    init {
        isGetData.value = false
        isLoadingShown.value = true
        isErrorShown.value = false
        isErrorActionShown.value = false
        message.value = ""
        keyword.value = ""
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        if (mUserInfoDao != null)
            userID = mUserInfoDao!!.id.toString()
        rcFollowerAdapter = RecycleFollowerListAdapter(
            userModels!!,
            object :
                OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    IntentUtility.getInstance().openActivityWithoutFlags(activity, NewProfileActivity::class.java, Bundle().also {
                        // The position indexes userModels directly, so it relies on the adapter
                        // showing the same list in the same order.
                        it.putString("id", userModels!![position].id.toString())
                    })
                }

                override fun onFollowerClickListener(position: Int) {
                    getUserFollowUnFollow(position)
                }
            })
        delay = 1000 // 1 second after user stops typing

        // The no-argument Handler binds to the Looper of the thread that constructs the ViewModel,
        // so inputFinishChecker runs on that thread.
        handler = Handler()
    }

    /**
     * Runs only when more than delay - 500 ms have passed since the last edit; for example, an
     * edit at 10000 ms is posted for 11000 ms, and 11000 > 10500 lets the reload run.
     */
    private val inputFinishChecker = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            currentPage = 1
            getUserFollowing(activity)
        }
    }

    /**
     * With isFirstLoading true, the response replaces userModels; with false, it is appended for
     * the next page. Each call attaches a new observer to the LiveData that the repository
     * returns.
     */
    fun getUserFollowing(activity: BaseActivity, isFirstLoading: Boolean = true) {
        activity.baseShowProgressBar()
        RetrofitRepository.getUserFollowing(userID, currentPage.toString(), keyword.value + "").observe(activity, Observer {
            when (it!!.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // An empty page only shows the not-found message and leaves the previous list
                    // and adapter unchanged.
                    if ((it.data as FollowersResponseModel).userModels!!.isEmpty()) {
                        message.value = activity.translationModel!!.followingNotFound
                        isErrorShown.value = true
                    } else {
                        if (isFirstLoading) {
                            userModels = (it.data as FollowersResponseModel).userModels!!
                        } else {
                            userModels?.addAll((it.data as FollowersResponseModel).userModels!!)
                        }

                        isErrorShown.value = false
                        // Taking the page counters from the server lets paging code continue from
                        // the page actually returned.
                        currentPage = (it.data as FollowersResponseModel).currentPage!!
                        totalPages = (it.data as FollowersResponseModel).totalPages!!
                        totalResults = (it.data as FollowersResponseModel).totalResults!!
                        rcFollowerAdapter.setList(userModels!!)
                    }
                    isLoadingShown.value = false
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> {
                            isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Appending "" turns a null msg into text instead of passing null to the
                    // LiveData.
                    message.value = it.msg + ""
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isErrorShown.value = true
                }

            }

        })
    }

    /**
     * The request value comes from the row's current state. A followed user sends follow=0 and an
     * unfollowed one sends follow=1. On success the whole list reloads from page 1 instead of
     * updating the one row.
     */
    fun getUserFollowUnFollow(position: Int) {
        activity.baseShowProgressBar()

        val followParams = HashMap<String, String>()
        if (userModels!![position].isFollowed)
            followParams["follow"] = "0"
        else
            followParams["follow"] = "1"
        RetrofitRepository.getUserFollowUnFollow(userModels!![position].id.toString(), followParams).observe(activity, Observer {
            when (it!!.code) {
                Response.Status.SUCCESS.status -> {
                            currentPage = 1
                    getUserFollowing(activity)
                    isLoadingShown.value = false
                }
                Response.Status.LOADING.status -> {
                            isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = it.msg + ""
                    isLoadingShown.value = false
                    // Failures set isErrorActionShown rather than isErrorShown, so the list's own
                    // error state is not touched.
                    isErrorActionShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorActionShown.value = true
                }

            }

        })
    }

    val searchTextWatcher: TextWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each keystroke cancels any pending check, so only the check posted after the last
            // edit can fire.
            handler.removeCallbacks(inputFinishChecker)
        }

        override fun afterTextChanged(s: Editable?) {

            keyword.value = s.toString()
            // Non-empty text waits for the debounce. Clearing the field reloads page 1 at once
            // with an empty keyword.
            if (keyword.value!!.isNotEmpty()) {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, delay)
            } else {
                currentPage = 1
                getUserFollowing(activity)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }
}
