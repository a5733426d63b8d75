/*
 * Shows a list of News items in rows built from the notification item layout, reusing
 * NotificationItemViewHolder. Each row shows the title, the HTML body rendered as styled text, and
 * an image from the news image path, or the launcher icon when there is none. Tapping a row opens
 * NewsDetailsActivity through the supplied activity, with that News as the "news_model" extra.
 */
package com.quatano.matloob.ui.more.adapter

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.News
import com.quatano.matloob.ui.home.holder.NotificationItemViewHolder
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.more.NewsDetailsActivity
import com.quatano.matloob.utils.utilities.StringUtility

class NewsAdapter(val context: BaseActivity?,val list:ArrayList<News>): RecyclerView.Adapter<NotificationItemViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NotificationItemViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_notification, viewGroup, false)
        return NotificationItemViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        val news = list[position]

        holder.mTxtNotification.text = news.title
        holder.viewLineItemNotification.visibility = View.VISIBLE
        // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.mTxtTimeNotification.text = Html.fromHtml(news.body, Html.FROM_HTML_MODE_COMPACT)

        } else {
            holder.mTxtTimeNotification.text = Html.fromHtml(news.body)
        }

        val imagePath = news.image.path
        // Null and empty paths both fall back to the launcher icon, so a recycled row never keeps
        // the previous item's picture.
        if (imagePath != null && imagePath.isNotEmpty()) {
            val uri = StringUtility.getInstance().getCompleteUriFromPicPath(imagePath)
            holder.mImgProfileNotif.setImageURI(uri)
        } else {
            holder.mImgProfileNotif.setImageResource(R.drawable.ic_launcher)
        }

        // The lambda captures this row's news, so a tap always opens the item bound here; 108 is
        // the request code passed to startActivityForResult.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra("news_model", news)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context!!.startActivityForResult(intent,108)
        }



    }

}
