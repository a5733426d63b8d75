/*
 * Gson maps a reviews payload into two user objects, one from as_poster and one from as_tasker;
 * callers can only read them.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ReviewsResponseModel{
    @SerializedName("as_poster")
    @Expose
    var userModelAsPoster: UserInformation? = null
        private set

    @SerializedName("as_tasker")
    @Expose
    var userModelAsTasker: UserInformation? = null
        private set
}
