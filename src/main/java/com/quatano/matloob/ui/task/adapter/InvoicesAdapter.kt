/*
 * Lists invoices, each row showing a price, a paid label, a delete icon and a horizontal strip of
 * the invoice's files. Each bind creates a new AddFileAdapter for that invoice's files, stores it
 * on the holder and routes its file taps to FullScreenPictureFragment through the host activity's
 * fragment manager. Delete taps go to the OnDeleteInvoiceClick supplied by the caller, together
 * with the tapped invoice. Label text comes from the translation model held by PreferencesUtility.
 */
package com.quatano.matloob.ui.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.InvoiceInfo
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.ui.profile.adapter.AddFileAdapter
import com.quatano.matloob.utils.utilities.PreferencesUtility
import views.customtextview.TajawalMediumTextView

class InvoicesAdapter(
    var context: FragmentActivity,
    var invoices: ArrayList<InvoiceInfo>,
    var allowDelete: Boolean,
    var onDeleteInvoiceClick: OnDeleteInvoiceClick
) :
    RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {

    /**
     * Keeps the nested file adapter reachable after binding. All row views are looked up with
     * findViewById on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listInvoicePic: List<Picture> = ArrayList()
        var mFileInvoiceAdapter: AddFileAdapter? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.invoice_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = invoices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translationModel = PreferencesUtility.getInstance().translationModel

        // Built anew on every bind, so a recycled row never keeps the previous invoice's files.
        holder.mFileInvoiceAdapter =
            AddFileAdapter(
                holder.itemView.context,
                invoices[position].files,
                false,
                false
            )

        // The layout manager is also replaced on every bind, laying the files out as one
        // horizontal row.
        holder.itemView.findViewById<RecyclerView>(R.id.files).layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.files).adapter = holder.mFileInvoiceAdapter
        holder.itemView.findViewById<TajawalMediumTextView>(R.id.price).text =
            "${translationModel.price}: ${invoices[position].price}"
        // Delete shows only when the status is 0 and allowDelete is true. For example, status 1
        // hides it even when deletion is allowed.
        holder.itemView.findViewById<ImageView>(R.id.delete).visibility =
            if (invoices[position].status == 0 && allowDelete) View.VISIBLE else View.GONE
        // Hands the tapped view and the invoice at the bound position to the caller's callback.
        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            onDeleteInvoiceClick.onClick(it, invoices[position])
        }
        holder.itemView.findViewById<TajawalMediumTextView>(R.id.payed).text = translationModel.payed
        // Statuses 0 and 1 hide the paid label; status 2 or higher shows it.
        holder.itemView.findViewById<TajawalMediumTextView>(R.id.payed).visibility =
            when (invoices[position].status <= 1) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        // Null data is ignored; otherwise its string form is passed to the full-screen picture
        // dialog.
        holder.mFileInvoiceAdapter?.setOnFileITemClickListner { v, data ->
            if (data != null) {
                val fullScreenPrectured = FullScreenPictureFragment.newInstance(
                    data.toString(),
                    false
                )
                fullScreenPrectured.show(
                    context.supportFragmentManager,
                    "FullScreenPictureFragment"
                )
            }
        }
    }
}
