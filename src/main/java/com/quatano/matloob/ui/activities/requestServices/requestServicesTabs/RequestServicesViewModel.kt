/*
 * Holds the state behind two lists of request services, sent and received, shown on separate tabs.
 * getSentServices and getReceivedServices observe repository LiveData for the host activity and
 * act on each response status: they toggle the progress bar, fill the matching list and adapter,
 * or set that tab's message and error flag. Both adapters are built in init around the list
 * fields. Row taps open RequestServicesDetailsActivity, and follower taps open a
 * PopupDialogService whose delete action calls getDeleteService. The activity field must be
 * assigned before any tap or delete, while the fetch methods use their own activity parameter
 * instead.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesTabs

import android.app.Activity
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
import com.quatano.matloob.ui.activities.services.PopupDialogService
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnServiceClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class RequestServicesViewModel : ViewModel() {

    /**
     * Passed to both adapters in init while it still holds 0.0, so assigning it later does not
     * reach adapters already built.
     */
    var screenWidth: Double = 0.0

    /**
     * Must be set before a list item is tapped or getDeleteService runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity

    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShownSentService: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShownReceivedService: MutableLiveData<Boolean> = MutableLiveData()
    var messageSentService: MutableLiveData<String> = MutableLiveData()
    var messageReceivedService: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays "0" when preferences hold no user model.
     */
    var userID: String = "0"

    var userModels: ArrayList<UserInformation?>? = ArrayList()
    /**
     * Replaced as a whole on a non-empty fetch; the click handlers read this field at tap time, so
     * a position always indexes the latest list.
     */
    var sentServicesModels: ArrayList<ServiceModel> = ArrayList()
    var receivedServicesModels: ArrayList<ServiceModel> = ArrayList()
    var userModel: UserInformation = UserInformation()

    /**
     * Becomes true after every successful fetch, whether or not it returned any services.
     */
    var isGetData: MutableLiveData<Boolean> = MutableLiveData()

    private var mUserInfoDao: UserInformation? = null
    var rcSentServicesAdapter: RecycleRequestServiceAdapter
    var rcReceivedServicesAdapter: RecycleRequestServiceAdapter

    /**
     * Starts in the loading state with no errors or messages; the adapters have no initializers,
     * so they must be assigned in this block.
     */
    init {
        isLoadingShown.value = true
        isErrorShownSentService.value = false
        isErrorShownReceivedService.value = false
        messageSentService.value = ""
        messageReceivedService.value = ""
        isGetData.value = false
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        if (mUserInfoDao != null) {
            userID = mUserInfoDao!!.id.toString()
        }

        // The first argument is false for the sent list and true for the received list built
        // below.
        rcSentServicesAdapter = RecycleRequestServiceAdapter(
            false,
            screenWidth,
            sentServicesModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, RequestServicesDetailsActivity::class.java)
                    // CLEAR_TOP brings an existing details activity in the task to the front and
                    // drops the activities above it, instead of stacking a second copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("requestServiceModel", sentServicesModels[position])
                    activity.startActivity(intent)
                }

                override fun onFollowerClickListener(position: Int) {
                    val popupDialog = PopupDialogService().newInstance(sentServicesModels[position]!!)
                    popupDialog.setOnUserActionObserve(object :
                        OnServiceClickListener {
                        override fun onEditServiceListener() {

                        }

                        override fun onTransferListener() {

                        }

                        override fun onDeleteServiceListener() {
                            // The position is captured when the dialog opens, but the id is read
                            // from the list when delete is chosen.
                            getDeleteService(sentServicesModels[position]!!.id.toString())
                        }

                    })
                    // Lets the dialog be dismissed by back press or an outside tap without any
                    // action.
                    popupDialog.isCancelable = true
                    popupDialog.show(activity.supportFragmentManager, "PopupDialogService")
                }
            }
        )

        rcReceivedServicesAdapter = RecycleRequestServiceAdapter(
            true,
            screenWidth,
            receivedServicesModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    val intent = Intent(activity, RequestServicesDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("requestServiceModel", receivedServicesModels[position])
                    activity.startActivity(intent)
                }

                override fun onFollowerClickListener(position: Int) {
                    val popupDialog =
                        PopupDialogService().newInstance(receivedServicesModels[position]!!)
                    popupDialog.setOnUserActionObserve(object :
                        OnServiceClickListener {
                        override fun onEditServiceListener() {

                        }

                        override fun onTransferListener() {

                        }

                        override fun onDeleteServiceListener() {
                            getDeleteService(receivedServicesModels[position]!!.id.toString())
                        }

                    })
                    popupDialog.isCancelable = true
                    popupDialog.show(activity.supportFragmentManager, "PopupDialogService")
                }
            }
        )
    }

    fun getSentServices(activity: BaseActivity) {
        activity.baseShowProgressBar()
        // The observer is tied to the activity's lifecycle, so updates stop once it is destroyed;
        // each call adds another observer.
        RetrofitRepository.getSentServices().observe(activity as LifecycleOwner) { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                // A success response without data or without a service list throws here because of
                // the !! operators.
                if ((response.data!! as ServicesResponseModel).requestServicesModels!!.isNotEmpty()) {
                    sentServicesModels = (response.data as ServicesResponseModel).requestServicesModels!!
                    rcSentServicesAdapter.setList(sentServicesModels, true)

                } else {
                    // On an empty result the list and adapter keep their previous contents; only
                    // this tab's message and error flag change.
                    messageSentService.value = activity.translationModel.noServicesSent
                    isErrorShownSentService.value = true
                }
                isLoadingShown.value = false
                isGetData.value = true
            } else if (response.code == Response.Status.LOADING.status) {
                // Loading responses show the progress bar again, even though it was already shown
                // before observing.
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                messageSentService.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShownSentService.value = true
            } else {
                // Any status other than success, loading or error is treated as a generic failure
                // with the translated retry text.
                activity.baseHideProgressBar()
                messageSentService.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShownSentService.value = true
            }
        }
    }

    /**
     * Works like getSentServices but fills the received list and adapter, and uses the
     * noServicesReceived text when the list is empty.
     */
    fun getReceivedServices(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getReceivedServices().observe(activity as LifecycleOwner) { response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                if ((response.data!! as ServicesResponseModel).requestServicesModels!!.isNotEmpty()) {
                    receivedServicesModels =
                        (response.data as ServicesResponseModel).requestServicesModels!!
                    rcReceivedServicesAdapter.setList(receivedServicesModels, true)
                } else {
                    messageReceivedService.value = activity.translationModel.noServicesReceived
                    isErrorShownReceivedService.value = true
                }
                isLoadingShown.value = false
                isGetData.value = true

            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                messageReceivedService.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShownReceivedService.value = true
            } else {
                activity.baseHideProgressBar()
                messageReceivedService.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShownReceivedService.value = true
            }
        }
    }

    /**
     * Reads the activity field, not a parameter. On success it closes that activity with RESULT_OK
     * and an empty intent, without touching either list.
     */
    fun getDeleteService(serviceID: String) {
        activity.baseShowProgressBar()
        RetrofitRepository.getDeleteService(serviceID)
            .observe(activity as LifecycleOwner) { response ->
                if (response.code == Response.Status.SUCCESS.status) {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    val intent = Intent()
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else if (response.code == Response.Status.LOADING.status) {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                } else if (response.code == Response.Status.ERROR.status) {
                    activity.baseHideProgressBar()
                    // The failure is shown on both tabs because the deleted service may come from
                    // either list.
                    messageSentService.value = response.msg.toString()
                    messageReceivedService.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShownSentService.value = true
                    isErrorShownReceivedService.value = true
                } else {
                    activity.baseHideProgressBar()
                    messageSentService.value = activity.translationModel.something_went_wrong_try_again
                    messageReceivedService.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShownSentService.value = true
                    isErrorShownReceivedService.value = true
                }
            }
    }
}
