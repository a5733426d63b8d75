/*
 * Shows invoice pictures in a RecyclerView and, when isWithDelete is true, adds one extra "add"
 * cell after the last picture. getItemCount reserves that slot, getItemViewType tags it
 * KEY_ADD_FILE so onCreateViewHolder inflates the add layout, and onBindViewHolder wires it to the
 * add listener. Every other slot loads its picture with Glide and wires the open and remove
 * listeners. The three listeners are lateinit, so each must be set before its cell is tapped, or
 * the click throws. The list changes only through updateListConfirmation.
 */
package com.quatano.matloob.ui.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.verifyprofile.FileAddHolder
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.StringUtility

class FileInvoiceAdapter(
    private var listConfirmation: List<Picture>,
    private val mContext: Context,
    private val isWithDelete: Boolean
) : RecyclerView.Adapter<FileAddHolder>() {

    /**
     * View type ids; they only need to differ from each other.
     */
    private val KEY_ADD_FILE = 200
    private val KEY_ITEM_FILE = 300
    private lateinit var clickFileListener: OnListItemClick
    private lateinit var clickRemoveFileListener: OnListItemClick
    private lateinit var clickAddFileListener: OnListItemClick
    fun setOnFileItemClickListner(listener: OnListItemClick) {
        clickFileListener = listener

    }

    fun setOnRemoveFileClickListener(listener: OnListItemClick) {
        clickRemoveFileListener = listener

    }

    fun setAddPortFileClickListener(addListener: OnListItemClick) {
        clickAddFileListener = addListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileAddHolder {
        // Inflated with a null parent, so the layout_* attributes on each layout's root are not
        // applied.
        val view = if (viewType == KEY_ADD_FILE) {
            LayoutInflater.from(mContext).inflate(R.layout.item_add_portfolio, null, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.item_list_portfolio, null, false)
        }
        return FileAddHolder(view)

    }

    override fun onBindViewHolder(holder: FileAddHolder, position: Int) {
        // With isWithDelete, the index equal to the list size is the add cell. For example, 3
        // pictures give positions 0–2 for pictures and 3 for the add cell.
        if (isWithDelete && position == listConfirmation.size) {
            holder.itemView.setOnClickListener {
                clickAddFileListener.onClick(it, holder.adapterPosition)

            }
        } else if (listConfirmation.size != 0) {
            if (isWithDelete) {
                holder.imgItemRemoveFile.visibility = View.VISIBLE
            } else {
                holder.imgItemRemoveFile.visibility = View.GONE

            }
            // A picture with id 0 is loaded from a local file through convertLocalPictureToFile.
            // Any other id is fetched from its protected server path with request headers
            // attached.
            if (listConfirmation[position].id == 0) {
                Glide.with(mContext)
                    .load(
                        StringUtility.getInstance()
                            .convertLocalPictureToFile(listConfirmation[position])
                    )
                    .into(holder.imgItemFile)
            } else {
                Glide.with(mContext)
                    .load(WebServiceTasker.getInstance(mContext).getUrlWithHeaders(StringUtility.getInstance().getCompleteProtectedPath(listConfirmation[position].path)))
                    .into(holder.imgItemFile)

            }

            // adapterPosition is read at click time, while the remove listener below receives the
            // position captured when the cell was bound.
            holder.imgItemFile.setOnClickListener {
                clickFileListener.onClick(it, holder.adapterPosition)

            }
            holder.imgItemRemoveFile.setOnClickListener {

                clickRemoveFileListener.onClick(it, position)

            }
        }

    }


    override fun getItemCount(): Int {

        // Reserves one extra slot for the trailing add cell.
        if (isWithDelete) {
            return listConfirmation.size + 1
        } else {
            return listConfirmation.size

        }

    }

    override fun getItemViewType(position: Int): Int {
        if (isWithDelete && position == listConfirmation.size) {
            return KEY_ADD_FILE
        }

        return KEY_ITEM_FILE

    }

    /**
     * Keeps the given list itself rather than a copy, and rebinds every row.
     */
    fun updateListConfirmation(newList: List<Picture>) {
        this.listConfirmation = newList
        notifyDataSetChanged()
    }
}
