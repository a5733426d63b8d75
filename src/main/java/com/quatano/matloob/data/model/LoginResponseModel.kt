/*
 * Maps a login response into metadata and user info. Both are mutable and stay null until Gson or
 * a caller sets them.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class LoginResponseModel {
    //region Properties

    @Expose
    @SerializedName(value = "meta_data")
    var metaData: MetaDataInfo? = null

    @Expose
    @SerializedName(value = "user")
    var user: UserInformation? = null

    //endregion
}
