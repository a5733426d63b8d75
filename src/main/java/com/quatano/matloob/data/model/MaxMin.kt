package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Range of a filter slider (distance in km, price) from the general config. Both ends are 0 when
 * their key is absent.
 */
open class MaxMin : Serializable {
    @Expose
    @SerializedName("min")
    var min: Int = 0

    @Expose
    @SerializedName("max")
    var max: Int = 0
}
