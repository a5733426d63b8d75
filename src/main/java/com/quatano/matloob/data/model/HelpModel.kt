package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A help page: the list shows titles, the details screen loads one page by id and shows its
 * content.
 */
open class HelpModel {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null
}
