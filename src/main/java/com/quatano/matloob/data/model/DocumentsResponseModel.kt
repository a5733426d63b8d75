/*
 * Wraps the "documents" array of a JSON response as a nullable DocumentProfileInfo list.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DocumentsResponseModel {
    @Expose
    @SerializedName("documents")
    val documentModels: List<DocumentProfileInfo>? = null
}
