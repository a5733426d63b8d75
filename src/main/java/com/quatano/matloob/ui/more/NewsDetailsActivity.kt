package com.quatano.matloob.ui.more

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.quatano.matloob.R
import com.quatano.matloob.data.model.News
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.databinding.ActivityNewsDetailsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one news item, passed by NewsAdapter as a Serializable News under "news_model": its
 * image, title and HTML body. The item is then read again by its id (news-and-updates/{id}),
 * which marks it seen, and shown as the server answers it.
 */
class NewsDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityNewsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_details)
        setToolbarInfoFromActivity(ToolbarInformations(R.id.layout_toolbar_back_simple))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.txt_title_simple_toolbar,
                translationModel.menuLatestNews
            )
        )
        // For Arabic, the back arrow is turned 180 degrees to point the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            findViewById<ImageView>(R.id.btn_back_simple_toolbar)?.rotation = 180f
        }

        if (intent.hasExtra("news_model")) {
            val news = intent.getSerializableExtra("news_model") as News
            fillData(news)
            if (news.id != null) {
                WebServiceTasker.getInstance(this).makeSeenNewsDetails(news.id.toString(), mCountryInfo?.identifier, callBackNewsDetails)
            }
        }
    }

    private val callBackNewsDetails: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val data = getDataSuccessWsResponse(response)
            if (data != null) fillData(Gson().fromJson(data, News::class.java))
        }

        // The item passed in stays shown when it can't be read again.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        }
    }

    private fun fillData(news: News) {
        binding.tvTitleActivityNewDetails.text = news.title
        // The two-argument fromHtml exists only from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDetailsActivityNewsDetails.text = Html.fromHtml(news.body ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvDetailsActivityNewsDetails.text = Html.fromHtml(news.body ?: "")
        }

        // A missing image or path falls back to the launcher icon, as in the news list.
        val imagePath = news.image?.path
        if (imagePath != null && imagePath.isNotEmpty()) {
            binding.ivNewsIconActivityNewsDetails.setImageURI(
                StringUtility.getInstance().getCompleteUriFromPicPath(imagePath)
            )
        } else {
            binding.ivNewsIconActivityNewsDetails.setImageResource(R.drawable.ic_launcher)
        }
    }
}
