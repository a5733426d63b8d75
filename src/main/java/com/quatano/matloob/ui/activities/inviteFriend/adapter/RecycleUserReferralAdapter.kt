/*
 * Shows a list of referrals in a RecyclerView, each cell with a picture, a name and a points
 * label. The list starts collapsed at nine cells, and the ninth becomes a "show more" cell.
 * Tapping that cell sets isAllItemsShown and redraws every cell at the full count. Every other tap
 * goes to onMakeActions with the cell's position. setList swaps in a new list, and the context
 * saved in onCreateViewHolder is what Glide uses while binding.
 */
package com.quatano.matloob.ui.activities.inviteFriend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ReferralModel
import com.quatano.matloob.data.model.TranslationModel
import com.quatano.matloob.databinding.ItemUserReferralAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick

class RecycleUserReferralAdapter(
    var translationModel: TranslationModel,
    var referralModels: ArrayList<ReferralModel>?,
    var onMakeActions: OnListItemClick
) : RecyclerView.Adapter<RecycleUserReferralAdapter.ViewHolder>() {
    /**
     * Starts false, meaning collapsed, and only a tap on the show-more cell sets it to true;
     * setList leaves it as it is.
     */
    var isAllItemsShown: Boolean = false
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The context is taken from the parent each time a holder is created, so it is set before
        // onBindViewHolder hands it to Glide.
        context = parent.context
        val itemUsersServiceAdapterBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_user_referral_adapter,
                parent,
                false
            ) as ItemUserReferralAdapterBinding
        return ViewHolder(itemUsersServiceAdapterBinding)
    }

    override fun getItemCount(): Int {
        // Example: 12 referrals collapsed gives 9, exactly 9 gives 9 with no show-more cell, and
        // 12 expanded gives 12; referralModels must not be null here.
        val count = if (isAllItemsShown || referralModels!!.size <= 9) referralModels!!.size else 9
        return count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While collapsed, the ninth cell acts as a "show more" entry with the count of hidden items
        if (!isAllItemsShown && referralModels!!.size > 9 && position == 8) {
            // The show-more cell still shows the ninth referral's picture, loaded from its path.
            Glide.with(context).load(referralModels!![position]?.user?.picture?.path).error(R.drawable.icon_maatloobpic)
                .into(holder.binding.ivUserImageItemAdapter)
            holder.binding.tvUserNameItemAdapter.text = translationModel.showMore
            // With 12 referrals, positions 0–7 show people and position 8 shows "+4": the items at
            // indexes 8 to 11 that get no cell of their own.
            holder.binding.tvPointsItemAdapter.text = "+" + (referralModels!!.size - 8)
        } else {
            holder.binding.tvUserNameItemAdapter.text = referralModels!![position]?.user?.name
            holder.binding.tvPointsItemAdapter.text =
                "(" + " " + translationModel.points + " " + referralModels!![position]?.points + " " + ")"
            // The medium size is preferred; otherwise the plain path is loaded, and Glide shows
            // the placeholder drawable if that load fails.
            if (referralModels!![position]?.user?.picture != null && referralModels!![position]?.user?.picture?.sizes != null && referralModels!![position]?.user?.picture?.sizes?.medium != null) {
                Glide.with(context)
                    .load(referralModels!![position]?.user?.picture?.sizes?.medium).error(R.drawable.icon_maatloobpic)
                    .into(holder.binding.ivUserImageItemAdapter)
            } else {
                Glide.with(context).load(referralModels!![position]?.user?.picture?.path).error(R.drawable.icon_maatloobpic)
                    .into(holder.binding.ivUserImageItemAdapter)
            }
        }
        // While collapsed with more than nine referrals, a tap on position 8 expands the list
        // instead of reaching onMakeActions.
        holder.itemView.setOnClickListener { view ->
            if (!isAllItemsShown && referralModels!!.size > 9 && position == 8) {
                setShowAllItems(true)
            } else {
                onMakeActions.onClick(view, position)
            }
        }
    }

    fun setList(list: ArrayList<ReferralModel>?) {
        this.referralModels = list
        // The whole list is replaced, so every cell is redrawn and getItemCount is read again.
        notifyDataSetChanged()
    }

    private fun setShowAllItems(isAllItemsShown: Boolean = false) {
        this.isAllItemsShown = isAllItemsShown
        // The full redraw raises the count from 9 to the list size and binds position 8 again as a
        // normal referral.
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: ItemUserReferralAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
