/*
 * Splits a response into payment_groups and payout_groups, each a list of PayoutMethodModel
 * groups; either list stays null when its key is missing.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class PayoutMethodsResponseModel(
) {

    @Expose
    @SerializedName("payment_groups")
            var paymentMethodModels:ArrayList<PayoutMethodModel> ?=null
                private set



    @Expose
    @SerializedName("payout_groups")
            var payoutMethodModels:ArrayList<PayoutMethodModel> ?=null
                private set
}
