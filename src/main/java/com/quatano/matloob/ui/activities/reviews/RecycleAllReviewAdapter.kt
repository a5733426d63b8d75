/*
 * Binds each review into an item_rc_all_review row: reviewer picture and name, rating, formatted
 * creation date, task title and description. A row tap is forwarded to the
 * OnRecyclerItemClickListener with the row's position. setList swaps in a whole new list and
 * redraws every row. context is taken from the parent in onCreateViewHolder, which RecyclerView
 * always calls before binding the holder it returns.
 */
package com.quatano.matloob.ui.activities.reviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.ReviewModel
import com.quatano.matloob.databinding.ItemRcAllReviewBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.StringUtility

class RecycleAllReviewAdapter(var reviewModels: ArrayList<ReviewModel>, var onMakeActions: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecycleAllReviewAdapter.ViewHolder>() {

    /**
     * Refreshed on each onCreateViewHolder and used by onBindViewHolder to load images.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemRcAllReviewBinding>(inflater, R.layout.item_rc_all_review, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reviewModels.size
    }

    /**
     * Row data is read through holder.adapterPosition, while the click listener reports the
     * position argument as it was at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ImageUtility.getInstance().displaySmallUserImageCircle(
            context,
            reviewModels[holder.adapterPosition].createdBy.picture,
            holder.binding.ivUserImageItemAllReview
        )
        holder.binding.tvUserNameItemAllReview.text = reviewModels[holder.adapterPosition].createdBy.name

        // The note is converted to Float for the RatingBar, so a note of 4 gives a rating of 4.0.
        holder.binding.ratingBarItemAllReview.rating = reviewModels[holder.adapterPosition].note.toFloat()

        // The date is formatted first and the digits converted second, so the conversion covers
        // the finished date text.
        holder.binding.tvCreatedAtItemAllReview.text = StringUtility.getInstance().convertToEnglishDigits(
            DateUtility.getInstance().getDateFormat(reviewModels[holder.adapterPosition].createdAt)
        )
        holder.binding.tvTaskTitleItemAllReview.text = reviewModels[holder.adapterPosition].task.title
        holder.binding.tvDescriptionItemAllReview.text = reviewModels[holder.adapterPosition].description

        // Each bind replaces the previous listener, so a recycled view reports the row it now
        // shows.
        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(position)
        }
    }

    class ViewHolder(var binding: ItemRcAllReviewBinding) : RecyclerView.ViewHolder(binding.root) {}

    /**
     * With no per-item diff, every row is rebound. Replacing the reference also means later
     * changes to the old list no longer reach the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<ReviewModel>) {
        reviewModels = list
        notifyDataSetChanged()
    }
}
