/*
 * Lists payment method groups as rows with a radio button, an icon and a title, and records the
 * one checked row as the index selected. Binding checks a radio only where the row's position
 * equals selected, so the check moves only when setSelectedPosition stores a new index and rebinds
 * every row. A group holding several methods shows its own name and icon; otherwise its first
 * method's name and icon are shown, and icon paths pass through StringUtility before Glide loads
 * them. Taps on either the radio or the row send the current adapter position to
 * OnPaymentMethodActions.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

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
import com.quatano.matloob.utils.utilities.StringUtility
import views.customtextview.TajawalRegularTextView

class RecyclePaymentMethodsAdapter( var paymentGroupModels: ArrayList<PayoutMethodModel>, var onPaymentMethodActions: OnPaymentMethodActions):RecyclerView.Adapter<RecyclePaymentMethodsAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Starts at 0, so the first row shows as checked until setSelectedPosition is called; an index
     * outside the list checks no row.
     */
    var selected :Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_payment_method_adapter,parent,false)
        context = parent.context
        return ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return paymentGroupModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on every bind, whether true or false, so a recycled holder does not keep the check
        // from its previous row.
        holder.radioButtonItemRecyclePaymentAdapter.isChecked = selected == position
        holder.tvPaymentTitleItemRecyclePaymentAdapter.text = paymentGroupModels[holder.adapterPosition]!!.name
        // A group with several methods shows its own name and icon, otherwise its single method's
        if (paymentGroupModels[holder.adapterPosition]!!.methods!!.size>1)
        {
            holder.tvPaymentTitleItemRecyclePaymentAdapter.text = paymentGroupModels[holder.adapterPosition]!!.name
            Glide
                .with(context)
                .load(StringUtility.getInstance().getCompleteStringFromPicPath(paymentGroupModels[holder.adapterPosition]!!.icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivIconItemRecyclePaymentAdapter)
        }
        else
        {
            // Used when methods has 0 or 1 entries, but methods[0] needs at least one entry, so an
            // empty list throws here; a group with a single method shows that method's name
            // instead of the group's name.
            holder.tvPaymentTitleItemRecyclePaymentAdapter.text = paymentGroupModels[holder.adapterPosition]!!.methods!![0].name
            Glide
                .with(context)
                .load(StringUtility.getInstance().getCompleteStringFromPicPath(paymentGroupModels[holder.adapterPosition]!!.methods!![0].icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivIconItemRecyclePaymentAdapter)
        }

        // A RadioButton checks itself when tapped, so the previously selected row can stay checked
        // until setSelectedPosition rebinds.
        holder.radioButtonItemRecyclePaymentAdapter.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)

        }
        // Reports the same position as the radio, so both kinds of tap reach the callback in the
        // same way.
        holder.itemView.setOnClickListener {
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)

        }

    }
    /**
     * Leaves selected unchanged, so after the swap the index may point to a different group or to
     * no group.
     */
    fun setList(list: ArrayList<PayoutMethodModel>) {
        this.paymentGroupModels = list
        notifyDataSetChanged()
    }

    fun setSelectedPosition(positionSelected :Int)
    {
        selected = positionSelected
        // A full rebind is needed because both the old row and the new row change their radio
        // state.
        notifyDataSetChanged()
    }



    class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        var radioButtonItemRecyclePaymentAdapter: RadioButton = itemView.findViewById<RadioButton>(R.id.radioButtonItemRecyclePaymentAdapter)
        var ivIconItemRecyclePaymentAdapter: ImageView = itemView.findViewById<ImageView>(R.id.ivIconItemRecyclePaymentAdapter)
        var tvPaymentTitleItemRecyclePaymentAdapter: TajawalRegularTextView = itemView.findViewById<TajawalRegularTextView>(R.id.tvPaymentTitleItemRecyclePaymentAdapter)
    }
}
