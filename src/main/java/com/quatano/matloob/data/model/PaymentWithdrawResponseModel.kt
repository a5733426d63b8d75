/*
 * Carries a withdrawal's payment_status code and the returned wallet; other code can reassign the
 * status but not the wallet.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PaymentWithdrawResponseModel {

    @Expose
    @SerializedName("payment_status")
    var paymentStatus: Int? = null

    @Expose
    @SerializedName("wallet")
    var wallet: Wallet? = null
        private set
}
