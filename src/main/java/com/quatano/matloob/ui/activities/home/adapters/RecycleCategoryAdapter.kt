/*
 * Lists task categories as icon-and-name cells in a RecyclerView and reports icon taps with the
 * item position through OnListItemClick. setList replaces the data and can also pass a width used
 * to size each cell. A nonzero width is divided by 4.7 to get the cell width.
 */
package com.quatano.matloob.ui.activities.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TasksCategoryInformation
import com.quatano.matloob.databinding.ItemCategoryAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick

class RecycleCategoryAdapter(
    var categoryModels: ArrayList<TasksCategoryInformation>?,
    var onMakeActions: OnListItemClick
) :
    RecyclerView.Adapter<RecycleCategoryAdapter.ViewHolder>() {
    /**
     * 0.0 means cells keep their layout width; setList sets any other value.
     */
    private var columnWidth: Double = 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context

        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_category_adapter,
                parent,
                false
            )
        )

    }

    var isFromHome:Boolean=false
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, a columnWidth of 1080.0 gives 1080 / 4.7 = 229.78, truncated to 229 as the
        // cell width.
        if (columnWidth != 0.0) {
            val lp: ViewGroup.LayoutParams = holder.itemView.getLayoutParams()
            lp.width = ((columnWidth.toInt()) / 4.7).toInt()
            holder.itemView.requestLayout()

        }

        // Reads the row through holder.adapterPosition rather than the bound position argument; a
        // failed icon load shows the placeholder mipmap.
        Glide.with(context).load(context).load(
            categoryModels!![holder.adapterPosition].icon
        ).error(R.mipmap.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivCategoryImage)
        holder.binding.tvCategoryName.setText(categoryModels!![holder.adapterPosition].name)

        // The position is read when the tap happens, so it follows the item if rows have moved
        // since binding.
        holder.binding.ivCategoryImage.setOnClickListener { view ->
            onMakeActions.onClick(view, holder.adapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return categoryModels!!.size
    }

    class ViewHolder(var binding: ItemCategoryAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    lateinit var context: Context

    /**
     * Leaving out _columnWidth resets it to 0.0, which turns off cell resizing for the next binds.
     */
    fun setList(list: ArrayList<TasksCategoryInformation>?, _columnWidth: Double = 0.0) {

        this.columnWidth = _columnWidth
        this.categoryModels = list
        notifyDataSetChanged()
    }
}
