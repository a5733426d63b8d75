/*
 * Holds a video url and, from the JSON key thumb, a SizeModel stored in the property named size.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class VideoModel : Serializable {

    @SerializedName("url")
    @Expose
    var url: String? = null
        private set
    @SerializedName("thumb")
    @Expose
    var size: SizeModel? = null
        private set

}
