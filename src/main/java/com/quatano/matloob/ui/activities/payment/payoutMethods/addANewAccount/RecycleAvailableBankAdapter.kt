/*
 * Shows bank accounts as a clickable list of names that a text search can narrow. setList stores
 * one list as both the full and the displayed list. The Filter from getFilter searches the full
 * list, and its publishResults swaps in the matching subset that getItemCount and onBindViewHolder
 * read. Tapping a row passes that row's model to the OnPaymentMethodActions callback.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import views.customtextview.TajawalRegularTextView

class RecycleAvailableBankAdapter(var availableBankModels: ArrayList<BankAccountModel?>, var onPaymentMethodActions: OnPaymentMethodActions) : RecyclerView.Adapter<RecycleAvailableBankAdapter.ViewHolder>(), Filterable {

    /**
     * Rows actually displayed. This starts empty, so nothing shows until setList or a filter
     * result replaces it.
     */
    var availableBankModelsFiltered: ArrayList<BankAccountModel?> = ArrayList()

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val convertView = inflater.inflate(R.layout.item_recycle_available_bank_adapter, parent, false)
        context = parent.context


        val holder = ViewHolder(convertView)




        return holder
    }

    override fun getItemCount(): Int {
        return availableBankModelsFiltered.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each displayed item and its name must be non-null, or binding the row throws.
        holder.tvBankNameAvailableBankAdapter.text = availableBankModelsFiltered[position]!!.name!!

        holder.itemView.setOnClickListener {

            // The position is read when the click happens, not captured at bind, because the row
            // may have moved since. The bounds check covers a displayed list that was swapped for
            // a shorter one after binding.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < availableBankModelsFiltered.size) {
                onPaymentMethodActions.onOpenUpdateBankAccount(availableBankModelsFiltered[clickedPosition]!!)
            }


        }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivIconAvailableBankAdapter: ImageView = itemView.findViewById(R.id.ivIconAvailableBankAdapter)
        var tvBankNameAvailableBankAdapter: TajawalRegularTextView = itemView.findViewById(R.id.tvBankNameAvailableBankAdapter)


    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<BankAccountModel?>) {
        this.availableBankModels = list
        // Both fields point at the same list object, so until a filter runs, the displayed rows
        // are the full list.
        this.availableBankModelsFiltered = list
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @SuppressLint("DefaultLocale")
            protected override fun performFiltering(constraint: CharSequence): FilterResults {

                val results = FilterResults()
                // An empty query returns the full list as is instead of testing each name.
                if (constraint.isEmpty()) {
                    results.count = availableBankModels.size
                    results.values = availableBankModels
                } else {
                    val resultsModel: ArrayList<BankAccountModel?> = ArrayList()
                    // Matching is a case-insensitive substring test: query "AnK" becomes "ank" and
                    // keeps a name like "Bank A". Every item and its name must be non-null, or the
                    // loop throws.
                    val searchStr = constraint.toString().lowercase()
                    for (itemsModel in availableBankModels) {
                        val content = itemsModel?.name?.lowercase()!!
                        if (content.contains(searchStr)) {
                            resultsModel.add(itemsModel)
                        }
                    }
                    results.count = resultsModel.size
                    results.values = resultsModel
                }
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so the displayed list is only replaced here, right before the full
                // refresh.
                availableBankModelsFiltered = results.values as ArrayList<BankAccountModel?>
                notifyDataSetChanged()
            }
        }
    }


}
