/*
 * Records a cancellation; status and reason lack @SerializedName, so their JSON keys are the
 * property names.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelRequest(
        @SerializedName("created_at")
        var createdAt: String,
        var status: Int,
        var reason: String
) : Serializable
