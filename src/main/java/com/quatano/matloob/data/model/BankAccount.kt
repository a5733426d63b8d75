/*
 * Holds a holder name, account number and routing number under snake_case JSON keys, each
 * nullable, as a Serializable value.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankAccount(
        @SerializedName("holder_name")
        var holderName: String?,
        @SerializedName("account_number")
        var accountNumber: Long?,
        @SerializedName("routing_number")
        var routingNumber: Int?
) : Serializable
