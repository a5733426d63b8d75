/*
 * Loads the news for the current country into a list screen. onCreate sets up the toolbar and
 * RecyclerView, shows the progress bar and requests the news through WebServiceTasker with
 * callBackLatestNews. Each callback path fills list or message first, then calls
 * checkIsHaveLatestNews, which shows either the news adapter or the error layout with message.
 * message has to be set before that call, because the error layout copies it only once. A result
 * with request code 108 repeats the same request.
 */
package com.quatano.matloob.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quatano.matloob.R
import com.quatano.matloob.data.model.News
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.databinding.ActivityLatestNewsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.more.adapter.NewsAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import views.customtextview.TajawalRegularTextView

class LatestNewsActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView, so it cannot be touched before that call.
     */
    private lateinit var binding: ActivityLatestNewsBinding
    /**
     * Holds the text for the error layout, starting empty. Each callback path sets it before
     * checkIsHaveLatestNews reads it.
     */
    var message: ObservableField<String> = ObservableField("")
    /**
     * Replaced wholesale by the parsed response. If a response has no data element, the previous
     * contents stay.
     */
    var list= arrayListOf<News>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_latest_news)
        // Two calls: the first registers the back layout, the second sets the toolbar title text.
        setToolbarInfoFromActivity(ToolbarInformations(R.id.layout_toolbar_back_simple))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.txt_title_simple_toolbar,
                translationModel.menuLatestNews
            )
        )
        // For Arabic, a right-to-left language, the back arrow is turned 180 degrees so it points
        // the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            val btnBack = findViewById<ImageView>(R.id.btn_back_simple_toolbar)
            btnBack.rotation = 180f
        }
        binding.recycleNewsActivityLatestNews.layoutManager= LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both callback paths hide this progress bar, so it cannot stay on screen after the
        // request ends.
        baseShowProgressBar()
        WebServiceTasker.getInstance(this).newsAndUpdates(mCountryInfo.identifier,callBackLatestNews)
    }

    /**
     * Callback to get succeeded or failed response
     * **/
    var callBackLatestNews: Callback<JsonObject> = object : Callback<JsonObject> {
        // If getDataListSuccessWsResponse returns null, list and message keep their earlier
        // values. An empty list then shows the error layout with whatever message was last set,
        // starting with "".
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            val jsonElement = getDataListSuccessWsResponse(response)
            if (null!=jsonElement){
                // The anonymous TypeToken keeps the generic type at runtime, so Gson builds an
                // ArrayList of News and not raw maps.
                val notificationsType = object : TypeToken<ArrayList<News?>?>() {}.type
                list = Gson().fromJson(jsonElement, notificationsType)
                if (list.isEmpty()){
                    message.set(translationModel.resultNotFound)
                }
            }
            // The views are updated before the progress bar is hidden.
            checkIsHaveLatestNews()
            baseHideProgressBar()
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            baseHideProgressBar()
            // Only a missing connection gets both the popup and the no-internet message. Any other
            // failure just sets the generic retry text.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(this@LatestNewsActivity)
            ) {
                message.set(translationModel.msgAlertNoInternet)
                AlertsUtility.getInstance().displayPopupMessage(
                    this@LatestNewsActivity,
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            }
            else {
                message.set(translationModel.something_went_wrong_try_again)
            }
            checkIsHaveLatestNews()
        }
    }

    // shows the news list if there are news, otherwise the error layout with the message
    fun checkIsHaveLatestNews() {
        // if the news list is not empty
        if (list.isNotEmpty()){
            /******** call layout error *********/
            val views = binding.layoutError
            //Hide layout error
            views.visibility = View.GONE
            //Show recyclerview
            binding.recycleNewsActivityLatestNews.visibility = View.VISIBLE
            /******** set data news adapter *********/
            val newsAdapter = NewsAdapter(this, list)
            // A new adapter is built each time data arrives, so a refetch replaces the old adapter
            // outright.
            binding.recycleNewsActivityLatestNews.adapter = newsAdapter
        } else {
            /******** call layout error *********/
            val views = binding.layoutError
            //show layout error
            views.visibility = View.VISIBLE
            //Show message error
            val message = views.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError)
            // The local val shadows the field, so this.message is needed to read the
            // ObservableField text.
            message.setText(this.message.get())
            //Hide recyclerview
            binding.recycleNewsActivityLatestNews.visibility = View.GONE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refetches on request code 108 whatever the resultCode, without showing the progress bar
        // again.
        if (requestCode == 108) {
            WebServiceTasker.getInstance(this).newsAndUpdates(mCountryInfo.identifier,callBackLatestNews)
        }
    }
}
