/*
 * Fills a RecyclerView with service category rows, each showing a cover image loaded by Glide and
 * the service name. onCreateViewHolder inflates each row through data binding and keeps the
 * parent's Context, which onBindViewHolder needs for Glide. setList replaces the list and redraws
 * every row. Taps reach OnListItemClick with the holder's position at click time.
 */
package com.quatano.matloob.ui.activities.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.databinding.ItemRcServiceCategoriesBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick

class RecycleServiceCategoriesAdapter(
    var serviceModels : ArrayList<ServiceModel>,
    var onMakeActions:OnListItemClick) : RecyclerView.Adapter<RecycleServiceCategoriesAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRcServiceCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var columnWidth = 0.0

    lateinit var context : Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecycleServiceCategoriesAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val adapterBinding: ItemRcServiceCategoriesBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_rc_service_categories,
                parent,
                false
            )
        return ViewHolder(adapterBinding)
    }

    override fun getItemCount(): Int {
        return serviceModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A missing cover gives a null path, which is handed to Glide as the model.
        Glide.with(context).load(serviceModels[holder.adapterPosition]?.cover?.path).into(holder.binding.ivImageItemAdapter)

        holder.binding.tvServiceNameItemAdapter.text= serviceModels[holder.adapterPosition]?.name

        holder.itemView.setOnClickListener { v ->
            onMakeActions.onClick(v,holder.adapterPosition)
        }
    }

    fun setList(list: ArrayList<ServiceModel>,_columnWidth : Double = 0.0) {
        this.serviceModels = list
        this.columnWidth = _columnWidth
        // Every row is rebound, since the whole list reference may have changed.
        notifyDataSetChanged()
    }
}
