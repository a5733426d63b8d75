/*
 * Shows portfolio comments, one per row: the commenter's avatar, name, content and creation date,
 * inside a bubble background chosen by the current language. Each bind reads the logged-in user
 * and the translations from PreferencesUtility, so a row reflects the login state at the time it
 * is bound. A cancel button appears only on rows whose commenter id equals the logged-in user's
 * id. Taps on cancel and on the avatar go to onMakeActions with the position read at tap time.
 * setList swaps the list and redraws every row.
 */
package com.quatano.matloob.ui.activities.portfolio.adapter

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
import com.quatano.matloob.data.model.CommentPortfolioModel
import com.quatano.matloob.data.model.TranslationModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ItemCommentPortfolioAdapterBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

/**
 * commentModels must be non-null whenever the RecyclerView counts or binds rows, because each
 * access uses !!.
 */
class RecycleCommentPortfolioAdapter(
    var commentModels: ArrayList<CommentPortfolioModel>?,
    var onMakeActions: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecycleCommentPortfolioAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and then used by ContextCompat and Glide in onBindViewHolder.
     */
    lateinit var context: Context
    public var isVisibility: Boolean = false
    /**
     * Starts as an empty UserInformation and is replaced by the stored user when one exists, so it
     * keeps the last user seen.
     */
    private var mUserInfoDao: UserInformation? = UserInformation()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context

        val binding: ItemCommentPortfolioAdapterBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_comment_portfolio_adapter,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return commentModels!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If preferences hold no user, the earlier value stays, which can be a user read during a
        // previous bind.
        if (PreferencesUtility.getInstance()
                .userModel != null
        ) mUserInfoDao = PreferencesUtility.getInstance().userModel
        // The translations supply the label for the cancel button further down.
        val mTranslationDao: TranslationModel = PreferencesUtility.getInstance().translationModel

        // The check ignores case, so both "ar" and "AR" select the left-rounded bubble. Any other
        // language gets the right-rounded one.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            holder.binding.layoutContentCommentDetails.background =
                ContextCompat.getDrawable(context,
                    R.drawable.rectangle_round_corners_left_grey_ligth
                )
        } else {
            holder.binding.layoutContentCommentDetails.background =
                ContextCompat.getDrawable(context,
                    R.drawable.rectangle_round_corners_right_grey_ligth
                )
        }

        // For a comment with no user, the avatar shows the placeholder, the name is cleared and
        // the cancel button is hidden.
        holder.binding.tvCancelItemCommentAdapter.visibility = View.GONE
        if(commentModels!![holder.adapterPosition].user != null){
            if (commentModels!![holder.adapterPosition].user!!.picture != null){
                // The thumbnail is preferred. When it is null the full picture path is loaded
                // instead, and both go through getCompleteUriFromPicPath before loading.
                if (commentModels!![holder.adapterPosition].user!!.picture!!.thumb != null)
                    Glide.with(context)
                        .load(
                            StringUtility.getInstance().getCompleteUriFromPicPath(
                                commentModels!![holder.adapterPosition].user!!.picture!!.thumb
                            )
                        )
                        .apply(
                            RequestOptions.circleCropTransform()
                        ).into(holder.binding.ivUserImageItemCommentAdapter)
                else
                    Glide.with(context)
                        .load(
                            StringUtility.getInstance().getCompleteUriFromPicPath(
                                commentModels!![holder.adapterPosition].user!!.picture!!.path
                            )
                        )
                        .apply(
                            RequestOptions.circleCropTransform()
                        ).into(holder.binding.ivUserImageItemCommentAdapter)
            } else {
                // A user with no picture gets the placeholder, so a recycled row does not keep the
                // previous avatar.
                Glide.with(context)
                    .load(R.drawable.icon_placeholder)
                    .into(holder.binding.ivUserImageItemCommentAdapter)
            }
            holder.binding.tvUserNameItemCommentAdapter.text =
                commentModels!![holder.adapterPosition].user!!.name

            // show cancel button for user that has logged in
            if (mUserInfoDao != null){
                // Example: if the logged-in id is 7 and the comment's user id is 7, cancel becomes
                // visible. Otherwise it stays GONE from the reset above.
                if (mUserInfoDao!!.id == commentModels!![holder.adapterPosition].user!!.id) {
                    holder.binding.tvCancelItemCommentAdapter.visibility = View.VISIBLE
                }
            }

        } else {
            Glide.with(context)
                .load(R.drawable.icon_placeholder)
                .into(holder.binding.ivUserImageItemCommentAdapter)
            // The name is cleared so a recycled row does not show the previous commenter's name.
            holder.binding.tvUserNameItemCommentAdapter.text = ""
        }

        holder.binding.tvContentItemCommentAdapter.text = commentModels!![holder.adapterPosition].content

     // convert numbers to english
        holder.binding.tvCreatedAtItemCommentAdapter.text = StringUtility.getInstance()
            .convertToEnglishDigits(
            DateUtility.getInstance().getDateFormat(
                commentModels!![holder.adapterPosition].createdAt
            ))

        // The label is set on every bind, even for rows where the button stays hidden.
        holder.binding.tvCancelItemCommentAdapter.text = mTranslationDao.cancelBtn_Mobile
        // Cancel taps are reported through onFollowerClickListener, with the adapter position read
        // when the tap happens.
        holder.binding.tvCancelItemCommentAdapter.setOnClickListener {
            onMakeActions.onFollowerClickListener(holder.adapterPosition)
        }

        // Only the avatar is clickable for item clicks. Taps on the rest of the row are not
        // handled here.
        holder.binding.ivUserImageItemCommentAdapter.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

    }

    /**
     * The list may be null here, but it must be set to non-null again before the next layout,
     * since getItemCount dereferences it.
     */
    fun setList(list: ArrayList<CommentPortfolioModel>?) {
        this.commentModels = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the data binding so onBindViewHolder can set views without looking them up.
     */
    class ViewHolder(var binding: ItemCommentPortfolioAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
