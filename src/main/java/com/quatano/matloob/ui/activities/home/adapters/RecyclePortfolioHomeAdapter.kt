/*
 * Fills a RecyclerView with portfolio rows, each showing a rounded thumbnail loaded by Glide, a
 * capitalized title and description, and like and view counts. onCreateViewHolder inflates each
 * row through data binding and keeps the parent's Context for Glide. setList swaps the list and an
 * optional column width, then redraws every row. Taps reach OnListItemClick with the row's current
 * position.
 */
package com.quatano.matloob.ui.activities.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.databinding.ItemRcPortfolioHomeBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.StringUtility
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclePortfolioHomeAdapter(
    var portfolioModels : ArrayList<PortfolioModel>?,
    var onMakeActions: OnListItemClick
) :
    RecyclerView.Adapter<RecyclePortfolioHomeAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, which runs before any binding, so Glide can use it in
     * onBindViewHolder.
     */
    lateinit var context : Context

    class ViewHolder( var binding: ItemRcPortfolioHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var columnWidth = 0.0


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclePortfolioHomeAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val adapterBinding: ItemRcPortfolioHomeBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_rc_portfolio_home,
                parent,
                false
            )
        return ViewHolder(adapterBinding)
    }


    override fun getItemCount(): Int {
        // Throws if the list is null when RecyclerView asks for the count.
        return portfolioModels!!.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        // Items take two thirds of the given column width when one is set
        if (columnWidth != 0.0) {
            // Example: 300.7 truncates to 300, and 300 divided by 1.5 gives 200, so the row is 200
            // pixels wide.
            holder.itemView.layoutParams.width = (columnWidth.toInt()/1.5).toInt()
            holder.itemView.requestLayout()
        }
        // Center-crops the image, then rounds all corners with radius 10 and no margin. Both the
        // source and the result are cached on disk, and the placeholder shows if loading fails.
        Glide.with(context).load(context).load(portfolioModels!![holder.adapterPosition].thumb)

            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.placeholder))
            .into(holder.binding.ivImageItemPortfolioHome)

        holder.binding.tvPortfolioName.text=StringUtility.getInstance().capitizeString(portfolioModels!![holder.adapterPosition].title)
        holder.binding.tvPortfolioDetails.text=StringUtility.getInstance().capitizeString(portfolioModels!![holder.adapterPosition].description)
        holder.binding.tvFavorite.text = portfolioModels!![holder.adapterPosition].totalLikes
        holder.binding.tvViews.text = portfolioModels!![holder.adapterPosition].views

        // adapterPosition is read at click time, so it reflects any moves since binding.
        holder.itemView.setOnClickListener { v ->
            onMakeActions.onClick(v,holder.adapterPosition)
        }
    }

    fun setList(list: ArrayList<PortfolioModel>?,_columnWidth : Double = 0.0) {
        this.portfolioModels = list
        this.columnWidth = _columnWidth
        // Rebinds all rows, so a new column width also reaches rows already on screen.
        notifyDataSetChanged()
    }
}
