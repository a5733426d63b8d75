/*
 * Loads the tasks a user can be invited to, keeps track of which one is selected, and sends the
 * invitation. The caller sets userID, then calls getInvitationTask, which fills the shared adapter
 * and selects the first task. A tap on a row changes taskID, and getInviteToTask then posts that
 * taskID. Both requests observe the repository LiveData with the activity as lifecycle owner and
 * turn each status code into the progress bar and the message, error, loading, data and invited
 * flags that the screen observes.
 */
package com.quatano.matloob.ui.activities.invitationTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.InvitationTaskResponse
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class InvitationTaskViewModel : ViewModel() {
    var message: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()

    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown = MutableLiveData<Boolean>()
    var userID: String = ""
    var isGetData = MutableLiveData<Boolean>()
    var isInvitedTask = MutableLiveData<Boolean>()

    var taskModels: ArrayList<TasksInformation>? = ArrayList()
    /**
     * Stays "0" until a task list loads or a row is tapped, so an invite sent before then carries
     * "0".
     */
    var taskID = "0"

    var mUserInfoDao: UserInformation? = null
    var rcInvitationTaskAdapter: RecycleInvitationTaskAdapter

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        isInvitedTask.value = false
        message.value = ""
        status.value = ""
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        // The adapter gets the initial empty list; later loads pass a new list through setList,
        // and the click handler indexes the current taskModels.
        rcInvitationTaskAdapter = RecycleInvitationTaskAdapter(taskModels, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                taskID = taskModels!![position].id.toString()
            }

            override fun onFollowerClickListener(position: Int) {
            }

        })
    }

    fun getInvitationTask(activity: BaseActivity) {
        activity.baseShowProgressBar()

        RetrofitRepository.getInvitationTask(userID).observe(activity, {
            when {
                it.code == Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()

                    // A null task list and an empty one both lead to the same translated "post a
                    // task before inviting" message and the error flag.
                    if ((it.data as InvitationTaskResponse).taskModels != null) {
                        if ((it.data as InvitationTaskResponse).taskModels!!.isNotEmpty()) {
                            taskModels = (it.data as InvitationTaskResponse).taskModels!!
                            rcInvitationTaskAdapter.setList(taskModels!!)
                            // Selects the first returned task by default, so an invite can be sent
                            // without tapping a row.
                            taskID = taskModels!![0].id.toString()
                        } else {
                            message.value = activity.translationModel!!.youNeedToPostATaskBeforeAnInviteFriend
                            isErrorShown.value = true
                        }
                    } else {
                        message.value = activity.translationModel!!.youNeedToPostATaskBeforeAnInviteFriend
                        isErrorShown.value = true
                    }

                    // Set after every successful response, even one that produced the no-tasks
                    // error.
                    isGetData.value = true
                    isLoadingShown.value = false
                }
                // LOADING is handled in both methods and keeps the progress bar visible.
                it.code == Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                it.code == Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = "${it.msg}"
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    // Any status other than SUCCESS, LOADING or ERROR shows the generic translated
                    // retry message.
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    fun getInviteToTask(activity: BaseActivity) {
        val map = HashMap<String, String>()
        // The body holds only the selected task, for example {"task": "42"} when taskID is "42".
        map["task"] = "${taskID}"

        activity.baseShowProgressBar()
        RetrofitRepository.getInviteToTask(userID, map).observe(activity, {
            when {
                it.code == Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // Success sets only isInvitedTask; it does not set message, so the screen
                    // reacts to the flag alone.
                    isInvitedTask.value = true
                }
                it.code == Response.Status.LOADING.status ->
                {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                it.code == Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = "${it.msg}"
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel!!.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

}
