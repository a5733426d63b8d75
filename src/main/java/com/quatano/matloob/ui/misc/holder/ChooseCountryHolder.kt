/*
 * Holds the text, flag image and radio button views of one country row, looked up once per
 * inflated item so ChooseCountryAdapter can refill them on each bind.
 */
package com.quatano.matloob.ui.misc.holder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quatano.matloob.R

class ChooseCountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val txtItemLanguageMenu = itemView.findViewById<TextView>(R.id.txt_item_language_menu)

    val iconFlagItemLanguageMenu =
        itemView.findViewById<SimpleDraweeView>(R.id.icon_flag_item_language_menu)

    val radioBtnLanguage = itemView.findViewById<RadioButton>(R.id.radio_btn_language)

}
