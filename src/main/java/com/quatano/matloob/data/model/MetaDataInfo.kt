package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "meta_data" of a login reply; token is the authorization token saved for later calls.
 */
open class MetaDataInfo {
    @Expose
    @SerializedName("token")
    var token: String? = null
}
