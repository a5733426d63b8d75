/*
 * Gson fills one transaction record: an id, a price kept as text, a status code, creation and
 * processing timestamps as strings, and an optional withdraw invoice. Those fields have private
 * setters.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransactionModel : Serializable{

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("price")
    @Expose
    var price: String? = null
        private set

    @SerializedName("status")
    @Expose
    var status: Int? = null
        private set

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    @SerializedName("processed_at")
    @Expose
    var processedAt: String? = null
        private set

    @SerializedName("withdraw_invoice")
    @Expose
    var withdrawInvoice: WithdrawInvoiceModel? = null
        private set

    /**
     * Has no JSON name and starts false on every new instance. It is the one property outside code
     * may change, and toString includes it.
     */
    var expand = false

    override fun toString(): String {
        return "TransactionModel(id=$id, price=$price, status=$status, createdAt=$createdAt, processedAt=$processedAt, withdrawInvoice=$withdrawInvoice, expand=$expand)"
    }
}
