/*
 * Shows a list of users with a circular avatar, name, optional tag line, rating, online and
 * verified badges and a follow or unfollow button. The adapter reads each row from its userModels
 * list and looks up the signed-in user and the translated labels from PreferencesUtility on every
 * bind. Taps on the button or the whole row go to the OnRecyclerItemClickListener with the row's
 * adapter position, so the caller does the follow action and then replaces the data through
 * setList.
 */
package com.quatano.matloob.ui.activities.followers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ItemRcFollowerBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class RecycleFollowerListAdapter(
    var userModels: ArrayList<UserInformation>,
    var onMakeActions: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecycleFollowerListAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind, so onBindViewHolder
     * can use it for images and drawables.
     */
    lateinit var context: Context

    class ViewHolder(var binding: ItemRcFollowerBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        var binding = DataBindingUtil.inflate<ItemRcFollowerBinding>(
            layoutInflater,
            R.layout.item_rc_follower,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return userModels.size
    }


    /**
     * Every lookup goes through holder.adapterPosition, not the position argument, so it reads the
     * item the holder stands for at the time of the bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translationModel =
            PreferencesUtility.getInstance().getTranslationModel()

        holder.binding.userModel = userModels[holder.adapterPosition]
        ImageUtility.getInstance()
            .displaySmallUserImageCircle(
                context,
                userModels[holder.adapterPosition].picture, holder.binding.ivUserImageItemFollower
            )

        // The follow button shows only when someone is signed in and the row is not that user; for
        // example, if the signed-in id is 7 and the row id is 7, the button is hidden.
        if (PreferencesUtility.getInstance().userModel != null) {
            var myUserId = PreferencesUtility.getInstance().userModel!!.id
            if (myUserId != userModels[holder.adapterPosition].id) {
                holder.binding.btnFollowerItemFollower.visibility = View.VISIBLE
                // A followed user gets the unfollow label on a gray selector, and any other user
                // gets the follow label on a green background.
                if (userModels[holder.adapterPosition].isFollowed) {

                    holder.binding.btnFollowerItemFollower.text =
                        translationModel.unfollow
                    holder.binding.btnFollowerItemFollower.background =
                        context.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.button_gray_selector_graydark
                            )
                        }
                } else {
                    holder.binding.btnFollowerItemFollower.text =
                        translationModel.followUp
                    holder.binding.btnFollowerItemFollower.background =
                        context.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.button_green
                            )
                        }
                }
            } else {
                holder.binding.btnFollowerItemFollower.visibility = View.GONE
            }
        } else {
            holder.binding.btnFollowerItemFollower.visibility = View.GONE
        }

        // The badge shows only for a true value; anything else hides it, so a recycled row never
        // keeps a badge from an earlier user.
        if (userModels[holder.adapterPosition]?.isOnline == true) {
            //user is online
            holder.binding.ivUserOnline.visibility = View.VISIBLE
        } else {
            holder.binding.ivUserOnline.visibility = View.GONE
        }

        if (userModels[holder.adapterPosition]?.isVerified == true) {
            //user is verified
            holder.binding.ivUserVerified.visibility = View.VISIBLE
        } else {
            holder.binding.ivUserVerified.visibility = View.GONE
        }


        holder.binding.tvUserNameItemFollower.text = userModels[holder.adapterPosition].name
        // The tag line shows only when it is non-null and has at least one character; otherwise
        // the view is hidden rather than left empty.
        if (userModels[holder.adapterPosition].tagLine != null) {
            if (userModels[holder.adapterPosition].tagLine.length > 0) {
                holder.binding.tvTagLineItemFollower.visibility = View.VISIBLE
                holder.binding.tvTagLineItemFollower.text =
                    userModels[holder.adapterPosition].tagLine
            } else {
                holder.binding.tvTagLineItemFollower.visibility = View.GONE
            }
        } else {
            holder.binding.tvTagLineItemFollower.visibility = View.GONE
        }

        // The rating comes from total_review_note converted to a float, and users without
        // statistics show 0 stars.
        if (userModels[holder.adapterPosition].statisticsUser != null) {
            holder.binding.ratingBarItemFollower.rating =
                userModels[holder.adapterPosition].statisticsUser!!.total_review_note.toFloat()
        } else {
            holder.binding.ratingBarItemFollower.rating = 0f
        }


        // Both listeners read adapterPosition when the tap happens, so they report the row's
        // current position even if rows have moved since the bind.
        holder.binding.btnFollowerItemFollower.setOnClickListener {
            onMakeActions.onFollowerClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }


    }

    /**
     * Replaces the whole list reference and redraws every row, with no per-item change animations.
     */
    fun setList(list: ArrayList<UserInformation>) {
        this.userModels = list
        this.notifyDataSetChanged()
    }
}
