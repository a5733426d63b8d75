/*
 * Lists ReportConfig names as a single-choice set of radio buttons. The selected index lives in
 * the adapter. Tapping either the radio button or its row goes through setSelectedPosition, which
 * tells the listener, stores the index and redraws every row so only one button stays checked. Row
 * 0 starts checked.
 */
package com.quatano.matloob.ui.activities.portfolio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.ReportConfig
import com.quatano.matloob.databinding.ItemReportPortfolioAdapterBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

import java.util.ArrayList

class RecycleReportPortfolioAdapter(
    var reportModels: ArrayList<ReportConfig>?,
    var onMakeActions: OnRecyclerItemClickListener

) : RecyclerView.Adapter<RecycleReportPortfolioAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Index into reportModels of the checked row. setList does not reset it, so after a shorter
     * list is set no row may be checked.
     */
    var selected = 0

    class ViewHolder(var binding: ItemReportPortfolioAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemReportPortfolioAdapterBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_report_portfolio_adapter, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = reportModels!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each bind sets the state explicitly, so a reused view that was checked for another row
        // is unchecked here unless its position equals selected.
        holder.binding.radioButtonItemReportPortfolioAdapter.isChecked =  selected == position

        holder.binding.radioButtonItemReportPortfolioAdapter.text = reportModels!![holder.adapterPosition].name

        // Both the button and the row lead to the same selection, so a tap anywhere on the row
        // selects it.
        holder.binding.radioButtonItemReportPortfolioAdapter.setOnClickListener {
            setSelectedPosition(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            setSelectedPosition(holder.adapterPosition)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<ReportConfig>?) {
        reportModels = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(positionSelected: Int) {
        // The listener is called before the index changes, and it is called again even when the
        // already selected row is tapped.
        onMakeActions.onRecyclerItemClickListener(positionSelected)
        selected = positionSelected
        // Redrawing every row unchecks the previously checked button, since only the tapped row's
        // view would change otherwise.
        notifyDataSetChanged()
    }

}
