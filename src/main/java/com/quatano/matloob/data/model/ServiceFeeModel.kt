package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One tier of the service fee: amounts from min to max pay percent. A max of 0 means no upper
 * bound. The values arrive as numeric text and callers parse them as doubles.
 */
open class ServiceFeeModel : Serializable {
    @Expose
    @SerializedName("min")
    var min: String? = null

    @Expose
    @SerializedName("max")
    var max: String? = null

    @Expose
    @SerializedName("percent")
    var percent: String? = null
}
