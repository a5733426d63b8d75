/*
 * Holds app-wide settings that Gson reads from JSON: distance and price filter ranges, the Android
 * app version, social links, and a list of task-completion tip strings. Every property is a
 * nullable val that starts as null. Any key missing from the payload leaves its property null, so
 * readers must null-check each one.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class GeneralConfigModel : Serializable {
    //region Properties

    @Expose
    @SerializedName(value = "filter_distance")
    val distance: MaxMin? = null

    @Expose
    @SerializedName(value = "filter_price")
    val price: MaxMin? = null

    @Expose
    @SerializedName(value = "app_version_android")
    val appVersionAndroid: Double? = null

    @Expose
    @SerializedName(value = "instagram")
    val instagram: String? = null

    @Expose
    @SerializedName(value = "whatsapp")
    val whatsapp: String? = null

    @Expose
    @SerializedName(value = "facebook")
    val facebook: String? = null

    @Expose
    @SerializedName(value = "twitter")
    val twitter: String? = null

    @Expose
    @SerializedName(value = "task_complete_tips")
    val taskCompleteTips: ArrayList<String>? = null

    //endregion
}
