/*
 * Shows a list of users as cards with an avatar, name, online and verified badges, tagline, review
 * count, address and last-login date. The hosting screen supplies the list and a click callback,
 * and calls setList to swap in new data and an optional column width, which redraws every row.
 * Each bind reads the current translations from PreferencesUtility for the labels, and a row tap
 * reports the row's adapter position to OnListItemClick.
 */
package com.quatano.matloob.ui.activities.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.TranslationModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ItemUserHomeAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

class RecycleUserHomeAdapter(var userModels: ArrayList<UserInformation>, var onMakeActions: OnListItemClick) : RecyclerView.Adapter<RecycleUserHomeAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, so the image loading in
     * onBindViewHolder always finds it set.
     */
    lateinit var context: Context
    /**
     * Zero means the row keeps its layout width; setList sets any other value.
     */
    private var columnWidth: Double = 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemUserHomeAdapterBinding>(layoutInflater, R.layout.item_user_home_adapter, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When a column width is set, the item takes a fraction of it
        if (columnWidth != 0.0) {
            // The width is first cut to an integer and then divided, so a columnWidth of 1000.7
            // becomes 1000 / 1.7 = 588.2, stored as 588 pixels.
            holder.itemView.layoutParams.width = (columnWidth.toInt() / 1.7).toInt()
            holder.itemView.requestLayout()
        }

        // Starts as an empty TranslationModel so the later !! accesses have an object even when no
        // translations are stored.
        var translationModel: TranslationModel? = TranslationModel()

        if (PreferencesUtility.getInstance().translationModel != null)
            translationModel = PreferencesUtility.getInstance().translationModel

        // Every read below indexes by holder.adapterPosition rather than the position argument.
        holder.binding.userModel = userModels[holder.adapterPosition]

        ImageUtility.getInstance().displaySmallUserImageCircle(context, userModels[holder.adapterPosition].picture, holder.binding.ivUserImageItemUserHomeAdapter)

        holder.binding.tvUserNameItemUserHomeAdapter.text = userModels[holder.adapterPosition].name

        if (userModels[holder.adapterPosition] != null && userModels[holder.adapterPosition].isOnline)
            holder.binding.ivUserOnline.visibility = View.VISIBLE
        else
            holder.binding.ivUserOnline.visibility = View.GONE

        if (userModels[holder.adapterPosition] != null && userModels[holder.adapterPosition].isVerified)
            holder.binding.ivUserVerified.visibility = View.VISIBLE
        else
            holder.binding.ivUserVerified.visibility = View.GONE

        if (userModels[holder.adapterPosition].tagLine == null || userModels[holder.adapterPosition].tagLine!!.isEmpty())
            holder.binding.tvTagLineItemUserHomeAdapter.visibility = View.GONE
        else {
            holder.binding.tvTagLineItemUserHomeAdapter.visibility = View.VISIBLE
            holder.binding.tvTagLineItemUserHomeAdapter.text = userModels[holder.adapterPosition].tagLine
        }

        if (userModels[holder.adapterPosition].statisticsUser == null)
            holder.binding.tvFavoriteItemUserHomeAdapter.visibility = View.GONE
        else {
            holder.binding.tvFavoriteItemUserHomeAdapter.visibility = View.VISIBLE
            // Shows only the reviews_as_tasker count from the user's statistics.
            holder.binding.tvFavoriteItemUserHomeAdapter.text = userModels[holder.adapterPosition].statisticsUser!!.reviews_as_tasker.toString()
        }

        if (userModels[holder.adapterPosition].locationAddress == null) {
            holder.binding.tvAddressTitleItemUserHomeAdapter.visibility = View.GONE
            holder.binding.tvAddressItemUserHomeAdapter.visibility = View.GONE
        } else {
            holder.binding.tvAddressTitleItemUserHomeAdapter.visibility = View.VISIBLE
            holder.binding.tvAddressItemUserHomeAdapter.visibility = View.VISIBLE

            // The address label comes from the translation's "from" text, and the value is the
            // place name of the location.
            holder.binding.tvAddressTitleItemUserHomeAdapter.text = translationModel!!.from

            holder.binding.tvAddressItemUserHomeAdapter.text = userModels[holder.adapterPosition].locationAddress!!.place
        }

        // An empty string is passed as the format argument, so whatever placeholder the format has
        // renders as nothing and only the label text remains.
        holder.binding.tvMemberSinceTitleItemUserHomeAdapter.text = String.format(translationModel!!.profileLastOnLineFormat!!, "")

        if (userModels[holder.adapterPosition].lastLogin != null && userModels[holder.adapterPosition].lastLogin!!.isNotEmpty())
            // The formatted date goes through convertToEnglishDigits, so the digits are shown in
            // English form.
            holder.binding.tvMemberSinceItemUserHomeAdapter.text = StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(userModels[holder.adapterPosition].lastLogin))
        else
            holder.binding.tvMemberSinceItemUserHomeAdapter.text = ""

        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, so the callback gets the row's
            // position at that moment.
            onMakeActions.onClick(it, holder.adapterPosition)
        }

    }

    /**
     * Leaving _columnWidth at its default of 0.0 turns the width override off for the new list.
     */
    fun setList(list: ArrayList<UserInformation>, _columnWidth: Double = 0.0) {
        this.userModels = list
        this.columnWidth = _columnWidth
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: ItemUserHomeAdapterBinding) : RecyclerView.ViewHolder(binding.root)

}
