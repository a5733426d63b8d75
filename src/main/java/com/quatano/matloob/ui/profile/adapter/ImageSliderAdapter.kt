/*
 * Feeds Picture items to an auto image slider, one page per picture, each loaded by Glide from the
 * picture's path with a placeholder on error. Holders are inflated with data binding, and tapping
 * a page passes the view and its index to the OnListItemClick given to the constructor. setList
 * swaps the whole list and redraws every page.
 */
package com.quatano.matloob.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.databinding.ImageSliderLayoutItemBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageSliderAdapter(var imageModels: ArrayList<Picture>?,var onMakeActions: OnListItemClick)  :
    SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so onBindViewHolder relies on a holder having
     * been created first.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ImageSliderLayoutItemBinding>(inflater,
            R.layout.image_slider_layout_item, parent, false) as ImageSliderLayoutItemBinding
        return ViewHolder(binding)
    }

    override fun getCount(): Int {
        return imageModels!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder,position: Int) {

        Glide.with(context)
            .load(context)
            .load(imageModels!![position].path)
            .error(R.mipmap.placeholder)
            .into(holder.binding.imageFullScreen)
        holder.itemView.setOnClickListener {
            onMakeActions.onClick(it, position)
        }
    }

    class ViewHolder(var binding: ImageSliderLayoutItemBinding) : SliderViewAdapter.ViewHolder(binding.root)

    fun setList(list: ArrayList<Picture>?) {
        this.imageModels = list
        notifyDataSetChanged()
    }

}
