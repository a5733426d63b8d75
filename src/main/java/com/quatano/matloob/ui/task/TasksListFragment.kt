/*
 * Shows a paged list of the user's tasks, filtered by a status code, role and payment method
 * passed in as fragment arguments. onCreate reads those arguments, and onResume resets to page one
 * and requests it. The Retrofit callback appends each page to the shared myListTasks list that the
 * adapter displays. A scroll listener asks for the next page at the end of the list, using
 * currentPage and myTaskListResponse, the last parsed response, to decide whether more pages
 * exist. Tapping a task opens either the edit screen or the details screen depending on its
 * status.
 */
package com.quatano.matloob.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.TasksResponse
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.home.adapter.TasksListAdapter
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.DateUtility
import kotlinx.android.synthetic.main.fragment_tasks_list.*
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TasksListFragment : BaseFragment() {

    /**
     * Role value sent as filter[role]; read from the arguments in onCreate.
     */
    private var type: String? = null
    /**
     * Status code chosen by the caller; getTasksList maps values 1 to 8 to server filters and
     * needs this non-null, so the fragment must be created with arguments, for example through
     * newInstance.
     */
    private var status: Int? = null
    private var paymentMethod: Int? = null
    /**
     * Query parameters reused across requests: page is rewritten on each call, and the filter keys
     * stay the same because the arguments do not change after onCreate.
     */
    private val hashMapMyTasksParam = HashMap<String, String>()
    /**
     * Holds the tasks from every loaded page; the adapter is given this same list.
     */
    private val myListTasks = mutableListOf<TasksInformation>()
    private var myTaskListAdapter: TasksListAdapter? = null
    /**
     * One-based page index, advanced by the scroll listener and stepped back when a page fails to
     * load.
     */
    private var currentPage = 1
    private var myTaskListResponse: TasksResponse? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent payment_method means no payment
     * filter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            status = getInt("status")
            type = getString("type")
            paymentMethod = getInt("payment_method")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tasks_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        myTaskListAdapter = TasksListAdapter(context, myListTasks, 0.0)
        recyclerview_task_list?.adapter = myTaskListAdapter
        recyclerview_task_list?.layoutManager = LinearLayoutManager(context)
        myTaskListAdapter!!.setTaskItemClickListener { v, myTasksInformation ->
            when (myTasksInformation.status) {
                // Status 0 tasks go to the edit screen with the whole object; any other status
                // opens the details screen with only the id under the same extra key.
                0 -> {
                    val intent = Intent(context, AddNewTaskActivity::class.java)
                    intent.putExtra("key tasks information", myTasksInformation as Serializable)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(context, DetailsTasksActivity::class.java)
                    intent.putExtra("key tasks information", myTasksInformation.id)
                    startActivity(intent)
                }
            }
        }
        // Loads the next page once the last item is fully visible
        recyclerview_task_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val total = myTaskListAdapter!!.itemCount
                // For example, with 10 items the load starts when position 9 is fully visible; the
                // progress check stops repeated scroll events from sending a second request while
                // one is running.
                if (lastVisibleItem >= total - 1 && !isProgressBarVisible) {
                    val response = myTaskListResponse
                    // Both the page count and the result count must show more data; with
                    // totalPages 3 and currentPage 3, no request is made.
                    if (response != null && currentPage < response.totalPages
                            && total < response.totalResults) {
                        currentPage++
                        getTasksList()
                    }
                }
            }
        })
        setToolbarInfoFromFragment(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.navMyTasks))
        hideKeyBoard(requireView())
    }

    private fun getTasksList() {
        showBlockingProgressBar()
        hashMapMyTasksParam["page"] = "$currentPage"
        hashMapMyTasksParam["filter[role]"] = "$type"
        // Status 1 to 5 filters on that exact status, 6 asks for status 2 and is then trimmed by
        // date in the callback, 7 asks for 4 through 5, 8 asks for 1 through 3, and any other
        // value sends no status filter.
        val intValue = status!!
        if (intValue in 1..5) {
            hashMapMyTasksParam["filter[eg][status]"] = "$status"
        } else if (status == 6) {
            hashMapMyTasksParam["filter[eg][status]"] = "2"
        } else if (status == 7) {
            hashMapMyTasksParam["filter[gte][status]"] = "4"
            hashMapMyTasksParam["filter[lte][status]"] = "5"
        } else if (status == 8) {
            hashMapMyTasksParam["filter[gte][status]"] = "1"
            hashMapMyTasksParam["filter[lte][status]"] = "3"
        }
        // A payment method of zero means all payment types.
        if (paymentMethod != 0) {
            hashMapMyTasksParam["filter[eg][paymentType]"] = "$paymentMethod"
        }
        WebServiceTasker.getInstance(context).getListMyTaskWithDynamicParam(hashMapMyTasksParam, callBackMyTaskList)
    }

    /**
     * Each time the fragment resumes, the list is rebuilt from page one, so returning from the
     * edit or details screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        myListTasks.clear()
        getTasksList()
    }

    /**
     * Handles every page request; results are appended rather than replaced, so earlier pages stay
     * in the list.
     */
    var callBackMyTaskList: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A null result is treated as no data; a page above one is then stepped back, so the
            // same page is requested again on the next scroll.
            val jsonElement = getDataSuccessWsResponse(response)
            if (jsonElement != null) {
                myTaskListResponse = Gson()
                        .fromJson(jsonElement, TasksResponse::class.java)
                if (status == 6) {
                    // Only tasks whose date is already past are kept for this status
                    myTaskListResponse?.apply {
                        tasksInformationList?.forEach {
                            if (it.date < DateUtility.getInstance().currentDateTime) {
                                myListTasks.add(it)
                            }
                        }
                    }
                } else {
                    myListTasks.addAll(myTaskListResponse?.tasksInformationList ?: arrayListOf())
                }
                myTaskListAdapter?.updateTasksList(myListTasks)
                // The placeholder image shows only when no task is kept, which for status 6 can
                // happen even when the server returned items.
                if (myListTasks.isEmpty()) picture_no_task?.visibility = View.VISIBLE else picture_no_task?.visibility = View.GONE
                hideBlockingProgressBar()
            } else if (currentPage > 1) currentPage--
            hideBlockingProgressBar()
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()
            // A failed next page is asked for again on the next scroll.
            if (currentPage > 1) currentPage--
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                // The popup appears only when the device is offline; other failures just hide the
                // progress bar.
                AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity?, translationModel.msgAlertNoInternet, "Error")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(status: Int, type: String, paymentMethod: Int): TasksListFragment =
                TasksListFragment().apply {
                    // These keys match the ones read in onCreate.
                    arguments = Bundle().apply {
                        putString("type", type)
                        putInt("status", status)
                        putInt("payment_method", paymentMethod)
                    }
                }
    }
}
