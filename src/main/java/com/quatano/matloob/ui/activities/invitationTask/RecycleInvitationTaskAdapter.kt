/*
 * Shows a list of TasksInformation rows, each with a title, formatted price and optional pickup
 * and delivery addresses, where only one row can be selected through its radio button. The
 * selected index lives in the adapter. Each click, on the radio button or on the whole row,
 * reports the position to OnRecyclerItemClickListener, stores it and rebinds every row so the
 * check mark moves. setList swaps in a new list and redraws all rows, but the selected index stays
 * as it was.
 */
package com.quatano.matloob.ui.activities.invitationTask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.databinding.ItemInvitationTaksAdapterBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

/**
 * taskModels may be null in the type, but every read uses !!, so it must be set before the list is
 * laid out.
 */
class RecycleInvitationTaskAdapter(var taskModels: ArrayList<TasksInformation>?, var onMakeActions: OnRecyclerItemClickListener)
    : RecyclerView.Adapter<RecycleInvitationTaskAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Index of the checked row; starting at 0 marks the first row as checked before any click.
     */
    var selected: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.item_invitation_taks_adapter, parent, false) as ItemInvitationTaksAdapterBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = taskModels!!.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        PreferencesUtility.getInstance().getCountryModel()
        // Exactly one row is checked when selected is in range, e.g. selected = 2 checks row 2 and
        // unchecks all others; an index past the list end checks none.
        holder.binding.radioButtonItemInvitationTaskAdapter.isChecked = selected == position
        holder.binding.tvPriceItemInvitationTaskAdapter.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(taskModels!![holder.adapterPosition].price)
        holder.binding.tvTaskTitleItemInvitationTaskAdapter.text = taskModels!![holder.adapterPosition].title

        // The address line shows only when the address exists and has a name; otherwise it is set
        // to GONE so a recycled row does not keep old text.
        if (taskModels!![holder.adapterPosition].addressInfo != null && taskModels!![holder.adapterPosition].addressInfo.name.isNotEmpty()) {
            holder.binding.tvReceivingAddressItemInvitationTaskAdapter.visibility = View.VISIBLE
            holder.binding.tvReceivingAddressItemInvitationTaskAdapter.text = taskModels!![holder.adapterPosition].addressInfo.name
        } else {
            holder.binding.tvReceivingAddressItemInvitationTaskAdapter.visibility = View.GONE
        }

        if (taskModels!![holder.adapterPosition].deliveryAddress != null && taskModels!![holder.adapterPosition].deliveryAddress.name.isNotEmpty()) {
            holder.binding.tvDeliveryAddressItemInvitationTaskAdapter.visibility = View.VISIBLE
            holder.binding.tvDeliveryAddressItemInvitationTaskAdapter.text = taskModels!![holder.adapterPosition].deliveryAddress.name
        } else {
            holder.binding.tvDeliveryAddressItemInvitationTaskAdapter.visibility = View.GONE
        }

        // Reading adapterPosition at click time gives the row's current position, not the one
        // captured when it was bound.
        holder.binding.radioButtonItemInvitationTaskAdapter.setOnClickListener {
            setSelectedPosition(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            setSelectedPosition(holder.adapterPosition)
        }
    }

    class ViewHolder(var binding: ItemInvitationTaksAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(list: ArrayList<TasksInformation>?) {
        taskModels = list
        notifyDataSetChanged()
    }

    /**
     * The listener is notified before the new index is stored, and a full rebind is needed because
     * the previously checked row must also be redrawn.
     */
    fun setSelectedPosition(positionSelected: Int) {
        onMakeActions.onRecyclerItemClickListener(positionSelected)
        selected = positionSelected
        notifyDataSetChanged()
    }
}
