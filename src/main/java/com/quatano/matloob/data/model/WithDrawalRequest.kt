/*
 * Data class with value equality; only createdAt is renamed, and the other properties map by their
 * own names.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.SerializedName

data class WithDrawalRequest (
    var id:Int?,
    var price:Int?,
    @SerializedName("created_at")
    var createdAt:String?,
    var status:Int?,
)
