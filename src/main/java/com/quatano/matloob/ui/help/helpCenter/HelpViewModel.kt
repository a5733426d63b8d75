/*
 * Holds the state behind the help center list: LiveData flags for loading, error and opening
 * details, the fetched help entries and the entry currently chosen. getHelp observes the
 * repository's help request with the activity as lifecycle owner. On success it hands the entries
 * to the adapter and preselects the first one. The loading and error statuses toggle the flags and
 * the activity's progress bar. Taps on rows come back through the callback built in init, which
 * stores the tapped entry in helpModel and then raises isOpenHelpDetails.
 */
package com.quatano.matloob.ui.help.helpCenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.HelpDetailsResponseModel
import com.quatano.matloob.data.model.HelpModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions

class HelpViewModel : ViewModel() {
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var helpModels = ArrayList<HelpModel>()
    var helpModel = HelpModel()
    var isOpenHelpDetails = MutableLiveData<Boolean>()
    /**
     * Built once in init and exposed to the view; getHelp pushes new lists into this same instance
     * through setList.
     */
    lateinit var rcHelpAdapter: RecycleHelpAdapter

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        isOpenHelpDetails.value = false

        // The callback reads the helpModels property when a tap happens, not when it is built, so
        // after getHelp replaces the list it indexes the same list the adapter is showing.
        rcHelpAdapter = RecycleHelpAdapter(helpModels, object : OnPaymentMethodActions {
            override fun onRecyclerItemClickListener(positionClicked: Int) {
                // With an empty list there is no entry to pick, so the tap is ignored.
                if (helpModels.size > 0) {
                    helpModel = helpModels[positionClicked]
                    // The stored helpModel is set before the flag, so an observer reacting to true
                    // already sees the tapped entry.
                    isOpenHelpDetails.value = true

                }

            }

            // Required by the shared callback interface; it has no effect on this screen.
            override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel) {
            }

        })
    }

    fun getHelp(activity: BaseActivity) {
        activity.baseShowProgressBar()

        // Each call adds a new observer tied to the activity, and LiveData drops it when the
        // activity is destroyed.
        RetrofitRepository.getHelp().observe((activity as LifecycleOwner), Observer { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {

                    activity.baseHideProgressBar()

                    val responseHelp = response.data as HelpDetailsResponseModel

                    // An empty page list keeps the earlier entries and selection; the not-null
                    // assertion throws if pageModels is null.
                    if (responseHelp.pageModels!!.size > 0) {
                        helpModels = responseHelp.pageModels!!
                        helpModel = responseHelp.pageModels!![0]
                        rcHelpAdapter.setList(helpModels)
                    }

                    isLoadingShown.value = false
                    isErrorShown.value = false
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }
}
