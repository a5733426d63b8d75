/*
 * Fragment version of the latest-news list. onViewCreated sets a vertical layout manager, shows a
 * blocking progress bar and requests the country's news with callBackLatestNews. On success, the
 * parsed list goes straight into a new NewsAdapter, and there is no empty-state view. On failure,
 * a popup appears only when the device is offline. Both paths hide the blocking progress bar.
 */
package com.quatano.matloob.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quatano.matloob.R
import com.quatano.matloob.data.model.News
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.ui.more.adapter.NewsAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * To get latest news
 * **/
class LatestNewsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_latest_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleNews = view.findViewById<RecyclerView>(R.id.recycle_news)
        // The safe call skips setup if the layout has no recycle_news view, and the request is
        // still sent.
        recycleNews?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        showBlockingProgressBar()
        WebServiceTasker.getInstance((context)).newsAndUpdates(mCountryInfo.identifier,callBackLatestNews)
    }

    /**
     * Callback to get succeeded or failed response
     * **/
    var callBackLatestNews: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            val jsonElement = getDataListSuccessWsResponse(response)
            if (null!=jsonElement){
                val notificationsType = object : TypeToken<ArrayList<News?>?>() {}.type
                // The TypeToken keeps the ArrayList of News type at runtime for Gson.
                val list = Gson().fromJson<ArrayList<News>>(jsonElement, notificationsType)
                // The cast throws if the host activity is not a BaseActivity, or if the fragment
                // is already detached and activity is null.
                val newsAdapter = NewsAdapter((activity as BaseActivity), list)
                // view?. skips setting the adapter when the response arrives after the fragment's
                // view is destroyed.
                view?.findViewById<RecyclerView>(R.id.recycle_news)?.adapter= newsAdapter
            }
            hideBlockingProgressBar()
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            hideBlockingProgressBar()
            // Failures that occur with a working connection only hide the progress bar and show no
            // message.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)
            ) {
                AlertsUtility.getInstance().displayPopupMessage(
                    (activity as AppCompatActivity?),
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            LatestNewsFragment()
    }
}
