package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "meta_data" of a login reply; token is the authorization token saved for later calls. It travels
 * in an Intent extra after verification, hence Serializable.
 */
open class MetaDataInfo : Serializable {
    @Expose
    @SerializedName("token")
    var token: String? = null
}
