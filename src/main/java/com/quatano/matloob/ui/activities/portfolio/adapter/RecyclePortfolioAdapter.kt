/*
 * Shows PortfolioModel thumbnails in a RecyclerView and marks entries that have a link with a play
 * icon. Taps are reported by adapter position to the listener given at construction. setList
 * replaces the data and decides whether the profile cap applies, and getItemCount reads that flag,
 * so the cap changes only through setList. The context stored in onCreateViewHolder is reused by
 * onBindViewHolder for image loading.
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
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.databinding.ItemRcPortofolioAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclePortfolioAdapter(
    var portfolioModels: ArrayList<PortfolioModel>?,
    var onMakeActions: OnRecyclerItemClickListener

) : RecyclerView.Adapter<RecyclePortfolioAdapter.ViewHolder>() {
    lateinit var context: Context

    /**
     * Stays false unless setList passes true, and setList's default argument resets it to false on
     * every call that omits the flag.
     */
    private var isFromProfile: Boolean = false
    var isVisibility: Boolean = false
    private var onRemoveImageListener: OnListItemClick? = null
    class ViewHolder(var binding: ItemRcPortofolioAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemRcPortofolioAdapterBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_rc_portofolio_adapter, parent, false
        )
        return ViewHolder(binding)
    }

    // On the profile only the first six items are shown
    override fun getItemCount(): Int {
        // With ten items on the profile the count is 6, with four it stays 4, and off the profile
        // all ten are shown.
        return if (portfolioModels!!.size > 6 && isFromProfile){
            6
        }else portfolioModels!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Crops to fill the view, rounds all corners with radius 10, caches both source and result
        // on disk, and falls back to the placeholder mipmap on error.
        Glide.with(context).load(context).load(portfolioModels!![holder.adapterPosition].thumb)
            .apply(bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.mipmap.placeholder)
            .into(holder.binding.ivImageItemImageAdapter)

        // Any non-null link shows the play icon, whatever the thumbnail is.
        if (portfolioModels!![holder.adapterPosition].link != null) {
            holder.binding.ivPlayVideoItemImageAdapter.visibility = View.VISIBLE
        } else {
            holder.binding.ivPlayVideoItemImageAdapter.visibility = View.GONE
        }

        // The position is read at tap time, so it matches the current data even after rows shift.
        // Because the count may be capped, taps only ever report the first six positions on the
        // profile.
        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<PortfolioModel>?,isFromProfile: Boolean = false) {
        // The flag is stored before notifyDataSetChanged so that the redraw already uses the new
        // count.
        this.isFromProfile = isFromProfile
        portfolioModels = list
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag and does not redraw any row.
     */
    fun setVisibilityProgressBar(isVisibility: Boolean) {
        this.isVisibility = isVisibility
    }

    fun setOnRemoveFileClickListener(listener: OnListItemClick) {
        this.onRemoveImageListener = listener
    }

}
