/*
 * Renders a list of ServiceModel entries as service-request cards in a RecyclerView, forwarding
 * taps to an OnRecyclerItemClickListener by adapter position. onCreateViewHolder inflates the
 * data-bound row and captures the Context that later binding and image loading rely on, so it must
 * run before onBindViewHolder. onBindViewHolder fills the thumbnail, texts, status colour,
 * counterpart user and due date from the row's model, using country, user and translation data
 * from PreferencesUtility. setList swaps in a new list and toggles profile mode, which hides the
 * per-row menu icon.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesTabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.TranslationModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ItemRcRequestServiceBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TimeAgoUtility
import java.util.ArrayList
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecycleRequestServiceAdapter(
    private var isOwnerReceivedRequest: Boolean = false,
    var columnWidth: Double,
    var serviceModels: ArrayList<ServiceModel>,
    var onMakeActions: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<RecycleRequestServiceAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder; reading it before any view holder has been created throws,
     * because it is lateinit.
     */
    lateinit var context: Context
    /**
     * Country and logged-in user are read once when the adapter is built, so later preference
     * changes are not reflected until a new adapter is created.
     */
    private var mCountryInfo = PreferencesUtility.getInstance().countryModel
    private var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel

    /**
     * Changed only through setList; when true, every bound row hides its menu icon.
     */
    private var isFromProfile: Boolean = false

    class ViewHolder(var binding: ItemRcRequestServiceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_rc_request_service,
            parent,
            false
        ) as ItemRcRequestServiceBinding
        return ViewHolder(binding)
    }

    override fun getItemCount() = serviceModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A width of 0.0 keeps the width from the row layout; any other value is truncated, so
        // 180.7 becomes 180 pixels.
        if (columnWidth != 0.0) {
            holder.itemView.layoutParams.width = columnWidth.toInt()
            holder.itemView.requestLayout()
        }
        // Translations are re-read on every bind, so a changed language shows up on rows bound
        // after the change.
        val translationModel = PreferencesUtility.getInstance().translationModel

        if (isFromProfile) {
            holder.binding.ivMenuItemServiceAdapter.visibility = View.GONE
        } else {
            holder.binding.ivMenuItemServiceAdapter.visibility = View.VISIBLE
        }

        // The stored thumbnail path is expanded to a full URI, then centre-cropped and given
        // 10-pixel rounded corners on all sides with no margin, and both source and transformed
        // images are cached on disk.
        Glide.with(context)
            .load(
                StringUtility.getInstance()
                    .getCompleteUriFromPicPath(serviceModels[holder.adapterPosition]!!.serviceModel!!.thumbnail!!.thumb)
            )
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            10, 0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(holder.binding.ivImageItemServiceAdapter)

        holder.binding.tvServiceNameItemServiceAdapter.text =
            serviceModels[holder.adapterPosition]?.serviceModel?.serviceTitle

        // A null or empty description makes the text INVISIBLE rather than GONE, so the row keeps
        // the same height as rows that have a description.
        if (!serviceModels[holder.adapterPosition]?.serviceModel?.serviceDescription.isNullOrEmpty()) {
            holder.binding.tvServiceDetailsItemServiceAdapter.visibility = View.VISIBLE
            holder.binding.tvServiceDetailsItemServiceAdapter.text =
                serviceModels[holder.adapterPosition]?.serviceModel?.serviceDescription
        } else {
            holder.binding.tvServiceDetailsItemServiceAdapter.visibility = View.INVISIBLE
        }

        // price with currency code
        holder.binding.tvPriceItemServiceAdapter.text =
            "${mCountryInfo.currency_code} ${serviceModels[holder.adapterPosition]?.serviceModel?.servicePrice}"

        // service status
        when (serviceModels[holder.adapterPosition]?.serviceModel?.status) {
            // Status codes map as 0 pending in orange, 2 rejected in red, 3 archived in grey; any
            // other value, including 1 or null, falls to approved in green.
            0 -> {//pending
                holder.binding.tvStatusItemServiceAdapter.text =
                    "(${translationModel.pending})"
                holder.binding.tvStatusItemServiceAdapter.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.lightlightorange
                    )
                )
            }
            2 -> {//reject
                holder.binding.tvStatusItemServiceAdapter.text =
                    "(${translationModel.proccessRejected_mobile})"
                holder.binding.tvStatusItemServiceAdapter.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.red_color_error_text
                    )
                )
            }
            3 -> {//ارشيف
                holder.binding.tvStatusItemServiceAdapter.text =
                    "(${translationModel.archives})"
                holder.binding.tvStatusItemServiceAdapter.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.text_grey12_color
                    )
                )
            }
            else -> {
                holder.binding.tvStatusItemServiceAdapter.text =
                    "(${translationModel.approved})"
                holder.binding.tvStatusItemServiceAdapter.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.matloobGreen
                    )
                )
            }
        }

        // user information in owner or receiver
        if (serviceModels[holder.adapterPosition]?.serviceModel?.user != null && serviceModels[holder.adapterPosition]?.serviceModel?.user?.id == mUserInfoDao?.id) {
            // When the service belongs to the logged-in user, the card shows the user attached to
            // the list entry instead; otherwise it shows the service's own user. If no user is
            // logged in, the ids differ whenever the service user has an id, so the else branch
            // runs.
            fillDataOfOwner(
                holder,
                translationModel,
                serviceModels[holder.adapterPosition]?.user
            )
        } else {
            fillDataOfOwner(
                holder,
                translationModel,
                serviceModels[holder.adapterPosition]?.serviceModel?.user
            )
        }

        // The translated due-date label sits on its own line above the formatted date, whose
        // digits are converted to English digits.
        holder.binding.tvDueDateItemServiceAdapter.text =
            "${translationModel.dueDate}\n${
                StringUtility.getInstance()
                    .convertToEnglishDigits(
                        DateUtility.getInstance()
                            .getDateFormat(serviceModels[holder.adapterPosition]?.dueDate)
                    )
            }"


        // adapterPosition is read when the tap happens, so the callback gets the row's current
        // position even if items moved after binding.
        holder.binding.ivMenuItemServiceAdapter.setOnClickListener {
            onMakeActions.onFollowerClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            onMakeActions.onRecyclerItemClickListener(holder.adapterPosition)
        }

    }


    /**
     * Shows the given user's picture as a small circle, their name, and an "active" label followed
     * by how long ago they last logged in, with digits converted to English.
     */
    private fun fillDataOfOwner(
        holder: ViewHolder,
        translationModel: TranslationModel,
        userInformation: UserInformation?
    ) {
        ImageUtility.getInstance().displaySmallUserImageCircle(
            context,
            userInformation?.picture,
            holder.binding.ivUserImageItemServiceAdapter
        )
        holder.binding.tvUserNameItemServiceAdapter.text = userInformation?.name
        // last login time of the user
        holder.binding.tvLastLoginItemServiceAdapter.text = "${translationModel.active} ${
            StringUtility.getInstance().convertToEnglishDigits(
                TimeAgoUtility.getInstance()
                    .getTimeAgo(userInformation?.lastLogin, context, translationModel)
            )
        }"
    }

    /**
     * The caller's list object is kept as-is rather than copied, and notifyDataSetChanged rebinds
     * every visible row so the new profile-mode flag applies at once.
     */
    fun setList(list: ArrayList<ServiceModel>, _isFromProfile: Boolean = false) {
        serviceModels = list
        isFromProfile = _isFromProfile
        notifyDataSetChanged()
    }

}
