/*
 * Shows saved bank accounts as rows, each with its account number, an expiry as month and
 * two-digit year, a selected state and a method icon. The Context is captured in
 * onCreateViewHolder and used by Glide in onBindViewHolder. Taps are only reported: the row's
 * current adapter position goes to OnPaymentMethodActions, and the owner replaces the data through
 * setList.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import views.customtextview.TajawalRegularTextView

class RecycleHorizontalSavedAccountAdapter(var bankAccountModels: ArrayList<BankAccountModel>, var onPaymentMethodActions: OnPaymentMethodActions):RecyclerView.Adapter<RecycleHorizontalSavedAccountAdapter.ViewHolder>(){
    /**
     * Set from the parent whenever a holder is created; reading it before the first
     * onCreateViewHolder would throw.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_horizontal_saved_accounts_adapter,parent,false);
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bankAccountModels.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvBankAccountItemRecycleHorizontalSavedAccountAdapter.text = bankAccountModels[position]!!.accountNumber
        // Expiry shown as MM/YY
        val year = bankAccountModels[position]!!.expireYear!!.substring(2)
        // substring(2) drops the first two characters, so month "09" with year "2027" shows
        // "09/27"; a null year, or one shorter than two characters, throws here.
        holder.tvDateItemRecycleHorizontalSavedAccountAdapter.text =  bankAccountModels[position]!!.expireMonth + "/$year"
        // Selection comes only from the model's isSelectedItem, so changing it means updating the
        // model and rebinding, for example through setList.
        holder.layoutRootSavedAccount.isSelected = bankAccountModels[position]!!.isSelectedItem
        if (bankAccountModels[position]!!.method !=null)
        {
            Glide.with(context).load(bankAccountModels[position]!!.method!!.icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivIconItemRecycleHorizontalSavedAccountAdapter)
        }
        else
        {
            // The fallback image is loaded whenever method is null, so a recycled holder never
            // keeps the previous row's icon.
            Glide.with(context).load(R.mipmap.ic_launcher_foreground).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivIconItemRecycleHorizontalSavedAccountAdapter)
        }

        holder.itemView.setOnClickListener {
            // Read at tap time, so the position reflects later inserts or moves; it is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer laid out.
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }

    /**
     * Keeps the passed list by reference rather than copying it, and notifyDataSetChanged rebinds
     * every row.
     */
    fun setList(list: ArrayList<BankAccountModel>) {
        bankAccountModels = list
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        var ivIconItemRecycleHorizontalSavedAccountAdapter: ImageView = itemView.findViewById<ImageView>(R.id.ivIconItemRecycleHorizontalSavedAccountAdapter)
        var tvBankAccountItemRecycleHorizontalSavedAccountAdapter: TajawalRegularTextView = itemView.findViewById<TajawalRegularTextView>(R.id.tvBankAccountItemRecycleHorizontalSavedAccountAdapter)
        var tvDateItemRecycleHorizontalSavedAccountAdapter: TajawalRegularTextView = itemView.findViewById<TajawalRegularTextView>(R.id.tvDateItemRecycleHorizontalSavedAccountAdapter)
        var layoutRootSavedAccount: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutRootSavedAccount)
    }

}
