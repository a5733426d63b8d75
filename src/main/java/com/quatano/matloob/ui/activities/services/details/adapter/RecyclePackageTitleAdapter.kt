/*
 * Renders package titles as selectable tabs. The item at positionSelected gets the primary text
 * colour and a yellow background, and the rest are grey. A click records the new position, rebinds
 * every item so the highlight moves, and then reports the view and position to onMakeActions.
 */
package com.quatano.matloob.ui.activities.services.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ItemPackageTitleAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick

class RecyclePackageTitleAdapter(
    var columnWidth: Double,
    var packageTitleList: ArrayList<String>,
    var onMakeActions: OnListItemClick
) :
    RecyclerView.Adapter<RecyclePackageTitleAdapter.ViewHolder>() {

    /**
     * Index of the highlighted title. It starts at the first item and is reset by setList.
     */
    var positionSelected = 0

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind that needs
     * colours.
     */
    lateinit var context: Context

    class ViewHolder(var binding: ItemPackageTitleAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_package_title_adapter, parent, false)
        return ViewHolder(binding as ItemPackageTitleAdapterBinding)
    }

    override fun getItemCount(): Int {
        return packageTitleList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A width of 0.0 keeps the layout's own width. Otherwise the column width is divided by
        // 3.25, so 1080.0 gives 332.3, which is truncated to 332.
        if (columnWidth != 0.0) {
            holder.itemView.layoutParams.width = (columnWidth.toInt() / 3.25).toInt()
            holder.itemView.requestLayout()
        }

        if (positionSelected == position) {
            holder.binding.tvPackageTitleItemAdapter.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_primary
                )
            )
            holder.binding.layoutRootItem.setBackgroundResource(R.drawable.rounded_10_only_top_bg_yellow)
        } else {

            holder.binding.tvPackageTitleItemAdapter.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_text
                )
            )

            holder.binding.layoutRootItem.setBackgroundResource(R.drawable.round_layout_only_top_bg_gray)

        }

        holder.binding.tvPackageTitleItemAdapter.text = packageTitleList[holder.adapterPosition]
        holder.itemView.setOnClickListener {
            // Rebinding all rows clears the old highlight before the listener runs.
            positionSelected = position
            notifyDataSetChanged()
            onMakeActions.onClick(it, position)
        }

    }

    /**
     * Called with only a list, this resets the width to 0.0 and the selection to the first item.
     */
    fun setList(
        list: ArrayList<String>,
        _columnWidth: Double = 0.0,
        position: Int = 0
    ) {
        this.packageTitleList = list
        this.columnWidth = _columnWidth
        this.positionSelected = position
        notifyDataSetChanged()
    }

}
