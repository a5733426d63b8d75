/*
 * Binds a list of UserInformation to rows that each show an avatar, name, online and verified
 * badges, a tagline, a rating and four statistics. Every label comes from the translationModel in
 * PreferencesUtility. The follow button appears only when PreferencesUtility holds a signed-in
 * userModel, and it shows follow or unfollow depending on the row's isFollowed flag. Taps on the
 * row and on the follow button are passed to OnRecyclerItemClickListener as adapter positions, so
 * the caller must look the user up in userModels. setList swaps in a new list and redraws every
 * row.
 */
package com.quatano.matloob.ui.profile.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ItemRcFindUserBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class RecycleFindUserAdapter(
    var userModels: ArrayList<UserInformation>,
    var onMakeActions: OnRecyclerItemClickListener
) :
    RecyclerView.Adapter<RecycleFindUserAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before any bind, and then
     * used for Glide loads and drawables.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<ItemRcFindUserBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_rc_find_user, parent, false
            )
        context = parent.context
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = userModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The translations are read once per bind and shared by every label below.
        val translationModel = PreferencesUtility.getInstance().translationModel

        // Most reads use holder.adapterPosition, while the Glide loads use position; the two are
        // the same during an ordinary bind.
        holder.binding.userModel = userModels[holder.adapterPosition]
        if (userModels[holder.adapterPosition].picture != null) {
            // The thumbnail is used first and the full path is the fallback, both cropped to a
            // circle. A user with no picture gets the placeholder, loaded without a crop.
            if (userModels[holder.adapterPosition].picture.thumb != null) {
                Glide.with(context).load(userModels[position].picture.thumb)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.ivUserImageItemFindUser)
            } else {
                Glide.with(context).load(userModels[position].picture.path)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.ivUserImageItemFindUser)
            }
        } else {
            Glide.with(context).load(R.drawable.icon_placeholder)
                .into(holder.binding.ivUserImageItemFindUser)
        }

        // Both branches set visibility, text and background, because recycled rows keep whatever
        // the previous user set.
        if (PreferencesUtility.getInstance().userModel != null) {
            holder.binding.btnFollowerItemFindUser.visibility = View.VISIBLE

            // A followed user gets the unfollow label on a gray background; anyone else gets the
            // followUp label on green.
            if (userModels[holder.adapterPosition].isFollowed) {
                holder.binding.btnFollowerItemFindUser.text = translationModel.unfollow
                holder.binding.btnFollowerItemFindUser.background = ContextCompat.getDrawable(
                    context,
                    (R.drawable.button_gray_selector_graydark)
                )
            } else {

                holder.binding.btnFollowerItemFindUser.text = translationModel.followUp
                holder.binding.btnFollowerItemFindUser.background = ContextCompat.getDrawable(
                    context,
                    (R.drawable.button_green)
                )
            }
        } else {
            holder.binding.btnFollowerItemFindUser.visibility = View.GONE
        }

        holder.binding.tvUserNameItemFindUser.text = userModels[holder.adapterPosition].name

        // Comparing with true makes a null flag hide the badge.
        if (userModels[holder.adapterPosition]?.isOnline == true) {
            holder.binding.ivUserOnline.visibility = View.VISIBLE
        } else {
            holder.binding.ivUserOnline.visibility = View.GONE
        }

        if (userModels[holder.adapterPosition]?.isVerified == true) {
            holder.binding.ivUserVerified.visibility = View.VISIBLE
        } else {
            holder.binding.ivUserVerified.visibility = View.GONE
        }

        // The tagline is shown only when it is non-null and non-empty. Every other case sets GONE
        // explicitly so that a recycled row does not keep an old tagline.
        if (userModels[holder.adapterPosition].tagLine != null) {
            if (userModels[holder.adapterPosition].tagLine.isNotEmpty()) {
                holder.binding.tvTagItemFindUser.visibility = View.VISIBLE
                holder.binding.tvTagItemFindUser.text = userModels[holder.adapterPosition].tagLine
            } else {
                holder.binding.tvTagItemFindUser.visibility = View.GONE
            }
        } else {
            holder.binding.tvTagItemFindUser.visibility = View.GONE
        }

        // Sets the bar from total_review_note, converted to a Float.
        holder.binding.ratingBarItemFindUser.rating =
            userModels[holder.adapterPosition].statisticsUser.total_review_note.toFloat()

        // Each statistic is built as its heading, a newline and then the count. For example, a
        // heading "H" with a count of 12 shows "H" above "12".
        holder.binding.tvFollowingItemFindUser.text =
            translationModel.follower + "\n" + userModels[holder.adapterPosition].statisticsUser.following

        holder.binding.tvFollowerItemFindUser.text =
            translationModel.followers + "\n" + userModels[holder.adapterPosition].statisticsUser.followers
        holder.binding.tvTasksItemFindUser.text =
            translationModel.findTasksTitle + "\n" + userModels[holder.adapterPosition].statisticsUser.total_tasks
        holder.binding.tvViewsItemFindUser.text =
            translationModel.view + "\n" + userModels[holder.adapterPosition].statisticsUser.profile_views

        // Both click handlers read adapterPosition when the tap happens rather than when the row
        // was bound. This value can be RecyclerView.NO_POSITION (-1) while a row is being removed.
        holder.binding.btnFollowerItemFindUser.setOnClickListener {
            onMakeActions.onFollowerClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)

        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach every view without looking them up.
     */
    class ViewHolder(var binding: ItemRcFindUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the passed list itself, so later changes to it show up in this adapter.
     * notifyDataSetChanged then rebinds all visible rows.
     */
    fun setList(list: ArrayList<UserInformation>) {
        this.userModels = list
        notifyDataSetChanged()
    }
}
