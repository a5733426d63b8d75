/*
 * Holds the list under the transactions key; it is read-only from outside and null when the key is
 * absent.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TransactionHistoryResponseModel{

    @SerializedName("transactions")
    @Expose
    var transactions: ArrayList<TransactionModel>? = null
        private set
}
