/*
 * Shows help entries as rows in the home menu item layout, with each row showing the entry's title
 * and an arrow icon. The arrow is turned half a turn when the current language is Arabic. Taps are
 * passed to the callback as the row's adapter position, and the owner resolves that position
 * against its own list. setList swaps the backing list and redraws every row.
 */
package com.quatano.matloob.ui.help.helpCenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.HelpModel
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import com.quatano.matloob.utils.utilities.LanguageUtility

import views.customtextview.TajawalLightTextView

class RecycleHelpAdapter(
    var helpModels: ArrayList<HelpModel>,
    var onHelpActions: OnPaymentMethodActions
) : RecyclerView.Adapter<RecycleHelpAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is only set once the first row has been
     * created.
     */
    lateinit var context: Context
    var selected: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleHelpAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_menu, parent, false)
        context = parent.context

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return helpModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The language code is compared ignoring case, so "AR" also matches.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            holder.iconNextItemHomeMenu.rotation=180f
        }
        // Only the title is bound; the position indexes the current helpModels, which setList may
        // have replaced.
        holder.txtItemHomeMenu.text = helpModels[position].title
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows rows that moved after binding.
            onHelpActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        lateinit var txtItemHomeMenu: TajawalLightTextView
        lateinit var iconNextItemHomeMenu: ImageView

        /**
         * Views are looked up once per holder and reused each time the holder is rebound.
         */
        init {
            txtItemHomeMenu = itemView.findViewById(R.id.txt_item_home_menu)
            iconNextItemHomeMenu = itemView.findViewById(R.id.icon_next_item_home_menu)
        }
    }

    fun setList(list: ArrayList<HelpModel>) {
        helpModels = list
        // Rebinds all rows, since the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(positionSelected: Int) {
        this.selected = positionSelected
        notifyDataSetChanged()
    }
}
