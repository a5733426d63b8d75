/*
 * Callback receiving the tapped view and the invoice to delete.
 */
package com.quatano.matloob.ui.task.adapter

import android.view.View
import com.quatano.matloob.data.model.InvoiceInfo

interface OnDeleteInvoiceClick {
    fun onClick(view: View, invoice: InvoiceInfo)
}
