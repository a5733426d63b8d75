/*
 * Describes a checkout parsed from JSON, with its ids, a numeric amount beside a string
 * convertedAmount, a payment URL and optional saved bank accounts.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, copy and toString cover all nine constructor properties,
 * including the accounts list.
 */
data class PaymentCheckoutInformation(

    @SerializedName("id")
    var id:String,

    @SerializedName("checkoutId")
    var checkoutId:String,

    @SerializedName("convertedAmount")
    var convertedAmount:String,

    @SerializedName("buildNumber")
    var buildNumber:String,

    @SerializedName("timestamp")
    var timestamp:String,

    @SerializedName("ndc")
    var ndc:String,

    @SerializedName("amount")
    var amount:Double,

    @SerializedName("paymentUrl")
    var paymentUrl:String,

    @SerializedName("accounts")
    @Expose
    val accounts:ArrayList<BankAccountModel> ?=null
)
