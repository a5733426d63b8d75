/*
 * Loads paged service requests through RetrofitRepository, keeps the merged list and paging
 * counters, and feeds them to a RecycleRequestServiceAdapter built in the last init block. Each
 * call observes a fresh LiveData from the repository under the activity's lifecycle. It maps that
 * LiveData's status code to progress bar calls and to the isLoadingShown, isErrorShown and message
 * LiveData the fragment observes. Row clicks open the details screen, and the popup's delete
 * action removes a request on the server and then from the list. The activity field must be set
 * before any row is clicked or a deletion runs.
 */
package com.quatano.matloob.ui.fragments.myTasks

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.ServicesResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RecycleRequestServiceAdapter
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.io.Serializable

class AllServicesRequestsViewModel : ViewModel() {

    /**
     * Used by getDeleteService and the adapter callbacks; getAllServicesRequests takes its
     * activity as a parameter instead.
     */
    lateinit var activity: BaseActivity
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var userModel: UserInformation = UserInformation()
    /**
     * One-based page to request next. It is overwritten with the server's page after each
     * non-empty success, and the fragment compares it with totalPages and totalResults to decide
     * whether more can load.
     */
    var currentPage = 1
    var totalPages = 0
    var totalResults = 0
    var isGetData = MutableLiveData<Boolean>()
    var serviceRequestsModels: ArrayList<ServiceModel> = ArrayList()
    /**
     * Stays empty when no user model is stored in preferences.
     */
    var userID: String = ""
    var screenWidth = 0.0
    private var mUserInfoDao: UserInformation? = null


    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        isGetData.value = false
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        if (mUserInfoDao != null) {
            userID = mUserInfoDao!!.id.toString()
        }
    }


    /**
     * Assigned in the init block below. Kotlin runs property initializers and init blocks in
     * declaration order, so it is ready once construction ends.
     */
    var rcAllServicesRequestsAdapter: RecycleRequestServiceAdapter

    /**
     * When isFirstLoading is true, the list is replaced with the page's items; when it is false,
     * they are appended. An empty page leaves the counters alone and shows the no-requests message
     * instead.
     */
    fun getAllServicesRequests(activity: BaseActivity, isFirstLoading: Boolean = true) {
        activity.apply {
            baseShowProgressBar()
            // Each call observes a new LiveData with the activity as owner, so the observer lasts
            // until the activity is destroyed.
            RetrofitRepository.getAllServicesRequests(currentPage.toString()).observe(activity as LifecycleOwner,{
                    when (it.code) {
                        Response.Status.SUCCESS.status -> {
                            baseHideProgressBar()
                            if ((it.data as ServicesResponseModel).requestServicesModels!!.isNotEmpty()) {
                                currentPage = (it.data as ServicesResponseModel).currentPage!!
                                totalPages = (it.data as ServicesResponseModel).totalPages!!
                                totalResults = (it.data as ServicesResponseModel).totalResults!!
                                if (isFirstLoading) {
                                    serviceRequestsModels = (it.data as ServicesResponseModel).requestServicesModels!!
                                } else {
                                    serviceRequestsModels.addAll((it.data as ServicesResponseModel).requestServicesModels!!)
                                }
                                // The adapter receives the list again after every page because the
                                // first page swaps in a new list object, unlike the one passed at
                                // construction.
                                rcAllServicesRequestsAdapter.setList(serviceRequestsModels, true)
                            } else {
                                // An empty page counts as an error state, so the fragment's error
                                // layout shows this text.
                                message.value = activity.translationModel.youHaveNoServiceRequest
                                isErrorShown.value = true
                            }

                            isLoadingShown.value = false
                            isGetData.value = true
                        }
                        Response.Status.LOADING.status -> {
                            isLoadingShown.value = true
                            baseShowProgressBar()
                        }
                        Response.Status.ERROR.status -> {
                            baseHideProgressBar()
                            message.value = it.msg.toString()
                            isLoadingShown.value = false
                            isErrorShown.value = true
                        }
                        else -> {
                            baseHideProgressBar()
                            message.value = activity.translationModel.something_went_wrong_try_again
                            isLoadingShown.value = false
                            isErrorShown.value = true
                        }
                    }
                })
        }
    }

    fun getDeleteService(serviceID: String, position: Int) {
        // The item is captured before the request, so the removal on success is by object, not by
        // an index that may have shifted meanwhile.
        val serviceRequest = serviceRequestsModels[position]
        activity.apply {
            baseShowProgressBar()
            RetrofitRepository.getDeleteService(serviceID).observe(this as LifecycleOwner, {
                when (it.code) {
                    Response.Status.SUCCESS.status -> {
                        baseHideProgressBar()
                        isLoadingShown.value = false
                        serviceRequestsModels.remove(serviceRequest)
                        rcAllServicesRequestsAdapter.notifyDataSetChanged()
                    }
                    Response.Status.LOADING.status -> {
                        isLoadingShown.value = true
                        baseShowProgressBar()
                    }
                    Response.Status.ERROR.status -> {
                        baseHideProgressBar()
                        message.value = it.msg.toString()
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }

                    else -> {
                        baseHideProgressBar()
                        message.value = activity.translationModel.something_went_wrong_try_again
                        isLoadingShown.value = false
                        isErrorShown.value = true
                    }
                }
            })
        }
    }

    /**
     * rcService Adapter
     */

    init {
        // Built with the list object current at construction time and with screenWidth still 0.0,
        // since nothing changes either value before this block runs.
        rcAllServicesRequestsAdapter =
            RecycleRequestServiceAdapter(
                false,
                screenWidth,
                serviceRequestsModels,
                object : OnRecyclerItemClickListener {
                    override fun onRecyclerItemClickListener(position: Int) {
                        activity.apply {
                            // CLEAR_TOP brings an existing details activity in the task forward
                            // and finishes those above it, instead of stacking another.
                            Intent(activity, RequestServicesDetailsActivity::class.java).apply {
                                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // The model goes under the key requestServiceModel, so
                                // ServiceModel must be Serializable or this cast throws.
                                this.putExtra("requestServiceModel", serviceRequestsModels[position] as Serializable)
                                activity.startActivity(this)
                            }
                        }
                    }

                    override fun onFollowerClickListener(position: Int) {
                        val service = PopupDialogService()
                        service.newInstance(serviceRequestsModels[position])
                            .also {

                                it.setOnUserActionObserve(object : OnServiceClickListener {
                                    override fun onDeleteServiceListener() {
                                        // Passes the clicked position so getDeleteService can
                                        // capture that item before calling the server.
                                        getDeleteService(serviceRequestsModels[position].id.toString(),position)
                                    }

                                    override fun onEditServiceListener() {

                                    }

                                    override fun onTransferListener() {

                                    }

                                })
                                it.isCancelable = true
                                it.show(activity.supportFragmentManager, "PopupDialogService")
                            }
                    }
                })
    }


}
