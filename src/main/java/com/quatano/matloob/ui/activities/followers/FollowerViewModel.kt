/*
 * Drives a searchable, paged list of followers for the stored user, where each row can open a
 * profile or toggle following. Requests go through the repository, and their observable responses
 * are watched with the activity as lifecycle owner. Each response status updates the loading,
 * error and message LiveData and the activity's progress bar. The activity field must be set
 * before any click, search or follow toggle, because those paths read it. A successful follow
 * change reloads page 1 with the current keyword.
 */
package com.quatano.matloob.ui.activities.followers

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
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
import java.util.HashMap

class FollowerViewModel : ViewModel() {

    /**
     * Assigned from outside after construction. Reading it earlier throws, and the adapter
     * handlers and the search runnable both use it.
     */
    lateinit var activity: BaseActivity

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var isErrorActionShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var isGetData = MutableLiveData<Boolean>()
    /**
     * Stays "0" when no user is stored in preferences; otherwise it holds the stored user's id as
     * text.
     */
    var userID = "0"
    /**
     * Sent as the page to fetch and then overwritten with the page the server reports. It is reset
     * to 1 before every fresh search or reload.
     */
    var currentPage = 1
    var totalPages: Int = 0
    var totalResults: Int = 0
    var keyword = MutableLiveData<String>()
    /**
     * Handed to the adapter at construction. A first-page load replaces this reference, so the
     * adapter gets the new list through setList afterwards.
     */
    var userModels: ArrayList<UserInformation>? = ArrayList()
    private var mUserInfoDao: UserInformation? = null
    var rcFollowerAdapter: RecycleFollowerListAdapter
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

        if (mUserInfoDao != null) userID = mUserInfoDao?.id.toString()

        rcFollowerAdapter =
            RecycleFollowerListAdapter(userModels!!, object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    var bndlAnimation = Bundle()
                    // Position indexes userModels, so the adapter rows must keep the same order as
                    // this list.
                    bndlAnimation.putString("id", userModels!![position].id.toString())
                    IntentUtility.getInstance().openActivityWithoutFlags(
                        activity, NewProfileActivity::class.java, bndlAnimation
                    )
                }

                override fun onFollowerClickListener(position: Int) {
                    getUserFollowUnFollow(position)
                }
            })

        // With this delay and the 500 ms margin in the runnable, a search starts when the last
        // edit is over 500 ms old at the time the check runs.
        delay = 1000L
        handler = Handler()
    }


    // Starts the search only once typing has paused for about the delay
    private val inputFinishChecker = Runnable {
        // Example: an edit at t=10000 schedules a check for about t=11000, and 11000 > 10500, so
        // the search starts.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            currentPage = 1
            getUserFollower(activity)
        }
    }

    val searchTextWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            keyword.value = s.toString()
            if (keyword.value!!.isNotEmpty()) {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, delay)
            } else {
                currentPage = 1
                getUserFollower(activity)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancels the pending check on every keystroke, so only the check scheduled after the
            // latest edit can run.
            handler.removeCallbacks(inputFinishChecker)
        }

    }

    /**
     * isFirstLoading true replaces the list with the returned page, and false appends the page. An
     * empty page sets the not-found message and the error flag but leaves userModels and the
     * adapter unchanged.
     */
    fun getUserFollower(activity: BaseActivity, isFirstLoading: Boolean = true) {
        activity.baseShowProgressBar()
        val observer =
            RetrofitRepository.getUserFollower(
                userID, currentPage.toString(), keyword.value.toString()
            )
        observer.observe(activity) { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                if ((response.data as FollowersResponseModel).userModels!!.isEmpty()) {
                    message.value = activity.translationModel.followersNotFound
                    isErrorShown.value = true
                } else {
                    when (isFirstLoading) {
                        true -> userModels = (response.data as FollowersResponseModel).userModels!!
                        false -> userModels?.addAll((response.data as FollowersResponseModel).userModels!!)
                    }
                    // The paging values are unwrapped with !!, so a reply missing any of them
                    // throws here.
                    currentPage = (response.data as FollowersResponseModel).currentPage!!
                    totalPages = (response.data as FollowersResponseModel).totalPages!!
                    totalResults = (response.data as FollowersResponseModel).totalResults!!
                    rcFollowerAdapter.setList(userModels!!)
                    isErrorShown.value = false
                }
                isLoadingShown.setValue(false)
                isGetData.setValue(true)
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.setValue(true)
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.setValue(false)
                message.setValue(response.msg.toString())
                isErrorShown.setValue(true)
            } else {
                activity.baseHideProgressBar()
                isLoadingShown.setValue(false)
                message.setValue(activity.translationModel.something_went_wrong_try_again)
                isErrorShown.setValue(true)
            }
        }
    }


    fun getUserFollowUnFollow(position: Int) {
        activity.baseShowProgressBar()

        var params = HashMap<String, String>()
        // Sends "0" when the row is followed and "1" otherwise; a null isFollowed counts as not
        // followed.
        if (userModels!![position].isFollowed == true)
            params["follow"] = "0"
        else params["follow"] = "1"


        val observer = RetrofitRepository.getUserFollowUnFollow(
            userModels!![position].id.toString(), params
        )
        observer.observe(activity) { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                // On success the list is fetched again from page 1, so the row's new state comes
                // from the server.
                currentPage = 1
                getUserFollower(activity)
                isLoadingShown.setValue(false)
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.setValue(true)
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.setValue(response.msg.toString())
                isLoadingShown.setValue(false)
                // Failures here set isErrorActionShown rather than isErrorShown, so the list's own
                // error state stays as it was.
                isErrorActionShown.setValue(true)
            } else {
                activity.baseHideProgressBar()
                message.setValue(activity.translationModel.something_went_wrong_try_again)
                isLoadingShown.setValue(false)

                isErrorActionShown.setValue(true)
            }
        }
    }



}
