/*
 * Shows a list of Picture thumbnails as rounded, center-cropped images. Each row gets a play icon
 * for video types and a counter such as 2/5. setList swaps the data and redraws every row. Taps
 * pass the row's current adapter position to the listener given at construction. The context
 * captured in onCreateViewHolder is reused by onBindViewHolder, which works because RecyclerView
 * creates a holder before binding it.
 */
package com.quatano.matloob.ui.activities.portfolio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.databinding.ItemImagePortfolioAdapterBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecycleImagePortfolioAdapter(
    var imageModels: ArrayList<Picture>?,
    var onMakeActions: OnRecyclerItemClickListener

) : RecyclerView.Adapter<RecycleImagePortfolioAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for Glide, so it is only initialised
     * once the first row has been created.
     */
    lateinit var context: Context
    var isVisibility: Boolean = false

    class ViewHolder(var binding: ItemImagePortfolioAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemImagePortfolioAdapterBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_image_portfolio_adapter, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The list must be non-null by the time RecyclerView asks for a count, or the !! throws.
     */
    override fun getItemCount(): Int= imageModels!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide crops to fill the view, then rounds all corners with radius 10 and margin 0. Both
        // the source and transformed images go to the disk cache, and a failed load shows the
        // placeholder mipmap.
        Glide.with(context).load(context).load(imageModels!![holder.adapterPosition].thumb)
            .apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.mipmap.placeholder)
            .into(holder.binding.ivImageItemImageAdapter)

        // A null type hides the icon, and any type containing video, for example video/mp4, shows
        // it.
        if (imageModels!![holder.adapterPosition].type != null && imageModels!![holder.adapterPosition].type!!.contains("video")) {
            holder.binding.ivPlayVideoItemImageAdapter.visibility = View.VISIBLE
        } else {
            holder.binding.ivPlayVideoItemImageAdapter.visibility = View.GONE
        }

        // The counter is one-based, so the third of eight pictures reads 3/8.
        holder.binding.tvIndicatorItemImageAdapter.text = "${holder.adapterPosition + 1}/${imageModels!!.size}"

        // The position is read when the row is tapped, not when it is bound, so it still matches
        // the data after rows move.
        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<Picture>?) {
        imageModels = list
        notifyDataSetChanged()
    }

}
