/*
 * Lists languages with a name, a flag image and a radio button. Each row's checked state comes
 * from comparing the stored selected language with that item's identifier. Tapping a row or its
 * radio records the position, rebinds every row and passes the position to the listener.
 */
package com.quatano.matloob.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.LanguageInfo
import com.quatano.matloob.ui.more.holder.ChooseLanguageHolder
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

    class ChooseLanguageAdapter(val items: ArrayList<LanguageInfo>, val context: Context,
                               private val listener: (Int) -> Unit) : RecyclerView.Adapter<ChooseLanguageHolder>() {

    /**
     * Set to the position of the row matching the stored language during binding, and to the
     * tapped position on click.
     */
    var lastSelectedPos =0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseLanguageHolder {
            return ChooseLanguageHolder(
                LayoutInflater.from(context).inflate(R.layout.item_choose_language_menu, parent,
                    false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ChooseLanguageHolder, position: Int) {

            holder.txtItemLanguageMenu.setText(items[position].name)

            // The item's icon is turned into a full picture path before loading.
            holder.iconFlagItemLanguageMenu.setImageURI(
                StringUtility.getInstance().getCompletePicPath(items[position].icon)
            )

            // The checked state is taken from preferences, not from lastSelectedPos. After a
            // click, a row shows checked only once the stored selected language matches it.
            if (PreferencesUtility.getInstance().getSelectedLanguage() != null &&
                PreferencesUtility.getInstance().getSelectedLanguage() == items[position].identifier
            ) {
                holder.radioBtnLanguage.isChecked = true
                lastSelectedPos =position
            } else {
                holder.radioBtnLanguage.isChecked = false
            }
            // A row tap is forwarded to the radio, so both go through the same click handling.
            holder.itemView.setOnClickListener{
                holder.radioBtnLanguage.performClick()
            }
            holder.radioBtnLanguage.setOnClickListener{
                lastSelectedPos =position
                // Rebinds every row so each radio's checked state is re-read from preferences.
                notifyDataSetChanged()
                listener.invoke(position)
            }
        }

    }
