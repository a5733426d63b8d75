package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A category from the settings (services and the new-task spinner). Serializable because
 * ServiceModel holds one. Every field stays null when its key is absent; the spinners also build a
 * placeholder with only a name.
 */
open class CategoryModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * True for delivery categories, which need a receiving and a delivery address.
     */
    @Expose
    @SerializedName("is_delivery")
    var isDelivery: Boolean? = null

    /**
     * Icon of the category.
     */
    @Expose
    @SerializedName("path")
    var path: String? = null
}
