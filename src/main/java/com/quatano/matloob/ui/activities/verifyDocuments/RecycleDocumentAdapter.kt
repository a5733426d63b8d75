/*
 * Binds a list of documents to rows, each with a thumbnail loaded by Glide, the type's name and
 * description, and a status label. onCreateViewHolder captures the parent's context, and
 * onBindViewHolder reuses it for Glide and colors. Row taps go to onItemClick with the holder's
 * current position. setList swaps in a whole new list and rebinds every row.
 */
package com.quatano.matloob.ui.activities.verifyDocuments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.DocumentProfileInfo
import com.quatano.matloob.databinding.ItemDocumentAdapterBinding
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.PreferencesUtility

/**
 * Lists the verification documents of one type: the uploaded front image, the document name and
 * description, and its state (approved once verified, pending once uploaded). A tap reports the
 * row position to onItemClick.
 */
class RecycleDocumentAdapter(
    var documentModels: List<DocumentProfileInfo>,
    var onItemClick: OnListItemClick
) : RecyclerView.Adapter<RecycleDocumentAdapter.ViewHolder>() {

    /**
     * Set from the parent when a holder is created; binding relies on it, and RecyclerView creates
     * a holder before binding it.
     */
    lateinit var context: Context

    class ViewHolder(var binding: ItemDocumentAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemDocumentAdapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_document_adapter,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return documentModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Read on each bind to supply the approved and pending labels.
        val translationModel = PreferencesUtility.getInstance().translationModel
        val documentModel = documentModels[holder.adapterPosition]

        // A missing type leaves both texts empty, because setText(null) shows nothing.
        holder.binding.tvDocumentTitleItemDocumentAdapter.text = documentModel.type?.name
        holder.binding.tvDocumentDescriptionItemDocumentAdapter.text = documentModel.type?.description

        // Only the small size is shown; a missing or empty path sets the placeholder, which also
        // replaces any image left from a recycled row.
        val frontImage = documentModel.frontImage?.sizes?.small
        if (!frontImage.isNullOrEmpty()) {
            Glide.with(context).load(frontImage).into(holder.binding.ivDocumentIconItemDocumentAdapter)
        } else {
            holder.binding.ivDocumentIconItemDocumentAdapter.setImageResource(R.mipmap.placeholder)
        }

        // Every branch sets the status, so a recycled row never keeps the previous one.
        if (documentModel.isVerified) {
            holder.binding.tvDocumentStatusItemDocumentAdapter.visibility = View.VISIBLE
            holder.binding.tvDocumentStatusItemDocumentAdapter.text = translationModel.approved
            holder.binding.tvDocumentStatusItemDocumentAdapter.setTextColor(
                ContextCompat.getColor(context, R.color.matloobGreen)
            )
        } else if (documentModel.frontImage != null) {
            holder.binding.tvDocumentStatusItemDocumentAdapter.visibility = View.VISIBLE
            holder.binding.tvDocumentStatusItemDocumentAdapter.text = translationModel.pending
            holder.binding.tvDocumentStatusItemDocumentAdapter.setTextColor(
                ContextCompat.getColor(context, R.color.lightlightorange)
            )
        } else {
            holder.binding.tvDocumentStatusItemDocumentAdapter.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // adapterPosition is read when tapped, so a row that has moved since binding reports
            // its current place.
            onItemClick.onClick(it, holder.adapterPosition)
        }
    }

    /**
     * Keeps the passed list itself as the backing data and redraws every row.
     */
    fun setList(list: List<DocumentProfileInfo>) {
        this.documentModels = list
        // notifyDataSetChanged rebinds all rows without per-item animations.
        notifyDataSetChanged()
    }
}
