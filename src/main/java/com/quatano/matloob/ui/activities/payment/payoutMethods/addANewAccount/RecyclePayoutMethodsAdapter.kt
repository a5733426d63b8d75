/*
 * Shows payout method groups as a single-choice list of rows, each with a radio button, a title
 * and an icon loaded through Glide. Row and radio clicks report the row's position through
 * OnPaymentMethodActions. The checked row is held in selected and changes only through
 * setSelectedPosition. setSelectedPosition and setList both rebind every row.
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

import views.customtextview.TajawalRegularTextView

class RecyclePayoutMethodsAdapter(
        var payoutPaymentGroupModels: ArrayList<PayoutMethodModel>,
        var onPaymentMethodActions: OnPaymentMethodActions
) : RecyclerView.Adapter<RecyclePayoutMethodsAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder;
     * RecyclerView creates a holder before binding it, so it is set by then.
     */
    lateinit var context: Context
    /**
     * Position of the checked row; starting at 0 means the first row shows checked until
     * setSelectedPosition is called.
     */
    var selected = 0
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycle_payment_method_adapter, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return payoutPaymentGroupModels.size
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        // Set on every bind, true or false, because a recycled holder may still show the check
        // from the row it held before.
        holder.radioButtonItemRecyclePaymentAdapter.isChecked = (selected == position)
        holder.tvPaymentTitleItemRecyclePaymentAdapter.text = payoutPaymentGroupModels[position].name
        // A group with several methods shows itself; otherwise its only method is shown
        if (payoutPaymentGroupModels[holder.adapterPosition].methods!!.size > 1) {
            holder.tvPaymentTitleItemRecyclePaymentAdapter.text = payoutPaymentGroupModels[holder.adapterPosition].name
            // The icon path is appended to a fixed base address; DiskCacheStrategy.ALL makes Glide
            // keep both the source and resized images on disk.
            Glide.with(context)
                    .load(
                            "https://api.service.example" +
                                    payoutPaymentGroupModels[holder.adapterPosition].icon
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivIconItemRecyclePaymentAdapter)
        } else {
            holder.tvPaymentTitleItemRecyclePaymentAdapter.text =
                    payoutPaymentGroupModels[holder.adapterPosition].methods!![0].name
            Glide.with(context)
                    .load(
                            "https://api.service.example" +
                                    payoutPaymentGroupModels[holder.adapterPosition].methods!![0].icon
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivIconItemRecyclePaymentAdapter)
        }
        // A click only reports the position and leaves selected alone, so the radio moves only
        // after setSelectedPosition; adapterPosition is read at click time, giving the row's
        // current place.
        holder.radioButtonItemRecyclePaymentAdapter.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var radioButtonItemRecyclePaymentAdapter: RadioButton = itemView.findViewById(R.id.radioButtonItemRecyclePaymentAdapter)
        var ivIconItemRecyclePaymentAdapter: ImageView = itemView.findViewById(R.id.ivIconItemRecyclePaymentAdapter)
        var tvPaymentTitleItemRecyclePaymentAdapter: TajawalRegularTextView = itemView.findViewById(R.id.tvPaymentTitleItemRecyclePaymentAdapter)
    }

    fun setList(list: ArrayList<PayoutMethodModel>){
        payoutPaymentGroupModels = list
        notifyDataSetChanged()
    }
    fun setSelectedPosition(positionSelected: Int){
        selected= positionSelected
        // Rebinds all rows, so moving the choice from 2 to 4 redraws row 2 unchecked and row 4
        // checked.
        notifyDataSetChanged()
    }
}
