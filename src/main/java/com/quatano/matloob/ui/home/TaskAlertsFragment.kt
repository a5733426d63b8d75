/*
 * Lists the user's task alerts and offers a switch that turns them on or off. Both onResume and
 * turning the switch on fetch the list through WebServiceTasker with tasksAlertsCallback. That
 * callback parses the JSON into TaskAlert objects, replaces alertList, hands it to the adapter and
 * reveals the content. The delete action in a row calls deleteTaskAlert, and on success
 * deleteAlertsCallback fetches the list again through the same callback; the edit and add actions
 * open AddTaskAlertActivity. The switch state is stored as the integer "ALERT_TASK" in
 * preferences, 1 for on and 0 for off, and the visibility of the list section follows it. The
 * blocking progress bar is shown before each request and hidden in the callbacks.
 */
package com.quatano.matloob.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TaskAlert
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.home.adapter.TasksAlertAdapter
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import views.customtextview.TajawalBlackTextView
import views.customtextview.TajawalMediumTextView

class TaskAlertsFragment : BaseFragment() {
    /**
     * Created in onViewCreated and null before that, so the list callback updates it through a ?.
     * call.
     */
    var tasksAlertAdapter: TasksAlertAdapter? = null
    /**
     * Each list response replaces this list instead of adding to it. The row lambdas index into
     * the current list by adapter position, so it must match what updateList last gave the
     * adapter.
     */
    var alertList = ArrayList<TaskAlert>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_task_alerts, container, false)
    }

    /**
     * Used when alerts are on: shows the extra-alert header, the add button and the list, and
     * darkens the main message.
     */
    private fun showDataWhenNotificationEnable() {
        requireView().findViewById<TajawalBlackTextView>(R.id.additional_alert_title).visibility = View.VISIBLE
        requireView().findViewById<TajawalMediumTextView>(R.id.additional_alert_msg).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.additional_alert_btn).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.alert_list).visibility = View.VISIBLE
        requireView().findViewById<TajawalMediumTextView>(R.id.task_alert_msg).setTextColor(resources.getColor(R.color.txt_black_gray))
    }

    /**
     * Reverses showDataWhenNotificationEnable by hiding the same views and greying the main
     * message.
     */
    private fun hideDataWhenNotificationDisable() {
        requireView().findViewById<TajawalBlackTextView>(R.id.additional_alert_title).visibility = View.GONE
        requireView().findViewById<TajawalMediumTextView>(R.id.additional_alert_msg).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.additional_alert_btn).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.alert_list).visibility = View.GONE
        requireView().findViewById<TajawalMediumTextView>(R.id.task_alert_msg).setTextColor(resources.getColor(R.color.txt_grey13_color))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TajawalMediumTextView>(R.id.task_alert_msg).text = translationModel.taskAlertMsg
        requireView().findViewById<TajawalBlackTextView>(R.id.additional_alert_title).text = translationModel.taskAlertAddTitle
        requireView().findViewById<TajawalMediumTextView>(R.id.additional_alert_msg).text = translationModel.taskAlertAddMsg
        requireView().findViewById<TajawalMediumTextView>(R.id.additional_alert_btn_txt).text = translationModel.taskAlertAddBtn
        // The listener runs only when the checked state actually changes, including when
        // tasksAlertsCallback sets it. Turning it off stores 0 and hides the section but leaves
        // alertList and the adapter as they are.
        requireView().findViewById<Switch>(R.id.alert_switch).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    PreferencesUtility.getInstance().setIntegerInPreference(context, "ALERT_TASK", 1)
                    showBlockingProgressBar()
                    WebServiceTasker.getInstance(context).getTaskAlertList(tasksAlertsCallback)
                    showDataWhenNotificationEnable()
                } else {
                    PreferencesUtility.getInstance().setIntegerInPreference(context, "ALERT_TASK", 0)
                    hideDataWhenNotificationDisable()
                }
            }
        // The first lambda deletes and the second edits. i is the adapter position, so tapping
        // delete on row 2 sends alertList[2].id.
        tasksAlertAdapter = TasksAlertAdapter(context, alertList, { _: View?, i: Int ->
                showBlockingProgressBar()
                WebServiceTasker.getInstance(context).deleteTaskAlert(alertList[i].id, deleteAlertsCallback)
            }, { _: View?, i: Int ->
                val intent = Intent(context, AddTaskAlertActivity::class.java)
                // These extras mark edit mode and carry the selected alert to the activity.
                intent.putExtra("edit", true)
                intent.putExtra("alert", alertList[i])
                startActivity(intent)
            })
        requireView().findViewById<RecyclerView>(R.id.alert_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.alert_list).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.alert_list).adapter = tasksAlertAdapter
        // Opens the activity with no extras, unlike the edit lambda above.
        requireView().findViewById<LinearLayout>(R.id.additional_alert_btn).setOnClickListener {
            startActivity(Intent(context, AddTaskAlertActivity::class.java))
        }
    }

    /**
     * The list is fetched on every resume, so alerts added or edited in AddTaskAlertActivity
     * appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        showBlockingProgressBar()
        WebServiceTasker.getInstance(context).getTaskAlertList(tasksAlertsCallback)
    }

    val tasksAlertsCallback: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val data: JsonArray? = getDataListSuccessWsResponse(response)
            // The response can arrive after the view is destroyed. In that case the UI update is
            // skipped, but the progress bar is still hidden below.
            if (data != null && view != null) {
                val taskAlertArrayListType = object : TypeToken<ArrayList<TaskAlert>>() {}.type
                alertList = Gson().fromJson(data.toString(), taskAlertArrayListType)
                // The switch is turned on only when alerts exist and the stored preference is 1.
                // With stored 1 and an empty list, the switch and section stay as they were.
                if (!alertList.isEmpty()
                        && PreferencesUtility.getInstance().getIntegerFromPreference(context, "ALERT_TASK") == 1) {
                    requireView().findViewById<Switch>(R.id.alert_switch)?.isChecked = true
                    showDataWhenNotificationEnable()
                }
                tasksAlertAdapter?.updateList(alertList)
                // The content container stays hidden until the first response with data arrives.
                requireView().findViewById<ConstraintLayout>(R.id.layoutContentData).visibility = View.VISIBLE
            }
            hideBlockingProgressBar()
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()
            // A popup appears only when the device is offline; other failures just hide the bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity?, translationModel.msgAlertNoInternet, "Error")
            }
        }
    }
    val deleteAlertsCallback: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A non-null msg means the delete succeeded. The bar stays visible during the refetch,
            // and tasksAlertsCallback hides it.
            val msg = getMsgSuccessWsWithNullData(response, true)
            if (msg != null) {
                WebServiceTasker.getInstance(context).getTaskAlertList(tasksAlertsCallback)
            } else {
                hideBlockingProgressBar()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity?, translationModel.msgAlertNoInternet, "Error")
            }
        }
    }

    companion object {
        /**
         * Exposes newInstance to Java callers as a static method on the class.
         */
        @JvmStatic
        fun newInstance(): TaskAlertsFragment {
            return TaskAlertsFragment()
        }
    }
}
