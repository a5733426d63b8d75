/*
 * Holds the paged list of services for the all-services screen, plus the loading, error and
 * message values the screen observes. The adapter is built once in init over the shared
 * serviceModels list and opens the details screen on item click, so the activity property must be
 * set before any click. getAllServices fetches currentPage from the repository, then replaces or
 * appends the results and pushes them to the adapter, or sets an error message.
 */
package com.quatano.matloob.ui.activities.services.allServices

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.ServicesResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

class AllServicesViewModel : ViewModel() {

    /**
     * Only the item click listener uses this; getAllServices takes its activity as a parameter
     * instead.
     */
    lateinit var activity: BaseActivity

    var isLoadingShown = MutableLiveData<Boolean>()

    var isErrorShown = MutableLiveData<Boolean>()

    var message = MutableLiveData<String>()

    var rcAllServicesAdapter: RecycleServiceAdapter

    var serviceModels = ArrayList<ServiceModel>()

    var screenWidth = 0.0

    var currentPage = 1

    var totalPages = 0
    var totalResults = 0


    /**
     * Starts in the loading state with no error, so the screen shows progress until the first
     * response arrives.
     */
    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""


        // The adapter receives screenWidth as it is now, which is 0.0, and the initial list; later
        // lists reach it through setList.
        rcAllServicesAdapter = RecycleServiceAdapter(
            screenWidth, serviceModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, NewServiceDetailsActivity::class.java)

                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                    // Reads the serviceModels property at click time, so after a first load has
                    // replaced the list, the position indexes the new list.
                    val serviceModel = serviceModels[position]
                    intent.putExtra(
                        "id",
                        serviceModel.id.toString()
                    )
                    activity.startActivity(intent)
                }

                override fun onFollowerClickListener(position: Int) {

                }

            })

    }

    fun getAllServices(activity: BaseActivity, isFirstLoading: Boolean = true) {

        activity.baseShowProgressBar()

        // Each emission of the returned LiveData runs this block. Responses are matched by status
        // code, and any unknown code falls through to the generic error message.
        RetrofitRepository.getAllServices(currentPage.toString()).observe(activity) { response ->

            when (response.code) {

                Response.Status.SUCCESS.status -> {

                    activity.baseHideProgressBar()

                    isLoadingShown.value = false
                    if ((response.data!! as ServicesResponseModel).serviceModels!!.isNotEmpty()) {
                        // A first load swaps in the response list, while a later load appends to
                        // it, so 10 loaded items plus a page of 10 gives 20.
                        if (isFirstLoading)
                            serviceModels = (response.data as ServicesResponseModel).serviceModels!!
                        else
                            serviceModels.addAll((response.data as ServicesResponseModel).serviceModels!!)

                        isErrorShown.value = false
                        currentPage = (response.data as ServicesResponseModel).currentPage!!
                        totalPages = (response.data as ServicesResponseModel).totalPages!!
                        totalResults = (response.data as ServicesResponseModel).totalResults!!
                        rcAllServicesAdapter.setList(serviceModels, true)

                    } else {
                        // An empty page leaves the current list untouched and shows the translated
                        // not-found message as an error.
                        message.value = activity.translationModel.servicesNotFound
                        isErrorShown.value = true
                    }
                }

                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()

                }

                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()

                    message.value = response.msg.toString()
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
        }
    }

}
