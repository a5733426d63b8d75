/*
 * Shows a list of bank account models as rows, each with a radio button, a Glide-loaded icon, a
 * bank name, an account number and an arrow. Taps on a row or its radio button only report the
 * adapter position to the OnPaymentMethodActions listener. The check mark moves only when the
 * owner calls setSelectedPosition, which rebinds every row. The arrow passes the row's model to
 * the listener instead. setList replaces the whole list. The context captured in
 * onCreateViewHolder is what Glide uses in onBindViewHolder.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts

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
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import com.quatano.matloob.utils.utilities.LanguageUtility
import java.util.ArrayList
import views.customtextview.TajawalRegularTextView

class RecycleSavedAccountAdapter(var bankAccountModels: ArrayList<BankAccountModel>,
                                 var onPaymentMethodActions: OnPaymentMethodActions): RecyclerView.Adapter<RecycleSavedAccountAdapter.ViewHolder>() {


    /**
     * Index of the one row whose radio button is checked. It starts at 0, so the first row shows
     * as checked before any call to setSelectedPosition.
     */
    var selected = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var radioButtonItemRecycleSavedAccountsAdapter: RadioButton = itemView.findViewById(R.id.radioButtonItemRecycleSavedAccountsAdapter)
        var ivIconItemRecycleSavedAccountAdapter: ImageView = itemView.findViewById(R.id.ivIconItemRecycleSavedAccountAdapter)
        var tvBankNameItemRecycleSavedAccountAdapter: TajawalRegularTextView = itemView.findViewById(R.id.tvBankNameItemRecycleSavedAccountAdapter)
        var tvBankAccountItemRecycleSavedAccountAdapter: TajawalRegularTextView = itemView.findViewById(R.id.tvBankAccountItemRecycleSavedAccountAdapter)
        var ivArrowItemRecycleSavedAccountAdapter: ImageView = itemView.findViewById(R.id.ivArrowItemRecycleSavedAccountAdapter)
    }

    /* INSTANCES */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_saved_accounts_adapter, parent, false)
        // Kept for Glide in onBindViewHolder. Because it is lateinit, binding before any holder is
        // created would throw.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bankAccountModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //rotate arrow to left if app language is Arabic

        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true))
            holder.ivArrowItemRecycleSavedAccountAdapter.rotation = 180f

        // A null bank name is written as an empty string, so a recycled holder never keeps the
        // previous row's name.
        if (bankAccountModels[holder.adapterPosition]?.bankName != null) {
            holder.tvBankNameItemRecycleSavedAccountAdapter.text = bankAccountModels[holder.adapterPosition]?.bankName
        } else {
            holder.tvBankNameItemRecycleSavedAccountAdapter.text = ""
        }

        // The raw number stays on screen for every method except BANK_ACCOUNT, which is
        // overwritten below.
        holder.tvBankAccountItemRecycleSavedAccountAdapter.text = bankAccountModels[holder.adapterPosition]?.accountNumber

        // Example: with selected = 2, only position 2 is checked and every other bound row is
        // unchecked.
        holder.radioButtonItemRecycleSavedAccountsAdapter.isChecked = selected == position

        Glide
            .with(context)
            .load(bankAccountModels[holder.adapterPosition]?.method?.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.ivIconItemRecycleSavedAccountAdapter)

        // Only an identifier exactly equal to "BANK_ACCOUNT" routes the number through
        // maskCardNumberWithoutLast_4_Digits.
        if(bankAccountModels[holder.adapterPosition]!!.method!!.identifier!!.contentEquals("BANK_ACCOUNT")) {
            holder.tvBankAccountItemRecycleSavedAccountAdapter.text =  BaseActivity.maskCardNumberWithoutLast_4_Digits(bankAccountModels[holder.adapterPosition]?.accountNumber)

        }

        /* EVENTS */

        holder.radioButtonItemRecycleSavedAccountsAdapter.setOnClickListener {
            // Position is read at click time, not captured at bind time. NO_POSITION, for a row
            // being removed or not yet laid out, skips the callback.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onPaymentMethodActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

        holder.ivArrowItemRecycleSavedAccountAdapter.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Hands the whole model, not its position, to the listener.
            onPaymentMethodActions.onOpenUpdateBankAccount(bankAccountModels[holder.adapterPosition]!!)
        }

    }

    fun setList(list: ArrayList<BankAccountModel>) {
        this.bankAccountModels = list
        // Rebinds all rows with no diffing, and selected is left unchanged.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        // Every row is rebound so the previously checked radio button clears.
        notifyDataSetChanged()
    }
}
