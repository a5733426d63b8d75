package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Addresses of the resized versions of an image or video thumbnail; each is null when the key is
 * absent.
 */
open class SizeModel : Serializable {
    @Expose
    @SerializedName("small")
    var small: String? = null

    @Expose
    @SerializedName("medium")
    var medium: String? = null

    @Expose
    @SerializedName("large")
    var large: String? = null
}
