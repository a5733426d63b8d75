/*
 * Binds a list of ServiceModel items into service cards for a RecyclerView, each card showing an
 * image, name, description, price, location and a coloured status label. The caller supplies the
 * list, a column width and a click listener at construction, and setList later replaces the list,
 * profile mode and width together before redrawing every row. onCreateViewHolder inflates the card
 * and stores the parent's context, which onBindViewHolder then uses for image loading and colours.
 * A profile mode flag, set only through setList, hides the menu icon, shows a marker on items with
 * several packages and blanks the label for statuses other than 0, 2 and 3.
 */
package com.quatano.matloob.ui.activities.services

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.databinding.ItemRcServiceBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.util.ArrayList

class RecycleServiceAdapter(var columnWidth: Double,
                            var serviceModels: ArrayList<ServiceModel>,
                            var onMakeActions: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecycleServiceAdapter.ViewHolder>() {

    private var mCountryInfo: CountryInfo? = PreferencesUtility.getInstance().countryModel
    /**
     * Set each time a holder is created, from the parent view; onBindViewHolder reads it, which
     * works because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context
    /**
     * Profile mode stays false until setList passes true, and any setList call that omits the
     * argument resets it to false.
     */
    private var isFromProfile: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_rc_service, parent, false) as ItemRcServiceBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return serviceModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A non-zero column width narrows the item to a fraction of the column
        if (columnWidth != 0.0) {
            // Example: a column width of 390.0 gives 390 / 1.3 = 300, truncated to an Int pixel
            // width; requestLayout makes the changed width take effect.
            holder.itemView.layoutParams.width = (columnWidth / 1.3).toInt()
            holder.itemView.requestLayout()
        }
        // Labels come from the stored translation model, which is fetched again on every bind.
        val translationModel = PreferencesUtility.getInstance().translationModel

        // Profile mode hides the per-item menu and shows the multi-package icon only when the item
        // has more than one package; for example, two packages show it, while one or none hide it.
        if (isFromProfile) {
            holder.binding.ivMenuItemServiceAdapter.visibility = View.GONE
            val serviceModel = serviceModels[holder.adapterPosition]

            if (!serviceModel?.packages.isNullOrEmpty() && serviceModels[holder.adapterPosition]?.packages!!.size > 1) {
                holder.binding.ivMultiPackagesItemServiceAdapter.visibility = View.VISIBLE
            } else {
                holder.binding.ivMultiPackagesItemServiceAdapter.visibility = View.GONE
            }
        } else {
            // Both visibilities are set in each branch because a recycled view still carries the
            // previous row's visibility state.
            holder.binding.ivMenuItemServiceAdapter.visibility = View.VISIBLE
            holder.binding.ivMultiPackagesItemServiceAdapter.visibility = View.GONE
        }

        // Turns the thumbnail path into a full URI and loads it into the image view, showing the
        // placeholder if loading fails.
        Glide.with(context).load(StringUtility.getInstance().getCompleteUriFromPicPath(serviceModels[holder.adapterPosition]?.thumbnail?.thumb)).error(R.mipmap.placeholder).into(holder.binding.ivImageItemServiceAdapter)
        // Status 0 means pending, 2 rejected and 3 archived; any other value, including 1 or a
        // null status, falls into the else branch.
        when (serviceModels[holder.adapterPosition]?.status) {
            0 -> {
                holder.binding.tvServiceStatusItemServiceAdapter.text = translationModel.pending
                holder.binding.tvServiceStatusItemServiceAdapter.setTextColor(ContextCompat.getColor(context, R.color.lightlightorange))
            }

            2 -> {
                holder.binding.tvServiceStatusItemServiceAdapter.text = translationModel.proccessRejected_mobile
                holder.binding.tvServiceStatusItemServiceAdapter.setTextColor(ContextCompat.getColor(context, R.color.red_color_error_text))
            }

            3 -> {
                holder.binding.tvServiceStatusItemServiceAdapter.text = translationModel.archives
                holder.binding.tvServiceStatusItemServiceAdapter.setTextColor(ContextCompat.getColor(context, R.color.text_grey12_color))
            }

            else -> {
                // In profile mode the label text is blank, but it is still coloured green.
                if (isFromProfile)
                    holder.binding.tvServiceStatusItemServiceAdapter.text = ""
                else
                    holder.binding.tvServiceStatusItemServiceAdapter.text = translationModel.approved
                holder.binding.tvServiceStatusItemServiceAdapter.setTextColor(ContextCompat.getColor(context, R.color.matloobGreen))
            }
        }

        holder.binding.tvServiceNameItemServiceAdapter.text = StringUtility.getInstance().capitizeString(serviceModels[holder.adapterPosition]?.serviceTitle)
        if (serviceModels[holder.adapterPosition]?.serviceDescription.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the description's space in the card when the text
            // is null or empty.
            holder.binding.tvServiceDetailsItemServiceAdapter.visibility = View.INVISIBLE
        } else {
            holder.binding.tvServiceDetailsItemServiceAdapter.visibility = View.VISIBLE
            holder.binding.tvServiceDetailsItemServiceAdapter.text = StringUtility.getInstance().capitizeString(serviceModels[holder.adapterPosition]?.serviceDescription)
        }

        holder.binding.tvPriceItemServiceAdapter.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(serviceModels[holder.adapterPosition]?.servicePrice)

        // The location falls back in order: the remote label, then the location string, then the
        // address place, otherwise the view is made INVISIBLE; for example, a non-remote item with
        // an empty location but a set address place shows that place.
        if (serviceModels[holder.adapterPosition]?.remote!!) {
            holder.binding.tvLocationItemServiceAdapter.visibility = View.VISIBLE
            holder.binding.tvLocationItemServiceAdapter.text = translationModel.remote
        } else
            if (!serviceModels[holder.adapterPosition]?.location.isNullOrEmpty()) {
                holder.binding.tvLocationItemServiceAdapter.visibility = View.VISIBLE
                holder.binding.tvLocationItemServiceAdapter.text = serviceModels[holder.adapterPosition]?.location
            } else

                if (serviceModels[holder.adapterPosition]?.address != null && !serviceModels[holder.adapterPosition]?.address?.place.isNullOrEmpty()) {
                    holder.binding.tvLocationItemServiceAdapter.visibility = View.VISIBLE
                    holder.binding.tvLocationItemServiceAdapter.text = serviceModels[holder.adapterPosition]?.address?.place
                } else {
                    holder.binding.tvLocationItemServiceAdapter.visibility = View.INVISIBLE
                }

        // Both listeners read adapterPosition at click time rather than capturing position, so
        // they report the row's current index even after items were inserted or moved.
        holder.binding.ivMenuItemServiceAdapter.setOnClickListener {
            onMakeActions.onFollowerClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)

        }


    }

    private fun splitLocation(place: String): String {
        val arrayPlace = place.split(",").toTypedArray()
        return if (arrayPlace.size > 2) arrayPlace.get(arrayPlace.size - 1) + ", " + arrayPlace.get(arrayPlace.size - 2) + "..." else place
    }

    class ViewHolder(var binding: ItemRcServiceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Omitted arguments reset profile mode to false and the width to 0.0, which turns narrowing
     * off; notifyDataSetChanged then rebinds every row with the new settings.
     */
    fun setList(list: ArrayList<ServiceModel>, _isFromProfile: Boolean = false, _columnWidth: Double = 0.0) {
        this.serviceModels = list
        this.isFromProfile = _isFromProfile
        this.columnWidth = _columnWidth
        notifyDataSetChanged()
    }
}
