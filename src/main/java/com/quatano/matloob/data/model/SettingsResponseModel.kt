/*
 * Gson reads the settings response envelope: a numeric code, a message and the SettingsModel under
 * data, each null when absent.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SettingsResponseModel {

    @SerializedName("code")
    @Expose
    var code: Int? = null
        private set

    @SerializedName("msg")
    @Expose
    var msg: String? = null
        private set

    @SerializedName("data")
    @Expose
    var data: SettingsModel? = null
        private set
}
