/*
 * Backs a screen that lists a user's reviews. It fetches reviews for userID through
 * RetrofitRepository and keeps both the tasker-side and the poster-side user records. It then
 * passes one side's review list to a RecycleAllReviewAdapter that is built when the view model is
 * created. Loading, error and message LiveData fields follow each response status so the screen
 * can observe them. userID must be set before getAllReviews runs, and the activity field must be
 * set before any row is tapped.
 */
package com.quatano.matloob.ui.activities.reviews

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.ReviewModel
import com.quatano.matloob.data.model.ReviewsResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class AllReviewsViewModel : ViewModel() {

    lateinit var activity: BaseActivity
    var isPosterDisplayed = false
    var isThisMyProfile = false
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()

    var userID: String = ""
    var isGetData = MutableLiveData<Boolean>()
    var userModel = UserInformation()
    var reviewModels = ArrayList<ReviewModel>()

    var userModelAsTasker = UserInformation()
    var userModelAsPoster = UserInformation()

    /**
     * These start values let observers see a loading state with no error before the first response
     * arrives.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        message.value = ""
        status.value = ""
    }

    /**
     * The activity parameter shadows the field and does not set it. It serves as the lifecycle
     * owner, so the observer stops with that activity. Any status code other than SUCCESS, LOADING
     * or ERROR is shown as a generic translated error.
     */
    fun getAllReviews(activity: BaseActivity) {
        activity.baseShowProgressBar()
        Log.d("profile", "userID: $userID")
        RetrofitRepository.getAllReviews(userID).observe(activity) { response ->

            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                // Both role records are stored, so notifyDataChanged can later switch sides
                // without another request.
                userModelAsTasker = (response.data as ReviewsResponseModel).userModelAsTasker!!

                userModelAsPoster = (response.data as ReviewsResponseModel).userModelAsPoster!!

                // The adapter gets the new list before isGetData turns true, so anything observing
                // isGetData finds the rows already filled.
                notifyDataChanged()
                isGetData.value = true
                isLoadingShown.value = false

            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        }
    }


    private var mUserInfoDao: UserInformation? = null


    /**
     * Picks the user record from isPosterDisplayed and passes its reviews to the adapter. For
     * example, if isPosterDisplayed is true, userModelAsPoster.reviews is shown. Call it again
     * after toggling the flag to switch sides.
     */
    fun notifyDataChanged() {
        userModel = if (isPosterDisplayed) {
            userModelAsPoster
        } else {
            userModelAsTasker
        }
        // reviewModels and the adapter share this list object, so the click handler's
        // reviewModels[position] points into the list on screen.
        reviewModels = userModel.reviews
        rcAllReviewAdapter.setList(reviewModels)
    }

    //recycle
    var rcAllReviewAdapter: RecycleAllReviewAdapter

    /**
     * This init runs after the property initializers above, so the adapter starts with the empty
     * reviewModels until setList replaces it.
     */
    init {
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        rcAllReviewAdapter = RecycleAllReviewAdapter(
            reviewModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, DetailsTasksActivity::class.java)
                    intent.putExtra("key tasks information", reviewModels[position].task.id)
                    // With CLEAR_TOP, an existing DetailsTasksActivity in the task has the
                    // activities above it cleared and is reused instead of stacking another copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                }

                override fun onFollowerClickListener(position: Int) {}
            },
        )
    }

}
