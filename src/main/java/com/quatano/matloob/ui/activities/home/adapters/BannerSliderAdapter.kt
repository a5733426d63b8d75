/*
 * Shows a list of Picture items as rounded, center-cropped banner images in an auto image slider.
 * Each slide loads its image with Glide and reports taps with the slide position through
 * OnListItemClick. setList swaps in a new list and redraws every slide.
 */
package com.quatano.matloob.ui.activities.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.databinding.BannerSliderAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.smarteist.autoimageslider.SliderViewAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerSliderAdapter(
    var bannerModels: ArrayList<Picture>?,
    var onMakeActions: OnListItemClick
) :
    SliderViewAdapter<BannerSliderAdapter.ViewHolder?>() {


    /**
     * Saves the parent's context for the Glide calls in onBindViewHolder; the slider must create a
     * holder before any bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context

        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.banner_slider_adapter,
                parent,
                false
            )
        )
    }

    /**
     * Uses the nested image's path when the Picture has one and falls back to the Picture's own
     * path otherwise.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var path: String?
        if (bannerModels!![position].image != null) {
            path = bannerModels!![position].image.path
        } else {
            path = bannerModels!![position].path
        }
        // Crops to fill, then rounds all corners with radius 15 and margin 0; results are cached
        // on disk, and a failed load shows the placeholder mipmap.
        Glide.with(context).load(context).load(
            path
        ).apply(
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),RoundedCornersTransformation(15,0,RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.placeholder)
        ).into(holder.binding.imageBannerAdapter)

        holder.binding.imageBannerAdapter.setOnClickListener { view ->
            onMakeActions.onClick(view, position)
        }
    }

    /**
     * Requires a non-null list; a null bannerModels throws here.
     */
    override fun getCount(): Int {
        return bannerModels!!.size
    }

    class ViewHolder(var binding: BannerSliderAdapterBinding) :
        SliderViewAdapter.ViewHolder(binding.root) {

    }

    lateinit var context: Context

    /**
     * Accepts null, after which the next getCount call throws.
     */
    fun setList(list: ArrayList<Picture>?) {

        this.bannerModels = list

        notifyDataSetChanged()
    }
}
