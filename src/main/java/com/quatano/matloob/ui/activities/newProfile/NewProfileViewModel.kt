/*
 * Loads one user's profile through RetrofitRepository and shows it through LiveData flags and
 * three RecyclerView adapters for skills, portfolio and services. The caller sets userID,
 * isThisMyProfile and the lateinit activity before use; the item click handlers and the service
 * popup read activity when they run. getProfile replaces all three lists, pushes them into their
 * adapters, and on the user's own profile writes the result to preferences. getUserFollowUnFollow
 * sends the opposite of the current follow state, flips the local flag on success, then calls
 * getProfile to reload from the server.
 */
package com.quatano.matloob.ui.activities.newProfile

import android.content.Intent
import android.graphics.Point
import android.util.Log
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.ProfileResponseModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.portfolio.adapter.RecyclePortfolioAdapter
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class NewProfileViewModel: ViewModel() {
    /**
     * Full display width in pixels, set by getScreenWidth; it stays 0.0 until that runs.
     */
    var screenWidth = 0.0
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    /**
     * Sent unchanged as the profile id in getProfile; it is empty until the caller assigns it.
     */
    var userID = ""
    var isGetData = MutableLiveData<Boolean>()
    /**
     * When true, each successful profile load is also stored in preferences as the current user.
     */
    var isThisMyProfile = false
    var isPosterDisplayed = false
    var isUserSpecial = MutableLiveData<Boolean>()
    var userModel = UserInformation()
    var skillModels = ArrayList <Skills>()
    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList()
    /**
     * Wrapped in LiveData; init gives it an empty list before rcServiceAdapter is built, because
     * the adapter takes serviceModels.value!!.
     */
    var serviceModels = MutableLiveData<ArrayList<ServiceModel>>()
    var mUserInfoDao: UserInformation? = null
    /**
     * Must be assigned before any list item or popup is used, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    var rcPortfolioAdapter: RecyclePortfolioAdapter
    var rcPersonalSkillsAdapter: RecyclePersonalSkillsInProfileAdapter
    var rcServiceAdapter: RecycleServiceAdapter
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isGetData.value = false
        isUserSpecial.value = false

        message.value = ""
        status.value = ""
        // Reads the user cached in preferences when the ViewModel is created.
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        serviceModels.value = ArrayList()

        // A portfolio row click opens its details screen with the item id as a string and request
        // code 108.
        rcPortfolioAdapter = RecyclePortfolioAdapter(portfolioModels,object :OnRecyclerItemClickListener{
            override fun onRecyclerItemClickListener(position: Int) {
                val intent = Intent(activity, PortfolioDetailsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("id", portfolioModels!![position].id.toString())
                }
                activity.startActivityForResult(intent, 108)
            }

            override fun onFollowerClickListener(position: Int) {

            }

        })
        rcPersonalSkillsAdapter = RecyclePersonalSkillsInProfileAdapter(skillModels)
        rcServiceAdapter = RecycleServiceAdapter(screenWidth,serviceModels.value!!,object : OnRecyclerItemClickListener{
            override fun onRecyclerItemClickListener(position: Int) {
                val intent = Intent(activity, NewServiceDetailsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("id", serviceModels.value!![position].id.toString())
                }
                activity.startActivityForResult(intent, 108)
            }

            override fun onFollowerClickListener(position: Int) {
                // The service row's second click opens PopupDialogService for that service; its
                // edit, delete and transfer callbacks do nothing here.
                PopupDialogService().newInstance(serviceModels.value!![position]).apply {
                    setOnUserActionObserve(object : OnServiceClickListener {
                        override fun onEditServiceListener() {
                        }

                        override fun onDeleteServiceListener() {
                        }

                        override fun onTransferListener() {
                        }

                    })
                    isCancelable = true
                    // Shown through the fragment manager of the activity field, not the activity
                    // passed to the network methods.
                    show(this@NewProfileViewModel.activity.supportFragmentManager, "PopupDialogService")
                }
            }

        })
    }

    // Stores the full display width and returns two thirds of it
    fun getScreenWidth(activity: AppCompatActivity): Double {
        // For a 1080 px wide display, screenWidth becomes 1080.0 and 720.0 is returned. If an
        // exception is thrown, 0.0 is returned.
        try {
            val display: Display = activity.windowManager.defaultDisplay
            val size = Point()
            activity.windowManager.defaultDisplay
            display.getSize(size)
            screenWidth = size.x.toDouble()
            return screenWidth/1.5
        } catch (e: Exception) {
        }
        return 0.0
    }

    fun getProfile(activity: BaseActivity){
        Log.d("profile","userID: $userID")
        // The activity is the lifecycle owner, so this observer gets updates only while the
        // activity is active and is removed when it is destroyed.
        RetrofitRepository.getProfile(userID).observe(activity, Observer { response ->
            when {
                response.code == Response.Status.SUCCESS.status -> {
                    // A success response with no user model throws NullPointerException at this
                    // cast.
                    userModel = (response.data as ProfileResponseModel).userModel!!
                    // Skills, portfolio and services are always replaced, so an empty response
                    // clears the earlier lists.
                    skillModels = userModel.skillModels ?: ArrayList()
                    rcPersonalSkillsAdapter.setList(skillModels)
                    portfolioModels = userModel.portfolioModels ?: ArrayList()
                    rcPortfolioAdapter.setList(portfolioModels, true)
                    serviceModels.value = userModel.services
                    rcServiceAdapter.setList(serviceModels.value!!,true)

                    // Only the signed-in user's own profile replaces the cached user model.
                    if (isThisMyProfile) {
                        PreferencesUtility.getInstance().setUserModel(
                            ParseUtility.getInstance().convertUserModelToJson(userModel)
                        )
                    }
                    // isSpecial comes straight from the response user, so the LiveData can receive
                    // null.
                    isUserSpecial.value = (response.data as ProfileResponseModel).userModel?.isSpecial
                    isLoadingShown.value = false
                    // Set after the lists and adapters are updated, so observers of isGetData see
                    // the new data.
                    isGetData.value = true
                }

                response.code == Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                }

                response.code == Response.Status.ERROR.status -> {
                    // Only an exact "HTTP 500" message is swapped for the translated retry text;
                    // any other message is shown verbatim.
                    if (response.msg!!.contentEquals("HTTP 500")) {
                        message.value = activity.translationModel.something_went_wrong_try_again
                    } else {
                        message.value = response.msg.toString()
                    }
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    // An unknown status also hides the activity's base progress bar, which the
                    // error branch above does not do.
                    activity.baseHideProgressBar()
                    message.value =activity.translationModel.something_went_wrong_try_again as String
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    fun getUserFollowUnFollow(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val params = HashMap<String, String>()
        // The request asks for the opposite state: an already followed user gets follow=0,
        // otherwise follow=1.
        if (userModel.isFollowed){
            params["follow"] = "0"
        }else{
            params["follow"] = "1"

        }
        RetrofitRepository.getUserFollowUnFollow(
            userModel.id.toString(),params
        ).observe(
            activity, Observer { response ->
                when {
                    response.code == Response.Status.SUCCESS.status -> {
                        activity.baseHideProgressBar()
                        // The local flag changes only after the server confirms; getProfile then
                        // replaces userModel with the server's copy.
                        if (userModel.isFollowed) {
                            userModel.setIsFollowed(false)
                        }
                        else{
                            userModel.setIsFollowed(true)
                        }
                        isLoadingShown.value = false
                        getProfile(activity)

                    }
                    response.code == Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        // Loading is shown in two places, the LiveData flag and the activity's
                        // base progress bar, and success and error both hide the bar.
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
                        message.value =activity.translationModel.something_went_wrong_try_again as String
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                }
            }
        )
    }
}
