/*
 * Holds the portfolio list and paging state for the all-portfolios screen and loads pages through
 * RetrofitRepository. getAllPortfolios observes the repository's LiveData with the calling
 * activity as owner and branches on the status code. On success it replaces or appends the list,
 * copies the paging counters from the response and hands the list to the adapter. The other
 * statuses only set isLoadingShown, isErrorShown and message, which the activity watches.
 */
package com.quatano.matloob.ui.activities.portfolio.allPortfolios

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity

class AllPortfoliosViewModel : ViewModel() {
    lateinit var activity: BaseActivity

    var screenWidth: Double = 0.0
    var totalPages: Int = 0
    var totalResults: Int = 0
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()

    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList()
    var currentPage: Int = 1
    var rcAllPortfoliosAdapter: RecyclePortfolioHomeAdapter

    init {
        // Starting as true keeps the activity's scroll listener from asking for a second page
        // before the first response arrives.
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""

        // The click handler looks up portfolioModels at click time, so after the list is replaced
        // it reads from the new one.
        rcAllPortfoliosAdapter =
            RecyclePortfolioHomeAdapter(portfolioModels) { view, position ->
                val intent = Intent(
                    activity,
                    PortfolioDetailsActivity::class.java
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id", portfolioModels!![position].id.toString())
                activity.startActivityForResult(intent, 108)
            }
    }

    fun getAllPortfolios(activity: BaseActivity, isFirstLoading: Boolean = true) {
        // The progress bar goes up before the request, and each status branch below hides it again
        // or keeps it up.
        activity.baseShowProgressBar()
        // Each call observes a fresh request for the page in currentPage at that moment, tied to
        // the activity's lifecycle.
        RetrofitRepository.getAllPortfolios(currentPage.toString()).observe(activity) { array ->
            when (array.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    array.data!!.portfolioModels!!.run {
                        // An empty page keeps the current list and counters and shows the
                        // not-found message as an error.
                        if (isNotEmpty()) {
                            // A first load swaps in the response list. A later page is appended,
                            // so 20 rows plus a page of 10 gives 30.
                            if (isFirstLoading)
                                portfolioModels = array.data.portfolioModels!!
                            else
                                portfolioModels!!.addAll(array.data.portfolioModels!!)

                            isErrorShown.value = false
                            // The counters come from the response, so the next scroll check uses
                            // the server's page and totals.
                            currentPage = array.data.currentPage!!
                            totalPages = array.data.totalPages!!
                            totalResults = array.data.totalResults!!
                            rcAllPortfoliosAdapter.setList(portfolioModels)
                        } else {
                            message.value = activity.translationModel.servicesNotFound
                            isErrorShown.value = true
                        }
                    }
                }

                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }

                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    // On an error the server's message is shown.
                    message.value = array.msg.toString()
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
