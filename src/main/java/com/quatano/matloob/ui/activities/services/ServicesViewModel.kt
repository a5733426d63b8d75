/*
 * Loads and manages two lists of the user's services, the activated ones and the others, for a
 * screen that shows each list in its own fragment. Each list has its own adapter, model list and
 * error and message LiveData, while isLoadingShown is shared by both. Requests go through
 * RetrofitRepository, and their LiveData results are observed with the activity as lifecycle owner
 * and mapped by status onto these fields and onto the activity's progress bar. A row tap opens the
 * service details, and the popup opened from a row can edit, archive or delete that service; a
 * successful archive or delete refetches both lists. The activity and both fragments must be
 * assigned before any click, popup action, edit, archive or delete runs.
 */
package com.quatano.matloob.ui.activities.services

import android.content.Intent
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.ServicesResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class ServicesViewModel : ViewModel() {
    /**
     * These three are lateinit and set from outside. Reading one before it is assigned throws
     * UninitializedPropertyAccessException, and the click handlers, editService, getDeleteService
     * and getArchiveOrReactiveService all read them.
     */
    lateinit var activity: BaseActivity
    /**
     * Starts activities for results from the activated list, so request code 108 results for that
     * list come back to this fragment.
     */
    lateinit var fragmentActivated: ActivatedServicesFragment
    lateinit var fragmentOther: OtherServicesFragment

    /**
     * Starts true so loading shows until the first response arrives. Both list fetches and both
     * actions write this single flag, so whichever response arrives last decides its value.
     */
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Holds the full display width once getScreenWidth has run. The adapters receive the value
     * this field has during init, which is 0.0, because a Double is passed by value.
     */
    var screenWidth: Double = 0.0
    /**
     * Stays "0" when no user is stored in preferences, and both list requests send it as it is.
     */
    var userID: String = "0"
    var userModels: ArrayList<UserInformation>? = ArrayList<UserInformation>()

    //Activated Service
    var isErrorShownActivatedService: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set when archiving or reactivating from the activated list fails. It is kept apart from
     * isErrorShownActivatedService, which marks a failed or empty list load.
     */
    var isErrorActionActivatedService: MutableLiveData<Boolean> = MutableLiveData(false)
    var messageActivatedService: MutableLiveData<String> = MutableLiveData("")
    /**
     * Replaced, not refilled, on each non-empty fetch. The click handlers read this field at click
     * time, so a position indexes the newest list.
     */
    var activatedServiceModels: ArrayList<ServiceModel> = ArrayList()

    //Other Service
    var isErrorShownOtherService: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Raised when a delete from either list fails, and when archiving from the other list fails.
     */
    var isErrorActionOtherService: MutableLiveData<Boolean> = MutableLiveData(false)
    var messageOtherService: MutableLiveData<String> = MutableLiveData("")
    var otherServiceModels: ArrayList<ServiceModel> = ArrayList()

    var userModel = UserInformation()
    /**
     * Read once, when the ViewModel is built, so a user stored later does not change userID.
     */
    private var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel
    var rcActivatedServiceAdapter: RecycleServiceAdapter
    var rcOtherServiceAdapter: RecycleServiceAdapter

    init {
        if (mUserInfoDao != null) {
            // A stored id of 42, for example, becomes "42"; without a stored user, userID keeps
            // "0".
            userID = mUserInfoDao!!.id.toString()
        }
        // The listeners below run only on user taps after construction, so they can use the
        // lateinit fields that are still unset while init runs.
        rcActivatedServiceAdapter = RecycleServiceAdapter(
            screenWidth,
            activatedServiceModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, NewServiceDetailsActivity::class.java)
                    // Details and edit both use request code 108.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("id", activatedServiceModels[position]!!.id.toString())
                    fragmentActivated.startActivityForResult(intent, 108)
                }

                // Opens the action popup for this row. Its three callbacks hold the position, not
                // the model, so they index the list as it stands when the user picks an action.
                override fun onFollowerClickListener(position: Int) {
                    val popupDialogService =
                        PopupDialogService().newInstance(activatedServiceModels[position]!!)
                    popupDialogService.setOnUserActionObserve(object : OnServiceClickListener {
                        override fun onEditServiceListener() {
                            editService(
                                activatedServiceModels[position]?.id.toString(),
                                fragmentActivated
                            )
                        }

                        override fun onTransferListener() {
                            // Passing true routes any failure message to the activated list's
                            // LiveData; the same archive endpoint is called either way.
                            getArchiveOrReactiveService(
                                activatedServiceModels[position]!!.id.toString(),
                                true
                            )
                        }

                        override fun onDeleteServiceListener() {
                            getDeleteService(activatedServiceModels[position]!!.id.toString())
                        }
                    })
                    popupDialogService.isCancelable = true
                    popupDialogService.show(
                        activity.supportFragmentManager,
                        "PopupDialogService"
                    )
                }
            })
        // Wired the same way as the activated adapter, but it uses otherServiceModels and
        // fragmentOther, and the transfer action passes false.
        rcOtherServiceAdapter = RecycleServiceAdapter(
            screenWidth,
            otherServiceModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, NewServiceDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("id", otherServiceModels[position]!!.id.toString())
                    fragmentOther.startActivityForResult(intent, 108)
                }

                override fun onFollowerClickListener(position: Int) {
                    val popupDialogService =
                        PopupDialogService().newInstance(otherServiceModels[position]!!)
                    popupDialogService.setOnUserActionObserve(object : OnServiceClickListener {
                        override fun onEditServiceListener() {
                            editService(
                                otherServiceModels[position]!!.id.toString(),
                                fragmentOther
                            )
                        }

                        override fun onTransferListener() {
                            getArchiveOrReactiveService(
                                otherServiceModels[position]!!.id.toString(),
                                false
                            )
                        }

                        override fun onDeleteServiceListener() {
                            getDeleteService(otherServiceModels[position]!!.id.toString())
                        }
                    })
                    popupDialogService.isCancelable = true
                    popupDialogService.show(
                        activity.supportFragmentManager,
                        "PopupDialogService"
                    )
                }
            })
    }

    /**
     * Stores the full width in screenWidth and returns it divided by 2.4; a width of 1080 px, for
     * example, gives 450.0. Any exception returns 0.0, and if it happens before the assignment the
     * field keeps its old value.
     */
    fun getScreenWidth(activity: AppCompatActivity): Double {
        try {
            val display = activity.windowManager.defaultDisplay
            var size: Point = Point()
            display.getSize(size)
            this.screenWidth = size.x.toDouble()
        } catch (e: Exception) {
            return 0.0
        }
        return screenWidth / 2.4
    }

    /**
     * Opens the add/edit screen in edit mode for serviceID. The result, with code 108, goes to the
     * fragment passed in, which is why each list passes its own fragment.
     */
    fun editService(serviceID: String, fragment: Fragment) {
        val intent = Intent(activity, NewAddOrEditServiceActivity::class.java)
        intent.putExtra("edit_service", true)
        intent.putExtra("id", serviceID)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        fragment.startActivityForResult(intent, 108)
    }

    /**
     * Each call observes a new LiveData with the activity as owner, so updates stop once the
     * activity is destroyed. SUCCESS with items replaces the list and feeds the adapter, while
     * SUCCESS with no items only shows the add-service message. ERROR shows the server's message,
     * and any other code shows a generic message.
     */
    fun getActivatedService(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val responseModelLiveData =
            RetrofitRepository.getServicesActive(userID)
        responseModelLiveData.observe(activity) { servicesResponseResponse ->
            if (servicesResponseResponse.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                if ((servicesResponseResponse.data as ServicesResponseModel).serviceModels!!.isNotEmpty()) {
                    activatedServiceModels =
                        (servicesResponseResponse.data as ServicesResponseModel).serviceModels!!
                    // The adapter was built with the list object from init, so the reassigned
                    // field only reaches the adapter through setList.
                    rcActivatedServiceAdapter.setList(activatedServiceModels)
                    isErrorShownActivatedService.value = false
                } else {
                    messageActivatedService.value =
                        activity.translationModel.addYourService
                    isErrorShownActivatedService.value = true
                }
                // Cleared for both the filled case and the empty case.
                isLoadingShown.value = false
            } else if (servicesResponseResponse.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (servicesResponseResponse.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                messageActivatedService.value = servicesResponseResponse.msg.toString()
                isLoadingShown.value = false
                isErrorShownActivatedService.value = true
            } else {
                activity.baseHideProgressBar()
                messageActivatedService.value =
                    activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShownActivatedService.value = true
            }
        }
    }

    /**
     * Mirrors getActivatedService for the other list.
     */
    fun getOtherServices(activity: BaseActivity) {
        activity.baseShowProgressBar()
        val responseModelLiveData =
            RetrofitRepository.getOtherServices(userID)
        responseModelLiveData.observe(activity) { servicesResponseResponse ->
            if (servicesResponseResponse.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                if ((servicesResponseResponse.data as ServicesResponseModel).serviceModels!!.isNotEmpty()) {
                    otherServiceModels =
                        (servicesResponseResponse.data as ServicesResponseModel).serviceModels!!
                    rcOtherServiceAdapter.setList(otherServiceModels)
                    isErrorShownOtherService.value = false
                } else {
                    // An empty result shows the add-service message and keeps whatever
                    // otherServiceModels held before.
                    messageOtherService.value =
                        activity.translationModel.addYourService
                    isErrorShownOtherService.value = true
                }
                isLoadingShown.value = false
            } else if (servicesResponseResponse.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (servicesResponseResponse.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                messageOtherService.value = servicesResponseResponse.msg.toString()
                isLoadingShown.value = false
                isErrorShownOtherService.value = true
            } else {
                activity.baseHideProgressBar()
                messageOtherService.value =
                    activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShownOtherService.value = true
            }
        }
    }

    /**
     * Deletes the service by id and, on success, refetches both lists so the service disappears
     * from whichever list held it. Failures always go to the other list's message and to
     * isErrorActionOtherService, even when the delete started from the activated list.
     */
    fun getDeleteService(serviceID: String) {
        activity.baseShowProgressBar()
        val responseModelLiveData = RetrofitRepository.getDeleteService(serviceID)
        responseModelLiveData.observe(activity) { serviceModelResponse ->
            if (serviceModelResponse.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                // The other list is requested first. Each fetch shows and hides the progress bar
                // on its own, so the bar can be hidden before the second fetch finishes.
                getOtherServices(activity)
                getActivatedService(activity)
            } else if (serviceModelResponse.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (serviceModelResponse.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                messageOtherService.value = serviceModelResponse.msg.toString()
                isLoadingShown.value = false
                isErrorActionOtherService.value = true
            } else {
                activity.baseHideProgressBar()
                messageOtherService.value =
                    activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorActionOtherService.value = true
            }
        }
    }

    /**
     * Calls the same archive endpoint for both directions; isActivatedService only decides which
     * message and action flag a failure sets. On success, isLoadingShown is left for the two
     * refetches to clear.
     */
    fun getArchiveOrReactiveService(serviceID: String, isActivatedService: Boolean) {
        activity.baseShowProgressBar()
        val responseModelLiveData = RetrofitRepository.getArchiveService(serviceID)
        responseModelLiveData.observe(activity) { serviceModelResponse ->
            if (serviceModelResponse.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                getOtherServices(activity)
                getActivatedService(activity)
            } else if (serviceModelResponse.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (serviceModelResponse.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                if (isActivatedService) {
                    messageActivatedService.value = serviceModelResponse.msg.toString()
                    isErrorActionActivatedService.value = true
                } else {
                    messageOtherService.value = serviceModelResponse.msg.toString()
                    isErrorActionOtherService.value = true
                }

            } else {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                if (isActivatedService) {
                    messageActivatedService.value =
                        activity.translationModel.something_went_wrong_try_again
                    isErrorActionActivatedService.value = true
                } else {
                    messageOtherService.value =
                        activity.translationModel.something_went_wrong_try_again
                    isErrorActionOtherService.value = true
                }
            }
        }
    }
}
