/*
 * A data class for an offer's new price, mapped to snake_case JSON keys; equality and hashing use
 * all three fields.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OfferRequest(
        @SerializedName("created_at") var createdAt: String,
        @SerializedName("id") var id: Int,
        @SerializedName("new_price") var newPrice: Double
) : Serializable
