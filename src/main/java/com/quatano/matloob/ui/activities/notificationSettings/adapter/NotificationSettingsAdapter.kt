package com.quatano.matloob.ui.activities.notificationSettings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.NotificationInformation
import com.quatano.matloob.databinding.ItemNotifictionSettingsAdapterBinding
import com.quatano.matloob.utils.utilities.NotificationUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

/**
 * Lists the notification options, each with a switch for the channel of the selected tab (push
 * when isTypePushNotification, email otherwise). Tapping a switch reports the view and row
 * position to onItemClick; the switch keeps showing the stored value until the list is updated.
 */
class NotificationSettingsAdapter(
    var notificationModels: List<NotificationInformation>?,
    private val onItemClick: (View, Int) -> Unit
) : RecyclerView.Adapter<NotificationSettingsAdapter.ViewHolder>() {

    private var isTypePushNotification: Boolean = false

    class ViewHolder(var binding: ItemNotifictionSettingsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotifictionSettingsAdapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notifiction_settings_adapter,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notificationModels?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translationModel = PreferencesUtility.getInstance().translationModel
        val notificationModel = notificationModels!![holder.adapterPosition]

        holder.binding.tvTitleItemNotificationSettingsAdapter.text =
            NotificationUtility.getInstance().getToolbarNotifConfigTitle(notificationModel, translationModel)
        holder.binding.switchItemNotificationSettingsAdapter.isChecked = isChannelOn(notificationModel)

        holder.binding.switchItemNotificationSettingsAdapter.setOnClickListener {
            // The stored value flips only after the server accepts the change, so the switch is
            // put back until then.
            holder.binding.switchItemNotificationSettingsAdapter.isChecked =
                isChannelOn(notificationModels!![holder.adapterPosition])
            onItemClick(it, holder.adapterPosition)
        }
    }

    private fun isChannelOn(notificationModel: NotificationInformation): Boolean {
        return if (isTypePushNotification) notificationModel.push else notificationModel.email
    }

    /**
     * Keeps the passed list itself as the backing data and redraws every row.
     */
    fun setList(list: List<NotificationInformation>?) {
        this.notificationModels = list
        notifyDataSetChanged()
    }

    fun setIsTypePushNotification(isTypePushNotification: Boolean) {
        this.isTypePushNotification = isTypePushNotification
        notifyDataSetChanged()
    }
}
