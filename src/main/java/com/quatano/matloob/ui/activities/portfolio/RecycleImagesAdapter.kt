/*
 * Shows gallery images from local sdcard paths in a RecyclerView, each center-cropped with rounded
 * corners, and can put a progress bar and dimmed background over the last row while an upload
 * runs. The callers' methods all treat the last list element as the image being uploaded:
 * setVisibilityProgressBar turns its overlay on or off, and setIsUploadImageFailed removes it.
 * setList replaces the whole list. Taps on a row go to onMakeActions, and taps on its remove icon
 * go to the listener set with setOnRemoveFileClickListener.
 */
package com.quatano.matloob.ui.activities.portfolio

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
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.databinding.ItemImageAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * imageModels must be non-null whenever the RecyclerView asks for the count or binds a row,
 * because both read it with !!.
 */
class RecycleImagesAdapter(
    var imageModels : ArrayList<GalleryModel>? ,
    var onMakeActions : OnRecyclerItemClickListener) : RecyclerView.Adapter<RecycleImagesAdapter.ViewHolder>() {
    /**
     * Optional: until a listener is set, taps on the remove icon do nothing because of the safe
     * call.
     */
    private var onRemoveImageListener: OnListItemClick? = null
    /**
     * Set in onCreateViewHolder, so onBindViewHolder can use it only after a holder has been
     * created, which the RecyclerView does first.
     */
    lateinit var context: Context
    /**
     * When true, only the last position shows the overlay, and every other row hides it.
     */
    public var isVisibility:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemImageAdapterBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_image_adapter, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageModels!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(context)
            .load(imageModels!![holder.adapterPosition].sdcardPath)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                )
            )
            .apply(
                RequestOptions.diskCacheStrategyOf(
                    DiskCacheStrategy.ALL
                )
            ).into(holder.binding.ivImageItemImageAdapter)

        // to hide progress bar if upload is complete or delete
        if (isVisibility){
            // Example: with 4 images, only the holder at adapter position 3 shows the progress bar
            // and the dimmed background.
            if (holder.adapterPosition == imageModels!!.size-1){
                holder.binding.progressBarItemImageAdapter.visibility = View.VISIBLE
                holder.binding.tvBgOpacityItemImageAdapter.visibility = View.VISIBLE
            }else{
                holder.binding.progressBarItemImageAdapter.visibility = View.GONE
                holder.binding.tvBgOpacityItemImageAdapter.visibility = View.GONE
            }
        }else{
            // Both views are hidden on purpose, because a recycled holder may still be VISIBLE
            // from an earlier bind.
            holder.binding.progressBarItemImageAdapter.visibility = View.GONE
            holder.binding.tvBgOpacityItemImageAdapter.visibility = View.GONE
        }

        // remove click listener
        holder.binding.ivRemoveItemImageAdapter.setOnClickListener {
            // Sends the position captured when the row was bound, not the position read at tap
            // time.
            onRemoveImageListener?.onClick(it, position)
        }

        // item click listener for image
        holder.itemView.setOnClickListener {
            // Reads adapterPosition when the tap happens, so it follows moves made after binding.
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }
    }


    fun setList(list: ArrayList<GalleryModel>?) {
        this.imageModels = list
        notifyDataSetChanged()
    }

    fun setVisibilityProgressBar(value:Boolean){
        isVisibility = value
        // Only the last row's overlay depends on the flag, so only that row is refreshed.
        notifyItemChanged(imageModels!!.size-1)
    }

    fun setIsUploadImageFailed(){
        // Removes the last element, the one the overlay marks as uploading, then redraws every
        // row. The list must not be empty.
        imageModels!!.removeAt(imageModels!!.size-1)
        notifyDataSetChanged()
    }

    fun setOnRemoveFileClickListener(
        listener: OnListItemClick) {
        onRemoveImageListener = listener
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(var binding: ItemImageAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

}
