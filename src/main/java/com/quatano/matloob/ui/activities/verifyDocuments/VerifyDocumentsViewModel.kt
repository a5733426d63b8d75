/*
 * Holds the verification screen's state: LiveData flags for loading, errors and loaded data, the
 * message text, the document type and title, and the document list with its adapter. The adapter
 * is built once in init around the starting empty list and gets new rows from setList.
 * getDocuments subscribes to the repository's LiveData and turns each status into progress-bar
 * calls and flag updates, which the activity reads through data binding. activity must be assigned
 * before a list item is tapped.
 */
package com.quatano.matloob.ui.activities.verifyDocuments

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.DocumentProfileInfo
import com.quatano.matloob.data.model.DocumentsResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.util.ArrayList

class VerifyDocumentsViewModel : ViewModel() {
    lateinit var activity: BaseActivity
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var isGetData = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var type = MutableLiveData<String>()
    var documentTitle = MutableLiveData<String>()
    /**
     * Starts empty so the adapter can be built in init; it is replaced only when the server sends
     * a non-empty list.
     */
    var documentModels:List<DocumentProfileInfo>? = ArrayList<DocumentProfileInfo>()
    /**
     * Read once when the view model is created, not on each fetch.
     */
    var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().getUserModel()
    var rcDocumentAdapter: RecycleDocumentAdapter

    init {
        isLoadingShown.value = false
        isErrorShown.value = false
        isGetData.value = false
        message.value = ""
        type.value = ""
        documentTitle.value = ""

        val click: OnListItemClick = object : OnListItemClick {
            override fun onClick(view: View?, position: Int) {
                val intent = Intent(activity, DocumentDetailsActivity::class.java)
                // position indexes documentModels, which matches the adapter because getDocuments
                // updates both together.
                intent.putExtra("documentModel", documentModels!![position])
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Request code 108 is the one the activity's onActivityResult checks before
                // reloading the list.
                activity.startActivityForResult(intent,108)
            }
        }
        rcDocumentAdapter = RecycleDocumentAdapter(documentModels!!, click)

    }

    /**
     * Each call observes a new LiveData from the repository, owned by the given activity, and
     * shows the progress bar at once, before any LOADING status arrives.
     */
    fun getDocuments(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getDocuments(type.value.toString()).observe(activity, { listResponse ->
            if (listResponse.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                // An empty list leaves the earlier documents in place and shows
                // titleAlertEmptyDocument in the error layout instead.
                if((listResponse.data!! as DocumentsResponseModel).documentModels!!.isNotEmpty()) {
                    documentModels= (listResponse.data as DocumentsResponseModel).documentModels!!
                    rcDocumentAdapter.setList(documentModels!!)
                    isErrorShown.value=false
                }
                else
                {
                    message.value=activity.translationModel.titleAlertEmptyDocument
                    isErrorShown.value=true

                }
                isLoadingShown.value = false
                // Set on every successful response, whether or not it held documents.
                isGetData.value = true
            } else if (listResponse.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (listResponse.code == Response.Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = listResponse.msg.toString()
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

}
