/*
 * Drives a user search screen: typed keywords are debounced into paged API searches whose results
 * fill a shared list shown by the recycler adapter, and follow taps send follow or unfollow
 * requests. LiveData fields expose loading, error and message state to the view. The activity
 * field must be assigned before any text change, item click or follow tap reaches this code,
 * because every request path uses it for progress bars, translations and as the lifecycle owner.
 * getUsers either replaces the list or appends to it, depending on isFirstLoading.
 */
package com.quatano.matloob.ui.profile.search

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.FollowersResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

class SearchUsersViewModel : ViewModel() {

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var keyword = MutableLiveData<String>()
    /**
     * Sent with every search as the type parameter; sort is sent alongside it and starts empty.
     */
    var type: String = "skill"
    var sort: String = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * screen must set it before the watcher or adapter can fire.
     */
    lateinit var activity: BaseActivity
    /**
     * Page sent with each search; reset to 1 for new keywords and overwritten after each success
     * with the page the server reports, so loading a further page needs the caller to advance it
     * first.
     */
    var currentPage: Int = 1
    var userModels = MutableLiveData<ArrayList<UserInformation>>()

    var totalPages = 0
    var totalResults = 0

    var rcUsersAdapter: RecycleFindUserAdapter

    var lastTextEdit: Long = 0
    /**
     * Overwritten to 1000 ms in init; inputFinishChecker reads it together with lastTextEdit.
     */
    var delay: Long = 0 // 1 seconds after user stops typing
    var handler: Handler

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        keyword.value = ""
        userModels.value = ArrayList()

        val onRecyclerItemClickListener: OnRecyclerItemClickListener = object :
            OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                // Opens the tapped user's profile, passing the id as a string extra under "id".
                val intent = Intent(activity, NewProfileActivity::class.java)
                intent.putExtra("id", userModels.value!![position].id.toString())
                activity.startActivity(intent)
            }

            override fun onFollowerClickListener(position: Int) {
                getUserFollowUnFollow(position)
            }
        }

        // The adapter starts with the initial empty list; getUsers later hands it the current list
        // through setList.
        rcUsersAdapter = RecycleFindUserAdapter(userModels.value!!, onRecyclerItemClickListener)

        delay = 1000
        // The no-argument Handler binds to the Looper of the thread that builds the ViewModel, and
        // the debounced searches run on that thread.
        handler = Handler()
    }


    /*
    * This method calls the api to get users
    * */
    fun getUsers(activity: BaseActivity, isFirstLoading: Boolean = true) {
        activity.baseShowProgressBar()

        // Each call registers a new observer on a fresh LiveData tied to the activity's lifecycle.
        RetrofitRepository.getUsers(
            currentPage.toString(),
            keyword.value.toString(),
            type,
            sort
        )
            .observe(activity as LifecycleOwner) { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()


                        // On an empty page the current list is left as it is and still passed to
                        // the adapter below, with the not-found message raised.
                        if ((response.data as FollowersResponseModel).userModels!!.isEmpty()) {
                            message.value = activity.translationModel.resultNotFound
                            isErrorShown.value = true
                        } else {

                            // A first load replaces the LiveData value with the new list; a later
                            // page is appended to the existing list in place, so the value is not
                            // reassigned.
                            if (isFirstLoading) {
                                userModels.value = response.data!!.userModels
                            } else {
                                userModels.value!!.addAll(response.data!!.userModels!!)
                            }

                            isErrorShown.value = false
                        }
                        currentPage = (response.data as FollowersResponseModel).currentPage!!
                        totalPages = response.data!!.totalPages!!
                        totalResults = response.data!!.totalResults!!
                        rcUsersAdapter.setList(userModels.value!!)

                        isLoadingShown.value = false
                    }
                    response.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }
                    response.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        // Only a message exactly equal to "HTTP" becomes the translated generic
                        // error; any other text is shown as received.
                        if (response.msg!!.contentEquals("HTTP"))
                            message.value =
                                activity.translationModel.something_went_wrong_try_again
                        else
                            message.value = response.msg.toString()

                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                    else -> {
                        activity.baseHideProgressBar()
                        message.value =
                            activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                }
            }
    }

    /*
  * This method calls the api to follow or unfollow the user at the given position
  * */
    fun getUserFollowUnFollow(position: Int) {
        activity.baseShowProgressBar()

        val keyValue = HashMap<String, String>()
        // The request asks for the opposite of the current state: a followed user gets follow=0,
        // an unfollowed one follow=1.
        if (userModels.value!![position].isFollowed) keyValue["follow"] = "0"
        else keyValue["follow"] = "1"


        RetrofitRepository.getUserFollowUnFollow(
            userModels.value!![position].id.toString(),
            keyValue
        )
            .observe(activity as LifecycleOwner) { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()

                        // The local flag flips only after the server reports success, then the
                        // adapter redraws every row.
                        if (userModels.value!![position].isFollowed)
                            userModels.value!![position].setIsFollowed(false)
                        else
                            userModels.value!![position].setIsFollowed(true)

                        rcUsersAdapter.notifyDataSetChanged()
                        isLoadingShown.value = false
                    }
                    response.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        activity.baseShowProgressBar()
                    }
                    response.code == Response.Status.ERROR.status -> {
                        activity.baseHideProgressBar()
                        message.value = response.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                    else -> {
                        activity.baseHideProgressBar()
                        message.value =
                            activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                }
            }
    }

    /*
    * This method for checking input keyword to start search
    * */
    private val inputFinishChecker = Runnable {
        // Passes once more than 500 ms have gone by since the last edit; for an edit at t=0, the
        // runnable fires near t=1000, and 1000 > 1000 - 500, so the search runs.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            currentPage = 1
            getUsers(activity)
        }
    }

    val keywordTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancels any pending search, so only the runnable posted after the final edit
            // survives.
            handler.removeCallbacks(inputFinishChecker)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {

            keyword.value = s.toString()

            // A non-empty keyword waits for the delay; clearing the field skips the wait and
            // searches page 1 at once.
            if (keyword.value!!.isNotEmpty()) {
                // search once the user stops typing for the delay

                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, delay)
            } else {
                currentPage = 1
                getUsers(activity)
            }
        }
    }

}
