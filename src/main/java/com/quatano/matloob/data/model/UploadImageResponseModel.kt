/*
 * Wraps the Picture under the image key of an upload response; it is null when the key is absent.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UploadImageResponseModel{

    @SerializedName("image")
    @Expose
    var imageModel: Picture? = null
        private set
}
