/*
 * Holds the content of one help page together with loading and error flags for the details screen.
 * The caller sets id first; getHelpDetails then requests that page and observes the result with
 * the activity as lifecycle owner. On success the page content goes into details, and the loading
 * and error statuses toggle the flags and the progress bar.
 */
package com.quatano.matloob.ui.help.helpDetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.HelpDetailsResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity

class HelpDetailsViewModel : ViewModel() {

    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var details = MutableLiveData<String>()
    var id = MutableLiveData<String>()

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        // Empty defaults let bindings show blank text before the caller sets an id or the content
        // arrives.
        id.value = ""
        details.value = ""
    }

    fun getHelpDetails(activity: BaseActivity) {
        activity.baseShowProgressBar()


        // The request uses whatever id holds at call time, so changing id later does not affect a
        // request already started.
        RetrofitRepository.getHelpDetails(id.value.toString()).observe((activity as LifecycleOwner), Observer { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {

                    activity.baseHideProgressBar()

                    val responseDetails = response.data as HelpDetailsResponseModel
                    // The not-null assertion throws if the response carries no pageModel.
                    details.value = responseDetails.pageModel!!.content

                    isLoadingShown.value = false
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
