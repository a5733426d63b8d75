/*
 * Shows a list of countries, each row with a name, a flag image and a radio button, and keeps at
 * most one row checked. The checked row is held in lastSelectedPos. It is seeded from the country
 * model stored in PreferencesUtility and moves to whichever row the user taps. Every tap or list
 * swap rebinds all rows, so only that position appears checked, and taps are reported to the
 * listener only while isClickable is true.
 */
package com.quatano.matloob.ui.misc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.ui.misc.holder.ChooseCountryHolder
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.ArrayUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class ChooseCountryAdapter(
    var items: List<CountryInfo>,
    var isClickable: Boolean,
    val context: Context,
    private val listener: OnListItemClick
) :
    RecyclerView.Adapter<ChooseCountryHolder>() {
    /**
     * Index of the checked row; -1 leaves every radio button unchecked until a stored country or a
     * tap sets it.
     */
    var lastSelectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCountryHolder {

        // Re-reads the stored country each time a holder is created, so the check follows the
        // saved preference.
        updateSelectedPosition()

        val itemView: View = LayoutInflater.from(context).inflate(
            R.layout.item_choose_country_menu, parent,
            false
        )
        return ChooseCountryHolder(itemView)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChooseCountryHolder, position: Int) {

        holder.txtItemLanguageMenu.text = items[position].name
        holder.iconFlagItemLanguageMenu.setImageURI(items[position].flag)

        holder.radioBtnLanguage.isChecked = (lastSelectedPos == position)
        // With isClickable false the rows are shown read-only and no click listeners are attached
        // below.
        holder.radioBtnLanguage.isEnabled = isClickable


        // Make sure listeners are attached only when required
        if (isClickable) {

            // A tap anywhere on the row goes through the radio button's handler, so both paths
            // update the selection and notify the listener the same way.
            holder.itemView.setOnClickListener { holder.radioBtnLanguage.performClick() }
            holder.radioBtnLanguage.setOnClickListener {
                lastSelectedPos = position
                // A full refresh is needed because the previously checked row lives in another
                // bound holder.
                notifyDataSetChanged()

                listener.onClick(it, position)
            }

        }
    }

    fun updateCountryList(newList: List<CountryInfo>) {
        items = newList
        updateSelectedPosition()
        notifyDataSetChanged()
    }

    private fun updateSelectedPosition() {
        if (PreferencesUtility.getInstance().countryModel != null) {
            lastSelectedPos = ArrayUtility.getInstance().getPositionOfSpecificCountry(
                items,
                PreferencesUtility.getInstance().countryModel.identifier
            )
        }
    }
}
