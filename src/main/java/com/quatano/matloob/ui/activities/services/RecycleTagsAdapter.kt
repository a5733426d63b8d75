/*
 * Shows a list of strings as tag rows in a RecyclerView, one text view per tag. onCreateViewHolder
 * inflates the tag item and keeps the parent's context, onBindViewHolder writes the tag at the
 * holder's current position, and setList swaps the whole list and redraws every row.
 */
package com.quatano.matloob.ui.activities.services

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.databinding.ItemRcTagsBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

import java.util.ArrayList

class RecycleTagsAdapter(var tagModels: ArrayList<String>, var onMakeActions: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecycleTagsAdapter.ViewHolder>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_rc_tags, parent, false) as ItemRcTagsBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tagModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTagTitleItemAdapter.text = tagModels[holder.adapterPosition]
        // Tag items take clicks but do nothing with them
        holder.itemView.setOnClickListener {
        }
    }

    class ViewHolder(var binding: ItemRcTagsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind; notifyDataSetChanged refreshes all rows at once.
     */
    fun setList(list: ArrayList<String>) {
        this.tagModels = list
        notifyDataSetChanged()
    }

}
