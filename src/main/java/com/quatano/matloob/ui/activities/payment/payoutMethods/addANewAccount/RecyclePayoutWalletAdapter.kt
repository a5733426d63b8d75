/*
 * Shows payout wallets as a single-choice list of icon rows, each with a radio button. Clicks
 * report the position through OnPaymentMethodActions, and the checked row lives in selected, which
 * starts at 0 and changes only through setSelectedPosition. setList swaps the whole list and
 * rebinds every row.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions

class RecyclePayoutWalletAdapter(
    var payoutWalletModels: List<PayoutMethodModel>,
    var onPaymentMethodActions: OnPaymentMethodActions
) : RecyclerView.Adapter<RecyclePayoutWalletAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and needed by Glide when binding.
     */
    lateinit var context: Context
    var selected = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycle_payout_wallet_adapter, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return payoutWalletModels.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.radioButtonItemRecyclePayoutWalletAdapter.isChecked = (selected == position)
        // Unlike the method list, no base address is prefixed here; the icon value is passed to
        // Glide as it is.
        Glide.with(context)
            .load(
              payoutWalletModels[holder.adapterPosition].icon
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.ivIconItemRecyclePayoutWalletAdapter)

        // Reports the clicked position without checking the radio itself; the check moves only
        // when the caller sets the selection.
        holder.radioButtonItemRecyclePayoutWalletAdapter.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var radioButtonItemRecyclePayoutWalletAdapter: RadioButton =
            itemView.findViewById(R.id.radioButtonItemRecyclePayoutWalletAdapter)
        var ivIconItemRecyclePayoutWalletAdapter: ImageView =
            itemView.findViewById(R.id.ivIconItemRecyclePayoutWalletAdapter)
    }

    fun setList(list: List<PayoutMethodModel>) {
        payoutWalletModels = list
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows, so the old choice unchecks and the new one checks.
     */
    fun setSelectedPosition(positionSelected: Int) {
        selected = positionSelected
        notifyDataSetChanged()
    }
}
