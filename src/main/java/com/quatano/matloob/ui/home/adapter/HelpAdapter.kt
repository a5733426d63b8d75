/*
 * Shows a list of strings in the item_home_menu row layout and reports the tapped row's position
 * to the supplied listener.
 */
package com.quatano.matloob.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import views.customtextview.TajawalLightTextView

    class HelpAdapter(val items: ArrayList<String>, val context: Context,
                                   private val listener: (Int) -> Unit) : RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent,
                    false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Delegates to bind, passing the position so the click handler can report it.
            holder?.bind(items.get(position), position, listener)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The text is set on txt_item_home_menu, and the click handler captures the position
             * given at bind time.
             */
            fun bind(item:String , position: Int, listener: (Int) -> Unit) = with(itemView){
                findViewById<TajawalLightTextView>(R.id.txt_item_home_menu).text =item
                setOnClickListener {
                    listener.invoke(position)
                }
            }
        }
    }
