/*
 * Lists profile links as plain text rows, using the platform's simple_list_item_1 layout colored
 * with the app's facebookBlue. Tapping a row sends an ACTION_VIEW intent for the link, so any
 * installed app that handles the URI can open it.
 */
package com.quatano.matloob.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R

class LinksProfileAdapter(private val mContext: Context, private val links: List<String>) :
    RecyclerView.Adapter<LinksProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(links[position])
    }

    override fun getItemCount(): Int {
        return links.size
    }

    /**
     * Declared inner so that bind can use the adapter's mContext for the text color and for
     * starting the intent.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var linkTextView: TextView = itemView.findViewById(android.R.id.text1)

        fun bind(link: String) {
            linkTextView.text = link
            linkTextView.setTextColor(mContext.getColor(R.color.facebookBlue))

            itemView.setOnClickListener {
                // links without a scheme are opened over https
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        if (!link.startsWith("http://") && !link.startsWith("https://")) {
                            "https://$link"
                        } else {
                            link
                        }
                    )
                )
                mContext.startActivity(intent)
            }
        }
    }
}
