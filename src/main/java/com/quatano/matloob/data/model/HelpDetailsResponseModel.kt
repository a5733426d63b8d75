/*
 * Wraps a help response that may carry a list of pages, a single page, or both. An absent key
 * leaves its property null.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HelpDetailsResponseModel(
        @field:Expose @field:SerializedName(value = "pages") val pageModels: ArrayList<HelpModel>? = null,
        @field:Expose @field:SerializedName(value = "page") val pageModel: HelpModel? = null
)
