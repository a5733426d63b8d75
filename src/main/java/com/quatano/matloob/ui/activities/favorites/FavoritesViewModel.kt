/*
 * Holds the favorites screen's state: the three lists, the selected tab name, and LiveData flags
 * for loading, errors, messages and finished loads. The init block reads the saved user and builds
 * one portfolio adapter and one services adapter, which the activity reuses across reloads.
 * getFavorites observes the repository response and refills the lists. It then signals the
 * activity through isGetData on success, or through message and isErrorShown on failure.
 */
package com.quatano.matloob.ui.activities.favorites

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class FavoritesViewModel() : ViewModel() {
    lateinit var activity: BaseActivity
    var screenWidth: Double = 0.0

    var userID = "0"

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()

    var taskModels: ArrayList<TasksInformation>? = ArrayList()
    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList()
    var serviceModels = ArrayList<ServiceModel>()

    var isGetData = MutableLiveData<Boolean>()

    /**
     * Must equal one of the names the activity switches on; the screen starts on the tasks tab.
     */
    var tabSelected = "tasks"

    private var mUserInfoDao: UserInformation? = null

    lateinit var rcPortfolioAdapter: RecyclePortfolioHomeAdapter
    lateinit var rcServicesAdapter: RecycleServiceAdapter

    init {
        if (!this::activity.isInitialized) {
            activity = BaseActivity()
        }

        // These flags get values here, so the activity's observers, which test the value directly,
        // first receive false rather than null.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        isGetData.value = false

        val userModel = PreferencesUtility.getInstance().userModel
        mUserInfoDao = userModel

        if (userModel != null) {
            userID = userModel.id.toString()
        }

        // The lambda reads portfolioModels and activity when an item is clicked, not when it is
        // built. It therefore indexes the list assigned by the latest load and launches through
        // the activity set in onCreate.
        rcPortfolioAdapter = RecyclePortfolioHomeAdapter(portfolioModels) { view, position ->
            val intent = Intent(activity, PortfolioDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("id", portfolioModels!![position].id.toString())
            activity.startActivityForResult(intent, 108)
        }

        rcServicesAdapter = RecycleServiceAdapter(screenWidth, serviceModels, object :
            OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                val intent = Intent(activity, NewServiceDetailsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("id", serviceModels[position].id.toString())
                activity.startActivityForResult(intent, 108)
            }

            override fun onFollowerClickListener(position: Int) {

            }

        })
    }

    fun getFavorites(activity: BaseActivity) {

        isLoadingShown.value = true
        activity.baseShowProgressBar()

        // The returned LiveData is observed with the given activity as owner, so updates stop once
        // that activity is destroyed.
        RetrofitRepository.getFavorites().observe(activity, {
            if (it.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false

                if (it.data != null) {

                    // A null or empty list becomes a fresh empty list, so the activity's emptiness
                    // check takes its message path. The message preset here is replaced by the
                    // activity's own message for the tasks tab.
                    if (it.data!!.tasks == null || it.data!!.tasks.isEmpty()) {
                        taskModels = ArrayList()
                        message.value = activity.translationModel.noTasksAddedToFavorites
                    } else {
                        taskModels = it.data!!.tasks
                    }

                    if (it.data!!.portfolios == null || it.data!!.portfolios.isEmpty()) {
                        portfolioModels = ArrayList()
                    } else {
                        portfolioModels = it.data!!.portfolios
                    }

                    if (it.data!!.services == null || it.data!!.services.isEmpty()) {
                        serviceModels = ArrayList()

                    } else {
                        serviceModels = it.data!!.services
                    }

                } else {
                    taskModels = ArrayList()
                    portfolioModels = ArrayList()
                    serviceModels = ArrayList()
                }

                // Raised only after all three lists are replaced. LiveData delivers true again
                // even when the value was already true, so every successful reload rebuilds the
                // tab.
                isGetData.value = true

            } else if (it.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()

                // Neither failure branch touches isGetData or the lists, so the previous data
                // stays. Any status that is neither success nor error shows a generic translated
                // message instead of the response text.
                message.value = it.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()

                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }

        })
    }

    fun openActivityForResult() {

    }
}
