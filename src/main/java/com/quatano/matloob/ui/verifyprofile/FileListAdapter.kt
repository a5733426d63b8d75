/*
 * Shows a list of Picture thumbnails in a RecyclerView, with one extra trailing "add" cell when
 * isWithDelete is true. getItemCount and getItemViewType agree that this extra cell sits at index
 * listConfirmation.size, and onCreateViewHolder inflates the add layout or the item layout from
 * that view type. Clicks on a picture, its remove icon and the add cell go to three listeners that
 * the caller must set first. updateListConfirmation replaces the list and redraws every row.
 */
package com.quatano.matloob.ui.verifyprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.StringUtility

class FileListAdapter(
    private var listConfirmation: List<Picture>,
    private val mContext: Context,
    private val isWithDelete: Boolean
) : RecyclerView.Adapter<FileAddHolder>() {
    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private val KEY_ADD_FILE = 200
    private val KEY_ITEM_FILE = 300

    /**
     * These are lateinit, so a click that arrives before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickFileListener:OnListItemClick
    private  lateinit  var clickRemoveFileListener:OnListItemClick
    private lateinit var clickAddFileListener:OnListItemClick


    fun setOnFileItemClickListner(listener:OnListItemClick){
        clickFileListener = listener
    }
    fun setOnRemoveFileClickListener(listener:OnListItemClick){
        clickRemoveFileListener = listener
    }

    fun setAddPortFileClickListener(addListener: OnListItemClick){
        clickAddFileListener = addListener
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileAddHolder {

        // Both layouts are wrapped in the same FileAddHolder class; only the inflated layout
        // differs.
        return if (viewType == KEY_ADD_FILE){
           var view =  LayoutInflater.from(mContext).inflate(R.layout.item_add_portfolio,null,false)
           FileAddHolder(view)
        }else{
            var view = LayoutInflater.from(mContext).inflate(R.layout.item_list_portfolio,null,false)
            FileAddHolder(view)
        }

    }

    override fun onBindViewHolder(holder: FileAddHolder, position: Int) {

        // Example: with 3 pictures and isWithDelete true, positions 0 to 2 are pictures and
        // position 3 is the add cell, which only gets a click listener.
        if (isWithDelete&&position==listConfirmation.size){
            holder.itemView.setOnClickListener { clickAddFileListener.onClick(it,holder.adapterPosition) }
        }else{
            // With an empty list no picture row is bound: the count is 0 without delete, or only
            // the add cell exists with delete.
            if(listConfirmation.size!=0){
                if (isWithDelete){
                    holder.imgItemRemoveFile.visibility = View.VISIBLE
                }else{
                    holder.imgItemRemoveFile.visibility = View.GONE
                }
                // An id of 0 loads the picture from a local file through
                // convertLocalPictureToFile; any other id loads its protected server path with
                // request headers.
                if(listConfirmation[position].id==0){
                    Glide.with(mContext)
                        .load(
                            StringUtility.getInstance().convertLocalPictureToFile(listConfirmation[position])
                        ).into(holder.imgItemFile)
                }else{
                    Glide.with(mContext)
                        .load(
                            WebServiceTasker.getInstance(mContext).getUrlWithHeaders(
                                StringUtility.getInstance().getCompleteProtectedPath(listConfirmation[position].path))
                        ).into(holder.imgItemFile)

                }


                // adapterPosition is read when the click happens, so it matches the row's position
                // at that moment.
                holder.imgItemFile.setOnClickListener {
                    clickFileListener.onClick(it,holder.adapterPosition)
                }
                holder.imgItemRemoveFile.visibility = if (isWithDelete) View.VISIBLE else View.GONE


                // This listener passes the position captured at bind time, not the holder's
                // position when clicked.
                holder.imgItemRemoveFile.setOnClickListener {
                    clickRemoveFileListener.onClick(it,position)
                }

            }

        }

    }


    override fun getItemCount(): Int {
        // With deletion enabled, one extra trailing slot holds the add-file button
        return if (isWithDelete){
            listConfirmation.size+1
        }else{
            listConfirmation.size
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (isWithDelete&&position== listConfirmation.size){
            KEY_ADD_FILE
        }else{
            KEY_ITEM_FILE
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the add cell moves to the new list size.
     */
    fun updateListConfirmation(newList:List<Picture>){
        listConfirmation = newList
        notifyDataSetChanged()
    }

}
